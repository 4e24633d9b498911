/*
 * Maps the two field dominance choices to the exact mixed-case strings TopFieldFirst and
 * BottomFieldFirst used in XML.
 */
package uk.co.quarator.fabric.protocol.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "fieldDominanceEnumType")
@XmlEnum
public enum FieldDominanceEnumType {

    @XmlEnumValue("TopFieldFirst")
    TOP_FIELD_FIRST("TopFieldFirst"),
    @XmlEnumValue("BottomFieldFirst")
    BOTTOM_FIELD_FIRST("BottomFieldFirst");
    private final String value;

    FieldDominanceEnumType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Compares with equals, so case must match. "topfieldfirst" or null throws
     * IllegalArgumentException instead of returning a constant.
     */
    public static FieldDominanceEnumType fromValue(String v) {
        for (FieldDominanceEnumType c: FieldDominanceEnumType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
