/*
 * Binds the assetResponse root element: an optional accessor element and an optional placement
 * reference, written in that order, plus a required assetID attribute that UriAdapter converts to
 * URI. JAXB sets the fields directly on read and leaves out either element whose field is null on
 * write. Attributes not matched to assetID are kept in otherAttributes.
 */
package uk.co.quarator.fabric.mi.mediastore.jaxb;

import java.io.Serializable;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

import uk.co.quarator.fabric.mi.protocol.adapter.UriAdapter;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "assetResponceType", propOrder = { "accessor", "placementRef" } )
@XmlRootElement( name = "assetResponse" )
public class AssetResponseElement
        implements Serializable {
    private static final long serialVersionUID = 123456789L;

    // Bound through its own root element class, so the element name comes from that class rather
    // than from a JAXBElement wrapper as it does for placementRef.
    @XmlElementRef( name = "accessor", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", type = AccessorElement.class )
    protected AccessorElement accessor;
    // The wrapper holds the element name and namespace along with the ResourceReferenceType value;
    // null leaves the element out.
    @XmlElementRef( name = "placementRef", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", type = JAXBElement.class )
    protected JAXBElement<ResourceReferenceType> placementRef;
    // Marked required, though setAssetID accepts null without a check.
    @XmlAttribute( name = "assetID", required = true )
    @XmlJavaTypeAdapter( UriAdapter.class )
    protected URI assetID;
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    public AccessorElement getAccessor() {
        return accessor;
    }

    public void setAccessor( AccessorElement value ) {
        this.accessor = value;
    }

    public JAXBElement<ResourceReferenceType> getPlacementRef() {
        return placementRef;
    }

    public void setPlacementRef( JAXBElement<ResourceReferenceType> value ) {
        this.placementRef = value;
    }

    public URI getAssetID() {
        return assetID;
    }

    public void setAssetID( URI value ) {
        this.assetID = value;
    }

    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }
}
