/*
 * Handles a finished XML parse on the once-ad path. It stores the parser's action controller on
 * the command object. When the controller holds at least one action, it gives the controller to
 * the once-ad and replays the first action string through parserCmd.
 */
package com.alteto.cmd;

import com.alteto.listener.HttpListener;
import com.alteto.unit.ReLog;
import com.alteto.xmlAction.ActionXmlParser;

final class OnceXmlActionListener implements HttpListener {
	private final ActionXmlParser parser;
	private final HodoCmd hodoCmd;

	OnceXmlActionListener(HodoCmd hodoCmd, ActionXmlParser aParser) {
		this.hodoCmd = hodoCmd;
		parser = aParser;
	}

	@Override
	public void onDone(String result) {

		ReLog.d("HodoOnceAd", "ActionXmlParser onDone result="+result);
		this.hodoCmd.actionController=this.parser.getActionController();
		ReLog.d("HodoOnceAd", "1");
		if(hodoCmd.actionController.getActionDataSize()>0){

			ReLog.d("HodoOnceAd", "2");
			hodoCmd.onceAd.setActionController(hodoCmd.actionController);
			ReLog.d("HodoOnceAd", "3");
			hodoCmd.parserCmd(hodoCmd.actionController.getActionStr(0)); 
			ReLog.d("HodoOnceAd", "4");
		}
	}

	@Override
	public void onFailed(String result) {
	}


}
