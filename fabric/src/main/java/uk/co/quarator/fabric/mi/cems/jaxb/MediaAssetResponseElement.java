/*
 * Binds one mediaAssetResponse. A required folderItemUuid URI attribute sits alongside a list of
 * mediaStoreUuid child elements, each held as a JAXBElement<URI> so the element name travels with
 * the value. MediaStoreUuidsQueryResponseElement holds a list of these, one per folder item.
 */
package uk.co.quarator.fabric.mi.cems.jaxb;

import java.io.Serializable;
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
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import uk.co.quarator.fabric.mi.protocol.adapter.UriAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "mediaStoreUuids"
})
@XmlRootElement(name = "mediaAssetResponse")
public class MediaAssetResponseElement   implements Serializable{
	private final static long serialVersionUID = 123456789L;
    // To add an entry, wrap a URI in a JAXBElement named mediaStoreUuid in the cems namespace; the
    // reference matches children by that name.
    @XmlElementRef(name = "mediaStoreUuid", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", type = JAXBElement.class)
    protected List<JAXBElement<URI>> mediaStoreUuids;
    @XmlAttribute(name = "folderItemUuid", required = true)
    @XmlJavaTypeAdapter(UriAdapter.class)
    protected URI folderItemUuid;

    // Lazily creates and returns the live list, so an empty response yields an empty list rather
    // than null.
    public List<JAXBElement<URI>> getMediaStoreUuids() {
        if (mediaStoreUuids == null) {
            mediaStoreUuids = new ArrayList<JAXBElement<URI>>();
        }
        return this.mediaStoreUuids;
    }

    public URI getFolderItemUuid() {
        return folderItemUuid;
    }

    public void setFolderItemUuid(URI value) {
        this.folderItemUuid = value;
    }

}
