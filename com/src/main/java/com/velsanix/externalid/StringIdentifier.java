/*
 * Identifier that wraps a String value and reports itself as not external, so isNative is true.
 */
package com.velsanix.externalid;

import java.io.Serializable;

public class StringIdentifier extends Identifier<String> implements Serializable {

    private String value;

    public StringIdentifier(String value) {
        this.value = value;
    }

    @Override
    public boolean isExternal() {
        return false;
    }

    @Override
    public String getValue() {
        return value;
    }
}
