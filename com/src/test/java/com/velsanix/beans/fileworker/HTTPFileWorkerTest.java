package com.velsanix.beans.fileworker;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import com.velsanix.configuration.PropertyLookup;
import com.velsanix.exceptions.FileWorkerException;
import com.velsanix.types.FileInformation;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.apache.catalina.Context;
import org.apache.catalina.Wrapper;
import org.apache.catalina.connector.Connector;
import org.apache.catalina.servlets.WebdavServlet;
import org.apache.catalina.startup.Tomcat;
import org.apache.commons.io.IOUtils;
import org.apache.tomcat.util.net.SSLHostConfig;
import org.apache.tomcat.util.net.SSLHostConfigCertificate;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The http and https workers against Apache Tomcat's WebDAV servlet on this machine, over plain
 * HTTP and over TLS with a self-signed certificate.
 */
public class HTTPFileWorkerTest {

    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    static Tomcat tomcat;
    static Connector http;
    static Connector https;
    static File docs;

    @BeforeClass
    public static void startServer() throws Exception {
        PropertyLookup.useStandAloneModeForTestingPurposes();
        FileWorkerFactory.useStandAloneModeForTestingPurposes();
        docs = folder.newFolder("docs");
        File keystore = new File(folder.getRoot(), "server.p12");
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "server",
                "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=localhost", "-validity", "2", "-storetype", "PKCS12",
                "-keystore", keystore.getAbsolutePath(), "-storepass", "changeit", "-keypass", "changeit")
                .redirectErrorStream(true).start();
        IOUtils.toByteArray(keytool.getInputStream());
        assertEquals(0, keytool.waitFor());

