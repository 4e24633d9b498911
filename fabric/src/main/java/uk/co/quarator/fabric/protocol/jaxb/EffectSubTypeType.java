/*
 * Maps the five effect subtypes to the lowercase strings used in XML, and converts back with
 * fromValue.
 */
package uk.co.quarator.fabric.protocol.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "effectSubTypeType")
@XmlEnum
public enum EffectSubTypeType {

    @XmlEnumValue("scale")
    SCALE("scale"),
    @XmlEnumValue("opacity")
    OPACITY("opacity"),
    @XmlEnumValue("crop")
    CROP("crop"),
    @XmlEnumValue("rotation")
    ROTATION("rotation"),
    @XmlEnumValue("position")
    POSITION("position");
    private final String value;

    EffectSubTypeType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans every constant for an exact, case-sensitive match. fromValue("crop") returns CROP,
     * while "Crop" or null matches none and raises IllegalArgumentException.
     */
    public static EffectSubTypeType fromValue(String v) {
        for (EffectSubTypeType c: EffectSubTypeType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
