/*
 * Binds a named key to java.net.URI values and rethrows URISyntaxException as
 * IllegalArgumentException, the same unchecked type the numeric keys' NumberFormatException
 * extends.
 */
package com.velsanix.job.valuetypes;

import com.velsanix.types.Key;

import java.net.URI;
import java.net.URISyntaxException;

public class UriKey extends Key<URI> {

    public UriKey(String name) {
        super(name);
    }

    public URI fromString(String string) {
        try {
            return new URI(string);
        } catch (URISyntaxException ex) {
            throw new IllegalArgumentException(ex);
        }
    }

    public String toString(URI value) {
        return value.toString();
    }

}
