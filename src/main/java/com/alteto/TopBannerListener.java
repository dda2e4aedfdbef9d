/*
 * Reacts to the first banner's load outcome. On success banner one is shown and its timer started;
 * on error the failure is reported and the banner hidden.
 */
package com.alteto;

import android.view.View;

import com.alteto.listener.BannerListener;
import com.alteto.unit.ReLog;

final class TopBannerListener implements BannerListener {
	final HodoADView adView;

	TopBannerListener(final HodoADView hodoAdView) {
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
		ReLog.e("web", "banner1 onFinish");
		adView.showing = 1;
		// The next banner is fetched only while isFirst is set, after clearing it through
		// HodoADView.clearFirst.
		if (adView.isFirst) {
			HodoADView.clearFirst(adView);
			adView.hodoGetBanner();
		}
		adView.isBannerHidden = false;
		adView.bannerOne.setVisibility(View.VISIBLE);
		adView.bannerTwo.setVisibility(View.INVISIBLE);
		adView.bannerOne.startTimmer();
	}
}
