/*
 * Polling task that reveals the mute button and the button layout once playback passes the
 * player's extra offset. Until then it reposts itself on resumeHandler every 1000 ms.
 */
package com.alteto.once;

import android.view.View;

import com.alteto.unit.ReLog;

final class ProgressChecker implements Runnable {
	final OnceVideoPlayer videoPlayer;

	ProgressChecker(OnceVideoPlayer videoPlayer) {
		this.videoPlayer = videoPlayer;
	}

	@Override
	public final void run() {
		try {
			// Positions are in milliseconds, so with extra at 3000 the views appear only after
			// 3001 ms; an exception is logged and ends polling, since nothing is reposted.
			if (videoPlayer.hodoAd.getMediaPlayer().getCurrentPosition() >  videoPlayer.extra + 1) {
				
				videoPlayer.muteButton.setVisibility(View.VISIBLE);
				videoPlayer.buttonLayout.setVisibility(View.VISIBLE);
				videoPlayer.resumeHandler.removeCallbacks(this);
			} else {
				videoPlayer.resumeHandler.postDelayed(this, 1000);
			}
		} catch (Exception e) {
			ReLog.e("OnceVideoPlayer", "onResume" + e);
		}
		
	}
}
