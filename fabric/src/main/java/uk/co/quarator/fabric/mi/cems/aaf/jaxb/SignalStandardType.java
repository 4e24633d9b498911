package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SignalStandardType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="SignalStandardType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="SignalStandard_None"/>
 *     &lt;enumeration value="SignalStandard_ITU601"/>
 *     &lt;enumeration value="SignalStandard_ITU1358"/>
 *     &lt;enumeration value="SignalStandard_SMPTE347M"/>
 *     &lt;enumeration value="SignalStandard_SMPTE274M"/>
 *     &lt;enumeration value="SignalStandard_SMPTE296M"/>
 *     &lt;enumeration value="SignalStandard_SMPTE349M"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "SignalStandardType")
@XmlEnum
public enum SignalStandardType {

    /**
     * Each constant maps to the exact string in the schema. The Java name and the XML text differ,
     * so only the string in the annotation and constructor argument is matched when reading or
     * writing.
     */
    @XmlEnumValue("SignalStandard_None")
    SIGNAL_STANDARD_NONE("SignalStandard_None"),
    @XmlEnumValue("SignalStandard_ITU601")
    SIGNAL_STANDARD_ITU_601("SignalStandard_ITU601"),
    @XmlEnumValue("SignalStandard_ITU1358")
    SIGNAL_STANDARD_ITU_1358("SignalStandard_ITU1358"),
    @XmlEnumValue("SignalStandard_SMPTE347M")
    SIGNAL_STANDARD_SMPTE_347_M("SignalStandard_SMPTE347M"),
    @XmlEnumValue("SignalStandard_SMPTE274M")
    SIGNAL_STANDARD_SMPTE_274_M("SignalStandard_SMPTE274M"),
    @XmlEnumValue("SignalStandard_SMPTE296M")
    SIGNAL_STANDARD_SMPTE_296_M("SignalStandard_SMPTE296M"),
    @XmlEnumValue("SignalStandard_SMPTE349M")
    SIGNAL_STANDARD_SMPTE_349_M("SignalStandard_SMPTE349M");
    /**
     * Holds the schema string that fromValue matches against. It must equal the string in the
     * XmlEnumValue annotation, or the two lookups will disagree.
     */
    private final String value;

    SignalStandardType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive and walks all constants in order. An unknown string,
     * including an empty one, throws an IllegalArgumentException that carries the input; a null
     * argument also ends in that exception, since equals(null) is false for every constant.
     */
    public static SignalStandardType fromValue(String v) {
        for (SignalStandardType c: SignalStandardType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
