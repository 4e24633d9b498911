package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.HexBinaryAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * JAXB binding for a video output of a complex job, added to the fields inherited from
 * ComplexJobOutputType. Field access means JAXB reads and writes the fields directly, not the
 * accessors, so logic added to a setter is skipped during unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComplexJobVideoOutputType", propOrder = {
    "scaling",
    "resolution",
    "pixelFormat",
    "gopSize",
    "maxBFrames",
    "rcBufferSize",
    "rcInitialBufferOccupancy",
    "minBitrate",
    "maxBitrate",
    "colorSiting",
    "generateThumbnails",
    "generatePosters",
    "detectFaces",
    "overlay",
    "stripParameterSets",
    "addParameterSets",
    "parameterSets",
    "level",
    "disableFrameDupDrop",
    "forceCFR",
    "displayWidth",
    "displayHeight",
    "displayXOffset",
    "displayYOffset",
    "containerSAR"
})
public class ComplexJobVideoOutputType
    extends ComplexJobOutputType
    implements Serializable
{

    // Kept at one fixed value so that serialized instances stay readable across rebuilds. Change
    // it only when the serialized form is meant to stop being compatible.
    private final static long serialVersionUID = 10000L;
    protected ScalingType scaling;
    protected ResolutionType resolution;
    protected String pixelFormat;
    // The schema type is unsigned 16-bit, so valid values are 0 to 65535. Integer is used because
    // Java has no unsigned short. Nothing here rejects negative numbers or values above that
    // range.
    @XmlSchemaType(name = "unsignedShort")
    protected Integer gopSize;
    @XmlSchemaType(name = "unsignedShort")
    protected Integer maxBFrames;
    // The schema type is unsigned 32-bit, so values can reach 4294967295. That is past
    // Integer.MAX_VALUE, which is why Long is used. Range checking is left to the schema.
    @XmlSchemaType(name = "unsignedInt")
    protected Long rcBufferSize;
    @XmlSchemaType(name = "unsignedInt")
    protected Long rcInitialBufferOccupancy;
    @XmlSchemaType(name = "unsignedInt")
    protected Long minBitrate;
    @XmlSchemaType(name = "unsignedInt")
    protected Long maxBitrate;
    // Unsigned 16-bit in the schema, as with gopSize. Any value set from Java is stored unchecked.
    @XmlSchemaType(name = "unsignedShort")
    protected Integer colorSiting;
    protected ComplexJobVideoOutputType.GenerateThumbnails generateThumbnails;
    protected ComplexJobVideoOutputType.GeneratePosters generatePosters;
    protected ComplexJobVideoOutputType.DetectFaces detectFaces;
    // Created lazily by getOverlay. A null list and an empty list both count as unset.
    protected List<OverlayType> overlay;
    protected Boolean stripParameterSets;
    protected Boolean addParameterSets;
    // The byte array is carried as hexBinary text, with two hex digits per byte. For example, the
    // bytes {0x0A, 0xFF} are written as "0AFF". The adapter does the conversion in both
    // directions.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    @XmlSchemaType(name = "hexBinary")
    protected byte[] parameterSets;
    protected Integer level;
    protected Boolean disableFrameDupDrop;
    protected Boolean forceCFR;
    protected RationalType displayWidth;
    protected RationalType displayHeight;
    protected RationalType displayXOffset;
    protected RationalType displayYOffset;
    protected AspectRatioType containerSAR;

    /**
     * Gets the value of the scaling property.
     * 
     * @return
     *     possible object is
     *     {@link ScalingType }
     *     
     */
    public ScalingType getScaling() {
        // Null means the element was absent and is not written out. The same holds for every
        // nullable wrapper field in this class.
        return scaling;
    }

    /**
     * Sets the value of the scaling property.
     * 
     * @param value
     *     allowed object is
     *     {@link ScalingType }
     *     
     */
    public void setScaling(ScalingType value) {
        this.scaling = value;
    }

    /**
     * Returns <code>true</code> if the <code>scaling</code> property has been set.
     * 
     * @return
     *     <code>true</code> if the <code>scaling</code> property has been set, <code>false</code> otherwise
     */
    public boolean isSetScaling() {
        return (this.scaling!= null);
    }

    /**
     * Gets the value of the resolution property.
     * 
     * @return
     *     possible object is
     *     {@link ResolutionType }
     *     
     */
    public ResolutionType getResolution() {
        return resolution;
    }

    /**
     * Sets the value of the resolution property.
     * 
     * @param value
     *     allowed object is
     *     {@link ResolutionType }
     *     
     */
    public void setResolution(ResolutionType value) {
        this.resolution = value;
    }

    /**
     * Returns <code>true</code> if the <code>resolution</code> property has been set.
     * 
     * @return
     *     <code>true</code> if the <code>resolution</code> property has been set, <code>false</code> otherwise
     */
    public boolean isSetResolution() {
        return (this.resolution!= null);
    }

    /**
     * Gets the value of the pixelFormat property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPixelFormat() {
        return pixelFormat;
    }

    /**
     * Sets the value of the pixelFormat property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPixelFormat(String value) {
        this.pixelFormat = value;
    }

    /**
     * Returns <code>true</code> if the <code>pixelFormat</code> property has been set.
     * 
     * @return
     *     <code>true</code> if the <code>pixelFormat</code> property has been set, <code>false</code> otherwise
     */
    public boolean isSetPixelFormat() {
        return (this.pixelFormat!= null);
    }

    /**
     * Gets the value of the gopSize property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getGopSize() {
        return gopSize;
    }

    /**
     * Sets the value of the gopSize property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setGopSize(Integer value) {
        this.gopSize = value;
    }

    /**
     * Returns <code>true</code> if the <code>gopSize</code> property has been set.
     * 
     * @return
     *     <code>true</code> if the <code>gopSize</code> property has been set, <code>false</code> otherwise
     */
    public boolean isSetGopSize() {
        return (this.gopSize!= null);
    }

    /**
     * Gets the value of the maxBFrames property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getMaxBFrames() {
        return maxBFrames;
    }

    /**
     * Sets the value of the maxBFrames property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setMaxBFrames(Integer value) {
        this.maxBFrames = value;
    }

    /**
     * Returns <code>true</code> if the <code>maxBFrames</code> property has been set.
     * 
     * @return
     *     <code>true</code> if the <code>maxBFrames</code> property has been set, <code>false</code> otherwise
     */
    public boolean isSetMaxBFrames() {
        return (this.maxBFrames!= null);
    }

    /**
     * Gets the value of the rcBufferSize property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getRcBufferSize() {
        return rcBufferSize;
    }

    /**
     * Sets the value of the rcBufferSize property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setRcBufferSize(Long value) {
        this.rcBufferSize = value;
    }

    /**
     * Returns <code>true</code> if the <code>rcBufferSize</code> property has been set.
     * 
     * @return
     *     <code>true</code> if the <code>rcBufferSize</code> property has been set, <code>false</code> otherwise
     */
    public boolean isSetRcBufferSize() {
        return (this.rcBufferSize!= null);
    }

    /**
     * Gets the value of the rcInitialBufferOccupancy property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getRcInitialBufferOccupancy() {
        return rcInitialBufferOccupancy;
    }

    /**
     * Sets the value of the rcInitialBufferOccupancy property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setRcInitialBufferOccupancy(Long value) {
        this.rcInitialBufferOccupancy = value;
    }

    /**
     * Returns <code>true</code> if the <code>rcInitialBufferOccupancy</code> property has been set.
     * 
     * @return
     *     <code>true</code> if the <code>rcInitialBufferOccupancy</code> property has been set, <code>false</code> otherwise
     */
    public boolean isSetRcInitialBufferOccupancy() {
        return (this.rcInitialBufferOccupancy!= null);
    }

    /**
     * Gets the value of the minBitrate property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getMinBitrate() {
        return minBitrate;
    }

    /**
     * Sets the value of the minBitrate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setMinBitrate(Long value) {
        this.minBitrate = value;
    }

    /**
     * Returns <code>true</code> if the <code>minBitrate</code> property has been set.
     * 
     * @return
     *     <code>true</code> if the <code>minBitrate</code> property has been set, <code>false</code> otherwise
     */
    public boolean isSetMinBitrate() {
        return (this.minBitrate!= null);
    }

    /**
     * Gets the value of the maxBitrate property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getMaxBitrate() {
        return maxBitrate;
    }

    /**
     * Sets the value of the maxBitrate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setMaxBitrate(Long value) {
        this.maxBitrate = value;
    }

    /**
     * Returns <code>true</code> if the <code>maxBitrate</code> property has been set.
     * 
     * @return
     *     <code>true</code> if the <code>maxBitrate</code> property has been set, <code>false</code> otherwise
     */
    public boolean isSetMaxBitrate() {
        return (this.maxBitrate!= null);
    }

    /**
     * Gets the value of the colorSiting property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getColorSiting() {
        return colorSiting;
    }

    /**
     * Sets the value of the colorSiting property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setColorSiting(Integer value) {
        this.colorSiting = value;
    }

    /**
     * Returns <code>true</code> if the <code>colorSiting</code> property has been set.
     * 
     * @return
     *     <code>true</code> if the <code>colorSiting</code> property has been set, <code>false</code> otherwise
     */
    public boolean isSetColorSiting() {
        return (this.colorSiting!= null);
    }

    /**
     * Gets the value of the generateThumbnails property.
     * 
     * @return
     *     possible object is
     *     {@link ComplexJobVideoOutputType.GenerateThumbnails }
     *     
     */
    public ComplexJobVideoOutputType.GenerateThumbnails getGenerateThumbnails() {
        return generateThumbnails;
    }

    /**
     * Sets the value of the generateThumbnails property.
     * 
     * @param value
     *     allowed object is
     *     {@link ComplexJobVideoOutputType.GenerateThumbnails }
     *     
     */
    public void setGenerateThumbnails(ComplexJobVideoOutputType.GenerateThumbnails value) {
        this.generateThumbnails = value;
    }

    /**
     * Returns <code>true</code> if the <code>generateThumbnails</code> property has been set.
     * 
     * @return
     *     <code>true</code> if the <code>generateThumbnails</code> property has been set, <code>false</code> otherwise
     */
    public boolean isSetGenerateThumbnails() {
        return (this.generateThumbnails!= null);
    }

    /**
     * Gets the value of the generatePosters property.
     * 
     * @return
     *     possible object is
     *     {@link ComplexJobVideoOutputType.GeneratePosters }
     *     
     */
    public ComplexJobVideoOutputType.GeneratePosters getGeneratePosters() {
        return generatePosters;
    }

    /**
     * Sets the value of the generatePosters property.
     * 
     * @param value
     *     allowed object is
     *     {@link ComplexJobVideoOutputType.GeneratePosters }
     *     
     */
    public void setGeneratePosters(ComplexJobVideoOutputType.GeneratePosters value) {
        this.generatePosters = value;
    }

    /**
     * Returns <code>true</code> if the <code>generatePosters</code> property has been set.
     * 
     * @return
     *     <code>true</code> if the <code>generatePosters</code> property has been set, <code>false</code> otherwise
     */
    public boolean isSetGeneratePosters() {
        return (this.generatePosters!= null);
    }

    /**
     * Gets the value of the detectFaces property.
     * 
     * @return
     *     possible object is
     *     {@link ComplexJobVideoOutputType.DetectFaces }
     *     
     */
    public ComplexJobVideoOutputType.DetectFaces getDetectFaces() {
        return detectFaces;
    }

    /**
     * Sets the value of the detectFaces property.
     * 
     * @param value
     *     allowed object is
     *     {@link ComplexJobVideoOutputType.DetectFaces }
     *     
     */
    public void setDetectFaces(ComplexJobVideoOutputType.DetectFaces value) {
        this.detectFaces = value;
    }

    /**
     * Returns <code>true</code> if the <code>detectFaces</code> property has been set.
     * 
     * @return
     *     <code>true</code> if the <code>detectFaces</code> property has been set, <code>false</code> otherwise
     */
    public boolean isSetDetectFaces() {
        return (this.detectFaces!= null);
    }

    /**
     * Gets the value of the overlay property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the overlay property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOverlay().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link OverlayType }
     * 
     * 
     */
    public List<OverlayType> getOverlay() {
        // The list is created on first access. Callers therefore never get null, and additions
        // made through the returned reference stay in this object.
        if (overlay == null) {
            overlay = new ArrayList<OverlayType>();
        }
        return this.overlay;
    }

    /**
     * Returns <code>true</code> if the <code>overlay</code> property has been set.
     * 
     * @return
     *     <code>true</code> if the <code>overlay</code> property has been set, <code>false</code> otherwise
     */
    public boolean isSetOverlay() {
        // This is true only when at least one overlay is present. Calling getOverlay alone, which
        // leaves an empty list behind, does not make it true.
        return ((this.overlay!= null)&&(!this.overlay.isEmpty()));
    }

    /**
     * Unsets the <code>overlay</code> property.
     * 
     */
    public void unsetOverlay() {
        // Dropping the list reference makes a list obtained earlier from getOverlay detached from
        // this object.
        this.overlay = null;
    }

    /**
     * Gets the value of the stripParameterSets property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isStripParameterSets() {
        // Boolean getters use the "is" prefix but return the wrapper type, so they can return
        // null. Unboxing the result into a boolean without checking isSet first throws
        // NullPointerException.
        return stripParameterSets;
    }

    /**
     * Sets the value of the stripParameterSets property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setStripParameterSets(Boolean value) {
        this.stripParameterSets = value;
    }

    /**
     * Returns <code>true</code> if the <code>stripParameterSets</code> property has been set.
     * 
     * @return
     *     <code>true</code> if the <code>stripParameterSets</code> property has been set, <code>false</code> otherwise
     */
    public boolean isSetStripParameterSets() {
        return (this.stripParameterSets!= null);
    }

    /**
     * Gets the value of the addParameterSets property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isAddParameterSets() {
        return addParameterSets;
    }

    /**
     * Sets the value of the addParameterSets property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAddParameterSets(Boolean value) {
        this.addParameterSets = value;
    }

    /**
     * Returns <code>true</code> if the <code>addParameterSets</code> property has been set.
     * 
     * @return
     *     <code>true</code> if the <code>addParameterSets</code> property has been set, <code>false</code> otherwise
     */
    public boolean isSetAddParameterSets() {
        return (this.addParameterSets!= null);
    }

    /**
     * Gets the value of the parameterSets property.
     * 
     * @return
     *     possible object is
     *     byte[]
     *     
     */
    public byte[] getParameterSets() {
        // Returns the stored array itself, not a copy, so changes a caller makes to it change this
        // object.
        return parameterSets;
    }

    /**
     * Sets the value of the parameterSets property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     *     
     */
    public void setParameterSets(byte[] value) {
        // The array is stored by reference, not copied. The cast has no effect on the value.
        this.parameterSets = ((byte[]) value);
    }

    /**
     * Returns <code>true</code> if the <code>parameterSets</code> property has been set.
     * 
     * @return
     *     <code>true</code> if the <code>parameterSets</code> property has been set, <code>false</code> otherwise
     */
    public boolean isSetParameterSets() {
        return (this.parameterSets!= null);
    }

    /**
     * Gets the value of the level property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLevel() {
        return level;
    }

    /**
     * Sets the value of the level property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLevel(Integer value) {
        this.level = value;
    }

    /**
     * Returns <code>true</code> if the <code>level</code> property has been set.
     * 
     * @return
     *     <code>true</code> if the <code>level</code> property has been set, <code>false</code> otherwise
     */
    public boolean isSetLevel() {
        return (this.level!= null);
    }

    /**
     * Gets the value of the disableFrameDupDrop property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isDisableFrameDupDrop() {
        return disableFrameDupDrop;
    }

    /**
     * Sets the value of the disableFrameDupDrop property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setDisableFrameDupDrop(Boolean value) {
        this.disableFrameDupDrop = value;
    }

    /**
     * Returns <code>true</code> if the <code>disableFrameDupDrop</code> property has been set.
     * 
     * @return
     *     <code>true</code> if the <code>disableFrameDupDrop</code> property has been set, <code>false</code> otherwise
     */
    public boolean isSetDisableFrameDupDrop() {
        return (this.disableFrameDupDrop!= null);
    }

    /**
     * Gets the value of the forceCFR property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isForceCFR() {
        return forceCFR;
    }

    /**
     * Sets the value of the forceCFR property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setForceCFR(Boolean value) {
        this.forceCFR = value;
    }

    /**
     * Returns <code>true</code> if the <code>forceCFR</code> property has been set.
     * 
     * @return
     *     <code>true</code> if the <code>forceCFR</code> property has been set, <code>false</code> otherwise
     */
    public boolean isSetForceCFR() {
        return (this.forceCFR!= null);
    }

    /**
     * Gets the value of the displayWidth property.
     * 
     * @return
     *     possible object is
     *     {@link RationalType }
     *     
     */
    public RationalType getDisplayWidth() {
        return displayWidth;
    }

    /**
     * Sets the value of the displayWidth property.
     * 
     * @param value
     *     allowed object is
     *     {@link RationalType }
     *     
     */
    public void setDisplayWidth(RationalType value) {
        this.displayWidth = value;
    }

    /**
     * Returns <code>true</code> if the <code>displayWidth</code> property has been set.
     * 
     * @return
     *     <code>true</code> if the <code>displayWidth</code> property has been set, <code>false</code> otherwise
     */
    public boolean isSetDisplayWidth() {
        return (this.displayWidth!= null);
    }

    /**
     * Gets the value of the displayHeight property.
     * 
     * @return
     *     possible object is
     *     {@link RationalType }
     *     
     */
    public RationalType getDisplayHeight() {
        return displayHeight;
    }

    /**
     * Sets the value of the displayHeight property.
     * 
     * @param value
     *     allowed object is
     *     {@link RationalType }
     *     
     */
    public void setDisplayHeight(RationalType value) {
        this.displayHeight = value;
    }

    /**
     * Returns <code>true</code> if the <code>displayHeight</code> property has been set.
     * 
     * @return
     *     <code>true</code> if the <code>displayHeight</code> property has been set, <code>false</code> otherwise
     */
    public boolean isSetDisplayHeight() {
        return (this.displayHeight!= null);
    }

    /**
     * Gets the value of the displayXOffset property.
     * 
     * @return
     *     possible object is
     *     {@link RationalType }
     *     
     */
    public RationalType getDisplayXOffset() {
        return displayXOffset;
    }

    /**
     * Sets the value of the displayXOffset property.
     * 
     * @param value
     *     allowed object is
     *     {@link RationalType }
     *     
     */
    public void setDisplayXOffset(RationalType value) {
        this.displayXOffset = value;
    }

    /**
     * Returns <code>true</code> if the <code>displayXOffset</code> property has been set.
     * 
     * @return
     *     <code>true</code> if the <code>displayXOffset</code> property has been set, <code>false</code> otherwise
     */
    public boolean isSetDisplayXOffset() {
        return (this.displayXOffset!= null);
    }

    /**
     * Gets the value of the displayYOffset property.
     * 
     * @return
     *     possible object is
     *     {@link RationalType }
     *     
     */
    public RationalType getDisplayYOffset() {
        return displayYOffset;
    }

    /**
     * Sets the value of the displayYOffset property.
     * 
     * @param value
     *     allowed object is
     *     {@link RationalType }
     *     
     */
    public void setDisplayYOffset(RationalType value) {
        this.displayYOffset = value;
    }

    /**
     * Returns <code>true</code> if the <code>displayYOffset</code> property has been set.
     * 
     * @return
     *     <code>true</code> if the <code>displayYOffset</code> property has been set, <code>false</code> otherwise
     */
    public boolean isSetDisplayYOffset() {
        return (this.displayYOffset!= null);
    }

    /**
     * Gets the value of the containerSAR property.
     * 
     * @return
     *     possible object is
     *     {@link AspectRatioType }
     *     
     */
    public AspectRatioType getContainerSAR() {
        return containerSAR;
    }

    /**
     * Sets the value of the containerSAR property.
     * 
     * @param value
     *     allowed object is
     *     {@link AspectRatioType }
     *     
     */
    public void setContainerSAR(AspectRatioType value) {
        this.containerSAR = value;
    }

    /**
     * Returns <code>true</code> if the <code>containerSAR</code> property has been set.
     * 
     * @return
     *     <code>true</code> if the <code>containerSAR</code> property has been set, <code>false</code> otherwise
     */
    public boolean isSetContainerSAR() {
        return (this.containerSAR!= null);
    }


    // Anonymous type nested inside the detectFaces element. Both of its child elements are
    // required by the schema.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "metadataUri",
        "faceDetectorPlugin"
    })
    public static class DetectFaces
        implements Serializable
    {

        private final static long serialVersionUID = 10000L;
        // Marked required for schema output. JAXB does not enforce this when unmarshalling, so the
        // field may still be null.
        @XmlElement(required = true)
        @XmlSchemaType(name = "anyURI")
        protected String metadataUri;
        @XmlElement(required = true)
        protected String faceDetectorPlugin;

        /**
         * Gets the value of the metadataUri property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getMetadataUri() {
            return metadataUri;
        }

        /**
         * Sets the value of the metadataUri property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setMetadataUri(String value) {
            this.metadataUri = value;
        }

        /**
         * Returns <code>true</code> if the <code>metadataUri</code> property has been set.
         * 
         * @return
         *     <code>true</code> if the <code>metadataUri</code> property has been set, <code>false</code> otherwise
         */
        public boolean isSetMetadataUri() {
            return (this.metadataUri!= null);
        }

        /**
         * Gets the value of the faceDetectorPlugin property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getFaceDetectorPlugin() {
            return faceDetectorPlugin;
        }

        /**
         * Sets the value of the faceDetectorPlugin property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setFaceDetectorPlugin(String value) {
            this.faceDetectorPlugin = value;
        }

        /**
         * Returns <code>true</code> if the <code>faceDetectorPlugin</code> property has been set.
         * 
         * @return
         *     <code>true</code> if the <code>faceDetectorPlugin</code> property has been set, <code>false</code> otherwise
         */
        public boolean isSetFaceDetectorPlugin() {
            return (this.faceDetectorPlugin!= null);
        }

    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "resolution",
        "uri",
        "timeCode"
    })
    public static class GeneratePosters
        implements Serializable
    {

        private final static long serialVersionUID = 10000L;
        // Optional, unlike the uri and timeCode lists, which the schema marks as required.
        protected ResolutionType resolution;
        @XmlElement(required = true)
        @XmlSchemaType(name = "anyURI")
        protected List<String> uri;
        @XmlElement(required = true)
        protected List<TimeCodeType> timeCode;
        // Held as a Boolean so that "absent" can be told apart from "false". The attribute is not
        // written out when it is null.
        @XmlAttribute(name = "smallPosters")
        protected Boolean smallPosters;

        /**
         * Gets the value of the resolution property.
         * 
         * @return
         *     possible object is
         *     {@link ResolutionType }
         *     
         */
        public ResolutionType getResolution() {
            return resolution;
        }

        /**
         * Sets the value of the resolution property.
         * 
         * @param value
         *     allowed object is
         *     {@link ResolutionType }
         *     
         */
        public void setResolution(ResolutionType value) {
            this.resolution = value;
        }

        /**
         * Returns <code>true</code> if the <code>resolution</code> property has been set.
         * 
         * @return
         *     <code>true</code> if the <code>resolution</code> property has been set, <code>false</code> otherwise
         */
        public boolean isSetResolution() {
            return (this.resolution!= null);
        }

        /**
         * Gets the value of the uri property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the uri property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getUri().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link String }
         * 
         * 
         */
        public List<String> getUri() {
            if (uri == null) {
                uri = new ArrayList<String>();
            }
            return this.uri;
        }

        /**
         * Returns <code>true</code> if the <code>uri</code> property has been set.
         * 
         * @return
         *     <code>true</code> if the <code>uri</code> property has been set, <code>false</code> otherwise
         */
        public boolean isSetUri() {
            return ((this.uri!= null)&&(!this.uri.isEmpty()));
        }

        /**
         * Unsets the <code>uri</code> property.
         * 
         */
        public void unsetUri() {
            this.uri = null;
        }

        /**
         * Gets the value of the timeCode property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the timeCode property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getTimeCode().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link TimeCodeType }
         * 
         * 
         */
        public List<TimeCodeType> getTimeCode() {
            if (timeCode == null) {
                timeCode = new ArrayList<TimeCodeType>();
            }
            return this.timeCode;
        }

        /**
         * Returns <code>true</code> if the <code>timeCode</code> property has been set.
         * 
         * @return
         *     <code>true</code> if the <code>timeCode</code> property has been set, <code>false</code> otherwise
         */
        public boolean isSetTimeCode() {
            return ((this.timeCode!= null)&&(!this.timeCode.isEmpty()));
        }

        /**
         * Unsets the <code>timeCode</code> property.
         * 
         */
        public void unsetTimeCode() {
            this.timeCode = null;
        }

        /**
         * Gets the value of the smallPosters property.
         * 
         */
        public boolean isSmallPosters() {
            // Auto-unboxes the wrapper field. It throws NullPointerException when the attribute
            // was never set, so check isSetSmallPosters first.
            return smallPosters;
        }

        /**
         * Sets the value of the smallPosters property.
         * 
         */
        public void setSmallPosters(boolean value) {
            // After this call isSetSmallPosters is always true. Only unsetSmallPosters clears it
            // again.
            this.smallPosters = value;
        }

        /**
         * Returns <code>true</code> if the <code>smallPosters</code> property has been set.
         * 
         * @return
         *     <code>true</code> if the <code>smallPosters</code> property has been set, <code>false</code> otherwise
         */
        public boolean isSetSmallPosters() {
            return (this.smallPosters!= null);
        }

        /**
         * Unsets the <code>smallPosters</code> property.
         * 
         */
        public void unsetSmallPosters() {
            this.smallPosters = null;
        }

    }


    // Anonymous type nested inside the generateThumbnails element. Only uri is required, and the
    // delay, detector, resolution and period fields are optional.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "uri",
        "minDelay",
        "maxDelay",
        "detectorPlugin",
        "resolution",
        "period"
    })
    public static class GenerateThumbnails
        implements Serializable
    {

        private final static long serialVersionUID = 10000L;
        // Required, but this is not enforced here. The list may be empty, and isSetUri then
        // reports false.
        @XmlElement(required = true)
        @XmlSchemaType(name = "anyURI")
        protected List<String> uri;
        protected TimeCodeType minDelay;
        protected TimeCodeType maxDelay;
        protected String detectorPlugin;
        protected ResolutionType resolution;
        protected TimeCodeType period;

        /**
         * Gets the value of the uri property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the uri property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getUri().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link String }
         * 
         * 
         */
        public List<String> getUri() {
            // Lazily created live list, as with overlay in the enclosing class. Callers never get
            // null.
            if (uri == null) {
                uri = new ArrayList<String>();
            }
            return this.uri;
        }

        /**
         * Returns <code>true</code> if the <code>uri</code> property has been set.
         * 
         * @return
         *     <code>true</code> if the <code>uri</code> property has been set, <code>false</code> otherwise
         */
        public boolean isSetUri() {
            return ((this.uri!= null)&&(!this.uri.isEmpty()));
        }

        /**
         * Unsets the <code>uri</code> property.
         * 
         */
        public void unsetUri() {
            this.uri = null;
        }

        /**
         * Gets the value of the minDelay property.
         * 
         * @return
         *     possible object is
         *     {@link TimeCodeType }
         *     
         */
        public TimeCodeType getMinDelay() {
            return minDelay;
        }

        /**
         * Sets the value of the minDelay property.
         * 
         * @param value
         *     allowed object is
         *     {@link TimeCodeType }
         *     
         */
        public void setMinDelay(TimeCodeType value) {
            this.minDelay = value;
        }

        /**
         * Returns <code>true</code> if the <code>minDelay</code> property has been set.
         * 
         * @return
         *     <code>true</code> if the <code>minDelay</code> property has been set, <code>false</code> otherwise
         */
        public boolean isSetMinDelay() {
            return (this.minDelay!= null);
        }

        /**
         * Gets the value of the maxDelay property.
         * 
         * @return
         *     possible object is
         *     {@link TimeCodeType }
         *     
         */
        public TimeCodeType getMaxDelay() {
            return maxDelay;
        }

        /**
         * Sets the value of the maxDelay property.
         * 
         * @param value
         *     allowed object is
         *     {@link TimeCodeType }
         *     
         */
        public void setMaxDelay(TimeCodeType value) {
            this.maxDelay = value;
        }

        /**
         * Returns <code>true</code> if the <code>maxDelay</code> property has been set.
         * 
         * @return
         *     <code>true</code> if the <code>maxDelay</code> property has been set, <code>false</code> otherwise
         */
        public boolean isSetMaxDelay() {
            return (this.maxDelay!= null);
        }

        /**
         * Gets the value of the detectorPlugin property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getDetectorPlugin() {
            return detectorPlugin;
        }

        /**
         * Sets the value of the detectorPlugin property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setDetectorPlugin(String value) {
            this.detectorPlugin = value;
        }

        /**
         * Returns <code>true</code> if the <code>detectorPlugin</code> property has been set.
         * 
         * @return
         *     <code>true</code> if the <code>detectorPlugin</code> property has been set, <code>false</code> otherwise
         */
        public boolean isSetDetectorPlugin() {
            return (this.detectorPlugin!= null);
        }

        /**
         * Gets the value of the resolution property.
         * 
         * @return
         *     possible object is
         *     {@link ResolutionType }
         *     
         */
        public ResolutionType getResolution() {
            return resolution;
        }

        /**
         * Sets the value of the resolution property.
         * 
         * @param value
         *     allowed object is
         *     {@link ResolutionType }
         *     
         */
        public void setResolution(ResolutionType value) {
            this.resolution = value;
        }

        /**
         * Returns <code>true</code> if the <code>resolution</code> property has been set.
         * 
         * @return
         *     <code>true</code> if the <code>resolution</code> property has been set, <code>false</code> otherwise
         */
        public boolean isSetResolution() {
            return (this.resolution!= null);
        }

        /**
         * Gets the value of the period property.
         * 
         * @return
         *     possible object is
         *     {@link TimeCodeType }
         *     
         */
        public TimeCodeType getPeriod() {
            return period;
        }

        /**
         * Sets the value of the period property.
         * 
         * @param value
         *     allowed object is
         *     {@link TimeCodeType }
         *     
         */
        public void setPeriod(TimeCodeType value) {
            this.period = value;
        }

        /**
         * Returns <code>true</code> if the <code>period</code> property has been set.
         * 
         * @return
         *     <code>true</code> if the <code>period</code> property has been set, <code>false</code> otherwise
         */
        public boolean isSetPeriod() {
            return (this.period!= null);
        }

    }

}
