/*
 * Maps each build-type token of an XML schema to a Java constant for JAXB binding; each constant
 * keeps its exact XML spelling, which value() returns and fromValue() matches to turn a token back
 * into a constant.
 */
package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ProductReleaseType.
 */
@XmlType(name = "ProductReleaseType")
@XmlEnum
public enum ProductReleaseType {

	@XmlEnumValue("VersionUnknown") VERSION_UNKNOWN("VersionUnknown"),
	@XmlEnumValue("VersionReleased") VERSION_RELEASED("VersionReleased"),
	@XmlEnumValue("VersionDebug") VERSION_DEBUG("VersionDebug"),
	@XmlEnumValue("VersionPatched") VERSION_PATCHED("VersionPatched"),
	@XmlEnumValue("VersionBeta") VERSION_BETA("VersionBeta"),
	@XmlEnumValue("VersionPrivateBuild") VERSION_PRIVATE_BUILD("VersionPrivateBuild");

	private final String value;

	ProductReleaseType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * A case-sensitive scan of the six constants: "VersionBeta" yields VERSION_BETA, while
	 * "versionbeta" or null matches nothing and throws IllegalArgumentException.
	 */
	public static ProductReleaseType fromValue(String v) {
		for (ProductReleaseType c : ProductReleaseType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
