/*
 * Binds the assertionRequestType schema type so JAXB can read and write an assertion request. The
 * request holds a listeners element, an assertion reference, an embedded assertion and any extra
 * elements, plus a required until timestamp and two optional speculative flags. With field access
 * JAXB fills the fields directly, so the accessors serve application code only and do no checks.
 * Child elements are written in the propOrder sequence, and any attribute not bound to a field
 * lands in otherAttributes.
 */
package uk.co.quarator.fabric.mi.mediastore.jaxb;

import java.io.Serializable;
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
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

import uk.co.quarator.fabric.mi.common.jaxb.ListenersType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "assertionRequestType", propOrder = { "assertionListeners", "assertionRef", "assertion", "anies" } )
public class AssertionRequestType
        implements Serializable {
    // Changing this value makes instances serialized before the change fail to deserialize with
    // InvalidClassException.
    private static final long serialVersionUID = 123456789L;

    // Held as a JAXBElement so the element name and namespace travel with the value; null leaves
    // the element out when writing.
    @XmlElementRef( name = "assertionListeners", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", type = JAXBElement.class )
    protected JAXBElement<ListenersType> assertionListeners;
    @XmlElementRef( name = "assertionRef", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", type = JAXBElement.class )
    protected JAXBElement<ResourceReferenceType> assertionRef;
    @XmlElementRef( name = "assertion", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", type = AssertionElement.class )
    protected AssertionElement assertion;
    // Catches every child element not bound to the three fields above as DOM elements, so unknown
    // content survives a read and write round trip.
    @XmlAnyElement
    protected List<Element> anies;
    // Marked required, yet neither the field nor setUntil rejects null.
    @XmlAttribute( name = "until", required = true )
    @XmlSchemaType( name = "dateTime" )
    protected XMLGregorianCalendar until;
    // Boxed so that null can mean the attribute was absent, as distinct from an explicit false.
    @XmlAttribute( name = "speculativeRequest" )
    protected Boolean speculativeRequest;
    @XmlAttribute( name = "speculativeAssertion" )
    protected Boolean speculativeAssertion;
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    public JAXBElement<ListenersType> getAssertionListeners() {
        return assertionListeners;
    }

    public void setAssertionListeners( JAXBElement<ListenersType> value ) {
        this.assertionListeners = value;
    }

    public JAXBElement<ResourceReferenceType> getAssertionRef() {
        return assertionRef;
    }

    public void setAssertionRef( JAXBElement<ResourceReferenceType> value ) {
        this.assertionRef = value;
    }

    public AssertionElement getAssertion() {
        return assertion;
    }

    public void setAssertion( AssertionElement value ) {
        this.assertion = value;
    }

    // Creates the list on first use and returns that live list on every call; there is no setter,
    // so callers add or remove elements through it.
    public List<Element> getAnies() {
        if ( anies == null ) {
            anies = new ArrayList<Element>();
        }
        return this.anies;
    }

    public XMLGregorianCalendar getUntil() {
        return until;
    }

    public void setUntil( XMLGregorianCalendar value ) {
        this.until = value;
    }

    // Returns null when the attribute was absent, and unboxing that into a boolean throws
    // NullPointerException.
    public Boolean isSpeculativeRequest() {
        return speculativeRequest;
    }

    public void setSpeculativeRequest( Boolean value ) {
        this.speculativeRequest = value;
    }

    public Boolean isSpeculativeAssertion() {
        return speculativeAssertion;
    }

    public void setSpeculativeAssertion( Boolean value ) {
        this.speculativeAssertion = value;
    }

    // Returns the live map, not a copy, so entries put here are written as extra attributes.
    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }
}
