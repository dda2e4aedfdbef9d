/*
 * Shows a full-screen ad from its intent extras. For type "video", a SurfaceView plays VideoPool's
 * prepared player and finishes when playback completes. For any other type, a BaseWebView loads
 * the "path" extra, placed vertically by video_position_type. The newest instance is kept in the
 * static splashaActivity. finish() clears the isSplasha flag, and onDestroy releases VideoPool's
 * player for the video type and destroys the web view.
 */
package com.alteto;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import com.alteto.cmd.HodoCmd;
import com.alteto.unit.Parameter;
import com.alteto.unit.ReLog;

/**
 * 全版廣告："banner"顯示網頁，"video"顯示擴張影片
 */
public class SplashaActivity extends Activity {

	/**
	 * finish() clears this field only while it still points to that instance, so a newer screen's
	 * reference is kept.
	 */
	public static SplashaActivity splashaActivity;
	BaseWebView webView;
	SurfaceView videoView;
	String type = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		splashaActivity = this;
		Intent intent = getIntent();
		type = intent.getStringExtra("type");
		RelativeLayout rootLayout = new RelativeLayout(this);
		rootLayout.setBackgroundColor(Color.TRANSPARENT);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(intent.getIntExtra("width", 0),
				intent.getIntExtra("height", 0));
		params.leftMargin = toInt(intent.getStringExtra("x"));
		params.topMargin = toInt(intent.getStringExtra("y"));
		ReLog.d("SplashaActivity", "type=" + type);
		// This branch expects VideoPool.mediaPlayer to be set already, since VideoPool assigns it
		// only once preparation is done; playback starts when the surface exists.
		if ("video".equals(type)) {
			videoView = new SurfaceView(this);
			videoView.getHolder().addCallback(new SurfaceHolder.Callback() {
				@Override
				public void surfaceCreated(SurfaceHolder holder) {
					VideoPool.mediaPlayer.setDisplay(holder);
					VideoPool.mediaPlayer.start();
				}

				@Override
				public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
				}

				@Override
				public void surfaceDestroyed(SurfaceHolder holder) {
				}
			});
			// Each tap builds a new HodoCmd and sends "openVideoAdView|" followed by
			// VideoPool.clickUrl.
			videoView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					HodoCmd hodoCmd = new HodoCmd(SplashaActivity.this);
					hodoCmd.setREactView(Parameter.hodoview);
					hodoCmd.setActivity(SplashaActivity.this);
					hodoCmd.parserCmd("openVideoAdView|" + VideoPool.clickUrl);
				}
			});
			VideoPool.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					finish();
				}
			});
			rootLayout.addView(videoView, params);
		} else {
			// video_position_type：HodoADView.BANNER_TOP / BANNER_CENTER / BANNER_BOTTOM
			int position = intent.getIntExtra("video_position_type", HodoADView.BANNER_TOP);
			if (position == HodoADView.BANNER_CENTER) {
				params.addRule(RelativeLayout.CENTER_VERTICAL);
			} else if (position == HodoADView.BANNER_BOTTOM) {
				params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			}
			webView = new BaseWebView(this, 1);
			webView.setType(1);
			if (Parameter.hodoview != null) {
				webView.setREactView(Parameter.hodoview);
			}
			webView.setActivity(this);
			// Only the exact string "1" makes the background transparent.
			if ("1".equals(intent.getStringExtra("isBackgroundClear"))) {
				webView.setBackgroundColor(Color.TRANSPARENT);
				webView.webView.setBackgroundColor(Color.TRANSPARENT);
			}
			webView.loadUrl(intent.getStringExtra("path"));
			rootLayout.addView(webView, params);
		}
		setContentView(rootLayout);
	}

	/**
	 * Null or non-numeric text gives 0, so "12" becomes 12 and "12px" becomes 0.
	 */
	static int toInt(String value) {
		try {
			return Integer.parseInt(value);
		} catch (Exception e) {
			return 0;
		}
	}

	@Override
	public void finish() {
		if (splashaActivity == this) {
			splashaActivity = null;
		}
		Parameter.isSplasha = false;
		super.finish();
	}

	@Override
	protected void onDestroy() {
		// The player is released only for the video type, because the web view screen never used
		// it.
		if ("video".equals(type) && VideoPool.mediaPlayer != null) {
			VideoPool.mediaPlayer.release();
			VideoPool.mediaPlayer = null;
		}
		if (webView != null) {
			webView.destroy();
		}
		super.onDestroy();
	}
}
