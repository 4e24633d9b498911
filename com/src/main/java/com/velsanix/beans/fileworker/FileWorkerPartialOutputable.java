package com.velsanix.beans.fileworker;

import com.velsanix.exceptions.FileWorkerException;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A file worker that can write a file in parts, each part from its own offset.
 * FileWorkerFactory.getFileWorker wraps every worker without it in a
 * FileWorkerPartialOutputWrapper.
 */
public interface FileWorkerPartialOutputable extends FileWorker {

    /**
     * Writes from offset on, keeping what the file holds elsewhere; bytes, when not null, is how
     * many bytes the caller will write.
     */
    public OutputStream getOutputStream(String subpath, long offset, Long bytes) throws FileWorkerException, IOException;

    /**
     * Called once all parts of the file have been written.
     */
    public void finishWrite(String subpath) throws FileWorkerException, IOException;
}
