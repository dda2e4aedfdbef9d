/*
 * Drives NativeAdController end to end under Robolectric against a local HTTP server, calling the
 * JavaScript bridge of its web views directly in place of page scripts. Each test starts from
 * loadInitHtmlTemplate, which creates the init web view; requestAd on that view fetches the ad
 * and, on success, sets the hidden web view that later bridge calls go through. Listener turns
 * every callback into a string in events, and the server logs each request into requests, so tests
 * assert on both lists.
 */
package pelvarix;

import static android.Manifest.permission.ACCESS_NETWORK_STATE;
import static android.Manifest.permission.INTERNET;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.PowerManager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.VideoView;

import com.pelvarix.ads.PelvarixAdRequest.PelvarixErrorCode;
import com.pelvarix.widget.PelvarixActivity;
import com.sun.net.httpserver.HttpServer;
import com.vpon.webview.VponAdWebView;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class NativeAdControllerTest {
	private static final String BANNER = "<html><body>ad</body></html>";
	private final List<String> events = new ArrayList<String>();
	/**
	 * Synchronized because the server handler appends from its own thread while the test thread
	 * reads it.
	 */
	private final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
	private HttpServer server;
	private Activity host;
	private NativeAdController ctrl;

	@Before
	public void setUp() throws Exception {
		// Port 0 lets the system pick a free port; url reads it back, so no test hard-codes one.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", ex -> {
			String path = ex.getRequestURI().getPath();
			requests.add(ex.getRequestMethod() + " " + path + " " + new String(ex.getRequestBody().readAllBytes()));
			// Only /ad/banner has a body; /nofill answers 204 and any other path, such as /fail,
			// answers 500, both with length -1 so no body is sent.
			byte[] body = path.equals("/ad/banner") ? BANNER.getBytes() : new byte[0];
			ex.sendResponseHeaders(path.equals("/nofill") ? 204 : body.length > 0 ? 200 : 500, body.length > 0 ? body.length : -1);
			ex.getResponseBody().write(body);
			ex.close();
		});
		server.start();
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(INTERNET, ACCESS_NETWORK_STATE);
		host = Robolectric.buildActivity(Activity.class).setup().get();
		shadowOf(host.getSystemService(PowerManager.class)).setIsInteractive(true);
		Listener listener = new Listener();
		// One Listener serves as both the ad and the native listener, so every callback lands in
		// the same events list.
		ctrl = new NativeAdController(host, listener, listener);
		ctrl.setBannerId("b1");
	}

	@After
	public void tearDown() {
		server.stop(0);
	}

	@Test
	public void nativeAdFromTemplateToClickWebAppAndVideo() throws Exception {
		VponAdWebView hidden = loadHidden();
		assertEquals(url("/ad/banner"), shadowOf(hidden).getLastLoadDataWithBaseURL().baseUrl);
		assertEquals(BANNER, shadowOf(hidden).getLastLoadDataWithBaseURL().data);
		// Each nativeAd field reaches the listener in turn, then received; the last argument is
		// the click script that sendClickEvent later runs.
		sdk(hidden).nativeAd("T", "B", "Go", "c.png", 320, 180, "i.png", 64, 64, "clickIt()");
		idle();
		assertEquals(asList("title:T", "body:B", "action:Go", "cover:c.png 320x180", "icon:i.png 64x64", "received"), events);
		assertTrue(ctrl.isNativeReady());
		ctrl.sendClickEvent();
		assertEquals("javascript:clickIt()", shadowOf(hidden).getLastLoadedUrl());
		// With a null click script, sendClickEvent falls back to Vpon_Click().
		sdk(hidden).nativeAd("T", "B", "Go", "c.png", 320, 180, "i.png", 64, 64, null);
		idle();
		ctrl.sendClickEvent();
		assertEquals("javascript:Vpon_Click()", shadowOf(hidden).getLastLoadedUrl());

		events.clear();
		sdk(hidden).openWebApp("w", url("/app"), "<p>app</p>", false, true, "portrait", -1, true, true, false);
		idle();
		Intent intent = shadowOf(host).getNextStartedActivity();
		PelvarixActivity app = Robolectric.buildActivity(PelvarixActivity.class, intent).setup().get();
		// The web app page is the second child of the activity's root layout, and its HTML loads
		// with the given URL as base.
		WebView page = (WebView) content(app).getChildAt(1);
		assertEquals("<p>app</p>", shadowOf(page).getLastLoadDataWithBaseURL().data);
		assertEquals(url("/app"), shadowOf(page).getLastLoadDataWithBaseURL().baseUrl);
		// Finishing twice still yields a single dismiss.
		app.finish();
		app.finish();
		assertEquals(asList("present", "dismiss"), events);

		events.clear();
		sdk(hidden).playVideo("v", url("/v.mp4"), "landscape");
		idle();
		intent = shadowOf(host).getNextStartedActivity();
		assertEquals("landscape", intent.getStringExtra("forceOrientation"));
		PelvarixActivity player = Robolectric.buildActivity(PelvarixActivity.class, intent).setup().get();
		VideoView video = (VideoView) content(player).getChildAt(0);
		assertEquals(url("/v.mp4"), shadowOf(video).getVideoURIString());
		shadowOf(video).getOnCompletionListener().onCompletion(null);
		assertEquals(asList("present", "dismiss"), events);

		ctrl.loadInitHtmlTemplate();
		sdk(view("mInitWebView")).requestAd(url("/ad/banner"), null, null);
		// A second successful request swaps in a new hidden web view and destroys the old one.
		waitFor(() -> view("mHiddenWebView") != hidden);
		assertTrue(shadowOf(hidden).wasDestroyCalled());
	}

	@Test
	public void refusedRequestsReportNetworkOrInternalError() throws Exception {
		ConnectivityManager connectivity = host.getSystemService(ConnectivityManager.class);
		NetworkInfo network = connectivity.getActiveNetworkInfo();
		// With no active network, loadInitHtmlTemplate fails at once with NETWORK_ERROR and never
		// creates the init web view.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		ctrl.loadInitHtmlTemplate();
		assertEquals(asList("failed:NETWORK_ERROR"), events);
		assertNull(view("mInitWebView"));

		events.clear();
		shadowOf(connectivity).setActiveNetworkInfo(network);
		ctrl.loadInitHtmlTemplate();
		VponAdWebView.SdkInterface page = sdk(view("mInitWebView"));
		// A null ad URL, and below a missing INTERNET permission, are both reported as
		// INTERNAL_ERROR.
		page.requestAd(null, null, null);
		idle();
		assertEquals(asList("failed:INTERNAL_ERROR"), events);

		events.clear();
		shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(INTERNET);
		page.requestAd(url("/ad/banner"), null, null);
		idle();
		assertEquals(asList("failed:INTERNAL_ERROR"), events);

		events.clear();
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(INTERNET);
		// A blank banner id refuses the request; the sleep gives any stray background request time
		// to reach the server, and the empty requests list shows none of the refused requests was
		// sent.
		ctrl.setBannerId(" ");
		page.requestAd(url("/nofill"), null, null);
		idle();
		Thread.sleep(300);
		idle();
		assertEquals(asList("failed:INTERNAL_ERROR"), events);
		assertTrue(requests.isEmpty());
	}

	@Test
	public void noFillDestroysWebViewsAndServerErrorIsInternal() throws Exception {
		VponAdWebView hidden = loadHidden();
		ctrl.loadInitHtmlTemplate();
		VponAdWebView init = view("mInitWebView");
		// The third argument is sent as a POST body, as "POST /nofill a=1" shows, while a null one
		// gives a GET.
		sdk(init).requestAd(url("/nofill"), null, "a=1");
		waitFor(() -> !events.isEmpty());
		assertEquals(asList("failed:NO_FILL"), events);
		assertEquals(asList("GET /ad/banner ", "POST /nofill a=1"), requests);
		// No fill destroys both web views and clears both fields, so loadInitHtmlTemplate must run
		// again before the next request.
		assertTrue(shadowOf(init).wasDestroyCalled() && shadowOf(hidden).wasDestroyCalled());
		assertNull(view("mInitWebView"));
		assertNull(view("mHiddenWebView"));

		events.clear();
		ctrl.loadInitHtmlTemplate();
		sdk(view("mInitWebView")).requestAd(url("/fail"), null, null);
		waitFor(() -> !events.isEmpty());
		assertEquals(asList("failed:INTERNAL_ERROR"), events);
	}

	@Test
	public void pageErrorEarlyClickAndUnsupportedVideoCalls() throws Exception {
		VponAdWebView hidden = loadHidden();
		// Before any nativeAd call there is no click script, so sendClickEvent loads nothing.
		ctrl.sendClickEvent();
		assertNull(shadowOf(hidden).getLastLoadedUrl());

		// Banner ads refuse video calls by answering the callback id through Pelvarix_Callback
		// with an error, as built by answer.
		sdk(hidden).cacheVideoByUrl("c1", url("/v.mp4"));
		idle();
		assertEquals(answer("c1", "cacheVideoByUrl"), shadowOf(hidden).getLastLoadedUrl());
		sdk(hidden).controlNativeVideoPlayer("play", "[]", "c2");
		idle();
		assertEquals(answer("c2", "controlNativeVideoPlayer"), shadowOf(hidden).getLastLoadedUrl());

		// A load error in the hidden web view is reported as INVALID_REQUEST.
		shadowOf(hidden).getWebViewClient().onReceivedError(hidden, -2, "host lookup", url("/ad/x.png"));
		assertEquals(asList("failed:INVALID_REQUEST"), events);
	}

	/**
	 * Runs the normal path to a loaded ad: checks the template for the Constants call, the banner
	 * id and the ms key, then requests /ad/banner with a click URL.
	 */
	private VponAdWebView loadHidden() throws Exception {
		ctrl.loadInitHtmlTemplate();
		VponAdWebView init = view("mInitWebView");
		String template = shadowOf(init).getLastLoadDataWithBaseURL().data;
		assertTrue(template, template.contains("Constants( {") && template.contains("\"bid\": \"b1\"") && template.contains("\"ms\": \""));
		sdk(init).requestAd(url("/ad/banner"), url("/click"), null);
		waitFor(() -> view("mHiddenWebView") != null);
		return view("mHiddenWebView");
	}

	/**
	 * Builds the script the controller loads to reject a bridge call; answer("c1",
	 * "cacheVideoByUrl") ends with Banner cannot call cacheVideoByUrl.
	 */
	private static String answer(String id, String call) {
		return "javascript:Pelvarix_Callback(\"" + id + "\",\"error\",{\"e\":\"Banner cannot call " + call + ". \"})";
	}

	private String url(String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}

	private VponAdWebView view(String name) {
		return ReflectionHelpers.getField(ctrl, name);
	}

	private static VponAdWebView.SdkInterface sdk(VponAdWebView webView) {
		return (VponAdWebView.SdkInterface) shadowOf(webView).getJavascriptInterface(VponAdWebView.JS_INTERFACE_NAME);
	}

	private static ViewGroup content(Activity activity) {
		return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/**
	 * Runs every task queued on the main looper, so posted callbacks fire before the next
	 * assertion.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Polls up to 500 times with 10 ms sleeps, about five seconds, running the main looper each
	 * time; the final assert fails the test if the condition never held.
	 */
	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			idle();
		}
		assertTrue(done.getAsBoolean());
	}

	private final class Listener implements AdListener, NativeAdListener {
		public void onVponAdFailed(PelvarixErrorCode c) { events.add("failed:" + c); }
		public void onVponAdReceived() { events.add("received"); }
		public void onVponPresent() { events.add("present"); }
		public void onVponDismiss() { events.add("dismiss"); }
		public void onVponLeaveApplication() { }
		public void onReceivedTitle(String t) { events.add("title:" + t); }
		public void onReceivedBody(String b) { events.add("body:" + b); }
		public void onReceivedActionName(String a) { events.add("action:" + a); }
		public void onReceivedCoverImageUrl(String u, int w, int h) { events.add("cover:" + u + " " + w + "x" + h); }
		public void onReceivedIconUrl(String u, int w, int h) { events.add("icon:" + u + " " + w + "x" + h); }
	}
}
