package com.alteto;

import android.view.View;

final class VideoCloseClickListener implements View.OnClickListener {

	final SVideoActivity activity;


	VideoCloseClickListener(SVideoActivity activity) {
		this.activity = activity;
	}

	/**
	 * Exceptions from closing are swallowed, so this click never throws.
	 */
	public final void onClick(View view) {
		try {
			SVideoActivity.closeVideo(this.activity);
		} catch (Exception e) {
		}

	}
}
