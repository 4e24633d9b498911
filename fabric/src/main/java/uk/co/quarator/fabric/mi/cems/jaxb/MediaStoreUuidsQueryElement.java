/*
 * Binds the mediaStoreUuidsQuery root element. It holds a list of folderItemUuid child elements,
 * each a JAXBElement<URI>, and a required integer representation attribute. Its shape matches
 * MediaStoreUuidsQueryResponseElement, which carries the same representation attribute and one
 * mediaAssetResponse per folder item.
 */
package uk.co.quarator.fabric.mi.cems.jaxb;

import java.io.Serializable;
import java.math.BigInteger;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "folderItemUuids"
})
@XmlRootElement(name = "mediaStoreUuidsQuery")
public class MediaStoreUuidsQueryElement   implements Serializable{
	private final static long serialVersionUID = 123456789L;
    // Each entry must be a JAXBElement named folderItemUuid in the cems namespace, so the
    // reference can match it on write.
    @XmlElementRef(name = "folderItemUuid", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", type = JAXBElement.class)
    protected List<JAXBElement<URI>> folderItemUuids;
    // BigInteger lets any integer the document holds map without overflow. It is marked required
    // yet stays null until set.
    @XmlAttribute(name = "representation", required = true)
    protected BigInteger representation;


    // Lazily creates the live list; callers add the wrapped URIs here.
    public List<JAXBElement<URI>> getFolderItemUuids() {
        if (folderItemUuids == null) {
            folderItemUuids = new ArrayList<JAXBElement<URI>>();
        }
        return this.folderItemUuids;
    }


    public BigInteger getRepresentation() {
        return representation;
    }


    public void setRepresentation(BigInteger value) {
        this.representation = value;
    }

}
