package com.velsanix.job.transcoder;

import com.velsanix.generated.DurationType;
import com.velsanix.generated.JobStatusType;
import com.velsanix.generated.ShapeType;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.VidiLogger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.logging.Level;

import javax.xml.bind.JAXBElement;

import org.apache.commons.io.IOUtils;

/**
 * The HTTP calls the job tasks make to a transcoder. The base URL is the url of a transcoder
 * resource; every document is XML in the namespace http://xml.velsanix.com/schema/velsanix.
 * <ul>
 * <li>GET {url}shape?uri=U[&amp;analyzeDuration=true][&amp;createMissingAttributes=true] answers
 * a ShapeDocument describing the media at U; the flags ask the transcoder to read the media for
 * the duration, and for what else the headers don't tell.</li>
 * <li>GET {url}duration?uri=U answers a DurationDocument.</li>
 * <li>POST {url}job with a ComplexJobDocument, NLEJobDocument, ExternalTranscodeJobDocument or
 * TimelineJobRequestDocument starts a job and answers its JobStatusDocument, which holds the id.</li>
 * <li>GET {url}job/{id} answers the JobStatusDocument of that job; it is done when isRunning is
 * false, and exitcode 0 means success.</li>
 * </ul>
 * A transcoder that cannot be reached gives an IOException; one that answers with an error status
 * or a document that cannot be read gives a RefusedException.
 */
public class TranscoderClient {

    /**
     * The transcoder answered, but with an error status or with a document that could not be
     * read. The status is 0 for an unreadable document.
     */
    public static class RefusedException extends Exception {

        private final int status;

        public RefusedException(int status, String message) {
            super(message);
            this.status = status;
        }

        public int getStatus() {
            return status;
        }
    }

    /**
     * Ten seconds to connect, for every call.
     */
    private static final int CONNECT_TIMEOUT = 10000;
    /**
     * A shape or duration check may read through a whole file, so its answer may take long.
     */
    private static final int ANALYSIS_TIMEOUT = 30 * 60 * 1000;
    /**
     * One minute to read the answer of a job submit or status call.
     */
    private static final int JOB_TIMEOUT = 60000;

    private final String url;

    public TranscoderClient(String url) {
        // A trailing slash is added so that paths can be appended, e.g. "host/api" becomes
        // "host/api/" and the shape call goes to "host/api/shape?uri=...".
        this.url = url.endsWith("/") ? url : url + "/";
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns the ShapeDocument of the media at the URI as XML.
     */
    public String getShape(String uri, boolean analyzeDuration, boolean createMissingAttributes) throws IOException, RefusedException {
        // The URI is encoded as a query value, and each flag is only added when it is true.
        String xml = request("GET", "shape?uri=" + encode(uri) + (analyzeDuration ? "&analyzeDuration=true" : "")
                + (createMissingAttributes ? "&createMissingAttributes=true" : ""), null, ANALYSIS_TIMEOUT);
        // The document is parsed only to check it; the raw XML is what is returned.
        if (read(ShapeType.class, xml) == null) {
            throw new RefusedException(0, "The transcoder gave no readable shape document for " + uri);
        }
        return xml;
    }

    public DurationType getDuration(String uri) throws IOException, RefusedException {
        DurationType duration = read(DurationType.class, request("GET", "duration?uri=" + encode(uri), null, ANALYSIS_TIMEOUT));
        if (duration == null) {
            throw new RefusedException(0, "The transcoder gave no readable duration document for " + uri);
        }
        return duration;
    }

    /**
     * Starts a job from the document and returns the status the transcoder gave for it, which
     * holds the id of the job.
     */
    public JobStatusType submit(JAXBElement<?> document) throws IOException, RefusedException {
        JobStatusType status = readStatus(request("POST", "job", ClassToXML.classToXml(document), JOB_TIMEOUT));
        // A status without an id can't be polled through getStatus, so it counts as refused.
        if (!status.isSetId()) {
            throw new RefusedException(0, "The transcoder gave no job id");
        }
        return status;
    }

    public JobStatusType getStatus(String jobId) throws IOException, RefusedException {
        // Encoding turns a slash in the id into %2F, so an id always stays one path segment.
        return readStatus(request("GET", "job/" + encode(jobId), null, JOB_TIMEOUT));
    }

    private JobStatusType readStatus(String xml) throws RefusedException {
        JobStatusType status = read(JobStatusType.class, xml);
        if (status == null) {
            throw new RefusedException(0, "The transcoder gave no readable job status");
        }
        return status;
    }

    /**
     * Null when the XML is not a document of the given type.
     */
    private static <T> T read(Class<T> type, String xml) {
        JAXBElement<T> element = ClassToXML.xmlToClassElement(type, xml);
        // The XML may parse as a document of another type, or not at all; both give null.
        if (element == null || !type.isInstance(element.getValue())) {
            return null;
        }
        return element.getValue();
    }

    private String request(String method, String path, String body, int readTimeout) throws IOException, RefusedException {
        // openConnection does not connect yet, so the timeouts below still apply.
        HttpURLConnection connection = (HttpURLConnection) new URL(url + path).openConnection();
        try {
            connection.setConnectTimeout(CONNECT_TIMEOUT);
            connection.setReadTimeout(readTimeout);
            connection.setRequestMethod(method);
            connection.setRequestProperty("Accept", "application/xml");
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/xml; charset=UTF-8");
                OutputStream os = connection.getOutputStream();
                try {
                    // Written as UTF-8 to match the charset in the Content-Type header.
                    os.write(body.getBytes("UTF-8"));
                } finally {
                    os.close();
                }
            }
            int status = connection.getResponseCode();
            // Only 200 to 299 counts as an answer; anything else becomes a RefusedException
            // carrying that status.
            if (status / 100 != 2) {
                // The error stream is null when there is no error body, and the message is then
                // empty.
                InputStream error = connection.getErrorStream();
                String message = error == null ? "" : IOUtils.toString(error, "UTF-8");
                // The full URL goes only into the log; the exception names just the method and
                // path.
                VidiLogger.log(this, Level.FINE, method + " " + url + path + " gave " + status + ": " + message);
                throw new RefusedException(status, "The transcoder answered " + status + " to " + method + " " + path
                        + (message.isEmpty() ? "" : ": " + message));
            }
            InputStream is = connection.getInputStream();
            try {
                return IOUtils.toString(is, "UTF-8");
            } finally {
                IOUtils.closeQuietly(is);
            }
        } finally {
            // The connection is released on every path, including a refusal or an IOException.
            connection.disconnect();
        }
    }

    private static String encode(String value) throws IOException {
        // UTF-8 is always supported, so the declared IOException does not come from this call.
        return URLEncoder.encode(value, "UTF-8");
    }
}
