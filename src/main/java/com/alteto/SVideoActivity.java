/*
 * Shows a second-stage video at the position and size given by the x, y, width and height extras.
 * initMediaPlayer prepares a player and starts the activity only if the banner is visible and no
 * full-screen ad is already flagged in Parameter.isSplasha. Otherwise the activity prepares the
 * video itself once its surface exists. Playback needs both a surface holder and a prepared
 * player. finish() clears the isSplasha flag, and onDestroy releases the static player.
 */
package com.alteto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.alteto.cmd.HodoCmd;
import com.alteto.unit.Parameter;
import com.alteto.unit.PublicBean;
import com.alteto.unit.ReLog;
import com.alteto.unit.VideoLoadListener;
import com.alteto.unit.VideoSrc;
import com.alteto.xmlAction.ActionController;
import com.alteto.xmlAction.VideoTimmer;

/**
 * 兩階段(擴張)影片廣告
 */
public class SVideoActivity extends Activity {

	/**
	 * Static, so the player prepared in initMediaPlayer before the activity exists is the same one
	 * the activity plays.
	 */
	static MediaPlayer mediaPlayer;
	static VideoTimmer videoTimer;
	ProgressBar loadingView;
	HodoCmd hodoCmd;
	ActionController videoActions;
	int nowLevel = 0;
	int nextLevel = 0;
	Handler handler = new SVideoMessageHandler(this);
	SurfaceHolder holder;
	private String path = "";
	private String video_type = "";
	private String action_type = "";

	/**
	 * 自動播放：影片準備好且banner可見時才開啟
	 */
	public static void initMediaPlayer(final Context context, final Sdata data, final HodoADView adView, BaseWebView webView) {
		// isSplasha is set before startActivity, so a second prepare that completes meanwhile is
		// released instead of opening another screen. When the banner is hidden, the prepared
		// player is released at once and the field is cleared.
		load(data.path, data.video_type, new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				mediaPlayer = mp;
				if (adView.getVisibility() == View.VISIBLE && !Parameter.isSplasha) {
					Parameter.isSplasha = true;
					Intent intent = new Intent(context, SVideoActivity.class);
					intent.putExtra("path", data.path);
					intent.putExtra("x", data.x);
					intent.putExtra("y", data.y);
					intent.putExtra("width", data.width);
					intent.putExtra("height", data.height);
					intent.putExtra("nowLevel", data.nowLevel);
					intent.putExtra("nextLevel", data.nextLevel);
					intent.putExtra("video_type", data.video_type);
					intent.putExtra("action_type", data.action_type);
					intent.putExtra("video_position_type", adView.getBannerVideoPositionType());
					context.startActivity(intent);
				} else {
					ReLog.d("SVideoActivity", "banner is not VISIBLE dont show video");
					mp.release();
					mediaPlayer = null;
				}
			}
		});
	}

	/**
	 * youtube先取得影片網址再準備播放器
	 */
	private static void load(String path, String video_type, final MediaPlayer.OnPreparedListener listener) {
		// For video_type "youtube", VideoSrc resolves the URL first; if that fails, only a log is
		// written and the listener is never called. For other types, a false result from
		// VideoPool.prepare is ignored here, so again the listener does not fire.
		if ("youtube".equals(video_type)) {
			VideoSrc source = new VideoSrc(path);
			source.setListener(new VideoLoadListener() {
				@Override
				public void onDone(String url) {
					VideoPool.prepare(url, listener);
				}

				@Override
				public void onFailed() {
					ReLog.e("SVideoActivity", "youtube failed");
				}
			});
			source.start();
		} else {
			VideoPool.prepare(path, listener);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		Intent intent = getIntent();
		path = intent.getStringExtra("path");
		video_type = intent.getStringExtra("video_type");
		action_type = intent.getStringExtra("action_type");
		nowLevel = intent.getIntExtra("nowLevel", 0);
		nextLevel = intent.getIntExtra("nextLevel", 0);
		// The ActionController from PublicBean.tmpAction.copy() goes to hodoCmd as well, so the
		// commands and video_start/video_finish work on the same object.
		videoActions = PublicBean.tmpAction.copy();
		hodoCmd = new HodoCmd(this);
		hodoCmd.setActivity(this);
		hodoCmd.setREactView(Parameter.hodoview);
		hodoCmd.setActionController(videoActions);

		RelativeLayout rootLayout = new RelativeLayout(this);
		rootLayout.setBackgroundColor(Color.TRANSPARENT);
		RelativeLayout videoLayout = new RelativeLayout(this);
		// A missing width or height extra defaults to 0, and x or y values that are not numbers
		// become 0 margins through toInt.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(intent.getIntExtra("width", 0),
				intent.getIntExtra("height", 0));
		params.leftMargin = SplashaActivity.toInt(intent.getStringExtra("x"));
		params.topMargin = SplashaActivity.toInt(intent.getStringExtra("y"));
		rootLayout.addView(videoLayout, params);

		SurfaceView videoView = new SurfaceView(this);
		videoView.getHolder().addCallback(new SurfaceHolder.Callback() {
			@Override
			public void surfaceCreated(SurfaceHolder surfaceHolder) {
				// The holder is kept for playDoubleVideo. Message 2 is the one prepareVideo sends
				// once its player is ready, so it is chosen here only for auto play when a
				// prepared player already exists.
				holder = surfaceHolder;
				// 自動播放時影片已準備好
				handler.sendEmptyMessage("auto".equals(action_type) && mediaPlayer != null ? 2 : 0);
			}

			@Override
			public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
			}

			@Override
			public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
			}
		});
		videoView.setOnClickListener(new VideoNextClickListener(this));
		videoLayout.addView(videoView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT));

		loadingView = new ProgressBar(this);
		RelativeLayout.LayoutParams loadingParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		loadingParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		videoLayout.addView(loadingView, loadingParams);

		Button closeButton = new Button(this);
		closeButton.setText("關閉");
		closeButton.setOnClickListener(new VideoCloseClickListener(this));
		RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		videoLayout.addView(closeButton, closeParams);
		setContentView(rootLayout);
	}

	/**
	 * 點擊開啟時自行準備影片
	 */
	void prepareVideo() {
		// The prepared player goes into the static field before message 2, so playback finds it
		// there.
		load(path, video_type, new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				mediaPlayer = mp;
				handler.sendEmptyMessage(2);
			}
		});
	}

	void playDoubleVideo() {
		// Needs both the holder from surfaceCreated and a prepared player; video_start(nowLevel)
		// is reported after playback begins.
		mediaPlayer.setDisplay(holder);
		mediaPlayer.setOnCompletionListener(new VideoCompletionListener(this));
		mediaPlayer.start();
		videoActions.video_start(nowLevel);
	}

	static void closeVideo(SVideoActivity activity) {
		try {
			// The position in ms is divided by 1000 into whole seconds, so 12750 ms is reported as
			// 12. Any exception, such as a missing player, is logged, and the activity still
			// finishes.
			activity.videoActions.video_finish(activity.nowLevel, mediaPlayer.getCurrentPosition() / 1000);
		} catch (Exception e) {
			ReLog.e("SVideoActivity", "closeVideo e:" + e);
		}
		activity.finish();
	}

	@Override
	public void finish() {
		// Clearing isSplasha lets the next initMediaPlayer open the screen again.
		if (videoTimer != null) {
			videoTimer.doFinish();
			videoTimer = null;
		}
		Parameter.isSplasha = false;
		super.finish();
	}

	@Override
	protected void onDestroy() {
		// The player is static, so it is nulled after release so that no later code uses the
		// released one.
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
		super.onDestroy();
	}
}
