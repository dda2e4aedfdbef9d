/*
 * Full-screen player that draws the shared ad's MediaPlayer into a SurfaceView, with a mute toggle
 * at the top left and a hidden row at the top right holding the level-0 action button and a close
 * button. The static hodoAd must be set before the activity starts, because onCreate reads its
 * config, player and action controller. Playback clicks, errors and completion go to listener
 * objects that are given this activity. finish stops the timer, uploads the play record and stops
 * the player once.
 */
package com.alteto.once;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alteto.xmlAction.ActionController;
import com.alteto.xmlAction.ActionData;

/**
 * 一次性影片廣告的全版播放器
 */
public class OnceVideoPlayer extends Activity {

	static Avivid hodoAd;
	int extra;
	boolean resumed = false;
	/**
	 * Starts false to match the mute icon set in onCreate; each tap flips it and sets both
	 * channels to volume 1 or 0.
	 */
	boolean musicOn = false;
	ImageButton muteButton;
	LinearLayout buttonLayout;
	Handler resumeHandler = new Handler();
	private final Handler playHandler = new PlayHandler(this);
	private boolean finished = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		extra = hodoAd.getConfig().extra;
		RelativeLayout rootLayout = new RelativeLayout(this);
		rootLayout.setBackgroundColor(Color.BLACK);

		SurfaceView videoView = new SurfaceView(this);
		videoView.getHolder().addCallback(new SurfaceCallback(this));
		videoView.setOnClickListener(new PlayClickListener(this));
		rootLayout.addView(videoView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT));
		MediaPlayer mediaPlayer = hodoAd.getMediaPlayer();
		mediaPlayer.setOnErrorListener(new ErrorListener(this));
		mediaPlayer.setOnCompletionListener(new CompletionListener(this));

		float density = getResources().getDisplayMetrics().density;
		muteButton = new ImageButton(this);
		muteButton.setBackgroundDrawable(getPic("/mute.png"));
		muteButton.setVisibility(View.GONE);
		muteButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				musicOn = !musicOn;
				muteButton.setBackgroundDrawable(getPic(musicOn ? "/speaker.png" : "/mute.png"));
				hodoAd.getMediaPlayer().setVolume(musicOn ? 1 : 0, musicOn ? 1 : 0);
			}
		});
		// A 35 dp square, e.g. 70 px at a density of 2.0.
		RelativeLayout.LayoutParams muteParams = new RelativeLayout.LayoutParams((int) (35 * density), (int) (35 * density));
		muteParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		muteParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		rootLayout.addView(muteButton, muteParams);

		buttonLayout = new LinearLayout(this);
		buttonLayout.setVisibility(View.GONE);
		// Both this row and the controller's level-0 view start hidden; the controller keeps the
		// level-0 view so its showButton(0) can reveal it.
		buttonLayout.addView(hodoAd.getActionController().getButtonView(this, 0, hodoAd.onceVideoCmd));
		Button closeButton = new Button(this);
		closeButton.setText("關閉");
		closeButton.setOnClickListener(new CloseClickListener(this));
		buttonLayout.addView(closeButton);
		RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		buttonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		buttonParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		rootLayout.addView(buttonLayout, buttonParams);
		setContentView(rootLayout);
	}

	private BitmapDrawable getPic(String imageName) {
		return new BitmapDrawable(getResources(), getClass().getResourceAsStream(imageName));
	}

	/**
	 * 影片第一次顯示：送出曝光並等待顯示按鈕
	 */
	void videoShowed() {
		playHandler.sendEmptyMessage(10);
		resumeHandler.post(new ProgressChecker(this));
	}

	void senImpression() {
		new ImpressionSender(this).start();
	}

	/**
	 * 執行下一層級的指令並記錄點擊
	 */
	void openAdAction() {
		ActionController actionController = hodoAd.getActionController();
		// Level 1 is the step after the video's own level 0; when the ad defines no second level,
		// nothing runs and no click is reported.
		ActionData action = actionController.getAction(1);
		if (action != null) {
			hodoAd.onceVideoCmd.parserCmd(action.getExeStr());
			// The click is logged against level 0 with the whole seconds played so far.
			actionController.video_click(0, hodoAd.videoTimmer.maxSec);
		}
	}

	@Override
	public void finish() {
		// Guards the cleanup so a second finish call neither uploads the play record again nor
		// stops the player again.
		if (!finished) {
			finished = true;
			resumeHandler.removeCallbacksAndMessages(null);
			if (hodoAd.videoTimmer != null) {
				hodoAd.videoTimmer.doFinish();
			}
			// MediaPlayer.stop throws IllegalStateException in states where stopping is not
			// allowed; it is ignored so super.finish still runs.
			try {
				hodoAd.getMediaPlayer().stop();
			} catch (Exception e) {
			}
		}
		super.finish();
	}
}
