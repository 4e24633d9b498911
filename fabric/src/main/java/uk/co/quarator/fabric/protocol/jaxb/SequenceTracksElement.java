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
 * The ordered set of tracks of which the sequence is composed.
 * 
 * <p>
 * Java class for sequenceTracks element declaration.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;element name="sequenceTracks">
 *   &lt;complexType>
 *     &lt;complexContent>
 *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *         &lt;sequence>
 *           &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}track" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;/sequence>
 *         &lt;anyAttribute/>
 *       &lt;/restriction>
 *     &lt;/complexContent>
 *   &lt;/complexType>
 * &lt;/element>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sequenceTracksType", propOrder = { "tracks" })
@XmlRootElement(name = "sequenceTracks")
public class SequenceTracksElement implements Serializable {

	private static final long				serialVersionUID	= 123456789L;

	// XmlElementRef with type TrackElement means each entry is matched through that class's root
	// element name, and list order follows document order.
	@XmlElementRef(name = "track", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = TrackElement.class)
	protected List<TrackElement> tracks;

	// Holds unbound attributes of sequenceTracks so they are kept on round trip.
	@XmlAnyAttribute
	private Map<QName, String>				otherAttributes		= new HashMap();

	/**
	 * Gets the value of the tracks property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the tracks property.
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
	 * Objects of the following type(s) are allowed in the list {@link TrackElement }
	 * 
	 * 
	 * @return always non-null
	 * 
	 */
	public List<TrackElement> getTracks() {
		// Created lazily so the getter never returns null; an empty list marshals no track
		// elements.
		if (tracks == null) {
			tracks = new ArrayList<TrackElement>();
		}
		return this.tracks;
	}

	/**
	 * Gets a map that contains attributes that aren't bound to any typed property on this class.
	 * 
	 * <p>
	 * the map is keyed by the name of the attribute and the value is the string value of the attribute.
	 * 
	 * the map returned by this method is live, and you can add new attribute by updating the map directly. Because of this design, there's no setter.
	 * 
	 * 
	 * @return always non-null
	 */
	public Map<QName, String> getOtherAttributes() {
		return otherAttributes;
	}

}
