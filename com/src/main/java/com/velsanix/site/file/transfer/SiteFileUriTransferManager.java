/*
 * Copies a file from a source URI to the destination through FileWorker streams, reporting byte
 * counts as it goes. Each URI is split into a base and a name: the base selects a worker and the
 * name opens a stream. While copying, progress updates are limited to one per five seconds,
 * followed by one final update that is always sent. transferFinished is reported only after all
 * streams and workers are closed.
 */
package com.velsanix.site.file.transfer;

import com.velsanix.beans.fileworker.FileWorker;
import com.velsanix.beans.fileworker.FileWorkerFactory;
import com.velsanix.beans.fileworker.FileWorkers;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.FileWorkerException;
import com.velsanix.site.Site;
import com.velsanix.tools.Pair;
import com.velsanix.tools.URIHelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URISyntaxException;

import org.apache.commons.io.IOUtils;

public class SiteFileUriTransferManager extends SiteFileTransferManager {

    /**
     * Minimum gap in milliseconds between throttled progress updates.
     */
    private static final long UPDATE_FREQUENCY = 5000;
    private URI uri;
    /**
     * Starts at 0, so the first throttled check passes, because the current time minus 0 far
     * exceeds 5000.
     */
    private long lastUpdate = 0;

    /**
     * A malformed URI fails here with URISyntaxException, before any transfer starts.
     */
    public SiteFileUriTransferManager(Site site, SiteId fileId, String uri, Pair<URI, String> destinationPair) throws URISyntaxException {
        super(site, fileId, destinationPair);

        this.uri = new URI(uri);
    }

    private void sendUpdate(long bytesWritten, boolean checkLastUpdate) {
        // Example: with the last update at t=10000, a chunk at t=13000 gives 3000 < 5000 and is
        // skipped. A chunk at t=15000 is sent and moves lastUpdate forward.
        if (checkLastUpdate && System.currentTimeMillis() - lastUpdate < UPDATE_FREQUENCY) {
            return;
        }
        updateStatus(bytesWritten);
        lastUpdate = System.currentTimeMillis();
    }

    @Override
    protected void transfer() throws IOException {
        FileWorker sourceWorker = null;
        FileWorker destinationWorker = null;
        InputStream input = null;
        OutputStream output = null;

        try {
            Pair<URI, String> uriPair = URIHelper.uriSplit(uri);
            sourceWorker = FileWorkerFactory.getFileWorker(uriPair.getFirst());
            // The destination is the file's absolute URI: split it as the source, so that the
            // worker's base is the file's folder and the name is written below it.
            Pair<URI, String> destinationPair = URIHelper.uriSplit(getDestination().getFirst());
            destinationWorker = FileWorkerFactory.getDirectFileWorker(destinationPair.getFirst());
            input = sourceWorker.getInputStream(uriPair.getSecond());
            output = destinationWorker.getOutputStream(destinationPair.getSecond());

            int read = 0;
            byte[] buffer = new byte[1024];
            long total = 0;
            // The loop stops when read returns -1 at end of stream, and also if it ever returns 0.
            while ((read = input.read(buffer)) > 0) {
                output.write(buffer, 0, read);
                total += read;
                sendUpdate(total, true);
            }
            // Sent unthrottled so the final total is reported even when the last in-loop update
            // was skipped.
            sendUpdate(total, false);
            // Closing inside the try lets a close failure propagate as an IOException and mark the
            // transfer failed. The quiet closes in finally cover the error paths.
            output.close();

        } catch (FileWorkerException ex) {
            throw new IOException(ex);
        } finally {
            IOUtils.closeQuietly(input);
            IOUtils.closeQuietly(output);
            FileWorkers.closeQuietly(sourceWorker);
            FileWorkers.closeQuietly(destinationWorker);
        }
        // Reached only after a successful copy. On an exception, the base class reports failure
        // instead.
        transferFinished();
    }
}
