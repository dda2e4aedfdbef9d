/*
 * Runs action XML through a banner. exeXml fetches an AD document from the local TestServer in
 * which each LEVEL holds a command string. Level 0 plays a video inside the banner, and a click or
 * the level's own command moves on to the next level. The tests check the VideoView and button
 * layout inside the banner, the SVideoActivity and ADActivity intents, the static
 * PublicBean.tmpAction handoff, and the form posts sent to Parameter.video_log and
 * Parameter.actionClick. Time is driven by seeking the shadow VideoView and advancing the main
 * looper one second per tick. TestServer.await is used wherever the results arrive from background
 * work.
 */
package com.alteto;

import static com.alteto.FullScreenAdTest.cmd;
import static com.alteto.FullScreenAdTest.idle;
import static com.alteto.FullScreenAdTest.started;
import static com.alteto.FullScreenAdTest.surfaceCreated;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.alteto.listener.HttpListener;
import com.alteto.unit.Parameter;
import com.alteto.unit.PublicBean;
import com.alteto.xmlAction.ActionXmlParser;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class XmlActionTest {

	static final String V0 = "http://127.0.0.1/v0.mp4";
	static final String V1 = "http://127.0.0.1/v1.mp4";
	/**
	 * The third test reads these fields back as extras x 10, y 20, width 300, height 200, nowLevel
	 * 1, nextLevel 2 and video_type "url". With "|click" appended, action_type is "click" and the
	 * activity starts at once; without it, action_type is "auto" and the start waits for idle().
	 */
	static final String L1 = "openXmlVideoDoubleBanner|" + V1 + "|10|20|300|200|1|2|url";
	TestServer server;
	HodoADView view;
	BaseWebView banner;

	@Before
	public void setUp() throws Exception {
		server = new TestServer();
		// Defines three levels. Level 0 is a banner video with a button whose image is served by
		// this server and whose button_exe opens an ad video. Level 1 is L1 run on click. Level 2
		// is a web video.
		server.put("/a.xml", "<AD adid=\"A1\"><LEVEL exeStr=\"openXmlVideoBanner|" + V0 + "|0|1|url\" button_img=\""
				+ server.url("/b.png") + "\" button_exe=\"openXmlVideoAdView|" + V0 + "|0|url\"/><LEVEL exeStr=\"" + L1
				+ "|click\"/><LEVEL exeStr=\"openXmlWebVideo|http://127.0.0.1/w.html|" + V1 + "|2|url\"/></AD>");
		// Both report URLs point at the local server so the form posts can be matched with
		// server.request.
		Parameter.video_log = server.url("/log");
		Parameter.actionClick = server.url("/click");
		// The first test shows that after 2 seconds of playback at this play_check_time the banner
		// web view hides and the buttons appear.
		Parameter.play_check_time = 2;
		Parameter.check_time = 2;
		// Static handoff and player from earlier tests are cleared so assertSame and isPlaying
		// only see this test's objects.
		PublicBean.tmpAction = null;
		SVideoActivity.mediaPlayer = null;
		view = FullScreenAdTest.adView();
		banner = view.bannerOne;
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(V1), new MediaInfo(10000, 0));
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/**
	 * The XML fetch runs off the main thread, hence the await. The shadow VideoView does not
	 * prepare itself, so onPrepared is fired with a fresh MediaPlayer.
	 */
	VideoView playLevelZero() throws Exception {
		cmd(banner, "exeXml|" + server.url("/a.xml"));
		TestServer.await(() -> banner.videoView != null);
		VideoView video = banner.videoView;
		shadowOf(video).getOnPreparedListener().onPrepared(new MediaPlayer());
		return video;
	}

	/**
	 * seekTo sets the shadow's current position, and the one-second looper advance lets time-based
	 * checks see it. For example, tick(video, 2000) reports 2 seconds played.
	 */
	void tick(VideoView video, int ms) {
		video.seekTo(ms);
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
	}

	@Test
	public void exeXmlPlaysLevelZeroInTheBannerAndItsClickRunsTheNextLevel() throws Exception {
		VideoView video = playLevelZero();
		assertSame(banner, video.getParent());
		assertEquals(V0, shadowOf(video).getVideoURIString());
		assertEquals(View.GONE, banner.buttonLayout.getVisibility());
		tick(video, 2000);
		assertEquals(View.GONE, banner.webView.getVisibility());
		// After the switch, the video takes the full banner width.
		assertEquals(Parameter.bannerWidth, video.getLayoutParams().width);
		assertEquals(View.VISIBLE, banner.buttonLayout.getVisibility());

		// A banner click runs level 1, detaches the video, restores the web view, and posts a
		// click report for level 0 at sec=2.
		banner.performClick();
		Intent intent = started(SVideoActivity.class);
		assertEquals("click", intent.getStringExtra("action_type"));
		assertSame(banner.actionController, PublicBean.tmpAction);
		assertNull(video.getParent());
		assertEquals(View.VISIBLE, banner.webView.getVisibility());
		TestServer.await(() -> server.request("POST /click", "adid=A1&action=click&level=0&sec=2") != null);
	}

	@Test
	public void bannerVideoButtonRunsItsCommandAndAStalledVideoCloses() throws Exception {
		VideoView video = playLevelZero();
		((ViewGroup) banner.buttonLayout).getChildAt(0).performClick();
		Intent intent = started(ADActivity.class);
		assertEquals("xml_video", intent.getStringExtra("type"));
		assertSame(banner.actionController, PublicBean.tmpAction);

		// Raising play_check_time to 5 keeps the 2-second switch seen in the first test from
		// happening, so the web view stays visible while the position goes 1000, 2000, 3000.
		Parameter.play_check_time = 5;
		tick(video, 1000);
		tick(video, 2000);
		tick(video, 3000);
		assertEquals(View.VISIBLE, banner.webView.getVisibility());
		assertSame(banner, video.getParent());
		// Two more ticks with the position stuck at 3000 close the video, and the log post reports
		// banner video at sec=3.
		tick(video, 3000);
		tick(video, 3000);
		assertNull(video.getParent());
		TestServer.await(() -> server.request("POST /log", "play_type=banner video&video_url=" + V0 + "&sec=3") != null);
	}

	@Test
	public void expandingXmlVideoOnClickRunsTheNextLevelAndReportsIt() throws Exception {
		playLevelZero();
		cmd(banner, L1 + "|click");
		Intent intent = started(SVideoActivity.class);
		assertEquals("10,20,300,200,1,2,url", intent.getStringExtra("x") + "," + intent.getStringExtra("y") + ","
				+ intent.getIntExtra("width", 0) + "," + intent.getIntExtra("height", 0) + ","
				+ intent.getIntExtra("nowLevel", 0) + "," + intent.getIntExtra("nextLevel", 0) + ","
				+ intent.getStringExtra("video_type"));
		// Running the expanding video marks a splash as open, and closing it through the click
		// clears the flag again.
		assertTrue(Parameter.isSplasha);
		SVideoActivity activity = Robolectric.buildActivity(SVideoActivity.class, intent).setup().get();
		// Child 0 of the loading view's parent is the video surface; the test starts it and clicks
		// it.
		ViewGroup layout = (ViewGroup) activity.loadingView.getParent();
		surfaceCreated((SurfaceView) layout.getChildAt(0));
		idle();
		assertTrue(SVideoActivity.mediaPlayer.isPlaying());
		assertEquals(View.GONE, activity.loadingView.getVisibility());

		// Clicking the video runs level 2, a web video, opening ADActivity with type "web_video".
		// It reports both a start and a click for level 1.
		layout.getChildAt(0).performClick();
		intent = started(ADActivity.class);
		assertEquals("web_video", intent.getStringExtra("type"));
		assertSame(activity.videoActions, PublicBean.tmpAction);
		assertTrue(activity.isFinishing());
		assertFalse(Parameter.isSplasha);
		TestServer.await(() -> server.request("POST /log", "adid=A1&action=start&level=1") != null
				&& server.request("POST /click", "adid=A1&action=click&level=1") != null);
	}

	@Test
	public void autoExpandingXmlVideoStartsOncePreparedAndCloseReportsFinish() throws Exception {
		playLevelZero();
		cmd(banner, L1);
		// Without "|click", nothing starts until the posted work runs.
		assertNull(shadowOf(FullScreenAdTest.host).getNextStartedActivity());
		idle();
		Intent intent = started(SVideoActivity.class);
		assertEquals("auto", intent.getStringExtra("action_type"));
		SVideoActivity activity = Robolectric.buildActivity(SVideoActivity.class, intent).setup().get();
		ViewGroup layout = (ViewGroup) activity.loadingView.getParent();
		surfaceCreated((SurfaceView) layout.getChildAt(0));
		idle();
		assertTrue(SVideoActivity.mediaPlayer.isPlaying());

		// The close control at child 2 reports finish with sec=3, taken from the 3000 ms position.
		shadowOf(SVideoActivity.mediaPlayer).setCurrentPosition(3000);
		layout.getChildAt(2).performClick();
		assertTrue(activity.isFinishing());
		assertFalse(Parameter.isSplasha);
		TestServer.await(() -> server.request("POST /log", "adid=A1&action=finish&level=1&sec=3") != null);
	}

	@Test
	public void actionXmlWithoutLevelsFails() throws Exception {
		server.put("/e.xml", "<AD adid=\"A1\"></AD>");
		List<String> results = new CopyOnWriteArrayList<>();
		for (String path : new String[] { "/e.xml", "/none.xml" }) {
			ActionXmlParser parser = new ActionXmlParser(FullScreenAdTest.host, server.url(path));
			parser.setListener(new HttpListener() {
				public void onDone(String result) {
					results.add("done");
				}

				public void onFailed(String result) {
					results.add("failed");
				}
			});
			parser.start();
		}
		TestServer.await(() -> results.size() == 2);
		assertEquals(List.of("failed", "failed"), results);
	}
}
