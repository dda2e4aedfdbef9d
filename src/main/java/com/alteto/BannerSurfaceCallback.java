/*
 * Starts playback of the shared VideoPool player once the ad view's video surface exists, then
 * hides both web banners and starts the ad timer.
 */
package com.alteto;

import android.view.SurfaceHolder;
import android.view.View;

final class BannerSurfaceCallback implements SurfaceHolder.Callback {
	final HodoADView adView;

	BannerSurfaceCallback(final HodoADView hodoAdView) {
		adView = hodoAdView;
	}

	@Override
	public final void surfaceChanged(final SurfaceHolder arg0, final int arg1,
			final int arg2, final int arg3) {

	}

	@Override
	public final void surfaceCreated(final SurfaceHolder holder) {
		// Relies on VideoPool.mediaPlayer already holding a prepared player, which
		// VideoPreparedStarter stores there; a null here throws.
		VideoPool.mediaPlayer.setDisplay(holder);
		VideoPool.mediaPlayer.start();
		adView.bannerOne.setVisibility(View.GONE);
		adView.bannerTwo.setVisibility(View.GONE);
		adView.adTimmerStart();
	}

	@Override
	public final void surfaceDestroyed(final SurfaceHolder arg0) {

	}
}
