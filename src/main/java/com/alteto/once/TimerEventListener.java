/*
 * Receives the video timer's outcome for a prepared video. onContinue switches the ad to its local
 * video and reports onPrepare to the listener; onTimeout stops and resets the MediaPlayer and
 * reports onNoVideo.
 */
package com.alteto.once;

import com.alteto.unit.ReLog;
import com.alteto.xmlAction.TimmerListener;

final class TimerEventListener implements TimmerListener {
	final VideoPreparedListener preparer;

	TimerEventListener(VideoPreparedListener preparer) {
		this.preparer = preparer;
	}

	@Override
	public final void onContinue() {
		preparer.hodoAd.onLocalVideo();
	
		if (preparer.hodoAd.listener != null) {
			preparer.hodoAd.listener.onPrepare();
		}
		if (preparer.hodoAd.onceVideoCmd != null) {
			
		} 
		
	}

	@Override
	public final void onTimeout() {
		ReLog.d("HodoOnceAd", "onTimeout reset");
		try { 
			// stop and reset can throw in some MediaPlayer states; such errors are ignored so the
			// listener is still told.
			preparer.hodoAd.mediaPlayer.stop();
			preparer.hodoAd.mediaPlayer.reset();
		}catch (Exception e) {
			
		}
		
		if (preparer.hodoAd.listener != null) {
			preparer.hodoAd.listener.onNoVideo();
		}
		
	}

}
