package com.velsanix.file.fcp.mapping;

import java.io.File;
import java.net.URI;

/**
 * Maps media files between a Final Cut Pro project and Fabric.
 */
public interface FileMapping {

    /**
     * The path a Final Cut Pro project uses for the essence at the given Fabric URI.
     */
    String toPath(String uri);

    /**
     * The Fabric id of the asset for a media file of a Final Cut Pro project.
     */
    URI toURI(File file);
}
