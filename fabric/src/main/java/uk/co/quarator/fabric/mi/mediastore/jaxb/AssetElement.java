/*
 * Binds the asset root element, which carries one required assetID attribute mapped to
 * java.net.URI through UriAdapter, with any further attributes kept in otherAttributes. It has the
 * same shape as the asset-created type but its own element and type names, so JAXB tells the two
 * apart by element name alone.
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
@XmlType( name = "assetType" )
@XmlRootElement( name = "asset" )
public class AssetElement
        implements Serializable {
    private static final long serialVersionUID = 123456789L;

    /**
     * UriAdapter handles the text-to-URI conversion in both directions, and JAXB sets the field
     * directly, bypassing setAssetID.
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
     * Created with the object and never replaced, so the map returned here can be filled before
     * marshalling.
     */
    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }
}
