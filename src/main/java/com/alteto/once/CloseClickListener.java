/*
 * Click handler that closes the video player by calling its finish method when the bound view is
 * tapped.
 */
package com.alteto.once;

import android.view.View;
import android.view.View.OnClickListener;

final class CloseClickListener implements OnClickListener {
	final OnceVideoPlayer videoPlayer;

	CloseClickListener(OnceVideoPlayer videoPlayer) {
		this.videoPlayer = videoPlayer;
	}

	@Override
	public void onClick(View v) {
		videoPlayer.finish();
	}
}
