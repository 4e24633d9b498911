package com.velsanix.generated;

import java.io.Serializable;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FileSequestionDefinitionType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FileSequestionDefinitionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="regex" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="idGroup" type="{http://www.w3.org/2001/XMLSchema}integer"/>
 *         &lt;element name="numGroup" type="{http://www.w3.org/2001/XMLSchema}integer"/>
 *         &lt;element name="timeout" type="{http://www.w3.org/2001/XMLSchema}integer"/>
 *         &lt;element name="numFormat" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileSequestionDefinitionType", propOrder = {
    "regex",
    "idGroup",
    "numGroup",
    "timeout",
    "numFormat"
})
public class FileSequestionDefinitionType
    implements Serializable
{

    // The first four elements are required and only numFormat is optional.
    private final static long serialVersionUID = 10000L;
    // Kept as the raw pattern text and not compiled or validated here.
    @XmlElement(required = true)
    protected String regex;
    // xs:integer maps to BigInteger, so values are not limited to the int or long range.
    @XmlElement(required = true)
    protected BigInteger idGroup;
    // Same BigInteger mapping as idGroup; no range or sign check is done here.
    @XmlElement(required = true)
    protected BigInteger numGroup;
    // Unbounded BigInteger; no unit or bounds are applied in this class.
    @XmlElement(required = true)
    protected BigInteger timeout;
    // Optional; null leaves the element out when marshalling.
    protected String numFormat;

    /**
     * Gets the value of the regex property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRegex() {
        return regex;
    }

    /**
     * Sets the value of the regex property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRegex(String value) {
        this.regex = value;
    }

    public boolean isSetRegex() {
        return (this.regex!= null);
    }

    /**
     * Gets the value of the idGroup property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getIdGroup() {
        return idGroup;
    }

    /**
     * Sets the value of the idGroup property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setIdGroup(BigInteger value) {
        this.idGroup = value;
    }

    // Null-only test; a group number of zero still counts as set.
    public boolean isSetIdGroup() {
        return (this.idGroup!= null);
    }

    /**
     * Gets the value of the numGroup property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getNumGroup() {
        return numGroup;
    }

    /**
     * Sets the value of the numGroup property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setNumGroup(BigInteger value) {
        this.numGroup = value;
    }

    // Reports presence only, not whether the value is meaningful.
    public boolean isSetNumGroup() {
        return (this.numGroup!= null);
    }

    /**
     * Gets the value of the timeout property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getTimeout() {
        return timeout;
    }

    /**
     * Sets the value of the timeout property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setTimeout(BigInteger value) {
        this.timeout = value;
    }

    // True for any non-null value, including negative ones.
    public boolean isSetTimeout() {
        return (this.timeout!= null);
    }

    /**
     * Gets the value of the numFormat property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNumFormat() {
        return numFormat;
    }

    /**
     * Sets the value of the numFormat property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNumFormat(String value) {
        this.numFormat = value;
    }

    // Null is the only unset state; an empty string counts as set.
    public boolean isSetNumFormat() {
        return (this.numFormat!= null);
    }

}
