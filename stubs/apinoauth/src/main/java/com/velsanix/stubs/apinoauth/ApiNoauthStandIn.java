/*
 * Stand-in for the unauthenticated part of this server's own REST API (the APInoauth/ paths),
 * whose web layer is not in these parts. It answers the paths the code itself hands to the
 * transcoder:
 *   PUT APInoauth/thumbnail-put/{uuid}/{time}   a thumbnail or poster image (the body) at the time
 *   GET APInoauth/proxy/{uuid}                  the file a ProxyBean address stands for
 *   PUT APInoauth/proxy/{uuid}                  the body written to that file, for a write address
 * The uuid is a ProxyBean address of the form thumbnail:/(thumbnail|poster)/{resource}/{item}[;version=N]
 * (ProxyBean.THUMB_PATTERN); the image goes into the item's thumbnail set at the thumbnail
 * resource's path. It runs in the server's JVM and works through the beans.
 */
package com.velsanix.stubs.apinoauth;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.velsanix.beans.ProxyBean;
import com.velsanix.beans.ProxyBeanRemote;
import com.velsanix.beans.ResourceBeanRemote;
import com.velsanix.beans.fileworker.FileWorker;
import com.velsanix.beans.fileworker.FileWorkerFactory;
import com.velsanix.db.Resource;
import com.velsanix.db.SiteId;
import com.velsanix.generated.ResourceType;
import com.velsanix.thumbnail.ThumbnailManagerFactory;
import com.velsanix.thumbnail.ThumbnailSet;
import com.velsanix.timecode.TimeCode;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.Pair;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;

public final class ApiNoauthStandIn {

    private static final Logger LOG = Logger.getLogger(ApiNoauthStandIn.class.getName());
    private static final String THUMBNAIL_PUT = "/APInoauth/thumbnail-put/";
    private static final String PROXY = "/APInoauth/proxy/";

    private final HttpServer server;

    private ApiNoauthStandIn(HttpServer server) {
        this.server = server;
    }

    /** Starts on 127.0.0.1 at the port (0 for any free port). */
    public static ApiNoauthStandIn start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ApiNoauthStandIn api = new ApiNoauthStandIn(server);
        server.createContext("/", api::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "apinoauth-stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        return api;
    }

    /** The base the code's apiNoauthUri setting names (APInoauth/ follows it). */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "/");
            if ("PUT".equals(exchange.getRequestMethod()) && path.startsWith(THUMBNAIL_PUT)) {
                String rest = path.substring(THUMBNAIL_PUT.length());
                int slash = rest.indexOf('/');
                if (slash < 0) {
                    send(exchange, 400, "The time of the image is missing");
                    return;
                }
                putThumbnail(rest.substring(0, slash), rest.substring(slash + 1), read(exchange.getRequestBody()));
                send(exchange, 200, "");
            } else if (path.startsWith(PROXY)) {
                proxy(exchange, path.substring(PROXY.length()));
            } else {
                send(exchange, 404, "Not found: " + exchange.getRequestMethod() + " " + path);
            }
        } catch (IllegalArgumentException ex) {
            send(exchange, 400, String.valueOf(ex.getMessage()));
        } catch (Exception ex) {
            LOG.log(Level.WARNING, "APInoauth stand-in", ex);
            send(exchange, 500, String.valueOf(ex));
        } finally {
            exchange.close();
        }
    }

    /** Reads or writes, through its file worker, the file at the URI the address stands for. */
    private void proxy(HttpExchange exchange, String uuid) throws Exception {
        Pair<URI, Boolean> target = ClassToXML.getBean(ProxyBeanRemote.class).getProxy(uuid);
        if (target == null) {
            send(exchange, 404, "Unknown address " + uuid);
            return;
        }
        FileWorker worker = FileWorkerFactory.getFileWorker(target.getFirst());
        try {
            if ("GET".equals(exchange.getRequestMethod())) {
                try (InputStream in = worker.getInputStream("")) {
                    exchange.sendResponseHeaders(200, 0);
                    try (OutputStream out = exchange.getResponseBody()) {
                        in.transferTo(out);
                    }
                }
            } else if ("PUT".equals(exchange.getRequestMethod()) && target.getSecond()) {
                try (OutputStream out = worker.getOutputStream("")) {
                    exchange.getRequestBody().transferTo(out);
                }
                send(exchange, 200, "");
            } else {
                send(exchange, 405, exchange.getRequestMethod() + " is not allowed at " + uuid);
            }
        } finally {
            worker.close();
        }
    }

    private void putThumbnail(String uuid, String time, byte[] image) throws Exception {
        Pair<URI, Boolean> target = ClassToXML.getBean(ProxyBeanRemote.class).getProxy(uuid);
        if (target == null) {
            throw new IllegalArgumentException("Unknown address " + uuid);
        }
        Matcher matcher = ProxyBean.THUMB_PATTERN.matcher(target.getFirst().toString());
        if (!matcher.matches()) {
            throw new IllegalArgumentException("Not a thumbnail address: " + target.getFirst());
        }
        TimeCode timeCode = TimeCode.generate(time);
        if (timeCode == null) {
            throw new IllegalArgumentException("Not a time: " + time);
        }
        boolean poster = "poster".equals(matcher.group(1));
        Resource resource = ClassToXML.getBean(ResourceBeanRemote.class).getResource(new SiteId(matcher.group(2)));
        ResourceType document = resource.getResourceType();
        if (document.getThumbnail() == null) {
            throw new IllegalArgumentException("The resource " + matcher.group(2) + " is no thumbnail resource");
        }
        int version = matcher.group(5) == null ? 0 : Integer.parseInt(matcher.group(5));
        ThumbnailSet set = ThumbnailManagerFactory.getThumbNailManager(document.getThumbnail().getPath()).createDB(matcher.group(3), false);
        if (set == null) {
            throw new IOException("Couldn't open the thumbnails of " + matcher.group(3));
        }
        try {
            // an image already stored at the time is replaced
            set.deleteImage(timeCode, poster, version);
            if (!set.insertImage(timeCode, image, poster, version)) {
                throw new IOException("Couldn't store the image at " + time);
            }
        } finally {
            set.close();
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) >= 0) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
