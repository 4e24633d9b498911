/*
 * Runs ScheduledRequest against a JDK HttpServer bound to the loopback address on a free port,
 * started before and stopped after each test. The /hook handler records the method, X-Token header
 * and body it receives into fields that the test reads after doRequest returns, and answers 200.
 * /missing answers 404 on every call, and a third test aims at a port nothing listens on. Each
 * test checks the resulting State, the response code and the kept body.
 */
package com.velsanix.db;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.IOUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * A scheduled request sent to an HTTP server on this machine, and what is kept of its answer.
 */
public class ScheduledRequestTest {

    /**
     * Written by the server's handler thread during doRequest and read by the test afterwards;
     * they stay null when a test never reaches /hook.
     */
    private HttpServer server;
    private String receivedMethod;
    private String receivedHeader;
    private String receivedBody;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port, which uri reads back; a backlog of 0 asks for
        // the default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/hook", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                receivedMethod = exchange.getRequestMethod();
                receivedHeader = exchange.getRequestHeaders().getFirst("X-Token");
                receivedBody = IOUtils.toString(exchange.getRequestBody(), StandardCharsets.UTF_8);
                answer(exchange, 200, "text/plain", "got it");
            }
        });
        server.createContext("/missing", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange, 404, "text/plain", "no such hook");
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Sends the headers with the exact body length, so the client sees a fixed-length answer, and
     * closing the body stream completes the exchange.
     */
    private static void answer(HttpExchange exchange, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private URI uri(String path) {
        return URI.create("http://127.0.0.1:" + server.getAddress().getPort() + path);
    }

    @Test
    public void requestReachesTheServerAndItsResponseIsKept() {
        Map<String, List<String>> headers = Collections.singletonMap("X-Token", Arrays.asList("secret"));
        ScheduledRequest request = new ScheduledRequest(new Date(), uri("/hook"), "POST", headers, "hello", "admin");
        assertEquals(ScheduledRequest.State.WAITING, request.getState());

        request.doRequest();

        assertEquals("POST", receivedMethod);
        assertEquals("secret", receivedHeader);
        assertEquals("hello", receivedBody);
        assertEquals(ScheduledRequest.State.SUCCESS, request.getState());
        assertEquals(200, request.getResponseCode());
        assertEquals("text/plain", request.getContentType());
        assertEquals("got it", request.getResponseBody());
        // The generated document carries the response status when an answer arrived; the failure
        // test shows it has no response when none did.
        assertEquals(200, request.generateDocument().getResponse().getStatusCode());
    }

    @Test
    public void errorStatusIsABadRequestWithItsBodyKept() {
        // A GET with no headers and a null body; the 404 still counts as an answer, so its body is
        // kept even though the state is BAD_REQUEST.
        ScheduledRequest request = new ScheduledRequest(new Date(), uri("/missing"), "GET", new HashMap<String, List<String>>(), null, "admin");
        request.doRequest();

        assertEquals(ScheduledRequest.State.BAD_REQUEST, request.getState());
        assertEquals(404, request.getResponseCode());
        assertEquals("no such hook", request.getResponseBody());
    }

    @Test
    public void unreachableServerIsAConnectionFailure() throws IOException {
        int port;
        // Binding port 0 and closing the socket at once yields a port that was free and now has no
        // listener, so nothing answers there.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        ScheduledRequest request = new ScheduledRequest(new Date(), URI.create("http://127.0.0.1:" + port + "/"), "GET", new HashMap<String, List<String>>(), null, "admin");
        request.doRequest();

        assertEquals(ScheduledRequest.State.CONNECTION_FAILURE, request.getState());
        assertEquals(-1, request.getResponseCode());
        assertNull(request.getResponseBody());
        assertNull(request.generateDocument().getResponse());
    }
}
