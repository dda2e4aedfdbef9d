/*
 * Forwards banner taps to BaseWebView, but only while a video banner is playing.
 */
package com.alteto;

import android.view.View;
import android.view.View.OnClickListener;

import com.alteto.unit.ReLog;

final class BannerClickListener implements OnClickListener {
	final BaseWebView webView;

	BannerClickListener(final BaseWebView baseWebView) {
		webView = baseWebView;
	}

	@Override
	public final void onClick(final View arg0) {
		ReLog.e("loadVideo1", "banner click");
		// videoPlaying turns true when VideoMessageHandler handles MSG_LOAD_BANNER, so until then
		// taps do nothing beyond the log.
		if (webView.videoPlaying) {
			webView.onVideoBannerClicked();
		}
	}
}
