package com.velsanix.server.site;

import com.velsanix.server.Main;
import com.velsanix.server.SetupTestBeanRemote;
import com.velsanix.site.SiteBeanRemote;
import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * A second deployment of the program for the multi-site tests: com.velsanix.server.Main in a JVM
 * of its own as site NAME, on a database of its own on the same PostgreSQL cluster (made afresh
 * each time), with its own data folder, remote EJB port and Solr port. Its beans are reached over
 * ejbd; setup's steps behind the licence check run there as in this JVM.
 */
public class SecondSite {

    /**
     * The site name the second JVM runs as.
     */
    public static final String NAME = "VB";
    static final String DATABASE = "velsanix_site2";

    private final Process process;
    private final Context context;

    private SecondSite(Process process, Context context) {
        this.process = process;
        this.context = context;
    }

    public static SecondSite start(File dir) throws Exception {
        Properties settings = Main.settings();
        String url = settings.getProperty("velsanix.db.url");
        String cluster = url.substring(0, url.lastIndexOf('/') + 1);
        // The cluster of scripts/postgres trusts local connections; its superuser makes the database.
        try (Connection connection = DriverManager.getConnection(cluster + "postgres", "postgres", "");
                Statement statement = connection.createStatement()) {
            // FORCE ends sessions still open on the database, so the drop does not fail on
            // connections an earlier run left.
            statement.execute("DROP DATABASE IF EXISTS " + DATABASE + " WITH (FORCE)");
            // Owned by the program's database user, so the second site can make its tables there.
            statement.execute("CREATE DATABASE " + DATABASE + " OWNER \"" + settings.getProperty("velsanix.db.user") + "\"");
        }
        // The data folder also starts empty each time.
        delete(dir.toPath());
        dir.mkdirs();

        int ejbdPort = freePort();
        // This JVM's classpath, without empty entries (which would stand for the working folder).
        StringBuilder classpath = new StringBuilder();
        // Under surefire, java.class.path may hold only its booter, so the surefire property comes
        // first.
        for (String entry : System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")).split(File.pathSeparator)) {
            if (!entry.isEmpty()) {
                classpath.append(classpath.length() == 0 ? "" : File.pathSeparator).append(entry);
            }
        }
        List<String> command = new ArrayList<String>();
        command.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
        command.add("-Dcom.velsanix.site=" + NAME);
        command.add("-Dvelsanix.db.url=" + cluster + DATABASE);
        command.add("-Dvelsanix.ejbd.port=" + ejbdPort);
        command.add("-Dvelsanix.solr.port=" + freePort());
        command.add("-Dcom.sun.aas.instanceRoot=" + new File(dir, "data").getAbsolutePath());
        command.add("-cp");
        command.add(classpath.toString());
        command.add(SecondSiteMain.class.getName());
        ProcessBuilder builder = new ProcessBuilder(command);
        builder.redirectErrorStream(true);
        builder.redirectOutput(new File(dir, "server.log"));
        Process process = builder.start();
        // Ends the child if this JVM exits without calling stop.
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));

        Properties p = new Properties();
        p.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.client.RemoteInitialContextFactory");
        p.put(Context.PROVIDER_URL, "ejbd://localhost:" + ejbdPort);
        // Five minutes for the child to deploy and finish setup.
        long deadline = System.currentTimeMillis() + 300000;
        while (true) {
            if (!process.isAlive()) {
                throw new IllegalStateException("The second site ended; see " + new File(dir, "server.log"));
            }
            try {
                Context context = new InitialContext(p);
                // The beans answer once the container has deployed them all.
                ((SiteBeanRemote) context.lookup(SiteBeanRemote.class.getName())).getSites();
                ((SetupTestBeanRemote) context.lookup(SetupTestBeanRemote.class.getName())).setupBehindLicence();
                return new SecondSite(process, context);
            } catch (NamingException | RuntimeException ex) {
                if (System.currentTimeMillis() > deadline) {
                    process.destroy();
                    throw new IllegalStateException("The second site did not start; see " + new File(dir, "server.log"), ex);
                }
                Thread.sleep(1000);
            }
        }
    }

    /** The second site's beans, over ejbd. */
    public Context context() {
        return context;
    }

    public void stop() throws InterruptedException {
        try {
            // Closing the child's standard input comes first. It is destroyed only if it has not
            // ended within 60 seconds.
            process.getOutputStream().close();
        } catch (IOException ex) {
            // ended already
        }
        if (!process.waitFor(60, TimeUnit.SECONDS)) {
            process.destroy();
            process.waitFor(30, TimeUnit.SECONDS);
        }
    }

    private static int freePort() throws IOException {
        // Port 0 takes a free port; the socket is closed before the port is passed to the child.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    private static void delete(Path dir) throws IOException {
        if (!Files.exists(dir)) {
            return;
        }
        try (Stream<Path> paths = Files.walk(dir)) {
            // Reverse order deletes each entry before the folder that holds it, since a folder
            // must be empty to be deleted.
            for (Path path : (Iterable<Path>) paths.sorted(Comparator.reverseOrder())::iterator) {
                Files.delete(path);
            }
        }
    }
}
