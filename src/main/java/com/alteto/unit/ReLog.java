/*
 * Forwards each tag and message unchanged to android.util.Log at the same level: debug, error,
 * info or warning.
 */
package com.alteto.unit;

import android.util.Log;

public class ReLog {

	public static void d(String tag, String message) {
		Log.d(tag, message);
	}

	public static void e(String tag, String message) {
		Log.e(tag, message);
	}

	public static void i(String tag, String message) {
		Log.i(tag, message);
	}

	public static void w(String tag, String message) {
		Log.w(tag, message);
	}
}
