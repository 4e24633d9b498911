package com.velsanix.types;

import java.io.Serializable;
import java.util.Map;

/**
 * A file as a file worker sees it: its path relative to the worker's URI, its size in bytes, and
 * any data the worker read along with it (null when it read none). Crosses remote interfaces, so
 * it is serializable.
 */
public class FileInformation implements Serializable {

    private String path;
    private long size;
    private Map<String, String> metadata;

    public FileInformation(String path, long size) {
        // Metadata stays null, meaning the worker read none.
        this(path, size, null);
    }

    public FileInformation(String path, long size, Map<String, String> metadata) {
        this.path = path;
        this.size = size;
        this.metadata = metadata;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public Map<String, String> getMetadata() {
        return metadata;
    }

    @Override
    public String toString() {
        // The metadata map is left out of the string.
        return "FileInformation{" + "path=" + path + ", size=" + size + '}';
    }
}
