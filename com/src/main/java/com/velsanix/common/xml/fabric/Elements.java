/*
 * Small helpers for building and reading JAXB values: literal and ref build the simple value
 * types, str flattens any element to text, and the getters, nil checks and isSet treat a null or
 * nil element as unset.
 */
package com.velsanix.common.xml.fabric;

import javax.xml.bind.JAXBElement;

import uk.co.quarator.fabric.protocol.jaxb.ReferentialData;
import uk.co.quarator.fabric.protocol.jaxb.dc.SimpleLiteral;

public class Elements {

    public static SimpleLiteral literal(String str) {
        // A null string gives null rather than an empty literal.
        if (str == null) return null;
        SimpleLiteral literal = new SimpleLiteral();
        literal.getContent().add(str);
        return literal;
    }

    public static ReferentialData ref(long id, String value) {
        ReferentialData ref = new ReferentialData();
        ref.setId(id);
        ref.setValue(value);
        return ref;
    }

    /**
     * Literal content parts are joined in order with no separator, referential data yields its
     * value, and any other type yields toString. A null or nil element gives "".
     */
    public static String str(JAXBElement<?> el) {
        if (el != null && !el.isNil()) {
            if (el.getValue() instanceof SimpleLiteral) {
                SimpleLiteral l = (SimpleLiteral) el.getValue();
                StringBuilder result = new StringBuilder();
                for (String text : l.getContent()) {
                    result.append(text);
                }
                return result.toString();
            } else if (el.getValue() instanceof ReferentialData) {
                ReferentialData d = (ReferentialData) el.getValue();
                return d.getValue();
            }
            return el.getValue().toString();
        }
        return "";
    }

    public static <T> T get(JAXBElement<T> el) {
        return getOrElse(el, null);
    }

    /**
     * Both a null element and a nil element give the fallback.
     */
    public static <T> T getOrElse(JAXBElement<T> el, T fallback) {
        return el != null && !el.isNil() ? el.getValue() : fallback;
    }

    public static boolean isNilOrEmpty(JAXBElement<?> el) {
        // An element also counts as empty when str gives "", for example a literal with no content
        // parts.
        return (el == null || el.isNil() || isNullOrEmpty(Elements.str(el)));
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }

    /**
     * Checks if all the arg elements are not nil and not empty.
     * @return true if every argument is set to a non-empty value
     */
    public static boolean isSet(JAXBElement<?>... elements) {
        // With no arguments, the loop does not run and the result is true.
        for (JAXBElement<?> el : elements) {
            if (isNilOrEmpty(el)) {
                return false;
            }
        }
        return true;
    }
}
