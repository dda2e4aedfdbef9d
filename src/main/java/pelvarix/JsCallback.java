package pelvarix;

import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Answers one call of the ad's page: runs Pelvarix_Callback(callbackId, "error", data) in the
 * page that made the call.
 */
public final class JsCallback {
	private final WebView webView;
	private final String callbackId;

	public JsCallback(WebView webView, String callbackId) {
		this.webView = webView;
		this.callbackId = callbackId;
	}

	public void error(JSONObject data) {
		// quote() makes the id a JS string literal. data is inserted as JSON text, and null data
		// prints as null.
		this.webView.loadUrl("javascript:Pelvarix_Callback(" + JSONObject.quote(this.callbackId) + ",\"error\"," + data + ")");
	}
}
