package uk.co.quarator.fabric.mi.mediastore.jaxb;

import java.io.Serializable;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBElement;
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

import uk.co.quarator.fabric.mi.common.jaxb.ListenersType;
import uk.co.quarator.fabric.mi.protocol.adapter.UriAdapter;

/**
 * <p>
 * Java class for subclipRequestType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "subclipRequestType", propOrder = { "subclips",
	"assertionListeners", "assertionRef", "assertion", "anies" })
@XmlRootElement(name = "subclipRequest")
public class SubclipRequestElement implements Serializable {

    // Shared with the other classes in the package; bump it if the serialized field set changes.
    private static final long serialVersionUID = 123456789L;
    // An element reference, so each list entry is bound through the SubclipElement root element in
    // the mediaStore namespace.
    @XmlElementRef(name = "subclip", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", type = SubclipElement.class)
    protected List<SubclipElement> subclips;
    // Wrapped in JAXBElement so that an absent element (null) can be told apart from one present
    // but empty or nil.
    @XmlElementRef(name = "assertionListeners", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", type = JAXBElement.class)
    protected JAXBElement<ListenersType> assertionListeners;
    @XmlElementRef(name = "assertionRef", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", type = JAXBElement.class)
    protected JAXBElement<ResourceReferenceType> assertionRef;
    // The assertion is written after assertionRef and before the anies list; propOrder fixes this
    // order in the output.
    @XmlElementRef(name = "assertion", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", type = AssertionElement.class)
    protected AssertionElement assertion;
    // Unknown child elements are collected here and written last, after every typed element in
    // propOrder.
    @XmlAnyElement
    protected List<Element> anies;
    // The URI is converted to and from text by UriAdapter, so a malformed value fails in that
    // adapter.
    @XmlAttribute(name = "newAssetID")
    @XmlJavaTypeAdapter(UriAdapter.class)
    protected URI newAssetID;
    // The only required attribute on this type; it maps to the schema dateTime type and is not
    // checked on set.
    @XmlAttribute(name = "until", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar until;
    // The Boolean flags are objects so that an absent attribute reads as null, not false; callers
    // must handle null.
    @XmlAttribute(name = "speculativeRequest")
    protected Boolean speculativeRequest;
    @XmlAttribute(name = "speculativeAssertion")
    protected Boolean speculativeAssertion;
    @XmlAttribute(name = "copyProtect")
    protected Boolean copyProtect;
    // Holds unbound attributes so they round-trip; initialised once, so the getter never returns
    // null.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the subclips property.
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the subclips property.
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getSubclips().add(newItem);
     * </pre>
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SubclipElement }
     * 
     * 
     */
    public List<SubclipElement> getSubclips() {
	// Created on first access, so an empty request still gives a usable list to add subclips to.
	if (subclips == null) {
	    subclips = new ArrayList<SubclipElement>();
	}
	// The live list is returned; changes to it appear in the next marshalled request.
	return subclips;
    }

    /**
     * Gets the value of the assertionListeners property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}
     *         {@link ListenersType }{@code >}
     * 
     */
    public JAXBElement<ListenersType> getAssertionListeners() {
	return assertionListeners;
    }

    /**
     * Sets the value of the assertionListeners property.
     * 
     * @param value
     *            allowed object is {@link JAXBElement }{@code <}
     *            {@link ListenersType }{@code >}
     * 
     */
    public void setAssertionListeners(JAXBElement<ListenersType> value) {
	this.assertionListeners = value;
    }

    /**
     * Gets the value of the assertionRef property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}
     *         {@link ResourceReferenceType }{@code >}
     * 
     */
    public JAXBElement<ResourceReferenceType> getAssertionRef() {
	return assertionRef;
    }

    /**
     * Sets the value of the assertionRef property.
     * 
     * @param value
     *            allowed object is {@link JAXBElement }{@code <}
     *            {@link ResourceReferenceType }{@code >}
     * 
     */
    public void setAssertionRef(JAXBElement<ResourceReferenceType> value) {
	this.assertionRef = value;
    }

    /**
     * Gets the value of the assertion property.
     * 
     * @return possible object is {@link AssertionElement }
     * 
     */
    public AssertionElement getAssertion() {
	return assertion;
    }

    /**
     * Sets the value of the assertion property.
     * 
     * @param value
     *            allowed object is {@link AssertionElement }
     * 
     */
    public void setAssertion(AssertionElement value) {
	this.assertion = value;
    }

    /**
     * Gets the value of the anies property.
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the anies property.
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getAnies().add(newItem);
     * </pre>
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Element }
     * {@link Element }
     * 
     * 
     */
    public List<Element> getAnies() {
	// Lazy creation keeps the field null until it is used, and the getter never returns null.
	if (anies == null) {
	    anies = new ArrayList<Element>();
	}
	return this.anies;
    }

    /**
     * Gets the value of the newAssetID property.
     * 
     * @return possible object is {@link URI }
     * 
     */
    public URI getNewAssetID() {
	return newAssetID;
    }

    /**
     * Sets the value of the newAssetID property.
     * 
     * @param value
     *            allowed object is {@link URI }
     * 
     */
    public void setNewAssetID(URI value) {
	this.newAssetID = value;
    }

    /**
     * Gets the value of the until property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getUntil() {
	return until;
    }

    /**
     * Sets the value of the until property.
     * 
     * @param value
     *            allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setUntil(XMLGregorianCalendar value) {
	this.until = value;
    }

    /**
     * Gets the value of the speculativeRequest property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isSpeculativeRequest() {
	// May return null when the attribute was absent, so unboxing it straight into a boolean
	// throws.
	return speculativeRequest;
    }

    /**
     * Sets the value of the speculativeRequest property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setSpeculativeRequest(Boolean value) {
	this.speculativeRequest = value;
    }

    /**
     * Gets the value of the speculativeAssertion property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isSpeculativeAssertion() {
	return speculativeAssertion;
    }

    /**
     * Sets the value of the speculativeAssertion property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setSpeculativeAssertion(Boolean value) {
	this.speculativeAssertion = value;
    }

    /**
     * Gets the value of the copyProtect property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isCopyProtect() {
	return copyProtect;
    }

    /**
     * Sets the value of the copyProtect property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setCopyProtect(Boolean value) {
	this.copyProtect = value;
    }

    /**
     * Gets a map that contains attributes that aren't bound to any typed
     * property on this class.
     * <p>
     * the map is keyed by the name of the attribute and the value is the string
     * value of the attribute.
     * <p>
     * the map returned by this method is live, and you can add new attribute by
     * updating the map directly. Because of this design, there's no setter.
     * 
     * 
     * @return always non-null
     */
    public Map<QName, String> getOtherAttributes() {
	return otherAttributes;
    }

}
