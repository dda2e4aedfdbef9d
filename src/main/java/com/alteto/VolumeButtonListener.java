/*
 * Same sound toggle as MuteButtonListener, acting on the icon of the ADActivity mute button and on
 * the player volume.
 */
package com.alteto;

import android.view.View;
import android.view.View.OnClickListener;

final class VolumeButtonListener implements OnClickListener {
	final ADActivity activity;

	VolumeButtonListener(final ADActivity adActivity) {
		activity = adActivity;
	}

	@Override
	public final void onClick(final View v) {
		try {
			// A false isLooping means the sound is off. The click then sets it true, shows the
			// speaker icon and raises the volume to 1, 1; otherwise it mutes to 0, 0 and shows the
			// mute icon.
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
