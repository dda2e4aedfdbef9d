/*
 * Process-wide throttle. With MAX_REQUEST_NUM 3 and REGET_TIME 60, calls at 0, 1 and 2 seconds
 * pass, a call at 30 seconds fails, and a call at 61 seconds passes and starts a new window.
 */
package com.alteto;

import android.os.SystemClock;

import com.alteto.unit.Parameter;

/**
 * 限制banner請求次數：MAX_REQUEST_NUM次後，需等到第一次請求起REGET_TIME秒才重新計算
 */
public class RequestConuter {

	static int count = 0;
	static long firstTime = 0;

	public static synchronized boolean canRequest() {
		long now = SystemClock.elapsedRealtime();
		if (count >= Parameter.MAX_REQUEST_NUM) {
			if (now - firstTime < Parameter.REGET_TIME * 1000L) {
				return false;
			}
			count = 0;
		}
		if (count == 0) {
			firstTime = now;
		}
		count++;
		return true;
	}
}
