/*
 * Exercises the Avivid once-ad flow. requestAD posts appid, sdkversion and os to
 * Parameter.onceAdXml and reads a ONCEAD reply carrying an impression URL, an EXTRA time and an
 * exeXml command. That command loads action XML whose level 0 is a once video and whose level 1
 * opens a URL. The OnceAdListener reports prepare, play or noVideo, and a few seconds after
 * prepare the host starts OnceVideoPlayer. The player shows the video on a SurfaceView with mute
 * and button controls, sends impression, click and log posts, and finishes on close, error or
 * completion. A video stuck in a buffer underrun, or a request with no reply body, gives noVideo
 * instead.
 */
package com.alteto.once;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.alteto.TestServer;
import com.alteto.listener.OnceAdListener;
import com.alteto.unit.Parameter;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AvividTest {

	static final String VIDEO = "http://127.0.0.1:9/v.mp4";
	static final String STALLED = "http://127.0.0.1:9/stalled.mp4";
	TestServer server;
	Activity host;
	Avivid ad;
	final List<String> events = new CopyOnWriteArrayList<>();

	@Before
	public void setUp() throws Exception {
		server = new TestServer();
		Parameter.onceAdXml = server.url("/once");
		Parameter.actionClick = server.url("/click");
		Parameter.video_log = server.url("/log");
		Parameter.play_check_time = 4;
		Parameter.check_time = 5;
		// Points the ONCEAD reply at the playable action. stalledVideoOrNoReplyGivesNoVideo
		// repoints it at /stalled.
		putReply("/action");
		server.put("/action", action(VIDEO));
		server.put("/stalled", action(STALLED));
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VIDEO), new MediaInfo(60000, 0));
		MediaInfo stalled = new MediaInfo(60000, 0);
		// The stall starts 1 ms into playback and lasts 600000 ms, far longer than any test
		// advances the clock.
		stalled.scheduleBufferUnderrunAtOffset(1, 600000);
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(STALLED), stalled);
		host = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/**
	 * Polls, running the main looper, until the ad has set videoTimmer; only then does the test
	 * advance the clock.
	 */
	void request() throws Exception {
		ad = new Avivid(host, "once-app");
		ad.setListener(new OnceAdListener() {
			public void onPrepare() {
				events.add("prepare");
			}

			public void onNoVideo() {
				events.add("noVideo");
			}

			public void onPlayVideo() {
				events.add("play");
			}
		});
		ad.requestAD();
		TestServer.await(() -> ad.videoTimmer != null);
	}

	void putReply(String actionPath) {
		// The reply names the impression URL, an EXTRA time of 3000 and the exeXml command for the
		// given action path.
		server.put("/once", "<ONCEAD><IMPRESSION url=\"" + server.url("/imp") + "\"/><EXTRA time=\"3000\"/><EXE exeStr=\"exeXml|"
				+ server.url(actionPath) + "\"/></ONCEAD>");
	}

	static String action(String video) {
		return "<AD adid=\"A1\"><LEVEL exeStr=\"openOnceVideo|" + video
				+ "|url\"/><LEVEL exeStr=\"openURL|http://127.0.0.1:9/land\"/></AD>";
	}

	static void idle(int seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	OnceVideoPlayer launch() throws Exception {
		request();
		idle(4);
		assertEquals("[prepare]", events.toString());
		Intent intent = shadowOf(host).getNextStartedActivity();
		assertEquals(OnceVideoPlayer.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(OnceVideoPlayer.class, intent).setup().get();
	}

	/**
	 * The player's layout root is the first child of the content frame, and child 0 of that root
	 * is the video surface.
	 */
	static ViewGroup root(OnceVideoPlayer player) {
		return (ViewGroup) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void requestShowsVideoSendsImpressionRunsClickAndCloses() throws Exception {
		OnceVideoPlayer player = launch();
		assertTrue(server.request("POST /once", "appid=once-app", "sdkversion=" + Parameter.sdkversion, "os=android") != null);
		SurfaceView surface = (SurfaceView) root(player).getChildAt(0);
		// Set before the surface is created, which the test pairs with an initial left volume of
		// 1.
		player.musicOn = true;
		for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
			callback.surfaceCreated(surface.getHolder());
		}
		ShadowMediaPlayer media = shadowOf(ad.getMediaPlayer());
		shadowOf(Looper.getMainLooper()).idle();
		// Playback starts from position 0.
		assertEquals(0, media.getCurrentPositionRaw());
		assertEquals(1f, media.getLeftVolume(), 0);
		TestServer.await(() -> server.request("POST /imp", "adid=A1") != null && events.contains("play"));
		// Two seconds after play, the mute button and buttons are still hidden; two seconds later
		// they are shown.
		idle(2);
		assertEquals(View.GONE, player.muteButton.getVisibility());
		assertEquals(View.GONE, player.buttonLayout.getVisibility());
		idle(2);
		assertEquals(View.VISIBLE, player.muteButton.getVisibility());
		assertEquals(View.VISIBLE, player.buttonLayout.getVisibility());
		player.muteButton.performClick();
		assertEquals(0f, media.getLeftVolume(), 0);

		surface.performClick();
		// Tapping the video runs level 1's openURL, which starts a VIEW intent on the host, and a
		// click for level 0 is posted.
		assertEquals("http://127.0.0.1:9/land", shadowOf(host).getNextStartedActivity().getDataString());
		TestServer.await(() -> server.request("POST /click", "adid=A1", "action=click", "level=0", "appid=once-app") != null);

		// Child 1 of buttonLayout closes the player, stops the media player and posts a log entry
		// with the video URL.
		player.buttonLayout.getChildAt(1).performClick();
		assertTrue(player.isFinishing());
		assertEquals(ShadowMediaPlayer.State.STOPPED, media.getState());
		TestServer.await(() -> server.request("POST /log", "video_url=" + VIDEO, "appid=once-app") != null);
	}

	@Test
	public void errorOrEndFinishesPlayer() throws Exception {
		OnceVideoPlayer player = launch();
		shadowOf(ad.getMediaPlayer()).invokeErrorListener(1, 0);
		assertTrue(player.isFinishing());
		// Cleared so the second launch's check for exactly "[prepare]" holds.
		events.clear();
		player = launch();
		shadowOf(ad.getMediaPlayer()).invokeCompletionListener();
		assertTrue(player.isFinishing());
	}

	@Test
	public void stalledVideoOrNoReplyGivesNoVideo() throws Exception {
		putReply("/stalled");
		request();
		// Ten seconds of a stalled video give noVideo, and no player is started.
		idle(10);
		assertEquals("[noVideo]", events.toString());
		assertNull(shadowOf(host).getNextStartedActivity());

		// Nothing is put at /none, so the server answers 404; the same Avivid object reports
		// noVideo again.
		Parameter.onceAdXml = server.url("/none");
		ad.requestAD();
		TestServer.await(() -> events.size() == 2);
		assertEquals("[noVideo, noVideo]", events.toString());
	}
}
