package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SearchGroupType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SearchGroupType", propOrder = {
    "name",
    "field",
    "group",
    "reference"
})
public class SearchGroupType
    implements Serializable
{

    // Same versioning rule as the other types in this package.
    private final static long serialVersionUID = 10000L;
    @XmlElement(required = true)
    protected String name;
    // Groups nest recursively through the group list; nothing here stops a group from containing
    // itself, which would recurse without end when the tree is walked.
    protected List<SearchFieldType> field;
    protected List<SearchGroupType> group;
    protected String reference;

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
     * Returns true if the field "name" is set.
     *
     * @return
     *     true if the field has been set
     */
    public boolean isSetName() {
        return (this.name!= null);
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
     * For example, to add a new item, do as follows:
     * <pre>
     *    getField().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SearchFieldType }
     *
     *
     */
    public List<SearchFieldType> getField() {
        // Created lazily; the getter never returns null.
        if (field == null) {
            field = new ArrayList<SearchFieldType>();
        }
        return this.field;
    }

    /**
     * Returns true if the field "field" is set.
     *
     * @return
     *     true if the field has been set
     */
    public boolean isSetField() {
        return ((this.field!= null)&&(!this.field.isEmpty()));
    }

    /**
     * Unsets the field "field".
     *
     */
    public void unsetField() {
        this.field = null;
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
     * For example, to add a new item, do as follows:
     * <pre>
     *    getGroup().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SearchGroupType }
     *
     *
     */
    public List<SearchGroupType> getGroup() {
        // Same lazy creation; reading the getter alone does not make isSetGroup report true.
        if (group == null) {
            group = new ArrayList<SearchGroupType>();
        }
        return this.group;
    }

    /**
     * Returns true if the field "group" is set.
     *
     * @return
     *     true if the field has been set
     */
    public boolean isSetGroup() {
        // Empty and null both count as unset.
        return ((this.group!= null)&&(!this.group.isEmpty()));
    }

    /**
     * Unsets the field "group".
     *
     */
    public void unsetGroup() {
        this.group = null;
    }

    /**
     * Gets the value of the reference property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getReference() {
        return reference;
    }

    /**
     * Sets the value of the reference property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setReference(String value) {
        this.reference = value;
    }

    /**
     * Returns true if the field "reference" is set.
     *
     * @return
     *     true if the field has been set
     */
    public boolean isSetReference() {
        return (this.reference!= null);
    }

}
