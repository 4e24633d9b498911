package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CodingEquationsType.
 * <p>
 * <p>The following schema fragment specifies the expected content contained
 * within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="CodingEquationsType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="CodingEquations_ITU601"/>
 *     &lt;enumeration value="CodingEquations_ITU709"/>
 *     &lt;enumeration value="CodingEquations_SMPTE240M"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "CodingEquationsType")
@XmlEnum
public enum CodingEquationsType {

    /**
     * The XML text is stored with each constant, so renaming a constant does not change the wire
     * value, but editing this string does.
     */
    @XmlEnumValue("CodingEquations_ITU601")
    CODING_EQUATIONS_ITU_601("CodingEquations_ITU601"),
    @XmlEnumValue("CodingEquations_ITU709")
    CODING_EQUATIONS_ITU_709("CodingEquations_ITU709"),
    @XmlEnumValue("CodingEquations_SMPTE240M")
    CODING_EQUATIONS_SMPTE_240_M("CodingEquations_SMPTE240M");
    private final String value;

    CodingEquationsType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match is exact and case-sensitive; any other text, null included, throws
     * IllegalArgumentException with that text as the message.
     */
    public static CodingEquationsType fromValue(String v) {
        for (CodingEquationsType c : CodingEquationsType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
