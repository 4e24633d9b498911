package uk.co.quarator.fabric.mi.fcp.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the {@code generatoritem} element.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { })
@XmlRootElement(name = "generatoritem")
public class GeneratoritemElement implements Serializable{

	// Shared serialVersionUID constant. Keep it stable so serialized instances stay readable.
	private static final long serialVersionUID = 123456789L;
	
	// The empty propOrder lets child elements come in any order. Each field name must match its
	// child element name exactly, and only one of each child is held.
	protected String name;
    // Timing values such as duration, in, out, start and end stay as unparsed strings. Any
    // arithmetic on them needs the caller to parse them first.
    protected String duration;
    protected RateElement rate;
    protected String enabled;
    protected String in;
    protected String out;
    protected String start;
    protected String end;
    protected String anamorphic;
    protected String alphatype;
    protected EffectElement effect;
    protected SourcetrackElement sourcetrack;
    // A single field, so only one filter child is kept. If the XML has several filter elements,
    // they do not each get their own slot here.
    protected FilterElement filter;
    protected TimecodeElement timecode;
    protected String primarytimecode;
    protected String alphareverse;
    protected LinkElement link;
    protected LogginginfoElement logginginfo;
    protected LabelsElement labels;
    protected CommentsElement comments;
    protected String mediadelay;
    protected String fielddominance;
    protected FilmdataElement filmdata;
    protected String subframeoffset;
    protected String masterclipid;
    protected String compositemode;
    protected String syncoffset;
    // Holds one marker. Repeated marker elements are not gathered into a list.
    protected MarkerElement marker;
    protected String subclipmasterid;
    // This is the only attribute on the element. Every other field maps to a child element.
    @XmlAttribute(name = "id")
    @XmlSchemaType(name = "anySimpleType")
    protected String id;
    
	public String getName() {
		// Returns null when the element was absent. No getter in this class creates a default.
		return name;
	}
	
	public void setName(String value) {
		this.name = value;
	}

	public String getDuration() {
		return duration;
	}
	
	public void setDuration(String value) {
		this.duration = value;
	}

	/**
	 * @return the rate
	 */
	public RateElement getRate() {
		return rate;
	}

	/**
	 * @param value the rate to set
	 */
	public void setRate(RateElement value) {
		this.rate = value;
	}

	/**
	 * @return the enabled
	 */
	public String getEnabled() {
		return enabled;
	}

	/**
	 * @param value the enabled to set
	 */
	public void setEnabled(String value) {
		this.enabled = value;
	}

	/**
	 * @return the in
	 */
	public String getIn() {
		return in;
	}

	/**
	 * @param value the in to set
	 */
	public void setIn(String value) {
		this.in = value;
	}

	/**
	 * @return the out
	 */
	public String getOut() {
		return out;
	}

	/**
	 * @param value the out to set
	 */
	public void setOut(String value) {
		this.out = value;
	}

	/**
	 * @return the start
	 */
	public String getStart() {
		return start;
	}

	/**
	 * @param value the start to set
	 */
	public void setStart(String value) {
		this.start = value;
	}

	/**
	 * @return the end
	 */
	public String getEnd() {
		return end;
	}

	/**
	 * @param value the end to set
	 */
	public void setEnd(String value) {
		this.end = value;
	}

	/**
	 * @return the anamorphic
	 */
	public String getAnamorphic() {
		return anamorphic;
	}

	/**
	 * @param value the anamorphic to set
	 */
	public void setAnamorphic(String value) {
		this.anamorphic = value;
	}

	/**
	 * @return the alphatype
	 */
	public String getAlphatype() {
		return alphatype;
	}

	/**
	 * @param value the alphatype to set
	 */
	public void setAlphatype(String value) {
		this.alphatype = value;
	}

	/**
	 * @return the effect
	 */
	public EffectElement getEffect() {
		return effect;
	}

	/**
	 * @param value the effect to set
	 */
	public void setEffect(EffectElement value) {
		this.effect = value;
	}

	/**
	 * @return the sourcetrack
	 */
	public SourcetrackElement getSourcetrack() {
		return sourcetrack;
	}

