/*
 * Lists the kinds of description text as a JAXB enum, one of which the Type child of
 * DescriptionElement holds. Each kind appears twice, plain and with a DescriptionType_ prefix, so
 * either spelling in XML maps to a constant. The fromValue method converts a string to its
 * constant.
 */
package uk.co.quarator.fabric.mi.cems.core.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "DescriptionType")
@XmlEnum
public enum DescriptionType {

    /**
     * Plain constants lack XmlEnumValue, so JAXB uses the constant name, which is identical to the
     * stored value.
     */
    NOTES("NOTES"),

    PURPOSE("PURPOSE"),

    SCENE_NUMBER("SCENE_NUMBER"),

    TAKE_NUMBER("TAKE_NUMBER"),

    LOG_NOTES("LOG_NOTES"),

    SHOT_DESCRIPTION("SHOT_DESCRIPTION"),

    GENERAL_NOTES("GENERAL_NOTES"),

    TECHNICAL_NOTES("TECHNICAL_NOTES"),

    RECORDING_LOCATION("RECORDING_LOCATION"),

    USAGE_RESTRICTION("USAGE_RESTRICTION"),

    FREE_TEXT_ANNOTATION("FREE_TEXT_ANNOTATION"),

    DESCRIPTION_USE("DESCRIPTION_USE"),

    /*
     * The same description types, with the type name as prefix.
     */
    @XmlEnumValue("DescriptionType_NOTES")
    DESCRIPTION_TYPE_NOTES("DescriptionType_NOTES"),

    @XmlEnumValue("DescriptionType_PURPOSE")
    DESCRIPTION_TYPE_PURPOSE("DescriptionType_PURPOSE"),

    @XmlEnumValue("DescriptionType_SCENE_NUMBER")
    DESCRIPTION_TYPE_SCENE_NUMBER("DescriptionType_SCENE_NUMBER"),

    @XmlEnumValue("DescriptionType_TAKE_NUMBER")
    DESCRIPTION_TYPE_TAKE_NUMBER("DescriptionType_TAKE_NUMBER"),

    @XmlEnumValue("DescriptionType_LOG_NOTES")
    DESCRIPTION_TYPE_LOG_NOTES("DescriptionType_LOG_NOTES"),

    @XmlEnumValue("DescriptionType_SHOT_DESCRIPTION")
    DESCRIPTION_TYPE_SHOT_DESCRIPTION("DescriptionType_SHOT_DESCRIPTION"),

    @XmlEnumValue("DescriptionType_GENERAL_NOTES")
    DESCRIPTION_TYPE_GENERAL_NOTES("DescriptionType_GENERAL_NOTES"),

    @XmlEnumValue("DescriptionType_TECHNICAL_NOTES")
    DESCRIPTION_TYPE_TECHNICAL_NOTES("DescriptionType_TECHNICAL_NOTES"),

    @XmlEnumValue("DescriptionType_RECORDING_LOCATION")
    DESCRIPTION_TYPE_RECORDING_LOCATION("DescriptionType_RECORDING_LOCATION"),

    @XmlEnumValue("DescriptionType_USAGE_RESTRICTION")
    DESCRIPTION_TYPE_USAGE_RESTRICTION("DescriptionType_USAGE_RESTRICTION"),

    @XmlEnumValue("DescriptionType_FREE_TEXT_ANNOTATION")
    DESCRIPTION_TYPE_FREE_TEXT_ANNOTATION("DescriptionType_FREE_TEXT_ANNOTATION"),

    @XmlEnumValue("DescriptionType_DESCRIPTION_USE")
    DESCRIPTION_TYPE_DESCRIPTION_USE("DescriptionType_DESCRIPTION_USE");
    /**
     * The exact XML text for the constant, returned by value() and matched by fromValue.
     */
    private final String value;

    DescriptionType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear scan over all constants with a case-sensitive equals: "DescriptionType_LOG_NOTES"
     * yields DESCRIPTION_TYPE_LOG_NOTES while "LOG_NOTES" yields LOG_NOTES, so callers comparing
     * kinds must allow for both. Null or unmatched text throws IllegalArgumentException carrying
     * that text.
     */
    public static DescriptionType fromValue(String v) {
        for (DescriptionType c : DescriptionType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
