package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VideoSignalType.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * <simpleType name="VideoSignalType">
 *   <restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     <enumeration value="VideoSignalNull"/>
 *     <enumeration value="NTSCSignal"/>
 *     <enumeration value="PALSignal"/>
 *   </restriction>
 * </simpleType>
 * </pre>
 *
 */
@XmlType(name = "VideoSignalType")
@XmlEnum
public enum VideoSignalType {

    /**
     * Each XmlEnumValue must stay identical to the constructor argument so that XML mapping and
     * fromValue agree.
     */
    @XmlEnumValue("VideoSignalNull")
    VIDEO_SIGNAL_NULL("VideoSignalNull"),
    @XmlEnumValue("NTSCSignal")
    NTSC_SIGNAL("NTSCSignal"),
    @XmlEnumValue("PALSignal")
    PAL_SIGNAL("PALSignal");
    private final String value;

    VideoSignalType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The lookup is exact and case-sensitive over the three literals.
     */
    public static VideoSignalType fromValue(String v) {
        for (VideoSignalType c: VideoSignalType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Null or unmatched text throws IllegalArgumentException rather than returning
        // VIDEO_SIGNAL_NULL.
        throw new IllegalArgumentException(v);
    }

}
