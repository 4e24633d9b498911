package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds the fields directly rather than the getters and setters, so logic added to an
 * accessor is bypassed during marshalling and unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SegmentationJobType", propOrder = {
    "input",
    "playlistOutput",
    "segmentUriPrefix",
    "segmentUriPostfix",
    "containerFormat",
    "segmentLength"
})
public class SegmentationJobType implements Serializable
{

    // Changing this value makes previously serialized instances fail to deserialize with
    // InvalidClassException.
    private final static long serialVersionUID = 10000L;
    // required = true affects only schema generation and validation; the setter still accepts
    // null, and isSetInput then reports false.
    @XmlElement(required = true)
    @XmlSchemaType(name = "anyURI")
    protected String input;
    // anyURI is recorded for the schema only; the field stays a plain String and its syntax is not
    // checked here.
    @XmlElement(required = true)
    @XmlSchemaType(name = "anyURI")
    protected String playlistOutput;
    // Prefix and postfix are independent required strings; nothing here joins them or rejects an
    // empty value.
    @XmlElement(required = true)
    protected String segmentUriPrefix;
    @XmlElement(required = true)
    protected String segmentUriPostfix;
    @XmlElement(required = true)
    protected String containerFormat;
    // Holds a TimeCodeType reference rather than a copy, so changes made through the getter's
    // result are visible in this object.
    @XmlElement(required = true)
    protected TimeCodeType segmentLength;

    /**
     * Gets the value of the input property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInput() {
        return input;
    }

    /**
     * Sets the value of the input property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInput(String value) {
        this.input = value;
    }

    // Null is the only "unset" marker; an empty string still counts as set.
    public boolean isSetInput() {
        return (this.input!= null);
    }

    /**
     * Gets the value of the playlistOutput property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPlaylistOutput() {
        return playlistOutput;
    }

    /**
     * Sets the value of the playlistOutput property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPlaylistOutput(String value) {
        this.playlistOutput = value;
    }

    public boolean isSetPlaylistOutput() {
        return (this.playlistOutput!= null);
    }

    /**
     * Gets the value of the segmentUriPrefix property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSegmentUriPrefix() {
        return segmentUriPrefix;
    }

    /**
     * Sets the value of the segmentUriPrefix property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSegmentUriPrefix(String value) {
        this.segmentUriPrefix = value;
    }

    public boolean isSetSegmentUriPrefix() {
        return (this.segmentUriPrefix!= null);
    }

    /**
     * Gets the value of the segmentUriPostfix property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSegmentUriPostfix() {
        return segmentUriPostfix;
    }

    /**
     * Sets the value of the segmentUriPostfix property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSegmentUriPostfix(String value) {
        this.segmentUriPostfix = value;
    }

    public boolean isSetSegmentUriPostfix() {
        return (this.segmentUriPostfix!= null);
    }

    /**
     * Gets the value of the containerFormat property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContainerFormat() {
        return containerFormat;
    }

    /**
     * Sets the value of the containerFormat property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContainerFormat(String value) {
        this.containerFormat = value;
    }

    public boolean isSetContainerFormat() {
        return (this.containerFormat!= null);
    }

    /**
     * Gets the value of the segmentLength property.
     * 
     * @return
     *     possible object is
     *     {@link TimeCodeType }
     *     
     */
    public TimeCodeType getSegmentLength() {
        return segmentLength;
    }

    /**
     * Sets the value of the segmentLength property.
     * 
     * @param value
     *     allowed object is
     *     {@link TimeCodeType }
     *     
     */
    public void setSegmentLength(TimeCodeType value) {
        this.segmentLength = value;
    }

    // The element is required, but a job built in code can still leave it null until it is
    // marshalled.
    public boolean isSetSegmentLength() {
        return (this.segmentLength!= null);
    }

}
