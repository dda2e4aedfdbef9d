/*
 * Reads display options and the ad type from the intent extras, then builds either a WebView page
 * or a centered VideoView. The page can have a progress bar and a back, forward and close bar; the
 * video closes itself on completion or error. The three registry keys are kept for the activity's
 * whole life so finish can remove every entry it looked up before telling the controller. Video
 * errors also reach the page through the JsCallback, and the WebView, created only in web app
 * mode, is destroyed in onDestroy.
 */
package com.pelvarix.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.VideoView;

import org.json.JSONException;
import org.json.JSONObject;

import pelvarix.AdLog;
import pelvarix.CallbackRegistry;
import pelvarix.ControllerCallback;
import pelvarix.JsCallback;
import pelvarix.VideoData;

/**
 * Full-screen page of a native ad: the ad's web app ("sdkOpenWebApp") or its video
 * ("playVideoWithNativePlayer"). The controller and the page's callback come from
 * CallbackRegistry under the keys the intent carries; the controller hears onDismissed once,
 * when this activity finishes.
 */
public class PelvarixActivity extends Activity {
	private String[] registryKeys;
	private ControllerCallback controller;
	private JsCallback jsCallback;
	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle extras = getIntent().getExtras();
		CallbackRegistry registry = CallbackRegistry.getInstance();
		// Key order matters: index 0 is the controller, 1 the page callback and 2 the video data,
		// which is read only in video mode.
		this.registryKeys = new String[] { extras.getString("getControllerKey"),
				extras.getString("getCallbackContextKey"), extras.getString("getVideoDataKey") };
		this.controller = (ControllerCallback) registry.get(this.registryKeys[0]);
		this.jsCallback = (JsCallback) registry.get(this.registryKeys[1]);
		if (extras.getBoolean("isFullScreen")) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		// Any other value, or none, leaves the requested orientation unchanged.
		String orientation = extras.getString("forceOrientation");
		if ("landscape".equals(orientation)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
		} else if ("portrait".equals(orientation)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
		}
		// Any other adType, including a missing one, opens the web app.
		if ("playVideoWithNativePlayer".equals(extras.getString("adType"))) {
			showVideo((VideoData) registry.get(this.registryKeys[2]));
		} else {
			showWebApp(extras);
		}
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void showWebApp(Bundle extras) {
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		final ProgressBar progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
		progressBar.setVisibility(extras.getBoolean("isShowProgressBar") ? View.VISIBLE : View.GONE);
		layout.addView(progressBar);
		this.webView = new WebView(this);
		// A missing extra gives 0, which as a color is fully transparent.
		this.webView.setBackgroundColor(extras.getInt("backgroundColor"));
		this.webView.getSettings().setJavaScriptEnabled(true);
		this.webView.setWebViewClient(new WebViewClient());
		this.webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int progress) {
				progressBar.setProgress(progress);
				// Hidden once loading completes, whether or not the extra asked to show it; it
				// stays hidden for later pages.
				if (progress == 100) {
					progressBar.setVisibility(View.GONE);
				}
			}
		});
		// Zero height with weight 1 lets the WebView take all the height left between the progress
		// bar and the navigation bar.
		layout.addView(this.webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
		if (extras.getBoolean("isShowNavigationBar")) {
			LinearLayout bar = new LinearLayout(this);
			bar.addView(navigationButton("<", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					PelvarixActivity.this.webView.goBack();
				}
			}));
			bar.addView(navigationButton(">", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					PelvarixActivity.this.webView.goForward();
				}
			}));
			// When isUseCustomClose is set, no X button is added to the bar.
			if (!extras.getBoolean("isUseCustomClose")) {
				bar.addView(navigationButton("X", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						finish();
					}
				}));
			}
			layout.addView(bar);
		}
		setContentView(layout);
		String url = extras.getString("url");
		String html = extras.getString("html");
		// A missing html, or the isUseWebViewLoadUrl flag, loads the URL directly; otherwise the
		// html is shown with url as its base, so relative links in it resolve against that
		// address.
		if ((html == null) || extras.getBoolean("isUseWebViewLoadUrl")) {
			this.webView.loadUrl(url);
		} else {
			this.webView.loadDataWithBaseURL(url, html, "text/html", "utf-8", null);
		}
	}

	private Button navigationButton(String label, View.OnClickListener action) {
		Button button = new Button(this);
		button.setText(label);
		button.setOnClickListener(action);
		return button;
	}

	private void showVideo(VideoData videoData) {
		FrameLayout layout = new FrameLayout(this);
		layout.setBackgroundColor(Color.BLACK);
		VideoView videoView = new VideoView(this);
		layout.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		setContentView(layout);
		videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				finish();
			}
		});
		videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				AdLog.w("PelvarixActivity", "video error what:" + what + " extra:" + extra);
				try {
					PelvarixActivity.this.jsCallback.error(new JSONObject().put("e", "video error " + what));
				} catch (JSONException e) {
				}
				finish();
				return true;
			}
		});
		videoView.setVideoURI(Uri.parse(videoData.getUrl()));
		videoView.start();
	}

	@Override
	public void finish() {
		// Clearing controller first makes any second finish call skip this block, so onDismissed
		// is heard once, after the registry entries are removed.
		if (this.controller != null) {
			ControllerCallback dismissed = this.controller;
			this.controller = null;
			for (String key : this.registryKeys) {
				CallbackRegistry.getInstance().remove(key);
			}
			dismissed.onDismissed();
		}
		super.finish();
	}

	@Override
	protected void onDestroy() {
		// Only the web app path creates the WebView.
		if (this.webView != null) {
			this.webView.destroy();
		}
		super.onDestroy();
	}
}
