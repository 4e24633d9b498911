/*
 * Stand-in for the site REST layer of a server of this kind (not in these parts): answers the
 * site/ paths that SiteAPIHelper calls on another site, from that deployment's beans.
 */
package com.velsanix.stubs.site;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.velsanix.authentication.AuthenticationBeanRemote;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ChangesetUUIDListType;
import com.velsanix.generated.ChangesetUUIDType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.SiteRuleType;
import com.velsanix.generated.URIListType;
import com.velsanix.site.SiteBeanRemote;
import com.velsanix.site.file.SiteFileBeanRemote;
import com.velsanix.tools.ClassToXML;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.xml.bind.JAXBElement;

/**
 * Stand-in for the site REST layer of a server of this kind, which is not in these parts: an HTTP
 * server that answers the site/ paths SiteAPIHelper calls on another site, from one deployment's
 * SiteBean and SiteFileBean, reached through a JNDI context (the deployment's own, or a client
 * context over ejbd from another JVM). Requests carry the site's stored user and password as
 * HTTP Basic credentials, which the deployment's AuthenticationBean checks; a request without
 * them gets the Basic challenge.
 *
 * Answered, under {@link #getUri()}:
 * GET site/changeset/{uuid}, site/file/info/{fileId}, site/file/uri/{fileId}?scheme=&methodType=,
 * site/thumbnails/{itemId}; PUT site/changeset, site/changeset/available,
 * site/{origin}/site-rule/{type}[/{id}], site/{origin}/{type}/{id} (header uuid). Any other path
 * is answered 501.
 */
public class SiteApiStandIn {

    private static final Logger LOG = Logger.getLogger(SiteApiStandIn.class.getName());
    private static final String BASE = "/API/";

