/*
 * Reads through a RandomAccessFile opened read-only and seeked to the offset, so read, skip, mark
 * and reset all work directly on the file pointer.
 */
package com.velsanix.beans.fileworker;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

/**
 * Reads a local file from a given offset on.
 */
public class FileWorkerInputStream extends InputStream {

    private final RandomAccessFile file;
    /**
     * Starts at the offset, so a reset before any mark goes back to where the stream began, not to
     * byte 0.
     */
    private long mark;

    public FileWorkerInputStream(File file, long offset) throws FileNotFoundException, IOException {
        this.file = new RandomAccessFile(file, "r");
        try {
            this.file.seek(offset);
        } catch (IOException ex) {
            // The handle is closed when the seek fails, since the caller never gets a stream it
            // could close.
            this.file.close();
            throw ex;
        }
        this.mark = offset;
    }

    @Override
    public int read() throws IOException {
        return file.read();
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        return file.read(b, off, len);
    }

    @Override
    public long skip(long n) throws IOException {
        if (n <= 0) {
            return 0;
        }
        long position = file.getFilePointer();
        // The skip is clamped to the bytes left: asking 10 at position 96 of a 100-byte file skips
        // 4, and a pointer past the end skips 0.
        long skipped = Math.min(n, Math.max(0, file.length() - position));
        file.seek(position + skipped);
        return skipped;
    }

    @Override
    public int available() throws IOException {
        return (int) Math.min(Integer.MAX_VALUE, Math.max(0, file.length() - file.getFilePointer()));
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public synchronized void mark(int readlimit) {
        try {
            // The readlimit is ignored because the file can seek back any distance.
            mark = file.getFilePointer();
        } catch (IOException ex) {
            // The stream is closed; reset will fail as well.
        }
    }

    @Override
    public synchronized void reset() throws IOException {
        file.seek(mark);
    }

    @Override
    public void close() throws IOException {
        file.close();
    }
}
