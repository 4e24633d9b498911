/*
 * Binds thumbnailTypeEnum values TILE and THUMBNAIL, the required type attribute of thumbnail
 * creation requests.
 */
package uk.co.quarator.fabric.mi.productionadaptors.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "thumbnailTypeEnum")
@XmlEnum
public enum ThumbnailTypeEnum {

    TILE,
    THUMBNAIL;

    public String value() {
        return name();
    }

    /**
     * Matching is exact and case-sensitive.
     */
    public static ThumbnailTypeEnum fromValue(String v) {
        return valueOf(v);
    }

}
