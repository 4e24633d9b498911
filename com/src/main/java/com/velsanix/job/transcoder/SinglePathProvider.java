package com.velsanix.job.transcoder;

import com.velsanix.exceptions.RequestException;

/** Simple path provider for cases where only a single output path is needed.
 * Does not support suffixes and uses a fixed path.
 * 
 */
public class SinglePathProvider implements PathProvider {
    /**
     * Set at construction and never changed afterwards; the constructor rejects null, so this is
     * never null.
     */
    private String path;
    /**
     * Becomes true on the first successful call and never resets, so a provider hands out its path
     * at most once.
     */
    private boolean pathReturned;

    /** Create a new path provider that will return the output path as
     * a constant given on construction.
     * 
     * Requesting the output path more than once will throw.
     * 
     * @param path Path to return.
     */
    public SinglePathProvider(String path) {
        if (path == null) {
            throw new IllegalArgumentException("A path is required.");
        } else {
            this.path = path;
        }
    }

    @Override
    public String getOutputPath(String containerFormat, String suffix) throws RequestException {
        // The suffix check comes first, so a call with a suffix throws even before the path has
        // been returned, and it does not use up the single path.
        if (suffix != null) {
            throw new IllegalStateException("Suffix is not supported.");
        } else if (pathReturned) {
            throw new IllegalStateException("Only a single path can be created.");
        } else {
            // Marked before returning, so a second call throws even when the caller ignored the
            // first result.
            pathReturned = true;
            return path;
        }
    }
}
