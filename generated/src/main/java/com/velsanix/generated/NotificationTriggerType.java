package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the base for every trigger. type is always written first, before any subclass elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotificationTriggerType", propOrder = {
    "type"
})
@XmlSeeAlso({
    // Each subtype listed here is made known to JAXB through this class. A new subtype has to be
    // added here, or registered some other way, to be marshalled polymorphically.
    NotificationShapeTriggerType.class,
    NotificationGroupTriggerType.class,
    NotificationItemTriggerType.class,
    NotificationStorageTriggerType.class,
    NotificationFileTriggerType.class,
    NotificationCollectionTriggerType.class,
    NotificationMetadataTriggerType.class,
    NotificationJobTriggerType.class,
    NotificationQuotaTriggerType.class,
    NotificationAccessTriggerType.class
})
public class NotificationTriggerType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // Every subclass inherits this type. The Job filter and NotFoundExceptionType each have their
    // own separate type field.
    protected String type;

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setType(String value) {
        this.type = value;
    }

    // Only null counts as unset.
    public boolean isSetType() {
        return (this.type!= null);
    }

}
