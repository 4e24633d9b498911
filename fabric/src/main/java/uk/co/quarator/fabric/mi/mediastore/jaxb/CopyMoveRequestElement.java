/*
 * Binds the copyMoveRequest root element: a source placement reference, a destination placement
 * reference and any extra elements, written in that order. It also has a required assertionID
 * attribute that UriAdapter maps to URI. JAXB fills the fields directly; the two references are
 * JAXBElement wrappers that keep their element names, and the extra-element list is created on the
 * first call to getAnies. Unmatched attributes are kept in otherAttributes.
 */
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
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

import uk.co.quarator.fabric.mi.protocol.adapter.UriAdapter;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "copyMoveRequestType", propOrder = { "sourcePlacementRef", "destinationPlacementRef", "anies" } )
@XmlRootElement( name = "copyMoveRequest" )
public class CopyMoveRequestElement
        implements Serializable {
    private static final long serialVersionUID = 123456789L;

    // Source and destination share the ResourceReferenceType value type and differ only by the
    // element name the JAXBElement carries, which is how a reader tells them apart.
    @XmlElementRef( name = "sourcePlacementRef", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", type = JAXBElement.class )
    protected JAXBElement<ResourceReferenceType> sourcePlacementRef;
    @XmlElementRef( name = "destinationPlacementRef", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", type = JAXBElement.class )
    protected JAXBElement<ResourceReferenceType> destinationPlacementRef;
    @XmlAnyElement
    protected List<Element> anies;
    // The request names its assertion by a URI ID instead of embedding it; the attribute is marked
    // required, though setAssertionID accepts null.
    @XmlAttribute( name = "assertionID", required = true )
    @XmlJavaTypeAdapter( UriAdapter.class )
    protected URI assertionID;
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    public JAXBElement<ResourceReferenceType> getSourcePlacementRef() {
        return sourcePlacementRef;
    }

    public void setSourcePlacementRef( JAXBElement<ResourceReferenceType> value ) {
        this.sourcePlacementRef = value;
    }

    public JAXBElement<ResourceReferenceType> getDestinationPlacementRef() {
        return destinationPlacementRef;
    }

    public void setDestinationPlacementRef( JAXBElement<ResourceReferenceType> value ) {
        this.destinationPlacementRef = value;
    }

    // Creates the list on first call and returns the live list, so extra elements are added
    // through it.
    public List<Element> getAnies() {
        if ( anies == null ) {
            anies = new ArrayList<Element>();
        }
        return this.anies;
    }

    public URI getAssertionID() {
        return assertionID;
    }

    public void setAssertionID( URI value ) {
        this.assertionID = value;
    }

    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }
}
