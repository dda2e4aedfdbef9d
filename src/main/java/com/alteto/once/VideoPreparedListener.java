/*
 * Starts a prepared video muted and hands it to the ad's VideoTimmer. The existing timer is reused
 * through reset, or a new one is created, and it then gets the video URL, the request parameters
 * and a TimerEventListener before it starts. That listener's callbacks then decide whether the
 * video is used.
 */
package com.alteto.once;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnPreparedListener;

import com.alteto.unit.ReLog;
import com.alteto.xmlAction.VideoTimmer;

final class VideoPreparedListener implements OnPreparedListener {
	final Avivid hodoAd;
	private final String videoUrl;
	private final Context context;


	VideoPreparedListener(Avivid hodoAd, Context context,String videoUrl) {
		this.hodoAd = hodoAd;
		this.context = context;
		this.videoUrl = videoUrl;
	}

	
	@Override
	public final void onPrepared(MediaPlayer mp) {
		ReLog.d("HodoOnceAd", "MediaPlayer onPrepared=");

		// Muting before start lets playback begin silently while the timer runs.
		mp.setVolume(0, 0);

		mp.start();
		
		
		if (hodoAd.videoTimmer != null) {
			hodoAd.videoTimmer.reset(mp);
		} else {
			hodoAd.videoTimmer = new VideoTimmer(context,mp);
		}
		hodoAd.videoTimmer.setVide_url(videoUrl);
		hodoAd.videoTimmer.setParams(hodoAd.getParams());
		hodoAd.videoTimmer.setTimmerListener(new TimerEventListener(this));
		hodoAd.videoTimmer.start();
		
		
		
	}

}
