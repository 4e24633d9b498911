package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ExternalTranscoderType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExternalTranscoderType", propOrder = {
    "source",
    "destination",
    "shapeTag",
    "timeout"
})
public class ExternalTranscoderType implements Serializable {

    // Changing this value breaks reading instances serialized before.
    private static final long serialVersionUID = 10000L;
    @XmlElement(required = true)
    protected String source;
    @XmlElement(required = true)
    protected String destination;
    @XmlElement(required = true)
    protected String shapeTag;
    // Primitive long, so an absent timeout reads as 0 and cannot be told apart from an explicit 0.
    protected long timeout;

    /**
     * Gets the value of the source property.
     *
     * @return possible object is {@link String }
     */
    public String getSource() {
        return source;
    }

    /**
     * Sets the value of the source property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSource(String value) {
        this.source = value;
    }

    /**
     * Returns "true" if property source is set.
     */
    public boolean isSetSource() {
        return (this.source != null);
    }

    /**
     * Gets the value of the destination property.
     *
     * @return possible object is {@link String }
     */
    public String getDestination() {
        return destination;
    }

    /**
     * Sets the value of the destination property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDestination(String value) {
        this.destination = value;
    }

    /**
     * Returns "true" if property destination is set.
     */
    public boolean isSetDestination() {
        return (this.destination != null);
    }

    /**
     * Gets the value of the shapeTag property.
     *
     * @return possible object is {@link String }
     */
    public String getShapeTag() {
        return shapeTag;
    }

    /**
     * Sets the value of the shapeTag property.
     *
     * @param value allowed object is {@link String }
     */
    public void setShapeTag(String value) {
        this.shapeTag = value;
    }

    /**
     * Returns "true" if property shapeTag is set.
     */
    public boolean isSetShapeTag() {
        return (this.shapeTag != null);
    }

    /**
     * Gets the value of the timeout property.
     *
     */
    public long getTimeout() {
        return timeout;
    }

    /**
     * Sets the value of the timeout property.
     *
     */
    public void setTimeout(long value) {
        this.timeout = value;
    }

    /**
     * Returns "true" if property timeout is set.
     */
    public boolean isSetTimeout() {
        // Always true, since a primitive field has no unset state.
        return true;
    }
}
