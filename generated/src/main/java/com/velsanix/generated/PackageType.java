package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.HexBinaryAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Base type for the packages listed in XmlSeeAlso; both fields are required in the schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PackageType", propOrder = {
    "umid",
    "timestamp"
})
@XmlSeeAlso({
    TapePackageType.class,
    MaterialPackageType.class
})
public class PackageType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // The umid bytes are written to XML as a hex string through HexBinaryAdapter, and parsed back
    // into bytes on unmarshal.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] umid;
    @XmlElement(required = true)
    protected MXFTimestampType timestamp;

    /**
     * Gets the value of the umid property.
     *
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getUmid() {
        // Returns the stored array itself, so changes to it by the caller alter this object's
        // umid.
        return umid;
    }

    /**
     * Sets the value of the umid property.
     *
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setUmid(byte[] value) {
        // Stores the caller's array reference without copying; later changes to that array show up
        // here.
        this.umid = ((byte[]) value);
    }

    /**
     * Gets the value of the timestamp property.
     *
     * @return
     *     possible object is
     *     {@link MXFTimestampType }
     *
     */
    public MXFTimestampType getTimestamp() {
        return timestamp;
    }

    /**
     * Sets the value of the timestamp property.
     *
     * @param value
     *     allowed object is
     *     {@link MXFTimestampType }
     *
     */
    public void setTimestamp(MXFTimestampType value) {
        this.timestamp = value;
    }

    /**
     * Check if umid is set
     * 
     * @return
     *     returns true if umid is set
     */
    public boolean isSetUmid() {
        // An empty array is non-null and therefore counts as set.
        return (this.umid!= null);
    }

    /**
     * Check if timestamp is set
     * 
     * @return
     *     returns true if timestamp is set
     */
    public boolean isSetTimestamp() {
        return (this.timestamp!= null);
    }

}
