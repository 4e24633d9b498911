package uk.co.quarator.fabric.mi.fcp.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "in",
    "out",
    "tracks",
    "format",
    "outputs",
    "channelcount",
    "channeldescription",
    "rate",
    "samplecharacteristics",
    "layout",
    "audiochannel",
    "trackcount",
    "filter",
    "duration",
    "metadata"
})
@XmlRootElement(name = "audio")
public class AudioElement
    implements Serializable
{

    // The propOrder above fixes the order in which these elements are written. It names fields,
    // not elements, and must list every mapped field, so a new field has to be added there as
    // well.
    private final static long serialVersionUID = 123456789L;
    // The in, out, channelcount, trackcount and duration values are all plain strings. Nothing
    // here parses them or checks that they agree with each other or with the track list.
    protected String in;
    protected String out;
    // Each repeated track child lands in this list in document order. The element is named "track"
    // while the field and its propOrder entry use "tracks".
    @XmlElement(name = "track")
    protected List<TrackElement> tracks;
    protected FormatElement format;
    protected OutputsElement outputs;
    // Kept as text, so it may disagree with the number of track entries; nothing here compares
    // them.
    protected String channelcount;
    protected String channeldescription;
    protected RateElement rate;
    protected SamplecharacteristicsElement samplecharacteristics;
    protected String layout;
    protected AudiochannelElement audiochannel;
    protected String trackcount;
    protected FilterElement filter;
    protected String duration;
    // A null field here, as with every other single-valued field, means the element was absent and
    // is left out when writing.
    protected MetadataElement metadata;

    /**
     * Gets the value of the in property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIn() {
        return in;
    }

    /**
     * Sets the value of the in property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIn(String value) {
        this.in = value;
    }

    /**
     * Gets the value of the out property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOut() {
        return out;
    }

    /**
     * Sets the value of the out property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOut(String value) {
        this.out = value;
    }

    /**
     * Gets the value of the tracks property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the tracks property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTracks().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TrackElement }
     * 
     * 
     */
    public List<TrackElement> getTracks() {
        // Created on first access so callers never get null, and the list returned is the stored
        // one. An absent element and an empty list therefore look the same to callers.
        if (tracks == null) {
            tracks = new ArrayList<TrackElement>();
        }
        return this.tracks;
    }

    /**
     * Gets the value of the format property.
     * 
     * @return
     *     possible object is
     *     {@link FormatElement }
     *     
     */
    public FormatElement getFormat() {
        return format;
    }

    /**
     * Sets the value of the format property.
     * 
     * @param value
     *     allowed object is
     *     {@link FormatElement }
     *     
     */
    public void setFormat(FormatElement value) {
        this.format = value;
    }

    /**
     * Gets the value of the outputs property.
     * 
     * @return
     *     possible object is
     *     {@link OutputsElement }
     *     
     */
    public OutputsElement getOutputs() {
        return outputs;
    }

    /**
     * Sets the value of the outputs property.
     * 
     * @param value
     *     allowed object is
     *     {@link OutputsElement }
     *     
     */
    public void setOutputs(OutputsElement value) {
        this.outputs = value;
    }

    /**
     * Gets the value of the channelcount property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChannelcount() {
        return channelcount;
    }

    /**
     * Sets the value of the channelcount property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChannelcount(String value) {
        this.channelcount = value;
    }

    /**
     * Gets the value of the channeldescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChanneldescription() {
        return channeldescription;
    }

    /**
     * Sets the value of the channeldescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChanneldescription(String value) {
        this.channeldescription = value;
    }

    /**
     * Gets the value of the rate property.
     * 
     * @return
     *     possible object is
     *     {@link RateElement }
     *     
     */
    public RateElement getRate() {
        return rate;
    }

    /**
     * Sets the value of the rate property.
     * 
     * @param value
     *     allowed object is
     *     {@link RateElement }
     *     
     */
    public void setRate(RateElement value) {
        this.rate = value;
    }

    /**
     * Gets the value of the samplecharacteristics property.
     * 
     * @return
     *     possible object is
     *     {@link SamplecharacteristicsElement }
     *     
     */
    public SamplecharacteristicsElement getSamplecharacteristics() {
        return samplecharacteristics;
    }

    /**
     * Sets the value of the samplecharacteristics property.
     * 
     * @param value
     *     allowed object is
     *     {@link SamplecharacteristicsElement }
     *     
     */
    public void setSamplecharacteristics(SamplecharacteristicsElement value) {
        this.samplecharacteristics = value;
    }

    /**
     * Gets the value of the layout property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLayout() {
        return layout;
    }

    /**
     * Sets the value of the layout property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLayout(String value) {
        this.layout = value;
    }

    /**
     * Gets the value of the audiochannel property.
     * 
     * @return
     *     possible object is
     *     {@link AudiochannelElement }
     *     
     */
    public AudiochannelElement getAudiochannel() {
        return audiochannel;
    }

    /**
     * Sets the value of the audiochannel property.
     * 
     * @param value
     *     allowed object is
     *     {@link AudiochannelElement }
     *     
     */
    public void setAudiochannel(AudiochannelElement value) {
        this.audiochannel = value;
    }

    /**
     * Gets the value of the trackcount property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTrackcount() {
        return trackcount;
    }

    /**
     * Sets the value of the trackcount property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTrackcount(String value) {
        this.trackcount = value;
    }

    /**
     * Gets the value of the filter property.
     * 
     * @return
     *     possible object is
     *     {@link FilterElement }
     *     
     */
    public FilterElement getFilter() {
        return filter;
    }

    /**
     * Sets the value of the filter property.
     * 
     * @param value
     *     allowed object is
     *     {@link FilterElement }
     *     
     */
    public void setFilter(FilterElement value) {
        this.filter = value;
    }

    /**
     * Gets the value of the duration property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDuration() {
        return duration;
    }

    /**
     * Sets the value of the duration property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDuration(String value) {
        this.duration = value;
    }

    /**
     * Gets the value of the metadata property.
     * 
     * @return
     *     possible object is
     *     {@link MetadataElement }
     *     
     */
    public MetadataElement getMetadata() {
        return metadata;
    }

    /**
     * Sets the value of the metadata property.
     * 
     * @param value
     *     allowed object is
     *     {@link MetadataElement }
     *     
     */
    public void setMetadata(MetadataElement value) {
        this.metadata = value;
    }

}
