package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ContentScanningType.
 * <p>
 * The AAF content scanning values, used by the CodedContentScanning element of the MPEG video
 * descriptor.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="ContentScanningType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ContentScanning_NotKnown"/>
 *     &lt;enumeration value="ContentScanning_Progressive"/>
 *     &lt;enumeration value="ContentScanning_Interlace"/>
 *     &lt;enumeration value="ContentScanning_Mixed"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ContentScanningType")
@XmlEnum
public enum ContentScanningType {

	/**
	 * The XML strings keep the ContentScanning_ prefix, so "Progressive" alone is not a value.
	 */
	@XmlEnumValue("ContentScanning_NotKnown")
	CONTENT_SCANNING_NOT_KNOWN("ContentScanning_NotKnown"),
	@XmlEnumValue("ContentScanning_Progressive")
	CONTENT_SCANNING_PROGRESSIVE("ContentScanning_Progressive"),
	@XmlEnumValue("ContentScanning_Interlace")
	CONTENT_SCANNING_INTERLACE("ContentScanning_Interlace"),
	@XmlEnumValue("ContentScanning_Mixed")
	CONTENT_SCANNING_MIXED("ContentScanning_Mixed");

	private final String value;

	ContentScanningType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Exact, case-sensitive match on the full prefixed string. An unknown string or null throws
	 * IllegalArgumentException.
	 */
	public static ContentScanningType fromValue(String v) {
		for (ContentScanningType c : ContentScanningType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
