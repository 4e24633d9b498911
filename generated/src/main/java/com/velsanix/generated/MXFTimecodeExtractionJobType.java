package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Both URIs are required by the schema, but either may be null on the Java object until it is set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MXFTimecodeExtractionJobType", propOrder = {
    "sourceUri",
    "targetUri"
})
public class MXFTimecodeExtractionJobType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // Holds a String typed as anyURI; it is not parsed into a URI, so malformed values pass until
    // validation.
    @XmlElement(required = true)
    @XmlSchemaType(name = "anyURI")
    protected String sourceUri;
    @XmlElement(required = true)
    @XmlSchemaType(name = "anyURI")
    protected String targetUri;

    /**
     * Gets the value of the sourceUri property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSourceUri() {
        return sourceUri;
    }

    /**
     * Sets the value of the sourceUri property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSourceUri(String value) {
        this.sourceUri = value;
    }

    /**
     * Returns true if sourceUri is set.
     * 
     */
    public boolean isSetSourceUri() {
        return (this.sourceUri!= null);
    }

    /**
     * Gets the value of the targetUri property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTargetUri() {
        return targetUri;
    }

    /**
     * Sets the value of the targetUri property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTargetUri(String value) {
        this.targetUri = value;
    }

    /**
     * Returns true if targetUri is set.
     * 
     */
    public boolean isSetTargetUri() {
        return (this.targetUri!= null);
    }

}
