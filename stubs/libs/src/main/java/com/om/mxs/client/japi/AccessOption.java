package com.om.mxs.client.japi;

/**
 * Stand-in for the MatrixStore SDK: how an object's content is opened.
 */
public enum AccessOption {
    READ,
    WRITE
}
