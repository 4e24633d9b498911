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
 * <p>
 * Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "name", "duration", "rate", "enabled", "in", "out", "start", "end", "anamorphic",
        "alphatype", "alphareverse", "compositemode", "masterclipid", "ismasterclip", "labels", "comments",
        "stillframeoffset", "sequence", "subclipinfo", "logginginfo", "stillframe", "timecode", "syncoffset", "file",
        "markers", "filters", "sourcetrack", "links", "subframeoffset", "multiclip", "mediadelay", "filmdata",
        "pixelaspectratio", "fielddominance", "gamma", "itemhistory", "mixedratesoffset", "primarytimecode",
        "subclipmasterid" })
@XmlRootElement(name = "clipitem")
public class ClipitemElement implements Serializable {

	// Every class in this package shares this serialVersionUID, so a field change here will not by
	// itself make older serialized instances fail to deserialize; bump it if the stored form must
	// be rejected after a change.
	private static final long serialVersionUID = 123456789L;

	// Elements are mapped through the fields because of XmlAccessType.FIELD, and every element is
	// emitted in the order given by propOrder, so a field renamed here must also be renamed in
	// that list or JAXB rejects the class.
	protected String name;
	// Timing values such as duration, in, out, start and end are kept as raw strings, so no number
	// check or range check happens on unmarshal; callers must parse them and handle null or
	// malformed text themselves.
	protected String duration;
	protected RateElement rate;
	protected String enabled;
	protected String in;
	protected String out;
	protected String start;
	protected String end;
	protected String anamorphic;
	protected String alphatype;
	protected String alphareverse;
	protected String compositemode;
	protected String masterclipid;
	// Flags like enabled, anamorphic and ismasterclip are strings rather than booleans, so any
	// text in the XML is accepted and written back unchanged.
	protected String ismasterclip;
	protected LabelsElement labels;
	protected CommentsElement comments;
	protected String stillframeoffset;
	protected SequenceElement sequence;
	protected SubclipinfoElement subclipinfo;
	protected LogginginfoElement logginginfo;
	protected String stillframe;
	protected TimecodeElement timecode;
	protected String syncoffset;
	protected FileElement file;
	// Each repeated "marker" element in the XML becomes one entry in this list; the field name
	// differs from the element name, which is why the mapping is explicit.
	@XmlElement(name = "marker")
	protected List<MarkerElement> markers;
	// Maps repeated "filter" elements; the list keeps their document order.
	@XmlElement(name = "filter")
	protected List<FilterElement> filters;
	protected SourcetrackElement sourcetrack;
	// Maps repeated "link" elements; the list keeps their document order.
	@XmlElement(name = "link")
	protected List<LinkElement> links;
	protected String subframeoffset;
	protected MulticlipElement multiclip;
	protected String mediadelay;
	protected FilmdataElement filmdata;
	protected String pixelaspectratio;
	protected String fielddominance;
	protected String gamma;
	protected ItemhistoryElement itemhistory;
	protected String mixedratesoffset;
	protected String primarytimecode;
	protected String subclipmasterid;
	// Written as the "id" attribute of the clipitem element rather than as a child element, so it
	// is not part of propOrder.
	@XmlAttribute(name = "id")
	@XmlSchemaType(name = "anySimpleType")
	protected String id;

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Gets the value of the duration property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDuration() {
		return duration;
	}

	/**
	 * Sets the value of the duration property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDuration(String value) {
		this.duration = value;
	}

	/**
	 * Gets the value of the rate property.
	 * 
	 * @return possible object is {@link RateElement }
	 * 
	 */
	public RateElement getRate() {
		return rate;
	}

	/**
	 * Sets the value of the rate property.
	 * 
	 * @param value
	 *            allowed object is {@link RateElement }
	 * 
	 */
	public void setRate(RateElement value) {
		this.rate = value;
	}

