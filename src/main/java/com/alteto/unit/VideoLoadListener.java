/*
 * Callback pair for loading a video: onDone with a URL, or onFailed.
 */
package com.alteto.unit;

public interface VideoLoadListener {

	void onDone(String url);

	void onFailed();
}
