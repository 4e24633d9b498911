/*
 * Maps the single XML enumeration string to a Java constant for JAXB, and lets code convert
 * between the two in both directions.
 */
package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "OperationCategoryType")
@XmlEnum
public enum OperationCategoryType {

    @XmlEnumValue("OperationCategory_Effect")
    OPERATION_CATEGORY_EFFECT("OperationCategory_Effect");

    private final String value;

    OperationCategoryType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Compares the input with each constant's stored string; a null or unmatched input falls
     * through to IllegalArgumentException carrying that input.
     */
    public static OperationCategoryType fromValue(String v) {
        for (OperationCategoryType c : OperationCategoryType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
