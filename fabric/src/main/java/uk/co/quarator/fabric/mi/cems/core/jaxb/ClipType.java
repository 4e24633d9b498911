/*
 * Lists clip kinds as a JAXB enum whose XML strings are the constant values; fromValue turns such
 * a string back into its constant.
 */
package uk.co.quarator.fabric.mi.cems.core.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ClipType")
@XmlEnum
public enum ClipType {

    /**
     * Having no XmlEnumValue, this constant is written as its own name, which matches its value
     * string.
     */
    MASTER("MASTER"),

    SUB_CLIP("SUB_CLIP"),

    SEQUENCE("SEQUENCE"),

    /*
     * The same clip types, with the type name as prefix.
     */
    @XmlEnumValue("ClipType_MASTER")
    CLIP_TYPE_MASTER("ClipType_MASTER"),

    @XmlEnumValue("ClipType_SUB_CLIP")
    CLIP_TYPE_SUB_CLIP("ClipType_SUB_CLIP"),

    @XmlEnumValue("ClipType_SEQUENCE")
    CLIP_TYPE_SEQUENCE("ClipType_SEQUENCE");
    private final String value;

    ClipType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact match only: "ClipType_MASTER" gives CLIP_TYPE_MASTER, not MASTER, and unknown or null
     * text throws IllegalArgumentException.
     */
    public static ClipType fromValue(String v) {
        for (ClipType c : ClipType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
