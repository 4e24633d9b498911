package com.velsanix.beans.fileworker;

/**
 * A file worker that can tell the size of the volume behind it, in bytes.
 */
public interface FileWorkerHasCapacity {

    /**
     * All three take the subpath whose volume is measured and return a count of bytes.
     */
    public long getTotalCapacity(String subpath);

    public long getUsedCapacity(String subpath);

    public long getFreeCapacity(String subpath);
}
