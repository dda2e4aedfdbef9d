package com.alteto;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** A local HTTP server for the tests: answers each path with the body put for it and records every request. */
public class TestServer {

	/**
	 * Keyed by path alone, so a query string never changes which body is served.
	 */
	public final Map<String, byte[]> bodies = new ConcurrentHashMap<>();
	/** "METHOD /path?query form-body", in arrival order. */
	public final List<String> requests = new CopyOnWriteArrayList<>();
	private final HttpServer server;

	public TestServer() throws Exception {
		// Port 0 lets the system pick a free port, and url() reads it back.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			ByteArrayOutputStream form = new ByteArrayOutputStream();
			try (InputStream in = exchange.getRequestBody()) {
				in.transferTo(form);
			}
			// The form body is URL-decoded, so tests can match plain text such as "sec=3".
			requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
					+ URLDecoder.decode(form.toString(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
			byte[] body = bodies.get(exchange.getRequestURI().getPath());
			// A length of -1 sends no body; paths with no body put get a 404.
			exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				if (body != null) {
					out.write(body);
				}
			}
		});
		server.start();
	}

	public void put(String path, String body) {
		bodies.put(path, body.getBytes(StandardCharsets.UTF_8));
	}

	public String url(String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}

	/** The first request whose line contains all the given parts, or null. */
	public String request(String... parts) {
		for (String request : requests) {
			boolean all = true;
			for (String part : parts) {
				// Every part must appear somewhere in the line, in any order.
				all &= request.contains(part);
			}
			if (all) {
				return request;
			}
		}
		return null;
	}

	public void stop() {
		server.stop(0);
	}

	/** Runs the main looper until the condition holds; background threads get up to ten seconds. */
	public static void await(BooleanSupplier condition) throws InterruptedException {
		// 500 rounds of a 20 ms sleep come to about ten seconds. The last idle and check after the
		// loop let a condition reached in the final round still pass.
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		shadowOf(Looper.getMainLooper()).idle();
		if (!condition.getAsBoolean()) {
			throw new AssertionError("condition not reached");
		}
	}
}
