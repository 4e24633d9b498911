package com.velsanix.generated;

import java.io.Serializable;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MetadataFieldIntegerType complex type.
 *
 * Restrictions on the values of an integer field.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MetadataFieldIntegerType", propOrder = {
    "minInclusive",
    "maxInclusive"
})
public class MetadataFieldIntegerType
    implements Serializable
{

    // Changing this value makes instances serialized earlier fail to deserialize.
    private final static long serialVersionUID = 10000L;
    // Either bound may be null, which isSet reports as unset; the setters store values as given
    // and nothing here compares minInclusive with maxInclusive.
    protected BigInteger minInclusive;
    // BigInteger keeps bounds beyond the long range exact; converting one with longValue()
    // silently drops the high-order bits.
    protected BigInteger maxInclusive;

    /**
     * Gets the value of the minInclusive property.
     *
     * @return
     *     possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getMinInclusive() {
        return minInclusive;
    }

    /**
     * Sets the value of the minInclusive property.
     *
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *
     */
    public void setMinInclusive(BigInteger value) {
        this.minInclusive = value;
    }

    public boolean isSetMinInclusive() {
        return (this.minInclusive!= null);
    }

    /**
     * Gets the value of the maxInclusive property.
     *
     * @return
     *     possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getMaxInclusive() {
        return maxInclusive;
    }

    /**
     * Sets the value of the maxInclusive property.
     *
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *
     */
    public void setMaxInclusive(BigInteger value) {
        this.maxInclusive = value;
    }

    public boolean isSetMaxInclusive() {
        return (this.maxInclusive!= null);
    }

}
