/*
 * Bridges the banner video's VideoTimmer to BaseWebView. Each timer callback becomes a fresh
 * Message sent to webView.handler, reached through the BannerVideoPreparedListener that created
 * this listener.
 */
package com.alteto;

import android.os.Message;

import com.alteto.unit.ReLog;
import com.alteto.xmlAction.TimmerListener;

final class VideoTimerListener implements TimmerListener {
	final BannerVideoPreparedListener preparedListener;

	VideoTimerListener(final BannerVideoPreparedListener listener) {
		preparedListener = listener;
	}

	@Override
	public final void onContinue() {
		ReLog.d("loadVideo1", "onContinue ");
		// A new Message is built per callback, since a Message still in a queue cannot be sent
		// again.
		Message message = new Message();
		// MSG_LOAD_BANNER shows the video in the banner.
		message.what = BaseWebView.MSG_LOAD_BANNER;
		preparedListener.webView.handler.sendMessage(message);
	}

	@Override
	public final void onTimeout() {
		ReLog.d("loadVideo1", "onTimeout ");
		Message message = new Message();
		// MSG_SHOW_BANNER closes the video banner.
		message.what = BaseWebView.MSG_SHOW_BANNER;
		preparedListener.webView.handler.sendMessage(message);
	}

}
