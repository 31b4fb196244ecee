package org.caldebex.utils.io.http;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.util.Hashtable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class PosterTest {

	private HttpServer server;

	/** /echo answers with the request's content type, a bar and its body. */
	@Before
	public void startServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/echo", exchange -> {
			final byte[] body = exchange.getRequestBody().readAllBytes();
			final String type = exchange.getRequestHeaders().getFirst("Content-Type");
			final byte[] answer = (type + "|" + new String(body, "UTF-8")).getBytes("UTF-8");
			exchange.sendResponseHeaders(200, answer.length);
			exchange.getResponseBody().write(answer);
			exchange.close();
		});
		server.start();
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	private URL url(String path) throws IOException {
		return new URL("http://127.0.0.1:" + server.getAddress().getPort() + path);
	}

	@Test
	public void postsAndReadsAnswer() throws IOException {
		final Hashtable<String, String> params = new Hashtable<String, String>();
		params.put("MESS", "Hello W0rld&");
		assertEquals("application/x-www-form-urlencoded|MESS=Hello+W0rld%26",
				Poster.hash2StringPost(url("/echo"), params, "UTF-8"));
		assertEquals("text/plain|привет", Poster.string2StringPost(url("/echo"), "привет", "text/plain", "UTF-8"));
		assertEquals("text/plain|abc", Poster.stream2StringPost(url("/echo"),
				new ByteArrayInputStream("abc".getBytes()), "text/plain", null));
		try (InputStream in = Poster.stream2StreamPost(url("/echo"), new ByteArrayInputStream(new byte[] {1, 2}), "x/y")) {
			assertEquals("x/y|\u0001\u0002", new String(in.readAllBytes(), "UTF-8"));
		}
	}

	@Test(expected = IOException.class)
	public void notFoundIsIOException() throws IOException {
		Poster.string2StringPost(url("/missing"), "a", "text/plain", "UTF-8");
	}

	@Test(expected = IOException.class)
	public void refusedConnectionIsIOException() throws IOException {
		final int port;
		try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
			port = closed.getLocalPort();
		}
		Poster.string2StringPost(new URL("http://127.0.0.1:" + port + "/echo"), "a", "text/plain", "UTF-8");
	}
}
