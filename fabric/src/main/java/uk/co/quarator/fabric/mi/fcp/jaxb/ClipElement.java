package uk.co.quarator.fabric.mi.fcp.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "name",
    "duration",
    "rate",
    "enabled",
    "in",
    "out",
    "anamorphic",
    "alphatype",
    "alphareverse",
    "compositemode",
    "masterclipid",
    "ismasterclip",
    "labels",
    "comments",
    "stillframeoffset",
    "subclipinfo",
    "logginginfo",
    "stillframe",
    "file",
    "markers",
    "filters",
    "sourcetrack",
    "subframeoffset",
    "timecode",
    "media",
    "start",
    "end",
    "startoffset",
    "endoffset",
    "pixelaspectratio",
    "defaultangle",
    "filmdata",
    "uuid",
    "updatebehavior",
    "subclipmasterid"
})
@XmlRootElement(name = "clip")
public class ClipElement
    implements Serializable
{

    // The propOrder above sets the output order of these 35 elements and names fields; any new
    // element field has to be added there too. The id attribute is left out of it because
    // attributes have no order.
    private final static long serialVersionUID = 123456789L;
    // Timing values such as duration, in, out, start, end and the offsets are plain strings. They
    // are never parsed, so checks such as in not exceeding out are left to callers.
    protected String name;
    protected String duration;
    protected RateElement rate;
    // Flags such as enabled, anamorphic, alphareverse and ismasterclip are text, not booleans, so
    // any spelling is accepted and kept as written.
    protected String enabled;
    protected String in;
    protected String out;
    protected String anamorphic;
    protected String alphatype;
    protected String alphareverse;
    protected String compositemode;
    // A reference held as plain text. Nothing here resolves it to another clip or checks that it
    // exists.
    protected String masterclipid;
    protected String ismasterclip;
    protected LabelsElement labels;
    protected CommentsElement comments;
    protected String stillframeoffset;
    protected SubclipinfoElement subclipinfo;
    protected LogginginfoElement logginginfo;
    protected String stillframe;
    protected FileElement file;
    // Repeated marker children collect here in document order. The element name differs from the
    // field name used in propOrder.
    @XmlElement(name = "marker")
    protected List<MarkerElement> markers;
    // Each filter child is collected here; it is a separate list from the single filter held by
    // AudioElement.
    @XmlElement(name = "filter")
    protected List<FilterElement> filters;
    protected SourcetrackElement sourcetrack;
    protected String subframeoffset;
    protected TimecodeElement timecode;
    protected MediaElement media;
    protected String start;
    protected String end;
    protected String startoffset;
    protected String endoffset;
    protected String pixelaspectratio;
    protected String defaultangle;
    protected FilmdataElement filmdata;
    // Not validated as a UUID and not checked for uniqueness across clips.
    protected String uuid;
    protected String updatebehavior;
    protected String subclipmasterid;
    // Mapped as an XML attribute rather than a child element, so it appears on the clip tag
    // itself.
    @XmlAttribute(name = "id")
    @XmlSchemaType(name = "anySimpleType")
    protected String id;

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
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
     * Gets the value of the enabled property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEnabled() {
        return enabled;
    }

    /**
     * Sets the value of the enabled property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEnabled(String value) {
        this.enabled = value;
    }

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
     * Gets the value of the anamorphic property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAnamorphic() {
        return anamorphic;
    }

    /**
     * Sets the value of the anamorphic property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAnamorphic(String value) {
        this.anamorphic = value;
    }

    /**
     * Gets the value of the alphatype property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAlphatype() {
        return alphatype;
    }

    /**
     * Sets the value of the alphatype property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAlphatype(String value) {
        this.alphatype = value;
    }

    /**
     * Gets the value of the alphareverse property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAlphareverse() {
        return alphareverse;
    }

    /**
     * Sets the value of the alphareverse property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAlphareverse(String value) {
        this.alphareverse = value;
    }

    /**
     * Gets the value of the compositemode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCompositemode() {
        return compositemode;
    }

    /**
     * Sets the value of the compositemode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCompositemode(String value) {
        this.compositemode = value;
    }

    /**
     * Gets the value of the masterclipid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMasterclipid() {
        return masterclipid;
    }

    /**
     * Sets the value of the masterclipid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMasterclipid(String value) {
        this.masterclipid = value;
    }

    /**
     * Gets the value of the ismasterclip property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsmasterclip() {
        return ismasterclip;
    }

    /**
     * Sets the value of the ismasterclip property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsmasterclip(String value) {
        this.ismasterclip = value;
    }

    /**
     * Gets the value of the labels property.
     * 
     * @return
     *     possible object is
     *     {@link LabelsElement }
     *     
     */
    public LabelsElement getLabels() {
        return labels;
    }

    /**
     * Sets the value of the labels property.
     * 
     * @param value
     *     allowed object is
     *     {@link LabelsElement }
     *     
     */
    public void setLabels(LabelsElement value) {
        this.labels = value;
    }

    /**
     * Gets the value of the comments property.
     * 
     * @return
     *     possible object is
     *     {@link CommentsElement }
     *     
     */
    public CommentsElement getComments() {
        return comments;
    }

    /**
     * Sets the value of the comments property.
     * 
     * @param value
     *     allowed object is
     *     {@link CommentsElement }
     *     
     */
    public void setComments(CommentsElement value) {
        this.comments = value;
    }

    /**
     * Gets the value of the stillframeoffset property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStillframeoffset() {
        return stillframeoffset;
    }

    /**
     * Sets the value of the stillframeoffset property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStillframeoffset(String value) {
        this.stillframeoffset = value;
    }

    /**
     * Gets the value of the subclipinfo property.
     * 
     * @return
     *     possible object is
     *     {@link SubclipinfoElement }
     *     
     */
    public SubclipinfoElement getSubclipinfo() {
        return subclipinfo;
    }

    /**
     * Sets the value of the subclipinfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link SubclipinfoElement }
     *     
     */
    public void setSubclipinfo(SubclipinfoElement value) {
        this.subclipinfo = value;
    }

    /**
     * Gets the value of the logginginfo property.
     * 
     * @return
     *     possible object is
     *     {@link LogginginfoElement }
     *     
     */
    public LogginginfoElement getLogginginfo() {
        return logginginfo;
    }

    /**
     * Sets the value of the logginginfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link LogginginfoElement }
     *     
     */
    public void setLogginginfo(LogginginfoElement value) {
        this.logginginfo = value;
    }

    /**
     * Gets the value of the stillframe property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStillframe() {
        return stillframe;
    }

    /**
     * Sets the value of the stillframe property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStillframe(String value) {
        this.stillframe = value;
    }

    /**
     * Gets the value of the file property.
     * 
     * @return
     *     possible object is
     *     {@link FileElement }
     *     
     */
    public FileElement getFile() {
        return file;
    }

    /**
     * Sets the value of the file property.
     * 
     * @param value
     *     allowed object is
     *     {@link FileElement }
     *     
     */
    public void setFile(FileElement value) {
        this.file = value;
    }

    /**
     * Gets the value of the markers property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the markers property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMarkers().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MarkerElement }
     * 
     * 
     */
    public List<MarkerElement> getMarkers() {
        // Created on first use, so the getter never returns null. Edits through the returned list
        // change this object directly because no copy is made.
        if (markers == null) {
            markers = new ArrayList<MarkerElement>();
        }
        return this.markers;
    }

    /**
     * Gets the value of the filters property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the filters property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFilters().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FilterElement }
     * 
     * 
     */
    public List<FilterElement> getFilters() {
        // Same lazy creation as markers; an absent filter element and an empty list are
        // indistinguishable here.
        if (filters == null) {
            filters = new ArrayList<FilterElement>();
        }
        return this.filters;
    }

    /**
     * Gets the value of the sourcetrack property.
     * 
     * @return
     *     possible object is
     *     {@link SourcetrackElement }
     *     
     */
    public SourcetrackElement getSourcetrack() {
        return sourcetrack;
    }

    /**
     * Sets the value of the sourcetrack property.
     * 
     * @param value
     *     allowed object is
     *     {@link SourcetrackElement }
     *     
     */
    public void setSourcetrack(SourcetrackElement value) {
        this.sourcetrack = value;
    }

    /**
     * Gets the value of the subframeoffset property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubframeoffset() {
        return subframeoffset;
    }

    /**
     * Sets the value of the subframeoffset property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubframeoffset(String value) {
        this.subframeoffset = value;
    }

    /**
     * Gets the value of the timecode property.
     * 
     * @return
     *     possible object is
     *     {@link TimecodeElement }
     *     
     */
    public TimecodeElement getTimecode() {
        // A null timecode means the element was absent, and it is omitted when the clip is written
        // back out.
        return timecode;
    }

    /**
     * Sets the value of the timecode property.
     * 
     * @param value
     *     allowed object is
     *     {@link TimecodeElement }
     *     
     */
    public void setTimecode(TimecodeElement value) {
        this.timecode = value;
    }

    /**
     * Gets the value of the media property.
     * 
     * @return
     *     possible object is
     *     {@link MediaElement }
     *     
     */
    public MediaElement getMedia() {
        return media;
    }

    /**
     * Sets the value of the media property.
     * 
     * @param value
     *     allowed object is
     *     {@link MediaElement }
     *     
     */
    public void setMedia(MediaElement value) {
        this.media = value;
    }

    /**
     * Gets the value of the start property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStart() {
        return start;
    }

    /**
     * Sets the value of the start property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStart(String value) {
        this.start = value;
    }

    /**
     * Gets the value of the end property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEnd() {
        return end;
    }

    /**
     * Sets the value of the end property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEnd(String value) {
        this.end = value;
    }

    /**
     * Gets the value of the startoffset property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStartoffset() {
        return startoffset;
    }

    /**
     * Sets the value of the startoffset property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStartoffset(String value) {
        this.startoffset = value;
    }

    /**
     * Gets the value of the endoffset property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEndoffset() {
        return endoffset;
    }

    /**
     * Sets the value of the endoffset property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEndoffset(String value) {
        this.endoffset = value;
    }

    /**
     * Gets the value of the pixelaspectratio property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPixelaspectratio() {
        return pixelaspectratio;
    }

    /**
     * Sets the value of the pixelaspectratio property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPixelaspectratio(String value) {
        this.pixelaspectratio = value;
    }

    /**
     * Gets the value of the defaultangle property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDefaultangle() {
        return defaultangle;
    }

    /**
     * Sets the value of the defaultangle property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDefaultangle(String value) {
        this.defaultangle = value;
    }

    /**
     * Gets the value of the filmdata property.
     * 
     * @return
     *     possible object is
     *     {@link FilmdataElement }
     *     
     */
    public FilmdataElement getFilmdata() {
        return filmdata;
    }

    /**
     * Sets the value of the filmdata property.
     * 
     * @param value
     *     allowed object is
     *     {@link FilmdataElement }
     *     
     */
    public void setFilmdata(FilmdataElement value) {
        this.filmdata = value;
    }

    /**
     * Gets the value of the uuid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUuid() {
        return uuid;
    }

    /**
     * Sets the value of the uuid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUuid(String value) {
        this.uuid = value;
    }

    /**
     * Gets the value of the updatebehavior property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUpdatebehavior() {
        return updatebehavior;
    }

    /**
     * Sets the value of the updatebehavior property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUpdatebehavior(String value) {
        this.updatebehavior = value;
    }

    /**
     * Gets the value of the subclipmasterid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubclipmasterid() {
        return subclipmasterid;
    }

    /**
     * Sets the value of the subclipmasterid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubclipmasterid(String value) {
        this.subclipmasterid = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

}
