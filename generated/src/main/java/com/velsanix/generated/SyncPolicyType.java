/*
 * Defines the two sync policies; value and fromValue map each constant to and from its exact name.
 */
package com.velsanix.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "SyncPolicyType")
@XmlEnum
public enum SyncPolicyType {

    ONDEMAND,
    ALWAYS;

    public String value() {
        return name();
    }

    public static SyncPolicyType fromValue(String v) {
        // Strings that do not match a constant name exactly, case included, throw
        // IllegalArgumentException.
        return valueOf(v);
    }

}
