/*
 * Handles the init-done message 1423 by building both banners, giving each the init post data and
 * requesting the first; other messages are ignored.
 */
package com.alteto;

import android.os.Handler;
import android.os.Message;

import com.alteto.unit.ReLog;

final class HodoInitHandler extends Handler {
	final HodoADView adView;

	HodoInitHandler(final HodoADView hodoAdView) {
		adView = hodoAdView;
	}

	@Override
	public final void handleMessage(final Message msg) {
		switch (msg.what) {
		case 1423:
			ReLog.d("init", "onInitDone");
			HodoADView.createBanners(adView);
			adView.bannerOne.setPostData(adView.initProcess);
			adView.bannerTwo.setPostData(adView.initProcess);
			// Only bannerOne is requested here; TopBannerListener calls hodoGetBanner after its
			// first load.
			adView.bannerOne.requestBanner();
			break;
		}
	}
}
