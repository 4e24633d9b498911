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
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}in"/>
 *         &lt;element ref="{}out"/>
 *         &lt;element ref="{}track" maxOccurs="unbounded"/>
 *         &lt;element ref="{}format"/>
 *         &lt;element ref="{}samplecharacteristics"/>
 *         &lt;element ref="{}duration"/>
 *         &lt;element ref="{}trackcount"/>
 *         &lt;element ref="{}stillframe"/>
 *         &lt;element ref="{}alphatype"/>
 *         &lt;element ref="{}layerindex"/>
 *         &lt;element ref="{}metadata"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "in", "out", "tracks", "format", "samplecharacteristics", "duration", "trackcount", "stillframe",
    "alphatype", "layerindex", "metadata" })
@XmlRootElement(name = "video")
public class VideoElement implements Serializable {
	// Shares the same serialVersionUID as the other element classes.
	private static final long serialVersionUID = 123456789L;

	// Unlike the other classes here, propOrder lists every field, so these are written in exactly
	// that order. Any field added or renamed must also go in propOrder, or JAXB rejects the class
	// when the context is built.
	protected String								in;
	protected String								out;
	// Repeated track children map to this list under the singular name, while the Java property
	// stays plural to match propOrder.
	@XmlElement(name = "track")
	protected List<TrackElement>	tracks;
	protected FormatElement					format;
	protected SamplecharacteristicsElement	samplecharacteristics;
	// Duration, counts and indexes are kept as raw strings; nothing here parses or range-checks
	// them.
	protected String								duration;
	protected String								trackcount;
	protected String								stillframe;
	protected String								alphatype;
	protected String								layerindex;
	protected MetadataElement				metadata;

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
	 *          allowed object is {@link String }
	 * 
	 */
	public void setIn(final String value) {
		in = value;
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
	 *          allowed object is {@link String }
	 * 
	 */
	public void setOut(final String value) {
		out = value;
	}

	/**
	 * Gets the value of the tracks property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the tracks property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getTracks().add(newItem);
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
		// Created on first access so callers can add tracks straight away; the getter never
		// returns null.
		if (tracks == null) {
			tracks = new ArrayList<TrackElement>();
		}
		return tracks;
	}

	/**
	 * Gets the value of the format property.
	 * 
	 * @return possible object is {@link FormatElement }
	 * 
	 */
	public FormatElement getFormat() {
		return format;
	}

	/**
	 * Sets the value of the format property.
	 * 
	 * @param value
	 *          allowed object is {@link FormatElement }
	 * 
	 */
	public void setFormat(final FormatElement value) {
		format = value;
	}

	/**
	 * Gets the value of the samplecharacteristics property.
	 * 
	 * @return possible object is {@link SamplecharacteristicsElement }
	 * 
	 */
	public SamplecharacteristicsElement getSamplecharacteristics() {
		return samplecharacteristics;
	}

	/**
	 * Sets the value of the samplecharacteristics property.
	 * 
	 * @param value
	 *          allowed object is {@link SamplecharacteristicsElement }
	 * 
	 */
	public void setSamplecharacteristics(
	    final SamplecharacteristicsElement value) {
		samplecharacteristics = value;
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
	 *          allowed object is {@link String }
	 * 
	 */
	public void setDuration(final String value) {
		duration = value;
	}

	/**
	 * Gets the value of the trackcount property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTrackcount() {
		return trackcount;
	}

	/**
	 * Sets the value of the trackcount property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setTrackcount(final String value) {
		trackcount = value;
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
	 *          allowed object is {@link String }
	 * 
	 */
	public void setStillframe(final String value) {
		stillframe = value;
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
	 *          allowed object is {@link String }
	 * 
	 */
	public void setAlphatype(final String value) {
		alphatype = value;
	}

	/**
	 * Gets the value of the layerindex property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLayerindex() {
		return layerindex;
	}

	/**
	 * Sets the value of the layerindex property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setLayerindex(final String value) {
		layerindex = value;
	}

	/**
	 * Gets the value of the metadata property.
	 * 
	 * @return possible object is {@link MetadataElement }
	 * 
	 */
	public MetadataElement getMetadata() {
		return metadata;
	}

	/**
	 * Sets the value of the metadata property.
	 * 
	 * @param value
	 *          allowed object is {@link MetadataElement }
	 * 
	 */
	public void setMetadata(final MetadataElement value) {
		metadata = value;
	}

}
