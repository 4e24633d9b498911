package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for EdgeType.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="EdgeType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="EtNull"/>
 *     &lt;enumeration value="EtKeycode"/>
 *     &lt;enumeration value="EtEdgenum4"/>
 *     &lt;enumeration value="EtEdgenum5"/>
 *     &lt;enumeration value="EtHeaderSize"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 * 
 */
@XmlType(name = "EdgeType")
@XmlEnum
public enum EdgeType {

	/**
	 * The Java constant names differ from the XML text, so XmlEnumValue is what ties each constant
	 * to its schema value; renaming a constant does not change the XML.
	 */
	@XmlEnumValue("EtNull")
	ET_NULL("EtNull"), @XmlEnumValue("EtKeycode")
	ET_KEYCODE("EtKeycode"), @XmlEnumValue("EtEdgenum4")
	ET_EDGENUM_4("EtEdgenum4"), @XmlEnumValue("EtEdgenum5")
	ET_EDGENUM_5("EtEdgenum5"), @XmlEnumValue("EtHeaderSize")
	ET_HEADER_SIZE("EtHeaderSize");
	
	private final String value;

	EdgeType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Exact, case-sensitive match on the XML text; a null argument fails on the first comparison,
	 * and unknown text gives IllegalArgumentException carrying that text.
	 */
	public static EdgeType fromValue(String v) {
		for (EdgeType c : EdgeType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
