/*
 * Toggles the sound of the ADActivity video on each click and swaps the button icon to match.
 */
package com.alteto;

import android.view.View;
import android.view.View.OnClickListener;

final class MuteButtonListener implements OnClickListener {
	final ADActivity activity;

	MuteButtonListener(final ADActivity adActivity) {
		activity = adActivity;
	}

	@Override
	public final void onClick(final View v) {
		try {
			// isLooping serves as the sound-on flag here. When it is false the sound is muted, so
			// a click sets volume to full (1, 1) and shows the speaker icon; when it is true the
			// click mutes (0, 0).
			if (!activity.isLooping) {
				activity.isLooping = true;
				activity.muteButton.setBackgroundDrawable(activity.getBackgroundPic("/speaker.png"));
				activity.mediaPlayer.setVolume(1, 1);
			} else {
				activity.isLooping = false;
				activity.muteButton.setBackgroundDrawable(activity.getBackgroundPic("/mute.png"));
				activity.mediaPlayer.setVolume(0, 0);
			}
		} catch (final Exception e) {

		}
	}

}
