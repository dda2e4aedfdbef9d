package pelvarix;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * What every ad controller keeps: its activity, banner id, the URLs the ad's script reports
 * (keys "url_type_banner" and "url_type_click"), the request's form body, and the session and
 * sequence numbers sent with each request.
 */
public abstract class BaseAdController {
	protected Activity activity;
	protected String bannerId;
	protected final Map<String, String> urlMap = new HashMap<String, String>();
	/** Form body of the banner request; null sends a GET. */
	protected String requestParams;
	protected boolean isDestroyed = false;
	protected boolean presented = false;
	protected String platform = "android";
	protected long sessionId;
	protected long sequenceNumber = 0;

	protected BaseAdController(Activity activity) {
		// The session id set below has its sign bit masked off, so it lies in 0..Long.MAX_VALUE
		// and is never negative.
		this.activity = activity;
		// One session id for the controller's life.
		this.sessionId = new SecureRandom().nextLong() & Long.MAX_VALUE;
	}

	public final void setBannerId(String bannerId) {
		this.bannerId = bannerId;
	}

	protected abstract void loadBanner();

	/**
	 * reason is "NO_FILL" when the server has no ad, otherwise the error that stopped the request.
	 */
	protected abstract void onBannerLoadFailed(Object reason);

	/**
	 * The ad's script reports the request it built: the banner URL, an optional click URL and an
	 * optional form body. The banner is then requested.
	 */
	public final void requestBanner(String url, String clickUrl, String params) {
		this.urlMap.put("url_type_banner", url);
		// A null clickUrl keeps the previous request's click URL rather than clearing it.
		if (clickUrl != null) {
			this.urlMap.put("url_type_click", clickUrl);
		}
		// Null here makes the banner request a GET.
		this.requestParams = params;
		loadBanner();
	}

	public final long getSessionId() {
		return this.sessionId;
	}

	public final long getSequenceNumber() {
		return this.sequenceNumber;
	}

	/**
	 * Counts one more request of this session.
	 */
	protected final void prepareRequest() {
		// Starts at 0, so the first call makes it 1. Nothing resets it during the controller's
		// life.
		this.sequenceNumber++;
	}

	protected final boolean isNetworkAvailable() {
		ConnectivityManager manager = (ConnectivityManager) this.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = (manager != null) ? manager.getActiveNetworkInfo() : null;
		// False with no active network, and also while a network is still connecting.
		return (info != null) && info.isConnected();
	}

	/**
	 * A newly loaded banner has not been presented yet.
	 */
	protected final void initBannerLoad() {
		this.presented = false;
	}

	/**
	 * The URL up to and including its last '/'.
	 */
	protected final String getBaseUrl(String url) {
		if (url == null) {
			return null;
		}
		return url.substring(0, url.lastIndexOf('/') + 1);
	}

	/**
	 * The ad is not on screen any more.
	 */
	public void ensureNotVisible() {
		this.presented = false;
	}
}
