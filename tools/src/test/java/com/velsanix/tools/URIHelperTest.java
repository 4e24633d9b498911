/*
 * Tests URIHelper's HTTP calls against a local HttpServer started once for the class, which echoes
 * the method, body and Authorization header it gets. The tests cover a request with a body and
 * Basic credentials, error statuses with and without abortOnFailure, and the JVM-wide default
 * Authenticator: it must be cleared after a request and must not be cleared by a request from
 * another thread while credentials are in use. Contexts that tests add stay on the shared server
 * until it stops after the class.
 */
package com.velsanix.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Authenticator;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class URIHelperTest {

    /**
     * Shared by every test; contexts added by one test stay for the rest of the class.
     */
    private static HttpServer server;
    private static String base;

    /** Answers with the method, the body and the Authorization header it got; /fail answers 500. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // Reply is method, body and header, separated by spaces; a request without
            // Authorization puts null in the third place.
            String reply = exchange.getRequestMethod() + " " + body + " " + exchange.getRequestHeaders().getFirst("Authorization");
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            // /fail answers 500 with the same body, so a null body in the result shows URIHelper
            // drops it on error.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/fail") ? 500 : 200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        base = "http://localhost:" + server.getAddress().getPort();
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    @Test
    public void requestSendsBodyAndBasicCredentials() throws Exception {
        Pair<String, Integer> rc = URIHelper.doHttpRequestWithAuthentication(base + "/x", HttpMethod.PUT, "<a/>", 5, true, "admin", "secret");
        assertEquals(Integer.valueOf(200), rc.getSecond());
        // The expected Basic header is the one built from the username and password passed in.
        assertEquals("PUT <a/> Basic YWRtaW46c2VjcmV0", rc.getFirst());
    }

    @Test
    public void failedRequestGivesStatusWithoutBody() throws Exception {
        Pair<String, Integer> rc = URIHelper.doHttpRequest(base + "/fail", HttpMethod.POST, "x", 5, true);
        assertEquals(Integer.valueOf(500), rc.getSecond());
        assertNull(rc.getFirst());
    }

    @Test
    public void credentialsAreClearedAfterAFailedRequest() throws Exception {
        // With abortOnFailure true the 500 comes back as a status; the call below with false
        // throws instead.
        Pair<String, Integer> rc = URIHelper.doHttpRequest(base + "/fail", HttpMethod.GET, (byte[]) null, 5, true, null, null, "admin", "secret");
        assertEquals(Integer.valueOf(500), rc.getSecond());
        // The default Authenticator is JVM-wide, so it must be cleared once the request is over.
        assertNull(Authenticator.getDefault());
        try {
            URIHelper.doHttpRequest(base + "/fail", HttpMethod.GET, (byte[]) null, 5, false, null, null, "admin", "secret");
            fail("an error status without abortOnFailure throws");
        } catch (IOException expected) {
        }
        assertNull(Authenticator.getDefault());
    }

    /**
     * /challenge asks for credentials; before it does, another thread makes an ordinary request,
     * which must not take away the credentials of the request waiting for this answer.
     */
    @Test
    public void credentialsHoldWhileAnotherThreadMakesARequest() throws Exception {
        HttpServer other = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        other.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        other.start();
        // The first request has no Authorization, so the handler makes its own URIHelper request,
        // on the server's thread, before answering 401; the client then retries with the
        // credentials, and their header comes back as the body.
        server.createContext("/challenge", exchange -> {
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            if (authorization == null) {
                URIHelper.doHttpRequest("http://localhost:" + other.getAddress().getPort() + "/", HttpMethod.GET, null, 5, true);
                exchange.getResponseHeaders().add("WWW-Authenticate", "Basic realm=\"test\"");
                exchange.sendResponseHeaders(401, -1);
                exchange.close();
                return;
            }
            byte[] bytes = authorization.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        try {
            byte[] rc = URIHelper.doHttpRequestByteResponse(base + "/challenge", HttpMethod.GET, null, 5, true, null, "admin", "secret");
            assertEquals("Basic YWRtaW46c2VjcmV0", new String(rc, StandardCharsets.UTF_8));
        } finally {
            other.stop(0);
        }
    }

    @Test
    public void errorStatusWithoutBodyGivesStatus() throws Exception {
        // A 500 with no body at all, unlike /fail, which sends one.
        server.createContext("/empty", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        // doHttpGetEx puts the status first and the body second, the other way round from
        // doHttpRequest.
        Pair<Integer, String> rc = URIHelper.doHttpGetEx(base + "/empty");
        assertEquals(Integer.valueOf(500), rc.getFirst());
        assertNull(rc.getSecond());
    }
}
