/*
 * Maps location identifier schemes to and from their XML strings; each constant stores its string,
 * value() returns it, and fromValue finds the constant with that exact string.
 */
package uk.co.quarator.fabric.mi.cems.annotation.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "LocationIdentifierType")
@XmlEnum
public enum LocationIdentifierType {


    /**
     * 
     *                     GPS coordinate
     *                 
     * 
     */
    GPS("GPS"),

    /**
     * 
     *                     Postcode
     *                 
     * 
     */
    POST_CODE("POST_CODE"),
    /**
     * Annotated constants are written to XML as the prefixed string; unannotated ones use their
     * constant name, which equals their stored string.
     */
    @XmlEnumValue("LocationIdentifierType_GPS")
    LOCATION_IDENTIFIER_TYPE_GPS("LocationIdentifierType_GPS"),
    @XmlEnumValue("LocationIdentifierType_POST_CODE")
    LOCATION_IDENTIFIER_TYPE_POST_CODE("LocationIdentifierType_POST_CODE");
    private final String value;

    LocationIdentifierType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive scan: "LocationIdentifierType_GPS" gives LOCATION_IDENTIFIER_TYPE_GPS,
     * not GPS; null or unmatched input throws.
     */
    public static LocationIdentifierType fromValue(String v) {
        for (LocationIdentifierType c: LocationIdentifierType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
