package com.om.mxs.client.japi;

/**
 * Stand-in for the MatrixStore SDK: one typed metadata value of an object.
 */
public class Attribute {

    private final String key;
    private final Object value;

    public Attribute(String key, String value) {
        this(key, (Object) value);
    }

    public Attribute(String key, boolean value) {
        this(key, (Object) value);
    }

    public Attribute(String key, int value) {
        this(key, (Object) value);
    }

    public Attribute(String key, long value) {
        this(key, (Object) value);
    }

    Attribute(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    /**
     * The stored form: a type letter, a colon and the value as text.
     */
    String encode() {
        if (value instanceof Boolean) {
            return "b:" + value;
        } else if (value instanceof Integer) {
            return "i:" + value;
        } else if (value instanceof Long) {
            return "l:" + value;
        }
        return "s:" + value;
    }

    static Attribute decode(String key, String stored) {
        String text = stored.substring(2);
        switch (stored.charAt(0)) {
            case 'b':
                return new Attribute(key, Boolean.parseBoolean(text));
            case 'i':
                return new Attribute(key, Integer.parseInt(text));
            case 'l':
                return new Attribute(key, Long.parseLong(text));
            default:
                return new Attribute(key, text);
        }
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
