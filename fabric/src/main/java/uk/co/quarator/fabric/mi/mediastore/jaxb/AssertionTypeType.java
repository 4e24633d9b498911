/*
 * Enumerates the four assertion types, whose XML text is the constant name itself:
 * fromValue("CPY") gives CPY, an unknown name throws IllegalArgumentException, and null throws
 * NullPointerException.
 */
package uk.co.quarator.fabric.mi.mediastore.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType( name = "assertionTypeType" )
@XmlEnum
public enum AssertionTypeType {

    JOB,
    APP,
    CPY,
    SPC;

    public String value() {
        return name();
    }

    public static AssertionTypeType fromValue( String v ) {
        return valueOf( v );
    }
}
