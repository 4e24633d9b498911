package uk.co.quarator.fabric.protocol.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for transitionTypeType.
 *
 * <p>The following schema fragment specifies the expected
 * content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="transitionTypeType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="transition"/>
 *     &lt;enumeration value="wipe"/>
 *     &lt;enumeration value="unknown"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "transitionTypeType")
@XmlEnum
public enum TransitionTypeType {

    /**
     * The annotation value and the constructor string must match so that JAXB binding and
     * fromValue agree.
     */
    @XmlEnumValue("transition")
    TRANSITION("transition"),
    @XmlEnumValue("wipe")
    WIPE("wipe"),
    @XmlEnumValue("unknown")
    UNKNOWN("unknown");
    private final String value;

    private TransitionTypeType(String v) {
    value = v;
    }

    public String value() {
    return value;
    }

    /**
     * Case-sensitive, so "Wipe" throws; an unknown or null input ends in IllegalArgumentException.
     */
    public static TransitionTypeType fromValue(String v) {
    for (TransitionTypeType c: TransitionTypeType.values()) {
        if (c.value.equals(v)) {
        return c;
        }
    }
    throw new IllegalArgumentException(v);
    }

}
