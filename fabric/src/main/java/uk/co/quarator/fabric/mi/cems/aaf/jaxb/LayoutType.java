/*
 * Maps each XML LayoutType string to a single enum constant and back, so JAXB can read and write
 * that value as a fixed set of choices.
 */
package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "LayoutType")
@XmlEnum
public enum LayoutType {

    @XmlEnumValue("FullFrame")
    FULL_FRAME("FullFrame"),
    @XmlEnumValue("SeparateFields")
    SEPARATE_FIELDS("SeparateFields"),
    @XmlEnumValue("OneField")
    ONE_FIELD("OneField"),
    @XmlEnumValue("MixedFields")
    MIXED_FIELDS("MixedFields"),
    @XmlEnumValue("SegmentedFrame")
    SEGMENTED_FRAME("SegmentedFrame");
    /**
     * Holds the exact XML text, which matches the XmlEnumValue on its constant.
     */
    private final String value;

    LayoutType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive, so "fullframe" or null throws IllegalArgumentException
     * instead of returning null.
     */
    public static LayoutType fromValue(String v) {
        for (LayoutType c: LayoutType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
