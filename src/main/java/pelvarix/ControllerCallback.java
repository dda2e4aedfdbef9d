package pelvarix;

import org.json.JSONArray;

/**
 * Calls the ad's script, and the activity it opened, make on the controller.
 */
public interface ControllerCallback {
	void setUseCustomClose(boolean useCustomClose);

	void onDismissed();

	void onLeaveApplication();

	/**
	 * The back key was pressed while the ad is expanded.
	 */
	void onExpandModeBackPressed();

	void playVideo(JsCallback callback, VideoData videoData);

	void cacheVideoByUrl(JsCallback callback, String url);

	/**
	 * action names the player command; args are the page's arguments for it.
	 */
	void controlNativeVideoPlayer(String action, JSONArray args, JsCallback callback);
}
