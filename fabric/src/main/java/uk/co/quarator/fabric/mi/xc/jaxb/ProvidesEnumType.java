package uk.co.quarator.fabric.mi.xc.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for providesEnumType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="providesEnumType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="audio"/>
 *     &lt;enumeration value="video"/>
 *     &lt;enumeration value="xmpsidecar"/>
 *     &lt;enumeration value="thumbnail"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "providesEnumType")
@XmlEnum
public enum ProvidesEnumType {

    /**
     * The XML literal and the constructor string must stay identical, since fromValue matches on
     * the string.
     */
    @XmlEnumValue("audio")
    AUDIO("audio"),
    @XmlEnumValue("video")
    VIDEO("video"),
    @XmlEnumValue("xmpsidecar")
    XMPSIDECAR("xmpsidecar"),
    @XmlEnumValue("thumbnail")
    THUMBNAIL("thumbnail");
    private final String value;

    ProvidesEnumType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match; for example "Audio" or a null argument finds no constant and
     * throws IllegalArgumentException.
     */
    public static ProvidesEnumType fromValue(String v) {
        for (ProvidesEnumType c: ProvidesEnumType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
