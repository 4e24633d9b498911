/*
 * Maps the two XML byte-order strings to enum constants, each constant keeping its exact XML text
 * for value(), with fromValue doing the reverse lookup.
 */
package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "_T_ByteOrder")
@XmlEnum
public enum TByteOrder {

    @XmlEnumValue("BigEndian")
    BIG_ENDIAN("BigEndian"),
    @XmlEnumValue("LittleEndian")
    LITTLE_ENDIAN("LittleEndian");
    private final String value;

    TByteOrder(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive, so "bigendian" or null falls through the loop and
     * throws IllegalArgumentException instead of returning a default.
     */
    public static TByteOrder fromValue(String v) {
        for (TByteOrder c: TByteOrder.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
