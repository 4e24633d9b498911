package uk.co.quarator.fabric.mi.fcp.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "file")
public class FileElement implements Serializable {

	// Shares the package-wide serialVersionUID value used by the other element classes.
	private static final long serialVersionUID = 123456789L;

	protected String name;
	protected RateElement rate;
	protected String duration;
	protected MediaElement media;
	protected TimecodeElement timecode;
	// The path is stored exactly as read, with no URL parsing or validation.
	protected String pathurl;
	// Width and height are strings, so a non-numeric or missing value only shows up when a caller
	// parses it.
	protected String width;
	protected String height;
	// With field access and no explicit name, this maps to an element literally named
	// "mediaSource", with that exact case.
	protected String mediaSource;
	protected MetadataElement metadata;
	// Written as the "id" attribute of the file element rather than as a child element.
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
	 * Gets the value of the media property.
	 * 
	 * @return possible object is {@link MediaElement }
	 * 
	 */
	public MediaElement getMedia() {
		return media;
	}

	/**
	 * Sets the value of the media property.
	 * 
	 * @param value
	 *            allowed object is {@link MediaElement }
	 * 
	 */
	public void setMedia(MediaElement value) {
		this.media = value;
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
	 * Gets the value of the pathurl property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPathurl() {
		return pathurl;
	}

	/**
	 * Sets the value of the pathurl property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPathurl(String value) {
		this.pathurl = value;
	}

	/**
	 * Gets the value of the width property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getWidth() {
		return width;
	}

	/**
	 * Sets the value of the width property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setWidth(String value) {
		this.width = value;
	}

	/**
	 * Gets the value of the height property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHeight() {
		return height;
	}

	/**
	 * Sets the value of the height property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHeight(String value) {
		this.height = value;
	}

	/**
	 * Gets the value of the mediaSource property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMediaSource() {
		return mediaSource;
	}

	/**
	 * Sets the value of the mediaSource property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMediaSource(String value) {
		this.mediaSource = value;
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
	 *            allowed object is {@link MetadataElement }
	 * 
	 */
	public void setMetadata(MetadataElement value) {
		this.metadata = value;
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
