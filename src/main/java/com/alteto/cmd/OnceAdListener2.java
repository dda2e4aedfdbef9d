package com.alteto.cmd;

import com.alteto.listener.HttpListener;
import com.alteto.unit.ReLog;
import com.alteto.xmlAction.ActionXmlParser;

final class OnceAdListener2 implements HttpListener {
	private final ActionXmlParser parser;
	private final HodoCmd hodoCmd;

	OnceAdListener2(HodoCmd hodoCmd, ActionXmlParser aParser) {
		this.hodoCmd = hodoCmd;
		parser = aParser;
	}

	@Override
	public void onDone(String str) {

		ReLog.d("HodoOnceAd", "ActionXmlParser onDone result="+str);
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
	public void onFailed(String str) {
	}


}
