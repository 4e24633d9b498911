/*
 * Maps the three textual assertion states to enum constants, and fromValue turns schema text back
 * into a constant.
 */
package uk.co.quarator.fabric.mi.mediastore.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "assertionStateType")
@XmlEnum
public enum AssertionStateType {

    @XmlEnumValue("active")
    ACTIVE("active"),
    @XmlEnumValue("ajar")
    AJAR("ajar"),
    @XmlEnumValue("closed")
    CLOSED("closed");
    private final String value;

    AssertionStateType( String v ) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants in declaration order with a case-sensitive equals: "ajar" gives AJAR,
     * while "Ajar" or null matches nothing and throws IllegalArgumentException.
     */
    public static AssertionStateType fromValue( String v ) {
        for ( AssertionStateType c : AssertionStateType.values() ) {
            if ( c.value.equals( v ) ) {
                return c;
            }
        }
        throw new IllegalArgumentException( v );
    }
}
