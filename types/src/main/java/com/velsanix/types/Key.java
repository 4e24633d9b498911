/*
 * Base for named, typed keys: each subclass pairs a name with fromString and toString converters
 * for one value class, while the no-argument toString prints only the name. convertMap turns
 * 'name[:type]=value' strings into key-to-text pairs, choosing the key class through KeyFactory
 * and leaving values unparsed.
 */
package com.velsanix.types;

import com.velsanix.job.valuetypes.KeyFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class Key<V> {

    private String name;

    public Key(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    @Override
    public final String toString() {
        return getName();
    }

    public abstract V fromString(String string);

    public abstract String toString(V value);

    public static Map<Key, String> convertMap(List<String> l) throws IllegalArgumentException {
        Map<Key, String> rc = new HashMap<Key, String>();
        if (l == null) {
            return rc;
        }
        // Example: 'width:Integer=640' gives key 'width', type 'Integer', value '640'; only the
        // first '=' splits, so 'a=b=c' keeps 'b=c'; with no type the key is a String key.
        for (String s : l) {
            if (!s.contains("=")) {
                throw new IllegalArgumentException("Format key[:type]=value");
            }
            String key = s.substring(0, s.indexOf("="));
            String value = s.substring(s.indexOf("=") + 1);
            String type = "String";
            if (key.contains(":")) {
                type = key.substring(s.indexOf(":") + 1);
                key = key.substring(0, key.indexOf(":"));
            }
            Key k = new KeyFactory().getKey(type, key);
            if (k == null) {
                throw new IllegalArgumentException("Invalid type");
            }
            // Key has no equals or hashCode, so two entries with the same name stay separate map
            // entries.
            rc.put(k, value);
        }
        return rc;
    }

}
