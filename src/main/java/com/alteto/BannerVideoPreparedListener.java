/*
 * Once the banner video is prepared, builds a VideoTimmer for it. The timer's callbacks go through
 * VideoTimerListener and become messages on the BaseWebView handler.
 */
package com.alteto;

import android.media.MediaPlayer;
import android.media.MediaPlayer.OnPreparedListener;

import com.alteto.unit.ReLog;
import com.alteto.xmlAction.VideoTimmer;

final class BannerVideoPreparedListener implements OnPreparedListener {
	final BaseWebView webView;
	/**
	 * Handed to the timer and kept from construction, because onPrepared receives only the player.
	 */
	private final String videoUrl;

	BannerVideoPreparedListener(final BaseWebView baseWebView,
			final String videoUrl) {
		webView = baseWebView;
		this.videoUrl = videoUrl;
	}

	@Override
	public final void onPrepared(final MediaPlayer mediaPlayer) {
		ReLog.d("loadVideo1", "onPrepared");
		webView.videoTimmer = new VideoTimmer(webView.context, webView.videoView);
		webView.videoTimmer.setPlayType("banner video");
		webView.videoTimmer.setVide_url(videoUrl);
		// VideoTimerListener keeps this object and reads its webView field to find the handler.
		webView.videoTimmer.setTimmerListener(new VideoTimerListener(this));
		// Looping keeps the video repeating, so the player does not report completion at the end
		// of each play-through.
		mediaPlayer.setLooping(true);
		webView.videoTimmer.start();
		ReLog.d("loadVideo1", "videoTimmer.start");
	}
}
