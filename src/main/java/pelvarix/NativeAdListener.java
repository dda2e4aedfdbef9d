package pelvarix;

/**
 * Receives the native ad's fields, before AdListener.onVponAdReceived.
 */
public interface NativeAdListener {
	void onReceivedTitle(String title);

	void onReceivedBody(String body);

	void onReceivedActionName(String actionName);

	/**
	 * Each image URL comes with its width and height.
	 */
	void onReceivedCoverImageUrl(String url, int width, int height);

	void onReceivedIconUrl(String url, int width, int height);
}
