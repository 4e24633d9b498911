package uk.co.quarator.fabric.protocol.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for transitionSubTypeType.
 *
 * <p>The following schema fragment specifies the expected
 * content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="transitionSubTypeType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="CrossDissolve"/>
 *     &lt;enumeration value="AudioGain"/>
 *     &lt;enumeration value="AudioCrossFade"/>
 *     &lt;enumeration value="AdditiveDissolve"/>
 *     &lt;enumeration value="DipColourDissolve"/>
 *     &lt;enumeration value="DitherDissolve"/>
 *     &lt;enumeration value="FadeInOutDissolve"/>
 *     &lt;enumeration value="NonAdditiveDissolve"/>
 *     &lt;enumeration value="RippleDissolve"/>
 *     &lt;enumeration value="CentreWipe"/>
 *     &lt;enumeration value="CrossIris"/>
 *     &lt;enumeration value="InsetWipe"/>
 *     &lt;enumeration value="RectangleIris"/>
 *     &lt;enumeration value="DiamondIris"/>
 *     &lt;enumeration value="StarIris"/>
 *     &lt;enumeration value="OvalIris"/>
 *     &lt;enumeration value="BandWipe"/>
 *     &lt;enumeration value="CheckerWipe"/>
 *     &lt;enumeration value="PointIris"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "transitionSubTypeType")
@XmlEnum
public enum TransitionSubTypeType {

    @XmlEnumValue("CrossDissolve")
    CROSS_DISSOLVE("CrossDissolve"),
    @XmlEnumValue("AudioGain")
    AUDIO_GAIN("AudioGain"),
    @XmlEnumValue("AudioCrossFade")
    AUDIO_CROSS_FADE("AudioCrossFade"),
    @XmlEnumValue("AdditiveDissolve")
    ADDITIVE_DISSOLVE("AdditiveDissolve"),
    @XmlEnumValue("DipColourDissolve")
    DIP_COLOUR_DISSOLVE("DipColourDissolve"),
    @XmlEnumValue("DitherDissolve")
    DITHER_DISSOLVE("DitherDissolve"),
    @XmlEnumValue("FadeInOutDissolve")
    FADE_IN_OUT_DISSOLVE("FadeInOutDissolve"),
    @XmlEnumValue("NonAdditiveDissolve")
    NON_ADDITIVE_DISSOLVE("NonAdditiveDissolve"),
    @XmlEnumValue("RippleDissolve")
    RIPPLE_DISSOLVE("RippleDissolve"),
    @XmlEnumValue("CentreWipe")
    CENTRE_WIPE("CentreWipe"),
    @XmlEnumValue("CrossIris")
    CROSS_IRIS("CrossIris"),
    @XmlEnumValue("InsetWipe")
    INSET_WIPE("InsetWipe"),
    @XmlEnumValue("RectangleIris")
    RECTANGLE_IRIS("RectangleIris"),
    @XmlEnumValue("DiamondIris")
    DIAMOND_IRIS("DiamondIris"),
    @XmlEnumValue("StarIris")
    STAR_IRIS("StarIris"),
    @XmlEnumValue("OvalIris")
    OVAL_IRIS("OvalIris"),
    @XmlEnumValue("BandWipe")
    BAND_WIPE("BandWipe"),
    @XmlEnumValue("CheckerWipe")
    CHECKER_WIPE("CheckerWipe"),
    @XmlEnumValue("PointIris")
    POINT_IRIS("PointIris");
    /**
     * Holds the exact case-sensitive XML literal for this constant.
     */
    private final String value;

    private TransitionSubTypeType(String v) {
    value = v;
    }

    public String value() {
    return value;
    }

    /**
     * Lookup is a linear, case-sensitive match; a null argument matches no constant, so it also
     * ends in IllegalArgumentException.
     */
    public static TransitionSubTypeType fromValue(String v) {
    for (TransitionSubTypeType c: TransitionSubTypeType.values()) {
        if (c.value.equals(v)) {
        return c;
        }
    }
    // The exception message is the rejected input string.
    throw new IllegalArgumentException(v);
    }

}
