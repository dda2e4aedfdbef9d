/*
 * Robolectric tests for the banner cycle of HodoADView against a local TestServer. They cover
 * fetching the config, posting banner requests into two web views, switching banners, disabling
 * and enabling, the request limit, and the click and stay-time logs. A shadow WebView records each
 * postUrl call so a test can read what a banner posted. Shared state lives in static fields of
 * Parameter and RequestConuter, so setUp resets it before every test.
 */
package com.alteto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.alteto.listener.HodoADListener;
import com.alteto.unit.Parameter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = BannerTest.ShadowPostWebView.class)
public class BannerTest {

	@Implements(WebView.class)
	public static class ShadowPostWebView extends ShadowWebView {
		/**
		 * Holds the last postUrl call as the URL, a space and the body; it stays null while the
		 * view has posted nothing.
		 */
		String posted;

		@Implementation
		protected void postUrl(String url, byte[] postData) {
			posted = url + " " + new String(postData);
		}
	}

	/**
	 * Template for the config reply: the first %s is the banner URL and the second is the exe
	 * command string; its 70, 30 and 500 are checked back in requestADShowsBannerOne.
	 */
	static final String CONFIG = "<CONFIG><URL url=\"%s\"/><PARAMS MAX_TIME=\"70\" MAX_REQUEST_NUM=\"30\" REGET_TIME=\"500\"/><EXE exeStr=\"%s\"/></CONFIG>";

	TestServer server;
	Context context = RuntimeEnvironment.getApplication();
	List<String> events = new ArrayList<>();

	@Before
	public void setUp() throws Exception {
		server = new TestServer();
		network(true);
		RequestConuter.count = 0;
		// A high limit keeps the request counter from refusing requests in tests that do not
		// target it.
		Parameter.MAX_REQUEST_NUM = 1000;
		Parameter.xmlUrl = server.url("/config");
		Parameter.test = false;
		Parameter.isSplasha = false;
		Parameter.isUpload = false;
		Parameter.vid = "";
	}

	@After
	public void tearDown() {
		server.stop();
	}

