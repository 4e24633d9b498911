package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Auto-import rule type
 * 
 * <p>Java class for AutoImportRuleType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AutoImportRuleType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="fileNameAsTitle" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="storage" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="tag" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="metadata" type="MetadataType" minOccurs="0"/>
 *         &lt;element name="jobmetadata" type="SimpleMetadataType" minOccurs="0"/>
 *         &lt;element name="settingsId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="projection" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="excludeFilter" type="FilenameFilterType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="shapeTagFilter" type="FilenameFilterType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="sequenceDefinition" type="SequenceDefinitionType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AutoImportRuleType", propOrder = {
    "fileNameAsTitle",
    "storage",
    "tag",
    "metadata",
    "jobmetadata",
    "settingsId",
    "projection",
    "excludeFilter",
    "shapeTagFilter",
    "sequenceDefinition"
})
public class AutoImportRuleType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // Boxed so absent stays null, separate from an explicit false.
    protected Boolean fileNameAsTitle;
    protected String storage;
    protected List<String> tag;
    protected MetadataType metadata;
    protected SimpleMetadataType jobmetadata;
    protected String settingsId;
    protected String projection;
    protected List<FilenameFilterType> excludeFilter;
    protected List<FilenameFilterType> shapeTagFilter;
    protected SequenceDefinitionType sequenceDefinition;

    /**
     * Gets the value of the fileNameAsTitle property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isFileNameAsTitle() {
        // May return null when the element was absent, so unboxing it into a boolean can throw.
        return fileNameAsTitle;
    }

    /**
     * Sets the value of the fileNameAsTitle property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setFileNameAsTitle(Boolean value) {
        this.fileNameAsTitle = value;
    }

    /**
     * Checks whether the fileNameAsTitle property is set.
     * 
     */
    public boolean isSetFileNameAsTitle() {
        return (this.fileNameAsTitle!= null);
    }

    /**
     * Gets the value of the storage property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStorage() {
        return storage;
    }

    /**
     * Sets the value of the storage property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStorage(String value) {
        this.storage = value;
    }

    /**
     * Checks whether the storage property is set.
     * 
     */
    public boolean isSetStorage() {
        return (this.storage!= null);
    }

    /**
     * Gets the value of the tag property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the tag property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTag().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getTag() {
        // Lazily created live list; adding to the returned list changes the rule directly.
        if (tag == null) {
            tag = new ArrayList<String>();
        }
        return this.tag;
    }

    /**
     * Checks whether the tag list is set and non-empty.
     * 
     */
    public boolean isSetTag() {
        // True only when at least one tag exists.
        return ((this.tag!= null)&&(!this.tag.isEmpty()));
    }

    // Clears by dropping the list, not by emptying it, so earlier references keep their contents.
    public void unsetTag() {
        this.tag = null;
    }

    /**
     * Gets the value of the metadata property.
     * 
     * @return
     *     possible object is
     *     {@link MetadataType }
     *     
     */
    public MetadataType getMetadata() {
        return metadata;
    }

    /**
     * Sets the value of the metadata property.
     * 
     * @param value
     *     allowed object is
     *     {@link MetadataType }
     *     
     */
    public void setMetadata(MetadataType value) {
        this.metadata = value;
    }

    /**
     * Checks whether the metadata property is set.
     * 
     */
    public boolean isSetMetadata() {
        return (this.metadata!= null);
    }

    /**
     * Gets the value of the jobmetadata property.
     * 
     * @return
     *     possible object is
     *     {@link SimpleMetadataType }
     *     
     */
    public SimpleMetadataType getJobmetadata() {
        return jobmetadata;
    }

    /**
     * Sets the value of the jobmetadata property.
     * 
     * @param value
     *     allowed object is
     *     {@link SimpleMetadataType }
     *     
     */
    public void setJobmetadata(SimpleMetadataType value) {
        this.jobmetadata = value;
    }

    /**
     * Checks whether the jobmetadata property is set.
     * 
     */
    public boolean isSetJobmetadata() {
        return (this.jobmetadata!= null);
    }

    /**
     * Gets the value of the settingsId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSettingsId() {
        return settingsId;
    }

    /**
     * Sets the value of the settingsId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSettingsId(String value) {
        this.settingsId = value;
    }

    /**
     * Checks whether the settingsId property is set.
     * 
     */
    public boolean isSetSettingsId() {
        return (this.settingsId!= null);
    }

    /**
     * Gets the value of the projection property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProjection() {
        return projection;
    }

    /**
     * Sets the value of the projection property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProjection(String value) {
        this.projection = value;
    }

    /**
     * Checks whether the projection property is set.
     * 
     */
    public boolean isSetProjection() {
        return (this.projection!= null);
    }

    /**
     * Gets the value of the excludeFilter property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the excludeFilter property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getExcludeFilter().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FilenameFilterType }
     * 
     * 
     */
    public List<FilenameFilterType> getExcludeFilter() {
        // excludeFilter and shapeTagFilter share the element type but are kept as separate lists,
        // each created on first access.
        if (excludeFilter == null) {
            excludeFilter = new ArrayList<FilenameFilterType>();
        }
        return this.excludeFilter;
    }

    /**
     * Checks whether the excludeFilter list is set and non-empty.
     * 
     */
    public boolean isSetExcludeFilter() {
        // Empty and null both count as unset.
        return ((this.excludeFilter!= null)&&(!this.excludeFilter.isEmpty()));
    }

    public void unsetExcludeFilter() {
        this.excludeFilter = null;
    }

    /**
     * Gets the value of the shapeTagFilter property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the shapeTagFilter property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getShapeTagFilter().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FilenameFilterType }
     * 
     * 
     */
    public List<FilenameFilterType> getShapeTagFilter() {
        // Separate from excludeFilter even though it has the same element type; each is created on
        // first access.
        if (shapeTagFilter == null) {
            shapeTagFilter = new ArrayList<FilenameFilterType>();
        }
        return this.shapeTagFilter;
    }

    /**
     * Checks whether the shapeTagFilter list is set and non-empty.
     * 
     */
    public boolean isSetShapeTagFilter() {
        return ((this.shapeTagFilter!= null)&&(!this.shapeTagFilter.isEmpty()));
    }

    // Drops only this list; excludeFilter is untouched.
    public void unsetShapeTagFilter() {
        this.shapeTagFilter = null;
    }

    /**
     * Gets the value of the sequenceDefinition property.
     * 
     * @return
     *     possible object is
     *     {@link SequenceDefinitionType }
     *     
     */
    public SequenceDefinitionType getSequenceDefinition() {
        return sequenceDefinition;
    }

    /**
     * Sets the value of the sequenceDefinition property.
     * 
     * @param value
     *     allowed object is
     *     {@link SequenceDefinitionType }
     *     
     */
    public void setSequenceDefinition(SequenceDefinitionType value) {
        this.sequenceDefinition = value;
    }

    /**
     * Checks whether the sequenceDefinition property is set.
     * 
     */
    public boolean isSetSequenceDefinition() {
        return (this.sequenceDefinition!= null);
    }

}
