package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SearchResultEntryType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SearchResultEntryType", propOrder = {
        "item",
        "collection",
        "timespan"
})
public class SearchResultEntryType
        implements Serializable {

    // Same versioning rule as the other types in this package.
    private final static long serialVersionUID = 10000L;
    // Item and collection are separate optional fields; nothing here enforces that only one is
    // set.
    protected ItemType item;
    protected CollectionType collection;
    // Created on first read through the getter.
    protected List<SearchResultEntryTimespanType> timespan;
    // Start and end are kept as raw strings with no parsing or ordering check, so the end may come
    // before the start.
    @XmlAttribute(name = "start")
    protected String start;
    @XmlAttribute(name = "end")
    protected String end;
    @XmlAttribute(name = "type")
    protected String type;
    // The id is a string attribute here, unlike the numeric id in ScheduledRequestType.
    @XmlAttribute(name = "id")
    protected String id;

    /**
     * Gets the value of the item property.
     *
     * @return
     *     possible object is
     *     {@link ItemType }
     *
     */
    public ItemType getItem() {
        return item;
    }

    /**
     * Sets the value of the item property.
     *
     * @param value
     *     allowed object is
     *     {@link ItemType }
     *
     */
    public void setItem(ItemType value) {
        this.item = value;
    }

    /**
     * Returns true if the field "item" is set.
     *
     * @return
     *     true if the field has been set
     */
    public boolean isSetItem() {
        return (this.item!= null);
    }

    /**
     * Gets the value of the collection property.
     *
     * @return
     *     possible object is
     *     {@link CollectionType }
     *
     */
    public CollectionType getCollection() {
        return collection;
    }

    /**
     * Sets the value of the collection property.
     *
     * @param value
     *     allowed object is
     *     {@link CollectionType }
     *
     */
    public void setCollection(CollectionType value) {
        this.collection = value;
    }

    /**
     * Returns true if the field "collection" is set.
     *
     * @return
     *     true if the field has been set
     */
    public boolean isSetCollection() {
        return (this.collection!= null);
    }

    /**
     * Gets the value of the timespan property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the timespan property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTimespan().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SearchResultEntryTimespanType }
     *
     *
     */
    public List<SearchResultEntryTimespanType> getTimespan() {
        // Lazy creation means the getter never returns null.
        if (timespan == null) {
            timespan = new ArrayList<SearchResultEntryTimespanType>();
        }
        return this.timespan;
    }

    /**
     * Returns true if the field "timespan" is set.
     *
     * @return
     *     true if the field has been set
     */
    public boolean isSetTimespan() {
        // Empty and null both count as unset.
        return ((this.timespan!= null)&&(!this.timespan.isEmpty()));
    }

    /**
     * Unsets the field "timespan".
     *
     */
    public void unsetTimespan() {
        // Detaches any list already handed out.
        this.timespan = null;
    }

    /**
     * Gets the value of the start property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStart() {
        return start;
    }

    /**
     * Sets the value of the start property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStart(String value) {
        this.start = value;
    }

    /**
     * Returns true if the field "start" is set.
     *
     * @return
     *     true if the field has been set
     */
    public boolean isSetStart() {
        return (this.start!= null);
    }

    /**
     * Gets the value of the end property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getEnd() {
        return end;
    }

    /**
     * Sets the value of the end property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setEnd(String value) {
        this.end = value;
    }

    /**
     * Returns true if the field "end" is set.
     *
     * @return
     *     true if the field has been set
     */
    public boolean isSetEnd() {
        return (this.end!= null);
    }

    /**
     * Gets the value of the type property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Returns true if the field "type" is set.
     *
     * @return
     *     true if the field has been set
     */
    public boolean isSetType() {
        return (this.type!= null);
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
     * Returns true if the field "id" is set.
     *
     * @return
     *     true if the field has been set
     */
    public boolean isSetId() {
        return (this.id!= null);
    }

}
