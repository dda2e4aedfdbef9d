/*
 * Banner events the host app implements; the example host only prints them.
 */
package com.alteto.listener;

/**
 * 廣告事件，由使用程式實作
 */
public interface HodoADListener {

	void onBannerChange();

	void onFailed(String message);

	void onGetBanner();
}
