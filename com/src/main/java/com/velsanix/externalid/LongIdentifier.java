/*
 * Identifier that wraps a Long value and reports itself as not external, so isNative is true.
 */
package com.velsanix.externalid;

import java.io.Serializable;

public class LongIdentifier extends Identifier<Long> implements Serializable {

    private Long value;

    public LongIdentifier(Long value) {
        this.value = value;
    }

    @Override
    public boolean isExternal() {
        return false;
    }

    @Override
    public Long getValue() {
        return value;
    }
}
