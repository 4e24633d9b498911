package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base media info data
 * 
 * <p>Java class for BaseMediaInfoType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="BaseMediaInfoType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Bit_rate_mode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BaseMediaInfoType", propOrder = {
    "bitRateMode"
})
@XmlSeeAlso({
    // Lists the subclasses so JAXB knows them when binding a BaseMediaInfoType reference.
    AudioMediaInfoType.class,
    VideoMediaInfoType.class
})
public class BaseMediaInfoType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // The XML element name Bit_rate_mode differs from the Java field name; renaming the field must
    // keep this mapping and the propOrder entry in step.
    @XmlElement(name = "Bit_rate_mode")
    protected String bitRateMode;

    /**
     * Gets the value of the bitRateMode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBitRateMode() {
        return bitRateMode;
    }

    /**
     * Sets the value of the bitRateMode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBitRateMode(String value) {
        this.bitRateMode = value;
    }

    /**
     * Checks whether the bitRateMode property is set.
     * 
     */
    public boolean isSetBitRateMode() {
        return (this.bitRateMode!= null);
    }

}
