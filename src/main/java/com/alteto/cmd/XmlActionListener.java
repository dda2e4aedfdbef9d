/*
 * Handles a finished XML parse on the web-view path by passing the parser's action controller to
 * the command object's web view and running its actions; failures are ignored.
 */
package com.alteto.cmd;

import com.alteto.listener.HttpListener;
import com.alteto.xmlAction.ActionXmlParser;

final class XmlActionListener implements HttpListener {
	private final ActionXmlParser parser;
	private final HodoCmd hodoCmd;

	XmlActionListener(HodoCmd hodoCmd, ActionXmlParser aParser) {
		this.hodoCmd = hodoCmd;
		parser = aParser;
	}

	@Override
	public void onDone(String result) {
		this.hodoCmd.webView.setActionData(this.parser.getActionController());
		this.hodoCmd.webView.exeAction();
	}

	@Override
	public void onFailed(String result) {
	}
}
