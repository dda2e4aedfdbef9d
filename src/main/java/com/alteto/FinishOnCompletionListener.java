/*
 * Closes the ADActivity as soon as its video reaches the end.
 */
package com.alteto;

import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;

final class FinishOnCompletionListener implements OnCompletionListener {
	final ADActivity activity;

	FinishOnCompletionListener(final ADActivity adActivity) {
		activity = adActivity;
	}

	@Override
	public final void onCompletion(final MediaPlayer arg0) {
		activity.finish();
	}
}
