package com.alteto;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.alteto.xmlAction.VideoTimmer;

final class SVideoMessageHandler extends Handler {

	final SVideoActivity activity;


	SVideoMessageHandler(SVideoActivity activity) {
		this.activity = activity;
	}

	/**
	 * Code 0 prepares the video. Code 2 hides the loading view, starts double-video playback and
	 * stores a new VideoTimmer in the static field, replacing any earlier one.
	 */
	public final void handleMessage(Message message) {
		switch (message.what) {
		default:
			break;
		case 0:
			this.activity.prepareVideo();
			break;
		case 2:
			this.activity.loadingView.setVisibility(View.GONE);
			this.activity.playDoubleVideo();
			SVideoActivity.videoTimer = new VideoTimmer(this.activity, SVideoActivity.mediaPlayer);
			SVideoActivity.videoTimer.setPlayType("double video");
			SVideoActivity.videoTimer.setIsAction(true);
			SVideoActivity.videoTimer.start();
		}

		super.handleMessage(message);
	}
}
