package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for JobRequestChoiceType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JobRequestChoiceType", propOrder = {
    "timelineRequest",
    "complexRequest",
    "movIndexRequest",
    "mxfTimecodeExtractionRequest",
    "mxfOp1BRequest",
    "segmentationRequest",
    "nleRequest",
    "queueRequest"
})
public class JobRequestChoiceType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // Each setter assigns only its own field; nothing here clears the others, so several requests
    // can be non-null at once.
    protected TimelineJobRequestType timelineRequest;
    protected ComplexJobType complexRequest;
    protected MOVIndexJobType movIndexRequest;
    protected MXFTimecodeExtractionJobType mxfTimecodeExtractionRequest;
    // The XML element name uses a lowercase b (mxfOp1bRequest), which differs from the Java field
    // name.
    @XmlElement(name = "mxfOp1bRequest")
    protected MXFOp1BJobType mxfOp1BRequest;
    protected SegmentationJobType segmentationRequest;
    protected NLEJobType nleRequest;
    protected QueueJobType queueRequest;

    /**
     * Gets the value of the timelineRequest property.
     * 
     * @return
     *     possible object is
     *     {@link TimelineJobRequestType }
     *     
     */
    public TimelineJobRequestType getTimelineRequest() {
        return timelineRequest;
    }

    /**
     * Sets the value of the timelineRequest property.
     * 
     * @param value
     *     allowed object is
     *     {@link TimelineJobRequestType }
     *     
     */
    public void setTimelineRequest(TimelineJobRequestType value) {
        this.timelineRequest = value;
    }

    /**
     * Gets a value indicating whether the timelineRequest property is set.
     * 
     * @return
     *     returns true if the timelineRequest property is set, false otherwise.
     *     
     */
    public boolean isSetTimelineRequest() {
        return (timelineRequest!= null);
    }

    /**
     * Gets the value of the complexRequest property.
     * 
     * @return
     *     possible object is
     *     {@link ComplexJobType }
     *     
     */
    public ComplexJobType getComplexRequest() {
        return complexRequest;
    }

    /**
     * Sets the value of the complexRequest property.
     * 
     * @param value
     *     allowed object is
     *     {@link ComplexJobType }
     *     
     */
    public void setComplexRequest(ComplexJobType value) {
        this.complexRequest = value;
    }

    /**
     * Gets a value indicating whether the complexRequest property is set.
     * 
     * @return
     *     returns true if the complexRequest property is set, false otherwise.
     *     
     */
    public boolean isSetComplexRequest() {
        return (complexRequest!= null);
    }

    /**
     * Gets the value of the movIndexRequest property.
     * 
     * @return
     *     possible object is
     *     {@link MOVIndexJobType }
     *     
     */
    public MOVIndexJobType getMovIndexRequest() {
        return movIndexRequest;
    }

    /**
     * Sets the value of the movIndexRequest property.
     * 
     * @param value
     *     allowed object is
     *     {@link MOVIndexJobType }
     *     
     */
    public void setMovIndexRequest(MOVIndexJobType value) {
        this.movIndexRequest = value;
    }

    /**
     * Gets a value indicating whether the movIndexRequest property is set.
     * 
     * @return
     *     returns true if the movIndexRequest property is set, false otherwise.
     *     
     */
    public boolean isSetMovIndexRequest() {
        return (movIndexRequest!= null);
    }

    /**
     * Gets the value of the mxfTimecodeExtractionRequest property.
     * 
     * @return
     *     possible object is
     *     {@link MXFTimecodeExtractionJobType }
     *     
     */
    public MXFTimecodeExtractionJobType getMxfTimecodeExtractionRequest() {
        return mxfTimecodeExtractionRequest;
    }

    /**
     * Sets the value of the mxfTimecodeExtractionRequest property.
     * 
     * @param value
     *     allowed object is
     *     {@link MXFTimecodeExtractionJobType }
     *     
     */
    public void setMxfTimecodeExtractionRequest(MXFTimecodeExtractionJobType value) {
        this.mxfTimecodeExtractionRequest = value;
    }

    /**
     * Gets a value indicating whether the mxfTimecodeExtractionRequest property is set.
     * 
     * @return
     *     returns true if the mxfTimecodeExtractionRequest property is set, false otherwise.
     *     
     */
    public boolean isSetMxfTimecodeExtractionRequest() {
        return (mxfTimecodeExtractionRequest!= null);
    }

    /**
     * Gets the value of the mxfOp1BRequest property.
     * 
     * @return
     *     possible object is
     *     {@link MXFOp1BJobType }
     *     
     */
    public MXFOp1BJobType getMxfOp1BRequest() {
        return mxfOp1BRequest;
    }

    /**
     * Sets the value of the mxfOp1BRequest property.
     * 
     * @param value
     *     allowed object is
     *     {@link MXFOp1BJobType }
     *     
     */
    public void setMxfOp1BRequest(MXFOp1BJobType value) {
        this.mxfOp1BRequest = value;
    }

    /**
     * Gets a value indicating whether the mxfOp1BRequest property is set.
     * 
     * @return
     *     returns true if the mxfOp1BRequest property is set, false otherwise.
     *     
     */
    public boolean isSetMxfOp1BRequest() {
        return (mxfOp1BRequest!= null);
    }

    /**
     * Gets the value of the segmentationRequest property.
     * 
     * @return
     *     possible object is
     *     {@link SegmentationJobType }
     *     
     */
    public SegmentationJobType getSegmentationRequest() {
        return segmentationRequest;
    }

    /**
     * Sets the value of the segmentationRequest property.
     * 
     * @param value
     *     allowed object is
     *     {@link SegmentationJobType }
     *     
     */
    public void setSegmentationRequest(SegmentationJobType value) {
        this.segmentationRequest = value;
    }

    /**
     * Gets a value indicating whether the segmentationRequest property is set.
     * 
     * @return
     *     returns true if the segmentationRequest property is set, false otherwise.
     *     
     */
    public boolean isSetSegmentationRequest() {
        return (segmentationRequest!= null);
    }

    /**
     * Gets the value of the nleRequest property.
     * 
     * @return
     *     possible object is
     *     {@link NLEJobType }
     *     
     */
    public NLEJobType getNleRequest() {
        return nleRequest;
    }

    /**
     * Sets the value of the nleRequest property.
     * 
     * @param value
     *     allowed object is
     *     {@link NLEJobType }
     *     
     */
    public void setNleRequest(NLEJobType value) {
        this.nleRequest = value;
    }

    /**
     * Gets a value indicating whether the nleRequest property is set.
     * 
     * @return
     *     returns true if the nleRequest property is set, false otherwise.
     *     
     */
    public boolean isSetNleRequest() {
        return (nleRequest!= null);
    }

    /**
     * Gets the value of the queueRequest property.
     * 
     * @return
     *     possible object is
     *     {@link QueueJobType }
     *     
     */
    public QueueJobType getQueueRequest() {
        return queueRequest;
    }

    /**
     * Sets the value of the queueRequest property.
     * 
     * @param value
     *     allowed object is
     *     {@link QueueJobType }
     *     
     */
    public void setQueueRequest(QueueJobType value) {
        this.queueRequest = value;
    }

    /**
     * Gets a value indicating whether the queueRequest property is set.
     * 
     * @return
     *     returns true if the queueRequest property is set, false otherwise.
     *     
     */
    public boolean isSetQueueRequest() {
        return (queueRequest!= null);
    }

}
