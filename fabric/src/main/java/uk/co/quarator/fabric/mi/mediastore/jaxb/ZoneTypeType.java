/*
 * Maps the zone type attribute's two schema strings to enum constants. value() gives the XML
 * string for a constant, and fromValue() turns a string back into a constant.
 */
package uk.co.quarator.fabric.mi.mediastore.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for zoneTypeType.
 */
@XmlType(name = "zoneTypeType")
@XmlEnum
public enum ZoneTypeType {

    @XmlEnumValue("managed")
    MANAGED("managed"), @XmlEnumValue("unmanaged")
    UNMANAGED("unmanaged");
    private final String value;

    ZoneTypeType(String v) {
	value = v;
    }

    public String value() {
	return value;
    }

    /**
     * Matching is exact and case-sensitive, so "Managed" fails; an unknown string or null throws
     * IllegalArgumentException.
     */
    public static ZoneTypeType fromValue(String v) {
	for (ZoneTypeType c : ZoneTypeType.values()) {
	    if (c.value.equals(v)) {
		return c;
	    }
	}
	throw new IllegalArgumentException(v);
    }

}
