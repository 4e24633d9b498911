package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Information about the thumbnail, particularly the URI where the thumbnail can be obtained
 * 
 * <p>Java class for ThumbnailInfoType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="ThumbnailInfoType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="timeCode" type="TimeCodeType"/>
 *         <element name="uri" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ThumbnailInfoType", propOrder = {
    "timeCode",
    "uri"
})
public class ThumbnailInfoType
    implements Serializable
{

    // Both elements are required, but each field is null until it is set or unmarshalled.
    private final static long serialVersionUID = 10000L;
    // The timeCode pairs a sample count with a timebase, so its time position depends on both.
    @XmlElement(required = true)
    protected TimeCodeType timeCode;
    // The uri is stored as a plain String; nothing in this class checks its format.
    @XmlElement(required = true)
    protected String uri;

    /**
     * Gets the value of the timeCode property.
     * 
     * @return
     *     possible object is
     *     {@link TimeCodeType }
     *     
     */
    public TimeCodeType getTimeCode() {
        return timeCode;
    }

    /**
     * Sets the value of the timeCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link TimeCodeType }
     *     
     */
    public void setTimeCode(TimeCodeType value) {
        this.timeCode = value;
    }

    /**
     * Gets a private field indicating existence of the &lt;timeCode> property.
     * 
     */
    public boolean isSetTimeCode() {
        // A null timeCode means the thumbnail position was never set.
        return (this.timeCode!= null);
    }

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
     * Gets a private field indicating existence of the &lt;uri> property.
     * 
     */
    public boolean isSetUri() {
        // A null uri means the address was never set; an empty string still counts as set.
        return (this.uri!= null);
    }

}
