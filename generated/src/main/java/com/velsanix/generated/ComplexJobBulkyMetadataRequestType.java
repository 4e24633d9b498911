package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ComplexJobBulkyMetadataRequestType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ComplexJobBulkyMetadataRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="targetUri" type="{http://www.w3.org/2001/XMLSchema}anyURI"/>
 *         &lt;element name="failIfTimecodeNotPresent" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComplexJobBulkyMetadataRequestType", propOrder = {
        "targetUri",
        "failIfTimecodeNotPresent"
})
public class ComplexJobBulkyMetadataRequestType
        implements Serializable {

    private final static long serialVersionUID = 10000L;
    @XmlElement(required = true)
    @XmlSchemaType(name = "anyURI")
    protected String targetUri;
    // Boxed so that an omitted element (null) differs from an explicit false.
    protected Boolean failIfTimecodeNotPresent;

    /**
     * Gets the value of the targetUri property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTargetUri() {
        return targetUri;
    }

    /**
     * Sets the value of the targetUri property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTargetUri(String value) {
        this.targetUri = value;
    }

    public boolean isSetTargetUri() {
        return (this.targetUri != null);
    }

    /**
     * Gets the value of the failIfTimecodeNotPresent property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isFailIfTimecodeNotPresent() {
        // Returns a Boolean that may be null, so unboxing it directly into a boolean can throw.
        return failIfTimecodeNotPresent;
    }

    /**
     * Sets the value of the failIfTimecodeNotPresent property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setFailIfTimecodeNotPresent(Boolean value) {
        this.failIfTimecodeNotPresent = value;
    }

    public boolean isSetFailIfTimecodeNotPresent() {
        return (this.failIfTimecodeNotPresent != null);
    }

}
