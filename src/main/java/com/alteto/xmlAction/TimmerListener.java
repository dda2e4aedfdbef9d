/*
 * VideoTimmer's two outcomes: playback passed the check point, or it stalled.
 */
package com.alteto.xmlAction;

public interface TimmerListener {

	void onContinue();

	void onTimeout();
}
