package com.velsanix.beans.fileworker;

/**
 * This interface indicates that a fileworker does not support writing to the
 * same file, or to adjacent files, in parallel.
 */
public interface ExclusiveWriteWorker {
}
