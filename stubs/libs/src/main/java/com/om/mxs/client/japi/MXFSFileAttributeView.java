package com.om.mxs.client.japi;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;

/**
 * Stand-in for the MatrixStore SDK: the file-system view of an object (its size and times).
 */
public class MXFSFileAttributeView {

    private final Path content;

    MXFSFileAttributeView(Path content) {
        this.content = content;
    }

    public BasicFileAttributes readAttributes() throws IOException {
        return Files.readAttributes(content, BasicFileAttributes.class);
    }
}
