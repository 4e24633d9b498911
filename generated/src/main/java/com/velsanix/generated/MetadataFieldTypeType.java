/*
 * Binds each XML datatype string of a metadata field to one enum constant, so unmarshalling and
 * fromValue turn text into a constant and value() turns it back.
 */
package com.velsanix.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MetadataFieldTypeType.
 *
 * The datatype of a metadata field. The values are the datatype names that
 * MetadataFieldLookup maps to a Datatype through {@link #value()}.
 *
 */
@XmlType(name = "MetadataFieldTypeType")
@XmlEnum
public enum MetadataFieldTypeType {

    /**
     * Each constructor argument matches its XmlEnumValue text, which fromValue relies on to give
     * the same constant as unmarshalling.
     */
    @XmlEnumValue("date")
    DATE("date"),
    @XmlEnumValue("date-noindex")
    DATE_NOINDEX("date-noindex"),
    @XmlEnumValue("float")
    FLOAT("float"),
    @XmlEnumValue("float-noindex")
    FLOAT_NOINDEX("float-noindex"),
    @XmlEnumValue("integer")
    INTEGER("integer"),
    @XmlEnumValue("integer-noindex")
    INTEGER_NOINDEX("integer-noindex"),
    @XmlEnumValue("string")
    STRING("string"),
    @XmlEnumValue("string-exact")
    STRING_EXACT("string-exact"),
    @XmlEnumValue("string-noindex")
    STRING_NOINDEX("string-noindex"),
    @XmlEnumValue("date-sortable")
    DATE_SORTABLE("date-sortable"),
    @XmlEnumValue("float-sortable")
    FLOAT_SORTABLE("float-sortable"),
    @XmlEnumValue("string-sortable")
    STRING_SORTABLE("string-sortable"),
    @XmlEnumValue("string-exact-sortable")
    STRING_EXACT_SORTABLE("string-exact-sortable"),
    @XmlEnumValue("integer-sortable")
    INTEGER_SORTABLE("integer-sortable");
    private final String value;

    MetadataFieldTypeType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans values() in declaration order with an exact, case-sensitive comparison, so "Date" or "
     * date" matches nothing; a null argument also matches nothing, since equals returns false for
     * null.
     */
    public static MetadataFieldTypeType fromValue(String v) {
        for (MetadataFieldTypeType c: MetadataFieldTypeType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // The message is the rejected text itself, so "double" yields
        // IllegalArgumentException("double").
        throw new IllegalArgumentException(v);
    }

}
