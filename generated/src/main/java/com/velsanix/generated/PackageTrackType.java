package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Subtypes listed in XmlSeeAlso are known to the JAXB context whenever this type is, so they can
 * be unmarshalled by type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PackageTrackType", propOrder = {
    "name",
    "number",
    "isPicture",
    "is50FPS",
    "frameRate",
    "length"
})
@XmlSeeAlso({
    TapePackageTrackType.class,
    MaterialPackageTrackType.class
})
public class PackageTrackType
    implements Serializable
{

    // Subclasses inherit these fields; changing this value breaks deserialization of earlier
    // serialized instances.
    private final static long serialVersionUID = 10000L;
    @XmlElement(required = true)
    protected String name;
    // number, isPicture and length are primitives, so they default to 0 or false and are always
    // marshalled, while is50FPS and frameRate are wrappers that can be absent.
    protected int number;
    protected boolean isPicture;
    // Boxed so it can be null and omitted; hence isIs50FPS may return null and unboxing it without
    // isSetIs50FPS can throw.
    protected Boolean is50FPS;
    protected FrameRateType frameRate;
    protected int length;

    /**
     * Gets the value of the name property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the number property.
     *
     */
    public int getNumber() {
        return number;
    }

    /**
     * Sets the value of the number property.
     *
     */
    public void setNumber(int value) {
        this.number = value;
    }

    /**
     * Gets the value of the isPicture property.
     *
     */
    public boolean isIsPicture() {
        return isPicture;
    }

    /**
     * Sets the value of the isPicture property.
     *
     */
    public void setIsPicture(boolean value) {
        this.isPicture = value;
    }

    /**
     * Gets the value of the is50FPS property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isIs50FPS() {
        return is50FPS;
    }

    /**
     * Sets the value of the is50FPS property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setIs50FPS(Boolean value) {
        this.is50FPS = value;
    }

    /**
     * Gets the value of the frameRate property.
     *
     * @return
     *     possible object is
     *     {@link FrameRateType }
     *
     */
    public FrameRateType getFrameRate() {
        return frameRate;
    }

    /**
     * Sets the value of the frameRate property.
     *
     * @param value
     *     allowed object is
     *     {@link FrameRateType }
     *
     */
    public void setFrameRate(FrameRateType value) {
        this.frameRate = value;
    }

    /**
     * Gets the value of the length property.
     *
     */
    public int getLength() {
        return length;
    }

    /**
     * Sets the value of the length property.
     *
     */
    public void setLength(int value) {
        this.length = value;
    }

    /**
     * Check if name is set
     * 
     * @return
     *     returns true if name is set
     */
    public boolean isSetName() {
        return (this.name!= null);
    }

    /**
     * Check if number is set
     * 
     * @return
     *     returns true if number is set
     */
    public boolean isSetNumber() {
        // Always true since an int field has no unset state; 0 reports as set.
        return true;
    }

    /**
     * Check if isPicture is set
     * 
     * @return
     *     returns true if isPicture is set
     */
    public boolean isSetIsPicture() {
        // Always true; a default false is indistinguishable from an explicit false.
        return true;
    }

    /**
     * Check if is50FPS is set
     * 
     * @return
     *     returns true if is50FPS is set
     */
    public boolean isSetIs50FPS() {
        return (this.is50FPS!= null);
    }

    /**
     * Check if frameRate is set
     * 
     * @return
     *     returns true if frameRate is set
     */
    public boolean isSetFrameRate() {
        return (this.frameRate!= null);
    }

    /**
     * Check if length is set
     * 
     * @return
     *     returns true if length is set
     */
    public boolean isSetLength() {
        // Always true; a length of 0 counts as set.
        return true;
    }

}