	/**
	 * @param value the sourcetrack to set
	 */
	public void setSourcetrack(SourcetrackElement value) {
		this.sourcetrack = value;
	}

	/**
	 * @return the filter
	 */
	public FilterElement getFilter() {
		return filter;
	}

	/**
	 * @param value the filter to set
	 */
	public void setFilter(FilterElement value) {
		this.filter = value;
	}

	/**
	 * @return the timecode
	 */
	public TimecodeElement getTimecode() {
		return timecode;
	}

	/**
	 * @param value the timecode to set
	 */
	public void setTimecode(TimecodeElement value) {
		this.timecode = value;
	}

	/**
	 * @return the primarytimecode
	 */
	public String getPrimarytimecode() {
		return primarytimecode;
	}

	/**
	 * @param value the primarytimecode to set
	 */
	public void setPrimarytimecode(String value) {
		this.primarytimecode = value;
	}

	/**
	 * @return the alphareverse
	 */
	public String getAlphareverse() {
		return alphareverse;
	}

	/**
	 * @param value the alphareverse to set
	 */
	public void setAlphareverse(String value) {
		this.alphareverse = value;
	}

	/**
	 * @return the link
	 */
	public LinkElement getLink() {
		return link;
	}

	/**
	 * @param value the link to set
	 */
	public void setLink(LinkElement value) {
		this.link = value;
	}

	/**
	 * @return the logginginfo
	 */
	public LogginginfoElement getLogginginfo() {
		return logginginfo;
	}

	/**
	 * @param value the logginginfo to set
	 */
	public void setLogginginfo(LogginginfoElement value) {
		this.logginginfo = value;
	}

	/**
	 * @return the labels
	 */
	public LabelsElement getLabels() {
		return labels;
	}

	/**
	 * @param value the labels to set
	 */
	public void setLabels(LabelsElement value) {
		this.labels = value;
	}

	/**
	 * @return the comments
	 */
	public CommentsElement getComments() {
		return comments;
	}

	/**
	 * @param value the comments to set
	 */
	public void setComments(CommentsElement value) {
		this.comments = value;
	}

	/**
	 * @return the mediadelay
	 */
	public String getMediadelay() {
		return mediadelay;
	}

	/**
	 * @param value the mediadelay to set
	 */
	public void setMediadelay(String value) {
		this.mediadelay = value;
	}

	/**
	 * @return the fielddominance
	 */
	public String getFielddominance() {
		return fielddominance;
	}

	/**
	 * @param value the fielddominance to set
	 */
	public void setFielddominance(String value) {
		this.fielddominance = value;
	}

	/**
	 * @return the filmdata
	 */
	public FilmdataElement getFilmdata() {
		return filmdata;
	}

	/**
	 * @param value the filmdata to set
	 */
	public void setFilmdata(FilmdataElement value) {
		this.filmdata = value;
	}

	/**
	 * @return the subframeoffset
	 */
	public String getSubframeoffset() {
		return subframeoffset;
	}

	/**
	 * @param value the subframeoffset to set
	 */
	public void setSubframeoffset(String value) {
		this.subframeoffset = value;
	}

	/**
	 * @return the masterclipid
	 */
	public String getMasterclipid() {
		return masterclipid;
	}

	/**
	 * @param value the masterclipid to set
	 */
	public void setMasterclipid(String value) {
		this.masterclipid = value;
	}

	/**
	 * @return the compositemode
	 */
	public String getCompositemode() {
		return compositemode;
	}

	/**
	 * @param value the compositemode to set
	 */
	public void setCompositemode(String value) {
		this.compositemode = value;
	}

	/**
	 * @return the syncoffset
	 */
	public String getSyncoffset() {
		return syncoffset;
	}

	/**
	 * @param value the syncoffset to set
	 */
	public void setSyncoffset(String value) {
		this.syncoffset = value;
	}

	/**
	 * @return the marker
	 */
	public MarkerElement getMarker() {
		return marker;
	}

	/**
	 * @param value the marker to set
	 */
	public void setMarker(MarkerElement value) {
		this.marker = value;
	}

	/**
	 * @return the subclipmasterid
	 */
	public String getSubclipmasterid() {
		return subclipmasterid;
	}

	/**
	 * @param value the subclipmasterid to set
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
