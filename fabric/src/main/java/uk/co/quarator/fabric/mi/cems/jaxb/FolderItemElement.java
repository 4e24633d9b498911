package uk.co.quarator.fabric.mi.cems.jaxb;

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
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

import uk.co.quarator.fabric.mi.common.jaxb.ListenersType;
import uk.co.quarator.fabric.mi.protocol.adapter.UriAdapter;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetType;

/**
 * <p>
 * Java class for folderItemType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "folderItemType", propOrder = { "mediaAsset", "resourceListeners", "relatedAssets" })
@XmlRootElement(name = "folderItem")
public class FolderItemElement implements Serializable {

    // This serialVersionUID is the same value used by the sibling classes in this package. It does
    // not track changes to this class's fields.
    private static final long serialVersionUID = 123456789L;
    // mediaAsset is in the production namespace, while the other child elements use the cems
    // namespace. The namespace is part of the element's identity when matching, so copying the
    // cems namespace here would break the match.
    @XmlElementRef(name = "mediaAsset", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<MediaAssetType> mediaAsset;
    // Child element order on output follows propOrder: mediaAsset, resourceListeners,
    // relatedAssets. Unlike FolderElement, this type has no catch-all for unknown child elements,
    // so unexpected children are dropped on read.
    @XmlElementRef(name = "resourceListeners", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", type = JAXBElement.class)
    protected JAXBElement<ListenersType> resourceListeners;
    @XmlElementRef(name = "relatedAssets", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", type = RelatedAssetsElement.class)
    protected RelatedAssetsElement relatedAssets;
    // required = true on itemName, parent and contentEntity only documents the schema. JAXB itself
    // does not enforce it, so nulls can be marshalled unless validation is switched on.
    @XmlAttribute(name = "itemName", required = true)
    protected String itemName;
    @XmlAttribute(name = "parent", required = true)
    @XmlJavaTypeAdapter(UriAdapter.class)
    protected URI parent;
    @XmlAttribute(name = "contentEntity", required = true)
    @XmlJavaTypeAdapter(UriAdapter.class)
    protected URI contentEntity;
    @XmlAttribute(name = "itemMetadata")
    @XmlJavaTypeAdapter(UriAdapter.class)
    protected URI itemMetadata;
    @XmlAttribute(name = "project")
    @XmlJavaTypeAdapter(UriAdapter.class)
    protected URI project;
    @XmlAttribute(name = "writtenTo")
    @XmlJavaTypeAdapter(UriAdapter.class)
    protected URI writtenTo;
    @XmlAttribute(name = "linkedGenerationID")
    @XmlJavaTypeAdapter(UriAdapter.class)
    protected URI linkedGenerationID;
    // Boolean wrapper: null means the attribute was absent, which is distinct from false.
    @XmlAttribute(name = "deleted")
    protected Boolean deleted;
    @XmlAttribute(name = "replicated")
    protected Boolean replicated;
    // These common-namespace attributes match those on FolderElement and FolderItemRefElement.
    // Keep the names and namespaces in step across the classes.
    @XmlAttribute(name = "id", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10", required = true)
    @XmlJavaTypeAdapter(UriAdapter.class)
    protected URI id;
    @XmlAttribute(name = "href", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10")
    @XmlSchemaType(name = "anyURI")
    protected String href;
    @XmlAttribute(name = "last-modified", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastModified;
    @XmlAttribute(name = "entity-tag", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10")
    protected String entityTag;
    @XmlAttribute(name = "created", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar created;
    // This map is created eagerly and never replaced, so the getter always returns the same
    // non-null map. Unbound attributes are preserved here across a read followed by a write.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the mediaAsset property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link MediaAssetType }{@code >}
     * 
     */
    public JAXBElement<MediaAssetType> getMediaAsset() {
        return mediaAsset;
    }

    /**
     * Sets the value of the mediaAsset property.
     * 
     * @param value
     *            allowed object is {@link JAXBElement }{@code <}{@link MediaAssetType }{@code >}
     * 
     */
    public void setMediaAsset(JAXBElement<MediaAssetType> value) {
        this.mediaAsset = value;
    }

    /**
     * Gets the value of the resourceListeners property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link ListenersType }{@code >}
     * 
     */
    public JAXBElement<ListenersType> getResourceListeners() {
        return resourceListeners;
    }

    /**
     * Sets the value of the resourceListeners property.
     * 
     * @param value
     *            allowed object is {@link JAXBElement }{@code <}{@link ListenersType }{@code >}
     * 
     */
    public void setResourceListeners(JAXBElement<ListenersType> value) {
        this.resourceListeners = value;
    }

    /**
     * Gets the value of the relatedAssets property.
     * 
     * @return possible object is {@link RelatedAssetsElement }
     * 
     */
    public RelatedAssetsElement getRelatedAssets() {
        return relatedAssets;
    }

    /**
     * Sets the value of the relatedAssets property.
     * 
     * @param value
     *            allowed object is {@link RelatedAssetsElement }
     * 
     */
    public void setRelatedAssets(RelatedAssetsElement value) {
        this.relatedAssets = value;
    }

    /**
     * Gets the value of the itemName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getItemName() {
        return itemName;
    }

    /**
     * Sets the value of the itemName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setItemName(String value) {
        this.itemName = value;
    }

    /**
     * Gets the value of the parent property.
     * 
     * @return possible object is {@link java.net.URI }
     * 
     */
    public URI getParent() {
        return parent;
    }

    /**
     * Sets the value of the parent property.
     * 
     * @param value
     *            allowed object is {@link java.net.URI }
     * 
     */
    public void setParent(URI value) {
        this.parent = value;
    }

    /**
     * Gets the value of the contentEntity property.
     * 
     * @return possible object is {@link java.net.URI }
     * 
     */
    public URI getContentEntity() {
        return contentEntity;
    }

    /**
     * Sets the value of the contentEntity property.
     * 
     * @param value
     *            allowed object is {@link java.net.URI }
     * 
     */
    public void setContentEntity(URI value) {
        this.contentEntity = value;
    }

    /**
     * Gets the value of the itemMetadata property.
     * 
     * @return possible object is {@link java.net.URI }
     * 
     */
    public URI getItemMetadata() {
        return itemMetadata;
    }

    /**
     * Sets the value of the itemMetadata property.
     * 
     * @param value
     *            allowed object is {@link java.net.URI }
     * 
     */
    public void setItemMetadata(URI value) {
        this.itemMetadata = value;
    }

    /**
     * Gets the value of the project property.
     * 
     * @return possible object is {@link java.net.URI }
     * 
     */
    public URI getProject() {
        return project;
    }

    /**
     * Sets the value of the project property.
     * 
     * @param value
     *            allowed object is {@link java.net.URI }
     * 
     */
    public void setProject(URI value) {
        this.project = value;
    }

    /**
     * Gets the value of the writtenTo property.
     * 
     * @return possible object is {@link java.net.URI }
     * 
     */
    public URI getWrittenTo() {
        return writtenTo;
    }

    /**
     * Sets the value of the writtenTo property.
     * 
     * @param value
     *            allowed object is {@link java.net.URI }
     * 
     */
    public void setWrittenTo(URI value) {
        this.writtenTo = value;
    }

    /**
     * Gets the value of the linkedGenerationID property.
     * 
     * @return possible object is {@link java.net.URI }
     * 
     */
    public URI getLinkedGenerationID() {
        return linkedGenerationID;
    }

    /**
     * Sets the value of the linkedGenerationID property.
     * 
     * @param value
     *            allowed object is {@link java.net.URI }
     * 
     */
    public void setLinkedGenerationID(URI value) {
        this.linkedGenerationID = value;
    }

    /**
     * Gets the value of the deleted property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isDeleted() {
        // This may return null. Check for null before unboxing.
        return deleted;
    }

    /**
     * Sets the value of the deleted property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setDeleted(Boolean value) {
        this.deleted = value;
    }

    /**
     * Gets the value of the replicated property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isReplicated() {
        // This may return null. Check for null before unboxing.
        return replicated;
    }

    /**
     * Sets the value of the replicated property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setReplicated(Boolean value) {
        this.replicated = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return possible object is {@link java.net.URI }
     * 
     */
    public URI getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *            allowed object is {@link java.net.URI }
     * 
     */
    public void setId(URI value) {
        this.id = value;
    }

    /**
     * Gets the value of the href property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getHref() {
        return href;
    }

    /**
     * Sets the value of the href property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setHref(String value) {
        this.href = value;
    }

    /**
     * Gets the value of the lastModified property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getLastModified() {
        return lastModified;
    }

    /**
     * Sets the value of the lastModified property.
     * 
     * @param value
     *            allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setLastModified(XMLGregorianCalendar value) {
        this.lastModified = value;
    }

    /**
     * Gets the value of the entityTag property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEntityTag() {
        return entityTag;
    }

    /**
     * Sets the value of the entityTag property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setEntityTag(String value) {
        this.entityTag = value;
    }

    /**
     * Gets the value of the created property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getCreated() {
        return created;
    }

    /**
     * Sets the value of the created property.
     * 
     * @param value
     *            allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setCreated(XMLGregorianCalendar value) {
        this.created = value;
    }

    /**
     * Gets a map that contains attributes that aren't bound to any typed property on this class.
     * 
     * <p>
     * the map is keyed by the name of the attribute and the value is the string value of the attribute.
     * 
     * the map returned by this method is live, and you can add new attribute by updating the map directly. Because of this design, there's no setter.
     * 
     * 
     * @return always non-null
     */
    public Map<QName, String> getOtherAttributes() {
        // This returns the live map. Changes made through it alter what is marshalled.
        return otherAttributes;
    }

}
