/*
 * Reacts to the second banner's load outcome. On success banner two is shown and its timer
 * started; on error the failure is reported and the banner hidden.
 */
package com.alteto;

import android.view.View;

import com.alteto.listener.BannerListener;
import com.alteto.unit.ReLog;

final class BottomBannerListener implements BannerListener {
	final HodoADView adView;

	BottomBannerListener(final HodoADView hodoAdView) {
		adView = hodoAdView;
	}

	@Override
	public final void onError(final String message) {
		adView.hodoFailed(message);
		adView.closeBanne();
		adView.isBannerHidden = true;
	}

	@Override
	public final void onFinish() {
		ReLog.e("web", "banner2 onFinish");
		adView.showing = 2;
		adView.isBannerHidden = false;
		adView.bannerTwo.setVisibility(View.VISIBLE);
		// INVISIBLE rather than GONE keeps banner one's layout space while banner two is shown.
		adView.bannerOne.setVisibility(View.INVISIBLE);
		adView.bannerTwo.startTimmer();
	}
}
