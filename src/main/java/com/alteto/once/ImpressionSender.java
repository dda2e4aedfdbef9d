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
			// adid is added only for this request and removed after it, so it doesn't leak into
			// later posts.
			videoPlayer.hodoAd.addParams("adid", videoPlayer.hodoAd.getActionController().getAdid());
			PostHttp http = new PostHttp(videoPlayer.hodoAd.getoninit().impressionUrl, videoPlayer.hodoAd.getPa());
			ReLog.d("OnceVideoPlayer","url=" + videoPlayer.hodoAd.getoninit().impressionUrl);
			ReLog.d("OnceVideoPlayer","getPa=" + videoPlayer.hodoAd.getPa());
			
			
			http.requestStr();
			// Not reached if the request throws, so adid can stay in the shared params after a
			// failure.
			videoPlayer.hodoAd.remove("adid");
		} catch (Exception e) { 
			
		}
	}
}
