/*
 * Maps the XML enumeration of transfer characteristic names to Java constants, each of which holds
 * its exact XML string. JAXB uses the @XmlEnumValue strings when reading and writing XML, and
 * value() and fromValue() convert between a constant and that string by hand.
 */
package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "TransferCharacteristicType")
@XmlEnum
public enum TransferCharacteristicType {

    @XmlEnumValue("TransferCharacteristic_ITU470_PAL")
    TRANSFER_CHARACTERISTIC_ITU_470_PAL("TransferCharacteristic_ITU470_PAL"),
    @XmlEnumValue("TransferCharacteristic_ITU709")
    TRANSFER_CHARACTERISTIC_ITU_709("TransferCharacteristic_ITU709"),
    @XmlEnumValue("TransferCharacteristic_SMPTE240M")
    TRANSFER_CHARACTERISTIC_SMPTE_240_M("TransferCharacteristic_SMPTE240M"),
    @XmlEnumValue("TransferCharacteristic_274M_296M")
    TRANSFER_CHARACTERISTIC_274_M_296_M("TransferCharacteristic_274M_296M"),
    @XmlEnumValue("TransferCharacteristic_ITU1361")
    TRANSFER_CHARACTERISTIC_ITU_1361("TransferCharacteristic_ITU1361"),
    @XmlEnumValue("TransferCharacteristic_linear")
    TRANSFER_CHARACTERISTIC_LINEAR("TransferCharacteristic_linear");
    private final String value;

    TransferCharacteristicType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans values() in declaration order and compares the strings exactly, so case matters. An
     * unknown string or null throws IllegalArgumentException, with the input as the message.
     */
    public static TransferCharacteristicType fromValue(String v) {
        for (TransferCharacteristicType c: TransferCharacteristicType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