        tomcat = new Tomcat();
        tomcat.setBaseDir(folder.newFolder("tomcat").getAbsolutePath());
        http = new Connector();
        http.setPort(0);
        http.setProperty("address", "127.0.0.1");
        tomcat.getService().addConnector(http);
        https = new Connector();
        https.setPort(0);
        https.setProperty("address", "127.0.0.1");
        https.setSecure(true);
        https.setScheme("https");
        https.setProperty("SSLEnabled", "true");
        SSLHostConfig ssl = new SSLHostConfig();
        SSLHostConfigCertificate certificate = new SSLHostConfigCertificate(ssl, SSLHostConfigCertificate.Type.RSA);
        certificate.setCertificateKeystoreFile(keystore.getAbsolutePath());
        certificate.setCertificateKeystorePassword("changeit");
        certificate.setCertificateKeyAlias("server");
        ssl.addCertificate(certificate);
        https.addSslHostConfig(ssl);
        tomcat.getService().addConnector(https);
        Context context = tomcat.addContext("", docs.getAbsolutePath());
        Wrapper webdav = Tomcat.addServlet(context, "webdav", new WebdavServlet());
        webdav.addInitParameter("readonly", "false");
        webdav.addInitParameter("listings", "true");
        context.addServletMappingDecoded("/*", "webdav");
        tomcat.start();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        tomcat.stop();
        tomcat.destroy();
    }

    static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    static FileWorker worker(String scheme, String folderPath) throws Exception {
        Connector connector = "https".equals(scheme) ? https : http;
        return FileWorkerFactory.getFileWorker(new URI(scheme + "://127.0.0.1:" + connector.getLocalPort() + "/" + folderPath));
    }

    static void roundTrip(FileWorker fw, File root) throws Exception {
        new File(root, "in").mkdirs();
        try (OutputStream os = fw.getOutputStream("in/clip.mov")) {
            os.write(bytes("0123456789"));
        }
        assertArrayEquals(bytes("0123456789"), Files.readAllBytes(new File(root, "in/clip.mov").toPath()));
        Files.write(new File(root, "b.txt").toPath(), bytes("abc"));

        FileInformation[] list = fw.getFileList("");
        String[] paths = new String[list.length];
        for (int i = 0; i < list.length; i++) {
            paths[i] = list[i].getPath() + "=" + list[i].getSize();
        }
        Arrays.sort(paths);
        assertArrayEquals(new String[]{"b.txt=3", "in/clip.mov=10"}, paths);
        assertEquals(10, fw.getFileInformation("in/clip.mov").getSize());

        try (InputStream is = fw.getInputStream("in/clip.mov")) {
            assertArrayEquals(bytes("0123456789"), IOUtils.toByteArray(is));
        }
        try (InputStream is = fw.getInputStream("in/clip.mov", 3, 4L)) {
            assertArrayEquals(bytes("3456"), IOUtils.toByteArray(is));
        }
        // HTTP has no move.
        assertFalse(fw.move("b.txt", "c.txt"));
        fw.deleteFile("in/clip.mov");
        fw.deleteFile("b.txt");
        assertFalse(new File(root, "in/clip.mov").exists());
        assertFalse(new File(root, "b.txt").exists());
    }

    @Test
    public void httpWritesListsReadsAndDeletes() throws Exception {
        File root = new File(docs, "plain");
        root.mkdirs();
        FileWorker fw = worker("http", "plain/");
        assertTrue(fw instanceof HTTPFileWorker);
        roundTrip(fw, root);
    }

    @Test
    public void httpsWritesListsReadsAndDeletes() throws Exception {
        File root = new File(docs, "tls");
        root.mkdirs();
        FileWorker fw = worker("https", "tls/");
        assertTrue(fw instanceof HTTPSFileWorker);
        roundTrip(fw, root);
    }

    /**
     * Tomcat refuses a PUT whose Content-Range has no total length ("bytes 3-4/*", which the
     * worker sends, as it doesn't know the total), so the part is written to a JDK HTTP server
     * that applies Content-Range to a file.
     */
    @Test
    public void httpWritesAPartInPlace() throws Exception {
        File target = new File(docs, "part.bin");
        Files.write(target.toPath(), bytes("0123456789"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        List<String> ranges = new ArrayList<>();
        server.createContext("/", exchange -> {
            String range = exchange.getRequestHeaders().getFirst("Content-Range");
            ranges.add(range);
            Matcher m = Pattern.compile("bytes (\\d+)-(\\d+)/\\*").matcher(range);
            byte[] body = IOUtils.toByteArray(exchange.getRequestBody());
            int code = 400;
            if (m.matches() && Long.parseLong(m.group(2)) - Long.parseLong(m.group(1)) + 1 == body.length) {
                try (RandomAccessFile file = new RandomAccessFile(target, "rw")) {
                    file.seek(Long.parseLong(m.group(1)));
                    file.write(body);
                }
                code = 204;
            }
            exchange.sendResponseHeaders(code, -1);
            exchange.close();
        });
        server.start();
        try {
            FileWorkerPartialOutputable fw = (FileWorkerPartialOutputable) FileWorkerFactory.getFileWorker(
                    new URI("http://127.0.0.1:" + server.getAddress().getPort() + "/"));
            try (OutputStream os = fw.getOutputStream("part.bin", 3, 2L)) {
                os.write(bytes("xy"));
            }
            fw.finishWrite("part.bin");
        } finally {
            server.stop(0);
        }
        assertEquals(Arrays.asList("bytes 3-4/*"), ranges);
        assertArrayEquals(bytes("012xy56789"), Files.readAllBytes(target.toPath()));
    }

    /** The server honours the range, so the growing file is read no further than asked. */
    @Test
    public void aRangedReadOfAGrowingFileStopsAtItsLength() throws Exception {
        File file = new File(docs, "growing.bin");
        Files.write(file.toPath(), bytes("01234"));
        URI root = new URI("http://127.0.0.1:" + http.getLocalPort() + "/");
        GrowingFileWorker fw = new GrowingFileWorker(FileWorkerFactory.getFileWorker(root), root, true);
        Thread writer = GrowingFileWorkerTest.appendLater(file.toPath(), "56789", 1500);
        try (InputStream is = fw.getInputStream("growing.bin", 1, 6L)) {
            assertArrayEquals(bytes("123456"), IOUtils.toByteArray(is));
        }
        writer.join();
    }

    /**
     * The JDK follows no redirect to another scheme, so the worker does: the Location is the
     * file's full address and is read as it is.
     */
    static void readsThroughARedirect(FileWorker fw) throws Exception {
        try (InputStream is = fw.getInputStream("clip.bin")) {
            assertArrayEquals(bytes("0123456789"), IOUtils.toByteArray(is));
        }
        try (InputStream is = fw.getInputStream("clip.bin", 4, null)) {
            assertArrayEquals(bytes("456789"), IOUtils.toByteArray(is));
        }
    }

    static void redirectEverythingTo(HttpServer server, String location) {
        server.createContext("/", exchange -> {
            exchange.getResponseHeaders().set("Location", location);
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
    }

    @Test
    public void httpFollowsARedirectToHttps() throws Exception {
        File moved = new File(docs, "moved");
        moved.mkdirs();
        Files.write(new File(moved, "clip.bin").toPath(), bytes("0123456789"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        redirectEverythingTo(server, "https://127.0.0.1:" + https.getLocalPort() + "/moved/clip.bin");
        server.start();
        try {
            FileWorker fw = FileWorkerFactory.getFileWorker(new URI("http://127.0.0.1:" + server.getAddress().getPort() + "/old/"));
            assertTrue(fw instanceof HTTPFileWorker);
            readsThroughARedirect(fw);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void httpsFollowsARedirectToHttp() throws Exception {
        File moved = new File(docs, "moved");
        moved.mkdirs();
        Files.write(new File(moved, "clip.bin").toPath(), bytes("0123456789"));
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(new File(folder.getRoot(), "server.p12"))) {
            keys.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, "changeit".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        redirectEverythingTo(server, "http://127.0.0.1:" + http.getLocalPort() + "/moved/clip.bin");
        server.start();
        try {
            FileWorker fw = FileWorkerFactory.getFileWorker(new URI("https://127.0.0.1:" + server.getAddress().getPort() + "/old/"));
            assertTrue(fw instanceof HTTPSFileWorker);
            readsThroughARedirect(fw);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void reportsMissingFilesAndRefusedWrites() throws Exception {
        FileWorker fw = worker("http", "");
        try {
            fw.getFileInformation("missing.bin");
            fail();
        } catch (FileWorkerException ex) {
            assertEquals(FileWorkerException.Reason.NOT_FOUND, ex.getReason());
        }
        try {
            fw.getInputStream("missing.bin");
            fail();
        } catch (FileWorkerException ex) {
            // expected
        }
        // Deleting what is already gone is no error.
        fw.deleteFile("missing.bin");
        // The server refuses a file in a folder that doesn't exist; the refusal comes on close.
        OutputStream os = fw.getOutputStream("nofolder/x.bin");
        os.write(bytes("x"));
        try {
            os.close();
            fail();
        } catch (IOException ex) {
            // expected
        }
    }
}
