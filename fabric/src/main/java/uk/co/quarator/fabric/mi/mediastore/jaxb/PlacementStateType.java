package uk.co.quarator.fabric.mi.mediastore.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for placementStateType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="placementStateType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="online"/>
 *     &lt;enumeration value="nearline"/>
 *     &lt;enumeration value="unavailable"/>
 *     &lt;enumeration value="cleared"/>
 *     &lt;enumeration value="lost"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "placementStateType")
@XmlEnum
public enum PlacementStateType {

    /**
     * The XML spelling of each state is lower case and given twice, in the annotation and in the
     * constructor argument. The two must stay identical for JAXB and fromValue to agree.
     */
    @XmlEnumValue("online")
    ONLINE("online"), @XmlEnumValue("nearline")
    NEARLINE("nearline"), @XmlEnumValue("unavailable")
    UNAVAILABLE("unavailable"), @XmlEnumValue("cleared")
    CLEARED("cleared"), @XmlEnumValue("lost")
    LOST("lost");
    private final String value;

    PlacementStateType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Does a linear, case-sensitive match on the XML text. A null or unknown value throws
     * IllegalArgumentException carrying that value, so "Online" is rejected.
     */
    public static PlacementStateType fromValue(String v) {
        for (PlacementStateType c : PlacementStateType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
