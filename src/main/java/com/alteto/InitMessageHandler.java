package com.alteto;

import android.os.Handler;
import android.os.Message;

import com.alteto.unit.ReLog;

final class InitMessageHandler extends Handler {

	final InitProcess initProcess;


	InitMessageHandler(InitProcess initProcess) {
		this.initProcess = initProcess;
	}

	/**
	 * Code 0 runs every EXE command string from the XML reply through hodoCmd, in document order.
	 * Other codes are ignored.
	 */
	public final void handleMessage(Message message) {
		switch (message.what) {
		default:
			break;
		case 0:
			ReLog.d("init", "exeVector=" + this.initProcess.xmlParser.exeVector);
			if (this.initProcess.xmlParser.exeVector != null && this.initProcess.xmlParser.exeVector.size() > 0) {
				for (int i = 0; i < this.initProcess.xmlParser.exeVector.size(); ++i) {
					this.initProcess.hodoCmd.parserCmd((String) this.initProcess.xmlParser.exeVector.elementAt(i));
				}
			}
		}

	}
}
