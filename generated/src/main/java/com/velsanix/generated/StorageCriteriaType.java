package com.velsanix.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for StorageCriteriaType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="StorageCriteriaType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="bandwidth"/>
 *     &lt;enumeration value="capacity"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "StorageCriteriaType")
@XmlEnum
public enum StorageCriteriaType {

    @XmlEnumValue("bandwidth")
    BANDWIDTH("bandwidth"),
    @XmlEnumValue("capacity")
    CAPACITY("capacity");
    private final String value;

    StorageCriteriaType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match on the schema strings; any other value, including null, throws.
     */
    public static StorageCriteriaType fromValue(String v) {
        for (StorageCriteriaType c: StorageCriteriaType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // The message is the rejected input, and null for a null input.
        throw new IllegalArgumentException(v);
    }

}
