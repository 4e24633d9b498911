package com.velsanix.beans.fileworker;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A file worker plugin for the tests (plugins live in this package and are named by the
 * fileworkerPlugin setting): the local folder of the URI's path, counting how often it is made.
 */
public class CountingFileWorker extends LocalFSFileWorker {

    /**
     * Shared by every test in the JVM and never reset here, so compare counts before and after.
     */
    public static final AtomicInteger MADE = new AtomicInteger();

    public CountingFileWorker(URI uri) throws URISyntaxException {
        // Only the path is kept: the scheme, host and query of the given URI are dropped.
        super(new URI("file", null, uri.getPath(), null));
        MADE.incrementAndGet();
    }
}
