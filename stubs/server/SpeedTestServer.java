// Stand-in for a speed-test server (none can be had here): on 127.0.0.1, GET /__down?bytes=N answers
// N bytes and POST /__up reads the whole body and answers 200.
// Run: java stubs/server/SpeedTestServer.java 8080
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public class SpeedTestServer {
    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]));
        System.out.println("Speed-test stand-in on http://127.0.0.1:" + server.getAddress().getPort());
    }

    /** Starts the server on this port (0 for a free one); stop it with stop(0). */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/__down", SpeedTestServer::download);
        server.createContext("/__up", SpeedTestServer::upload);
        server.start();
        return server;
    }

    private static void download(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        long bytes = query != null && query.startsWith("bytes=") ? Long.parseLong(query.substring(6)) : 0;
        exchange.sendResponseHeaders(200, bytes == 0 ? -1 : bytes);
        try (OutputStream out = exchange.getResponseBody()) {
            byte[] buffer = new byte[65536];
            for (long left = bytes; left > 0; left -= buffer.length) {
                out.write(buffer, 0, (int) Math.min(buffer.length, left));
            }
        }
    }

    private static void upload(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(405, -1);
            exchange.close();
            return;
        }
        try (InputStream in = exchange.getRequestBody()) {
            in.transferTo(OutputStream.nullOutputStream());
        }
        exchange.sendResponseHeaders(200, -1);
        exchange.close();
    }
}
