package com.alteto;

import android.view.animation.Animation;

/**
 * Keeps a reference to the banner but does nothing at any animation stage.
 */
final class RotateAnimListener implements Animation.AnimationListener {

	final HodoADView banner;


	RotateAnimListener(HodoADView banner) {
		this.banner = banner;
	}

	public final void onAnimationStart(Animation animation) {
	}

	public final void onAnimationEnd(Animation animation) {
	}

	public final void onAnimationRepeat(Animation animation) {
	}
}
