/*
 * Background thread that posts an ad impression. It adds the ad id from the action controller to
 * the shared request parameters, posts them to the configured impression URL, and logs any failure
 * instead of throwing.
 */
package com.alteto.once;

import com.alteto.unit.PostHttp;
import com.alteto.unit.ReLog;

final class ImpressionSender extends Thread {
	final OnceVideoPlayer videoPlayer;

	ImpressionSender(OnceVideoPlayer videoPlayer) {
		this.videoPlayer = videoPlayer;
	}

	@Override
	public final void run() {
		try {
			ReLog.d("OnceVideoPlayer", "senImpression ");
			videoPlayer.hodoAd.addParams("adid", videoPlayer.hodoAd.getActionController().getAdid());
			PostHttp http = new PostHttp(videoPlayer.hodoAd.getConfig().impressionUrl, videoPlayer.hodoAd.getParams());
			ReLog.d("OnceVideoPlayer","url=" + videoPlayer.hodoAd.getConfig().impressionUrl);
			ReLog.d("OnceVideoPlayer","params=" + videoPlayer.hodoAd.getParams());
			
			
			http.requestStr();
		} catch (Exception e) { 
			ReLog.e("OnceVideoPlayer", "senImpression e=" + e);
		} finally {
			// The finally block undoes the adid entry added above, whether the post succeeded or
			// threw.
			videoPlayer.hodoAd.remove("adid");
		}
	}
}
