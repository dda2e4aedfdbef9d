/*
 * Relays a banner WebView's page events to BaseWebView and turns command URLs into calls to its
 * command parser. Page finish and load errors go to bannerListener, if one is set. URL loads that
 * contain Parameter.cmdUrl are handed to hodoCmd instead of being loaded.
 */
package com.alteto;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alteto.unit.Parameter;
import com.alteto.unit.ReLog;

final class BannerWebViewClient extends WebViewClient {
	final BaseWebView webView;

	BannerWebViewClient(final BaseWebView baseWebView) {
		webView = baseWebView;
	}

	@Override
	public final void onPageFinished(final WebView view, final String url) {
		ReLog.d("web", webView.webName + "onPageFinished url=" + url);
		super.onPageFinished(view, url);
		if (webView.bannerListener != null) {
			webView.bannerListener.onFinish();
		}
	}

	@Override
	public final void onPageStarted(final WebView view, final String url,
			final Bitmap favicon) {
		ReLog.w("web", webView.webName + " onPageStarted url=" + url);
		super.onPageStarted(view, url, favicon);
	}

	@Override
	public final void onReceivedError(final WebView view, final int errorCode,
			final String description, final String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		if (webView.bannerListener != null) {
			webView.bannerListener.onError(description);
		}
	}

	@Override
	public final boolean shouldOverrideUrlLoading(final WebView view,
			final String url) {
		ReLog.i("cmd", webView.webName + "cmd url=" + url);
		// An indexOf above 0 means cmdUrl appears after other text, and the text from cmdUrl
		// onward, prefix included, is parsed. At index 0 the next branch strips the prefix
		// instead, so for cmdUrl followed by close, parserCmd gets close.
		if (url.indexOf(Parameter.cmdUrl) > 0) {
			String cmdString = url.substring(url.indexOf(Parameter.cmdUrl));
			ReLog.i("web", webView.webName + "cmd " + cmdString);
			// parserCmd's result decides whether the WebView skips this URL (true) or loads it
			// (false).
			return webView.hodoCmd.parserCmd(cmdString);
		} else if (url.startsWith(Parameter.cmdUrl)) {
			ReLog.w("web", webView.webName
					+ "cmd ="
					+ url.substring(Parameter.cmdUrl.length(), url.length()));
			return webView.hodoCmd.parserCmd(url.substring(
					Parameter.cmdUrl.length(), url.length()));
		} else {
			return false;
		}
	}
}
