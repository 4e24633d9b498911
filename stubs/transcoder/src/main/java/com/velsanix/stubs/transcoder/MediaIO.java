/*
 * Stand-in for the transcoder (a media renderer that isn't part of these parts): reads the media
 * the server names and writes the files it asks for, at file: URIs on this machine and at http(s)
 * URIs (the server's proxy, thumbnail and metadata addresses).
 */
package com.velsanix.stubs.transcoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

/** Reads and writes the URIs of a job: file: on this machine, http(s) by GET and PUT. */
final class MediaIO {

    private MediaIO() {
    }

    /** A readable copy of the media: the file itself for file: URIs, else a temporary download. */
    static final class Local implements AutoCloseable {

        final Path path;
        private final boolean temporary;

        Local(Path path, boolean temporary) {
            this.path = path;
            this.temporary = temporary;
        }

        @Override
        public void close() throws IOException {
            if (temporary) {
                Files.deleteIfExists(path);
            }
        }
    }

    static boolean isFile(String uri) {
        return uri.startsWith("file:") || uri.startsWith("/");
    }

    static Path path(String uri) {
        if (uri.startsWith("/")) {
            return Paths.get(uri);
        }
        return Paths.get(URI.create(uri));
    }

    static Local fetch(String uri) throws IOException {
        if (isFile(uri)) {
            Path path = path(uri);
            if (!Files.isRegularFile(path)) {
                throw new IOException("No such file: " + uri);
            }
            return new Local(path, false);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(uri).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(60000);
        int status = connection.getResponseCode();
        if (status / 100 != 2) {
            connection.disconnect();
            throw new IOException("GET " + uri + " answered " + status);
        }
        Path temporary = Files.createTempFile("transcoder-", ".media");
        try (InputStream in = connection.getInputStream()) {
            Files.copy(in, temporary, StandardCopyOption.REPLACE_EXISTING);
        } finally {
            connection.disconnect();
        }
        return new Local(temporary, true);
    }

    /** Writes the file at the URI, making its folders where needed. */
    static void write(String uri, Path source) throws IOException {
        if (isFile(uri)) {
            Path target = path(uri);
            if (target.getParent() != null) {
                Files.createDirectories(target.getParent());
            }
            if (!source.equals(target)) {
                Files.copy(source, target, StandardCopyOption.REPLACE_EXISTING);
            }
            return;
        }
        put(uri, Files.readAllBytes(source), "application/octet-stream");
    }

    static void write(String uri, byte[] data, String contentType) throws IOException {
        if (isFile(uri)) {
            Path target = path(uri);
            if (target.getParent() != null) {
                Files.createDirectories(target.getParent());
            }
            Files.write(target, data);
            return;
        }
        put(uri, data, contentType);
    }

    private static void put(String uri, byte[] data, String contentType) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(uri).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(60000);
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", contentType);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(data);
            }
            int status = connection.getResponseCode();
            if (status / 100 != 2) {
                throw new IOException("PUT " + uri + " answered " + status);
            }
        } finally {
            connection.disconnect();
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) >= 0) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }
}
