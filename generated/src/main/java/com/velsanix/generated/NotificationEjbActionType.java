package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This adds two required elements after the inherited extradata and retry. The synchronous
 * attribute also comes from the base class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotificationEjbActionType", propOrder = {
    "bean",
    "method"
})
public class NotificationEjbActionType
    extends NotificationActionType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // This is marked required in the schema, but setBean accepts null, and that omits the element
    // on output.
    @XmlElement(required = true)
    protected String bean;
    // The same applies to method: it is required by the schema, but no check is made here.
    @XmlElement(required = true)
    protected String method;

    /**
     * Gets the value of the bean property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBean() {
        return bean;
    }

    /**
     * Sets the value of the bean property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBean(String value) {
        this.bean = value;
    }

    // This returns true for any non-null bean, including an empty string.
    public boolean isSetBean() {
        return (this.bean!= null);
    }

    /**
     * Gets the value of the method property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMethod() {
        return method;
    }

    /**
     * Sets the value of the method property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMethod(String value) {
        this.method = value;
    }

    public boolean isSetMethod() {
        return (this.method!= null);
    }

}
