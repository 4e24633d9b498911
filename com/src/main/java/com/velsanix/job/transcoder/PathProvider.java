package com.velsanix.job.transcoder;

import com.velsanix.exceptions.RequestException;

/** Class responsible for providing output filenames during export.
 *
 */
public interface PathProvider {

    /** Files or formats with transcoding containers determine how many
     * files are produced by the transcoding, and may want to control the file
     * names.
     * 
     * @param containerFormat Format according to the VSO transcoding format.
     * @param suffix Suffix the provider is allowed to use or null.
     * @return Full file path name.
     */
    public String getOutputPath(String containerFormat, String suffix) throws RequestException;
}
