/*
 * Stand-in for the transcoder, the media renderer that the server sends its media checks and
 * transcodes to (another program, not part of these parts). It answers the HTTP calls the server
 * makes, with the documents it reads, in the namespace http://xml.velsanix.com/schema/velsanix:
 *   GET  version?format=simple          the revision, as text
 *   GET  shape?uri=U[&analyzeDuration=true][&createMissingAttributes=true]   ShapeDocument
 *   GET  duration?uri=U                 DurationDocument
 *   POST job  (ComplexJobDocument, NLEJobDocument, ExternalTranscodeJobDocument or
 *             TimelineJobRequestDocument)  JobStatusDocument with the job's id
 *   GET  job/{id}                       JobStatusDocument
 *   GET  job                            JobStatusListDocument
 *   PUT  license                        answers the address the server was seen from
 *   PUT  xmp?uri=U                      puts the XMP packet of the body into the media at U
 * It decodes nothing: it describes files from their headers (MediaProbe) and "renders" by copying
 * the input to each output, and by drawing plain frames for thumbnails and posters, which it PUTs
 * to {thumbnail uri}/{time} with the time as samples@1000.
 */
package com.velsanix.stubs.transcoder;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.velsanix.generated.ComplexJobAtomType;
import com.velsanix.generated.ComplexJobAudioOutputType;
import com.velsanix.generated.ComplexJobType;
import com.velsanix.generated.ComplexJobVideoOutputType;
import com.velsanix.generated.DurationType;
import com.velsanix.generated.ExternalTranscodeJobType;
import com.velsanix.generated.JobStatusListType;
import com.velsanix.generated.JobStatusType;
import com.velsanix.generated.NLEJobAudioOutputType;
import com.velsanix.generated.NLEJobOutputType;
import com.velsanix.generated.NLEJobType;
import com.velsanix.generated.NLEJobVideoOutputType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.ResolutionType;
import com.velsanix.generated.StreamIntervalType;
import com.velsanix.generated.TimeCodeType;
import com.velsanix.generated.TimelineJobRequestType;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.transform.stream.StreamSource;

public final class TranscoderStandIn {

    public static final String REVISION = "stand-in-1";
    private static final Logger LOG = Logger.getLogger(TranscoderStandIn.class.getName());
    private static final long DEFAULT_THUMBNAIL_PERIOD_MS = 10000;
    private static final int KEPT_JOBS = 1000;

    private static JAXBContext context;

