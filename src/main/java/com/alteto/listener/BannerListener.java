/*
 * Five load events with empty default bodies; with no abstract method, it cannot be the target of
 * a lambda.
 */
package com.alteto.listener;

/**
 * 網頁載入事件，各實作只覆寫需要的方法
 */
public interface BannerListener {

	default void onError(String message) {
	}

	default void onFinish() {
	}

	default void onLoadError() {
	}

	default void onLoadFinished() {
	}

	default void onLoadStart() {
	}
}
