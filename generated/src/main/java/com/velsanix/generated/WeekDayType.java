/*
 * Binds the seven week days to XML, using each constant's name as its text.
 */
package com.velsanix.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "WeekDayType")
@XmlEnum
public enum WeekDayType {

    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY;

    public String value() {
        return name();
    }

    /**
     * Case-sensitive; unknown names throw IllegalArgumentException.
     */
    public static WeekDayType fromValue(String v) {
        return valueOf(v);
    }

}
