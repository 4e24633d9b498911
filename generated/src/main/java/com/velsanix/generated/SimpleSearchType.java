package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SimpleSearchType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SimpleSearchType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="field" type="SimpleSearchFieldType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="operator" type="SimpleSearchOperatorType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SimpleSearchType", propOrder = {
    "field",
    "operator"
})
public class SimpleSearchType
    implements Serializable
{

    // Same fixed serialization id as the other classes in this package.
    private final static long serialVersionUID = 10000L;
    // Null until getField() is first called; the list is created lazily there.
    protected List<SimpleSearchFieldType> field;
    protected SimpleSearchOperatorType operator;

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
        // Lazy creation means reading an absent list gives an empty list rather than null.
        if (field == null) {
            field = new ArrayList<SimpleSearchFieldType>();
        }
        return this.field;
    }

    // True only when the list exists and holds at least one entry; an empty list counts as unset.
    public boolean isSetField() {
        return ((this.field!= null)&&(!this.field.isEmpty()));
    }

    // Detaches the list; references handed out earlier keep their contents but no longer affect
    // this object.
    public void unsetField() {
        this.field = null;
    }

    /**
     * Gets the value of the operator property.
     * 
     * @return
     *     possible object is
     *     {@link SimpleSearchOperatorType }
     *     
     */
    public SimpleSearchOperatorType getOperator() {
        return operator;
    }

    /**
     * Sets the value of the operator property.
     * 
     * @param value
     *     allowed object is
     *     {@link SimpleSearchOperatorType }
     *     
     */
    public void setOperator(SimpleSearchOperatorType value) {
        this.operator = value;
    }

    // The operator element is optional, so null is a normal, valid state here.
    public boolean isSetOperator() {
        return (this.operator!= null);
    }

}
