package uk.co.quarator.fabric.mi.sjc.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for outcomeType.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;simpleType name="outcomeType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="completed"/>
 *     &lt;enumeration value="failed"/>
 *     &lt;enumeration value="aborted"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "outcomeType")
@XmlEnum
public enum OutcomeType {

    /**
     * Each XML value is kept both in the annotation and in the constructor argument; the two must
     * stay the same, because fromValue reads only the field.
     */
    @XmlEnumValue("completed")
    COMPLETED("completed"),
    @XmlEnumValue("failed")
    FAILED("failed"),
    @XmlEnumValue("aborted")
    ABORTED("aborted");
    private final String value;

    OutcomeType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match is exact and case-sensitive, and there is no fallback: "Completed", an unknown
     * value or null each throw IllegalArgumentException.
     */
    public static OutcomeType fromValue(String v) {
        for (OutcomeType c : OutcomeType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
