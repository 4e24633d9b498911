package com.velsanix.s3proxy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;

/**
 * Starts S3Proxy, an S3-compatible server, in a JVM of its own, keeping its buckets in memory, and
 * stops it with this JVM (or on stop()).
 */
public class S3ProxyProcess {

    /**
     * The fixed access key and secret that clients must sign requests with; the same on every
     * start.
     */
    public static final String IDENTITY = "local-identity";
    public static final String CREDENTIAL = "local-credential";

    private final Process process;
    private final String endpoint;

    private S3ProxyProcess(Process process, String endpoint) {
        this.process = process;
        this.endpoint = endpoint;
    }

    /**
     * Starts S3Proxy on the port, with its settings and log in the folder data, and returns
     * once it answers; IDENTITY and CREDENTIAL are its access key and secret. It starts with no
     * buckets.
     */
    public static S3ProxyProcess start(File data, int port) throws IOException, InterruptedException {
        data.mkdirs();
        String endpoint = "http://127.0.0.1:" + port;
        Properties settings = new Properties();
        settings.setProperty("s3proxy.endpoint", endpoint);
        // Requests signed with either AWS signature version 2 or version 4 are accepted.
        settings.setProperty("s3proxy.authorization", "aws-v2-or-v4");
        settings.setProperty("s3proxy.identity", IDENTITY);
        settings.setProperty("s3proxy.credential", CREDENTIAL);
        // In memory: the filesystem store would list its folders as objects.
        settings.setProperty("jclouds.provider", "transient");
        // Rewritten on every start, so settings from an earlier run do not persist.
        File properties = new File(data, "s3proxy.properties");
        try (OutputStream out = new FileOutputStream(properties)) {
            settings.store(out, "S3Proxy");
        }
        String classpath;
        // The resource must be on the classpath; without it in is null and readAllBytes throws a
        // NullPointerException.
        try (InputStream in = S3ProxyProcess.class.getResourceAsStream("/s3proxy-classpath.txt")) {
            classpath = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        }
        // The child runs on the same Java installation as this JVM.
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // Logback logs everything at DEBUG unless told otherwise.
        File logging = new File(data, "logback.xml");
        Files.write(logging.toPath(), ("<configuration><appender name=\"out\" class=\"ch.qos.logback.core.ConsoleAppender\">"
            + "<encoder><pattern>%d %level %logger - %msg%n</pattern></encoder></appender>"
            + "<root level=\"INFO\"><appender-ref ref=\"out\"/></root></configuration>").getBytes(StandardCharsets.UTF_8));
        ProcessBuilder builder = new ProcessBuilder(java, "-Dlogback.configurationFile=" + logging.getAbsolutePath(), "-cp", classpath,
            "org.gaul.s3proxy.Main", "--properties", properties.getAbsolutePath());
        // stderr is merged into stdout, and the log file is truncated on each start.
        builder.redirectErrorStream(true);
        File log = new File(data, "s3proxy.log");
        builder.redirectOutput(log);
        Process process = builder.start();
        // The hook stays registered after stop(); it then destroys a process that has already
        // exited.
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        // The port is polled every 200 ms for up to 60 s. If the child exits first, the wait ends
        // at once.
        long deadline = System.currentTimeMillis() + 60000;
        while (!answers(port)) {
            if (!process.isAlive() || System.currentTimeMillis() > deadline) {
                process.destroy();
                throw new IOException("S3Proxy did not start; see " + log);
            }
            Thread.sleep(200);
        }
        return new S3ProxyProcess(process, endpoint);
    }

    private static boolean answers(int port) {
        // Any listener that accepts a connection on the port counts as an answer.
        try (Socket socket = new Socket("127.0.0.1", port)) {
            return true;
        } catch (IOException ex) {
            return false;
        }
    }

    /** The URL clients reach it on. */
    public String getEndpoint() {
        return endpoint;
    }

    /**
     * Waits for the process to exit, so the port is free once this returns.
     */
    public void stop() throws InterruptedException {
        process.destroy();
        process.waitFor();
    }
}
