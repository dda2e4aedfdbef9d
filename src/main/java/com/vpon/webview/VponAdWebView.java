/*
 * The constructor enables JavaScript, installs a client that passes page-finished and error events
 * to the callback, and exposes an SdkInterface under JS_INTERFACE_NAME. Window visibility, size
 * and changed layout bounds go to the callback as they happen, and the Back key goes to the
 * controller instead of the page's history. Calls from the page are queued on the main thread and
 * forwarded to the controller. Each answering call gets a new JsCallback bound to this view and
 * the page's callbackId. release ends the view's life, because it destroys the view.
 */
package com.vpon.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONArray;
import org.json.JSONException;

import pelvarix.AdLog;
import pelvarix.ImpressionError;
import pelvarix.JsCallback;
import pelvarix.NativeAdController;
import pelvarix.VideoData;
import pelvarix.WebViewCallback;

/**
 * An off-screen web view that runs an ad page. It reports its page events to its WebViewCallback
 * and lets the page call the controller through the "PelvarixSdk" JavaScript object.
 */
@SuppressLint({ "SetJavaScriptEnabled", "AddJavascriptInterface", "ViewConstructor" })
public class VponAdWebView extends WebView {
	// The global name the page's script uses to reach SdkInterface, e.g. calling impression() on
	// it.
	public static final String JS_INTERFACE_NAME = "PelvarixSdk";
	// Not final: setVponWebViewId can relabel the view after construction.
	private String vponWebViewId;
	private final WebViewCallback callback;
	private final NativeAdController controller;
	// Bound to the main looper so SdkInterface can move page calls off the bridge thread.
	private final Handler uiHandler = new Handler(Looper.getMainLooper());

	public VponAdWebView(String id, Activity activity, WebViewCallback callback, NativeAdController controller) {
		super(activity);
		this.vponWebViewId = id;
		this.callback = callback;
		this.controller = controller;
		getSettings().setJavaScriptEnabled(true);
		setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				// Fires for each page load that finishes in this view, not only the first.
				VponAdWebView.this.callback.onWebViewLoadFinished();
			}

