package com.velsanix.generated;

import java.io.Serializable;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MetadataFieldStringType complex type.
 *
 * Restrictions on the values of a string field.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MetadataFieldStringType", propOrder = {
    "minLength",
    "maxLength",
    "pattern"
})
public class MetadataFieldStringType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // Lengths are BigInteger and stored as given; nothing here compares minLength with maxLength
    // or rejects negative values.
    protected BigInteger minLength;
    protected BigInteger maxLength;
    // pattern is kept as a plain string and not checked here; any syntax error surfaces only where
    // it is compiled or applied.
    protected String pattern;

    /**
     * Gets the value of the minLength property.
     *
     * @return
     *     possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getMinLength() {
        return minLength;
    }

    /**
     * Sets the value of the minLength property.
     *
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *
     */
    public void setMinLength(BigInteger value) {
        this.minLength = value;
    }

    public boolean isSetMinLength() {
        return (this.minLength!= null);
    }

    /**
     * Gets the value of the maxLength property.
     *
     * @return
     *     possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getMaxLength() {
        return maxLength;
    }

    /**
     * Sets the value of the maxLength property.
     *
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *
     */
    public void setMaxLength(BigInteger value) {
        this.maxLength = value;
    }

    public boolean isSetMaxLength() {
        return (this.maxLength!= null);
    }

    /**
     * Gets the value of the pattern property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPattern() {
        return pattern;
    }

    /**
     * Sets the value of the pattern property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPattern(String value) {
        this.pattern = value;
    }

    // The isSet methods test only for null; setting a property to null is the way to clear that
    // restriction.
    public boolean isSetPattern() {
        return (this.pattern!= null);
    }

}
