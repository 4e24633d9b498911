package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ColorPrimariesType.
 * <p>
 * <p>The following schema fragment specifies the expected content contained
 * within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ColorPrimariesType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ColorPrimaries_SMPTE170M"/>
 *     &lt;enumeration value="ColorPrimaries_ITU470_PAL"/>
 *     &lt;enumeration value="ColorPrimaries_ITU709"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "ColorPrimariesType")
@XmlEnum
public enum ColorPrimariesType {

    /**
     * The XML text is stored with each constant, so renaming a constant does not change the wire
     * value, but editing this string does.
     */
    @XmlEnumValue("ColorPrimaries_SMPTE170M")
    COLOR_PRIMARIES_SMPTE_170_M("ColorPrimaries_SMPTE170M"),
    @XmlEnumValue("ColorPrimaries_ITU470_PAL")
    COLOR_PRIMARIES_ITU_470_PAL("ColorPrimaries_ITU470_PAL"),
    @XmlEnumValue("ColorPrimaries_ITU709")
    COLOR_PRIMARIES_ITU_709("ColorPrimaries_ITU709");
    private final String value;

    ColorPrimariesType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match is exact and case-sensitive; any other text, null included, throws
     * IllegalArgumentException with that text as the message.
     */
    public static ColorPrimariesType fromValue(String v) {
        for (ColorPrimariesType c : ColorPrimariesType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
