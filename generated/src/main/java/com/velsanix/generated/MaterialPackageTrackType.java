package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.HexBinaryAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * The extending type appends sourcePackageID after the inherited PackageTrackType elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MaterialPackageTrackType", propOrder = {
    "sourcePackageID"
})
public class MaterialPackageTrackType
    extends PackageTrackType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // HexBinaryAdapter turns the bytes into hex text, two characters per byte, so 16 bytes marshal
    // as 32 hex characters; type=String declares the XML-side type to JAXB.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] sourcePackageID;

    /**
     * Gets the value of the sourcePackageID property.
     * 
     * @return
     *     possible object is
     *     byte[]
     *     
     */
    public byte[] getSourcePackageID() {
        return sourcePackageID;
    }

    /**
     * Sets the value of the sourcePackageID property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     *     
     */
    public void setSourcePackageID(byte[] value) {
        // Stores the caller's array without copying, so later changes to that array show up here
        // and in the marshalled output.
        this.sourcePackageID = ((byte[]) value);
    }

    /**
     * Returns true if sourcePackageID is set.
     * 
     */
    public boolean isSetSourcePackageID() {
        return (this.sourcePackageID!= null);
    }

}
