package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour ChannelStatusModeType.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre>
 * &lt;simpleType name="ChannelStatusModeType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ChannelStatusMode_None"/>
 *     &lt;enumeration value="ChannelStatusMode_Minimum"/>
 *     &lt;enumeration value="ChannelStatusMode_Standard"/>
 *     &lt;enumeration value="ChannelStatusMode_Fixed"/>
 *     &lt;enumeration value="ChannelStatusMode_Stream"/>
 *     &lt;enumeration value="ChannelStatusMode_Essence"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ChannelStatusModeType")
@XmlEnum
public enum ChannelStatusModeType {

    /**
     * The XmlEnumValue strings are what appear in documents. Renaming a constant leaves the XML
     * unchanged, but editing one of these strings breaks existing documents.
     */
    @XmlEnumValue("ChannelStatusMode_None")
    CHANNEL_STATUS_MODE_NONE("ChannelStatusMode_None"),
    @XmlEnumValue("ChannelStatusMode_Minimum")
    CHANNEL_STATUS_MODE_MINIMUM("ChannelStatusMode_Minimum"),
    @XmlEnumValue("ChannelStatusMode_Standard")
    CHANNEL_STATUS_MODE_STANDARD("ChannelStatusMode_Standard"),
    @XmlEnumValue("ChannelStatusMode_Fixed")
    CHANNEL_STATUS_MODE_FIXED("ChannelStatusMode_Fixed"),
    @XmlEnumValue("ChannelStatusMode_Stream")
    CHANNEL_STATUS_MODE_STREAM("ChannelStatusMode_Stream"),
    @XmlEnumValue("ChannelStatusMode_Essence")
    CHANNEL_STATUS_MODE_ESSENCE("ChannelStatusMode_Essence");
    private final String value;

    ChannelStatusModeType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Performs an exact, case-sensitive match over the six constants. Null or any other string
     * throws IllegalArgumentException with the input as its message.
     */
    public static ChannelStatusModeType fromValue(String v) {
        for (ChannelStatusModeType c: ChannelStatusModeType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
