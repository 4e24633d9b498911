package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CollectionType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="CollectionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="loc" type="{http://www.w3.org/2001/XMLSchema}anyURI" minOccurs="0"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="content" type="CollectionContentType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="project" type="ProjectType" minOccurs="0"/>
 *         &lt;element name="sequence" type="SequenceType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="metadata" type="MetadataType" minOccurs="0"/>
 *         &lt;element name="terse" type="GenericType" minOccurs="0"/>
 *         &lt;element name="merged-access" type="AccessControlMergedType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CollectionType", propOrder = {
        "loc",
        "id",
        "name",
        "content",
        "project",
        "sequence",
        "metadata",
        "terse",
        "mergedAccess"
})
public class CollectionType
        implements Serializable {

    // Same serialVersionUID as the other types in this package; changing it breaks deserializing
    // existing serialized objects.
    private final static long serialVersionUID = 10000L;
    // Kept as a String; the anyURI schema type is not checked when this is set from Java, so any
    // text is accepted.
    @XmlSchemaType(name = "anyURI")
    protected String loc;
    // id and name are required only in the schema; unmarshalling a document that lacks them leaves
    // the fields null.
    @XmlElement(required = true)
    protected String id;
    @XmlElement(required = true)
    protected String name;
    protected List<CollectionContentType> content;
    protected ProjectType project;
    protected List<SequenceType> sequence;
    protected MetadataType metadata;
    protected GenericType terse;
    // The XML name contains a hyphen, so it is mapped explicitly; renaming the field alone does
    // not change the element name.
    @XmlElement(name = "merged-access")
    protected AccessControlMergedType mergedAccess;

    /**
     * Gets the value of the loc property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getLoc() {
        return loc;
    }

    /**
     * Sets the value of the loc property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setLoc(String value) {
        this.loc = value;
    }

    public boolean isSetLoc() {
        return (this.loc != null);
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

    public boolean isSetId() {
        return (this.id != null);
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setName(String value) {
        this.name = value;
    }

    public boolean isSetName() {
        return (this.name != null);
    }

    /**
     * Gets the value of the content property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the content property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getContent().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CollectionContentType }
     */
    public List<CollectionContentType> getContent() {
        // Lazy-init: reading the content list creates it, and the returned list is live.
        if (content == null) {
            content = new ArrayList<CollectionContentType>();
        }
        return this.content;
    }

    // An empty content list reports unset, like a null one.
    public boolean isSetContent() {
        return ((this.content != null) && (!this.content.isEmpty()));
    }

    // Detaches any list obtained from getContent() earlier.
    public void unsetContent() {
        this.content = null;
    }

    /**
     * Gets the value of the project property.
     *
     * @return possible object is
     * {@link ProjectType }
     */
    public ProjectType getProject() {
        return project;
    }

    /**
     * Sets the value of the project property.
     *
     * @param value allowed object is
     *              {@link ProjectType }
     */
    public void setProject(ProjectType value) {
        this.project = value;
    }

    public boolean isSetProject() {
        return (this.project != null);
    }

    /**
     * Gets the value of the sequence property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sequence property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSequence().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SequenceType }
     */
    public List<SequenceType> getSequence() {
        // Lazy-init; the list is live and marshals as repeated sequence elements.
        if (sequence == null) {
            sequence = new ArrayList<SequenceType>();
        }
        return this.sequence;
    }

    public boolean isSetSequence() {
        return ((this.sequence != null) && (!this.sequence.isEmpty()));
    }

    // Detaches any previously returned sequence list.
    public void unsetSequence() {
        this.sequence = null;
    }

    /**
     * Gets the value of the metadata property.
     *
     * @return possible object is
     * {@link MetadataType }
     */
    public MetadataType getMetadata() {
        return metadata;
    }

    /**
     * Sets the value of the metadata property.
     *
     * @param value allowed object is
     *              {@link MetadataType }
     */
    public void setMetadata(MetadataType value) {
        this.metadata = value;
    }

    public boolean isSetMetadata() {
        return (this.metadata != null);
    }

    /**
     * Gets the value of the terse property.
     *
     * @return possible object is
     * {@link GenericType }
     */
    public GenericType getTerse() {
        return terse;
    }

    /**
     * Sets the value of the terse property.
     *
     * @param value allowed object is
     *              {@link GenericType }
     */
    public void setTerse(GenericType value) {
        this.terse = value;
    }

    public boolean isSetTerse() {
        return (this.terse != null);
    }

    /**
     * Gets the value of the mergedAccess property.
     *
     * @return possible object is
     * {@link AccessControlMergedType }
     */
    public AccessControlMergedType getMergedAccess() {
        return mergedAccess;
    }

    /**
     * Sets the value of the mergedAccess property.
     *
     * @param value allowed object is
     *              {@link AccessControlMergedType }
     */
    public void setMergedAccess(AccessControlMergedType value) {
        this.mergedAccess = value;
    }

    public boolean isSetMergedAccess() {
        return (this.mergedAccess != null);
    }

}
