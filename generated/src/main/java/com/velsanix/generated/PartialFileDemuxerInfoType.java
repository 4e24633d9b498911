package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PartialFileDemuxerInfoType", propOrder = {
    "descriptor",
    "descriptorLocation",
    "byteOffset",
    "adjustForPTSPredecessors"
})
public class PartialFileDemuxerInfoType
    implements Serializable
{

    // Keep this value stable so earlier serialized instances still deserialize.
    private final static long serialVersionUID = 10000L;
    // descriptor and descriptorLocation are independent optional fields; nothing here stops both,
    // or neither, from being set.
    protected PartialFileDescriptorType descriptor;
    @XmlSchemaType(name = "anyURI")
    protected String descriptorLocation;
    // Boxed so it can be absent; getByteOffset returns null when unset, so check isSetByteOffset
    // before unboxing.
    protected Long byteOffset;
    // Null means not specified, which is distinct from an explicit false;
    // isAdjustForPTSPredecessors returns null in that case.
    protected Boolean adjustForPTSPredecessors;

    /**
     * Gets the value of the descriptor property.
     *
     * @return
     *     possible object is
     *     {@link PartialFileDescriptorType }
     *
     */
    public PartialFileDescriptorType getDescriptor() {
        return descriptor;
    }

    /**
     * Sets the value of the descriptor property.
     *
     * @param value
     *     allowed object is
     *     {@link PartialFileDescriptorType }
     *
     */
    public void setDescriptor(PartialFileDescriptorType value) {
        this.descriptor = value;
    }

    /**
     * Gets the value of the descriptorLocation property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDescriptorLocation() {
        return descriptorLocation;
    }

    /**
     * Sets the value of the descriptorLocation property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDescriptorLocation(String value) {
        this.descriptorLocation = value;
    }

    /**
     * Gets the value of the byteOffset property.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getByteOffset() {
        return byteOffset;
    }

    /**
     * Sets the value of the byteOffset property.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setByteOffset(Long value) {
        this.byteOffset = value;
    }

    /**
     * Gets the value of the adjustForPTSPredecessors property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isAdjustForPTSPredecessors() {
        return adjustForPTSPredecessors;
    }

    /**
     * Sets the value of the adjustForPTSPredecessors property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setAdjustForPTSPredecessors(Boolean value) {
        this.adjustForPTSPredecessors = value;
    }

    /**
     * Check if descriptor is set
     * 
     * @return
     *     returns true if descriptor is set
     */
    public boolean isSetDescriptor() {
        return (this.descriptor!= null);
    }

    /**
     * Check if descriptorLocation is set
     * 
     * @return
     *     returns true if descriptorLocation is set
     */
    public boolean isSetDescriptorLocation() {
        return (this.descriptorLocation!= null);
    }

    /**
     * Check if byteOffset is set
     * 
     * @return
     *     returns true if byteOffset is set
     */
    public boolean isSetByteOffset() {
        return (this.byteOffset!= null);
    }

    /**
     * Check if adjustForPTSPredecessors is set
     * 
     * @return
     *     returns true if adjustForPTSPredecessors is set
     */
    public boolean isSetAdjustForPTSPredecessors() {
        return (this.adjustForPTSPredecessors!= null);
    }

}
