/*
 * Runs one Robolectric test that builds a host activity holding a banner view, a one-shot video ad
 * and a native ad controller, points every library endpoint at a local HTTP server, and then
 * drives each flow in turn. Where the simulated framework stops, the test does the missing step
 * itself: it calls web view client callbacks with page commands, fires surface callbacks, advances
 * the main looper, and builds each activity from the intent the library recorded. PostingWebView
 * replaces WebView.postUrl so that a banner form post reaches the server and its reply is loaded.
 * The test has no assertions of its own and reports by printing.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.alteto.ADActivity;
import com.alteto.HodoADView;
import com.alteto.TestServer;
import com.alteto.listener.HodoADListener;
import com.alteto.listener.OnceAdListener;
import com.alteto.once.Avivid;
import com.alteto.once.OnceVideoPlayer;
import com.alteto.unit.Parameter;
import com.pelvarix.ads.PelvarixAdRequest;
import com.pelvarix.widget.PelvarixActivity;
import com.selvanor.lyric.entity.SingerSearchWayItem;
import com.vpon.webview.VponAdWebView;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import pelvarix.AdListener;
import pelvarix.NativeAdController;
import pelvarix.NativeAdListener;

/**
 * The example: one host activity that embeds the library's entry points, run under Robolectric
 * against the ad-server stand-in (stubs/run-example). Where Robolectric's engine does nothing
 * (no page runs, no postUrl, no video frames, started activities not launched), the host does
 * that part and prints what the library did.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ExampleHost.PostingWebView.class)
public class ExampleHost {

	/**
	 * Base URL for every server address set in run(); it can be changed with -Dadserver=<url> and
	 * otherwise defaults to a local port.
	 */
	static final String SERVER = System.getProperty("adserver", "http://127.0.0.1:8765");

	/**
	 * Each line the example writes carries the "[example]" prefix, which keeps it apart from the
	 * library's own log output.
	 */
	static void print(String line) {
		System.out.println("[example] " + line);
	}

	/** The engine's part of postUrl: posts the form to the page's URL and shows the reply. */
	@Implements(WebView.class)
	public static class PostingWebView extends ShadowWebView {
		@Implementation
		protected void postUrl(String url, byte[] postData) throws Exception {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			// With output enabled, HttpURLConnection sends the request as a POST once
			// getOutputStream is called.
			connection.setDoOutput(true);
			try (OutputStream out = connection.getOutputStream()) {
				out.write(postData);
			}
			String html;
			try (InputStream in = connection.getInputStream()) {
				html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
			print("banner page posted: " + url + " (" + html.length() + " bytes)");
			// The shadow records this call, and run() polls getLastLoadDataWithBaseURL to learn
			// that the banner post has finished.
			loadDataWithBaseURL(url, html, "text/html", "utf-8", null);
		}
	}

	/** The app: a banner, a once video ad, a native ad and a singer search way list. */
	public static class HostActivity extends Activity {
		/**
		 * run() reads these fields after setup to reach each ad object that onCreate started.
		 */
		HodoADView banner;
		Avivid onceAd;
		NativeAdController nativeAd;

		/**
		 * All requests start here, so the Parameter URLs and network state set in run() must
		 * already be in place before the activity is built. The banner goes into the content view
		 * before requestAD, and run() later expects two children in it.
		 */
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			RelativeLayout layout = new RelativeLayout(this);
			banner = new HodoADView(this);
			banner.setListener(new HodoADListener() {
				public void onBannerChange() {
					print("banner: onBannerChange");
				}

				public void onFailed(String message) {
					print("banner: onFailed " + message);
				}

				public void onGetBanner() {
					print("banner: onGetBanner");
				}
			});
			layout.addView(banner);
			setContentView(layout);
			banner.requestAD("example-app");

			// requestAD works on a background thread and posts its results to the main looper, so
			// onPrepare, onNoVideo and onPlayVideo arrive on the main thread.
			onceAd = new Avivid(this, "example-app");
			onceAd.setListener(new OnceAdListener() {
				public void onPrepare() {
					print("once ad: onPrepare");
				}

				public void onNoVideo() {
					print("once ad: onNoVideo");
				}

				public void onPlayVideo() {
					print("once ad: onPlayVideo");
				}
			});
			onceAd.requestAD();

			// One object implements both listener interfaces and is passed for both roles.
			NativeListener nativeListener = new NativeListener();
			nativeAd = new NativeAdController(this, nativeListener, nativeListener);
			nativeAd.setBannerId("example-banner");
			// run() later takes the script interface registered on the controller's mInitWebView
			// field to request the ad, so the template has to be loaded first.
			nativeAd.loadInitHtmlTemplate();

			// Prints the id and name of each item returned for the argument 3.
			for (SingerSearchWayItem item : SingerSearchWayItem.getSingerSearchWayItems(3)) {
				print("singer search way 3: " + item.getId() + " " + item.getName());
			}
		}
	}

	/**
	 * Each callback only prints its arguments. The first five cover the ad lifecycle, and the rest
	 * receive the native ad's fields one at a time.
	 */
	static class NativeListener implements AdListener, NativeAdListener {
		public void onVponAdFailed(PelvarixAdRequest.PelvarixErrorCode code) {
			print("native ad: onVponAdFailed " + code);
		}

		public void onVponAdReceived() {
			print("native ad: onVponAdReceived");
		}

		public void onVponPresent() {
			print("native ad: onVponPresent");
		}

		public void onVponDismiss() {
			print("native ad: onVponDismiss");
		}

		public void onVponLeaveApplication() {
			print("native ad: onVponLeaveApplication");
		}

		public void onReceivedTitle(String title) {
			print("native ad title: " + title);
		}

		public void onReceivedBody(String body) {
			print("native ad body: " + body);
		}

		public void onReceivedActionName(String name) {
			print("native ad action: " + name);
		}

		public void onReceivedCoverImageUrl(String url, int width, int height) {
			print("native ad cover: " + url + " " + width + "x" + height);
		}

		public void onReceivedIconUrl(String url, int width, int height) {
			print("native ad icon: " + url + " " + width + "x" + height);
		}
	}

	/**
	 * Reads a private WebView field by name through reflection, then asks that view's shadow for
	 * the object registered under the library's JavaScript interface name. Calling its methods
	 * directly is the same as the page's script calling them, which the simulated engine never
	 * does.
	 */
	static VponAdWebView.SdkInterface sdk(NativeAdController ad, String field) {
		WebView webView = ReflectionHelpers.getField(ad, field);
		return (VponAdWebView.SdkInterface) shadowOf(webView).getJavascriptInterface(VponAdWebView.JS_INTERFACE_NAME);
	}

	/**
	 * Order matters. The static endpoints and network state are set first, then the activity is
	 * built, and then each flow is awaited and driven in turn: banner, once ad, native ad.
	 */
	@Test
	public void run() throws Exception {
		// These are static fields, so every library object built afterwards sends its requests to
		// SERVER.
		Parameter.xmlUrl = SERVER + "/config.xml";
		Parameter.onceAdXml = SERVER + "/oncead.xml";
		Parameter.recvLog = SERVER + "/recv_log";
		Parameter.stayLog = SERVER + "/stay_log";
		Parameter.video_log = SERVER + "/video_log";
		Parameter.actionClick = SERVER + "/video_click";
		// InitProcess.start calls updateLocation only when nol is true, so false skips the
		// location lookup.
		Parameter.nol = false;
		// Reports an active network that is connected, available and of type Wi-Fi with subtype 0,
		// so connectivity checks in the library pass.
		ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
		shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		String video = SERVER + "/video.mp4";
		// The media player shadow only accepts data sources that have registered info. Here the
		// video lasts 30000 ms and has a preparation delay of 0, so preparation completes as soon
		// as the looper runs.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(30000, 0));

		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET,
				android.Manifest.permission.ACCESS_NETWORK_STATE);
		// setup() runs create, start and resume, so onCreate fires all three requests here.
		HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();

		// Banner: the config is fetched, banner one posted; the engine finishes its page.
		TestServer.await(() -> host.banner.getChildCount() == 2
				&& shadowOf(webViewOf(host.banner.getChildAt(0))).getLastLoadDataWithBaseURL() != null);
		// webViewOf takes child 0 of the banner's first child, which is where the banner page's
		// WebView is.
		WebView bannerOne = webViewOf(host.banner.getChildAt(0));
		// The library sets Parameter.vid and Parameter.bannerUrl from the downloaded config.
		print("vid from the config's EXE: " + Parameter.vid + ", banner URL: " + Parameter.bannerUrl);
		// The engine never finishes a page load on its own, so the client's onPageFinished is
		// called by hand. The visibility printed next shows what the library did in response.
		shadowOf(bannerOne).getWebViewClient().onPageFinished(bannerOne, Parameter.bannerUrl);
		print("banner one visible: " + (host.banner.getChildAt(0).getVisibility() == View.VISIBLE));
		// The page's onload commands, then its link clicked.
		click(bannerOne, "setBannerType|ad-1001|0");
		// The page's getDeviceSize command; the next line prints the URL the library loaded into
		// the page in reply.
		click(bannerOne, "getDeviceSize");
		print("page answered: " + shadowOf(bannerOne).getLastLoadedUrl());
		// The landing page link. The library starts an activity for it, but the simulated
		// framework only records the intent.
		click(bannerOne, "openAdView|" + SERVER + "/landing.html");
		// getNextStartedActivity returns and removes the oldest recorded intent, so each call
		// consumes one started activity.
		Intent landing = shadowOf(host).getNextStartedActivity();
		print("started: " + landing.getComponent().getClassName() + " " + landing.getExtras());
		// Builds the recorded activity from its own intent, which is what launching it would have
		// done.
		ADActivity adActivity = Robolectric.buildActivity(ADActivity.class, landing).setup().get();
		print("landing page loaded: " + shadowOf(find(adActivity.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());

		// Once ad: the reply's EXE fetched the action XML, level 0 prepared the video.
		TestServer.await(() -> host.onceAd.getMediaPlayer() != null);
		// The await above returns once Avivid.prepareVideo has created the player; the shadow
		// state shows whether preparation has completed.
		print("once ad video prepared: " + shadowOf(host.onceAd.getMediaPlayer()).getState());
		// Moves the main looper's clock past play_check_time seconds so that delayed checks run.
		// With play_check_time = 5, for example, it idles for 6 seconds. The check then starts
		// OnceVideoPlayer.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Parameter.play_check_time + 1));
		Intent once = shadowOf(host).getNextStartedActivity();
		print("started: " + once.getComponent().getClassName());
		OnceVideoPlayer onceVideo = Robolectric.buildActivity(OnceVideoPlayer.class, once).setup().get();
		// A simulated SurfaceView never creates a surface, so every callback registered on its
		// fake holder is given surfaceCreated by hand.
		SurfaceView surface = find(onceVideo.getWindow().getDecorView(), SurfaceView.class);
		for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
			callback.surfaceCreated(surface.getHolder());
		}
		// Runs the main-thread work those callbacks posted. The real-time sleeps that follow give
		// background threads time to send their logs.
		shadowOf(Looper.getMainLooper()).idle();
		Thread.sleep(500);
		onceVideo.finish();
		Thread.sleep(500);
		// Native ad: the template's script reports the request URL; the banner page's script
		// reports its fields; the click script opens the ad's web app.
		sdk(host.nativeAd, "mInitWebView").requestAd(SERVER + "/native_banner.html", SERVER + "/native_click", null);
		// The controller creates mHiddenWebView once the ad request succeeds, so the test waits
		// until that field is no longer null.
		TestServer.await(() -> ReflectionHelpers.getField(host.nativeAd, "mHiddenWebView") != null);
		WebView hidden = ReflectionHelpers.getField(host.nativeAd, "mHiddenWebView");
		// The banner page HTML, as last passed to loadDataWithBaseURL on the hidden view.
		String page = shadowOf(hidden).getLastLoadDataWithBaseURL().data;
		print("native banner page loaded (" + page.length() + " bytes)");
		// Takes the text from the first '{' after id="ad" up to the first "</script>" in the page.
		// For <script id="ad">{"title":"T"}</script> this gives {"title":"T"}.
		String json = page.substring(page.indexOf('{', page.indexOf("id=\"ad\"")), page.indexOf("</script>") );
		JSONObject ad = new JSONObject(json);
		VponAdWebView.SdkInterface sdk = sdk(host.nativeAd, "mHiddenWebView");
		// Passes each field in the same way the page's script would. getString and getInt throw a
		// JSONException if a key is missing.
		sdk.nativeAd(ad.getString("title"), ad.getString("body"), ad.getString("action"), ad.getString("cover"),
				ad.getInt("coverWidth"), ad.getInt("coverHeight"), ad.getString("icon"), ad.getInt("iconWidth"),
				ad.getInt("iconHeight"), ad.getString("click"));
		// impression and the idle that follows let the library post and run its listener
		// callbacks.
		sdk.impression();
		shadowOf(Looper.getMainLooper()).idle();
		host.nativeAd.sendClickEvent();
		// Prints the URL that sendClickEvent loaded into the hidden view.
		print("native click ran: " + shadowOf(hidden).getLastLoadedUrl());
		// The script's request to open the ad's web app. The recorded intent carries the target in
		// its "url" extra, and the activity is built and then finished at once.
		sdk.openWebApp("click", ad.getString("app"), null, false, true, "none", -1, true, true, true);
		shadowOf(Looper.getMainLooper()).idle();
		Intent app = shadowOf(host).getNextStartedActivity();
		print("started: " + app.getComponent().getClassName() + " " + app.getStringExtra("url"));
		Robolectric.buildActivity(PelvarixActivity.class, app).setup().get().finish();
		Thread.sleep(500);
		print("done");
	}

	/**
	 * Sends Parameter.cmdUrl + command to the client's shouldOverrideUrlLoading, in the same way a
	 * link the page followed would. For example, "getDeviceSize" becomes cmdUrl followed by
	 * "getDeviceSize".
	 */
	static void click(WebView webView, String command) {
		print("page command: " + command);
		shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, Parameter.cmdUrl + command);
	}

	/**
	 * The view must be a ViewGroup whose first child is a WebView; any other shape throws a
	 * ClassCastException.
	 */
	static WebView webViewOf(View view) {
		return (WebView) ((ViewGroup) view).getChildAt(0);
	}

	/** The first view of the given class in the tree. */
	static <T extends View> T find(View view, Class<T> type) {
		// Searches depth-first, checking a parent before its children and the children in index
		// order, so the earliest match in that order wins. Returns null if no view matches.
		if (type.isInstance(view)) {
			return type.cast(view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				T found = find(((ViewGroup) view).getChildAt(i), type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
