/*
 * Four component kinds as a schema enumeration, where each constant's XML text is exactly its Java
 * name.
 */
package com.velsanix.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ComponentTypeType")
@XmlEnum
public enum ComponentTypeType {

    AUDIO_COMPONENT,
    VIDEO_COMPONENT,
    CONTAINER_COMPONENT,
    BINARY_COMPONENT;

    public String value() {
        return name();
    }

    /**
     * Relies on valueOf, so unknown or differently cased text throws IllegalArgumentException and
     * null throws NullPointerException.
     */
    public static ComponentTypeType fromValue(String v) {
        return valueOf(v);
    }

}
