package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FacetType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FacetType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="field" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="count" type="{http://xml.velsanix.com/schema/velsanix}FacetCountType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="range" type="{http://xml.velsanix.com/schema/velsanix}FacetRangeType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FacetType", propOrder = {
    "field",
    "count",
    "range"
})
public class FacetType
    implements Serializable
{

    // Fixed serial version shared by the generated classes, so serialized forms stay compatible
    // while the fields are unchanged.
    private final static long serialVersionUID = 10000L;
    // Required by the schema; marshalling does not fill it in, so callers must set it before
    // writing.
    @XmlElement(required = true)
    protected String field;
    // Stays null until getCount is first called, which lets isSetCount tell an absent list from an
    // empty one.
    protected List<FacetCountType> count;
    protected List<FacetRangeType> range;

    /**
     * Gets the value of the field property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getField() {
        return field;
    }

    /**
     * Sets the value of the field property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setField(String value) {
        this.field = value;
    }

    public boolean isSetField() {
        return (this.field!= null);
    }

    /**
     * Gets the value of the count property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the count property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCount().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FacetCountType }
     * 
     * 
     */
    public List<FacetCountType> getCount() {
        // Created on first access, so callers always get a list and can add to it in place.
        if (count == null) {
            count = new ArrayList<FacetCountType>();
        }
        // Returns the list itself, not a copy; changes made by the caller are what gets
        // marshalled.
        return this.count;
    }

    public boolean isSetCount() {
        // An empty list counts as unset, the same as null, because neither produces any count
        // elements.
        return ((this.count!= null)&&(!this.count.isEmpty()));
    }

    // Drops the list. A later getCount starts a new empty one, and references already handed out
    // no longer affect this object.
    public void unsetCount() {
        this.count = null;
    }

    /**
     * Gets the value of the range property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the range property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRange().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FacetRangeType }
     * 
     * 
     */
    public List<FacetRangeType> getRange() {
        // Created on first access, like count, so callers can add ranges directly.
        if (range == null) {
            range = new ArrayList<FacetRangeType>();
        }
        return this.range;
    }

    public boolean isSetRange() {
        // Reports true only when at least one range is present.
        return ((this.range!= null)&&(!this.range.isEmpty()));
    }

    public void unsetRange() {
        this.range = null;
    }

}
