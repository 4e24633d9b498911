package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * Represents an essence format in a timeline identified by id attribute.
 * 
 * <p>
 * Java class for timelineFormatType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="timelineFormatType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}editRate" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}dropFrameIndicator" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}editRateType" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}audioBitDepth" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="id" type="{http://www.w3.org/2001/XMLSchema}long" />
 *       &lt;anyAttribute/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "timelineFormatType", propOrder = { "editRate", "dropFrameIndicator", "editRateType", "audioBitDepth" })
public class TimelineFormatType implements Serializable {

	private static final long								serialVersionUID	= 123456789L;

	// All four child elements are optional; each wrapper is null when its element is absent, and
	// propOrder fixes the output order editRate, dropFrameIndicator, editRateType, audioBitDepth.
	@XmlElementRef(name = "editRate", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
	protected JAXBElement<ReferentialData>					editRate;
	// The Boolean is wrapped so an absent element (null field) differs from a present false value.
	@XmlElementRef(name = "dropFrameIndicator", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
	protected JAXBElement<Boolean>	dropFrameIndicator;
	@XmlElementRef(name = "editRateType", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
	protected JAXBElement<ReferentialData>					editRateType;
	@XmlElementRef(name = "audioBitDepth", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
	protected JAXBElement<ReferentialData>					audioBitDepth;
	// Boxed Long, so an omitted id stays null rather than reading as 0, and is not written back on
	// marshal.
	@XmlAttribute(name = "id")
	protected Long											id;
	// Holds unbound attributes of timelineFormatType so they are kept on round trip.
	@XmlAnyAttribute
	private Map<QName, String>								otherAttributes		= new HashMap();

	/**
	 * Gets the value of the editRate property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}
	 * 
	 */
	public JAXBElement<ReferentialData> getEditRate() {
		return editRate;
	}

	/**
	 * Sets the value of the editRate property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}
	 * 
	 */
	public void setEditRate(JAXBElement<ReferentialData> value) {
		this.editRate = value;
	}

	/**
	 * Gets the value of the dropFrameIndicator property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link Boolean }{@code >}
	 * 
	 */
	public JAXBElement<Boolean> getDropFrameIndicator() {
		return dropFrameIndicator;
	}

	/**
	 * Sets the value of the dropFrameIndicator property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link Boolean }{@code >}
	 * 
	 */
	public void setDropFrameIndicator(JAXBElement<Boolean> value) {
		this.dropFrameIndicator = value;
	}

	/**
	 * Gets the value of the editRateType property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}
	 * 
	 */
	public JAXBElement<ReferentialData> getEditRateType() {
		return editRateType;
	}

	/**
	 * Sets the value of the editRateType property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}
	 * 
	 */
	public void setEditRateType(JAXBElement<ReferentialData> value) {
		this.editRateType = value;
	}

	/**
	 * Gets the value of the audioBitDepth property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}
	 * 
	 */
	public JAXBElement<ReferentialData> getAudioBitDepth() {
		return audioBitDepth;
	}

	/**
	 * Sets the value of the audioBitDepth property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}
	 * 
	 */
	public void setAudioBitDepth(JAXBElement<ReferentialData> value) {
		this.audioBitDepth = value;
	}

	/**
	 * Gets the value of the id property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getId() {
		// Returns null when the id attribute was absent; unboxing the result without a check
		// throws NullPointerException.
		return id;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setId(Long value) {
		this.id = value;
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
