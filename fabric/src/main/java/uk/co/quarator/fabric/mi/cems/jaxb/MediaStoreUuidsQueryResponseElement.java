/*
 * Binds the mediaStoreUuidsQueryResponse root element: a list of MediaAssetResponseElement
 * children plus a required integer representation attribute. The attribute has the same shape as
 * the one on MediaStoreUuidsQueryElement. Each child pairs one folder item URI with its media
 * store URIs.
 */
package uk.co.quarator.fabric.mi.cems.jaxb;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "mediaAssetResponses"
})
@XmlRootElement(name = "mediaStoreUuidsQueryResponse")
public class MediaStoreUuidsQueryResponseElement   implements Serializable{
	private final static long serialVersionUID = 123456789L;
    // Children are matched by reference to MediaAssetResponseElement's root declaration and
    // written in list order.
    @XmlElementRef(name = "mediaAssetResponse", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", type = MediaAssetResponseElement.class)
    protected List<MediaAssetResponseElement> mediaAssetResponses;
    // BigInteger avoids overflow for large values. It is marked required but remains null until
    // setRepresentation is called.
    @XmlAttribute(name = "representation", required = true)
    protected BigInteger representation;

    // Lazily creates and returns the live list for in-place population.
    public List<MediaAssetResponseElement> getMediaAssetResponses() {
        if (mediaAssetResponses == null) {
            mediaAssetResponses = new ArrayList<MediaAssetResponseElement>();
        }
        return this.mediaAssetResponses;
    }

    public BigInteger getRepresentation() {
        return representation;
    }

    public void setRepresentation(BigInteger value) {
        this.representation = value;
    }

}
