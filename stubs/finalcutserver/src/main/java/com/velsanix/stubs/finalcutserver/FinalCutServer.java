package com.velsanix.stubs.finalcutserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Final Cut Server, the asset manager FCSRestoreBean hands restored items to. It
 * answers the two calls that bean makes, on any base path:
 *
 * <pre>
 *   POST {base}execute/create;name%3D%22value%22...?--type=pa_production_package&amp;%2fproject
 *        creates a production with the given metadata; answers its path, "/project/N"
 *   POST {base}transfer?file=NAME|uri=URI&amp;projectPath=..&amp;devRootPath=..&amp;devPath=..&amp;createAsset=true|false&amp;metadata...
 *        stores the file (the request body for file=, else what the URI serves) and, with
 *        createAsset, creates an asset in the production at projectPath with the metadata
 *        (given as KEY=VALUE or KEY%3D%22VALUE%22); answers its path, "/asset/N"
 * </pre>
 *
 * <p>Productions and assets are kept in memory, their files in the given folder. Unknown
 * calls get 404, a transfer to an unknown production 404, a transfer without file or uri 400.
 *
 * <pre>
 *   java -cp target/classes com.velsanix.stubs.finalcutserver.FinalCutServer PORT FOLDER
 * </pre>
 */
public class FinalCutServer {

    /** A production ("pa_production_package") and the metadata it was created with. */
    public static class Production {
        public final String path;
        public final Map<String, String> metadata;

        Production(String path, Map<String, String> metadata) {
            this.path = path;
            this.metadata = Collections.unmodifiableMap(metadata);
        }
    }

    /** A transferred file: the asset made of it (when asked for) and where it was put. */
    public static class Asset {
        public final String path;
        public final String name;
        public final File file;
        public final String projectPath;
        public final String devRootPath;
        public final String devicePath;
        public final boolean created;
        public final Map<String, String> metadata;

        Asset(String path, String name, File file, Map<String, String> parameters, Map<String, String> metadata) {
            this.path = path;
            this.name = name;
            this.file = file;
            this.projectPath = parameters.get("projectPath");
            this.devRootPath = parameters.get("devRootPath");
            this.devicePath = parameters.get("devPath");
            this.created = Boolean.parseBoolean(parameters.get("createAsset"));
            this.metadata = Collections.unmodifiableMap(metadata);
        }
    }

    private final File folder;
    private final List<Production> productions = new ArrayList<Production>();
    private final List<Asset> assets = new ArrayList<Asset>();
    private HttpServer server;

    public FinalCutServer(File folder) {
        this.folder = folder;
    }

    /** Serves on the port (0: any free one) of the loopback address; returns the base URL. */
    public synchronized String start(int port) throws IOException {
        folder.mkdirs();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public synchronized List<Production> getProductions() {
        return new ArrayList<Production>(productions);
    }

    public synchronized List<Asset> getAssets() {
        return new ArrayList<Asset>(assets);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            if (!"POST".equals(exchange.getRequestMethod())) {
                answer(exchange, 405, "POST only");
            } else if (path.contains("/execute/create")) {
                create(exchange, path.substring(path.indexOf("/execute/create") + "/execute/create".length()));
            } else if (path.endsWith("/transfer")) {
                transfer(exchange);
            } else {
                answer(exchange, 404, "No such call: " + path);
            }
        } catch (RuntimeException ex) {
            answer(exchange, 500, String.valueOf(ex));
        } finally {
            exchange.close();
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text.replace("+", "%2B"), "UTF-8");
        } catch (java.io.UnsupportedEncodingException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /** NAME="VALUE" (as decoded) into the map; false when the text is not of that form. */
    private static boolean quoted(String text, Map<String, String> into) {
        int equals = text.indexOf('=');
        if (equals <= 0 || text.length() < equals + 3 || text.charAt(equals + 1) != '"' || !text.endsWith("\"")) {
            return false;
        }
        into.put(text.substring(0, equals), text.substring(equals + 2, text.length() - 1));
        return true;
    }

    private void create(HttpExchange exchange, String arguments) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        if (query == null || !query.contains("--type=pa_production_package")) {
            answer(exchange, 400, "Only productions (--type=pa_production_package) are made");
            return;
        }
        Map<String, String> metadata = new LinkedHashMap<String, String>();
        for (String argument : arguments.split(";")) {
            if (argument.isEmpty()) {
                continue;
            }
            if (!quoted(decode(argument), metadata)) {
                answer(exchange, 400, "Not name=\"value\": " + decode(argument));
                return;
            }
        }
        Production production;
        synchronized (this) {
            production = new Production("/project/" + (productions.size() + 1), metadata);
            productions.add(production);
        }
        answer(exchange, 200, production.path);
    }

    private void transfer(HttpExchange exchange) throws IOException {
        Map<String, String> parameters = new LinkedHashMap<String, String>();
        Map<String, String> metadata = new LinkedHashMap<String, String>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String parameter : query == null ? new String[0] : query.split("&")) {
            int equals = parameter.indexOf('=');
            if (equals > 0) {
                String name = decode(parameter.substring(0, equals));
                String value = decode(parameter.substring(equals + 1));
                if (name.equals("uri") || name.equals("file") || name.equals("projectPath") || name.equals("devRootPath")
                        || name.equals("devPath") || name.equals("createAsset")) {
                    // A name given twice keeps its first value
                    if (!parameters.containsKey(name)) {
                        parameters.put(name, value);
                    }
                } else {
                    metadata.put(name, value);
                }
            } else if (!parameter.isEmpty() && !quoted(decode(parameter), metadata)) {
                answer(exchange, 400, "Not a parameter: " + decode(parameter));
                return;
            }
        }
        String projectPath = parameters.get("projectPath");
        if (projectPath != null && find(projectPath) == null) {
            answer(exchange, 404, "No production " + projectPath);
            return;
        }
        String name;
        InputStream content;
        if (parameters.containsKey("file")) {
            name = new File(parameters.get("file")).getName();
            content = exchange.getRequestBody();
        } else if (parameters.containsKey("uri")) {
            URI source = URI.create(parameters.get("uri"));
            name = new File(source.getPath()).getName();
            try {
                content = source.toURL().openStream();
            } catch (IOException | IllegalArgumentException ex) {
                answer(exchange, 400, "Cannot read " + source + ": " + ex.getMessage());
                return;
            }
        } else {
            answer(exchange, 400, "A file or uri is required");
            return;
        }
        int number;
        synchronized (this) {
            number = assets.size() + 1;
        }
        File stored = new File(new File(folder, "asset" + number + "-" + System.nanoTime()), name);
        stored.getParentFile().mkdirs();
        try (InputStream in = content) {
            Files.copy(in, stored.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        Asset asset;
        synchronized (this) {
            asset = new Asset("/asset/" + (assets.size() + 1), name, stored, parameters,
                    Boolean.parseBoolean(parameters.get("createAsset")) ? metadata : new LinkedHashMap<String, String>());
            assets.add(asset);
        }
        answer(exchange, 200, asset.path);
    }

    private synchronized Production find(String path) {
        for (Production production : productions) {
            if (production.path.equals(path)) {
                return production;
            }
        }
        return null;
    }

    private static void answer(HttpExchange exchange, int status, String line) throws IOException {
        byte[] body = (line + "\n").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: FinalCutServer PORT FOLDER");
            System.exit(1);
        }
        String url = new FinalCutServer(new File(args[1])).start(Integer.parseInt(args[0]));
        System.out.println("Final Cut Server stand-in on " + url);
    }
}
