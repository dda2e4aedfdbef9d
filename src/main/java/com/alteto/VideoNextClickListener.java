package com.alteto;

import android.view.View;

import com.alteto.unit.Parameter;
import com.alteto.unit.ReLog;
import com.alteto.xmlAction.ActionData;

final class VideoNextClickListener implements View.OnClickListener {

	final SVideoActivity activity;


	VideoNextClickListener(SVideoActivity activity) {
		this.activity = activity;
	}

	/**
	 * Runs the next level's command, records a click at the current level with the timer's maxSec
	 * and saves the playback position. The activity finishes even when there is no next action.
	 */
	public final void onClick(View view) {
		ActionData action = this.activity.videoActions.getAction(this.activity.nextLevel);
		if (action != null) {
			ReLog.d("SVideoActivity", "next cmd=" + action.getExeStr());
			this.activity.hodoCmd.parserCmd(action.getExeStr());
			int maxSec = SVideoActivity.videoTimer.maxSec;
			this.activity.videoActions.video_click(this.activity.nowLevel, maxSec);
			Parameter.tempSeek = SVideoActivity.mediaPlayer.getCurrentPosition();
		}

		this.activity.finish();
	}
}
