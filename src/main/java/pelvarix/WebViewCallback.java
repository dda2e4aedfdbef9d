/*
 * Events an ad web view reports to its owner: visibility changes, the end or error of a page load,
 * and size and layout changes.
 */
package pelvarix;

import android.webkit.WebView;

/**
 * The ad web view's page and view events.
 */
public interface WebViewCallback {
	void onWebViewVisible();

	void onWebViewInvisible();

	void onWebViewLoadFinished();

	void onWebViewSizeChanged(int width, int height);

	void onWebViewLayoutChanged(int left, int top, int right, int bottom);

	void onWebViewReceivedError(WebView webView, int errorCode, String description, String failingUrl);
}
