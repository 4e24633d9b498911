/*
 * Copies one file between storages by streaming. It gets a reading worker for the source and a
 * writing worker for the destination from FileWorkerBean, opens streams on the two entities' paths
 * and pumps the bytes across in 256 KiB chunks. Streams and workers are released in finally, and
 * worker failures reach the caller as IOException.
 */
package com.velsanix.beans.fileworker;

import com.velsanix.db.File;
import com.velsanix.db.Storage;
import com.velsanix.exceptions.FileWorkerException;
import com.velsanix.types.FileInformation;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.ejb.Stateless;

import org.apache.commons.io.IOUtils;

@Stateless
public class CopyTransferAgentBean implements CopyTransferAgent {

    public void copyFile(Storage sourceStorage, File sourceFile, Storage destinationStorage, File destinationFile) throws IOException {
        FileWorker sourceFileWorker = FileWorkerBean.getFileWorker(sourceStorage, true, false, false);
        FileWorker destinationFileWorker = FileWorkerBean.getFileWorker(destinationStorage, false, true, false);

        FileInformation sourceFileInformation = null;

        InputStream is = null;
        OutputStream os = null;

        try {
            // The source is looked up before any stream is opened, so a source that cannot be
            // found fails before the destination stream exists.
            sourceFileInformation = sourceFileWorker.getFileInformation(sourceFile.getPath());

            is = sourceFileWorker.getInputStream(sourceFile.getPath());
            os = destinationFileWorker.getOutputStream(destinationFile.getPath());

            byte[] b = new byte[256 * 1024];
            int rc = 0;
            // read returns -1 only at end of stream; a read of 0 bytes writes nothing and the loop
            // goes on.
            while ((rc = is.read(b)) >= 0) {
                os.write(b, 0, rc);
            }

            // Closing here lets close errors propagate, such as a store the FTP server rejects on
            // completion; the quiet closes in finally cover the failure path.
            is.close();
            os.close();
        } catch (FileWorkerException ex) {
            throw ex.toIOException();
        } finally {
            IOUtils.closeQuietly(is);
            IOUtils.closeQuietly(os);

            // Workers are released on every exit, including a failed copy.
            FileWorkers.closeQuietly(sourceFileWorker);
            FileWorkers.closeQuietly(destinationFileWorker);
        }
    }
}
