/*
 * Thread that posts one click record for an ad to Parameter.recvLog and logs the reply. The status
 * is sent as "type" together with the app and device identifiers from InitProcess. The caller must
 * start the thread, and the response goes only to the log.
 */
package com.alteto.unit;

import com.alteto.InitProcess;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 上傳點擊紀錄
 */
final class AdRecordUploader extends Thread {

	private final String adid;
	private final int status;

	AdRecordUploader(String adid, int status) {
		this.adid = adid;
		this.status = status;
	}

	@Override
	public final void run() {
		List params = new ArrayList();
		params.add(new BasicNameValuePair("adid", adid));
		params.add(new BasicNameValuePair("type", "" + status));
		params.add(new BasicNameValuePair("appid", InitProcess.appid));
		params.add(new BasicNameValuePair("macaddress", InitProcess.macaddress));
		params.add(new BasicNameValuePair("vid", InitProcess.vid));
		params.add(new BasicNameValuePair("uid", InitProcess.uid));
		params.add(new BasicNameValuePair("ostype", "android"));
		ReLog.d("click", "recvLog=" + Parameter.recvLog + " params=" + params);
		String result = new PostHttp(Parameter.recvLog, params).requestStr();
		ReLog.d("click", "recvLog result=" + result);
	}
}
