/*
 * Minimal contract for any object that reports an id of type T.
 */
package com.velsanix.externalid;

public interface Identifiable<T> {
    public T getId();
}
