/*
 * Records ad clicks from touches on a BaseWebView banner, for banner types 0 and 1 only.
 */
package com.alteto;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

import com.alteto.unit.Parameter;
import com.alteto.unit.ReLog;

final class BannerTouchListener implements OnTouchListener {
	final BaseWebView webView;

	BannerTouchListener(final BaseWebView baseWebView) {
		webView = baseWebView;
	}

	@Override
	public final boolean onTouch(final View v, final MotionEvent event) {
		// Only the finger-up event counts, so a tap is recorded once rather than for each down and
		// move event.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			ReLog.w("click", "b click type=" + webView.type);
			if (webView.type == 1
					|| webView.type == 0) {
				ReLog.w("click", "b click CRAZY_AD or TYPE_BANNER");
				Parameter.recordClick(webView.context, webView.type,
						webView.adid);
			} else {
				ReLog.w("click", "b click landing page");
			}
		}
		// Returning false leaves the touch unconsumed, so the view still handles it as usual.
		return false;
	}
}
