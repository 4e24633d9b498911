package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly, so marshalling reads id, x, y and interval without calling the
 * accessors. propOrder fixes their element order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConformOverlayType", propOrder = {
    "id",
    "x",
    "y",
    "interval"
})
public class ConformOverlayType
    implements Serializable
{

    // Every class in this package uses this value. Changing it stops instances serialized earlier
    // from deserializing.
    private final static long serialVersionUID = 10000L;
    @XmlElement(required = true)
    protected String id;
    // x and y are primitives, so an absent element reads as 0 and cannot be told apart from an
    // explicit 0.
    protected int x;
    protected int y;
    protected TimeIntervalType interval;

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    public boolean isSetId() {
        return (this.id!= null);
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

    // Always true because an int field has no unset state.
    public boolean isSetX() {
        return true;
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

    public boolean isSetY() {
        return true;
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

    public boolean isSetInterval() {
        return (this.interval!= null);
    }

}
