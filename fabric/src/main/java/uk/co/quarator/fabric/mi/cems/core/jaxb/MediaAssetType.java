/*
 * Lists the asset kinds an asset-type element may hold, and stores in each constant the exact XML
 * string it is read from and written as. Three constants use their own name as that string, and
 * three use a MediaAssetType_ prefix declared through @XmlEnumValue. value() and fromValue()
 * convert between a constant and its string.
 */
package uk.co.quarator.fabric.mi.cems.core.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MediaAssetType.
 * 
 * <p>
 * <pre>
 * &lt;simpleType name="MediaAssetType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="SPECIALLY_SHOT"/>
 *     &lt;enumeration value="BBC_ARCHIVE"/>
 *     &lt;enumeration value="ACQUIRED_SEQUENCE"/>
 *     &lt;enumeration value="MediaAssetType_SPECIALLY_SHOT"/>
 *     &lt;enumeration value="MediaAssetType_BBC_ARCHIVE"/>
 *     &lt;enumeration value="MediaAssetType_ACQUIRED_SEQUENCE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "MediaAssetType")
@XmlEnum
public enum MediaAssetType {

    SPECIALLY_SHOT("SPECIALLY_SHOT"),
    BBC_ARCHIVE("BBC_ARCHIVE"),
    ACQUIRED_SEQUENCE("ACQUIRED_SEQUENCE"),
    /**
     * Without this annotation JAXB would read and write the constant name
     * MEDIA_ASSET_TYPE_SPECIALLY_SHOT rather than the prefixed string, and the two differ.
     */
    @XmlEnumValue("MediaAssetType_SPECIALLY_SHOT")
    MEDIA_ASSET_TYPE_SPECIALLY_SHOT("MediaAssetType_SPECIALLY_SHOT"),
    @XmlEnumValue("MediaAssetType_BBC_ARCHIVE")
    MEDIA_ASSET_TYPE_BBC_ARCHIVE("MediaAssetType_BBC_ARCHIVE"),
    @XmlEnumValue("MediaAssetType_ACQUIRED_SEQUENCE")
    MEDIA_ASSET_TYPE_ACQUIRED_SEQUENCE("MediaAssetType_ACQUIRED_SEQUENCE");
    private final String value;

    MediaAssetType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches exactly and case-sensitively against all six strings:
     * "MediaAssetType_SPECIALLY_SHOT" gives MEDIA_ASSET_TYPE_SPECIALLY_SHOT, while
     * "specially_shot" or null matches none and throws IllegalArgumentException.
     */
    public static MediaAssetType fromValue(String v) {
        for (MediaAssetType c: MediaAssetType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
