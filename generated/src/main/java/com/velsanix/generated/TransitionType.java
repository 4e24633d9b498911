package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TransitionType complex type.</p>
 * <p> The following schema fragment specifies the expected content contained within this class.</p>
 * <p>
 * <pre>
 * &lt;complexType name="TransitionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="duration" type="{http://xml.velsanix.com/schema/velsanix}TimeCodeType"/>
 *         &lt;element name="wipe" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="transition" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="horizRepeat" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="vertRepeat" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="startPercentage" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="endPercentage" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="reverse" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="border" type="{http://xml.velsanix.com/schema/velsanix}BorderType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransitionType", propOrder = {"duration", "wipe", "transition", "horizRepeat", "vertRepeat", "startPercentage", "endPercentage", "reverse", "border"})
public class TransitionType
        implements Serializable {

    // This is the shared serialVersionUID. Keep it unchanged so stored transitions still
    // deserialize.
    private final static long serialVersionUID = 10000L;
    // The duration element is required by the schema but can be null in memory. This class does
    // not validate it.
    @XmlElement(required = true)
    protected TimeCodeType duration;
    // The numeric fields are Integer wrappers, so a missing element is null rather than 0. The two
    // percentages have no range check here.
    protected Integer wipe;
    protected String transition;
    protected Integer horizRepeat;
    protected Integer vertRepeat;
    protected Integer startPercentage;
    protected Integer endPercentage;
    protected Boolean reverse;
    protected BorderType border;

    /**
     * Gets the value of the duration property.
     * 
     * @return possible object is
     *     {@link TimeCodeType }
     *     
     */
    public TimeCodeType getDuration() {
        return duration;
    }

    /**
     * Sets the value of the duration property.
     * 
     * @param value
     *     allowed object is
     *     {@link TimeCodeType }
     *     
     */
    public void setDuration(TimeCodeType value) {
        this.duration = value;
    }

    /**
     * Returns true if duration is set
     * 
     * @return true if duration is set
     */
    public boolean isSetDuration() {
        // This is the only property the schema requires, but this check still reports false while
        // it is null.
        return (this.duration != null);
    }

    /**
     * Gets the value of the wipe property.
     * 
     * @return possible object is
     *     {@link Integer }
     *     
     */
    public Integer getWipe() {
        // This can return null. Unboxing it into an int without calling isSetWipe() first throws a
        // NullPointerException.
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

    /**
     * Returns true if wipe is set
     * 
     * @return true if wipe is set
     */
    public boolean isSetWipe() {
        return (this.wipe != null);
    }

    /**
     * Gets the value of the transition property.
     * 
     * @return possible object is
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

    /**
     * Returns true if transition is set
     * 
     * @return true if transition is set
     */
    public boolean isSetTransition() {
        return (this.transition != null);
    }

    /**
     * Gets the value of the horizRepeat property.
     * 
     * @return possible object is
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

    /**
     * Returns true if horizRepeat is set
     * 
     * @return true if horizRepeat is set
     */
    public boolean isSetHorizRepeat() {
        return (this.horizRepeat != null);
    }

    /**
     * Gets the value of the vertRepeat property.
     * 
     * @return possible object is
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

    /**
     * Returns true if vertRepeat is set
     * 
     * @return true if vertRepeat is set
     */
    public boolean isSetVertRepeat() {
        return (this.vertRepeat != null);
    }

    /**
     * Gets the value of the startPercentage property.
     * 
     * @return possible object is
     *     {@link Integer }
     *     
     */
    public Integer getStartPercentage() {
        // This returns the raw stored value. No bound such as 0 to 100 is applied.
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

    /**
     * Returns true if startPercentage is set
     * 
     * @return true if startPercentage is set
     */
    public boolean isSetStartPercentage() {
        // A value of 0 still counts as set; only null is unset.
        return (this.startPercentage != null);
    }

    /**
     * Gets the value of the endPercentage property.
     * 
     * @return possible object is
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

    /**
     * Returns true if endPercentage is set
     * 
     * @return true if endPercentage is set
     */
    public boolean isSetEndPercentage() {
        // A value of 0 still counts as set; only null is unset.
        return (this.endPercentage != null);
    }

    /**
     * Gets the value of the reverse property.
     * 
     * @return possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isReverse() {
        // This returns null when the element is absent, so check isSetReverse() before unboxing.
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

    /**
     * Returns true if reverse is set
     * 
     * @return true if reverse is set
     */
    public boolean isSetReverse() {
        return (this.reverse != null);
    }

    /**
     * Gets the value of the border property.
     * 
     * @return possible object is
     *     {@link BorderType }
     *     
     */
    public BorderType getBorder() {
        return border;
    }

    /**
     * Sets the value of the border property.
     * 
     * @param value
     *     allowed object is
     *     {@link BorderType }
     *     
     */
    public void setBorder(BorderType value) {
        this.border = value;
    }

    /**
     * Returns true if border is set
     * 
     * @return true if border is set
     */
    public boolean isSetBorder() {
        return (this.border != null);
    }

}
