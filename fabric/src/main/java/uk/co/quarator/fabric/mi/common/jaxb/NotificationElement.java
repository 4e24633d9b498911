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
 * 
 * Java class for notificationType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="notificationType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10}occurance"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10}state"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10}status"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10}xmlBlock" minOccurs="0"/>
 *         &lt;any processContents='lax' maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="listenerID" use="required" type="{http://www.w3.org/2001/XMLSchema}anySimpleType" />
 *       &lt;attribute name="listenerHref" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
 *       &lt;attribute name="sourceHref" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
 *       &lt;attribute name="sourceID" use="required" type="{http://www.w3.org/2001/XMLSchema}anySimpleType" />
 *       &lt;attribute name="notificationID" use="required" type="{http://www.w3.org/2001/XMLSchema}anySimpleType" />
 *       &lt;attribute name="submitted" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
 *       &lt;anyAttribute/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "notificationType", propOrder = { "occurance", "state", "status", "xmlBlock", "anies" })
@XmlRootElement(name = "notification")
public class NotificationElement implements Serializable {

	// The same serialVersionUID value is used across the package.
	private static final long serialVersionUID = 123456789L;

	// The schema requires occurance, state and status, but nothing here checks for null; a missing
	// one is simply left out on output.
	@XmlElementRef(name = "occurance", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10", type = OccuranceElement.class)
	protected OccuranceElement occurance;

	@XmlElementRef(name = "state", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10", type = StateElement.class)
	protected StateElement state;

	@XmlElementRef(name = "status", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10", type = StatusElement.class)
	protected StatusElement status;

	// Optional; null leaves the xmlBlock element out.
	@XmlElementRef(name = "xmlBlock", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10", type = XmlBlockElement.class)
	protected XmlBlockElement xmlBlock;

	@XmlAnyElement
	protected List<Element> anies;

	// listenerID, sourceID and notificationID are anySimpleType in the schema, yet each is parsed
	// into a URI by UriAdapter, so the text must be acceptable to it.
	@XmlAttribute(name = "listenerID", required = true)
	@XmlJavaTypeAdapter(UriAdapter.class)
	protected URI listenerID;

	// The href attributes stay plain Strings and are not parsed the way the ID attributes are.
	@XmlAttribute(name = "listenerHref")
	@XmlSchemaType(name = "anyURI")
	protected String listenerHref;

	@XmlAttribute(name = "sourceHref")
	@XmlSchemaType(name = "anyURI")
	protected String sourceHref;

	@XmlAttribute(name = "sourceID", required = true)
	@XmlJavaTypeAdapter(UriAdapter.class)
	protected URI sourceID;

	@XmlAttribute(name = "notificationID", required = true)
	@XmlJavaTypeAdapter(UriAdapter.class)
	protected URI notificationID;

	// Optional timestamp; null means the attribute was not present.
	@XmlAttribute(name = "submitted")
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar submitted;

	// Unbound attributes are kept here so they come back out on marshalling.
	@XmlAnyAttribute
	private Map<QName, String> otherAttributes = new HashMap<QName, String>();

	/**
	 * Gets the value of the occurance property.
	 * 
	 * @return possible object is {@link OccuranceElement }
	 * 
	 */
	public OccuranceElement getOccurance() {
		return occurance;
	}

	/**
	 * Sets the value of the occurance property.
	 * 
	 * @param value
	 *            allowed object is {@link OccuranceElement }
	 * 
	 */
	public void setOccurance(OccuranceElement value) {
		this.occurance = value;
	}

	/**
	 * Gets the value of the state property.
	 * 
	 * @return possible object is {@link StateElement }
	 * 
	 */
	public StateElement getState() {
		return state;
	}

	/**
	 * Sets the value of the state property.
	 * 
	 * @param value
	 *            allowed object is {@link StateElement }
	 * 
	 */
	public void setState(StateElement value) {
		this.state = value;
	}

	/**
	 * Gets the value of the status property.
	 * 
	 * @return possible object is {@link StatusElement }
	 * 
	 */
	public StatusElement getStatus() {
		return status;
	}

	/**
	 * Sets the value of the status property.
	 * 
	 * @param value
	 *            allowed object is {@link StatusElement }
	 * 
	 */
	public void setStatus(StatusElement value) {
		this.status = value;
	}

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
		// Lazily created so the getter always returns a non-null, live list.
		if (anies == null) {
			anies = new ArrayList<Element>();
		}
		return this.anies;
	}

	/**
	 * Gets the value of the listenerID property.
	 * 
	 * @return possible object is {@link URI }
	 * 
	 */
	public URI getListenerID() {
		// May be null on a hand-built object even though the attribute is required.
		return listenerID;
	}

	/**
	 * Sets the value of the listenerID property.
	 * 
	 * @param value
	 *            allowed object is {@link URI }
	 * 
	 */
	public void setListenerID(URI value) {
		this.listenerID = value;
	}

	/**
	 * Gets the value of the listenerHref property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getListenerHref() {
		return listenerHref;
	}

	/**
	 * Sets the value of the listenerHref property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setListenerHref(String value) {
		this.listenerHref = value;
	}

	/**
	 * Gets the value of the sourceHref property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSourceHref() {
		return sourceHref;
	}

	/**
	 * Sets the value of the sourceHref property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSourceHref(String value) {
		this.sourceHref = value;
	}

	/**
	 * Gets the value of the sourceID property.
	 * 
	 * @return possible object is {@link URI }
	 * 
	 */
	public URI getSourceID() {
		return sourceID;
	}

	/**
	 * Sets the value of the sourceID property.
	 * 
	 * @param value
	 *            allowed object is {@link URI }
	 * 
	 */
	public void setSourceID(URI value) {
		this.sourceID = value;
	}

	/**
	 * Gets the value of the notificationID property.
	 * 
	 * @return possible object is {@link URI }
	 * 
	 */
	public URI getNotificationID() {
		return notificationID;
	}

	/**
	 * Sets the value of the notificationID property.
	 * 
	 * @param value
	 *            allowed object is {@link URI }
	 * 
	 */
	public void setNotificationID(URI value) {
		this.notificationID = value;
	}

	/**
	 * Gets the value of the submitted property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getSubmitted() {
		return submitted;
	}

	/**
	 * Sets the value of the submitted property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setSubmitted(XMLGregorianCalendar value) {
		this.submitted = value;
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
