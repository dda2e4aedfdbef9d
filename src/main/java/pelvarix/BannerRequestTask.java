/*
 * Fetches one banner off the main thread and passes the outcome to NativeAdController on the main
 * looper. A non-blank 200 or 204 body becomes a BannerData, a blank body becomes the string
 * NO_FILL, and any exception becomes the result itself; other status codes are turned into an
 * exception. The connection is disconnected in the finally block before the result is posted.
 */
package pelvarix;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Requests one banner on its own thread: a GET, or a form POST when there are request params.
 * The result reaches the controller on the main thread.
 */
final class BannerRequestTask implements Runnable {
	private final String url;
	private final NativeAdController controller;
	private final String requestParams;

	BannerRequestTask(String url, NativeAdController controller, String requestParams) {
		this.url = url;
		this.controller = controller;
		this.requestParams = requestParams;
	}

	void execute() {
		new Thread(this, "BannerRequestTask").start();
	}

	@Override
	public void run() {
		Object result;
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(this.url).openConnection();
			// Connect and read each give up after 15000 ms, so a stalled server ends as an
			// exception result rather than a thread that never finishes.
			connection.setConnectTimeout(15000);
			connection.setReadTimeout(15000);
			if (this.requestParams != null) {
				// Enabling output makes HttpURLConnection send a POST; without params the request
				// stays a GET.
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				OutputStream out = connection.getOutputStream();
				out.write(this.requestParams.getBytes(StandardCharsets.UTF_8));
				out.close();
			}
			int code = connection.getResponseCode();
			if ((code != HttpURLConnection.HTTP_OK) && (code != HttpURLConnection.HTTP_NO_CONTENT)) {
				throw new IOException("banner request answered HTTP " + code);
			}
			// No ad: a 204 or a blank page.
			String html = read(connection.getInputStream());
			result = StringUtils.isBlank(html) ? "NO_FILL" : new BannerData(html);
		} catch (Exception e) {
			AdLog.w("VponBannerRequestTask", "banner request failed: " + this.url, e);
			result = e;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
		// Posting to the main looper runs the controller callbacks on the UI thread; every result
		// that is not a BannerData, whether NO_FILL or an exception, goes to onBannerLoadFailed.
		final Object fresult = result;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (fresult instanceof BannerData) {
					controller.prepareBanner(fresult);
				} else {
					controller.onBannerLoadFailed(fresult);
				}
			}
		});
	}

	private static String read(InputStream in) throws IOException {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		byte[] chunk = new byte[8192];
		int n;
		while ((n = in.read(chunk)) != -1) {
			buffer.write(chunk, 0, n);
		}
		in.close();
		// The bytes are decoded once at the end, so a UTF-8 character split across two 8192-byte
		// chunks still decodes whole.
		return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
	}
}
