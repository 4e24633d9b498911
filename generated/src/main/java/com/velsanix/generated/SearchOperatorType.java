package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SearchOperatorType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SearchOperatorType", propOrder = {
        "operator",
        "field",
        "group",
        "reference"
})
public class SearchOperatorType
        implements Serializable {

    // Same versioning rule as the other types in this package.
    private final static long serialVersionUID = 10000L;
    // Operators nest recursively; all four child lists start null and are created on first read.
    protected List<SearchOperatorType> operator;
    protected List<SearchFieldType> field;
    protected List<SearchGroupType> group;
    // References are plain strings, not resolved objects.
    protected List<String> reference;
    // Carried as an XML attribute, required in the schema, but null until it is set.
    @XmlAttribute(name = "operation", required = true)
    protected SearchOperationType operation;

    /**
     * Gets the value of the operator property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the operator property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOperator().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SearchOperatorType }
     *
     *
     */
    public List<SearchOperatorType> getOperator() {
        // Created lazily; the getter never returns null.
        if (operator == null) {
            operator = new ArrayList<SearchOperatorType>();
        }
        return this.operator;
    }

    /**
     * Returns true if the field "operator" is set.
     *
     * @return
     *     true if the field has been set
     */
    public boolean isSetOperator() {
        // Empty and null both count as unset.
        return ((this.operator!= null)&&(!this.operator.isEmpty()));
    }

    /**
     * Unsets the field "operator".
     *
     */
    public void unsetOperator() {
        // Lists handed out earlier stay detached from this object.
        this.operator = null;
    }

    /**
     * Gets the value of the field property.
     * <p>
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
     * <p>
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
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the reference property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReference().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getReference() {
        // Same lazy creation as for the other lists.
        if (reference == null) {
            reference = new ArrayList<String>();
        }
        return this.reference;
    }

    /**
     * Returns true if the field "reference" is set.
     *
     * @return
     *     true if the field has been set
     */
    public boolean isSetReference() {
        return ((this.reference!= null)&&(!this.reference.isEmpty()));
    }

    /**
     * Unsets the field "reference".
     *
     */
    public void unsetReference() {
        this.reference = null;
    }

    /**
     * Gets the value of the operation property.
     *
     * @return
     *     possible object is
     *     {@link SearchOperationType }
     *
     */
    public SearchOperationType getOperation() {
        return operation;
    }

    /**
     * Sets the value of the operation property.
     *
     * @param value
     *     allowed object is
     *     {@link SearchOperationType }
     *
     */
    public void setOperation(SearchOperationType value) {
        this.operation = value;
    }

    /**
     * Returns true if the field "operation" is set.
     *
     * @return
     *     true if the field has been set
     */
    public boolean isSetOperation() {
        // The required attribute can still be null here, and this check reports that case.
        return (this.operation!= null);
    }

}
