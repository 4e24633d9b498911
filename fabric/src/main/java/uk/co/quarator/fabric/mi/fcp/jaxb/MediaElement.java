/*
 * Binds a media element for JAXB by field access, holding one optional video child and any number
 * of audio children, written video first then audio as propOrder sets.
 */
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
 * <p>Java class for the {@code media} element.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "video", "audios" })
@XmlRootElement(name = "media")
public class MediaElement implements Serializable {

	private static final long serialVersionUID = 123456789L;
	
	protected VideoElement video;
    
	// Each repeated audio element maps to one list entry under the name "audio", not the field
	// name.
	@XmlElement(name = "audio")
    protected List<AudioElement> audios;

	/**
	 * @return the video
	 */
	public VideoElement getVideo() {
		return video;
	}

	/**
	 * @param value the video to set
	 */
	public void setVideo(VideoElement value) {
		this.video = value;
	}
	
	/**
	 * @return the audios
	 */
	public List<AudioElement> getAudios() {
		// Creates the list on first call, so callers never get null and can add to the live list
		// directly.
		if (audios == null) {
			audios = new ArrayList<AudioElement>();
		}
		return this.audios;
	}
	
}
