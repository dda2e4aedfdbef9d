/*
 * Static state shared by banner video and the second-stage video: the URLs, the placement and the
 * single prepared MediaPlayer. prepare creates a player, sets the source and listener, and starts
 * asynchronous preparation. It returns false and releases the player if setup throws, so true only
 * means preparation has begun.
 */
package com.alteto;

import android.content.Context;
import android.media.MediaPlayer;

import com.alteto.unit.Parameter;
import com.alteto.unit.ReLog;

/**
 * banner影片與擴張影片共用的播放器
 */
public class VideoPool {

	public static String videoUrl = "";
	public static String clickUrl = "";
	public static String x = "0";
	public static String y = "0";
	public static int width;
	public static int height;
	public static boolean isPrepare = false;
	public static MediaPlayer mediaPlayer;

	/**
	 * 準備好後在banner上播放
	 */
	public static void setBannerVideoview(Context context, final HodoADView adView) {
		// mediaPlayer is assigned only once preparation completes, and the banner then opens the
		// video.
		prepare(videoUrl, new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				mediaPlayer = mp;
				adView.openVideoBanner();
			}
		});
	}

	/**
	 * 準備好後開啟擴張影片
	 */
	public static void setDoubleVideoView(Context context, HodoADView adView) {
		// isPrepare is set before preparing; an immediate failure resets it together with
		// isSplasha.
		isPrepare = true;
		if (!prepare(videoUrl, new VideoPreparedStarter(adView, context))) {
			isPrepare = false;
			Parameter.isSplasha = false;
		}
	}

	static boolean prepare(String url, MediaPlayer.OnPreparedListener listener) {
		MediaPlayer player = new MediaPlayer();
		try {
			player.setDataSource(url);
			player.setOnPreparedListener(listener);
			player.prepareAsync();
			return true;
		} catch (Exception e) {
			ReLog.e("video", "prepare e:" + e);
			player.release();
			return false;
		}
	}
}
