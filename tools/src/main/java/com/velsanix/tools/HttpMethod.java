package com.velsanix.tools;

/**
 * Allowed methods for HTTP requests
 */
public enum HttpMethod {
    /**
     * Only these four methods are represented.
     */
    GET, POST, PUT, DELETE
}
