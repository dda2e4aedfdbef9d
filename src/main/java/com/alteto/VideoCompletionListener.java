package com.alteto;

import android.media.MediaPlayer;

import com.alteto.unit.ReLog;

final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

	final SVideoActivity activity;


	VideoCompletionListener(SVideoActivity activity) {
		this.activity = activity;
	}

	/**
	 * Closes the video screen as soon as playback reaches its end.
	 */
	public final void onCompletion(MediaPlayer player) {
		ReLog.d("SVideoActivity", "setOnCompletionListener");
		this.activity.finish();
	}
}
