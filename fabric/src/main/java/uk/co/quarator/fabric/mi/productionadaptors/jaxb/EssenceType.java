/*
 * Binds the essenceType schema values MASTER, EDIT and WEB to constants whose names are the XML
 * text.
 */
package uk.co.quarator.fabric.mi.productionadaptors.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Type of essence.
 *
 */
@XmlType(name = "essenceType")
@XmlEnum
public enum EssenceType {

    MASTER,
    EDIT,
    WEB;

    public String value() {
        return name();
    }

    /**
     * Unknown, differently cased or null text throws.
     */
    public static EssenceType fromValue(String v) {
        return valueOf(v);
    }

}