	void network(boolean on) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Sets a connected Wi-Fi network, or no network when off, so a test can steer the SDK's
		// connectivity check.
		shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
	}

	HodoADView newView() {
		HodoADView view = new HodoADView(context);
		// The view is set as the content of an activity that has been set up.
		Robolectric.buildActivity(Activity.class).setup().get().setContentView(view);
		// The listener records each callback as a word in events, so tests can assert the exact
		// order of callbacks.
		view.setListener(new HodoADListener() {
			public void onBannerChange() {
				events.add("change");
			}

			public void onFailed(String message) {
				events.add("failed");
			}

			public void onGetBanner() {
				events.add("get");
			}
		});
		return view;
	}

	HodoADView start(String exe) throws Exception {
		server.put("/config", String.format(CONFIG, server.url("/banner"), exe));
		HodoADView view = newView();
		view.requestAD("app1");
		// Waits for the config round trip to finish and for bannerOne to have posted its request.
		TestServer.await(() -> view.bannerOne != null && posted(view.bannerOne) != null);
		return view;
	}

	static String posted(BaseWebView banner) {
		return ((ShadowPostWebView) Shadow.extract(banner.webView)).posted;
	}

	static BannerWebViewClient client(BaseWebView banner) {
		return (BannerWebViewClient) shadowOf(banner.webView).getWebViewClient();
	}

	static void finished(BaseWebView banner) {
		client(banner).onPageFinished(banner.webView, "page");
	}

	static void cmd(BaseWebView banner, String command) {
		client(banner).shouldOverrideUrlLoading(banner.webView, Parameter.cmdUrl + command);
	}

	static String lastLoaded(BaseWebView banner) {
		return shadowOf(banner.webView).getLastLoadedUrl();
	}

	@Test
	public void requestADShowsBannerOne() throws Exception {
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(25.5);
		location.setLongitude(121.25);
		// A simulated GPS fix is expected to appear as lat and lng in the config POST.
		shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
		HodoADView view = start("setVid|v1");
		assertNotNull(server.request("POST /config", "appid=app1", "sdkversion=1.4.2", "os=android", "lat=25.5", "lng=121.25"));
		assertEquals(server.url("/banner"), Parameter.bannerUrl);
		assertEquals(70, Parameter.MAX_TIME);
		assertEquals(500, Parameter.REGET_TIME);
		assertEquals("v1", Parameter.vid);
		SharedPreferences prefs = context.getSharedPreferences("hodo", 0);
		assertEquals(server.url("/banner"), prefs.getString("bannerUrl", ""));
		assertEquals(30, prefs.getInt("MAX_REQUEST_NUM", 0));
		assertEquals("v1", prefs.getString("vid", ""));
		assertTrue(prefs.getLong("getXMLDate", 0) > 0);
		// Two banner web views exist, but only bannerOne posts, with the body from
		// initProcess.getParamsStr(), and it stays GONE until its page finishes.
		assertEquals(2, view.getChildCount());
		assertNotNull(view.bannerTwo);
		assertEquals(server.url("/banner") + " " + view.initProcess.getParamsStr(), posted(view.bannerOne));
		assertTrue(posted(view.bannerOne).contains("appid=app1"));
		assertNull(posted(view.bannerTwo));
		assertEquals(View.GONE, view.bannerOne.getVisibility());

		finished(view.bannerOne);
		// A second page-finished call on the same banner is expected to leave showing at 1 and add
		// no second get event.
		finished(view.bannerOne);
		assertEquals(1, view.getShowing());
		assertEquals(View.VISIBLE, view.bannerOne.getVisibility());
		assertEquals(List.of("get"), events);
	}

	@Test
	public void requestADFailures() throws Exception {
		HodoADView view = newView();
		// Three failure routes each add one failed event: with no network it fails before any
		// request reaches the server, a missing config URL fails after the request, and a config
		// whose exe is disable fails and sets initIsDisable.
		network(false);
		view.requestAD("app1");
		assertEquals(List.of("failed"), events);
		assertTrue(server.requests.isEmpty());

		network(true);
		Parameter.xmlUrl = server.url("/missing");
		view.requestAD("app1");
		TestServer.await(() -> events.size() == 2);
		assertNull(view.bannerOne);

		Parameter.xmlUrl = server.url("/config");
		server.put("/config", String.format(CONFIG, server.url("/banner"), "disable"));
		view.requestAD("app1");
		TestServer.await(() -> events.size() == 3);
		assertEquals(List.of("failed", "failed", "failed"), events);
		assertTrue(view.initIsDisable);
		assertNull(view.bannerOne);
	}

	@Test
	public void bannerChangeAndEnableDisable() throws Exception {
		HodoADView view = start("setVid|v1");
		finished(view.bannerOne);
		cmd(view.bannerOne, "BannerChange");
		// BannerChange posts the same request into bannerTwo; once that page finishes, bannerTwo
		// shows and bannerOne turns INVISIBLE.
		assertEquals(server.url("/banner") + " " + view.initProcess.getParamsStr(), posted(view.bannerTwo));
		assertEquals(List.of("get", "change"), events);
		finished(view.bannerTwo);
		assertEquals(2, view.getShowing());
		assertEquals(View.VISIBLE, view.bannerTwo.getVisibility());
		assertEquals(View.INVISIBLE, view.bannerOne.getVisibility());

		// While disabled, the view is GONE, the page gets a pauseTime call, and BannerChange adds
		// no event; enable shows the view again and sends resumeTime.
		cmd(view.bannerTwo, "disable");
		assertEquals(View.GONE, view.getVisibility());
		assertEquals("javascript:hodo.pauseTime()", lastLoaded(view.bannerTwo));
		cmd(view.bannerTwo, "BannerChange");
		assertEquals(List.of("get", "change"), events);
		cmd(view.bannerTwo, "enable");
		assertEquals(View.VISIBLE, view.getVisibility());
		assertEquals("javascript:hodo.resumeTime()", lastLoaded(view.bannerTwo));
	}

	@Test
	public void requestCounterRefusesThenDisables() throws Exception {
		HodoADView view = start("setVid|v1");
		finished(view.bannerOne);
		// With the limit at 1 the change is refused: bannerTwo posts nothing and is sent the
		// disable command instead.
		Parameter.MAX_REQUEST_NUM = 1;
		Parameter.REGET_TIME = 60;
		cmd(view.bannerOne, "BannerChange");
		assertNull(posted(view.bannerTwo));
		assertEquals(Parameter.cmdUrl + "disable", lastLoaded(view.bannerTwo));

		// Advancing the main looper by 60 seconds, with REGET_TIME at 60, lets the next change
		// post; after that, canRequest is false.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
		cmd(view.bannerOne, "BannerChange");
		assertNotNull(posted(view.bannerTwo));
		assertFalse(RequestConuter.canRequest());
	}

	@Test
	public void clickRecordAndStayTime() throws Exception {
		Parameter.recvLog = server.url("/recv");
		Parameter.stayLog = server.url("/stay");
		server.put("/stay", "ok");
		HodoADView view = start("setVid|v1");
		finished(view.bannerOne);
		// A touch-up on the banner after setBannerType with AD7 is expected to store a click
		// record with adid AD7, type 0 and a time, and to post it to the recv log.
		cmd(view.bannerOne, "setBannerType|AD7|1");
		view.bannerOne.webView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		SharedPreferences prefs = context.getSharedPreferences("hodo_ck", 0);
		assertEquals("AD7", prefs.getString("adid", ""));
		assertEquals("0", prefs.getString("type", ""));
		assertTrue(prefs.getLong("time", 0) > 0);
		TestServer.await(() -> server.request("POST /recv", "adid=AD7", "type=0", "appid=app1", "ostype=android") != null);

		// Hiding and then showing the view is expected to empty the click preferences and post the
		// stay time for AD7.
		view.setVisibility(View.GONE);
		view.setVisibility(View.VISIBLE);
		TestServer.await(() -> prefs.getAll().isEmpty());
		assertNotNull(server.request("POST /stay", "adid=AD7", "appid=app1", "type=0", "staytime="));
	}
}
