/*
 * Defines AND, OR and NOT, each written in XML as its own constant name.
 */
package com.velsanix.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SearchOperationType.
 *
 */
@XmlType(name = "SearchOperationType")
@XmlEnum
public enum SearchOperationType {

    AND,
    OR,
    NOT;

    public String value() {
        return name();
    }

    /**
     * Unknown or lowercase names throw IllegalArgumentException; null throws NullPointerException.
     */
    public static SearchOperationType fromValue(String v) {
        return valueOf(v);
    }

}
