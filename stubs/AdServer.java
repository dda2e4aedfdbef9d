/*
 * Stand-in for the ad service (not the real ad servers): a small HTTP server that answers any
 * GET or POST with the file at that path under FOLDER (404 when there is none) and prints each
 * request's method, path and form body. What it answers is the files.
 *
 *   java stubs/AdServer.java FOLDER PORT
 */
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class AdServer {

	public static void main(String[] args) throws Exception {
		Path folder = Path.of(args[0]).toAbsolutePath().normalize();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[1])), 0);
		server.createContext("/", exchange -> {
			String form;
			try (InputStream in = exchange.getRequestBody()) {
				form = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
			System.out.println("[ad server] " + exchange.getRequestMethod() + " " + exchange.getRequestURI()
					+ (form.isEmpty() ? "" : " " + URLDecoder.decode(form, StandardCharsets.UTF_8)));
			Path file = folder.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
			boolean found = file.startsWith(folder) && Files.isRegularFile(file);
			byte[] body = found ? Files.readAllBytes(file) : new byte[0];
			exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		System.out.println("[ad server] serving " + folder + " on http://127.0.0.1:" + args[1]);
	}
}
