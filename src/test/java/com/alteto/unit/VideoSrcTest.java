/*
 * Checks that VideoSrc requests its info URL with video_id, reads url_encoded_fmt_stream_map from
 * a form-encoded reply, and reports through VideoLoadListener either the picked stream URL or a
 * failure.
 */
package com.alteto.unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.alteto.TestServer;

import java.net.URLEncoder;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoSrcTest {

	static String enc(String s) throws Exception {
		return URLEncoder.encode(s, "UTF-8");
	}

	/**
	 * Builds one map entry with type and url encoded; the joined map is encoded once more inside
	 * the reply.
	 */
	static String entry(String type, String quality, String url, String sig) throws Exception {
		return "type=" + enc(type) + "&quality=" + quality + "&url=" + enc(url) + "&sig=" + sig;
	}

	static String resolve(TestServer server, String body) throws Exception {
		server.put("/info", body);
		AtomicReference<String> result = new AtomicReference<>();
		VideoSrc src = new VideoSrc("yt1");
		src.infoUrl = server.url("/info");
		src.setYoutubeId("yt1");
		src.setListener(new VideoLoadListener() {
			public void onDone(String url) {
				result.set("done " + url);
			}

			public void onFailed() {
				result.set("failed");
			}
		});
		src.start();
		TestServer.await(() -> result.get() != null);
		return result.get();
	}

	@Test
	public void mediumMp4WithSignature() throws Exception {
		TestServer server = new TestServer();
		try {
			// Only the medium mp4 entry is picked. The webm entry is skipped despite being medium,
			// and the small mp4 despite being mp4. Its sig S1 is appended as &signature=S1.
			String map = entry("video/webm", "medium", "http://127.0.0.1/webm", "W")
					+ "," + entry("video/mp4; codecs=\"avc1\"", "medium", "http://127.0.0.1/m?id=1", "S1")
					+ "," + entry("video/mp4", "small", "http://127.0.0.1/s", "S2");
			assertEquals("done http://127.0.0.1/m?id=1&signature=S1",
					resolve(server, "status=ok&url_encoded_fmt_stream_map=" + enc(map)));
			assertNotNull(server.request("/info?video_id=yt1"));
			// A reply with status=fail ends in onFailed.
			assertEquals("failed", resolve(server, "status=fail&reason=none"));
		} finally {
			server.stop();
		}
	}
}
