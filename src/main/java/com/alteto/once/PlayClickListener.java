/*
 * Opens the ad's action when the play view is clicked; any exception from openAdAction is caught
 * and dropped inside the click callback.
 */
package com.alteto.once;

import android.view.View;
import android.view.View.OnClickListener;

final class PlayClickListener implements OnClickListener {
	final OnceVideoPlayer videoPlayer;

	PlayClickListener(OnceVideoPlayer videoPlayer) {
		this.videoPlayer = videoPlayer;
	}

	@Override
	public final void onClick(View v) {
		try {
			videoPlayer.openAdAction();
		} catch (Exception e) { 
			
		}
	}
}
