package uk.co.quarator.fabric.mi.mediastore.jaxb;

import java.io.Serializable;
import java.net.URI;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import uk.co.quarator.fabric.mi.protocol.adapter.UriAdapter;

/**
 * Declared with no namespace, unlike the healthcheck types, so the element and type live in the
 * default namespace.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadInfoType")
@XmlRootElement(name = "loadInfo")
public class LoadInfoElement implements Serializable {

    /**
     * Changing this value breaks Java deserialization of previously serialized instances.
     */
    private final static long serialVersionUID = 123456789L;
    /**
     * Optional; null means the assetId attribute is omitted.
     */
    @XmlAttribute(name = "assetId")
    @XmlJavaTypeAdapter(UriAdapter.class)
    protected URI assetId;

    /**
     * JAXB needs a no-argument constructor to create instances while unmarshalling.
     */
    public LoadInfoElement() {
        super();
    }

    /**
     * Gets the value of the assetId property.
     *
     * @return possible object is
     * {@link URI }
     */
    public URI getAssetId() {
        return assetId;
    }

    /**
     * Sets the value of the assetId property.
     *
     * @param value allowed object is
     *              {@link URI }
     */
    public void setAssetId(URI value) {
        this.assetId = value;
    }

}
