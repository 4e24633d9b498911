package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Neither name nor metadata is marked required, so both may be null after unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProjectType", propOrder = {
    "name",
    "metadata"
})
public class ProjectType implements Serializable
{

    private final static long serialVersionUID = 10000L;
    protected String name;
    // The metadata object is held by reference; the setter and getter hand over the same instance.
    protected MetadataType metadata;

    /**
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
     * Gets a value indicating whether the name property is set (i.e. non-null).
     * 
     */
    public boolean isSetName() {
        return (this.name!= null);
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link MetadataType }
     *     
     */
    public MetadataType getMetadata() {
        return metadata;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link MetadataType }
     *     
     */
    public void setMetadata(MetadataType value) {
        this.metadata = value;
    }

    /**
     * Gets a value indicating whether the metadata property is set (i.e. non-null).
     * 
     */
    public boolean isSetMetadata() {
        return (this.metadata!= null);
    }

}
