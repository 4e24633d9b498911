package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Pairs a tag name with a preset; both are schema-required, but both can be left null in code.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShapeTagSynchronizeType", propOrder = {
    "name",
    "preset"
})
public class ShapeTagSynchronizeType implements Serializable
{

    private final static long serialVersionUID = 10000L;
    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected TranscodePresetType preset;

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

    public boolean isSetName() {
        return (this.name!= null);
    }

    /**
     * Gets the value of the preset property.
     * 
     * @return
     *     possible object is
     *     {@link TranscodePresetType }
     *     
     */
    public TranscodePresetType getPreset() {
        return preset;
    }

    /**
     * Sets the value of the preset property.
     * 
     * @param value
     *     allowed object is
     *     {@link TranscodePresetType }
     *     
     */
    public void setPreset(TranscodePresetType value) {
        this.preset = value;
    }

    // Only the preset reference is tested; its contents are not inspected.
    public boolean isSetPreset() {
        return (this.preset!= null);
    }

}
