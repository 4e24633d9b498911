package com.velsanix.solr;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

/**
 * Starts Solr in a JVM of its own on the configuration that ships with the server (the classpath
 * resources under solr/), and stops it with this JVM.
 */
public class SolrProcess {

    /** The shipped Solr home: solr.xml and the core "velsanix". */
    static final String[] HOME_FILES = {"solr.xml", "velsanix/core.properties", "velsanix/conf/schema.xml",
        "velsanix/conf/solrconfig.xml"};

    /**
     * Copies the shipped configuration into home (keeping an index already there), starts Solr on
     * the port and returns the core's URL once Solr answers.
     */
    public static String start(File home, int port) throws IOException, InterruptedException {
        for (String name : HOME_FILES) {
            Path target = home.toPath().resolve(name);
            Files.createDirectories(target.getParent());
            try (InputStream in = SolrProcess.class.getResourceAsStream("/solr/" + name)) {
                Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        String classpath;
        try (InputStream in = SolrProcess.class.getResourceAsStream("/solr-classpath.txt")) {
            classpath = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        }
        String launcher;
        try {
            launcher = new File(SolrProcess.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        ProcessBuilder builder = new ProcessBuilder(java, "-Dsolr.log.dir=" + home.getAbsolutePath(), "-cp", launcher + File.pathSeparator + classpath,
            SolrLauncher.class.getName(), home.getAbsolutePath(), String.valueOf(port));
        builder.redirectErrorStream(true);
        builder.redirectOutput(new File(home, "solr.log"));
        Process process = builder.start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        long deadline = System.currentTimeMillis() + 120000;
        while (!started(new File(home, "solr.log"))) {
            if (!process.isAlive() || System.currentTimeMillis() > deadline) {
                process.destroy();
                throw new IOException("Solr did not start; see " + new File(home, "solr.log"));
            }
            Thread.sleep(200);
        }
        return "http://localhost:" + port + "/solr/velsanix";
    }

    private static boolean started(File log) throws IOException {
        if (!log.exists()) {
            return false;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(Files.newInputStream(log.toPath()), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.equals("started")) {
                    return true;
                }
            }
        }
        return false;
    }
}
