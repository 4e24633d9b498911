package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * <p>Java class for mediaAssetRenditionTracksType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="mediaAssetRenditionTracksType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}mediaAssetRenditionTrack" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mediaAssetRenditionTracksType", propOrder = {
    "mediaAssetRenditionTracks"
})
@XmlRootElement(name = "mediaAssetRenditionTracks")
public class MediaAssetRenditionTracksElement
    implements Serializable
{

	// This class shares the package-wide serialVersionUID.
	private static final long serialVersionUID = 123456789L;
	// Items are bound directly by their root element class, so the list needs no JAXBElement
	// wrappers.
	@XmlElementRef(name = "mediaAssetRenditionTrack", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = MediaAssetRenditionTrackElement.class)
    protected List<MediaAssetRenditionTrackElement> mediaAssetRenditionTracks;
    // Unbound attributes on the tracks container are kept here.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the mediaAssetRenditionTracks property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the mediaAssetRenditionTracks property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMediaAssetRenditionTracks().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MediaAssetRenditionTrackElement }
     * 
     * 
     */
    public List<MediaAssetRenditionTrackElement> getMediaAssetRenditionTracks() {
        // The list is created lazily, so an element with no tracks and a list left empty marshal
        // the same way.
        if (mediaAssetRenditionTracks == null) {
            mediaAssetRenditionTracks = new ArrayList<MediaAssetRenditionTrackElement>();
        }
        // The live list is returned; changes made to it are marshalled.
        return this.mediaAssetRenditionTracks;
    }

    /**
     * Gets a map that contains attributes that aren't bound to any typed property on this class.
     * 
     * <p>
     * the map is keyed by the name of the attribute and 
     * the value is the string value of the attribute.
     * 
     * the map returned by this method is live, and you can add new attribute
     * by updating the map directly. Because of this design, there's no setter.
     * 
     * 
     * @return
     *     always non-null
     */
    public Map<QName, String> getOtherAttributes() {
        // The map is returned live and is never null.
        return otherAttributes;
    }

}
