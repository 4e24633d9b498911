package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for ItemSynchronizeType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemSynchronizeType", propOrder = {
    "delete",
    "create",
    "id",
    "created",
    "complete",
    "metadata",
    "shape",
    "targetStorageId",
    "file",
    "access",
    "thumbnails",
    "partOfCollection",
    "partOfLibrary",
    "metadataGroup"
})
public class ItemSynchronizeType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // A primitive, so it has no unset state; a new instance holds false and is always written.
    protected boolean delete;
    protected boolean create;
    // The schema marks id as required, yet nothing here stops it from staying null.
    @XmlElement(required = true)
    protected String id;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar created;
    // A Boolean, unlike delete and create, so it can be absent; isComplete may return null.
    protected Boolean complete;
    protected MetadataSynchronizeType metadata;
    protected List<ShapeSynchronizeType> shape;
    protected String targetStorageId;
    protected List<FileSynchronizeType> file;
    protected List<AccessControlSynchronizeType> access;
    protected ThumbnailsSynchronizeType thumbnails;
    protected List<String> partOfCollection;
    protected List<String> partOfLibrary;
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

    /**
     * Gets a value indicating whether the delete property is set.
     * 
     * @return
     *     returns true if the delete property is set, false otherwise.
     *     
     */
    public boolean isSetDelete() {
        // Always true, because a primitive boolean can never be missing.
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

    /**
     * Gets a value indicating whether the create property is set.
     * 
     * @return
     *     returns true if the create property is set, false otherwise.
     *     
     */
    public boolean isSetCreate() {
        // Always true for the same reason: create is a primitive with no unset state.
        return true;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets a value indicating whether the id property is set.
     * 
     * @return
     *     returns true if the id property is set, false otherwise.
     *     
     */
    public boolean isSetId() {
        return (id!= null);
    }

    /**
     * Gets the value of the created property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getCreated() {
        return created;
    }

    /**
     * Sets the value of the created property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setCreated(XMLGregorianCalendar value) {
        this.created = value;
    }

    /**
     * Gets a value indicating whether the created property is set.
     * 
     * @return
     *     returns true if the created property is set, false otherwise.
     *     
     */
    public boolean isSetCreated() {
        return (created!= null);
    }

    /**
     * Gets the value of the complete property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isComplete() {
        // May return null, so unboxing the result directly can throw NullPointerException.
        return complete;
    }

    /**
     * Sets the value of the complete property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setComplete(Boolean value) {
        this.complete = value;
    }

    /**
     * Gets a value indicating whether the complete property is set.
     * 
     * @return
     *     returns true if the complete property is set, false otherwise.
     *     
     */
    public boolean isSetComplete() {
        return (complete!= null);
    }

    /**
     * Gets the value of the metadata property.
     * 
     * @return
     *     possible object is
     *     {@link MetadataSynchronizeType }
     *     
     */
    public MetadataSynchronizeType getMetadata() {
        return metadata;
    }

    /**
     * Sets the value of the metadata property.
     * 
     * @param value
     *     allowed object is
     *     {@link MetadataSynchronizeType }
     *     
     */
    public void setMetadata(MetadataSynchronizeType value) {
        this.metadata = value;
    }

    /**
     * Gets a value indicating whether the metadata property is set.
     * 
     * @return
     *     returns true if the metadata property is set, false otherwise.
     *     
     */
    public boolean isSetMetadata() {
        return (metadata!= null);
    }

    /**
     * Gets the value of the shape property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the shape property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getShape().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ShapeSynchronizeType }
     * 
     * 
     */
    public List<ShapeSynchronizeType> getShape() {
        // Created lazily on first access, so this getter never returns null, but the call alone
        // does not make isSetShape true.
        if (shape == null) {
            shape = new ArrayList<ShapeSynchronizeType>();
        }
        return shape;
    }

    /**
     * Gets a value indicating whether the shape property is set.
     * 
     * @return
     *     returns true if the shape property is set, false otherwise.
     *     
     */
    public boolean isSetShape() {
        // An empty list counts as unset, so getShape() followed by no add still reports false.
        return ((shape!= null)&&(!shape.isEmpty()));
    }

    /**
     * Unset the shape property.
     * 
     */
    public void unsetShape() {
        // Drops the list. A reference returned earlier by getShape is no longer attached, so
        // adding to it has no effect on this object.
        shape = null;
    }

    /**
     * Gets the value of the targetStorageId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTargetStorageId() {
        return targetStorageId;
    }

    /**
     * Sets the value of the targetStorageId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTargetStorageId(String value) {
        this.targetStorageId = value;
    }

    /**
     * Gets a value indicating whether the targetStorageId property is set.
     * 
     * @return
     *     returns true if the targetStorageId property is set, false otherwise.
     *     
     */
    public boolean isSetTargetStorageId() {
        return (targetStorageId!= null);
    }

    /**
     * Gets the value of the file property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the file property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFile().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FileSynchronizeType }
     * 
     * 
     */
    public List<FileSynchronizeType> getFile() {
        // Lazily created, so callers may add to the result without a null check.
        if (file == null) {
            file = new ArrayList<FileSynchronizeType>();
        }
        return file;
    }

    /**
     * Gets a value indicating whether the file property is set.
     * 
     * @return
     *     returns true if the file property is set, false otherwise.
     *     
     */
    public boolean isSetFile() {
        // False for both a null list and an empty list.
        return ((file!= null)&&(!file.isEmpty()));
    }

    /**
     * Unset the file property.
     * 
     */
    public void unsetFile() {
        // Lists obtained earlier from getFile become detached once this runs.
        file = null;
    }

    /**
     * Gets the value of the access property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the access property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAccess().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AccessControlSynchronizeType }
     * 
     * 
     */
    public List<AccessControlSynchronizeType> getAccess() {
        // Lazily created on first access; the list is shared with this object, not a copy.
        if (access == null) {
            access = new ArrayList<AccessControlSynchronizeType>();
        }
        return access;
    }

    /**
     * Gets a value indicating whether the access property is set.
     * 
     * @return
     *     returns true if the access property is set, false otherwise.
     *     
     */
    public boolean isSetAccess() {
        // An empty access list is treated the same as an absent one.
        return ((access!= null)&&(!access.isEmpty()));
    }

    /**
     * Unset the access property.
     * 
     */
    public void unsetAccess() {
        access = null;
    }

    /**
     * Gets the value of the thumbnails property.
     * 
     * @return
     *     possible object is
     *     {@link ThumbnailsSynchronizeType }
     *     
     */
    public ThumbnailsSynchronizeType getThumbnails() {
        return thumbnails;
    }

    /**
     * Sets the value of the thumbnails property.
     * 
     * @param value
     *     allowed object is
     *     {@link ThumbnailsSynchronizeType }
     *     
     */
    public void setThumbnails(ThumbnailsSynchronizeType value) {
        this.thumbnails = value;
    }

    /**
     * Gets a value indicating whether the thumbnails property is set.
     * 
     * @return
     *     returns true if the thumbnails property is set, false otherwise.
     *     
     */
    public boolean isSetThumbnails() {
        return (thumbnails!= null);
    }

    /**
     * Gets the value of the partOfCollection property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the partOfCollection property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPartOfCollection().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getPartOfCollection() {
        // Lazily created, so the getter never returns null.
        if (partOfCollection == null) {
            partOfCollection = new ArrayList<String>();
        }
        return partOfCollection;
    }

    /**
     * Gets a value indicating whether the partOfCollection property is set.
     * 
     * @return
     *     returns true if the partOfCollection property is set, false otherwise.
     *     
     */
    public boolean isSetPartOfCollection() {
        // True only once at least one collection entry has been added.
        return ((partOfCollection!= null)&&(!partOfCollection.isEmpty()));
    }

    /**
     * Unset the partOfCollection property.
     * 
     */
    public void unsetPartOfCollection() {
        partOfCollection = null;
    }

    /**
     * Gets the value of the partOfLibrary property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the partOfLibrary property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPartOfLibrary().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getPartOfLibrary() {
        // Lazily created, so the getter never returns null.
        if (partOfLibrary == null) {
            partOfLibrary = new ArrayList<String>();
        }
        return partOfLibrary;
    }

    /**
     * Gets a value indicating whether the partOfLibrary property is set.
     * 
     * @return
     *     returns true if the partOfLibrary property is set, false otherwise.
     *     
     */
    public boolean isSetPartOfLibrary() {
        // True only once at least one library entry has been added.
        return ((partOfLibrary!= null)&&(!partOfLibrary.isEmpty()));
    }

    /**
     * Unset the partOfLibrary property.
     * 
     */
    public void unsetPartOfLibrary() {
        partOfLibrary = null;
    }

    /**
     * Gets the value of the metadataGroup property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the metadataGroup property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMetadataGroup().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MetadataFieldGroupType }
     * 
     * 
     */
    public List<MetadataFieldGroupType> getMetadataGroup() {
        // Lazily created; modify the returned list in place, since there is no setter.
        if (metadataGroup == null) {
            metadataGroup = new ArrayList<MetadataFieldGroupType>();
        }
        return metadataGroup;
    }

    /**
     * Gets a value indicating whether the metadataGroup property is set.
     * 
     * @return
     *     returns true if the metadataGroup property is set, false otherwise.
     *     
     */
    public boolean isSetMetadataGroup() {
        // False for both a null list and an empty list.
        return ((metadataGroup!= null)&&(!metadataGroup.isEmpty()));
    }

    /**
     * Unset the metadataGroup property.
     * 
     */
    public void unsetMetadataGroup() {
        // Any list fetched earlier stops being attached to this object.
        metadataGroup = null;
    }

}
