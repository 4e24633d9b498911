package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CollectionSynchronizeType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="CollectionSynchronizeType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="delete" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="create" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="complete" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="metadata" type="MetadataSynchronizeType" minOccurs="0"/>
 *         &lt;element name="access" type="AccessControlSynchronizeType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="hasItem" type="HasSubEntityType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="hasLibrary" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="hasCollection" type="HasSubEntityType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="partOfCollection" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="deletedHasItem" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="deletedHasLibrary" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="deletedHasCollection" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="metadataGroup" type="MetadataFieldGroupType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CollectionSynchronizeType", propOrder = {
        "delete",
        "create",
        "id",
        "complete",
        "metadata",
        "access",
        "hasItem",
        "hasLibrary",
        "hasCollection",
        "partOfCollection",
        "deletedHasItem",
        "deletedHasLibrary",
        "deletedHasCollection",
        "metadataGroup"
})
public class CollectionSynchronizeType
        implements Serializable {

    // Bumping this breaks Java deserialization of instances serialized with the current value; the
    // same constant is used by every type in this package.
    private final static long serialVersionUID = 10000L;
    // A primitive, so it is always written on marshal and defaults to false when the element is
    // absent, which makes an absent element and an explicit false indistinguishable.
    protected boolean delete;
    protected boolean create;
    // JAXB still accepts a document without id; the required flag only affects schema generation
    // and validation, so a null id can arrive here.
    @XmlElement(required = true)
    protected String id;
    // Boxed because the element is optional: null means "not sent", which differs from false, and
    // a null value is left out of the output.
    protected Boolean complete;
    protected MetadataSynchronizeType metadata;
    // Every list field stays null until its getter is first called, so an object that never
    // touched a list marshals no elements for it.
    protected List<AccessControlSynchronizeType> access;
    protected List<HasSubEntityType> hasItem;
    protected List<String> hasLibrary;
    protected List<HasSubEntityType> hasCollection;
    protected List<String> partOfCollection;
    protected List<String> deletedHasItem;
    protected List<String> deletedHasLibrary;
    protected List<String> deletedHasCollection;
    protected List<MetadataFieldGroupType> metadataGroup;

    /**
     * Gets the value of the delete property.
     *
     */
    public boolean isDelete() {
        return delete;
    }

    /**
     * Sets the value of the delete property.
     *
     */
    public void setDelete(boolean value) {
        this.delete = value;
    }

    // Always true because a primitive boolean has no unset state; callers cannot use this to
    // detect whether delete came from the input.
    public boolean isSetDelete() {
        return true;
    }

    /**
     * Gets the value of the create property.
     *
     */
    public boolean isCreate() {
        return create;
    }

    /**
     * Sets the value of the create property.
     *
     */
    public void setCreate(boolean value) {
        this.create = value;
    }

    // Always true for the same reason as isSetDelete: create is a primitive with a false default.
    public boolean isSetCreate() {
        return true;
    }

    /**
     * Gets the value of the id property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setId(String value) {
        this.id = value;
    }

    // Reports only non-null; an empty string id still counts as set.
    public boolean isSetId() {
        return (this.id != null);
    }

    /**
     * Gets the value of the complete property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isComplete() {
        return complete;
    }

    /**
     * Sets the value of the complete property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setComplete(Boolean value) {
        this.complete = value;
    }

    // False both for a freshly built object and for one unmarshalled without the complete element.
    public boolean isSetComplete() {
        return (this.complete != null);
    }

    /**
     * Gets the value of the metadata property.
     *
     * @return possible object is
     * {@link MetadataSynchronizeType }
     */
    public MetadataSynchronizeType getMetadata() {
        return metadata;
    }

    /**
     * Sets the value of the metadata property.
     *
     * @param value allowed object is
     *              {@link MetadataSynchronizeType }
     */
    public void setMetadata(MetadataSynchronizeType value) {
        this.metadata = value;
    }

    public boolean isSetMetadata() {
        return (this.metadata != null);
    }

    /**
     * Gets the value of the access property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the access property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAccess().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AccessControlSynchronizeType }
     */
    public List<AccessControlSynchronizeType> getAccess() {
        // Lazy creation means calling this getter, even just to read, replaces null with an empty
        // list; isSetAccess still returns false for it.
        if (access == null) {
            access = new ArrayList<AccessControlSynchronizeType>();
        }
        return this.access;
    }

    public boolean isSetAccess() {
        // An empty list and a null list are both reported as unset, so clearing the list via
        // getAccess().clear() has the same effect here as unsetAccess().
        return ((this.access != null) && (!this.access.isEmpty()));
    }

    // Drops the list reference; any list previously obtained from getAccess() is detached and
    // further changes to it no longer reach this object.
    public void unsetAccess() {
        this.access = null;
    }

    /**
     * Gets the value of the hasItem property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the hasItem property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHasItem().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HasSubEntityType }
     */
    public List<HasSubEntityType> getHasItem() {
        // Same lazy-init rule as getAccess: reading creates an empty live list.
        if (hasItem == null) {
            hasItem = new ArrayList<HasSubEntityType>();
        }
        return this.hasItem;
    }

    // Empty counts as unset, as for every list property in this class.
    public boolean isSetHasItem() {
        return ((this.hasItem != null) && (!this.hasItem.isEmpty()));
    }

    // Detaches any list handed out earlier by getHasItem(); the next getter call creates a new
    // one.
    public void unsetHasItem() {
        this.hasItem = null;
    }

    /**
     * Gets the value of the hasLibrary property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the hasLibrary property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHasLibrary().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     */
    public List<String> getHasLibrary() {
        // Lazy-init: the returned list is the stored one, so adding to it changes what gets
        // marshalled.
        if (hasLibrary == null) {
            hasLibrary = new ArrayList<String>();
        }
        return this.hasLibrary;
    }

    public boolean isSetHasLibrary() {
        return ((this.hasLibrary != null) && (!this.hasLibrary.isEmpty()));
    }

    // Detaches any previously returned list; later edits to it are not marshalled.
    public void unsetHasLibrary() {
        this.hasLibrary = null;
    }

    /**
     * Gets the value of the hasCollection property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the hasCollection property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHasCollection().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HasSubEntityType }
     */
    public List<HasSubEntityType> getHasCollection() {
        // Lazy-init as above; hasCollection holds HasSubEntityType entries while
        // deletedHasCollection holds plain strings.
        if (hasCollection == null) {
            hasCollection = new ArrayList<HasSubEntityType>();
        }
        return this.hasCollection;
    }

    public boolean isSetHasCollection() {
        return ((this.hasCollection != null) && (!this.hasCollection.isEmpty()));
    }

    public void unsetHasCollection() {
        this.hasCollection = null;
    }

    /**
     * Gets the value of the partOfCollection property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the partOfCollection property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPartOfCollection().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     */
    public List<String> getPartOfCollection() {
        // Lazy-init; the returned list is live, not a copy.
        if (partOfCollection == null) {
            partOfCollection = new ArrayList<String>();
        }
        return this.partOfCollection;
    }

    public boolean isSetPartOfCollection() {
        return ((this.partOfCollection != null) && (!this.partOfCollection.isEmpty()));
    }

    public void unsetPartOfCollection() {
        this.partOfCollection = null;
    }

    /**
     * Gets the value of the deletedHasItem property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the deletedHasItem property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDeletedHasItem().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     */
    public List<String> getDeletedHasItem() {
        // Lazy-init; entries are plain strings, unlike hasItem which holds HasSubEntityType
        // objects.
        if (deletedHasItem == null) {
            deletedHasItem = new ArrayList<String>();
        }
        return this.deletedHasItem;
    }

    public boolean isSetDeletedHasItem() {
        return ((this.deletedHasItem != null) && (!this.deletedHasItem.isEmpty()));
    }

    public void unsetDeletedHasItem() {
        this.deletedHasItem = null;
    }

    /**
     * Gets the value of the deletedHasLibrary property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the deletedHasLibrary property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDeletedHasLibrary().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     */
    public List<String> getDeletedHasLibrary() {
        // Lazy-init; the returned list is live.
        if (deletedHasLibrary == null) {
            deletedHasLibrary = new ArrayList<String>();
        }
        return this.deletedHasLibrary;
    }

    public boolean isSetDeletedHasLibrary() {
        return ((this.deletedHasLibrary != null) && (!this.deletedHasLibrary.isEmpty()));
    }

    public void unsetDeletedHasLibrary() {
        this.deletedHasLibrary = null;
    }

    /**
     * Gets the value of the deletedHasCollection property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the deletedHasCollection property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDeletedHasCollection().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     */
    public List<String> getDeletedHasCollection() {
        // Lazy-init; the returned list is live.
        if (deletedHasCollection == null) {
            deletedHasCollection = new ArrayList<String>();
        }
        return this.deletedHasCollection;
    }

    public boolean isSetDeletedHasCollection() {
        return ((this.deletedHasCollection != null) && (!this.deletedHasCollection.isEmpty()));
    }

    public void unsetDeletedHasCollection() {
        this.deletedHasCollection = null;
    }

    /**
     * Gets the value of the metadataGroup property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the metadataGroup property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMetadataGroup().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MetadataFieldGroupType }
     */
    public List<MetadataFieldGroupType> getMetadataGroup() {
        // Lazy-init; the returned list is live and is marshalled last, following propOrder.
        if (metadataGroup == null) {
            metadataGroup = new ArrayList<MetadataFieldGroupType>();
        }
        return this.metadataGroup;
    }

    public boolean isSetMetadataGroup() {
        return ((this.metadataGroup != null) && (!this.metadataGroup.isEmpty()));
    }

    public void unsetMetadataGroup() {
        this.metadataGroup = null;
    }

}
