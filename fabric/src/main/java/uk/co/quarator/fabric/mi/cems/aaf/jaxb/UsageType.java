package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UsageType.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * <simpleType name="UsageType">
 *   <restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     <enumeration value="Usage_SubClip"/>
 *     <enumeration value="Usage_AdjustedClip"/>
 *     <enumeration value="Usage_TopLevel"/>
 *     <enumeration value="Usage_LowerLevel"/>
 *     <enumeration value="Usage_Template"/>
 *     <enumeration value="Usage_ClipContentEntity"/>
 *     <enumeration value="Usage_RoughCutContentEntity"/>
 *     <enumeration value="Usage_EDLContentEntity"/>
 *     <enumeration value="Usage_RenditionGroup"/>
 *     <enumeration value="Usage_StaticContentEntity"/>
 *   </restriction>
 * </simpleType>
 * </pre>
 *
 */
@XmlType(name = "UsageType")
@XmlEnum
public enum UsageType {

    /**
     * Each XmlEnumValue must match its constructor string exactly. The annotation governs XML
     * mapping, while fromValue compares the constructor value.
     */
    @XmlEnumValue("Usage_SubClip")
    USAGE_SUB_CLIP("Usage_SubClip"),
    @XmlEnumValue("Usage_AdjustedClip")
    USAGE_ADJUSTED_CLIP("Usage_AdjustedClip"),
    @XmlEnumValue("Usage_TopLevel")
    USAGE_TOP_LEVEL("Usage_TopLevel"),
    @XmlEnumValue("Usage_LowerLevel")
    USAGE_LOWER_LEVEL("Usage_LowerLevel"),
    @XmlEnumValue("Usage_Template")
    USAGE_TEMPLATE("Usage_Template"),
    @XmlEnumValue("Usage_ClipContentEntity")
    USAGE_CLIP_CONTENT_ENTITY("Usage_ClipContentEntity"),
    @XmlEnumValue("Usage_RoughCutContentEntity")
    USAGE_ROUGH_CUT_CONTENT_ENTITY("Usage_RoughCutContentEntity"),
    @XmlEnumValue("Usage_EDLContentEntity")
    USAGE_EDL_CONTENT_ENTITY("Usage_EDLContentEntity"),
    @XmlEnumValue("Usage_RenditionGroup")
    USAGE_RENDITION_GROUP("Usage_RenditionGroup"),
    @XmlEnumValue("Usage_StaticContentEntity")
    USAGE_STATIC_CONTENT_ENTITY("Usage_StaticContentEntity");
    /**
     * This holds the schema literal, which differs from the Java constant name, as with
     * USAGE_SUB_CLIP and "Usage_SubClip".
     */
    private final String value;

    UsageType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match is an exact, case-sensitive comparison against the schema literals, done by a
     * linear scan over all ten constants.
     */
    public static UsageType fromValue(String v) {
        for (UsageType c: UsageType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Unknown input, including null, ends in IllegalArgumentException, since null equals no
        // literal; the message carries the rejected text.
        throw new IllegalArgumentException(v);
    }

}
