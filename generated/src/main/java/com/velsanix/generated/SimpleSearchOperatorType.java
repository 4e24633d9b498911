package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SimpleSearchOperatorType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SimpleSearchOperatorType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="field" type="SimpleSearchFieldType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="operation" use="required" type="SimpleSearchOperationType" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SimpleSearchOperatorType", propOrder = {
    "field"
})
public class SimpleSearchOperatorType
    implements Serializable
{

    // Kept the same across these classes so that serialized forms stay compatible; changing it
    // makes earlier serialized instances fail to deserialize.
    private final static long serialVersionUID = 10000L;
    // Left null until getField() is first called, so an element that never appeared costs no list.
    protected List<SimpleSearchFieldType> field;
    @XmlAttribute(name = "operation", required = true)
    protected SimpleSearchOperationType operation;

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
     * {@link SimpleSearchFieldType }
     * 
     * 
     */
    public List<SimpleSearchFieldType> getField() {
        // Created lazily here, so callers never get null, but calling this getter alone turns a
        // null field into an empty list.
        if (field == null) {
            field = new ArrayList<SimpleSearchFieldType>();
        }
        return this.field;
    }

    // An empty list counts as unset, so after getField() with no additions this still returns
    // false.
    public boolean isSetField() {
        return ((this.field!= null)&&(!this.field.isEmpty()));
    }

    // Drops the list; any list reference a caller got earlier stays live but is no longer attached
    // to this object.
    public void unsetField() {
        this.field = null;
    }

    /**
     * Gets the value of the operation property.
     * 
     * @return
     *     possible object is
     *     {@link SimpleSearchOperationType }
     *     
     */
    public SimpleSearchOperationType getOperation() {
        return operation;
    }

    /**
     * Sets the value of the operation property.
     * 
     * @param value
     *     allowed object is
     *     {@link SimpleSearchOperationType }
     *     
     */
    public void setOperation(SimpleSearchOperationType value) {
        this.operation = value;
    }

    // The attribute is required by the schema, yet nothing here enforces it; a null value shows up
    // only as false from this check.
    public boolean isSetOperation() {
        return (this.operation!= null);
    }

}
