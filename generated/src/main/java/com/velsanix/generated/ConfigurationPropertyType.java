package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * One configuration entry as a key with a value. The key is required, the value is optional, and
 * lastChange is carried as an attribute.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConfigurationPropertyType", propOrder = {
    "key",
    "value"
})
public class ConfigurationPropertyType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // Required in the schema but not checked by the setter.
    @XmlElement(required = true)
    protected String key;
    protected String value;
    // Stored as an XML dateTime attribute. It is written out only when it is not null.
    @XmlAttribute(name = "lastChange")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastChange;

    /**
     * Gets the value of the key property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKey() {
        return key;
    }

    /**
     * Sets the value of the key property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKey(String value) {
        this.key = value;
    }

    /**
     * Returns <code>true</code> if the <code>key</code> property has been set.
     * 
     * @return
     *     <code>true</code> if the <code>key</code> property has been set, <code>false</code> otherwise
     */
    public boolean isSetKey() {
        return (this.key!= null);
    }

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Returns <code>true</code> if the <code>value</code> property has been set.
     * 
     * @return
     *     <code>true</code> if the <code>value</code> property has been set, <code>false</code> otherwise
     */
    public boolean isSetValue() {
        return (this.value!= null);
    }

    /**
     * Gets the value of the lastChange property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getLastChange() {
        return lastChange;
    }

    /**
     * Sets the value of the lastChange property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setLastChange(XMLGregorianCalendar value) {
        // Stores the given calendar reference. XMLGregorianCalendar is mutable, so later changes
        // made by the caller show up here.
        this.lastChange = value;
    }

    /**
     * Returns <code>true</code> if the <code>lastChange</code> property has been set.
     * 
     * @return
     *     <code>true</code> if the <code>lastChange</code> property has been set, <code>false</code> otherwise
     */
    public boolean isSetLastChange() {
        return (this.lastChange!= null);
    }

}
