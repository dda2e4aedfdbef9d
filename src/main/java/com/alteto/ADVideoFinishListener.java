/*
 * Closes the video banner on the given HodoADView when a media player reports playback completion.
 */
package com.alteto;

import android.media.MediaPlayer;

/**
 * 监听banner视频播放完成，关闭视频banner
 */
final class ADVideoFinishListener implements MediaPlayer.OnCompletionListener{

	final HodoADView adView;
	ADVideoFinishListener(HodoADView adView){
		this.adView = adView;
	}
	@Override
	public final void onCompletion(MediaPlayer arg0) {
		adView.closeVideBanner();

	}
}
