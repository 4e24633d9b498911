package com.velsanix.beans.fileworker;

import com.velsanix.exceptions.FileWorkerException;
import com.velsanix.types.FileInformation;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Access to the files below one URI (a storage method's root, say), one implementation per URI
 * scheme; FileWorkerFactory picks it. Every subpath is relative to that URI.
 */
public interface FileWorker {

    /**
     * Every file below subpath, walking into folders, with paths relative to the worker's URI.
     */
    public FileInformation[] getFileList(String subpath) throws FileWorkerException;

    /**
     * The size returned here is what FileWorkerBean.getFileHash passes to the hasher with the
     * stream, so it must describe the same file the stream reads.
     */
    public FileInformation getFileInformation(String subpath) throws FileWorkerException;

    /**
     * Opens the file from its start. Callers close the stream themselves, apart from closing the
     * worker.
     */
    public InputStream getInputStream(String subpath) throws FileWorkerException;

    /**
     * Reads from offset on; bytes, when not null, is how many bytes the caller wants.
     */
    public InputStream getInputStream(String subpath, long offset, Long bytes) throws FileWorkerException, IOException;

    /**
     * Writes the whole file, replacing what was there; the data is stored once the stream is
     * closed.
     */
    public OutputStream getOutputStream(String subpath) throws FileWorkerException;

    /**
     * Both paths are relative to the worker's URI. A worker that can't move answers false.
     */
    public boolean move(String oldPath, String newPath);

    public void deleteFile(String subpath) throws FileWorkerException;

    /**
     * Releases the connections the worker holds.
     */
    public void close() throws FileWorkerException;
}
