/*
 * Checks TranscoderClient against an HTTP server started in the test on a free local port. The
 * server records each request as "METHOD path?query" and keeps the last body, then answers with
 * fixed XML documents for job submission, job status and shape queries and a 404 for anything
 * else. The tests compare the parsed answers and the recorded requests, and they check that a 404
 * becomes a RefusedException and that a closed port gives an IOException. A further test converts
 * a job status into TaskData strings.
 */
package com.velsanix.job.transcoder;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.velsanix.generated.ComplexJobType;
import com.velsanix.generated.ContainerComponentType;
import com.velsanix.generated.JobInputProgressType;
import com.velsanix.generated.JobStatusType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.ShapeType;
import com.velsanix.generated.TimeBaseType;
import com.velsanix.generated.TimeCodeType;
import com.velsanix.tools.ClassToXML;
import com.velsanix.types.TaskData;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.IOUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class TranscoderClientTest {

    private final ObjectFactory objectFactory = new ObjectFactory();
    private HttpServer server;
    /**
     * Each entry holds the method, the path after /transcoder/ and the decoded query, in arrival
     * order.
     */
    private final List<String> requests = new ArrayList<String>();
    /**
     * Holds only the body of the latest request, since each request overwrites it.
     */
    private String requestBody;
    private String url;

    @Before
    public void startTranscoder() throws IOException {
        // Port 0 lets the system pick a free port, and backlog 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/transcoder/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                // Cuts the context prefix off, so "/transcoder/job/J-1" becomes "job/J-1".
                String path = exchange.getRequestURI().getRawPath().substring("/transcoder/".length());
                String query = exchange.getRequestURI().getRawQuery();
                requests.add(exchange.getRequestMethod() + " " + path + (query == null ? "" : "?" + URLDecoder.decode(query, "UTF-8")));
                // The body is read before answering, so the test can inspect what the client sent.
                requestBody = IOUtils.toString(exchange.getRequestBody(), "UTF-8");
                // Only a POST to "job" gets a running status for J-1 with no exit code.
                if (path.equals("job") && exchange.getRequestMethod().equals("POST")) {
                    answer(exchange, 200, ClassToXML.classToXml(objectFactory.createJobStatusDocument(status("J-1", true, null))));
                } else if (path.equals("job/J-1")) {
                    answer(exchange, 200, ClassToXML.classToXml(objectFactory.createJobStatusDocument(status("J-1", false, 0))));
                } else if (path.equals("shape")) {
                    ShapeType shape = objectFactory.createShapeType();
                    ContainerComponentType container = objectFactory.createContainerComponentType();
                    container.setFormat("mov");
                    shape.setContainerComponent(container);
                    answer(exchange, 200, ClassToXML.classToXml(objectFactory.createShapeDocument(shape)));
                } else {
                    // A plain text body, which anErrorAnswerIsARefusal expects to find in the
                    // exception message.
                    answer(exchange, 404, "no such job");
                }
            }
        });
        server.start();
        // Has no trailing slash; one test adds one to check that the client handles both forms.
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/transcoder";
    }

    @After
    public void stopTranscoder() {
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes("UTF-8");
        // Headers must go out before the body, and the length given must match the bytes written.
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream os = exchange.getResponseBody();
        os.write(bytes);
        // Closing the body stream ends the exchange.
        os.close();
    }

    /**
     * A null exitcode leaves the exit code unset, as for a job still running.
     */
    private JobStatusType status(String id, boolean running, Integer exitcode) {
        JobStatusType status = objectFactory.createJobStatusType();
        status.setId(id);
        status.setIsRunning(running);
        status.setExitcode(exitcode);
        return status;
    }

    @Test
    public void submitsJobAndReadsItsStatus() throws Exception {
        TranscoderClient client = new TranscoderClient(url);
        ComplexJobType job = objectFactory.createComplexJobType();
        ComplexJobType.Input input = objectFactory.createComplexJobTypeInput();
        input.getUri().add("file:///media/a.mov");
        job.getInput().add(input);

        // The POST answer supplies the id used by the status call below.
        JobStatusType started = client.submit(objectFactory.createComplexJobDocument(job));
        assertEquals("J-1", started.getId());
        // Both the root element name and the input URI appear in the body, showing that the whole
        // document was marshalled into the request.
        assertTrue(requestBody.contains("ComplexJobDocument"));
        assertTrue(requestBody.contains("file:///media/a.mov"));

        JobStatusType status = client.getStatus(started.getId());
        assertFalse(status.isIsRunning());
        assertEquals(Integer.valueOf(0), status.getExitcode());
        // The client made exactly these two calls, in this order.
        assertEquals("POST job", requests.get(0));
        assertEquals("GET job/J-1", requests.get(1));
    }

    @Test
    public void asksForTheShapeOfTheUriWithItsFlags() throws Exception {
        // With the trailing slash, a doubled slash in the request would leave "/shape" after the
        // prefix, which the handler answers with 404.
        String shape = new TranscoderClient(url + "/").getShape("file:///media/a b&c.mov", true, false);
        assertEquals("mov", ClassToXML.xmlToClass(ShapeType.class, shape).getContainerComponent().getFormat());
        // Only the true flag appears as a query parameter; the false one is left out.
        assertEquals("GET shape?uri=file:///media/a b&c.mov&analyzeDuration=true", requests.get(0));
    }

    @Test
    public void anErrorAnswerIsARefusal() throws Exception {
        try {
            // The handler knows only J-1, so J-2 gets the 404 answer.
            new TranscoderClient(url).getStatus("J-2");
            fail("a 404 was taken for a status");
        } catch (TranscoderClient.RefusedException ex) {
            assertEquals(404, ex.getStatus());
            assertTrue(ex.getMessage().contains("no such job"));
        }
    }

    @Test(expected = IOException.class)
    public void anUnreachableTranscoderIsAnIOException() throws Exception {
        // Binding and closing a socket gives a local port with no listener, so the connection is
        // refused.
        ServerSocket socket = new ServerSocket(0);
        int port = socket.getLocalPort();
        socket.close();
        new TranscoderClient("http://127.0.0.1:" + port + "/").getStatus("J-1");
    }

    @Test
    public void progressBecomesTaskDataTheStepsRead() {
        JobStatusType status = status("J-1", true, null);
        // Each value set here is read back below through its own TaskData entry.
        status.setProgress(42.5f);
        status.setWalltime(3.0);
        status.setEstimatedTimeLeft(4.5f);
        JobInputProgressType input = objectFactory.createJobInputProgressType();
        input.setMediaTime(timeCode(250, 48000));
        input.setDuration(timeCode(1000, 48000));
        status.getInputProgress().add(input);

        // The map is keyed by TaskData names and holds values as strings.
        Map<String, String> values = TranscoderJobMonitor.progressValues(status);
        // Parsing with the same entry's fromString shows that the string form round-trips, for
        // example 42.5f to 42.5.
        assertEquals(Double.valueOf(42.5), TaskData.TRANSCODE_PROGRESS.fromString(values.get(TaskData.TRANSCODE_PROGRESS.getName())));
        assertEquals(Double.valueOf(3.0), TaskData.TRANSCODE_WALLTIME.fromString(values.get(TaskData.TRANSCODE_WALLTIME.getName())));
        assertEquals(Float.valueOf(4.5f), TaskData.TRANSCODE_ESTIMATED_TIME_LEFT.fromString(values.get(TaskData.TRANSCODE_ESTIMATED_TIME_LEFT.getName())));
        // A time code is written as samples@denominator, here 250 samples at 1/48000 giving
        // "250@48000"; the one input gives a one-element array.
        assertArrayEquals(new String[] { "250@48000" }, TaskData.TRANSCODE_MEDIA_TIMES.fromString(values.get(TaskData.TRANSCODE_MEDIA_TIMES.getName())));
        assertArrayEquals(new String[] { "1000@48000" }, TaskData.TRANSCODE_DURATIONS.fromString(values.get(TaskData.TRANSCODE_DURATIONS.getName())));
    }

    /**
     * Builds a time code whose time base is 1/denominator.
     */
    private TimeCodeType timeCode(long samples, int denominator) {
        TimeCodeType timeCode = objectFactory.createTimeCodeType();
        timeCode.setSamples(samples);
        TimeBaseType timeBase = objectFactory.createTimeBaseType();
        timeBase.setNumerator(1);
        timeBase.setDenominator(denominator);
        timeCode.setTimeBase(timeBase);
        return timeCode;
    }
}
