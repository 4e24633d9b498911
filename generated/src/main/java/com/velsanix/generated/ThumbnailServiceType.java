package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The &lt;thumbnailService> section defines what paths the thumbnail service uses.
 * 
 * <p>Java class for ThumbnailServiceType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="ThumbnailServiceType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="path" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ThumbnailServiceType", propOrder = {
    "path"
})
public class ThumbnailServiceType
    implements Serializable
{

    // The single path element is required by the schema, yet the field is null until it is set.
    private final static long serialVersionUID = 10000L;
    @XmlElement(required = true)
    protected String path;

    /**
     * Gets the value of the path property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPath() {
        // Returns the stored string as it is, with no normalisation or checks on the path.
        return path;
    }

    /**
     * Sets the value of the path property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPath(String value) {
        this.path = value;
    }

    /**
     * Gets a private field indicating existence of the &lt;path> property.
     * 
     */
    public boolean isSetPath() {
        // Only a null path counts as unset; an empty string is reported as set.
        return (this.path!= null);
    }

}
