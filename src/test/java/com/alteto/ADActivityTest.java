/*
 * Robolectric tests that drive ADActivity through the command URLs a banner's page would navigate
 * to. Each test sends an open command, checks the type extra of the started intent, and builds the
 * activity from that intent. It then plays shadowed web, video or media events and checks the
 * visible state and whether the activity finishes. For the XML video it also checks the log posts
 * sent to a local TestServer.
 */
package com.alteto;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.webkit.WebView;

import com.alteto.unit.Parameter;
import com.alteto.unit.PublicBean;
import com.alteto.xmlAction.ActionController;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ADActivityTest {

	Application app;
	BaseWebView banner;

	@Before
	public void setUp() {
		// Parameter holds static state shared across tests, so isAdActivity is reset before each
		// one.
		app = RuntimeEnvironment.getApplication();
		Parameter.isAdActivity = false;
		banner = new BaseWebView(app);
		banner.setREactView(new HodoADView(app));
	}

	static void cmd(WebView web, String command) {
		// A command reaches the SDK as a URL made of Parameter.cmdUrl plus the command, passed to
		// the web view client as if the page had navigated there.
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, Parameter.cmdUrl + command);
	}

	ADActivity launch(String command, String type) {
		cmd(banner.webView, command);
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals(ADActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(type, intent.getStringExtra("type"));
		return Robolectric.buildActivity(ADActivity.class, intent).setup().get();
	}

	static MediaPlayer player(String url) throws Exception {
		// The shadow player only prepares sources that have registered info; here that info gives
		// a 60000 ms duration.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
		MediaPlayer mp = new MediaPlayer();
		mp.setDataSource(url);
		mp.prepare();
		return mp;
	}

	static boolean icon(ADActivity activity, String name) {
		Bitmap shown = ((BitmapDrawable) activity.muteButton.getBackground()).getBitmap();
		// Compares the mute button's background bitmap, pixel for pixel, with the image resource
		// of that name.
		return shown.sameAs(BitmapFactory.decodeStream(ADActivityTest.class.getResourceAsStream(name)));
	}

	@Test
	public void landingPage() {
		ADActivity activity = launch("openAdView|http://127.0.0.1/landing", "landingpage");
		WebView page = activity.webView.webView;
		assertEquals("http://127.0.0.1/landing", shadowOf(page).getLastLoadedUrl());
		assertTrue(Parameter.isAdActivity);
		shadowOf(page).getWebChromeClient().onReceivedTitle(page, "Landing");
		assertEquals(View.GONE, activity.progressBar.getVisibility());
		// Two history entries give goBack and goForward something to act on; each command is
		// expected to reach the web view exactly once.
		shadowOf(page).pushEntryToHistory("http://127.0.0.1/landing");
		shadowOf(page).pushEntryToHistory("http://127.0.0.1/next");
		cmd(page, "goBack");
		cmd(page, "goForward");
		assertEquals(1, shadowOf(page).getGoBackInvocations());
		assertEquals(1, shadowOf(page).getGoForwardInvocations());
		cmd(page, "closeAdView");
		assertTrue(activity.isFinishing());
		assertFalse(Parameter.isAdActivity);
	}

	@Test
	public void videoWithMuteButton() throws Exception {
		ADActivity activity = launch("openVideoAdView|http://127.0.0.1/v.mp4", "video");
		assertEquals("http://127.0.0.1/v.mp4", shadowOf(activity.videoView).getVideoURIString());
		MediaPlayer mp = player("http://127.0.0.1/v.mp4");
		shadowOf(activity.videoView).getOnPreparedListener().onPrepared(mp);
		assertEquals(View.GONE, activity.progressBar.getVisibility());
		assertTrue(icon(activity, "/mute.png"));
		// The button toggles: the first click sets the volume to 1 and shows the speaker icon, and
		// the second sets it back to 0 and shows the mute icon.
		activity.muteButton.performClick();
		assertEquals(1f, shadowOf(mp).getLeftVolume(), 0);
		assertTrue(icon(activity, "/speaker.png"));
		activity.muteButton.performClick();
		assertEquals(0f, shadowOf(mp).getRightVolume(), 0);
		assertTrue(icon(activity, "/mute.png"));
		shadowOf(activity.videoView).getOnCompletionListener().onCompletion(mp);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void xmlVideoReportsFinishInSeconds() throws Exception {
		TestServer server = new TestServer();
		try {
			Parameter.video_log = server.url("/log");
			PublicBean.tmpAction = new ActionController("A1", new ArrayList<>(), new ArrayList<>());
			// The fields after the video URL are 2 and url; both log posts are expected to carry
			// level=2.
			ADActivity activity = launch("openXmlVideoAdView|http://127.0.0.1/x.mp4|2|url", "xml_video");
			MediaPlayer mp = player("http://127.0.0.1/x.mp4");
			shadowOf(activity.videoView).getOnPreparedListener().onPrepared(mp);
			TestServer.await(() -> server.request("POST /log", "action=start", "level=2") != null);
			// With 12500 ms played, finishing the activity is expected to post action=finish with
			// sec=12.
			shadowOf(mp).setCurrentPosition(12500);
			activity.finish();
			TestServer.await(() -> server.request("adid=A1", "action=finish", "level=2", "sec=12") != null);
		} finally {
			server.stop();
		}
	}
}
