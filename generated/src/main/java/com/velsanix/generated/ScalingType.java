package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ScalingType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScalingType", propOrder = {
    "width",
    "height",
    "top",
    "bottom",
    "left",
    "right",
    "padColor",
    "rotate",
    "pixelAspectRatio",
    "targetDAR"
})
public class ScalingType
    implements Serializable
{

    // The same version number appears on every type in this package, so it says nothing about
    // which type changed.
    private final static long serialVersionUID = 10000L;
    // The schema type is unsigned 32-bit, held in a Long because values above 2147483647 would not
    // fit in an Integer; nothing here rejects negative values.
    @XmlSchemaType(name = "unsignedInt")
    protected Long width;
    @XmlSchemaType(name = "unsignedInt")
    protected Long height;
    // The four edges are signed Integers with no range check, so negative values pass through
    // unchanged.
    protected Integer top;
    protected Integer bottom;
    protected Integer left;
    protected Integer right;
    // The colour is a free-form string; no format is enforced here.
    protected String padColor;
    // The rotation is a string, not a number, so any parsing and validation happen wherever it is
    // read.
    protected String rotate;
    // Null means the element is left out of the XML; every property of this type is optional.
    protected AspectRatioType pixelAspectRatio;
    protected AspectRatioType targetDAR;

    /**
     * Gets the value of the width property.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getWidth() {
        return width;
    }

    /**
     * Sets the value of the width property.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setWidth(Long value) {
        this.width = value;
    }

    /**
     * Returns true if the field "width" is set.
     *
     * @return
     *     true if the field has been set
     */
    public boolean isSetWidth() {
        // Only null counts as unset, so a width of 0 still reads as set.
        return (this.width!= null);
    }

    /**
     * Gets the value of the height property.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getHeight() {
        return height;
    }

    /**
     * Sets the value of the height property.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setHeight(Long value) {
        this.height = value;
    }

    /**
     * Returns true if the field "height" is set.
     *
     * @return
     *     true if the field has been set
     */
    public boolean isSetHeight() {
        return (this.height!= null);
    }

    /**
     * Gets the value of the top property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getTop() {
        return top;
    }

    /**
     * Sets the value of the top property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setTop(Integer value) {
        this.top = value;
    }

    /**
     * Returns true if the field "top" is set.
     *
     * @return
     *     true if the field has been set
     */
    public boolean isSetTop() {
        return (this.top!= null);
    }

    /**
     * Gets the value of the bottom property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getBottom() {
        return bottom;
    }

    /**
     * Sets the value of the bottom property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setBottom(Integer value) {
        this.bottom = value;
    }

    /**
     * Returns true if the field "bottom" is set.
     *
     * @return
     *     true if the field has been set
     */
    public boolean isSetBottom() {
        return (this.bottom!= null);
    }

    /**
     * Gets the value of the left property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getLeft() {
        return left;
    }

    /**
     * Sets the value of the left property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setLeft(Integer value) {
        this.left = value;
    }

    /**
     * Returns true if the field "left" is set.
     *
     * @return
     *     true if the field has been set
     */
    public boolean isSetLeft() {
        return (this.left!= null);
    }

    /**
     * Gets the value of the right property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getRight() {
        return right;
    }

    /**
     * Sets the value of the right property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setRight(Integer value) {
        this.right = value;
    }

    /**
     * Returns true if the field "right" is set.
     *
     * @return
     *     true if the field has been set
     */
    public boolean isSetRight() {
        return (this.right!= null);
    }

    /**
     * Gets the value of the padColor property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPadColor() {
        return padColor;
    }

    /**
     * Sets the value of the padColor property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPadColor(String value) {
        this.padColor = value;
    }

    /**
     * Returns true if the field "padColor" is set.
     *
     * @return
     *     true if the field has been set
     */
    public boolean isSetPadColor() {
        return (this.padColor!= null);
    }

    /**
     * Gets the value of the rotate property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRotate() {
        return rotate;
    }

    /**
     * Sets the value of the rotate property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRotate(String value) {
        this.rotate = value;
    }

    /**
     * Returns true if the field "rotate" is set.
     *
     * @return
     *     true if the field has been set
     */
    public boolean isSetRotate() {
        return (this.rotate!= null);
    }

    /**
     * Gets the value of the pixelAspectRatio property.
     *
     * @return
     *     possible object is
     *     {@link AspectRatioType }
     *
     */
    public AspectRatioType getPixelAspectRatio() {
        return pixelAspectRatio;
    }

    /**
     * Sets the value of the pixelAspectRatio property.
     *
     * @param value
     *     allowed object is
     *     {@link AspectRatioType }
     *
     */
    public void setPixelAspectRatio(AspectRatioType value) {
        this.pixelAspectRatio = value;
    }

    /**
     * Returns true if the field "pixelAspectRatio" is set.
     *
     * @return
     *     true if the field has been set
     */
    public boolean isSetPixelAspectRatio() {
        return (this.pixelAspectRatio!= null);
    }

    /**
     * Gets the value of the targetDAR property.
     *
     * @return
     *     possible object is
     *     {@link AspectRatioType }
     *
     */
    public AspectRatioType getTargetDAR() {
        return targetDAR;
    }

    /**
     * Sets the value of the targetDAR property.
     *
     * @param value
     *     allowed object is
     *     {@link AspectRatioType }
     *
     */
    public void setTargetDAR(AspectRatioType value) {
        this.targetDAR = value;
    }

    /**
     * Returns true if the field "targetDAR" is set.
     *
     * @return
     *     true if the field has been set
     */
    public boolean isSetTargetDAR() {
        return (this.targetDAR!= null);
    }

}
