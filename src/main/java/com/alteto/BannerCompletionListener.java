/*
 * When the banner video finishes, shows the BaseWebView's inner web view again and then tears down
 * the video banner.
 */
package com.alteto;

import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.view.View;

import com.alteto.unit.ReLog;

final class BannerCompletionListener implements OnCompletionListener {
	final BaseWebView webView;

	BannerCompletionListener(final BaseWebView baseWebView) {
		webView = baseWebView;
	}

	@Override
	public final void onCompletion(final MediaPlayer mp) {
		ReLog.d("loadVideo1", "setOnCompletionListener");
		// The inner web view was set GONE when the video took over the banner, so it is restored
		// first.
		webView.webView.setVisibility(View.VISIBLE);
		webView.closeVideoBannerView();
	}
}
