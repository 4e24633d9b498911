package com.velsanix.beans.fileworker;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Passes everything on to the wrapped stream; after closing it, close() runs closeaction(), where
 * a subclass finishes the transfer (reads the server's answer, say) and reports its failure.
 */
public class OutputStreamWrapper extends FilterOutputStream {

    private boolean closed;

    public OutputStreamWrapper(OutputStream base) {
        super(base);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        // FilterOutputStream would write the bytes one at a time.
        out.write(b, off, len);
    }

    @Override
    public void close() throws IOException {
        // A second close neither closes the wrapped stream again nor runs closeaction again.
        if (closed) {
            return;
        }
        // Because the flag is set first, a failing out.close() skips closeaction, and later close
        // calls do nothing.
        closed = true;
        out.close();
        closeaction();
    }

    /**
     * Runs once, after the wrapped stream is closed.
     */
    protected void closeaction() throws IOException {
    }
}
