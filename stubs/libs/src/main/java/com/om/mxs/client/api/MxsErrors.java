package com.om.mxs.client.api;

/**
 * Stand-in for the MatrixStore SDK (com.om.mxs, not served by any registry): the error codes that
 * Vault.getErrorCode gives for a failed call.
 */
public interface MxsErrors {

    public static final int OK = 0;
    public static final int GENERAL_ERROR = 1;
    public static final int OBJECT_NOT_FOUND = 2;
    public static final int ACCESS_DENIED = 3;
    public static final int OBJECT_EXISTS = 4;
    public static final int IO_ERROR = 5;
}
