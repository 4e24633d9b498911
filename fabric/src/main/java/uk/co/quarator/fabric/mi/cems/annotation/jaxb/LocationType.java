package uk.co.quarator.fabric.mi.cems.annotation.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The kind of location an annotation names, after the location kinds of the SMPTE descriptive
 * metadata: where the material was shot, or where its action is set. Like LocationIdentifierType,
 * it accepts both the bare names and the LocationType_ prefixed names as distinct constants.
 */
@XmlType(name = "LocationType")
@XmlEnum
public enum LocationType {


    /**
     * 
     *                     Shooting location
     *                 
     * 
     */
    SHOOTING("SHOOTING"),

    /**
     * 
     *                     Setting location
     *                 
     * 
     */
    SETTING("SETTING"),
    /**
     * SHOOTING and SETTING have no XmlEnumValue, so JAXB writes their constant names, and renaming
     * them changes the XML.
     */
    @XmlEnumValue("LocationType_SHOOTING")
    LOCATION_TYPE_SHOOTING("LocationType_SHOOTING"),
    @XmlEnumValue("LocationType_SETTING")
    LOCATION_TYPE_SETTING("LocationType_SETTING");
    private final String value;

    LocationType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match is exact, so "LocationType_SHOOTING" gives LOCATION_TYPE_SHOOTING and never
     * SHOOTING. Null or unknown text throws.
     */
    public static LocationType fromValue(String v) {
        for (LocationType c: LocationType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
