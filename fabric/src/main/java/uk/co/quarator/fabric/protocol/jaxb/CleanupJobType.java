package uk.co.quarator.fabric.protocol.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for cleanupJobType.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;simpleType name="cleanupJobType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="RFDEA"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "cleanupJobType")
@XmlEnum
public enum CleanupJobType {

    /* Remove File from Destinations, Edit Locations, Archive Directors, place in Cache On downstream AP if MA exists downstream on same shape. */
    RFDEA;

    /**
     * The XML text equals the constant name, so renaming the constant changes the wire value.
     */
    public String value() {
        return name();
    }

    /**
     * Throws IllegalArgumentException for any unknown string, including different case, and
     * NullPointerException for null.
     */
    public static CleanupJobType fromValue(String v) {
        return valueOf(v);
    }

}