	/**
	 * Gets the value of the enabled property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEnabled() {
		return enabled;
	}

	/**
	 * Sets the value of the enabled property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEnabled(String value) {
		this.enabled = value;
	}

	/**
	 * Gets the value of the in property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIn() {
		return in;
	}

	/**
	 * Sets the value of the in property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setIn(String value) {
		this.in = value;
	}

	/**
	 * Gets the value of the out property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOut() {
		return out;
	}

	/**
	 * Sets the value of the out property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOut(String value) {
		this.out = value;
	}

	/**
	 * Gets the value of the start property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStart() {
		return start;
	}

	/**
	 * Sets the value of the start property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setStart(String value) {
		this.start = value;
	}

	/**
	 * Gets the value of the end property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEnd() {
		return end;
	}

	/**
	 * Sets the value of the end property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEnd(String value) {
		this.end = value;
	}

	/**
	 * Gets the value of the anamorphic property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAnamorphic() {
		return anamorphic;
	}

	/**
	 * Sets the value of the anamorphic property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAnamorphic(String value) {
		this.anamorphic = value;
	}

	/**
	 * Gets the value of the alphatype property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAlphatype() {
		return alphatype;
	}

	/**
	 * Sets the value of the alphatype property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAlphatype(String value) {
		this.alphatype = value;
	}

	/**
	 * Gets the value of the alphareverse property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAlphareverse() {
		return alphareverse;
	}

	/**
	 * Sets the value of the alphareverse property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAlphareverse(String value) {
		this.alphareverse = value;
	}

	/**
	 * Gets the value of the compositemode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCompositemode() {
		return compositemode;
	}

	/**
	 * Sets the value of the compositemode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCompositemode(String value) {
		this.compositemode = value;
	}

	/**
	 * Gets the value of the masterclipid property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMasterclipid() {
		return masterclipid;
	}

	/**
	 * Sets the value of the masterclipid property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMasterclipid(String value) {
		this.masterclipid = value;
	}

	/**
	 * Gets the value of the ismasterclip property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIsmasterclip() {
		return ismasterclip;
	}

	/**
	 * Sets the value of the ismasterclip property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setIsmasterclip(String value) {
		this.ismasterclip = value;
	}

	/**
	 * Gets the value of the labels property.
	 * 
	 * @return possible object is {@link LabelsElement }
	 * 
	 */
	public LabelsElement getLabels() {
		return labels;
	}

	/**
	 * Sets the value of the labels property.
	 * 
	 * @param value
	 *            allowed object is {@link LabelsElement }
	 * 
	 */
	public void setLabels(LabelsElement value) {
		this.labels = value;
	}

	/**
	 * Gets the value of the comments property.
	 * 
	 * @return possible object is {@link CommentsElement }
	 * 
	 */
	public CommentsElement getComments() {
		return comments;
	}

	/**
	 * Sets the value of the comments property.
	 * 
	 * @param value
	 *            allowed object is {@link CommentsElement }
	 * 
	 */
	public void setComments(CommentsElement value) {
		this.comments = value;
	}

	/**
	 * Gets the value of the stillframeoffset property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStillframeoffset() {
		return stillframeoffset;
	}

	/**
	 * Sets the value of the stillframeoffset property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setStillframeoffset(String value) {
		this.stillframeoffset = value;
	}

	/**
	 * Gets the value of the sequence property.
	 * 
	 * @return possible object is {@link SequenceElement }
	 * 
	 */
	public SequenceElement getSequence() {
		return sequence;
	}

	/**
	 * Sets the value of the sequence property.
	 * 
	 * @param value
	 *            allowed object is {@link SequenceElement }
	 * 
	 */
	public void setSequence(SequenceElement value) {
		this.sequence = value;
	}

	/**
	 * Gets the value of the subclipinfo property.
	 * 
	 * @return possible object is {@link SubclipinfoElement }
	 * 
	 */
	public SubclipinfoElement getSubclipinfo() {
		return subclipinfo;
	}

	/**
	 * Sets the value of the subclipinfo property.
	 * 
	 * @param value
	 *            allowed object is {@link SubclipinfoElement }
	 * 
	 */
	public void setSubclipinfo(SubclipinfoElement value) {
		this.subclipinfo = value;
	}

	/**
	 * Gets the value of the logginginfo property.
	 * 
	 * @return possible object is {@link LogginginfoElement }
	 * 
	 */
	public LogginginfoElement getLogginginfo() {
		return logginginfo;
	}

	/**
	 * Sets the value of the logginginfo property.
	 * 
	 * @param value
	 *            allowed object is {@link LogginginfoElement }
	 * 
	 */
	public void setLogginginfo(LogginginfoElement value) {
		this.logginginfo = value;
	}

	/**
	 * Gets the value of the stillframe property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStillframe() {
		return stillframe;
	}

	/**
	 * Sets the value of the stillframe property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setStillframe(String value) {
		this.stillframe = value;
	}

	/**
	 * Gets the value of the timecode property.
	 * 
	 * @return possible object is {@link TimecodeElement }
	 * 
	 */
	public TimecodeElement getTimecode() {
		return timecode;
	}

	/**
	 * Sets the value of the timecode property.
	 * 
	 * @param value
	 *            allowed object is {@link TimecodeElement }
	 * 
	 */
	public void setTimecode(TimecodeElement value) {
		this.timecode = value;
	}

	/**
	 * Gets the value of the syncoffset property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSyncoffset() {
		return syncoffset;
	}

	/**
	 * Sets the value of the syncoffset property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSyncoffset(String value) {
		this.syncoffset = value;
	}

	/**
	 * Gets the value of the file property.
	 * 
	 * @return possible object is {@link FileElement }
	 * 
	 */
	public FileElement getFile() {
		return file;
	}

	/**
	 * Sets the value of the file property.
	 * 
	 * @param value
	 *            allowed object is {@link FileElement }
	 * 
	 */
	public void setFile(FileElement value) {
		this.file = value;
	}

