package com.velsanix.types;

import java.io.IOException;

import javax.ejb.Remote;

/**
 * A bean that moves files of an archive storage to and from an outside archive. The storage names
 * the bean (its plugin bean) and gives it the storage's metadata as data. Paths are relative to
 * the storage.
 */
@Remote
public interface StoragePluginRemote {

    /**
     * Archives the file at localPath and returns the id under which the archive keeps it.
     */
    public String archive(String localPath, String data) throws IOException;

    /**
     * Brings the archived file back to localPath.
     */
    public void restore(String id, String localPath, String data) throws IOException;

    /**
     * Brings back length bytes of the archived file from offset on.
     */
    public void restorePartial(String id, String localPath, String data, Long offset, Long length) throws IOException;

    /**
     * Removes what a restore left at localPath.
     */
    public void restoreCleanUp(String id, String localPath, String data) throws IOException;
}
