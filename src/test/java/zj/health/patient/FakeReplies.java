/*
 * Runs a JDK HttpServer on a free loopback port that answers every path with one fixed status and
 * a body computed from the request. Each request body is decoded as a single form value, recorded
 * in requests, then passed to the reply function; url() gives the address to point the app at.
 */
package zj.health.patient;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * A loopback server whose replies the test writes, for the answers the stand-in server never
 * gives (bad JSON, HTTP errors).
 */
public final class FakeReplies {

    public final List<String> requests = new ArrayList<>();
    private final HttpServer server;

    public FakeReplies(int status, Function<String, String> reply) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
            // Takes everything after the first '=' as one URL-encoded value; with no '=' indexOf
            // gives -1, so the whole body is decoded.
            String requestData = URLDecoder.decode(body.substring(body.indexOf('=') + 1), "UTF-8");
            // Handler threads add under the list's lock, and count() reads under the same lock.
            synchronized (requests) {
                requests.add(requestData);
            }
            byte[] out = reply.apply(requestData).getBytes("UTF-8");
            exchange.getResponseHeaders().add("Content-Type", "application/json;charset=utf-8");
            // The body is still sent with an error status, with its exact length.
            exchange.sendResponseHeaders(status, out.length);
            OutputStream o = exchange.getResponseBody();
            o.write(out);
            o.close();
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public int count() {
        synchronized (requests) {
            return requests.size();
        }
    }

    public void stop() {
        server.stop(0);
    }
}
