/*
 * Closes the video banner when the media player reports an error.
 */
package com.alteto;

import android.media.MediaPlayer;
import android.media.MediaPlayer.OnErrorListener;

final class BannerErrorListener implements OnErrorListener {
	final BaseWebView webView;

	BannerErrorListener(final BaseWebView baseWebView) {
		webView = baseWebView;
	}

	@Override
	public final boolean onError(final MediaPlayer mp, final int what,
			final int extra) {				
		webView.closeVideoBannerView();
		// Returning false leaves the error unhandled, so MediaPlayer goes on to call its
		// completion listener as well.
		return false;
	}
}
