package com.om.mxs.client.japi;

import java.io.IOException;
import java.nio.channels.ByteChannel;

/**
 * Stand-in for the MatrixStore SDK: an object's content, read or written from a chosen position.
 */
public interface SeekableByteChannel extends ByteChannel {

    public long position() throws IOException;

    public SeekableByteChannel position(long newPosition) throws IOException;
}
