/*
 * Handler on which message code 10 makes the player send its impression and, when a listener is
 * registered, tells it the video is playing; other codes do nothing.
 */
package com.alteto.once;

import android.os.Handler;
import android.os.Message;

final class PlayHandler extends Handler {
	final OnceVideoPlayer videoPlayer;

	PlayHandler(OnceVideoPlayer videoPlayer) {
		this.videoPlayer = videoPlayer;
	}

	@Override
	public final void handleMessage(Message msg) {

		switch (msg.what) {
		case 10:

			videoPlayer.senImpression();

			if (videoPlayer.hodoAd.getListener() != null) {
				videoPlayer.hodoAd.getListener().onPlayVideo();
			}
			break;

		default:
			break;
		}
		super.handleMessage(msg);
	}
}
