package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FileSynchronizationCustomMethodType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FileSynchronizationCustomMethodType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="bean" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="additionalParameters" type="{http://xml.velsanix.com/schema/velsanix}SimpleMetadataType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileSynchronizationCustomMethodType", propOrder = {
    "bean",
    "additionalParameters"
})
public class FileSynchronizationCustomMethodType
    implements Serializable
{

    // bean is required and additionalParameters is optional.
    private final static long serialVersionUID = 10000L;
    // Required in the schema; a null set from code is written out without the element.
    @XmlElement(required = true)
    protected String bean;
    // Optional nested metadata; null means the element is left out.
    protected SimpleMetadataType additionalParameters;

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

    // Null is the only unset state; an empty string counts as set.
    public boolean isSetBean() {
        return (this.bean!= null);
    }

    /**
     * Gets the value of the additionalParameters property.
     * 
     * @return
     *     possible object is
     *     {@link SimpleMetadataType }
     *     
     */
    public SimpleMetadataType getAdditionalParameters() {
        return additionalParameters;
    }

    /**
     * Sets the value of the additionalParameters property.
     * 
     * @param value
     *     allowed object is
     *     {@link SimpleMetadataType }
     *     
     */
    public void setAdditionalParameters(SimpleMetadataType value) {
        this.additionalParameters = value;
    }

    // Null test only; an empty metadata object still counts as set.
    public boolean isSetAdditionalParameters() {
        return (this.additionalParameters!= null);
    }

}
