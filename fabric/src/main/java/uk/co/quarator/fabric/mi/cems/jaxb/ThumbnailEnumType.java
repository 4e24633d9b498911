package uk.co.quarator.fabric.mi.cems.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for thumbnailEnumType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="thumbnailEnumType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="TILE"/&gt;
 *     &lt;enumeration value="THUMBNAIL"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "thumbnailEnumType")
@XmlEnum
public enum ThumbnailEnumType {

    /**
     * These constants have no XmlEnumValue, so the XML text must equal the constant name exactly,
     * TILE or THUMBNAIL.
     */
    TILE,
    THUMBNAIL;

    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException for unknown text and NullPointerException for null.
     */
    public static ThumbnailEnumType fromValue(String v) {
        return valueOf(v);
    }

}
