package com.velsanix.common.io;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ByteChannel;
import java.nio.channels.ClosedChannelException;

/**
 * Like {@link java.nio.channels.ByteChannel} but has been proofed against
 * multiple close errors.
 */
public class SafeCloseableByteChannel implements ByteChannel {
    /**
     * Set to null on close; every method treats null as the closed state.
     */
    private ByteChannel channel;

    /**
     * Instantiates a new safe channel
     * @param channel the byte channel to wrap
     * @throws IllegalArgumentException if you try to wrap a null channel
     */
    public SafeCloseableByteChannel(ByteChannel channel) {
        // Rejects null at construction so null later means only "closed".
        if (channel == null) {
            throw new IllegalArgumentException("A byte channel is required");
        }

        this.channel = channel;
    }

    @Override
    public int read(ByteBuffer dst) throws IOException {
        if (channel == null) {
            throw new ClosedChannelException();
        }

        return channel.read(dst);
    }

    @Override
    public boolean isOpen() {
        if (channel == null) {
            return false;
        }

        return channel.isOpen();
    }

    /**
     * Closing a second time does nothing, and the wrapped channel is closed only once.
     */
    @Override
    public void close() throws IOException {
        if (channel != null) {
            channel.close();
            // Cleared only after close returns; if close throws, the reference is kept and a later
            // close tries again.
            channel = null;
        }
    }

    @Override
    public int write(ByteBuffer src) throws IOException {
        if (channel == null) {
            throw new ClosedChannelException();
        }
        return channel.write(src);
    }
}
