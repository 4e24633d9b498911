package com.velsanix.tools;

import java.util.Map;

/**
 * One key and one of its values, as SetMapIterator hands them out. The value can't be replaced.
 */
public class SetMapEntry<A, B> implements Map.Entry<A, B> {

    private final A key;
    private final B value;

    public SetMapEntry(A key, B value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public A getKey() {
        return key;
    }

    @Override
    public B getValue() {
        return value;
    }

    /**
     * This always throws, whatever the argument, so an entry keeps the value it was built with.
     */
    @Override
    public B setValue(B value) {
        throw new UnsupportedOperationException("Not supported.");
    }
}
