/*
 * Drives the full-screen ad commands of a banner web view under Robolectric. Each test sends a
 * command string to the banner's WebViewClient, as if the page had navigated to Parameter.cmdUrl
 * plus that command, and then checks the started activity and its extras, the view tree and the
 * state of the shadow media player. adView builds a fresh host activity and banner view and resets
 * the static Parameter flags, so each test starts with no splash or ad activity marked open. The
 * static helpers and host are shared with XmlActionTest. Before each test, setUp clears
 * VideoPool.mediaPlayer and registers the test video with ShadowMediaPlayer so the video can be
 * prepared and started.
 */
package com.alteto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.alteto.unit.Parameter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class FullScreenAdTest {

	/**
	 * Registered with ShadowMediaPlayer in setUp as a 10-second clip, so the shadow player has
	 * media info for this data source.
	 */
	static final String VIDEO = "http://127.0.0.1/v.mp4";
	static final String CLICK = "http://127.0.0.1/click.mp4";
	/**
	 * Fields after the command name are the page URL and then 10|20|300|400; the first test reads
	 * these back as left margin 10, top margin 20, width 300 and height 400 of the splash web
	 * view. The last field is not checked.
	 */
	static final String SPLASH = "openSplashAdView|http://127.0.0.1/full.html|10|20|300|400|1";
	/**
	 * Uses the same geometry with height 200, followed by the click URL that ADActivity later
	 * receives as its "path" extra.
	 */
	static final String DOUBLE = "openVideoDoubleBanner|" + VIDEO + "|10|20|300|200|" + CLICK;
	/**
	 * Static because adView is static, and XmlActionTest reads FullScreenAdTest.host to check
	 * which activities were started.
	 */
	static Activity host;
	HodoADView view;
	BaseWebView banner;

	/**
	 * The two Parameter flags are static and carry over between tests; they are reset here because
	 * a set flag makes the splash command start nothing, as the second test shows.
	 */
	static HodoADView adView() {
		Parameter.isSplasha = false;
		Parameter.isAdActivity = false;
		host = Robolectric.buildActivity(Activity.class).setup().get();
		HodoADView view = new HodoADView(host);
		HodoADView.createBanners(view);
		view.bannerOne.setPostData(new InitProcess(host, "app1", view));
		view.showing = 1;
		host.setContentView(view);
		view.bannerOne.setVisibility(View.VISIBLE);
		return view;
	}

	/**
	 * Runs synchronously, so anything the command posts to the main looper still needs idle()
	 * before it can be checked.
	 */
	static void cmd(BaseWebView web, String cmd) {
		shadowOf(web.webView).getWebViewClient().shouldOverrideUrlLoading(web.webView, Parameter.cmdUrl + cmd);
	}

	/**
	 * Pops one intent from the host's started-activity queue, so each call consumes it. If nothing
	 * was started, the call fails with a NullPointerException rather than an assertion message.
	 */
	static Intent started(Class<?> activity) {
		Intent intent = shadowOf(host).getNextStartedActivity();
		assertEquals(activity.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/**
	 * Robolectric never creates a real surface, so surfaceCreated is fired by hand on each
	 * registered callback. The assertions after each call show that playback starts from this
	 * callback.
	 */
	static void surfaceCreated(SurfaceView surface) {
		for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
			callback.surfaceCreated(surface.getHolder());
		}
	}

	/**
	 * Runs the tasks already posted to the main looper without advancing the clock.
	 */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Before
	public void setUp() {
		view = adView();
		banner = view.bannerOne;
		// Cleared so a player left over from an earlier test cannot satisfy the playback
		// assertions.
		VideoPool.mediaPlayer = null;
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VIDEO), new MediaInfo(10000, 0));
	}

	@Test
	public void splashAdOpensOnceAndCloses() {
		cmd(banner, SPLASH);
		Intent intent = started(SplashaActivity.class);
		assertEquals("banner", intent.getStringExtra("type"));
		SplashaActivity activity = Robolectric.buildActivity(SplashaActivity.class, intent).setup().get();
		// SplashaActivity keeps a static reference to its live instance, and closing clears that
		// reference again.
		assertSame(activity, SplashaActivity.splashaActivity);
		assertEquals("http://127.0.0.1/full.html", shadowOf(activity.webView.webView).getLastLoadedUrl());
		assertEquals(Color.TRANSPARENT, ((ColorDrawable) activity.webView.getBackground()).getColor());
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) activity.webView.getLayoutParams();
		// Combines the layout as width x height + left + top, so the SPLASH fields 10|20|300|400
		// become "300x400+10+20".
		assertEquals("300x400+10+20", params.width + "x" + params.height + "+" + params.leftMargin + "+" + params.topMargin);

		// A second SPLASH sent while the splash is open must start nothing.
		cmd(banner, SPLASH);
		assertNull(shadowOf(host).getNextStartedActivity());
		// The close command goes to the banner, not to the splash page, and it still finishes the
		// splash activity and clears both the flag and the static instance.
		cmd(banner, "closeSplashAdView");
		assertTrue(activity.isFinishing());
		assertFalse(Parameter.isSplasha);
		assertNull(SplashaActivity.splashaActivity);
	}

	@Test
	public void splashAdRefusedWhileBusyAndClosedByItsLandingPage() {
		// Three refusals in a row: an ad activity marked open, a paused view, and a hidden banner.
		// Each flag is restored before the next command, so exactly one condition blocks each
		// attempt.
		Parameter.isAdActivity = true;
		cmd(banner, SPLASH);
		Parameter.isAdActivity = false;
		view.isPause = true;
		cmd(banner, SPLASH);
		view.isPause = false;
		banner.isVisable = false;
		cmd(banner, SPLASH);
		assertNull(shadowOf(host).getNextStartedActivity());
		assertFalse(Parameter.isSplasha);

		banner.isVisable = true;
		cmd(banner, SPLASH);
		SplashaActivity activity = Robolectric.buildActivity(SplashaActivity.class, started(SplashaActivity.class)).setup().get();
		// A landing-page command sent from the splash's own web view opens ADActivity with type
		// "landingpage" and finishes the splash.
		cmd(activity.webView, "openAdView|http://127.0.0.1/land.html");
		assertEquals("landingpage", started(ADActivity.class).getStringExtra("type"));
		assertTrue(activity.isFinishing());
		assertFalse(Parameter.isSplasha);
	}

	@Test
	public void bannerVideoPlaysOverTheBannerOpensItsClickAndEnds() {
		cmd(banner, "openVideoBanner|" + VIDEO + "|" + CLICK);
		// The surface is read from view.videoView only after the posted work has run.
		idle();
		SurfaceView surface = view.videoView;
		assertSame(view, surface.getParent());
		surfaceCreated(surface);
		assertTrue(VideoPool.mediaPlayer.isPlaying());
		assertEquals(View.GONE, view.bannerOne.getVisibility());
		assertEquals(View.GONE, view.bannerTwo.getVisibility());
		// Once the video plays, both banners are GONE, and the page is told to restart its banner
		// timer through a javascript: URL.
		assertEquals("javascript:hodo.startTimer(bannerChangeTime)", shadowOf(banner.webView).getLastLoadedUrl());

		surface.performClick();
		Intent intent = started(ADActivity.class);
		assertEquals("video", intent.getStringExtra("type"));
		assertEquals(CLICK, intent.getStringExtra("path"));

		ShadowMediaPlayer player = shadowOf(VideoPool.mediaPlayer);
		// On completion the surface is detached, the player is released (END state) and the banner
		// is shown again.
		player.invokeCompletionListener();
		assertNull(surface.getParent());
		assertEquals(State.END, player.getState());
		assertEquals(View.VISIBLE, banner.getVisibility());
	}

	@Test
	public void bannerChangeOrHidingEndsTheBannerVideo() {
		cmd(banner, "openVideoBanner|" + VIDEO + "|" + CLICK);
		idle();
		SurfaceView surface = view.videoView;
		surfaceCreated(surface);
		// BannerChange ends the video in the same way completion does.
		cmd(banner, "BannerChange");
		assertNull(surface.getParent());
		assertEquals(View.VISIBLE, banner.getVisibility());

		cmd(banner, "openVideoBanner|" + VIDEO + "|" + CLICK);
		idle();
		surface = view.videoView;
		surfaceCreated(surface);
		// Hiding the whole ad view also detaches the video, and making it visible again brings the
		// banner back.
		view.setVisibility(View.GONE);
		assertNull(surface.getParent());
		assertEquals(View.GONE, view.getVisibility());
		view.setVisibility(View.VISIBLE);
		assertEquals(View.VISIBLE, banner.getVisibility());
	}

	@Test
	public void expandingVideoOpensWhenPreparedAndEndsWithTheVideo() {
		cmd(banner, DOUBLE);
		// The expanding video is first only prepared; SplashaActivity is started by the posted
		// work that idle() runs, after which isPrepare is false again.
		assertTrue(VideoPool.isPrepare);
		idle();
		Intent intent = started(SplashaActivity.class);
		assertEquals("video", intent.getStringExtra("type"));
		assertFalse(VideoPool.isPrepare);
		SplashaActivity activity = Robolectric.buildActivity(SplashaActivity.class, intent).setup().get();
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) activity.videoView.getLayoutParams();
		// Layout taken from DOUBLE: 10|20|300|200 becomes "300x200+10+20".
		assertEquals("300x200+10+20", params.width + "x" + params.height + "+" + params.leftMargin + "+" + params.topMargin);
		surfaceCreated(activity.videoView);
		assertTrue(VideoPool.mediaPlayer.isPlaying());
		shadowOf(VideoPool.mediaPlayer).invokeCompletionListener();
		assertTrue(activity.isFinishing());
		assertFalse(Parameter.isSplasha);
	}

	@Test
	public void expandingVideoClickOpensFullVideoAndHiddenBannerReleasesPlayer() {
		cmd(banner, DOUBLE);
		idle();
		SplashaActivity activity = Robolectric.buildActivity(SplashaActivity.class, started(SplashaActivity.class)).setup().get();
		// A tap on the video opens ADActivity with the click URL as "path" and finishes the
		// splash.
		activity.videoView.performClick();
		assertEquals(CLICK, started(ADActivity.class).getStringExtra("path"));
		assertTrue(activity.isFinishing());

		// Cleared by hand before the second DOUBLE, because this test does not check that the
		// click clears it.
		Parameter.isSplasha = false;
		cmd(banner, DOUBLE);
		// Hiding the view before the prepared work runs means idle() starts no activity and the
		// player ends in the released state.
		view.setVisibility(View.INVISIBLE);
		idle();
		assertNull(shadowOf(host).getNextStartedActivity());
		assertEquals(State.END, shadowOf(VideoPool.mediaPlayer).getState());
		assertFalse(Parameter.isSplasha);
	}
}
