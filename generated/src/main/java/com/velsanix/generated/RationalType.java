package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * XmlSeeAlso makes JAXB aware of the two subclasses so their instances can be bound where this
 * type is expected.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RationalType", propOrder = {
    "numerator",
    "denominator"
})
@XmlSeeAlso({
    TimeBaseType.class,
    FrameRateType.class
})
public class RationalType implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // Both parts are primitive ints and default to 0 when absent, so a zero denominator is
    // possible and is never checked here.
    protected int numerator;
    protected int denominator;

    /**
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public int getNumerator() {
        return numerator;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setNumerator(int value) {
        this.numerator = value;
    }

    /**
     * Gets a value indicating whether the numerator property is set (i.e. non-null).
     * 
     */
    public boolean isSetNumerator() {
        // Always true for a primitive field, even when the element was missing from the XML.
        return true;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public int getDenominator() {
        return denominator;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setDenominator(int value) {
        this.denominator = value;
    }

    /**
     * Gets a value indicating whether the denominator property is set (i.e. non-null).
     * 
     */
    public boolean isSetDenominator() {
        // Like isSetNumerator, this cannot report a missing denominator.
        return true;
    }

}
