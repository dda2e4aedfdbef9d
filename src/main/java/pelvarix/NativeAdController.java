/*
 * Runs a native ad whose content is handled in web views that are never shown to the user.
 * loadInitHtmlTemplate builds device and request parameters, places them in an init page, and
 * loads that page in an init web view. prepareBanner takes BannerData and loads its HTML into a
 * hidden web view. onNativeAdReceived passes the ad's fields to NativeAdListener and marks the ad
 * ready, and sendClickEvent runs script in the hidden view only after that. openWebApp and
 * playVideo start PelvarixActivity with registry keys that lead back to this controller.
 * handleWebViewDestroy releases both web views.
 */
package pelvarix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.view.WindowManager;
import android.webkit.WebView;

import com.pelvarix.ads.PelvarixAdRequest;
import com.pelvarix.widget.PelvarixActivity;
import com.vpon.webview.VponAdWebView;

import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NativeAdController extends BaseAdController implements WebViewCallback, BannerCallback, ControllerCallback {
	/**
	 * Configuration orientation read in the constructor and read again just before each
	 * PelvarixActivity launch; -1 holds only until the constructor assigns it.
	 */
	private int orientation = -1;
	/**
	 * Banner stored by prepareBanner. While it is non-null, the distance extra can be added and
	 * the impression callbacks can set its impressed flag.
	 */
	private BannerData bannerData;
	/**
	 * Ready flag. loadInitHtmlTemplate clears it, onNativeAdReceived sets it, and isNativeReady
	 * and sendClickEvent read it.
	 */
	private boolean isNativeDataReceived = false;
	/**
	 * Web view holding the banner HTML. It is replaced on every prepareBanner and is the target of
	 * the click scripts.
	 */
	private VponAdWebView mHiddenWebView;
	/**
	 * Web view for the init page. Its id starts as "init" and becomes "init-finish" after its
	 * first load finishes.
	 */
	private VponAdWebView mInitWebView;
	/**
	 * Script stored by onNativeAdReceived. When it is null, sendClickEvent calls two fixed
	 * function names instead.
	 */
	private String clickScript;
	private AdListener adListener;
	/**
	 * Receives the ad fields. onNativeAdReceived calls it without a null check.
	 */
	private NativeAdListener nativeAdListener;

	/**
	 * adListener may be null because every use checks it first. nativeAdListener must be non-null
	 * whenever onNativeAdReceived runs.
	 */
	public NativeAdController(Activity activity, AdListener adListener, NativeAdListener nativeAdListener) {
		super(activity);
		this.adListener = adListener;
		this.nativeAdListener = nativeAdListener;
		this.orientation = Resources.getSystem().getConfiguration().orientation;
	}
	
	@Override
	protected final void loadBanner() {
		// new Handler() binds to the calling thread's Looper, so the caller needs one. The posted
		// runnable checks the banner id, the activity, the permissions and the banner URL, in that
		// order. Each failure except a null activity reports INTERNAL_ERROR; a null activity ends
		// the run with no callback at all.
		new Handler().post(new Runnable() {
			@Override
			public final void run() {
				AdLog.i("VponNativeAdController", "doLoadBanner");
				if (StringUtils.isBlank(NativeAdController.this.bannerId)) {
					AdLog.w("VponNativeAdController", "Invalid Banner ID!! StringUtils.isBlank(mBannerId) return true");
					if (NativeAdController.this.adListener != null) {
						NativeAdController.this.adListener.onVponAdFailed(PelvarixAdRequest.PelvarixErrorCode.INTERNAL_ERROR);
					}
					return;
				}
				if (NativeAdController.this.activity != null) {
					if (AdUtils.hasPermissions(NativeAdController.this.activity)) {
						String bannerUrl = NativeAdController.this.urlMap.get("url_type_banner");
						if (bannerUrl != null) {
							AdUtils.init();
							try {
								// The task receives this controller and the shared request params,
								// so its results come back to this object.
								new BannerRequestTask(bannerUrl, NativeAdController.this, NativeAdController.this.requestParams).execute();
							} catch (Exception localException) {
								AdLog.i("VponNativeAdController", "sendRequestToServer throw Exception", localException);
							}
						} else {
							AdLog.w("VponNativeAdController", "mUrlMap.get(VponControllerInterface.URL_TYPE_BANNER) return null");
							if (NativeAdController.this.adListener != null) {
								NativeAdController.this.adListener.onVponAdFailed(PelvarixAdRequest.PelvarixErrorCode.INTERNAL_ERROR);
							}
						}
					} else {
						AdLog.w("VponNativeAdController", "permission-checking is failed!!");
						if (NativeAdController.this.adListener != null) {
							NativeAdController.this.adListener.onVponAdFailed(PelvarixAdRequest.PelvarixErrorCode.INTERNAL_ERROR);
						}
					}
				}
			}
		});
	}
	
	@Override
	protected final void onBannerLoadFailed(final Object reason) {
		// Only a String equal to "NO_FILL" maps to NO_FILL. Any other reason, including null or a
		// non-String object, becomes INTERNAL_ERROR. With no adListener set, the web views are not
		// torn down either.
		new Handler().post(new Runnable() {
			@Override
			public final void run() {
				AdLog.w("VponNativeAdController", "doLoadBannerFail");
				if (NativeAdController.this.adListener != null) {
					// Teardown happens before the listener hears of the failure. It also sets
					// isDestroyed, so prepareBanner skips loading until loadInitHtmlTemplate
					// clears the flag again.
					NativeAdController.this.handleWebViewDestroy();
					if ((reason != null) && ((reason instanceof String)) && (reason.toString().equals("NO_FILL"))) {
						NativeAdController.this.adListener.onVponAdFailed(PelvarixAdRequest.PelvarixErrorCode.NO_FILL);
					} else {
						NativeAdController.this.adListener.onVponAdFailed(PelvarixAdRequest.PelvarixErrorCode.INTERNAL_ERROR);
					}
				}
			}
		});
	}

	@Override
	public final void setUseCustomClose(boolean useCustomClose) {
		AdLog.i("VponNativeAdController", "setUseCustomClose. Native ad do nothing");
	}
	
	/**
	 * Builds the Bundle that PelvarixActivity reads, starts the activity, then reports
	 * onVponPresent. Only registry keys go into the Bundle, not the objects themselves. Any
	 * exception, for example from a null activity, is logged, and no presentation is reported.
	 */
	public final void openWebApp(JsCallback jsCallback, String url,
			String html, boolean useCustomClose, boolean allowOrientationChange,
			String forceOrientation, int backgroundColor, boolean showProgressBar, boolean showNavigationBar, boolean useLoadUrl)
	{
		try {
			AdLog.d("VponNativeAdController", "===========>>Enter doOpenWebAppForSDKPlugIn");
			Bundle localBundle = new Bundle();
			localBundle.putString("adType", "sdkOpenWebApp");
			localBundle.putString("url", url);
			localBundle.putBoolean("isUseCustomClose", useCustomClose);
			// Each registration gets a fresh UUID, so launches one after another do not overwrite
			// each other's entries under the same key.
			String key = UUID.randomUUID().toString();
			localBundle.putString("getControllerKey", key);
			CallbackRegistry localCallbackRegistry = CallbackRegistry.getInstance();
			localCallbackRegistry.register(key, this);
			key = UUID.randomUUID().toString();
			localBundle.putString("getCallbackContextKey", key);
			localCallbackRegistry.register(key, jsCallback);
			int requestedOrientation = this.activity.getRequestedOrientation();
			// The orientation is read again here so the activity gets the current value rather
			// than the one from construction.
			this.orientation = Resources.getSystem().getConfiguration().orientation;
			localBundle.putInt("originalRequestedOrientation", requestedOrientation);
			localBundle.putInt("beforeActivityOrientation", this.orientation);
			localBundle.putString("forceOrientation", forceOrientation);
			localBundle.putBoolean("isAllowOrientationChange", allowOrientationChange);
			Rect localRect = new Rect();
			// The top edge of the visible frame is sent as the status bar height; a frame starting
			// at y=72 gives statusBarHeight 72.
			this.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(localRect);
			localBundle.putInt("statusBarHeight", localRect.top);
			// The distance extra is added only when a banner has been prepared and a last known
			// location exists; otherwise the key is absent.
			if (this.bannerData != null) {
				Location localLocation = LocationProvider.getInstance(this.activity).getLastLocation();
				if (localLocation != null) {
					int distance = AdUtils.calculateDistance(null, null, localLocation.getLatitude(), localLocation.getLongitude());
					localBundle.putInt("distance", distance);
				}
			}
			// When html is null, the key is left out rather than stored as null.
			if (html != null) {
				localBundle.putString("html", html);
			}
			localBundle.putInt("backgroundColor", backgroundColor);
			localBundle.putBoolean("isShowProgressBar", showProgressBar);
			localBundle.putBoolean("isShowNavigationBar", showNavigationBar);
			localBundle.putBoolean("isUseWebViewLoadUrl", useLoadUrl);
			localBundle.putString("click_url", this.urlMap.get("url_type_click"));
			localBundle.putLong("session_id", getSessionId());
			localBundle.putLong("sequence_number", getSequenceNumber());
			Intent localIntent = new Intent(this.activity, PelvarixActivity.class);
			localIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			// addFlags keeps FLAG_ACTIVITY_NO_ANIMATION, which setFlags set just before, so both
			// flags apply.
			localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			int windowFlags = this.activity.getWindow().getAttributes().flags;
			// isFullScreen is true only if the host window's flags contain the FLAG_FULLSCREEN
			// bit.
			localBundle.putBoolean("isFullScreen", (windowFlags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
			localIntent.putExtras(localBundle);
			this.activity.startActivity(localIntent);
			if (this.adListener != null) {
				this.adListener.onVponPresent();
			}
		} catch (Exception localException) {
			AdLog.i("VponNativeAdController",
					"doOpenWebAppForSDKPlugIn throw Exception:"
							+ localException.getMessage(), localException);
		}
	}

	@Override
	public final void ensureNotVisible() {
		AdLog.w("VponNativeAdController", "Native ad should not be visible");
		super.ensureNotVisible();
	}
	
	/**
	 * Resets the destroyed and ready flags first. It then stops with NETWORK_ERROR when offline,
	 * or with INTERNAL_ERROR when the screen is off. Otherwise it builds the constants and params
	 * JSON, puts them into the template, and loads the result in a fresh init web view. Any
	 * exception is only logged, and no listener callback is made for it.
	 */
	public final void loadInitHtmlTemplate()
	{
		try {
			AdLog.i("VponNativeAdController", "---->enter loadInitHtmlTemplate");
			// Clearing isDestroyed here lets prepareBanner load again after an earlier
			// handleWebViewDestroy.
			this.isDestroyed = false;
			this.isNativeDataReceived = false;
			if (!isNetworkAvailable()) {
				AdLog.w("VponNativeAdController", "Device is not on-line, Cannot get the NativeAd");
				if (this.adListener != null) {
					this.adListener.onVponAdFailed(PelvarixAdRequest.PelvarixErrorCode.NETWORK_ERROR);
				}
			} else {
				PowerManager localPowerManager = (PowerManager) this.activity.getSystemService(Context.POWER_SERVICE);
				if(!localPowerManager.isScreenOn()){
					AdLog.w("VponNativeAdController", "ScreenOff, Cannot get the NativeAd");
					if (this.adListener != null) {
						this.adListener.onVponAdFailed(PelvarixAdRequest.PelvarixErrorCode.INTERNAL_ERROR);
					}
				}else{
					JSONObject constants = new JSONObject();
					JSONObject params = SdkInfoProvider.getInstance().getDeviceInfo(this.activity, null);
					constants.put("pf", this.platform);
					// pf goes into both objects, so the page gets it once with the constants and
					// once with the request parameters.
					params.put("pf", this.platform);
					// prepareRequest runs before the sessionId and sequenceNumber fields are read
					// on the next line.
					prepareRequest();
					params = collectParams(params, this.sessionId, this.sequenceNumber);
					params.put("build", "82704102");
					// Stub page that loads the SDK core script and builds the ad request URL
					String template = "<!doctype html> <html> <head> <meta charset='utf-8'/>\n<script type='text/javascript' charset='utf-8' src='https://m.adserver.example/sdk/ad-sdk-core-v1.js'></script>\n<script type='text/javascript' charset='utf-8'>\nVPSDK_LoadSdkConstants( JSON_REPLACE1 );\nVPSDK_BuildAdReqUrl( JSON_REPLACE2 );\n</script><body></body></html>";
					// Each token is replaced by JSON indented four spaces. String.replace swaps
					// every occurrence, and each token appears once in the template, so the page
					// gets one constants object and one params object.
					String html = template.replace("JSON_REPLACE1",
							constants.toString(4)).replace("JSON_REPLACE2",
							params.toString(4));
					AdLog.i("VponNativeAdController", html);
					// The old init view is released before a new one is assigned, so repeated
					// calls keep at most one alive.
					destroyInitWebView();
					this.mInitWebView = new VponAdWebView("init",
							this.activity, this, this);
					// The base URL is the app's asset folder, which is where relative references
					// in this page are resolved.
					this.mInitWebView.loadDataWithBaseURL(
							"file:///android_asset/www/pelvarix", html,
							"text/html", "utf-8", null);
				}
			}
		} catch (Exception localException) {
			AdLog.i("VponNativeAdController",
					"loadInitHtmlTemplate throw Exception: "
							+ localException.getMessage(), localException);
		}
	}
	
	/**
	 * Adds format, session, sequence and banner id to the given object, then an encrypted string.
	 * It changes and returns the same object. On any exception it returns the object with whatever
	 * keys were added before the failure.
	 */
	private JSONObject collectParams(JSONObject params, long sessionId, long sequenceNumber) {
		try {
			params.put("format", "na");
			params.put("sid", sessionId);
			params.put("seq", sequenceNumber);
			params.put("bid", this.bannerId);
			JSONObject localJSONObject = SdkInfoProvider.getInstance().getSecretParams(this.activity, null);
			String str = localJSONObject.toString();
			// ms holds the JSON text of the secret params, passed through StringUtils.encrypt with
			// the fixed first argument shown.
			params.put("ms", StringUtils.encrypt("NH/mLeyCBfokzYKUPNGEEg==", str));
		} catch (Exception localException) {
			AdLog.i("VponNativeAdController", "collectPushlierParams throw Exception", localException);
		}
		return params;
	}
	
	/**
	 * Stores the click script, then passes the fields to nativeAdListener in the order title,
	 * body, action name, cover, icon. If any listener call throws, the ready flag stays false and
	 * onVponAdReceived is never sent.
	 */
	public final void onNativeAdReceived(String title, String body, String actionName,
			String coverUrl, int coverWidth, int coverHeight, String iconUrl, int iconWidth, int iconHeight, String clickScript)
	{
		this.clickScript = clickScript;
		this.nativeAdListener.onReceivedTitle(title);
		this.nativeAdListener.onReceivedBody(body);
		this.nativeAdListener.onReceivedActionName(actionName);
		this.nativeAdListener.onReceivedCoverImageUrl(coverUrl, coverWidth, coverHeight);
		this.nativeAdListener.onReceivedIconUrl(iconUrl, iconWidth, iconHeight);
		AdLog.w("VponNativeAdController", "mIsGetNativeData IS TRUE!");
		this.isNativeDataReceived = true;
		if (this.adListener != null) {
			this.adListener.onVponAdReceived();
		}
	}
	
	/**
	 * Marks the ad as presented before passing the event on, so onDismissed can clear the mark
	 * later.
	 */
	public final void onPresented() {
		this.presented = true;
		if (this.adListener != null) {
			this.adListener.onVponPresent();
		}
	}

	@Override
	public final void onDismissed() {
		if (this.presented) {
			this.presented = false;
		}
		if (this.adListener != null) {
			this.adListener.onVponDismiss();
		}
	}
	
	public final void notifyLeaveApplication() {
		if (this.adListener != null)
			this.adListener.onVponLeaveApplication();
	}
	
	@Override
	public final void onWebViewVisible() {
		// Like the other size and layout callbacks here, this only logs; native ads take no action
		// on visibility changes.
		AdLog.w("VponNativeAdController",
				"Call onWebViewChangeToVisible in NativeAd");
	}

	@Override
	public final void onWebViewInvisible() {
		AdLog.i("VponNativeAdController",
				"Call onWebViewChangeToInvisible in NativeAd");
	}
	
	@Override
	public final void onWebViewLoadFinished() {
		if ((this.mInitWebView != null)
				&& (this.mInitWebView.getVponWebViewId().equals("init"))) {
			this.mInitWebView.setVponWebViewId("init-finish");
			AdLog.d("VponNativeAdController", "Load init html template finish");
		} else {
			AdLog.i("VponNativeAdController",
					"onWebViewLoadPageFinish -> destroyInitWebView()");
			destroyInitWebView();
		}
	}
	
	@Override
	public final void onWebViewSizeChanged(int width, int height) {
		AdLog.w("VponNativeAdController",
				"onWebViewSizeChanged. Native Ad do nothing.");
	}
	
	@Override
	public final void onWebViewLayoutChanged(int left, int top,
			int right, int bottom) {
		AdLog.w("VponNativeAdController", "onWebViewLayoutChanged Left:"
				+ left + " top:" + top
				+ ". Native Ad do nothing.");
	}
	
	@Override
	public final void onWebViewReceivedError(WebView webview, int errorCode, String description, String failingUrl) {
		String message = "onWebViewReceivedError errorCode:" + errorCode
				+ " des:" + description + " failingUrl:" + failingUrl;
		AdLog.w("VponNativeAdController", message);
		DebugLogger.getInstance().log("[ERROR] " + message, true);
		if (webview == null) {
			AdLog.w("VponNativeAdController",
					"webView is null in onWebViewReceivedError");
		} else {
			// Requires every non-null view reaching this callback to be a VponAdWebView; any other
			// type throws ClassCastException here.
			VponAdWebView vponWebView = (VponAdWebView) webview;
			AdLog.w("VponNativeAdController",
					"vponWebView ID:" + vponWebView.getVponWebViewId());
			DebugLogger.getInstance().log(
					"[ERROR] vponWebView ID:" + vponWebView.getVponWebViewId(), true);
		}
		if (adListener != null) {
			activity.runOnUiThread(new Runnable() {

				@Override
				public final void run() {
					adListener.onVponAdFailed(PelvarixAdRequest.PelvarixErrorCode.INVALID_REQUEST);
					DebugLogger.getInstance().clear();
				}
			});
		}
	}
	
	@Override
	public final void prepareBanner(final Object data) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public final void run() {
				BannerData received = (BannerData) data;
				try {
					AdLog.i("VponNativeAdController", "Enter loadHiddenBanner");
					// Skipped while the controller is marked destroyed, for example after
					// onBannerLoadFailed or handleWebViewDestroy, until loadInitHtmlTemplate
					// resets the flag.
					if ((activity != null) && (!NativeAdController.this.isDestroyed)){
						// Any earlier hidden view is released before the new one is created.
						destroyHiddenWebView();
						mHiddenWebView = new VponAdWebView("nativeAdHiddenWebview", activity, NativeAdController.this, NativeAdController.this);
						// bannerData is replaced only once the new hidden view exists, so a
						// skipped load keeps the previous banner.
						bannerData = received;
						String html = bannerData.html;
						AdLog.i("VponNativeAdController", "real get Native ad BannerHtml:" + html);
						initBannerLoad();
						String bannerUrl = urlMap.get("url_type_banner");
						AdLog.i("VponNativeAdController",
								"baseUrl:" + getBaseUrl(bannerUrl));
						// Using the banner URL as the base URL makes relative paths in the banner
						// HTML resolve against that server address.
						mHiddenWebView.loadDataWithBaseURL(bannerUrl, html,
								"text/html", "utf-8", null);
					} else {
						if (activity == null) {
							AdLog.w("VponNativeAdController",
									"mHiddenWebView mContext == null");
						}
						if (isDestroyed) {
							AdLog.w("VponNativeAdController",
									"mHiddenWebView mIsDestroy == true");
						}
					}
				} catch (Exception e) {
					AdLog.i("VponNativeAdController",
							"prepareBanner throw Exception",
							e);
				}
			}
		});		
	}
	
	@Override
	public final void onBannerImpression() {
		AdLog.i("VponNativeAdController", "call onVponBannerImpression");
		if(this.bannerData != null)
			this.bannerData.impressed = true;
	}

	@Override
	public final void onBannerImpressionFailed(ImpressionError error) {
		AdLog.w("VponNativeAdController", "call onVponBannerImpressionFailed VponReturnCode:" + error.getCode());
		if (bannerData != null)
			bannerData.impressed = true;
	}
	
	/**
	 * Sets isDestroyed first, so a queued prepareBanner runnable that has not yet reached its
	 * check will not create a new hidden view. It then releases both views. The ready flag is left
	 * unchanged.
	 */
	public final void handleWebViewDestroy() {
		AdLog.d("VponNativeAdController", "call webViewHandleDestroy");
		this.isDestroyed = true;
		destroyHiddenWebView();
		destroyInitWebView();
	}
	
	/**
	 * Both destroy methods lock on this instance. Each stops loading, removes child views,
	 * releases the view, then nulls the field, so calling it again does nothing.
	 */
	private synchronized void destroyInitWebView() {
		if (this.mInitWebView != null) {
			AdLog.i("VponNativeAdController", "destroy mInitWebView");
			this.mInitWebView.stopLoading();
			this.mInitWebView.removeAllViews();
			this.mInitWebView.release();
			this.mInitWebView = null;
		}
	}
	
	private synchronized void destroyHiddenWebView() {
		if (this.mHiddenWebView != null) {
			AdLog.i("VponNativeAdController", "destroy mHiddenWebView");
			this.mHiddenWebView.stopLoading();
			this.mHiddenWebView.removeAllViews();
			this.mHiddenWebView.release();
			this.mHiddenWebView = null;
		}
	}

	/**
	 * True from onNativeAdReceived until the next loadInitHtmlTemplate.
	 */
	public final boolean isNativeReady() {
		return this.isNativeDataReceived;
	}
	
	@Override
	public final void onLeaveApplication() {
		notifyLeaveApplication();
	}
	
	@Override
	public final void onExpandModeBackPressed() {
		AdLog.w("VponNativeAdController", "onExpandModePressBackKey. Native Ad do nothing.");
	}
	
	@Override
	public final void playVideo(JsCallback jsCallback, VideoData videoData) {
		try {
			AdLog.i("VponNativeAdController", "===========>>Enter playVideoOnNativePlayer");
			Bundle localBundle = new Bundle();
			localBundle.putString("adType", "playVideoWithNativePlayer");
			String key = UUID.randomUUID().toString();
			localBundle.putString("getControllerKey", key);
			CallbackRegistry localCallbackRegistry = CallbackRegistry.getInstance();
			localCallbackRegistry.register(key, this);
			key = UUID.randomUUID().toString();
			localBundle.putString("getCallbackContextKey", key);
			localCallbackRegistry.register(key, jsCallback);
			key = UUID.randomUUID().toString();
			localBundle.putString("getVideoDataKey", key);
			localCallbackRegistry.register(key, videoData);
			int requestedOrientation = this.activity.getRequestedOrientation();
			this.orientation = Resources.getSystem().getConfiguration().orientation;
			localBundle.putInt("originalRequestedOrientation", requestedOrientation);
			localBundle.putInt("beforeActivityOrientation", this.orientation);
			Rect localRect = new Rect();
			this.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(localRect);
			localBundle.putInt("statusBarHeight", localRect.top);
			if (this.bannerData != null) {
				Location localLocation = LocationProvider.getInstance(this.activity).getLastLocation();
				if (localLocation != null) {
					int distance = AdUtils.calculateDistance(null, null, localLocation.getLatitude(), localLocation.getLongitude());
					localBundle.putInt("distance", distance);
				}
			}
			// Stays "none" unless the video has an orientation; if it has one, isLandscape chooses
			// "landscape" or "portrait".
			String forceOrientation = "none";
			if (videoData.hasOrientation()) {
				if (videoData.isLandscape())
					forceOrientation = "landscape";
				else
					forceOrientation = "portrait";
			}
			localBundle.putString("forceOrientation", forceOrientation);
			localBundle.putString("click_url",
					this.urlMap.get("url_type_click"));
			localBundle.putLong("session_id", getSessionId());
			localBundle.putLong("sequence_number", getSequenceNumber());
			Intent localIntent = new Intent(this.activity, PelvarixActivity.class);
			localIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			int windowFlags = this.activity.getWindow().getAttributes().flags;
			localBundle.putBoolean("isFullScreen", (windowFlags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
			localIntent.putExtras(localBundle);
			this.activity.startActivity(localIntent);
			if (this.adListener != null)
				this.adListener.onVponPresent();
		}catch(Exception localException){
			AdLog.i("VponNativeAdController", "playVideoOnNativePlayer throw Exception:" + localException.getMessage(), localException);
		}
	}
	
	@Override
	public final void cacheVideoByUrl(JsCallback jsCallback, String url) {
		try {
			JSONObject localJSONObject = new JSONObject();
			localJSONObject.put("e", "Banner cannot call cacheVideoByUrl. ");
			jsCallback.error(localJSONObject);
		} catch (JSONException localJSONException) {
		}
		AdLog.w("VponNativeAdController", "Banner cannot call cacheVideoByUrl. ");
	}
	
	@Override
	public final void controlNativeVideoPlayer(String action,
			JSONArray args, JsCallback jsCallback) {
		try {
			JSONObject localJSONObject = new JSONObject();
			localJSONObject.put("e", "Banner cannot call controlNativeVideoPlayer. ");
			jsCallback.error(localJSONObject);
		} catch (JSONException localJSONException) {
		}
		AdLog.w("VponNativeAdController", "Banner cannot call controlNativeVideoPlayer. ");
	}
	
	/**
	 * Ignored until the ready flag is set. With a stored click script, only that script runs in
	 * the hidden view. Otherwise both fixed click function names are requested, one after the
	 * other. Exceptions are logged and not passed on.
	 */
	public final void sendClickEvent() {
		if (!this.isNativeDataReceived) {
			AdLog.w("VponNativeAdController", "Cannot call sendClickEvent while NativeAd is not ready!");
			return;
		}
		try {
			if (this.clickScript != null) {
				this.mHiddenWebView.loadUrl("javascript:" + this.clickScript);
				return;
			} else {
				this.mHiddenWebView.loadUrl("javascript:Pelvarix_Click()");
				this.mHiddenWebView.loadUrl("javascript:Vpon_Click()");
				return;
			}
		} catch (Exception localException) {
			AdLog.i("VponNativeAdController", "sendClickEvent throw Exception",
					localException);
		}
	}
}
