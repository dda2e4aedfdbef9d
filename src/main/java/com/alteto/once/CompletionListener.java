/*
 * Ends the video player when its MediaPlayer reports that playback is complete, by calling finish
 * on the player it was built with.
 */
package com.alteto.once;

import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;

final class CompletionListener implements OnCompletionListener {
	final OnceVideoPlayer videoPlayer;

	CompletionListener(OnceVideoPlayer videoPlayer) {
		this.videoPlayer = videoPlayer;
	}

	@Override
	public final void onCompletion(MediaPlayer mp) {
		videoPlayer.finish();
	}
}
