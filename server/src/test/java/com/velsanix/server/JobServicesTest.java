/*
 * Integration tests that start the deployment once per class and then check, through remote beans,
 * that the job engine's background services come up and that a scheduled HTTP request is really
 * sent and its response stored. The first test polls the service list until three named classes
 * are reported as both enabled and running. The second serves a fixed reply on a local port,
 * schedules a GET to it for now, and polls for the stored response. Both poll every 500 ms for at
 * most 30 s, because services and schedules do their work asynchronously.
 */
package com.velsanix.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.velsanix.beans.RequestScheduleBeanRemote;
import com.velsanix.beans.VelsanixServiceBeanRemote;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.generated.VelsanixServiceType;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.Triple;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.BeforeClass;
import org.junit.Test;

/** The job engine's background services, as the program's start runs them. */
public class JobServicesTest {

    @BeforeClass
    public static void start() throws Exception {
        // Called only for its effect before any test runs; the returned context is not kept.
        Deployment.context();
    }

    @Test
    public void servicesAreStartedAndRecordedAsRunning() throws Exception {
        VelsanixServiceBeanRemote bean = ClassToXML.getBean(VelsanixServiceBeanRemote.class);
        Set<String> expected = new HashSet<>(Arrays.asList("com.velsanix.service.ServiceSupervisor",
            "com.velsanix.service.RequestScheduleService", "com.velsanix.service.SequenceCheckerService"));
        Set<String> running = new HashSet<>();
        // The sleep is the loop's update step, so it runs only after a check has failed. The loop
        // ends once all three are running or 30 s have passed.
        for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end && !running.containsAll(expected); Thread.sleep(500)) {
            // Each pass rebuilds the set, so a service that stopped since the last poll is no
            // longer counted.
            running.clear();
            for (VelsanixServiceType service : bean.getServices(false).getService()) {
                // Boolean.TRUE.equals counts a null flag as false instead of failing on unboxing.
                if (Boolean.TRUE.equals(service.isIsEnabled()) && Boolean.TRUE.equals(service.isIsRunning())) {
                    running.add(service.getClazz());
                }
            }
        }
        // The message lists what was running, so a failure shows which expected service was
        // missing.
        assertTrue("running: " + running, running.containsAll(expected));
    }

    @Test
    public void scheduledRequestReachesAServerHereAndItsResponseIsKept() throws Exception {
        // Port 0 lets the system pick a free port, which is read back when the URI is built. A
        // backlog of 0 takes the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ping", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                byte[] body = "pong".getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "text/plain");
                // The length is the body's 4 bytes, so the client reads a fixed-length body.
                // Closing the stream in try-with-resources ends the exchange.
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
        try {
            RequestScheduleBeanRemote bean = ClassToXML.getBean(RequestScheduleBeanRemote.class);
            URI uri = URI.create("http://127.0.0.1:" + server.getAddress().getPort() + "/ping");
            // Scheduled for the current time, so it is due at once. The user "admin" is the same
            // owner that is used to read the response.
            long id = bean.scheduleRequest(new Date(), uri, "GET", new HashMap<String, List<String>>(), null, "admin");
            for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; Thread.sleep(500)) {
                try {
                    // Fields a, b and c hold the status code, content type and body.
                    Triple<Integer, String, String> response = bean.getResponse("admin", id);
                    assertEquals(Integer.valueOf(200), response.a);
                    assertEquals("text/plain", response.b);
                    assertEquals("pong", response.c);
                    return;
                } catch (InvalidInputException waiting) {
                    // not sent yet
                }
            }
            // Reached only when 30 s pass without a stored response.
            fail("The scheduled request was not sent");
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }
}
