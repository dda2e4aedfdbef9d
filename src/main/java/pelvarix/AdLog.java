package pelvarix;

import android.util.Log;

/**
 * The SDK's log lines, written to logcat under the caller's tag.
 */
public final class AdLog {
	/**
	 * Static helpers only. Each call passes its arguments unchanged to android.util.Log.
	 */
	private AdLog() {
	}

	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void i(String tag, String msg, Throwable tr) {
		Log.i(tag, msg, tr);
	}

	public static void w(String tag, String msg) {
		Log.w(tag, msg);
	}

	public static void w(String tag, String msg, Throwable tr) {
		Log.w(tag, msg, tr);
	}
}
