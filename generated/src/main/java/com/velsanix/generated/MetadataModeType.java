package com.velsanix.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MetadataModeType.
 *
 * Whether a field, group or value in a metadata document is added or removed.
 *
 */
@XmlType(name = "MetadataModeType")
@XmlEnum
public enum MetadataModeType {

    /**
     * The XML form is the lowercase string. Renaming a constant leaves documents unchanged, but
     * changing the string changes them.
     */
    @XmlEnumValue("add")
    ADD("add"),
    @XmlEnumValue("remove")
    REMOVE("remove");
    private final String value;

    MetadataModeType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match. "Add", an unknown string, or null throws
     * IllegalArgumentException.
     */
    public static MetadataModeType fromValue(String v) {
        for (MetadataModeType c: MetadataModeType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
