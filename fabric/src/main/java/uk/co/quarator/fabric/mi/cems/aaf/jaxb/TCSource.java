/*
 * Maps the two XML timecode-source strings to enum constants, each constant keeping its exact XML
 * text for value(), with fromValue doing the reverse lookup.
 */
package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "TCSource")
@XmlEnum
public enum TCSource {

    @XmlEnumValue("TimecodeLTC")
    TIMECODE_LTC("TimecodeLTC"),
    @XmlEnumValue("TimecodeVITC")
    TIMECODE_VITC("TimecodeVITC");
    private final String value;

    TCSource(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants with a case-sensitive equals, so "timecodeltc" or null ends the loop
     * unmatched and throws IllegalArgumentException rather than returning a default.
     */
    public static TCSource fromValue(String v) {
        for (TCSource c: TCSource.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
