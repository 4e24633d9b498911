package com.velsanix.generated;

import java.io.Serializable;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds a regex plus an idGroup, both required by the schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SequenceMetaDataType", propOrder = {
    "regex",
    "idGroup"
})
public class SequenceMetaDataType implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // Stored as an uncompiled String; no pattern syntax check happens here.
    @XmlElement(required = true)
    protected String regex;
    // BigInteger keeps the schema's unbounded integer range; no check ties it to the group count
    // in the regex.
    @XmlElement(required = true)
    protected BigInteger idGroup;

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

    public boolean isSetIdGroup() {
        return (this.idGroup!= null);
    }

}
