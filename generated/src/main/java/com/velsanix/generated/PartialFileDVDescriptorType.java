package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PartialFileDVDescriptorType", propOrder = {
    "frameSize",
    "frameCount"
})
public class PartialFileDVDescriptorType
    implements Serializable
{

    // Keep this value stable so earlier serialized descriptors still deserialize.
    private final static long serialVersionUID = 10000L;
    // Held in a long because the schema type is unsigned 32-bit, whose range up to 4294967295 does
    // not fit an int.
    @XmlSchemaType(name = "unsignedInt")
    protected long frameSize;
    @XmlSchemaType(name = "unsignedInt")
    protected long frameCount;

    /**
     * Gets the value of the frameSize property.
     *
     */
    public long getFrameSize() {
        return frameSize;
    }

    /**
     * Sets the value of the frameSize property.
     *
     */
    public void setFrameSize(long value) {
        this.frameSize = value;
    }

    /**
     * Gets the value of the frameCount property.
     *
     */
    public long getFrameCount() {
        return frameCount;
    }

    /**
     * Sets the value of the frameCount property.
     *
     */
    public void setFrameCount(long value) {
        this.frameCount = value;
    }

    /**
     * Check if frameSize is set
     * 
     * @return
     *     returns true if frameSize is set
     */
    public boolean isSetFrameSize() {
        // Always true because long primitives have no unset state; 0 reports as set.
        return true;
    }

    /**
     * Check if frameCount is set
     * 
     * @return
     *     returns true if frameCount is set
     */
    public boolean isSetFrameCount() {
        return true;
    }

}
