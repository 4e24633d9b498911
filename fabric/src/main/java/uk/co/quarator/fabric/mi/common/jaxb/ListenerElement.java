package uk.co.quarator.fabric.mi.common.jaxb;

import java.io.Serializable;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

import uk.co.quarator.fabric.mi.protocol.adapter.UriAdapter;

/**
 * Fabric Listener Model
 * 
 * 
 * Java class for listenerType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="listenerType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10}xmlBlock" minOccurs="0"/>
 *         &lt;any processContents='lax' maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="callbackURI" use="required" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
 *       &lt;attribute name="state" type="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10}listenerStateType" />
 *       &lt;attribute name="lastSuccessfulDelivery" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
 *       &lt;attribute name="numberOfSuccessfulDeliveries" type="{http://www.w3.org/2001/XMLSchema}unsignedInt" />
 *       &lt;attribute name="numberOfSequentialDeliveryFailures" type="{http://www.w3.org/2001/XMLSchema}unsignedInt" />
 *       &lt;attribute ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10}id use="required""/>
 *       &lt;attribute ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10}href"/>
 *       &lt;attribute ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10}last-modified"/>
 *       &lt;attribute ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10}entity-tag"/>
 *       &lt;attribute ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10}created"/>
 *       &lt;anyAttribute/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "listenerType", propOrder = { "xmlBlock", "anies" })
@XmlRootElement(name = "listener")
public class ListenerElement implements Serializable {

	// Same serialVersionUID value as the other classes in this package.
	private static final long serialVersionUID = 123456789L;

	@XmlElementRef(name = "xmlBlock", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10", type = XmlBlockElement.class)
	protected XmlBlockElement xmlBlock;

	@XmlAnyElement
	protected List<Element> anies;

	// Required by the schema, yet held as a plain String with no URI parsing; JAXB does not reject
	// a null here when writing unless schema validation is turned on.
	@XmlAttribute(name = "callbackURI", required = true)
	@XmlSchemaType(name = "anyURI")
	protected String callbackURI;

	// Null when the attribute is absent; values outside active, inactive and closed do not map to
	// a constant.
	@XmlAttribute(name = "state")
	protected ListenerStateType state;

	@XmlAttribute(name = "lastSuccessfulDelivery")
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar lastSuccessfulDelivery;

	// Long rather than Integer because unsignedInt runs up to 4294967295, which does not fit in an
	// int.
	@XmlAttribute(name = "numberOfSuccessfulDeliveries")
	@XmlSchemaType(name = "unsignedInt")
	protected Long numberOfSuccessfulDeliveries;

	// Also Long for the unsignedInt range; null means the attribute was absent, not zero.
	@XmlAttribute(name = "numberOfSequentialDeliveryFailures")
	@XmlSchemaType(name = "unsignedInt")
	protected Long numberOfSequentialDeliveryFailures;

	// Namespace-qualified, unlike callbackURI and state. Text is converted to and from
	// java.net.URI by UriAdapter, so what the adapter does with bad input decides what happens
	// here.
	@XmlAttribute(name = "id", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10", required = true)
	@XmlJavaTypeAdapter(UriAdapter.class)
	protected URI id;

	// Kept as a String, so it is not checked against URI syntax the way id is.
	@XmlAttribute(name = "href", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10")
	@XmlSchemaType(name = "anyURI")
	protected String href;

	// The attribute name has a hyphen, so the Java field name differs from it; the mapping comes
	// from the annotation.
	@XmlAttribute(name = "last-modified", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10")
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar lastModified;

	@XmlAttribute(name = "entity-tag", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10")
	protected String entityTag;

	@XmlAttribute(name = "created", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10")
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar created;

	// Any other attribute, including those from foreign namespaces, is kept here by qualified
	// name.
	@XmlAnyAttribute
	private Map<QName, String> otherAttributes = new HashMap<QName, String>();

	/**
	 * Gets the value of the xmlBlock property.
	 * 
	 * @return possible object is {@link XmlBlockElement }
	 * 
	 */
	public XmlBlockElement getXmlBlock() {
		return xmlBlock;
	}

	/**
	 * Sets the value of the xmlBlock property.
	 * 
	 * @param value
	 *            allowed object is {@link XmlBlockElement }
	 * 
	 */
	public void setXmlBlock(XmlBlockElement value) {
		this.xmlBlock = value;
	}

	/**
	 * Gets the value of the anies property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
	 * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
	 * the anies property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
     *    getAnies().add(newItem);
     * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Element }
	 * 
	 * 
	 */
	public List<Element> getAnies() {
		// Created on first access; an element with no extra children keeps null until then.
		if (anies == null) {
			anies = new ArrayList<Element>();
		}
		return this.anies;
	}

	/**
	 * Gets the value of the callbackURI property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCallbackURI() {
		// May be null on an object built by hand, even though the schema marks the attribute as
		// required.
		return callbackURI;
	}

	/**
	 * Sets the value of the callbackURI property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCallbackURI(String value) {
		this.callbackURI = value;
	}

	/**
	 * Gets the value of the state property.
	 * 
	 * @return possible object is {@link ListenerStateType }
	 * 
	 */
	public ListenerStateType getState() {
		return state;
	}

	/**
	 * Sets the value of the state property.
	 * 
	 * @param value
	 *            allowed object is {@link ListenerStateType }
	 * 
	 */
	public void setState(ListenerStateType value) {
		this.state = value;
	}

	/**
	 * Gets the value of the lastSuccessfulDelivery property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getLastSuccessfulDelivery() {
		return lastSuccessfulDelivery;
	}

	/**
	 * Sets the value of the lastSuccessfulDelivery property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setLastSuccessfulDelivery(XMLGregorianCalendar value) {
		this.lastSuccessfulDelivery = value;
	}

	/**
	 * Gets the value of the numberOfSuccessfulDeliveries property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getNumberOfSuccessfulDeliveries() {
		// Null when the attribute was absent; treat that as unknown, not as zero.
		return numberOfSuccessfulDeliveries;
	}

	/**
	 * Sets the value of the numberOfSuccessfulDeliveries property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setNumberOfSuccessfulDeliveries(Long value) {
		this.numberOfSuccessfulDeliveries = value;
	}

	/**
	 * Gets the value of the numberOfSequentialDeliveryFailures property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getNumberOfSequentialDeliveryFailures() {
		return numberOfSequentialDeliveryFailures;
	}

	/**
	 * Sets the value of the numberOfSequentialDeliveryFailures property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setNumberOfSequentialDeliveryFailures(Long value) {
		this.numberOfSequentialDeliveryFailures = value;
	}

	/**
	 * Gets the value of the id property.
	 * 
	 * @return possible object is {@link URI }
	 * 
	 */
	public URI getId() {
		return id;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 * @param value
	 *            allowed object is {@link URI }
	 * 
	 */
	public void setId(URI value) {
		this.id = value;
	}

	/**
	 * Gets the value of the href property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHref() {
		return href;
	}

	/**
	 * Sets the value of the href property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHref(String value) {
		this.href = value;
	}

	/**
	 * Gets the value of the lastModified property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getLastModified() {
		return lastModified;
	}

	/**
	 * Sets the value of the lastModified property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setLastModified(XMLGregorianCalendar value) {
		this.lastModified = value;
	}

	/**
	 * Gets the value of the entityTag property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEntityTag() {
		return entityTag;
	}

	/**
	 * Sets the value of the entityTag property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEntityTag(String value) {
		this.entityTag = value;
	}

	/**
	 * Gets the value of the created property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getCreated() {
		return created;
	}

	/**
	 * Sets the value of the created property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setCreated(XMLGregorianCalendar value) {
		this.created = value;
	}

	/**
	 * Gets a map that contains attributes that aren't bound to any typed property on this class.
	 * 
	 * <p>
	 * the map is keyed by the name of the attribute and the value is the string value of the attribute.
	 * 
	 * the map returned by this method is live, and you can add new attribute by updating the map directly. Because of
	 * this design, there's no setter.
	 * 
	 * 
	 * @return always non-null
	 */
	public Map<QName, String> getOtherAttributes() {
		return otherAttributes;
	}

}
