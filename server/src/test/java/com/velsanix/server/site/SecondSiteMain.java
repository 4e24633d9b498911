package com.velsanix.server.site;

import com.velsanix.server.Main;
import java.io.IOException;

/**
 * The program's start for the second site of the tests: it ends when the test JVM that started it
 * closes its standard input, or ends itself.
 */
public class SecondSiteMain {

    public static void main(String[] args) throws Exception {
        // Daemon, so this watcher alone never keeps the JVM running; the end of standard input or
        // a read failure ends the whole process with status 0.
        Thread watcher = new Thread(() -> {
            try {
                while (System.in.read() != -1) {
                    // wait for the end of the input
                }
            } catch (IOException ex) {
                // the parent is gone as well
            }
            System.exit(0);
        }, "parent watcher");
        watcher.setDaemon(true);
        watcher.start();
        Main.main(args);
    }
}
