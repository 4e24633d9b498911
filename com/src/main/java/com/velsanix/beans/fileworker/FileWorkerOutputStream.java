package com.velsanix.beans.fileworker;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

/**
 * Writes a local file from a given offset on, creating it if it doesn't exist and keeping what it
 * holds outside the bytes written.
 */
public class FileWorkerOutputStream extends OutputStream {

    private final RandomAccessFile file;

    public FileWorkerOutputStream(File file, long offset) throws FileNotFoundException, IOException {
        // Mode "rw" creates a missing file and never truncates, so bytes before offset and after
        // the last write stay as they were.
        this.file = new RandomAccessFile(file, "rw");
        try {
            // On a failed seek the file is closed before rethrowing, so the handle is not left
            // open.
            this.file.seek(offset);
        } catch (IOException ex) {
            this.file.close();
            throw ex;
        }
    }

    public FileWorkerOutputStream(String path, long offset) throws FileNotFoundException, IOException {
        this(new File(path), offset);
    }

    @Override
    public void write(int b) throws IOException {
        file.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        file.write(b, off, len);
    }

    @Override
    public void close() throws IOException {
        file.close();
    }
}
