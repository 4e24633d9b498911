package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * Indicates the number of entities associated with the specified project in each archive state.
 * 
 * <p>
 * Java class for projectStatistic element declaration.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;element name="projectStatistic">
 *   &lt;complexType>
 *     &lt;complexContent>
 *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *         &lt;sequence>
 *           &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}archiveStateSubmitted" minOccurs="0"/>
 *           &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}archiveStateNotRequested" minOccurs="0"/>
 *           &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}archiveStateRejected" minOccurs="0"/>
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
@XmlType(name = "projectStatisticType", propOrder = { "archiveStateSubmitted", "archiveStateNotRequested", "archiveStateRejected" })
@XmlRootElement(name = "projectStatistic")
public class ProjectStatisticElement implements Serializable {

	// Every class in this package declares the same serialVersionUID, so changing one class's
	// fields does not change its serialized version id and old streams may still be read into the
	// new shape.
	private static final long		serialVersionUID	= 123456789L;

	// JAXBElement wrappers tell an absent element (null field) apart from an element present with
	// xsi:nil, which a bare Integer could not express.
	@XmlElementRef(name = "archiveStateSubmitted", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
	protected JAXBElement<Integer> archiveStateSubmitted;
	@XmlElementRef(name = "archiveStateNotRequested", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
	protected JAXBElement<Integer>	archiveStateNotRequested;
	@XmlElementRef(name = "archiveStateRejected", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
	protected JAXBElement<Integer>	archiveStateRejected;

	// Collects any attribute on projectStatistic that is not a bound property, so unknown
	// attributes survive an unmarshal and remarshal round trip.
	@XmlAnyAttribute
	private Map<QName, String>		otherAttributes	= new HashMap();

	/**
	 * Indicates the number of entities in this project currently in the submitted archive state.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link Integer }{@code >}
	 * 
	 */
	public JAXBElement<Integer> getArchiveStateSubmitted() {
		// Returns null when the archiveStateSubmitted element was absent; callers must check both
		// the wrapper and its value.
		return archiveStateSubmitted;
	}

	/**
	 * Sets the value of the archiveStateSubmitted property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link Integer }{@code >}
	 * 
	 */
	public void setArchiveStateSubmitted(JAXBElement<Integer> value) {
		this.archiveStateSubmitted = value;
	}

	/**
	 * Indicates the number of entities in this project currently in the not requested archive state.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link Integer }{@code >}
	 * 
	 */
	public JAXBElement<Integer> getArchiveStateNotRequested() {
		return archiveStateNotRequested;
	}

	/**
	 * Sets the value of the archiveStateNotRequested property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link Integer }{@code >}
	 * 
	 */
	public void setArchiveStateNotRequested(JAXBElement<Integer> value) {
		this.archiveStateNotRequested = value;
	}

	/**
	 * Indicates the number of entities in this project currently in the rejected archive state.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link Integer }{@code >}
	 * 
	 */
	public JAXBElement<Integer> getArchiveStateRejected() {
		return archiveStateRejected;
	}

	/**
	 * Sets the value of the archiveStateRejected property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link Integer }{@code >}
	 * 
	 */
	public void setArchiveStateRejected(JAXBElement<Integer> value) {
		this.archiveStateRejected = value;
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