	/**
	 * Gets the value of the markers property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the markers property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getMarkers().add(newItem);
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
		// The list is created on first access, so this getter never returns null, even when no
		// marker element was present; calling it on an object about to be marshalled does not add
		// elements, because an empty list writes nothing.
		if (markers == null) {
			markers = new ArrayList<MarkerElement>();
		}
		return this.markers;
	}

	/**
	 * Gets the value of the filters property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the filters property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getFilters().add(newItem);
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
		// Same lazy creation as the markers list: never null, and it is the live list, so
		// additions appear on the next marshal.
		if (filters == null) {
			filters = new ArrayList<FilterElement>();
		}
		return this.filters;
	}

	/**
	 * Gets the value of the sourcetrack property.
	 * 
	 * @return possible object is {@link SourcetrackElement }
	 * 
	 */
	public SourcetrackElement getSourcetrack() {
		return sourcetrack;
	}

	/**
	 * Sets the value of the sourcetrack property.
	 * 
	 * @param value
	 *            allowed object is {@link SourcetrackElement }
	 * 
	 */
	public void setSourcetrack(SourcetrackElement value) {
		this.sourcetrack = value;
	}

	/**
	 * Gets the value of the links property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the links property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getLinks().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link LinkElement }
	 * 
	 * 
	 */
	public List<LinkElement> getLinks() {
		// Same lazy creation as the markers list; an empty list produces no link elements on
		// output.
		if (links == null) {
			links = new ArrayList<LinkElement>();
		}
		return this.links;
	}

	/**
	 * Gets the value of the subframeoffset property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSubframeoffset() {
		return subframeoffset;
	}

	/**
	 * Sets the value of the subframeoffset property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSubframeoffset(String value) {
		this.subframeoffset = value;
	}

	/**
	 * Gets the value of the multiclip property.
	 * 
	 * @return possible object is {@link MulticlipElement }
	 * 
	 */
	public MulticlipElement getMulticlip() {
		return multiclip;
	}

	/**
	 * Sets the value of the multiclip property.
	 * 
	 * @param value
	 *            allowed object is {@link MulticlipElement }
	 * 
	 */
	public void setMulticlip(MulticlipElement value) {
		this.multiclip = value;
	}

	/**
	 * Gets the value of the mediadelay property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMediadelay() {
		return mediadelay;
	}

	/**
	 * Sets the value of the mediadelay property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMediadelay(String value) {
		this.mediadelay = value;
	}

	/**
	 * Gets the value of the filmdata property.
	 * 
	 * @return possible object is {@link FilmdataElement }
	 * 
	 */
	public FilmdataElement getFilmdata() {
		return filmdata;
	}

	/**
	 * Sets the value of the filmdata property.
	 * 
	 * @param value
	 *            allowed object is {@link FilmdataElement }
	 * 
	 */
	public void setFilmdata(FilmdataElement value) {
		this.filmdata = value;
	}

	/**
	 * Gets the value of the pixelaspectratio property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPixelaspectratio() {
		return pixelaspectratio;
	}

	/**
	 * Sets the value of the pixelaspectratio property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPixelaspectratio(String value) {
		this.pixelaspectratio = value;
	}

	/**
	 * Gets the value of the fielddominance property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFielddominance() {
		return fielddominance;
	}

	/**
	 * Sets the value of the fielddominance property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFielddominance(String value) {
		this.fielddominance = value;
	}

	/**
	 * Gets the value of the gamma property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getGamma() {
		return gamma;
	}

	/**
	 * Sets the value of the gamma property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setGamma(String value) {
		this.gamma = value;
	}

	/**
	 * Gets the value of the itemhistory property.
	 * 
	 * @return possible object is {@link ItemhistoryElement }
	 * 
	 */
	public ItemhistoryElement getItemhistory() {
		return itemhistory;
	}

	/**
	 * Sets the value of the itemhistory property.
	 * 
	 * @param value
	 *            allowed object is {@link ItemhistoryElement }
	 * 
	 */
	public void setItemhistory(ItemhistoryElement value) {
		this.itemhistory = value;
	}

	/**
	 * Gets the value of the mixedratesoffset property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMixedratesoffset() {
		return mixedratesoffset;
	}

	/**
	 * Sets the value of the mixedratesoffset property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMixedratesoffset(String value) {
		this.mixedratesoffset = value;
	}

	/**
	 * Gets the value of the primarytimecode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPrimarytimecode() {
		return primarytimecode;
	}

	/**
	 * Sets the value of the primarytimecode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPrimarytimecode(String value) {
		this.primarytimecode = value;
	}

	/**
	 * Gets the value of the subclipmasterid property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSubclipmasterid() {
		return subclipmasterid;
	}

	/**
	 * Sets the value of the subclipmasterid property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSubclipmasterid(String value) {
		this.subclipmasterid = value;
	}

	/**
	 * Gets the value of the id property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getId() {
		return id;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setId(String value) {
		this.id = value;
	}

}