    private final HttpServer server;
    private final ExecutorService workers;
    private final ObjectFactory objectFactory = new ObjectFactory();
    private final AtomicLong ids = new AtomicLong();
    private final Map<String, JobStatusType> jobs = Collections.synchronizedMap(new LinkedHashMap<String, JobStatusType>() {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, JobStatusType> eldest) {
            return size() > KEPT_JOBS;
        }
    });

    private TranscoderStandIn(HttpServer server) {
        this.server = server;
        this.workers = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "transcoder-stand-in-job");
            thread.setDaemon(true);
            return thread;
        });
    }

    /** Starts on 127.0.0.1 at the port (0 for any free port). */
    public static TranscoderStandIn start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        TranscoderStandIn transcoder = new TranscoderStandIn(server);
        server.createContext("/", transcoder::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "transcoder-stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        return transcoder;
    }

    /** The base URL, ending with "/", that a transcoder resource names. */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** Stops answering; jobs already started run to their end. */
    public void stop() {
        server.stop(0);
        ((ExecutorService) server.getExecutor()).shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        TranscoderStandIn transcoder = start(args.length > 0 ? Integer.parseInt(args[0]) : 8888);
        LOG.info("Transcoder stand-in at " + transcoder.getUrl());
    }

    private static synchronized JAXBContext context() throws JAXBException {
        if (context == null) {
            context = JAXBContext.newInstance(ObjectFactory.class);
        }
        return context;
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            if ("GET".equals(method) && "version".equals(path)) {
                send(exchange, 200, "text/plain", REVISION);
            } else if ("GET".equals(method) && "shape".equals(path)) {
                sendXml(exchange, objectFactory.createShapeDocument(shape(required(query, "uri"))));
            } else if ("GET".equals(method) && "duration".equals(path)) {
                sendXml(exchange, objectFactory.createDurationDocument(duration(required(query, "uri"))));
            } else if ("GET".equals(method) && "job".equals(path)) {
                JobStatusListType list = new JobStatusListType();
                synchronized (jobs) {
                    for (JobStatusType job : jobs.values()) {
                        list.getJob().add(snapshot(job));
                    }
                }
                sendXml(exchange, objectFactory.createJobStatusListDocument(list));
            } else if ("GET".equals(method) && path.startsWith("job/")) {
                JobStatusType job = jobs.get(path.substring("job/".length()));
                if (job == null) {
                    send(exchange, 404, "text/plain", "No such job");
                } else {
                    sendXml(exchange, objectFactory.createJobStatusDocument(snapshot(job)));
                }
            } else if ("POST".equals(method) && "job".equals(path)) {
                Object document = context().createUnmarshaller().unmarshal(new StreamSource(exchange.getRequestBody()));
                Object request = document instanceof JAXBElement ? ((JAXBElement<?>) document).getValue() : document;
                sendXml(exchange, objectFactory.createJobStatusDocument(snapshot(submit(request))));
            } else if ("PUT".equals(method) && "license".equals(path)) {
                MediaIO.readAll(exchange.getRequestBody());
                send(exchange, 200, "text/plain", exchange.getRemoteAddress().getAddress().getHostAddress());
            } else if ("PUT".equals(method) && "xmp".equals(path)) {
                writeXmp(required(query, "uri"), MediaIO.readAll(exchange.getRequestBody()));
                send(exchange, 200, "text/plain", "");
            } else {
                send(exchange, 404, "text/plain", "Not found: " + method + " " + path);
            }
        } catch (IllegalArgumentException ex) {
            send(exchange, 400, "text/plain", String.valueOf(ex.getMessage()));
        } catch (IOException ex) {
            send(exchange, 404, "text/plain", String.valueOf(ex.getMessage()));
        } catch (Exception ex) {
            LOG.log(Level.WARNING, "Transcoder stand-in", ex);
            send(exchange, 500, "text/plain", String.valueOf(ex));
        } finally {
            exchange.close();
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> values = new LinkedHashMap<String, String>();
        if (raw == null) {
            return values;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                values.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (java.io.UnsupportedEncodingException ex) {
                throw new IllegalStateException(ex);
            }
        }
        return values;
    }

    private static String required(Map<String, String> query, String name) {
        String value = query.get(name);
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("The parameter " + name + " is missing");
        }
        return value;
    }

    private static void send(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType + "; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static void sendXml(HttpExchange exchange, JAXBElement<?> document) throws IOException, JAXBException {
        StringWriter writer = new StringWriter();
        Marshaller marshaller = context().createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
        marshaller.marshal(document, writer);
        send(exchange, 200, "application/xml", writer.toString());
    }

    /**
     * Puts the XMP packet into the media at the URI: an MP4 or QuickTime file gets it in a
     * top-level XMP uuid box at its end (where XMP lives in those files); any other file gets it
     * beside it, as the sidecar U.xmp.
     */
    private static void writeXmp(String uri, byte[] packet) throws IOException {
        byte[] media;
        String format;
        try (MediaIO.Local local = MediaIO.fetch(uri)) {
            format = MediaProbe.probe(local.path, uri).format;
            media = java.nio.file.Files.readAllBytes(local.path);
        }
        if (!"mp4".equals(format) && !"mov".equals(format)) {
            MediaIO.write(uri + ".xmp", packet, "application/rdf+xml");
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(media);
        int size = 8 + XMP_UUID.length + packet.length;
        out.write(new byte[] {(byte) (size >>> 24), (byte) (size >>> 16), (byte) (size >>> 8), (byte) size});
        out.write("uuid".getBytes(StandardCharsets.ISO_8859_1));
        out.write(XMP_UUID);
        out.write(packet);
        MediaIO.write(uri, out.toByteArray(), "application/octet-stream");
    }

    /** The user type of the uuid box that holds XMP in MP4 and QuickTime files. */
    private static final byte[] XMP_UUID = {(byte) 0xBE, 0x7A, (byte) 0xCF, (byte) 0xCB, (byte) 0x97, (byte) 0xA9, 0x42, (byte) 0xE8,
        (byte) 0x9C, 0x71, (byte) 0x99, (byte) 0x94, (byte) 0x91, (byte) 0xE3, (byte) 0xAF, (byte) 0xAC};

    // ---------------------------------------------------------------- media checks

    private com.velsanix.generated.ShapeType shape(String uri) throws IOException {
        try (MediaIO.Local local = MediaIO.fetch(uri)) {
            return MediaProbe.describe(MediaProbe.probe(local.path, uri), uri);
        }
    }

    private DurationType duration(String uri) throws IOException {
        try (MediaIO.Local local = MediaIO.fetch(uri)) {
            MediaProbe.Media media = MediaProbe.probe(local.path, uri);
            DurationType duration = new DurationType();
            duration.setDuration(MediaProbe.timeCode(media.duration, Math.max(1, media.timescale)));
            int index = 0;
            for (MediaProbe.Track track : media.tracks) {
                StreamIntervalType stream = new StreamIntervalType();
                stream.setIndex(index++);
                duration.getStream().add(stream);
            }
            return duration;
        }
    }

    // ---------------------------------------------------------------- jobs

    private JobStatusType snapshot(JobStatusType job) {
        synchronized (job) {
            JobStatusType copy = new JobStatusType();
            copy.setId(job.getId());
            copy.setStatusUri(job.getStatusUri());
            copy.setIsRunning(job.isIsRunning());
            copy.setWalltime(job.getWalltime());
            copy.setExitcode(job.getExitcode());
            copy.setMessage(job.getMessage());
            copy.setProgress(job.getProgress());
            copy.setEstimatedTimeLeft(job.getEstimatedTimeLeft());
            return copy;
        }
    }

    private JobStatusType submit(Object request) {
        final List<Runnable> work = new ArrayList<Runnable>();
        if (request instanceof ComplexJobType) {
            plan((ComplexJobType) request, work);
        } else if (request instanceof NLEJobType) {
            plan((NLEJobType) request, work);
        } else if (request instanceof ExternalTranscodeJobType) {
            ExternalTranscodeJobType external = (ExternalTranscodeJobType) request;
            work.add(copy(external.getSourceUri(), external.getStorageFileName()));
        } else if (request instanceof TimelineJobRequestType) {
            TimelineJobRequestType timeline = (TimelineJobRequestType) request;
            String source = null;
            for (TimelineJobRequestType.Stream stream : timeline.getStream()) {
                for (TimelineJobRequestType.Stream.Input input : stream.getInput()) {
                    if (source == null) {
                        source = input.getUri();
                    }
                }
            }
            work.add(source == null ? write(timeline.getOutputUri(), new byte[0]) : copy(source, timeline.getOutputUri()));
        } else {
            throw new IllegalArgumentException("Not a job document: " + (request == null ? null : request.getClass().getSimpleName()));
        }
        final String id = "TR-" + ids.incrementAndGet();
        final JobStatusType job = new JobStatusType();
        job.setId(id);
        job.setStatusUri(getUrl() + "job/" + id);
        job.setIsRunning(true);
        job.setProgress(0f);
        jobs.put(id, job);
        workers.execute(() -> run(job, work));
        return job;
    }

    private void run(JobStatusType job, List<Runnable> work) {
        long start = System.currentTimeMillis();
        String failure = null;
        try {
            for (int i = 0; i < work.size(); i++) {
                work.get(i).run();
                synchronized (job) {
                    job.setProgress(100f * (i + 1) / work.size());
                    job.setWalltime((System.currentTimeMillis() - start) / 1000.0);
                }
            }
        } catch (RuntimeException ex) {
            failure = ex.getCause() != null ? String.valueOf(ex.getCause().getMessage()) : String.valueOf(ex.getMessage());
            LOG.log(Level.INFO, "Transcoder stand-in job " + job.getId() + " failed: " + failure);
        }
        synchronized (job) {
            job.setWalltime((System.currentTimeMillis() - start) / 1000.0);
            job.setIsRunning(false);
            job.setExitcode(failure == null ? 0 : 1);
            job.setMessage(failure);
            if (failure == null) {
                job.setProgress(100f);
            }
        }
    }

    /** Work that can fail with an IOException, which ends the job with its message. */
    private interface Step {
        void run() throws IOException;
    }

    private static Runnable step(Step step) {
        return () -> {
            try {
                step.run();
            } catch (IOException ex) {
                throw new RuntimeException(ex);
            }
        };
    }

    private static Runnable copy(String from, String to) {
        return step(() -> {
            if (to == null) {
                return;
            }
            try (MediaIO.Local local = MediaIO.fetch(from)) {
                MediaIO.write(to, local.path);
            }
        });
    }

    private static Runnable write(String to, byte[] data) {
        return step(() -> MediaIO.write(to, data, "application/octet-stream"));
    }

    /**
     * A complex job: each output (and each of its atoms) gets a copy of the first input, and the
     * video outputs' thumbnails and posters are drawn at their times. Analysis and metadata
     * requests find nothing to report.
     */
    private void plan(ComplexJobType job, List<Runnable> work) {
        String source = null;
        for (ComplexJobType.Input input : job.getInput()) {
            if (source == null && !input.getUri().isEmpty()) {
                source = input.getUri().get(0);
            }
        }
        if (source == null) {
            throw new IllegalArgumentException("The job has no input");
        }
        for (ComplexJobType.Output output : job.getOutput()) {
            if (output.getUri() != null) {
                work.add(copy(source, output.getUri()));
            }
            for (ComplexJobAtomType atom : output.getAtom()) {
                work.add(copy(source, atom.getUri()));
            }
        }
        final String input = source;
        for (ComplexJobType.Connection connection : job.getConnection()) {
            ComplexJobVideoOutputType video = connection.getVideoOutput();
            if (video != null && video.getGenerateThumbnails() != null) {
                ComplexJobVideoOutputType.GenerateThumbnails thumbnails = video.getGenerateThumbnails();
                work.add(step(() -> thumbnails(input, thumbnails.getUri(), thumbnails.getResolution(), thumbnails.getPeriod())));
            }
            if (video != null && video.getGeneratePosters() != null) {
                ComplexJobVideoOutputType.GeneratePosters posters = video.getGeneratePosters();
                work.add(step(() -> posters(input, posters.getUri(), posters.getResolution(), posters.getTimeCode())));
            }
            ComplexJobAudioOutputType audio = connection.getAudioOutput();
            if (audio != null && !audio.getThumbnailUri().isEmpty()) {
                work.add(step(() -> thumbnails(input, audio.getThumbnailUri(), null, null)));
            }
        }
    }

    /** A render of a timeline: each output gets a copy of the first clip's media. */
    private void plan(NLEJobType job, List<Runnable> work) {
        String source = null;
        if (!job.getVideoClip().isEmpty()) {
            source = job.getVideoClip().get(0).getUri();
        } else if (!job.getAudioClip().isEmpty()) {
            source = job.getAudioClip().get(0).getUri();
        }
        for (NLEJobOutputType output : job.getOutput()) {
            List<String> targets = new ArrayList<String>();
            if (output.getUri() != null) {
                targets.add(output.getUri());
            }
            for (NLEJobVideoOutputType video : output.getVideo()) {
                targets.add(video.getUri());
            }
            for (NLEJobAudioOutputType audio : output.getAudio()) {
                targets.add(audio.getUri());
            }
            for (String target : targets) {
                work.add(source == null ? write(target, new byte[0]) : copy(source, target));
            }
        }
    }

    private void thumbnails(String source, List<String> uris, ResolutionType resolution, TimeCodeType period) throws IOException {
        MediaProbe.Media media;
        try (MediaIO.Local local = MediaIO.fetch(source)) {
            media = MediaProbe.probe(local.path, source);
        }
        long step = period != null && period.getTimeBase() != null && period.getSamples() > 0
                ? period.getSamples() * 1000L * period.getTimeBase().getNumerator() / period.getTimeBase().getDenominator()
                : DEFAULT_THUMBNAIL_PERIOD_MS;
        long end = (long) (media.seconds() * 1000);
        List<Long> times = new ArrayList<Long>();
        for (long time = 0; time == 0 || time < end; time += Math.max(1, step)) {
            times.add(time);
        }
        draw(media, uris, resolution, times, 160);
    }

    private void posters(String source, List<String> uris, ResolutionType resolution, List<TimeCodeType> timeCodes) throws IOException {
        MediaProbe.Media media;
        try (MediaIO.Local local = MediaIO.fetch(source)) {
            media = MediaProbe.probe(local.path, source);
        }
        List<Long> times = new ArrayList<Long>();
        for (TimeCodeType timeCode : timeCodes) {
            if (timeCode.getTimeBase() != null && timeCode.getTimeBase().getDenominator() != 0) {
                times.add(timeCode.getSamples() * 1000L * timeCode.getTimeBase().getNumerator() / timeCode.getTimeBase().getDenominator());
            }
        }
        draw(media, uris, resolution, times, 0);
    }

    /** Draws one frame per time, at the resolution or the given width, and PUTs it to each URI. */
    private void draw(MediaProbe.Media media, List<String> uris, ResolutionType resolution, List<Long> times, int defaultWidth) throws IOException {
        int width = 320;
        int height = 180;
        for (MediaProbe.Track track : media.tracks) {
            if ("vide".equals(track.handler) && track.width > 0 && track.height > 0) {
                width = track.width;
                height = track.height;
                break;
            }
        }
        if (resolution != null && resolution.getWidth() > 0 && resolution.getHeight() > 0) {
            width = (int) resolution.getWidth();
            height = (int) resolution.getHeight();
        } else if (defaultWidth > 0 && width > defaultWidth) {
            height = Math.max(1, height * defaultWidth / width);
            width = defaultWidth;
        }
        for (long time : times) {
            BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            Graphics2D graphics = image.createGraphics();
            int shade = (int) (time / 40 % 200) + 30;
            graphics.setColor(new Color(shade, shade, shade));
            graphics.fillRect(0, 0, width, height);
            graphics.setColor(Color.WHITE);
            graphics.drawString(time + " ms", 4, Math.max(12, height / 2));
            graphics.dispose();
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            ImageIO.write(image, "jpeg", jpeg);
            for (String uri : uris) {
                MediaIO.write(uri.replaceFirst("/+$", "") + "/" + time + "@1000", jpeg.toByteArray(), "image/jpeg");
            }
        }
    }
}
