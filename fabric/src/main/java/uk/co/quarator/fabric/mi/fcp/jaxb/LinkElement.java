package uk.co.quarator.fabric.mi.fcp.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the {@code link} element.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { })
@XmlRootElement(name = "link")
public class LinkElement implements Serializable{

	// Shared serialVersionUID constant.
	private static final long serialVersionUID = 123456789L;
	
	protected String mediatype;
    // The track, clip and group indexes are strings. Nothing here checks their range or whether
    // they are numbers.
    protected String trackindex;
    protected String clipindex;
    protected String groupindex;
    // This is a reference held as text. Nothing in this class resolves it to the clip it names.
    protected String linkclipref;
    
    /**
	 * Gets the value of the mediatype property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMediatype() {
		return mediatype;
	}

	/**
	 * Sets the value of the mediatype property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMediatype(String value) {
		this.mediatype = value;
	}

	/**
	 * Gets the value of the trackindex property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTrackindex() {
		return trackindex;
	}

	/**
	 * Sets the value of the trackindex property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTrackindex(String value) {
		this.trackindex = value;
	}

	/**
	 * Gets the value of the clipindex property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getClipindex() {
		return clipindex;
	}

	/**
	 * Sets the value of the clipindex property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setClipindex(String value) {
		this.clipindex = value;
	}

	/**
	 * Gets the value of the groupindex property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getGroupindex() {
		return groupindex;
	}

	/**
	 * Sets the value of the groupindex property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setGroupindex(String value) {
		this.groupindex = value;
	}

	/**
	 * Gets the value of the linkclipref property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLinkclipref() {
		return linkclipref;
	}

	/**
	 * Sets the value of the linkclipref property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLinkclipref(String value) {
		this.linkclipref = value;
	}

}
