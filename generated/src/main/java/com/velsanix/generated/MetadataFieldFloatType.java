package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MetadataFieldFloatType complex type.
 *
 * Restrictions on the values of a float field.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MetadataFieldFloatType", propOrder = {
    "minInclusive",
    "maxInclusive"
})
public class MetadataFieldFloatType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // Boxed so that null can mean no bound on that side. Both bounds are inclusive, so with min
    // 0.0 and max 1.0 the values 0.0 and 1.0 both pass.
    protected Double minInclusive;
    protected Double maxInclusive;

    /**
     * Gets the value of the minInclusive property.
     *
     * @return
     *     possible object is
     *     {@link Double }
     *
     */
    public Double getMinInclusive() {
        return minInclusive;
    }

    /**
     * Sets the value of the minInclusive property.
     *
     * @param value
     *     allowed object is
     *     {@link Double }
     *
     */
    public void setMinInclusive(Double value) {
        this.minInclusive = value;
    }

    // True when a lower bound exists; a null minimum leaves values unbounded below.
    public boolean isSetMinInclusive() {
        return (this.minInclusive!= null);
    }

    /**
     * Gets the value of the maxInclusive property.
     *
     * @return
     *     possible object is
     *     {@link Double }
     *
     */
    public Double getMaxInclusive() {
        return maxInclusive;
    }

    /**
     * Sets the value of the maxInclusive property.
     *
     * @param value
     *     allowed object is
     *     {@link Double }
     *
     */
    public void setMaxInclusive(Double value) {
        this.maxInclusive = value;
    }

    // True when an upper bound exists; null leaves values unbounded above.
    public boolean isSetMaxInclusive() {
        return (this.maxInclusive!= null);
    }

}
