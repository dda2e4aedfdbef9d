/*
 * Reposts itself on the main looper every second after start, reading the position from the
 * VideoView when one is set and otherwise from the MediaPlayer. It tracks maxSec, the furthest
 * whole second seen. doFinish posts maxSec with the play type, URL, appid and uid to
 * Parameter.video_log on a new thread. reset switches to a new player and clears the counters so
 * the object can be reused.
 */
package com.alteto.xmlAction;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.widget.VideoView;

import com.alteto.InitProcess;
import com.alteto.unit.Parameter;
import com.alteto.unit.PostHttp;
import com.alteto.unit.ReLog;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 每秒檢查影片是否真的在播放：播放到play_check_time秒時onContinue，
 * 在那之前連續check_time秒沒有前進則onTimeout
 */
public class VideoTimmer implements Runnable {

	public int maxSec = 0;
	private VideoView videoView;
	private MediaPlayer mediaPlayer;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private TimmerListener listener;
	private String playType = "";
	private String videoUrl = "";
	private boolean isAction = false;
	private boolean isContinue = false;
	private boolean running = false;
	private int lastPosition = -1;
	private int stillSec = 0;
	/**
	 * Read from InitProcess when the object is built; setParams replaces both, using an empty
	 * string for a missing name.
	 */
	private String appid = InitProcess.appid;
	private String uid = InitProcess.uid;

	public VideoTimmer(Context context, VideoView videoView) {
		this.videoView = videoView;
	}

	public VideoTimmer(Context context, MediaPlayer mediaPlayer) {
		this.mediaPlayer = mediaPlayer;
	}

	public void setPlayType(String playType) {
		this.playType = playType;
	}

	public void setVide_url(String videoUrl) {
		this.videoUrl = videoUrl;
	}

	/**
	 * 動作影片已在畫面上播放，只記錄播放秒數
	 */
	public void setIsAction(boolean isAction) {
		this.isAction = isAction;
	}

	/**
	 * 非橫幅廣告的影片：播放紀錄的appid、uid取自該廣告的參數
	 */
	public void setParams(List params) {
		appid = ActionController.value(params, "appid");
		uid = ActionController.value(params, "uid");
	}

	public void setTimmerListener(TimmerListener listener) {
		this.listener = listener;
	}

	public void start() {
		// Removing first keeps a repeated start from queuing a second ticker.
		handler.removeCallbacks(this);
		running = true;
		handler.postDelayed(this, 1000);
	}

	public void stop() {
		handler.removeCallbacks(this);
	}

	public void reset(MediaPlayer mediaPlayer) {
		stop();
		this.mediaPlayer = mediaPlayer;
		// Clearing the VideoView makes position() read the new MediaPlayer; running is left
		// unchanged.
		this.videoView = null;
		maxSec = 0;
		isContinue = false;
		lastPosition = -1;
		stillSec = 0;
	}

	/**
	 * 停止並上傳播放紀錄，每次start只上傳一次
	 */
	public void doFinish() {
		stop();
		// Only start sets running, so nothing is uploaded without a start or after an earlier
		// doFinish.
		if (!running) {
			return;
		}
		running = false;
		final List params = new ArrayList();
		params.add(new BasicNameValuePair("play_type", playType));
		params.add(new BasicNameValuePair("video_url", videoUrl));
		params.add(new BasicNameValuePair("sec", "" + maxSec));
		params.add(new BasicNameValuePair("appid", appid));
		params.add(new BasicNameValuePair("uid", uid));
		new Thread(new Runnable() {
			@Override
			public void run() {
				new PostHttp(Parameter.video_log, params).requestStr();
			}
		}).start();
	}

	private int position() {
		if (videoView != null) {
			return videoView.getCurrentPosition();
		}
		return mediaPlayer.getCurrentPosition();
	}

	@Override
	public void run() {
		int position;
		try {
			position = position();
		} catch (Exception e) {
			ReLog.e("VideoTimmer", "position e:" + e);
			// Returning without reposting ends the ticks, and maxSec keeps its last value.
			return;
		}
		maxSec = Math.max(maxSec, position / 1000);
		if (!isAction && !isContinue) {
			// Counts ticks in a row that do not move past the furthest position. With check_time
			// of 3, positions 1200, 1200, 1200, 1200 give 0, 1, 2, 3, and the fourth tick times
			// out.
			stillSec = position > lastPosition ? 0 : stillSec + 1;
			lastPosition = Math.max(lastPosition, position);
			// play_check_time is in seconds and is compared in milliseconds; once it is reached
			// the check stops, but ticks go on updating maxSec.
			if (position >= Parameter.play_check_time * 1000) {
				isContinue = true;
				if (listener != null) {
					listener.onContinue();
				}
			} else if (stillSec >= Parameter.check_time) {
				stop();
				if (listener != null) {
					listener.onTimeout();
				}
				return;
			}
		}
		handler.postDelayed(this, 1000);
	}
}
