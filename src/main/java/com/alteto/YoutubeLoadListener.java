/*
 * Receives the resolved video URL and hands it to BaseWebView's handler for playback; a failure is
 * only logged, so no video loads.
 */
package com.alteto;

import android.os.Message;

import com.alteto.unit.ReLog;
import com.alteto.unit.VideoLoadListener;

final class YoutubeLoadListener implements VideoLoadListener {
	final BaseWebView webView;

	YoutubeLoadListener(final BaseWebView baseWebView) {
		webView = baseWebView;
	}

	@Override
	public final void onDone(final String urlStr) {
		ReLog.d("loadVideo1", "youtube Url=" + urlStr);
		// Must be set before the message is sent, because MSG_LOAD_VIDEO reads videoSrc.
		webView.videoSrc = urlStr;
		Message message = new Message();
		message.what = BaseWebView.MSG_LOAD_VIDEO;
		// Sending through the handler makes loadAndPlayVideo run on the handler's thread rather
		// than the caller's.
		webView.handler.sendMessage(message);
	}

	@Override
	public final void onFailed() {
		ReLog.d("loadVideo1", "onFailed=");
	}
}
