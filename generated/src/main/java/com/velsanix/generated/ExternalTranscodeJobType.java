package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ExternalTranscodeJobType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExternalTranscodeJobType", propOrder = {
    "sourceUri",
    "storageFileName",
    "format",
    "transcoder"
})
public class ExternalTranscodeJobType implements Serializable {

    // Changing this value breaks reading instances serialized before.
    private static final long serialVersionUID = 10000L;
    // All four fields are schema-required; none is checked here.
    @XmlElement(required = true)
    protected String sourceUri;
    @XmlElement(required = true)
    protected String storageFileName;
    @XmlElement(required = true)
    protected String format;
    // Nested transcoder settings; null means the required element is missing.
    @XmlElement(required = true)
    protected ExternalTranscoderType transcoder;

    /**
     * Gets the value of the sourceUri property.
     *
     * @return possible object is {@link String }
     */
    public String getSourceUri() {
        return sourceUri;
    }

    /**
     * Sets the value of the sourceUri property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSourceUri(String value) {
        this.sourceUri = value;
    }

    /**
     * Returns "true" if property sourceUri is set.
     */
    public boolean isSetSourceUri() {
        return (this.sourceUri != null);
    }

    /**
     * Gets the value of the storageFileName property.
     *
     * @return possible object is {@link String }
     */
    public String getStorageFileName() {
        return storageFileName;
    }

    /**
     * Sets the value of the storageFileName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setStorageFileName(String value) {
        this.storageFileName = value;
    }

    /**
     * Returns "true" if property storageFileName is set.
     */
    public boolean isSetStorageFileName() {
        return (this.storageFileName != null);
    }

    /**
     * Gets the value of the format property.
     *
     * @return possible object is {@link String }
     */
    public String getFormat() {
        return format;
    }

    /**
     * Sets the value of the format property.
     *
     * @param value allowed object is {@link String }
     */
    public void setFormat(String value) {
        this.format = value;
    }

    /**
     * Returns "true" if property format is set.
     */
    public boolean isSetFormat() {
        return (this.format != null);
    }

    /**
     * Gets the value of the transcoder property.
     *
     * @return possible object is {@link ExternalTranscoderType }
     */
    public ExternalTranscoderType getTranscoder() {
        return transcoder;
    }

    /**
     * Sets the value of the transcoder property.
     *
     * @param value allowed object is {@link ExternalTranscoderType }
     */
    public void setTranscoder(ExternalTranscoderType value) {
        this.transcoder = value;
    }

    /**
     * Returns "true" if property transcoder is set.
     */
    public boolean isSetTranscoder() {
        // True exactly when transcoder is non-null.
        return (this.transcoder != null);
    }
}
