/*
 * Defines the two JAXB-bound search operations, AND and OR, whose XML value is exactly the
 * constant's name.
 */
package com.velsanix.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "SimpleSearchOperationType")
@XmlEnum
public enum SimpleSearchOperationType {

    AND,
    OR;

    public String value() {
        return name();
    }

    /**
     * Matching is exact and case-sensitive, so "and" fails; valueOf throws
     * IllegalArgumentException for unknown names and NullPointerException for null.
     */
    public static SimpleSearchOperationType fromValue(String v) {
        return valueOf(v);
    }

}
