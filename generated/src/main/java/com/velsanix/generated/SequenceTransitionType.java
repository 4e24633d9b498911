package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Only in and out are required; every other attribute is an optional wrapper type that is null
 * when absent.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SequenceTransitionType", propOrder = {
    "in",
    "out",
    "wipe",
    "transition",
    "horizRepeat",
    "vertRepeat",
    "startPercentage",
    "endPercentage",
    "reverse",
    "borderWidth",
    "borderColor"
})
public class SequenceTransitionType implements Serializable
{

    private final static long serialVersionUID = 10000L;
    @XmlElement(required = true)
    protected TimeCodeType in;
    @XmlElement(required = true)
    protected TimeCodeType out;
    // The Integer wrappers keep "absent" (null) distinct from 0 for the wipe and numeric options.
    protected Integer wipe;
    protected String transition;
    protected Integer horizRepeat;
    protected Integer vertRepeat;
    // Ranges are not checked here, so values outside 0 to 100 are stored as given.
    protected Integer startPercentage;
    protected Integer endPercentage;
    // A nullable Boolean; isReverse can return null, and unboxing a null result throws.
    protected Boolean reverse;
    protected Integer borderWidth;
    // Free-form string with no format validation.
    protected String borderColor;

    /**
     * Gets the value of the in property.
     * 
     * @return
     *     possible object is
     *     {@link TimeCodeType }
     *     
     */
    public TimeCodeType getIn() {
        return in;
    }

    /**
     * Sets the value of the in property.
     * 
     * @param value
     *     allowed object is
     *     {@link TimeCodeType }
     *     
     */
    public void setIn(TimeCodeType value) {
        this.in = value;
    }

    public boolean isSetIn() {
        return (this.in!= null);
    }

    /**
     * Gets the value of the out property.
     * 
     * @return
     *     possible object is
     *     {@link TimeCodeType }
     *     
     */
    public TimeCodeType getOut() {
        return out;
    }

    /**
     * Sets the value of the out property.
     * 
     * @param value
     *     allowed object is
     *     {@link TimeCodeType }
     *     
     */
    public void setOut(TimeCodeType value) {
        this.out = value;
    }

    public boolean isSetOut() {
        return (this.out!= null);
    }

    /**
     * Gets the value of the wipe property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getWipe() {
        return wipe;
    }

    /**
     * Sets the value of the wipe property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setWipe(Integer value) {
        this.wipe = value;
    }

    // Null is the only unset state; a value of 0 counts as set.
    public boolean isSetWipe() {
        return (this.wipe!= null);
    }

    /**
     * Gets the value of the transition property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTransition() {
        return transition;
    }

    /**
     * Sets the value of the transition property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTransition(String value) {
        this.transition = value;
    }

    public boolean isSetTransition() {
        return (this.transition!= null);
    }

    /**
     * Gets the value of the horizRepeat property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getHorizRepeat() {
        return horizRepeat;
    }

    /**
     * Sets the value of the horizRepeat property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setHorizRepeat(Integer value) {
        this.horizRepeat = value;
    }

    public boolean isSetHorizRepeat() {
        return (this.horizRepeat!= null);
    }

    /**
     * Gets the value of the vertRepeat property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getVertRepeat() {
        return vertRepeat;
    }

    /**
     * Sets the value of the vertRepeat property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setVertRepeat(Integer value) {
        this.vertRepeat = value;
    }

    public boolean isSetVertRepeat() {
        return (this.vertRepeat!= null);
    }

    /**
     * Gets the value of the startPercentage property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getStartPercentage() {
        return startPercentage;
    }

    /**
     * Sets the value of the startPercentage property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setStartPercentage(Integer value) {
        this.startPercentage = value;
    }

    public boolean isSetStartPercentage() {
        return (this.startPercentage!= null);
    }

    /**
     * Gets the value of the endPercentage property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getEndPercentage() {
        return endPercentage;
    }

    /**
     * Sets the value of the endPercentage property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setEndPercentage(Integer value) {
        this.endPercentage = value;
    }

    public boolean isSetEndPercentage() {
        return (this.endPercentage!= null);
    }

    /**
     * Gets the value of the reverse property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isReverse() {
        // Returns the wrapper, which may be null; compare the result with Boolean.TRUE.equals
        // rather than unboxing it.
        return reverse;
    }

    /**
     * Sets the value of the reverse property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setReverse(Boolean value) {
        this.reverse = value;
    }

    public boolean isSetReverse() {
        return (this.reverse!= null);
    }

    /**
     * Gets the value of the borderWidth property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getBorderWidth() {
        return borderWidth;
    }

    /**
     * Sets the value of the borderWidth property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setBorderWidth(Integer value) {
        this.borderWidth = value;
    }

    public boolean isSetBorderWidth() {
        return (this.borderWidth!= null);
    }

    /**
     * Gets the value of the borderColor property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBorderColor() {
        return borderColor;
    }

    /**
     * Sets the value of the borderColor property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBorderColor(String value) {
        this.borderColor = value;
    }

    public boolean isSetBorderColor() {
        return (this.borderColor!= null);
    }

}
