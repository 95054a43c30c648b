// Stand-in for the "more games" feed server (http://moregames.example, read by com.talvovex.net
// and the popups): a small HTTP server on 127.0.0.1 at a free port that serves the files of one
// folder (stubs/feed): /api/more/index.php, whatever its query, answers with feed.xml, every other
// path with the file of that path (e.g. /banners/banner1.png), or 404. Point the game at it with
// System.setProperty("feed.base", server.base()). It records each request's path and query.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FeedServer {

	private static final String FEED_PATH = "/api/more/index.php";

	/** Path and query of every request so far, oldest first. */
	public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());

	private final File folder;
	private final HttpServer server;

	public FeedServer(File folder) throws IOException {
		this.folder = folder;
		this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		this.server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				serve(exchange);
			}
		});
		this.server.start();
	}

	/** The address that stands for http://moregames.example, e.g. http://127.0.0.1:40123. */
	public String base() {
		return "http://127.0.0.1:" + this.server.getAddress().getPort();
	}

	private void serve(HttpExchange exchange) throws IOException {
		this.requests.add(exchange.getRequestURI().toString());
		String path = exchange.getRequestURI().getPath();
		File file = new File(this.folder, path.equals(FEED_PATH) ? "feed.xml" : path);
		boolean found = file.isFile();
		byte[] body = found ? Files.readAllBytes(file.toPath()) : new byte[0];
		exchange.getResponseHeaders().set("Content-Type",
				path.endsWith(".png") ? "image/png" : "text/xml; charset=utf-8");
		exchange.sendResponseHeaders(found ? 200 : 404, body.length > 0 ? body.length : -1);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}
}