			// Also reached for main-frame errors through the newer onReceivedError.
			@Override
			@SuppressWarnings("deprecation")
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				VponAdWebView.this.callback.onWebViewReceivedError(view, errorCode, description, failingUrl);
			}
		});
		addJavascriptInterface(new SdkInterface(), JS_INTERFACE_NAME);
	}

	public String getVponWebViewId() {
		return this.vponWebViewId;
	}

	public void setVponWebViewId(String id) {
		this.vponWebViewId = id;
	}

	/**
	 * Cuts the page off from the controller and frees the web view.
	 */
	public void release() {
		// The interface is removed before destroy so the controller object is detached from the
		// page first.
		removeJavascriptInterface(JS_INTERFACE_NAME);
		destroy();
	}

	@Override
	protected void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);
		// INVISIBLE and GONE both count as invisible.
		if (visibility == VISIBLE) {
			this.callback.onWebViewVisible();
		} else {
			this.callback.onWebViewInvisible();
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int ow, int oh) {
		super.onSizeChanged(w, h, ow, oh);
		// Only the new width and height are passed on; the old size is dropped.
		this.callback.onWebViewSizeChanged(w, h);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		// Layout passes that leave the bounds unchanged are not reported.
		if (changed) {
			this.callback.onWebViewLayoutChanged(l, t, r, b);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is always consumed, so the WebView never goes back in its own history; other keys
		// keep the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.controller.onExpandModeBackPressed();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * The page's calls arrive on the web view's bridge thread; each is carried out on the main
	 * thread. Calls that answer the page take the id that Pelvarix_Callback gets back.
	 */
	public final class SdkInterface {
		private void onMain(Runnable r) {
			// Posting instead of running lets the bridge call return at once, and runnables reach
			// the controller in the order they were posted.
			uiHandler.post(r);
		}

		@JavascriptInterface
		public void requestAd(final String url, final String clickUrl, final String params) {
			onMain(new Runnable() {
				@Override
				public void run() {
					// The three strings go to requestBanner exactly as the page sent them,
					// unparsed.
					controller.requestBanner(url, clickUrl, params);
				}
			});
		}

		@JavascriptInterface
		public void nativeAd(final String title, final String body, final String actionName,
				final String coverUrl, final int coverWidth, final int coverHeight,
				final String iconUrl, final int iconWidth, final int iconHeight, final String clickScript) {
			onMain(new Runnable() {
				@Override
				public void run() {
					controller.onNativeAdReceived(title, body, actionName, coverUrl, coverWidth, coverHeight,
							iconUrl, iconWidth, iconHeight, clickScript);
				}
			});
		}

		@JavascriptInterface
		public void impression() {
			onMain(new Runnable() {
				@Override
				public void run() {
					controller.onBannerImpression();
				}
			});
		}

		@JavascriptInterface
		public void impressionFailed(final int code) {
			onMain(new Runnable() {
				@Override
				public void run() {
					// The page's numeric code is only wrapped in an ImpressionError; it is not
					// checked here.
					controller.onBannerImpressionFailed(new ImpressionError(code));
				}
			});
		}

		@JavascriptInterface
		public void presented() {
			onMain(new Runnable() {
				@Override
				public void run() {
					controller.onPresented();
				}
			});
		}

		@JavascriptInterface
		public void dismissed() {
			onMain(new Runnable() {
				@Override
				public void run() {
					controller.onDismissed();
				}
			});
		}

		@JavascriptInterface
		public void leaveApplication() {
			onMain(new Runnable() {
				@Override
				public void run() {
					controller.onLeaveApplication();
				}
			});
		}

		@JavascriptInterface
		public void setUseCustomClose(final boolean useCustomClose) {
			onMain(new Runnable() {
				@Override
				public void run() {
					controller.setUseCustomClose(useCustomClose);
				}
			});
		}

		@JavascriptInterface
		public void openWebApp(final String callbackId, final String url, final String html,
				final boolean useCustomClose, final boolean allowOrientationChange, final String forceOrientation,
				final int backgroundColor, final boolean showProgressBar, final boolean showNavigationBar,
				final boolean useLoadUrl) {
			onMain(new Runnable() {
				@Override
				public void run() {
					controller.openWebApp(new JsCallback(VponAdWebView.this, callbackId), url, html, useCustomClose,
							allowOrientationChange, forceOrientation, backgroundColor, showProgressBar, showNavigationBar, useLoadUrl);
				}
			});
		}

		@JavascriptInterface
		public void playVideo(final String callbackId, final String url, final String orientation) {
			onMain(new Runnable() {
				@Override
				public void run() {
					// url and orientation are packed into one VideoData for the controller.
					controller.playVideo(new JsCallback(VponAdWebView.this, callbackId), new VideoData(url, orientation));
				}
			});
		}

		@JavascriptInterface
		public void cacheVideoByUrl(final String callbackId, final String url) {
			onMain(new Runnable() {
				@Override
				public void run() {
					controller.cacheVideoByUrl(new JsCallback(VponAdWebView.this, callbackId), url);
				}
			});
		}

		/**
		 * args is a JSON array as text.
		 */
		@JavascriptInterface
		public void controlNativeVideoPlayer(final String action, final String args, final String callbackId) {
			onMain(new Runnable() {
				@Override
				public void run() {
					try {
						// A null args becomes an empty array; text that is not a JSON array is
						// logged, the controller is not called, and the page's callback gets no
						// answer.
						controller.controlNativeVideoPlayer(action, new JSONArray(args == null ? "[]" : args),
								new JsCallback(VponAdWebView.this, callbackId));
					} catch (JSONException e) {
						AdLog.w("VponAdWebView", "controlNativeVideoPlayer: args is not a JSON array", e);
					}
				}
			});
		}
	}
}
