/*
 * Binds the XML strings "item" and "storage" to enum constants; value() returns a constant's
 * string and fromValue() maps a string back.
 */
package com.velsanix.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "QuotaResourceType")
@XmlEnum
public enum QuotaResourceType {

    @XmlEnumValue("item")
    ITEM("item"),
    @XmlEnumValue("storage")
    STORAGE("storage");
    private final String value;

    QuotaResourceType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static QuotaResourceType fromValue(String v) {
        for (QuotaResourceType c: QuotaResourceType.values()) {
            // Matching is exact and case-sensitive, so "Storage" finds no constant.
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Null or unmatched input ends here.
        throw new IllegalArgumentException(v);
    }

}
