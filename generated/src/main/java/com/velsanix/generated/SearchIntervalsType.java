/*
 * Maps each of the XML strings "all", "generic" and "timed" to an enum constant and back, for
 * binding the search interval choice.
 */
package com.velsanix.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SearchIntervalsType.
 *
 */
@XmlType(name = "SearchIntervalsType")
@XmlEnum
public enum SearchIntervalsType {

    @XmlEnumValue("all")
    ALL("all"),
    @XmlEnumValue("generic")
    GENERIC("generic"),
    @XmlEnumValue("timed")
    TIMED("timed");
    private final String value;

    SearchIntervalsType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive, so "ALL" or null finds no constant and ends in
     * IllegalArgumentException carrying the input.
     */
    public static SearchIntervalsType fromValue(String v) {
        for (SearchIntervalsType c: SearchIntervalsType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
