package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Ordering here governs XML output; item comes first and effect comes last.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SequenceMediaType", propOrder = {
    "item",
    "sourceTrack",
    "in",
    "out",
    "sourceIn",
    "sourceOut",
    "effect"
})
public class SequenceMediaType implements Serializable
{

    private final static long serialVersionUID = 10000L;
    @XmlElement(required = true)
    protected String item;
    // Primitive int defaults to 0, so an absent element cannot be told apart from track 0.
    protected int sourceTrack;
    // Four required timecodes; nothing here checks that in precedes out or that sourceIn precedes
    // sourceOut.
    @XmlElement(required = true)
    protected TimeCodeType in;
    @XmlElement(required = true)
    protected TimeCodeType out;
    @XmlElement(required = true)
    protected TimeCodeType sourceIn;
    @XmlElement(required = true)
    protected TimeCodeType sourceOut;
    // Lazily created by getEffect; null and empty are both treated as having no effects.
    protected List<EffectType> effect;

    /**
     * Gets the value of the item property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getItem() {
        return item;
    }

    /**
     * Sets the value of the item property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setItem(String value) {
        this.item = value;
    }

    public boolean isSetItem() {
        return (this.item!= null);
    }

    /**
     * Gets the value of the sourceTrack property.
     * 
     */
    public int getSourceTrack() {
        return sourceTrack;
    }

    /**
     * Sets the value of the sourceTrack property.
     * 
     */
    public void setSourceTrack(int value) {
        this.sourceTrack = value;
    }

    // Always true because a primitive int cannot be null, even when the value was never assigned.
    public boolean isSetSourceTrack() {
        return true;
    }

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
     * Gets the value of the sourceIn property.
     * 
     * @return
     *     possible object is
     *     {@link TimeCodeType }
     *     
     */
    public TimeCodeType getSourceIn() {
        return sourceIn;
    }

    /**
     * Sets the value of the sourceIn property.
     * 
     * @param value
     *     allowed object is
     *     {@link TimeCodeType }
     *     
     */
    public void setSourceIn(TimeCodeType value) {
        this.sourceIn = value;
    }

    public boolean isSetSourceIn() {
        return (this.sourceIn!= null);
    }

    /**
     * Gets the value of the sourceOut property.
     * 
     * @return
     *     possible object is
     *     {@link TimeCodeType }
     *     
     */
    public TimeCodeType getSourceOut() {
        return sourceOut;
    }

    /**
     * Sets the value of the sourceOut property.
     * 
     * @param value
     *     allowed object is
     *     {@link TimeCodeType }
     *     
     */
    public void setSourceOut(TimeCodeType value) {
        this.sourceOut = value;
    }

    public boolean isSetSourceOut() {
        return (this.sourceOut!= null);
    }

    /**
     * Gets the value of the effect property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the effect property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEffect().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EffectType }
     * 
     * 
     */
    public List<EffectType> getEffect() {
        // The first call allocates the list, so the getter has a side effect on the field.
        if (effect == null) {
            effect = new ArrayList<EffectType>();
        }
        return this.effect;
    }

    // True only when at least one effect is present.
    public boolean isSetEffect() {
        return ((this.effect!= null)&&(!this.effect.isEmpty()));
    }

    public void unsetEffect() {
        this.effect = null;
    }

}
