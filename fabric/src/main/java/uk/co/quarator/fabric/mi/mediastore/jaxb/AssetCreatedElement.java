/*
 * Binds the assetCreated root element, whose single required assetID attribute UriAdapter converts
 * between text and java.net.URI. Every other attribute is collected into otherAttributes.
 */
package uk.co.quarator.fabric.mi.mediastore.jaxb;

import java.io.Serializable;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

import uk.co.quarator.fabric.mi.protocol.adapter.UriAdapter;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "assetCreatedType" )
@XmlRootElement( name = "assetCreated" )
public class AssetCreatedElement
        implements Serializable {
    private static final long serialVersionUID = 123456789L;

    /**
     * Marked required, yet setAssetID stores null unchecked, and on read JAXB writes the adapted
     * URI straight into the field without going through the setter.
     */
    @XmlAttribute( name = "assetID", required = true )
    @XmlJavaTypeAdapter( UriAdapter.class )
    protected URI assetID;
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    public URI getAssetID() {
        return assetID;
    }

    public void setAssetID( URI value ) {
        this.assetID = value;
    }

    /**
     * Returns the live map, not a copy, so entries put here are written out as extra attributes.
     */
    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }
}
