/*
 * Ties the ad MediaPlayer to the video surface's lifecycle. The first surfaceCreated, while
 * resumed is false, attaches the display, restarts from zero, applies the mute setting, shows
 * button 0 and calls videoShowed. Later creations only restart playback, and surfaceDestroyed
 * pauses it so playback can continue when a new surface arrives.
 */
package com.alteto.once;

import android.view.SurfaceHolder;

import com.alteto.unit.ReLog;

final class SurfaceCallback implements SurfaceHolder.Callback {
	final OnceVideoPlayer videoPlayer;

	SurfaceCallback(OnceVideoPlayer videoPlayer) {
		this.videoPlayer = videoPlayer;
	}

	@Override
	public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		ReLog.d("sufe", "width=" + width);
		ReLog.d("sufe", "height=" + height);
	}

	@Override
	public final void surfaceCreated(SurfaceHolder holder) {
		ReLog.d("OnceVideoPlayer","surfaceCreated");
				
		// resumed is set true below, so this branch runs once per player; the else branch expects
		// the MediaPlayer to exist.
		if (!videoPlayer.resumed) {
			if (videoPlayer.hodoAd.getMediaPlayer() != null){
				videoPlayer.hodoAd.getMediaPlayer().setDisplay(holder);
				videoPlayer.hodoAd.getMediaPlayer().seekTo(0);
				videoPlayer.hodoAd.getMediaPlayer().start();
				// musicOn chooses full or zero volume for both channels.
				if (videoPlayer.musicOn) {
					videoPlayer.hodoAd.getMediaPlayer().setVolume(1, 1);
				} else {
					videoPlayer.hodoAd.getMediaPlayer().setVolume(0, 0);
				}
				ReLog.d("OnceVideoPlayer","mediaPlayer start");
			}
			videoPlayer.hodoAd.getActionController().showButton(0);
			videoPlayer.resumed = true;
			videoPlayer.videoShowed();

		} else {
			videoPlayer.hodoAd.getMediaPlayer().start();
		}
	}

	@SuppressWarnings("static-access")
	@Override
	public final void surfaceDestroyed(SurfaceHolder holder) {
		ReLog.d("OnceVideoPlayer","surfaceDestroyed");
				
		try {
			if (videoPlayer.hodoAd.getMediaPlayer() != null){
				videoPlayer.hodoAd.getMediaPlayer().pause();
			}
		} catch (Exception e) {

		}
	}
}
