/*
 * Avivid.requestAD calls onNoVideo on the main thread when the ad request fails.
 */
package com.alteto.listener;

/**
 * 一次性影片廣告事件，由使用程式實作
 */
public interface OnceAdListener {

	void onPrepare();

	void onNoVideo();

	void onPlayVideo();
}
