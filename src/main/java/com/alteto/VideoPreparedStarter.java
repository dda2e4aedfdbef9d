/*
 * When the ad video is prepared, stores the player in VideoPool. If the ad view is still visible,
 * SplashaActivity is opened to show the video at VideoPool's position and size; otherwise the
 * player is released.
 */
package com.alteto;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnPreparedListener;
import android.view.View;

import com.alteto.unit.Parameter;
import com.alteto.unit.ReLog;

final class VideoPreparedStarter implements OnPreparedListener {
	private final HodoADView adView;
	private final Context context;

	VideoPreparedStarter(final HodoADView view, final Context c) {
		adView = view;
		context = c;
	}

	@Override
	public final void onPrepared(final MediaPlayer mediaPlayer) {
		// Stored in the shared slot first; BannerSurfaceCallback reads it from there to attach a
		// surface and start playback.
		VideoPool.mediaPlayer = mediaPlayer;
		ReLog.d("video", "setDoubleVideoView onPrepared!");
		if (adView.getVisibility() == View.VISIBLE) {
			ReLog.d("video", "onPrepared");
			Intent videoVIntent = new Intent(context, SplashaActivity.class);
			videoVIntent.putExtra("x", VideoPool.x);
			videoVIntent.putExtra("y", VideoPool.y);
			videoVIntent.putExtra("width", VideoPool.width);
			videoVIntent.putExtra("height", VideoPool.height);
			videoVIntent.putExtra("type", "video");
			context.startActivity(videoVIntent);
			// isPrepare is cleared on both paths once this prepare has been handled.
			VideoPool.isPrepare = false;
		} else {
			ReLog.d("video", "banner is not VISIBLE dont show video");
			VideoPool.mediaPlayer.release();
			VideoPool.isPrepare = false;
			Parameter.isSplasha = false;
		}
	}
}
