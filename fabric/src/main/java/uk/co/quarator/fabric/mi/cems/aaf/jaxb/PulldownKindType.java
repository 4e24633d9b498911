package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for PulldownKindType.
 * <p>
 * The AAF pulldown kinds.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="PulldownKindType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="TwoThreePD"/>
 *     &lt;enumeration value="PALPD"/>
 *     &lt;enumeration value="OneToOneNTSC"/>
 *     &lt;enumeration value="OneToOnePAL"/>
 *     &lt;enumeration value="VideoTapNTSC"/>
 *     &lt;enumeration value="OneToOneHDSixty"/>
 *     &lt;enumeration value="TwentyFourToSixtyPD"/>
 *     &lt;enumeration value="TwoToOnePD"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "PulldownKindType")
@XmlEnum
public enum PulldownKindType {

	/**
	 * JAXB uses each XmlEnumValue, and fromValue uses the constructor string. If the two ever
	 * differ, a value that JAXB accepts could still fail fromValue.
	 */
	@XmlEnumValue("TwoThreePD")
	TWO_THREE_PD("TwoThreePD"),
	@XmlEnumValue("PALPD")
	PALPD("PALPD"),
	@XmlEnumValue("OneToOneNTSC")
	ONE_TO_ONE_NTSC("OneToOneNTSC"),
	@XmlEnumValue("OneToOnePAL")
	ONE_TO_ONE_PAL("OneToOnePAL"),
	@XmlEnumValue("VideoTapNTSC")
	VIDEO_TAP_NTSC("VideoTapNTSC"),
	@XmlEnumValue("OneToOneHDSixty")
	ONE_TO_ONE_HD_SIXTY("OneToOneHDSixty"),
	@XmlEnumValue("TwentyFourToSixtyPD")
	TWENTY_FOUR_TO_SIXTY_PD("TwentyFourToSixtyPD"),
	@XmlEnumValue("TwoToOnePD")
	TWO_TO_ONE_PD("TwoToOnePD");

	private final String value;

	PulldownKindType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * This is an exact, case-sensitive match over all eight kinds. Null, empty or unlisted text,
	 * such as "twothreepd", throws IllegalArgumentException with that text as its message.
	 */
	public static PulldownKindType fromValue(String v) {
		for (PulldownKindType c : PulldownKindType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
