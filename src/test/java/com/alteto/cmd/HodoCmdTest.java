/*
 * Checks the commands a BaseWebView answers when its page navigates to Parameter.cmdUrl plus a
 * command. Queries reply by loading a javascript:hodo.<name>CallBackHandler('value'); URL into the
 * same WebView. Other commands start intents on the application, show a dialog, vibrate, save
 * values in the "hodo" shared preferences, download a file to external storage, or drive a
 * MediaPlayer. The banner is built directly on the application with a HodoADView attached, and its
 * first child is the WebView that receives the commands. Results are read back through Robolectric
 * shadows.
 */
package com.alteto.cmd;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.media.MediaPlayer;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.webkit.WebView;

import com.alteto.BaseWebView;
import com.alteto.HodoADView;
import com.alteto.TestServer;
import com.alteto.unit.Parameter;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class HodoCmdTest {

	Application app;
	WebView web;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		BaseWebView banner = new BaseWebView(app);
		banner.setREactView(new HodoADView(app));
		// The cast assumes the WebView is the banner's first child.
		web = (WebView) banner.getChildAt(0);
	}

	void cmd(String command) {
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, Parameter.cmdUrl + command);
	}

	/**
	 * Only the last loaded URL is kept, so each check must directly follow its own command.
	 */
	String answer() {
		return shadowOf(web).getLastLoadedUrl();
	}

	/**
	 * Intents land on the application because the banner was built on it.
	 */
	Intent started() {
		return shadowOf(app).getNextStartedActivity();
	}

	@Test
	public void answersIntoThePage() {
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("IMEI7");
		cmd("getDeviceUDID");
		// The value is quoted inside the callback call, for example 'IMEI7' for the device id set
		// just above.
		assertEquals("javascript:hodo.getDeviceUDIDCallBackHandler('IMEI7');", answer());
		DisplayMetrics m = app.getResources().getDisplayMetrics();
		cmd("getDeviceSize");
		assertEquals("javascript:hodo.getDeviceSizeCallBackHandler('" + m.widthPixels + "," + m.heightPixels + "');", answer());
		WifiInfo wifi = ShadowWifiInfo.newInstance();
		shadowOf(wifi).setMacAddress("02:11:22:33:44:55");
		shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
		cmd("getDeviceMacAddress");
		assertEquals("javascript:hodo.getDeviceMacAddressCallBackHandler('02:11:22:33:44:55');", answer());
		cmd("setVid|v9");
		// setVid and getVid round-trip the value, and setVid also stores it under the key "vid".
		cmd("getVid");
		assertEquals("javascript:hodo.getVidCallBackHandler('v9');", answer());
		assertEquals("v9", app.getSharedPreferences("hodo", 0).getString("vid", null));
		PackageInfo info = new PackageInfo();
		info.packageName = "com.has.app";
		shadowOf(app.getPackageManager()).installPackage(info);
		// Answers one Y or N per package, in argument order, joined by commas: the installed
		// com.has.app gives Y and com.no.app gives N.
		cmd("isHasApp|com.has.app|com.no.app");
		assertEquals("javascript:hodo.isHasAppCallBackHandler('Y,N');", answer());
		// changeUrl replaces Parameter.xmlUrl and stores it under the key "xmlUrl".
		cmd("changeUrl|http://127.0.0.1/config");
		assertEquals("http://127.0.0.1/config", Parameter.xmlUrl);
		assertEquals(Parameter.xmlUrl, app.getSharedPreferences("hodo", 0).getString("xmlUrl", null));
		// The first argument becomes Parameter.nowadid; the second argument is not checked.
		cmd("setBannerType|AD5|1");
		assertEquals("AD5", Parameter.nowadid);
	}

	@Test
	public void handsCommandsToOtherApps() {
		cmd("openURL|http://127.0.0.1/page");
		Intent i = started();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals("http://127.0.0.1/page", i.getDataString());
		cmd("phone|0912345678");
		i = started();
		assertEquals(Intent.ACTION_DIAL, i.getAction());
		assertEquals("tel:0912345678", i.getDataString());
		// Percent escapes in arguments are decoded, so hello%20there becomes the sms_body "hello
		// there".
		cmd("sms|0912345678|hello%20there");
		i = started();
		assertEquals(Intent.ACTION_SENDTO, i.getAction());
		assertEquals("smsto:0912345678", i.getDataString());
		assertEquals("hello there", i.getStringExtra("sms_body"));
		// Mail is wrapped in a chooser, and the inner ACTION_SEND carries the address array plus
		// the decoded subject and text.
		cmd("email|a@b.example|Hi%20you|Some%20text");
		i = started();
		assertEquals(Intent.ACTION_CHOOSER, i.getAction());
		Intent mail = i.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertArrayEquals(new String[] {"a@b.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("Hi you", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Some text", mail.getStringExtra(Intent.EXTRA_TEXT));
		cmd("vibrate");
		assertEquals(1000, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		cmd("alert|Title|Text");
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Title", shadowOf(dialog).getTitle());
		assertEquals("Text", shadowOf(dialog).getMessage());
		assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
		// The dismissal only takes effect after the main looper runs.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(app.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void savePhotoWritesUnderItsBaseName() throws Exception {
		TestServer server = new TestServer();
		server.put("/img.png", "PNGDATA");
		File file = new File(Environment.getExternalStorageDirectory(), "download/pic.png");
		try {
			// Only the base name of the third argument is kept, so a/b/pic.png is saved as
			// download/pic.png under external storage. A toast is shown both before and after the
			// download.
			cmd("savePhoto|" + server.url("/img.png") + "|a/b/pic.png");
			// The download runs off the main thread, so the test polls for both the file and the
			// completion toast.
			TestServer.await(() -> file.exists() && ShadowToast.showedToast("下載完成..\n路徑:/download/pic.png"));
			assertTrue(ShadowToast.showedToast("下載中..."));
			assertEquals("PNGDATA", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
			// Three commands but only two expected requests, so the ".." name is expected to fetch
			// nothing.
			cmd("savePhoto|" + server.url("/img.png") + "|..");
			cmd("savePhoto|" + server.url("/img.png") + "|c.png");
			TestServer.await(() -> ShadowToast.showedToast("下載完成..\n路徑:/download/c.png"));
			assertEquals(2, server.requests.size());
		} finally {
			server.stop();
		}
	}

	@Test
	public void audioOnTheBannerPlayer() {
		List<MediaPlayer> players = new ArrayList<>();
		// Records every player the code creates, so the second playAudio can be seen to use a new
		// instance.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1/a.mp3"), new ShadowMediaPlayer.MediaInfo(5000, 0));
		cmd("playAudio|http://127.0.0.1/a.mp3");
		assertEquals(State.STARTED, shadowOf(players.get(0)).getState());
		cmd("pauseAudio");
		assertEquals(State.PAUSED, shadowOf(players.get(0)).getState());
		cmd("resumeAudio");
		assertEquals(State.STARTED, shadowOf(players.get(0)).getState());
		// Playing again releases the first player (END) and starts a second one.
		cmd("playAudio|http://127.0.0.1/a.mp3");
		assertEquals(State.END, shadowOf(players.get(0)).getState());
		assertEquals(State.STARTED, shadowOf(players.get(1)).getState());
	}
}
