package com.om.mxs.client.japi;

/**
 * Stand-in for the MatrixStore SDK: matches the objects whose attribute has the given value.
 */
public class SearchTerm {

    private final String key;
    private final Object value;

    private SearchTerm(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public static SearchTerm createSimpleTerm(String key, String value) {
        return new SearchTerm(key, value);
    }

    public static SearchTerm createSimpleTerm(String key, boolean value) {
        return new SearchTerm(key, value);
    }

    boolean matches(ObjectTypedAttributeView attributes) {
        for (Attribute attribute : attributes) {
            if (attribute.getKey().equals(key)) {
                return value.equals(attribute.getValue());
            }
        }
        return false;
    }
}
