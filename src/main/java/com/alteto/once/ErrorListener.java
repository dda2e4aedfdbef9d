/*
 * Logs a MediaPlayer error under the player's tag and then finishes the player.
 */
package com.alteto.once;

import android.media.MediaPlayer;
import android.media.MediaPlayer.OnErrorListener;

import com.alteto.unit.ReLog;

final class ErrorListener implements OnErrorListener {
	final OnceVideoPlayer videoPlayer;

	ErrorListener(OnceVideoPlayer videoPlayer) {
		this.videoPlayer = videoPlayer;
	}

	@Override
	public final boolean onError(MediaPlayer mp, int what, int extra) {
		ReLog.e("OnceVideoPlayer", "onError ");
		videoPlayer.finish();
		// Returning false tells MediaPlayer the error was not handled, so it also calls its
		// completion listener if one is set.
		return false;
	}
}
