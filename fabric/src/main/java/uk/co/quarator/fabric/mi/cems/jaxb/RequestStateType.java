package uk.co.quarator.fabric.mi.cems.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for requestStateType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="requestStateType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="pending"/>
 *     &lt;enumeration value="active"/>
 *     &lt;enumeration value="blocked"/>
 *     &lt;enumeration value="completed"/>
 *     &lt;enumeration value="failed"/>
 *     &lt;enumeration value="aborted"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "requestStateType")
@XmlEnum
public enum RequestStateType {

    /**
     * The lowercase strings are the XML form and what fromValue matches. The upper-case constant
     * names never appear in a document.
     */
    @XmlEnumValue("pending")
    PENDING("pending"), @XmlEnumValue("active")
    ACTIVE("active"), @XmlEnumValue("blocked")
    BLOCKED("blocked"), @XmlEnumValue("completed")
    COMPLETED("completed"), @XmlEnumValue("failed")
    FAILED("failed"), @XmlEnumValue("aborted")
    ABORTED("aborted");
    private final String value;

    RequestStateType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive, so "Pending" or null throws IllegalArgumentException
     * instead of returning a state.
     */
    public static RequestStateType fromValue(String v) {
        for (RequestStateType c : RequestStateType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
