package com.om.mxs.client.japi.metadata;

/**
 * Stand-in for the MatrixStore SDK: the size of a vault, in bytes.
 */
public class VaultAttributes {

    private final long totalSpace;
    private final long usableSpace;

    public VaultAttributes(long totalSpace, long usableSpace) {
        this.totalSpace = totalSpace;
        this.usableSpace = usableSpace;
    }

    public long totalSpace() {
        return totalSpace;
    }

    public long usableSpace() {
        return usableSpace;
    }
}
