package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NLEJobType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NLEJobType", propOrder = {"frameRate", "width", "height", "dar", "sampleRate", "videoClip", "audioClip", "sequence", "output"})
public class NLEJobType
        implements Serializable {

    // Serialized form id; must stay stable for stored instances.
    private final static long serialVersionUID = 10000L;
    @XmlElement(required = true)
    protected FrameRateType frameRate;
    // unsignedShort values from 0 to 65535 fit in int; width and height default to 0 when never
    // set.
    @XmlSchemaType(name = "unsignedShort")
    protected int width;
    @XmlSchemaType(name = "unsignedShort")
    protected int height;
    @XmlElement(required = true)
    protected AspectRatioType dar;
    // unsignedInt needs a long so that values above the int range keep their sign.
    @XmlSchemaType(name = "unsignedInt")
    protected long sampleRate;
    // The clip, sequence and output lists are required by the schema, yet they stay null until
    // first accessed.
    @XmlElement(required = true)
    protected List<VideoClipType> videoClip;
    @XmlElement(required = true)
    protected List<AudioClipType> audioClip;
    @XmlElement(required = true)
    protected List<NLEJobSequenceType> sequence;
    @XmlElement(required = true)
    protected List<NLEJobOutputType> output;

    /**
     * Gets the value of the frameRate property.
     *
     * @return possible object is
     * {@link FrameRateType }
     */
    public FrameRateType getFrameRate() {
        return frameRate;
    }

    /**
     * Sets the value of the frameRate property.
     *
     * @param value allowed object is
     *              {@link FrameRateType }
     */
    public void setFrameRate(FrameRateType value) {
        this.frameRate = value;
    }

    /**
     * Returns true if frameRate is set.
     */
    public boolean isSetFrameRate() {
        return (this.frameRate!= null);
    }

    /**
     * Gets the value of the width property.
     */
    public int getWidth() {
        return width;
    }

    /**
     * Sets the value of the width property.
     */
    public void setWidth(int value) {
        this.width = value;
    }

    /**
     * Returns true if width is set.
     */
    public boolean isSetWidth() {
        // Always true since width is primitive; 0 cannot be told apart from unset.
        return true;
    }

    /**
     * Gets the value of the height property.
     */
    public int getHeight() {
        return height;
    }

    /**
     * Sets the value of the height property.
     */
    public void setHeight(int value) {
        this.height = value;
    }

    /**
     * Returns true if height is set.
     */
    public boolean isSetHeight() {
        // Always true since height is primitive.
        return true;
    }

    /**
     * Gets the value of the dar property.
     *
     * @return possible object is
     * {@link AspectRatioType }
     */
    public AspectRatioType getDar() {
        return dar;
    }

    /**
     * Sets the value of the dar property.
     *
     * @param value allowed object is
     *              {@link AspectRatioType }
     */
    public void setDar(AspectRatioType value) {
        this.dar = value;
    }

    /**
     * Returns true if dar is set.
     */
    public boolean isSetDar() {
        return (this.dar!= null);
    }

    /**
     * Gets the value of the sampleRate property.
     */
    public long getSampleRate() {
        return sampleRate;
    }

    /**
     * Sets the value of the sampleRate property.
     */
    public void setSampleRate(long value) {
        this.sampleRate = value;
    }

    /**
     * Returns true if sampleRate is set.
     */
    public boolean isSetSampleRate() {
        // Always true since sampleRate is primitive.
        return true;
    }

    /**
     * Gets the value of the videoClip property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVideoClip().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link VideoClipType }
     */
    public List<VideoClipType> getVideoClip() {
        // Lazy creation; never returns null and exposes the live list.
        if (videoClip == null) {
            videoClip = new ArrayList<VideoClipType>();
        }
        return this.videoClip;
    }

    /**
     * Returns true if videoClip is set.
     */
    public boolean isSetVideoClip() {
        // An empty list counts as unset even for this required element.
        return ((this.videoClip!= null)&&(!this.videoClip.isEmpty()));
    }

    public void unsetVideoClip() {
        this.videoClip = null;
    }

    /**
     * Gets the value of the audioClip property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAudioClip().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link AudioClipType }
     */
    public List<AudioClipType> getAudioClip() {
        // Same lazy pattern as getVideoClip.
        if (audioClip == null) {
            audioClip = new ArrayList<AudioClipType>();
        }
        return this.audioClip;
    }

    /**
     * Returns true if audioClip is set.
     */
    public boolean isSetAudioClip() {
        return ((this.audioClip!= null)&&(!this.audioClip.isEmpty()));
    }

    public void unsetAudioClip() {
        this.audioClip = null;
    }

    /**
     * Gets the value of the sequence property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSequence().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link NLEJobSequenceType }
     */
    public List<NLEJobSequenceType> getSequence() {
        // Same lazy pattern; sequences are added through the returned live list.
        if (sequence == null) {
            sequence = new ArrayList<NLEJobSequenceType>();
        }
        return this.sequence;
    }

    /**
     * Returns true if sequence is set.
     */
    public boolean isSetSequence() {
        return ((this.sequence!= null)&&(!this.sequence.isEmpty()));
    }

    public void unsetSequence() {
        this.sequence = null;
    }

    /**
     * Gets the value of the output property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOutput().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link NLEJobOutputType }
     */
    public List<NLEJobOutputType> getOutput() {
        // Same lazy pattern; outputs are added through the returned live list.
        if (output == null) {
            output = new ArrayList<NLEJobOutputType>();
        }
        return this.output;
    }

    /**
     * Returns true if output is set.
     */
    public boolean isSetOutput() {
        // An empty output list counts as unset.
        return ((this.output!= null)&&(!this.output.isEmpty()));
    }

    public void unsetOutput() {
        this.output = null;
    }
}
