package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Binding is by field, so JAXB reads and writes the protected fields directly and ignores these
 * accessors. The propOrder list fixes the element order on output, and each name in it must match
 * a field in this class. Elements of the parent MediaComponentType come before these.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VideoComponentType", propOrder = {
    "videoStandard",
    "resolution",
    "pixelFormat",
    "maxBFrames",
    "pixelAspectRatio",
    "fieldOrder",
    "codecTimeBase",
    "averageFrameRate",
    "realBaseFrameRate",
    "displayWidth",
    "displayHeight",
    "displayXOffset",
    "displayYOffset",
    "containerSAR",
    "colrPrimaries",
    "colrTransferFunction",
    "colrMatrix",
    "maxPacketSize",
    "startTimecode",
    "dropFrame",
    "ticksPerFrame",
    "bitDepth",
    "bitsPerPixel",
    "colorPrimaries",
    "mediaInfo"
})
public class VideoComponentType
    extends MediaComponentType
    implements Serializable
{

    // Objects serialized under another class shape can only be read back while this number stays
    // the same. Change it only when old streams should be refused.
    private final static long serialVersionUID = 10000L;
    protected VideoComponentType.VideoStandard videoStandard;
    // Only resolution is marked required. A null value is not checked when the setter is called,
    // so a missing element shows up only at schema validation or in code that reads it.
    @XmlElement(required = true)
    protected ResolutionType resolution;
    protected String pixelFormat;
    // The schema type is unsignedShort, so values run from 0 to 65535. Integer holds that range,
    // but the setter does not check it, so a negative or larger value is written out as it is.
    @XmlSchemaType(name = "unsignedShort")
    protected Integer maxBFrames;
    protected AspectRatioType pixelAspectRatio;
    protected String fieldOrder;
    protected TimeBaseType codecTimeBase;
    protected TimeBaseType averageFrameRate;
    protected TimeBaseType realBaseFrameRate;
    protected RationalType displayWidth;
    protected RationalType displayHeight;
    protected RationalType displayXOffset;
    protected RationalType displayYOffset;
    protected AspectRatioType containerSAR;
    // This XML element name is in snake case while the Java name is not. Renaming the field leaves
    // the XML unchanged, but editing the name here changes the wire format.
    @XmlElement(name = "colr_primaries")
    protected Integer colrPrimaries;
    @XmlElement(name = "colr_transfer_function")
    protected Integer colrTransferFunction;
    @XmlElement(name = "colr_matrix")
    protected Integer colrMatrix;
    @XmlElement(name = "max_packet_size")
    protected Integer maxPacketSize;
    // This is a Long, not a time object, so the element is read as a plain integer.
    protected Long startTimecode;
    protected Boolean dropFrame;
    @XmlElement(name = "ticks_per_frame")
    protected Integer ticksPerFrame;
    protected Integer bitDepth;
    protected Integer bitsPerPixel;
    // This is a string element separate from the integer colr_primaries above, and both can be
    // present together.
    protected String colorPrimaries;
    protected VideoMediaInfoType mediaInfo;

    /**
     * Gets the value of the videoStandard property.
     * 
     * @return
     *     possible object is
     *     {@link VideoComponentType.VideoStandard }
     *     
     */
    public VideoComponentType.VideoStandard getVideoStandard() {
        return videoStandard;
    }

    /**
     * Sets the value of the videoStandard property.
     * 
     * @param value
     *     allowed object is
     *     {@link VideoComponentType.VideoStandard }
     *     
     */
    public void setVideoStandard(VideoComponentType.VideoStandard value) {
        this.videoStandard = value;
    }

    // Every isSet method here treats null as absent. A field holding a default such as 0 or false
    // still counts as set.
    public boolean isSetVideoStandard() {
        return (this.videoStandard!= null);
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

    public boolean isSetPixelFormat() {
        return (this.pixelFormat!= null);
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

    public boolean isSetMaxBFrames() {
        return (this.maxBFrames!= null);
    }

    /**
     * Gets the value of the pixelAspectRatio property.
     * 
     * @return
     *     possible object is
     *     {@link AspectRatioType }
     *     
     */
    public AspectRatioType getPixelAspectRatio() {
        return pixelAspectRatio;
    }

    /**
     * Sets the value of the pixelAspectRatio property.
     * 
     * @param value
     *     allowed object is
     *     {@link AspectRatioType }
     *     
     */
    public void setPixelAspectRatio(AspectRatioType value) {
        this.pixelAspectRatio = value;
    }

    public boolean isSetPixelAspectRatio() {
        return (this.pixelAspectRatio!= null);
    }

    /**
     * Gets the value of the fieldOrder property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFieldOrder() {
        return fieldOrder;
    }

    /**
     * Sets the value of the fieldOrder property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFieldOrder(String value) {
        this.fieldOrder = value;
    }

    public boolean isSetFieldOrder() {
        return (this.fieldOrder!= null);
    }

    /**
     * Gets the value of the codecTimeBase property.
     * 
     * @return
     *     possible object is
     *     {@link TimeBaseType }
     *     
     */
    public TimeBaseType getCodecTimeBase() {
        return codecTimeBase;
    }

    /**
     * Sets the value of the codecTimeBase property.
     * 
     * @param value
     *     allowed object is
     *     {@link TimeBaseType }
     *     
     */
    public void setCodecTimeBase(TimeBaseType value) {
        this.codecTimeBase = value;
    }

    public boolean isSetCodecTimeBase() {
        return (this.codecTimeBase!= null);
    }

    /**
     * Gets the value of the averageFrameRate property.
     * 
     * @return
     *     possible object is
     *     {@link TimeBaseType }
     *     
     */
    public TimeBaseType getAverageFrameRate() {
        return averageFrameRate;
    }

    /**
     * Sets the value of the averageFrameRate property.
     * 
     * @param value
     *     allowed object is
     *     {@link TimeBaseType }
     *     
     */
    public void setAverageFrameRate(TimeBaseType value) {
        this.averageFrameRate = value;
    }

    public boolean isSetAverageFrameRate() {
        return (this.averageFrameRate!= null);
    }

    /**
     * Gets the value of the realBaseFrameRate property.
     * 
     * @return
     *     possible object is
     *     {@link TimeBaseType }
     *     
     */
    public TimeBaseType getRealBaseFrameRate() {
        return realBaseFrameRate;
    }

    /**
     * Sets the value of the realBaseFrameRate property.
     * 
     * @param value
     *     allowed object is
     *     {@link TimeBaseType }
     *     
     */
    public void setRealBaseFrameRate(TimeBaseType value) {
        this.realBaseFrameRate = value;
    }

    public boolean isSetRealBaseFrameRate() {
        return (this.realBaseFrameRate!= null);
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

    public boolean isSetContainerSAR() {
        return (this.containerSAR!= null);
    }

    /**
     * Gets the value of the colrPrimaries property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getColrPrimaries() {
        return colrPrimaries;
    }

    /**
     * Sets the value of the colrPrimaries property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setColrPrimaries(Integer value) {
        this.colrPrimaries = value;
    }

    public boolean isSetColrPrimaries() {
        return (this.colrPrimaries!= null);
    }

    /**
     * Gets the value of the colrTransferFunction property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getColrTransferFunction() {
        return colrTransferFunction;
    }

    /**
     * Sets the value of the colrTransferFunction property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setColrTransferFunction(Integer value) {
        this.colrTransferFunction = value;
    }

    public boolean isSetColrTransferFunction() {
        return (this.colrTransferFunction!= null);
    }

    /**
     * Gets the value of the colrMatrix property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getColrMatrix() {
        return colrMatrix;
    }

    /**
     * Sets the value of the colrMatrix property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setColrMatrix(Integer value) {
        this.colrMatrix = value;
    }

    public boolean isSetColrMatrix() {
        return (this.colrMatrix!= null);
    }

    /**
     * Gets the value of the maxPacketSize property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getMaxPacketSize() {
        return maxPacketSize;
    }

    /**
     * Sets the value of the maxPacketSize property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setMaxPacketSize(Integer value) {
        this.maxPacketSize = value;
    }

    public boolean isSetMaxPacketSize() {
        return (this.maxPacketSize!= null);
    }

    /**
     * Gets the value of the startTimecode property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getStartTimecode() {
        return startTimecode;
    }

    /**
     * Sets the value of the startTimecode property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setStartTimecode(Long value) {
        this.startTimecode = value;
    }

    public boolean isSetStartTimecode() {
        return (this.startTimecode!= null);
    }

    /**
     * Gets the value of the dropFrame property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isDropFrame() {
        return dropFrame;
    }

    /**
     * Sets the value of the dropFrame property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setDropFrame(Boolean value) {
        this.dropFrame = value;
    }

    public boolean isSetDropFrame() {
        return (this.dropFrame!= null);
    }

    /**
     * Gets the value of the ticksPerFrame property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getTicksPerFrame() {
        return ticksPerFrame;
    }

    /**
     * Sets the value of the ticksPerFrame property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setTicksPerFrame(Integer value) {
        this.ticksPerFrame = value;
    }

    public boolean isSetTicksPerFrame() {
        return (this.ticksPerFrame!= null);
    }

    /**
     * Gets the value of the bitDepth property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getBitDepth() {
        return bitDepth;
    }

    /**
     * Sets the value of the bitDepth property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setBitDepth(Integer value) {
        this.bitDepth = value;
    }

    public boolean isSetBitDepth() {
        return (this.bitDepth!= null);
    }

    /**
     * Gets the value of the bitsPerPixel property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getBitsPerPixel() {
        return bitsPerPixel;
    }

    /**
     * Sets the value of the bitsPerPixel property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setBitsPerPixel(Integer value) {
        this.bitsPerPixel = value;
    }

    public boolean isSetBitsPerPixel() {
        return (this.bitsPerPixel!= null);
    }

    /**
     * Gets the value of the colorPrimaries property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getColorPrimaries() {
        return colorPrimaries;
    }

    /**
     * Sets the value of the colorPrimaries property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setColorPrimaries(String value) {
        this.colorPrimaries = value;
    }

    public boolean isSetColorPrimaries() {
        return (this.colorPrimaries!= null);
    }

    /**
     * Gets the value of the mediaInfo property.
     * 
     * @return
     *     possible object is
     *     {@link VideoMediaInfoType }
     *     
     */
    public VideoMediaInfoType getMediaInfo() {
        return mediaInfo;
    }

    /**
     * Sets the value of the mediaInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link VideoMediaInfoType }
     *     
     */
    public void setMediaInfo(VideoMediaInfoType value) {
        this.mediaInfo = value;
    }

    public boolean isSetMediaInfo() {
        return (this.mediaInfo!= null);
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;simpleContent>
     *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
     *       &lt;attribute name="type" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *     &lt;/extension>
     *   &lt;/simpleContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "value"
    })
    public static class VideoStandard
        implements Serializable
    {

        private final static long serialVersionUID = 10000L;
        // With @XmlValue, this string is the element's text content. An element without text
        // unmarshals to an empty string.
        @XmlValue
        protected String value;
        // The type attribute is required by the schema, but it is only a plain field here, so null
        // is allowed until validation runs.
        @XmlAttribute(name = "type", required = true)
        protected String type;

        /**
         * Gets the value of the value property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getValue() {
            return value;
        }

        /**
         * Sets the value of the value property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setValue(String value) {
            this.value = value;
        }

        public boolean isSetValue() {
            return (this.value!= null);
        }

        /**
         * Gets the value of the type property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getType() {
            return type;
        }

        /**
         * Sets the value of the type property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setType(String value) {
            this.type = value;
        }

        public boolean isSetType() {
            return (this.type!= null);
        }

    }

}
