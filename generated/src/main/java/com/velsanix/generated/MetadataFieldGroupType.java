package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MetadataFieldGroupType complex type.
 *
 * A metadata field group definition, with its member fields and groups.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MetadataFieldGroupType", propOrder = {
    "name",
    "schema",
    "field",
    "group",
    "data",
    "access",
    "externalId",
    "origin"
})
public class MetadataFieldGroupType
    implements Serializable
{

    // Serializing a group also writes its nested fields, groups, data and access entries, so each
    // of those types must be Serializable or writeObject throws NotSerializableException.
    private final static long serialVersionUID = 10000L;
    // propOrder above fixes the element order when marshalling; any new element field must be
    // listed there as well, or JAXB rejects the class.
    protected String name;
    protected MetadataSchemaElementType schema;
    protected List<MetadataFieldType> field;
    // Groups nest: a group holds groups of its own type, so code walking this tree recurses to
    // whatever depth the document has.
    protected List<MetadataFieldGroupType> group;
    protected List<KeyValuePairType> data;
    protected List<MetadataFieldAccessControlType> access;
    protected List<String> externalId;
    protected String origin;

    /**
     * Gets the value of the name property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the schema property.
     *
     * @return
     *     possible object is
     *     {@link MetadataSchemaElementType }
     *
     */
    public MetadataSchemaElementType getSchema() {
        return schema;
    }

    /**
     * Sets the value of the schema property.
     *
     * @param value
     *     allowed object is
     *     {@link MetadataSchemaElementType }
     *
     */
    public void setSchema(MetadataSchemaElementType value) {
        this.schema = value;
    }

    // True only when schema is non-null; setSchema(null) is the way to clear it.
    public boolean isSetSchema() {
        return (this.schema!= null);
    }

    /**
     * Gets the value of the field property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the field property.
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MetadataFieldType }
     *
     */
    public List<MetadataFieldType> getField() {
        // This and the other list getters below create the list on first call, so they never
        // return null; an absent element and an empty list give the same result.
        if (field == null) {
            field = new ArrayList<MetadataFieldType>();
        }
        return this.field;
    }

    /**
     * Gets the value of the group property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the group property.
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MetadataFieldGroupType }
     *
     */
    public List<MetadataFieldGroupType> getGroup() {
        if (group == null) {
            group = new ArrayList<MetadataFieldGroupType>();
        }
        return this.group;
    }

    /**
     * Gets the value of the data property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the data property.
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link KeyValuePairType }
     *
     */
    public List<KeyValuePairType> getData() {
        if (data == null) {
            data = new ArrayList<KeyValuePairType>();
        }
        return this.data;
    }

    /**
     * Gets the value of the access property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the access property.
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MetadataFieldAccessControlType }
     *
     */
    public List<MetadataFieldAccessControlType> getAccess() {
        if (access == null) {
            access = new ArrayList<MetadataFieldAccessControlType>();
        }
        return this.access;
    }

    /**
     * Gets the value of the externalId property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the externalId property.
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     */
    public List<String> getExternalId() {
        if (externalId == null) {
            externalId = new ArrayList<String>();
        }
        // Entries are stored as added; nothing here rejects duplicate or null ids.
        return this.externalId;
    }

    /**
     * Gets the value of the origin property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOrigin() {
        return origin;
    }

    /**
     * Sets the value of the origin property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOrigin(String value) {
        // origin has no isSet method; compare getOrigin() with null directly.
        this.origin = value;
    }

}
