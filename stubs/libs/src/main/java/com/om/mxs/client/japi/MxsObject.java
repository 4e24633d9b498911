package com.om.mxs.client.japi;

import java.io.IOException;
import java.nio.channels.ByteChannel;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the MatrixStore SDK: one object of a vault, its content in one file and its
 * attributes in another.
 */
public class MxsObject {

    private final String id;
    private final Path content;
    private final Path attributes;

    MxsObject(String id, Path content, Path attributes) {
        this.id = id;
        this.content = content;
        this.attributes = attributes;
    }

    public String getId() {
        return id;
    }

    public MXFSFileAttributeView getMXFSFileAttributeView() {
        return new MXFSFileAttributeView(content);
    }

    public ObjectTypedAttributeView getAttributeView() throws IOException {
        return new ObjectTypedAttributeView(attributes);
    }

    public void delete() throws IOException {
        Files.delete(attributes);
        Files.deleteIfExists(content);
    }

    /**
     * READ reads the content from its start; WRITE replaces it.
     */
    public ByteChannel newObjectChannel(AccessOption option) throws IOException {
        if (option == AccessOption.WRITE) {
            return new ObjectChannel(FileChannel.open(content, StandardOpenOption.WRITE, StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING));
        }
        return new ObjectChannel(FileChannel.open(content, StandardOpenOption.READ));
    }

    /**
     * Writing through this channel keeps the content outside the bytes written.
     */
    public SeekableByteChannel newSeekableObjectChannel(Set<AccessOption> options) throws IOException {
        Set<OpenOption> openOptions = new HashSet<>();
        if (options.contains(AccessOption.READ)) {
            openOptions.add(StandardOpenOption.READ);
        }
        if (options.contains(AccessOption.WRITE)) {
            openOptions.add(StandardOpenOption.WRITE);
            openOptions.add(StandardOpenOption.CREATE);
        }
        return new ObjectChannel(FileChannel.open(content, openOptions));
    }

    /**
     * The SDK's channel type over a file channel.
     */
    static class ObjectChannel implements SeekableByteChannel {

        private final FileChannel channel;

        ObjectChannel(FileChannel channel) {
            this.channel = channel;
        }

        @Override
        public int read(java.nio.ByteBuffer dst) throws IOException {
            return channel.read(dst);
        }

        @Override
        public int write(java.nio.ByteBuffer src) throws IOException {
            return channel.write(src);
        }

        @Override
        public long position() throws IOException {
            return channel.position();
        }

        @Override
        public SeekableByteChannel position(long newPosition) throws IOException {
            channel.position(newPosition);
            return this;
        }

        @Override
        public boolean isOpen() {
            return channel.isOpen();
        }

        @Override
        public void close() throws IOException {
            channel.close();
        }
    }
}
