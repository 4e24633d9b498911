package com.velsanix.generated;

import java.io.Serializable;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A single thumbnail to synchronize
 * 
 * <p>Java class for ThumbnailSynchronizeType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="ThumbnailSynchronizeType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="operation" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="timecode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="version" type="{http://www.w3.org/2001/XMLSchema}positiveInteger"/>
 *         <element name="poster" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         <element name="image" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ThumbnailSynchronizeType", propOrder = {
    "operation",
    "timecode",
    "version",
    "poster",
    "image"
})
public class ThumbnailSynchronizeType
    implements Serializable
{

    // Four of the five fields are required object references; poster is a primitive and is always
    // present.
    private final static long serialVersionUID = 10000L;
    @XmlElement(required = true)
    protected String operation;
    // The timecode is kept as a raw String, unlike ThumbnailInfoType, which uses a structured
    // TimeCodeType.
    @XmlElement(required = true)
    protected String timecode;
    // Version is a positiveInteger held as a BigInteger; zero or negative values are not rejected
    // by this class.
    @XmlElement(required = true)
    protected BigInteger version;
    // As a primitive, poster defaults to false when the element is missing, although the schema
    // requires it.
    protected boolean poster;
    @XmlElement(required = true)
    protected String image;

    /**
     * Gets the value of the operation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperation() {
        return operation;
    }

    /**
     * Sets the value of the operation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperation(String value) {
        this.operation = value;
    }

    /**
     * Gets a private field indicating existence of the &lt;operation> property.
     * 
     */
    public boolean isSetOperation() {
        // Null means no operation was given; the string value is not checked against any fixed set
        // of names.
        return (this.operation!= null);
    }

    /**
     * Gets the value of the timecode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTimecode() {
        return timecode;
    }

    /**
     * Sets the value of the timecode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTimecode(String value) {
        this.timecode = value;
    }

    /**
     * Gets a private field indicating existence of the &lt;timecode> property.
     * 
     */
    public boolean isSetTimecode() {
        return (this.timecode!= null);
    }

    /**
     * Gets the value of the version property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setVersion(BigInteger value) {
        this.version = value;
    }

    /**
     * Gets a private field indicating existence of the &lt;version> property.
     * 
     */
    public boolean isSetVersion() {
        // Checks only for null, not that the version is positive.
        return (this.version!= null);
    }

    /**
     * Gets the value of the poster property.
     * 
     */
    public boolean isPoster() {
        return poster;
    }

    /**
     * Sets the value of the poster property.
     * 
     */
    public void setPoster(boolean value) {
        this.poster = value;
    }

    /**
     * Gets a private field indicating existence of the &lt;poster> property.
     * 
     */
    public boolean isSetPoster() {
        // Always true because poster is primitive; this cannot detect a missing poster element.
        return true;
    }

    /**
     * Gets the value of the image property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getImage() {
        return image;
    }

    /**
     * Sets the value of the image property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setImage(String value) {
        this.image = value;
    }

    /**
     * Gets a private field indicating existence of the &lt;image> property.
     * 
     */
    public boolean isSetImage() {
        return (this.image!= null);
    }

}
