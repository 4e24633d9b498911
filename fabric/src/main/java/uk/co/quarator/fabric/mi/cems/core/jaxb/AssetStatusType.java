/*
 * Lists asset statuses as a JAXB enum; each constant carries the exact string written to and read
 * from XML, and fromValue maps such a string back to its constant.
 */
package uk.co.quarator.fabric.mi.cems.core.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "AssetStatusType")
@XmlEnum
public enum AssetStatusType {

	@XmlEnumValue("InFabric")
	IN_FABRIC("InFabric"),

	@XmlEnumValue("InCraft")
	IN_CRAFT("InCraft"),

	@XmlEnumValue("InEdit")
	IN_EDIT("InEdit"),

	/*
	 * The same statuses, with the type name as prefix.
	 */
	@XmlEnumValue("AssetStatusType_InFabric")
	ASSET_STATUS_TYPE_IN_FABRIC("AssetStatusType_InFabric"),

	@XmlEnumValue("AssetStatusType_InCraft")
	ASSET_STATUS_TYPE_IN_CRAFT("AssetStatusType_InCraft"),

	@XmlEnumValue("AssetStatusType_InEdit")
	ASSET_STATUS_TYPE_IN_EDIT("AssetStatusType_InEdit");

	private final String value;

	AssetStatusType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Scans the constants in declaration order for an exact, case-sensitive match, so "InEdit"
	 * returns IN_EDIT, while "inedit", null or any unknown text throws IllegalArgumentException.
	 */
	public static AssetStatusType fromValue(String v) {
		for (AssetStatusType c : AssetStatusType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}
}
