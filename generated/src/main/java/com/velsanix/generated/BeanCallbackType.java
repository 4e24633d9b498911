package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Type representing a callback
 * 
 * <p>Java class for BeanCallbackType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="BeanCallbackType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sourceBean" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="sourceMethod" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="destinationBean" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="destinationMethod" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="lastSuccess" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="lastFailure" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="errorMessage" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BeanCallbackType", propOrder = {
    "sourceBean",
    "sourceMethod",
    "destinationBean",
    "destinationMethod",
    "lastSuccess",
    "lastFailure",
    "errorMessage"
})
public class BeanCallbackType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // The four bean and method names are required by the schema but may be null in memory.
    @XmlElement(required = true)
    protected String sourceBean;
    @XmlElement(required = true)
    protected String sourceMethod;
    @XmlElement(required = true)
    protected String destinationBean;
    @XmlElement(required = true)
    protected String destinationMethod;
    // Null means no successful run has been recorded; compare with isSetLastSuccess rather than a
    // sentinel date.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastSuccess;
    // Set independently of lastSuccess; both may be present, and this class does not order them.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastFailure;
    // Not cleared automatically when lastSuccess changes.
    protected String errorMessage;

    /**
     * Gets the value of the sourceBean property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSourceBean() {
        return sourceBean;
    }

    /**
     * Sets the value of the sourceBean property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSourceBean(String value) {
        this.sourceBean = value;
    }

    /**
     * Checks whether the sourceBean property is set.
     * 
     */
    public boolean isSetSourceBean() {
        return (this.sourceBean!= null);
    }

    /**
     * Gets the value of the sourceMethod property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSourceMethod() {
        return sourceMethod;
    }

    /**
     * Sets the value of the sourceMethod property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSourceMethod(String value) {
        this.sourceMethod = value;
    }

    /**
     * Checks whether the sourceMethod property is set.
     * 
     */
    public boolean isSetSourceMethod() {
        return (this.sourceMethod!= null);
    }

    /**
     * Gets the value of the destinationBean property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDestinationBean() {
        return destinationBean;
    }

    /**
     * Sets the value of the destinationBean property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDestinationBean(String value) {
        this.destinationBean = value;
    }

    /**
     * Checks whether the destinationBean property is set.
     * 
     */
    public boolean isSetDestinationBean() {
        return (this.destinationBean!= null);
    }

    /**
     * Gets the value of the destinationMethod property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDestinationMethod() {
        return destinationMethod;
    }

    /**
     * Sets the value of the destinationMethod property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDestinationMethod(String value) {
        this.destinationMethod = value;
    }

    /**
     * Checks whether the destinationMethod property is set.
     * 
     */
    public boolean isSetDestinationMethod() {
        return (this.destinationMethod!= null);
    }

    /**
     * Gets the value of the lastSuccess property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getLastSuccess() {
        return lastSuccess;
    }

    /**
     * Sets the value of the lastSuccess property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setLastSuccess(XMLGregorianCalendar value) {
        this.lastSuccess = value;
    }

    /**
     * Checks whether the lastSuccess property is set.
     * 
     */
    public boolean isSetLastSuccess() {
        return (this.lastSuccess!= null);
    }

    /**
     * Gets the value of the lastFailure property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getLastFailure() {
        return lastFailure;
    }

    /**
     * Sets the value of the lastFailure property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setLastFailure(XMLGregorianCalendar value) {
        this.lastFailure = value;
    }

    /**
     * Checks whether the lastFailure property is set.
     * 
     */
    public boolean isSetLastFailure() {
        return (this.lastFailure!= null);
    }

    /**
     * Gets the value of the errorMessage property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Sets the value of the errorMessage property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErrorMessage(String value) {
        this.errorMessage = value;
    }

    /**
     * Checks whether the errorMessage property is set.
     * 
     */
    public boolean isSetErrorMessage() {
        return (this.errorMessage!= null);
    }

}
