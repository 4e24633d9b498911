/*
 * Result of one cleanup pass, created only through three factories. Each factory marks one
 * outcome: the target was met, every file was checked, or work stopped and must resume from a file
 * offset. Fields a factory does not set keep their defaults of false, null or 0.
 */
package com.velsanix.storage;

import com.google.common.base.Objects;
import com.velsanix.db.SiteId;

public class CleanupResult {

    private boolean done;

    private boolean allFilesChecked;

    private SiteId nextFileOffset;

    private long bytesCleanedUp;

    private long remainingToCleanup;

    /**
     * Sets only done and bytesCleanedUp. nextFileOffset stays null and allFilesChecked stays
     * false.
     */
    public static CleanupResult done(long bytesCleanedUp) {
        CleanupResult result = new CleanupResult();
        result.done = true;
        result.bytesCleanedUp = bytesCleanedUp;
        return result;
    }

    /**
     * Carries no byte counts, so getBytesCleanedUp and getBytesRemainingToCleanup return 0 for
     * this result.
     */
    public static CleanupResult noMoreFiles() {
        CleanupResult result = new CleanupResult();
        result.allFilesChecked = true;
        return result;
    }

    /**
     * Both flags stay false. Callers resume after lastFileId with remainingToCleanup bytes still
     * to free.
     */
    public static CleanupResult moreWorkNeeded(SiteId lastFileId, long bytesCleanedUp, long remainingToCleanup) {
        CleanupResult result = new CleanupResult();
        result.nextFileOffset = lastFileId;
        result.bytesCleanedUp = bytesCleanedUp;
        result.remainingToCleanup = remainingToCleanup;
        return result;
    }

    public boolean isDone() {
        return done;
    }

    public boolean allFilesChecked() {
        return allFilesChecked;
    }

    public SiteId getNextFileOffset() {
        return nextFileOffset;
    }

    public long getBytesCleanedUp() {
        return bytesCleanedUp;
    }

    public long getBytesRemainingToCleanup() {
        return remainingToCleanup;
    }

    @Override
    public String toString() {
        return Objects.toStringHelper(this)
                .add("done", done)
                .add("allFilesChecked", allFilesChecked)
                .add("nextFileOffset", nextFileOffset)
                .add("bytesCleanedUp", bytesCleanedUp)
                .add("remainingToCleanup", remainingToCleanup)
                .toString();
    }
}