    private final ObjectFactory of = new ObjectFactory();
    private final SiteBeanRemote siteBean;
    private final SiteFileBeanRemote siteFileBean;
    private final AuthenticationBeanRemote authentication;
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "site API stand-in");
        thread.setDaemon(true);
        return thread;
    });

    private SiteApiStandIn(Context beans, int port) throws NamingException, IOException {
        siteBean = (SiteBeanRemote) beans.lookup(SiteBeanRemote.class.getName());
        siteFileBean = (SiteFileBeanRemote) beans.lookup(SiteFileBeanRemote.class.getName());
        authentication = (AuthenticationBeanRemote) beans.lookup(AuthenticationBeanRemote.class.getName());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(BASE, this::handle);
        // Requests are answered side by side, as other sites' services send them.
        server.setExecutor(executor);
    }

    /** Starts answering on the port (0: any free port) from the beans of the context. */
    public static SiteApiStandIn start(Context beans, int port) throws NamingException, IOException {
        SiteApiStandIn standIn = new SiteApiStandIn(beans, port);
        standIn.server.start();
        return standIn;
    }

    /** The site URI to store for this site (it ends with a slash, as SiteAPIHelper expects). */
    public URI getUri() {
        return URI.create("http://127.0.0.1:" + server.getAddress().getPort() + BASE);
    }

    public void stop() {
        server.stop(0);
        executor.shutdown();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            if (!authenticated(exchange)) {
                exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"site\"");
                send(exchange, 401, null, null);
                return;
            }
            String[] path = exchange.getRequestURI().getRawPath().substring(BASE.length()).split("/");
            for (int i = 0; i < path.length; i++) {
                path[i] = URLDecoder.decode(path[i], StandardCharsets.UTF_8);
            }
            String method = exchange.getRequestMethod();
            if (path.length < 2 || !"site".equals(path[0])) {
                send(exchange, 404, null, null);
            } else if ("GET".equals(method)) {
                get(exchange, path);
            } else if ("PUT".equals(method)) {
                put(exchange, path, body);
            } else {
                send(exchange, 405, null, null);
            }
        } catch (RequestException ex) {
            send(exchange, ex.getStatus(), "text/plain", bytes(ex.getMessage()));
        } catch (Exception ex) {
            LOG.log(Level.WARNING, "Site request " + exchange.getRequestURI() + " failed", ex);
            send(exchange, 500, "text/plain", bytes(String.valueOf(ex)));
        } finally {
            exchange.close();
        }
    }

    private boolean authenticated(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Basic ")) {
            return false;
        }
        String credentials = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
        int colon = credentials.indexOf(':');
        return colon > 0 && authentication.authenticate(credentials.substring(0, colon), credentials.substring(colon + 1));
    }

    private void get(HttpExchange exchange, String[] path) throws Exception {
        if (path.length == 3 && "changeset".equals(path[1])) {
            send(exchange, 200, "application/octet-stream", siteBean.getChangesetWithUuid(path[2]));
        } else if (path.length == 4 && "file".equals(path[1]) && "info".equals(path[2])) {
            sendXml(exchange, of.createFileSynchronizationInfoDocument(siteFileBean.generateFileInformation(SiteId.generateId(path[3]))));
        } else if (path.length == 4 && "file".equals(path[1]) && "uri".equals(path[2])) {
            Map<String, String> query = query(exchange.getRequestURI());
            sendXml(exchange, of.createURIListDocument(siteFileBean.getFileURI(SiteId.generateId(path[3]), query.get("scheme"), query.get("methodType"))));
        } else if (path.length == 3 && "thumbnails".equals(path[1])) {
            sendXml(exchange, of.createThumbnailsSynchronizeDocument(siteBean.getThumbnailSynchronizeType(SiteId.generateId(path[2]))));
        } else {
            send(exchange, 501, null, null);
        }
    }

    private void put(HttpExchange exchange, String[] path, byte[] body) throws Exception {
        if (path.length == 2 && "changeset".equals(path[1])) {
            // Announced changesets: known by their UUIDs only, until fetched from their origin.
            ChangesetUUIDListType list = ClassToXML.xmlToClass(ChangesetUUIDListType.class, text(body));
            if (list == null) {
                send(exchange, 400, null, null);
                return;
            }
            for (ChangesetUUIDType changeset : list.getChangeset()) {
                Date timestamp = changeset.getTimestamp() == null ? new Date() : changeset.getTimestamp().toGregorianCalendar().getTime();
                siteBean.addExternalChangeset(changeset.getOrigin(), changeset.getType(), changeset.getId(), changeset.getUuid(), null,
                    changeset.getOrigin(), timestamp);
            }
            send(exchange, 200, null, null);
        } else if (path.length == 3 && "changeset".equals(path[1]) && "available".equals(path[2])) {
            URIListType uuids = ClassToXML.xmlToClass(URIListType.class, text(body));
            if (uuids == null) {
                send(exchange, 400, null, null);
                return;
            }
            URIListType available = of.createURIListType();
            available.getUri().addAll(siteBean.hasChangesets(new ArrayList<String>(uuids.getUri())));
            sendXml(exchange, of.createURIListDocument(available));
        } else if ((path.length == 4 || path.length == 5) && "site-rule".equals(path[2])) {
            SiteRuleType rule = ClassToXML.xmlToClass(SiteRuleType.class, text(body));
            if (rule == null) {
                send(exchange, 400, null, null);
                return;
            }
            siteBean.addSiteRule(rule, path[3], path.length == 5 ? path[4] : null, path[1], true);
            send(exchange, 200, null, null);
        } else if (path.length == 4 && exchange.getRequestHeaders().getFirst("uuid") != null) {
            // A whole changeset pushed by the site it comes from.
            siteBean.addExternalChangeset(path[1], path[2], path[3], exchange.getRequestHeaders().getFirst("uuid"), body, path[1], new Date());
            send(exchange, 200, null, null);
        } else {
            send(exchange, 501, null, null);
        }
    }

    private static Map<String, String> query(URI uri) {
        Map<String, String> query = new HashMap<String, String>();
        if (uri.getRawQuery() != null) {
            for (String pair : uri.getRawQuery().split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private void sendXml(HttpExchange exchange, JAXBElement<?> document) throws IOException {
        send(exchange, 200, "application/xml", bytes(ClassToXML.classToXml(document)));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        if (contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", contentType);
        }
        if (body == null || body.length == 0) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String text(byte[] body) {
        return new String(body, StandardCharsets.UTF_8);
    }

    private static byte[] bytes(String text) {
        return text == null ? null : text.getBytes(StandardCharsets.UTF_8);
    }
}
