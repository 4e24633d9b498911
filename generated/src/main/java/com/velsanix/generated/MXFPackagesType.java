package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Only materialPackage and materialTrackName are required; the tape fields and projectEditRate may
 * be null, and null fields are left out of the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MXFPackagesType", propOrder = {
    "materialPackage",
    "tapePackage",
    "materialTrackName",
    "tapeTrackName",
    "projectEditRate"
})
public class MXFPackagesType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // Required for schema validity, but nothing stops a null assignment; check
    // isSetMaterialPackage before reading nested fields.
    @XmlElement(required = true)
    protected MaterialPackageType materialPackage;
    // Optional, so readers must handle null; isSetTapePackage is the null test.
    protected TapePackageType tapePackage;
    @XmlElement(required = true)
    protected String materialTrackName;
    // Optional companion to tapePackage; it is held as a separate field and not checked against
    // tapePackage here.
    protected String tapeTrackName;
    // Optional; a null value omits projectEditRate from the output.
    protected FrameRateType projectEditRate;

    /**
     * Gets the value of the materialPackage property.
     * 
     * @return
     *     possible object is
     *     {@link MaterialPackageType }
     *     
     */
    public MaterialPackageType getMaterialPackage() {
        return materialPackage;
    }

    /**
     * Sets the value of the materialPackage property.
     * 
     * @param value
     *     allowed object is
     *     {@link MaterialPackageType }
     *     
     */
    public void setMaterialPackage(MaterialPackageType value) {
        this.materialPackage = value;
    }

    /**
     * Returns true if materialPackage is set.
     * 
     */
    public boolean isSetMaterialPackage() {
        // Reports only non-null; it does not check that the package has tracks.
        return (this.materialPackage!= null);
    }

    /**
     * Gets the value of the tapePackage property.
     * 
     * @return
     *     possible object is
     *     {@link TapePackageType }
     *     
     */
    public TapePackageType getTapePackage() {
        return tapePackage;
    }

    /**
     * Sets the value of the tapePackage property.
     * 
     * @param value
     *     allowed object is
     *     {@link TapePackageType }
     *     
     */
    public void setTapePackage(TapePackageType value) {
        this.tapePackage = value;
    }

    /**
     * Returns true if tapePackage is set.
     * 
     */
    public boolean isSetTapePackage() {
        return (this.tapePackage!= null);
    }

    /**
     * Gets the value of the materialTrackName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMaterialTrackName() {
        return materialTrackName;
    }

    /**
     * Sets the value of the materialTrackName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMaterialTrackName(String value) {
        this.materialTrackName = value;
    }

    /**
     * Returns true if materialTrackName is set.
     * 
     */
    public boolean isSetMaterialTrackName() {
        return (this.materialTrackName!= null);
    }

    /**
     * Gets the value of the tapeTrackName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTapeTrackName() {
        return tapeTrackName;
    }

    /**
     * Sets the value of the tapeTrackName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTapeTrackName(String value) {
        this.tapeTrackName = value;
    }

    /**
     * Returns true if tapeTrackName is set.
     * 
     */
    public boolean isSetTapeTrackName() {
        return (this.tapeTrackName!= null);
    }

    /**
     * Gets the value of the projectEditRate property.
     * 
     * @return
     *     possible object is
     *     {@link FrameRateType }
     *     
     */
    public FrameRateType getProjectEditRate() {
        return projectEditRate;
    }

    /**
     * Sets the value of the projectEditRate property.
     * 
     * @param value
     *     allowed object is
     *     {@link FrameRateType }
     *     
     */
    public void setProjectEditRate(FrameRateType value) {
        this.projectEditRate = value;
    }

    /**
     * Returns true if projectEditRate is set.
     * 
     */
    public boolean isSetProjectEditRate() {
        return (this.projectEditRate!= null);
    }

}
