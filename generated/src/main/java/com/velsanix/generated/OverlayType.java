package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Element order in XML follows propOrder; reordering it changes the marshalled output order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OverlayType", propOrder = {
    "uri",
    "x",
    "y",
    "interval"
})
public class OverlayType
    implements Serializable
{

    // Keep this value stable so previously serialized overlays still deserialize.
    private final static long serialVersionUID = 10000L;
    @XmlElement(required = true)
    @XmlSchemaType(name = "anyURI")
    protected String uri;
    // x and y are primitives defaulting to 0, so an unset coordinate cannot be told apart from an
    // explicit 0.
    protected int x;
    protected int y;
    // Optional; null leaves the interval out of the marshalled XML.
    protected TimeIntervalType interval;

    /**
     * Gets the value of the uri property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUri() {
        return uri;
    }

    /**
     * Sets the value of the uri property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUri(String value) {
        this.uri = value;
    }

    /**
     * Gets the value of the x property.
     *
     */
    public int getX() {
        return x;
    }

    /**
     * Sets the value of the x property.
     *
     */
    public void setX(int value) {
        this.x = value;
    }

    /**
     * Gets the value of the y property.
     *
     */
    public int getY() {
        return y;
    }

    /**
     * Sets the value of the y property.
     *
     */
    public void setY(int value) {
        this.y = value;
    }

    /**
     * Gets the value of the interval property.
     *
     * @return
     *     possible object is
     *     {@link TimeIntervalType }
     *
     */
    public TimeIntervalType getInterval() {
        return interval;
    }

    /**
     * Sets the value of the interval property.
     *
     * @param value
     *     allowed object is
     *     {@link TimeIntervalType }
     *
     */
    public void setInterval(TimeIntervalType value) {
        this.interval = value;
    }

    /**
     * Check if uri is set
     * 
     * @return
     *     returns true if uri is set
     */
    public boolean isSetUri() {
        return (this.uri!= null);
    }

    /**
     * Check if x is set
     * 
     * @return
     *     returns true if x is set
     */
    public boolean isSetX() {
        // Always true because a primitive int has no unset state; a value of 0 also reports as
        // set.
        return true;
    }

    /**
     * Check if y is set
     * 
     * @return
     *     returns true if y is set
     */
    public boolean isSetY() {
        // Always true for the same reason as isSetX; 0 is indistinguishable from unset.
        return true;
    }

    /**
     * Check if interval is set
     * 
     * @return
     *     returns true if interval is set
     */
    public boolean isSetInterval() {
        return (this.interval!= null);
    }

}
