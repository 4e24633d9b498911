package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Describes a segment of a transcode track. A segment corresponds to a contiguous media element bounded by a transition, if any.
 * 
 * <p>Java class for TrackSegmentType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="TrackSegmentType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="effect" type="EffectType" maxOccurs="unbounded" minOccurs="0"/>
 *         <element name="transition" type="NLEJobTransitionType" minOccurs="0"/>
 *       </sequence>
 *       <attribute name="fillerLength" type="{http://www.w3.org/2001/XMLSchema}unsignedInt" />
 *       <attribute name="subClip" type="{http://www.w3.org/2001/XMLSchema}int" />
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TrackSegmentType", propOrder = {
    "effect",
    "transition"
})
public class TrackSegmentType
    implements Serializable
{

    // Fixed serial version; changing it breaks deserialization of stored segments.
    private final static long serialVersionUID = 10000L;
    // Zero or more effects, applied in the order they appear in the list.
    protected List<EffectType> effect;
    protected NLEJobTransitionType transition;
    // fillerLength is an xs:unsignedInt (0 to 4294967295), so it is held in a Long because a Java
    // int cannot hold the upper half.
    @XmlAttribute(name = "fillerLength")
    @XmlSchemaType(name = "unsignedInt")
    protected Long fillerLength;
    // subClip is an Integer wrapper so that a missing attribute can be told apart from 0.
    @XmlAttribute(name = "subClip")
    protected Integer subClip;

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
        // Lazy creation; the returned effect list is live, not a copy.
        if (effect == null) {
            effect = new ArrayList<EffectType>();
        }
        return this.effect;
    }

    /**
     * Gets a private field indicating existence of the &lt;effect> property.
     * 
     */
    public boolean isSetEffect() {
        // An empty effect list is reported as unset.
        return ((this.effect!= null)&&(!this.effect.isEmpty()));
    }

    /**
     * Unset <CODE>effect</CODE> property.
     * 
     */
    public void unsetEffect() {
        this.effect = null;
    }

    /**
     * Gets the value of the transition property.
     * 
     * @return
     *     possible object is
     *     {@link NLEJobTransitionType }
     *     
     */
    public NLEJobTransitionType getTransition() {
        return transition;
    }

    /**
     * Sets the value of the transition property.
     * 
     * @param value
     *     allowed object is
     *     {@link NLEJobTransitionType }
     *     
     */
    public void setTransition(NLEJobTransitionType value) {
        this.transition = value;
    }

    /**
     * Gets a private field indicating existence of the &lt;transition> property.
     * 
     */
    public boolean isSetTransition() {
        return (this.transition!= null);
    }

    /**
     * Gets the value of the fillerLength property.
     * 
     * @return
     *     possible object is
     *     {@link long }
     *     
     */
    public long getFillerLength() {
        // Unboxes the Long and throws NullPointerException if the attribute is unset; call
        // isSetFillerLength first.
        return fillerLength;
    }

    /**
     * Sets the value of the fillerLength property.
     * 
     * @param value
     *     allowed object is
     *     {@link long }
     *     
     */
    public void setFillerLength(long value) {
        // Autoboxes the value, so the attribute becomes set; the unsignedInt range is not checked.
        this.fillerLength = value;
    }

    /**
     * Gets a private field indicating existence of the &lt;fillerLength> property.
     * 
     */
    public boolean isSetFillerLength() {
        return (this.fillerLength!= null);
    }

    /**
     * Unset <CODE>fillerLength</CODE> property.
     * 
     */
    public void unsetFillerLength() {
        // Clears the attribute so that it is left out when marshalled; getFillerLength then throws
        // on unboxing.
        this.fillerLength = null;
    }

    /**
     * Gets the value of the subClip property.
     * 
     * @return
     *     possible object is
     *     {@link int }
     *     
     */
    public int getSubClip() {
        // Unboxing throws NullPointerException when subClip is unset; check isSetSubClip before
        // calling.
        return subClip;
    }

    /**
     * Sets the value of the subClip property.
     * 
     * @param value
     *     allowed object is
     *     {@link int }
     *     
     */
    public void setSubClip(int value) {
        this.subClip = value;
    }

    /**
     * Gets a private field indicating existence of the &lt;subClip> property.
     * 
     */
    public boolean isSetSubClip() {
        return (this.subClip!= null);
    }

    /**
     * Unset <CODE>subClip</CODE> property.
     * 
     */
    public void unsetSubClip() {
        // Marks subClip as absent; a later getSubClip call will throw until a value is set again.
        this.subClip = null;
    }

}
