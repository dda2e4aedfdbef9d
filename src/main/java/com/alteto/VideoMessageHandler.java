/*
 * Three message codes drive the video banner on the BaseWebView. MSG_LOAD_VIDEO starts playback of
 * videoSrc, MSG_LOAD_BANNER puts the playing video in the banner's place, and MSG_SHOW_BANNER
 * closes it again.
 */
package com.alteto;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.alteto.unit.Parameter;
import com.alteto.unit.ReLog;

/**
 * Runs video banner steps on the handler's thread; the BaseWebView.MSG_ values come from the
 * timer and loader listeners.
 */
final class VideoMessageHandler extends Handler {
	final BaseWebView webView;

	VideoMessageHandler(final BaseWebView baseWebView) {
		webView = baseWebView;
	}

	@Override
  public final void handleMessage(final Message msg) {
		switch (msg.what) {
		case BaseWebView.MSG_SHOW_BANNER:
			webView.closeVideoBannerView();
			break;
		case BaseWebView.MSG_LOAD_BANNER:
			webView.webView.setVisibility(View.GONE);
			if (webView.videoView != null) {
				// Restarts from the first frame and sizes the video to the banner. It also sets
				// videoPlaying, so BannerClickListener starts forwarding taps.
				webView.videoView.seekTo(0);
				webView.videoLayoutParams.width = Parameter.bannerWidth;
				webView.videoLayoutParams.height = Parameter.bannerHight;
				webView.videoPlaying = true;
			}
			if (webView.actionController != null) {
				webView.actionController.showButton(webView.nowLevel);
			}
			ReLog.d("BaseWebView", "creat video:");
			ReLog.d("BaseWebView", "bannerWidth:" + Parameter.bannerWidth);
			ReLog.d("BaseWebView", "bannerHight:" + Parameter.bannerHight);
			break;
		case BaseWebView.MSG_LOAD_VIDEO:
			// videoSrc was set by YoutubeLoadListener just before this message was sent.
			webView.loadAndPlayVideo(webView.videoSrc);
			break;
		}
		super.handleMessage(msg);
	}
}
