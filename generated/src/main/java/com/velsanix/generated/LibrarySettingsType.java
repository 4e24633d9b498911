package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Library settings
 * 
 * <p>Java class for LibrarySettingsType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LibrarySettingsType", propOrder = {
    "id",
    "username",
    "updateMode",
    "autoRefresh",
    "updateFrequency",
    "lastUpdate",
    "query"
})
public class LibrarySettingsType
    implements Serializable
{

    // The serialization id is fixed, so changing field types or names breaks reading of previously
    // serialized instances unless this value is changed too.
    private final static long serialVersionUID = 10000L;
    // Every field here is optional, so a freshly unmarshalled object may hold null in all of them.
    protected String id;
    protected String username;
    protected String updateMode;
    // Boxed, so the getter can return null; unboxing it directly in a condition throws a
    // NullPointerException when absent.
    protected Boolean autoRefresh;
    // Boxed so that absence is null rather than 0; no unit is stated here.
    protected Integer updateFrequency;
    // Mapped to the XML dateTime type; null means no update time was given.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastUpdate;
    protected ItemSearchType query;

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
     * Returns true if id is set.
     * 
     */
    public boolean isSetId() {
        return (this.id!= null);
    }

    /**
     * Gets the value of the username property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUsername() {
        return username;
    }

    /**
     * Sets the value of the username property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUsername(String value) {
        this.username = value;
    }

    /**
     * Returns true if username is set.
     * 
     */
    public boolean isSetUsername() {
        return (this.username!= null);
    }

    /**
     * Gets the value of the updateMode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUpdateMode() {
        return updateMode;
    }

    /**
     * Sets the value of the updateMode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUpdateMode(String value) {
        this.updateMode = value;
    }

    /**
     * Returns true if updateMode is set.
     * 
     */
    public boolean isSetUpdateMode() {
        return (this.updateMode!= null);
    }

    /**
     * Gets the value of the autoRefresh property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isAutoRefresh() {
        // The getter uses the is prefix even though it returns a Boolean object, which may be
        // null.
        return autoRefresh;
    }

    /**
     * Sets the value of the autoRefresh property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAutoRefresh(Boolean value) {
        this.autoRefresh = value;
    }

    /**
     * Returns true if autoRefresh is set.
     * 
     */
    public boolean isSetAutoRefresh() {
        return (this.autoRefresh!= null);
    }

    /**
     * Gets the value of the updateFrequency property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getUpdateFrequency() {
        return updateFrequency;
    }

    /**
     * Sets the value of the updateFrequency property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setUpdateFrequency(Integer value) {
        this.updateFrequency = value;
    }

    /**
     * Returns true if updateFrequency is set.
     * 
     */
    public boolean isSetUpdateFrequency() {
        return (this.updateFrequency!= null);
    }

    /**
     * Gets the value of the lastUpdate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getLastUpdate() {
        return lastUpdate;
    }

    /**
     * Sets the value of the lastUpdate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setLastUpdate(XMLGregorianCalendar value) {
        this.lastUpdate = value;
    }

    /**
     * Returns true if lastUpdate is set.
     * 
     */
    public boolean isSetLastUpdate() {
        return (this.lastUpdate!= null);
    }

    /**
     * Gets the value of the query property.
     * 
     * @return
     *     possible object is
     *     {@link ItemSearchType }
     *     
     */
    public ItemSearchType getQuery() {
        return query;
    }

    /**
     * Sets the value of the query property.
     * 
     * @param value
     *     allowed object is
     *     {@link ItemSearchType }
     *     
     */
    public void setQuery(ItemSearchType value) {
        this.query = value;
    }

    /**
     * Returns true if query is set.
     * 
     */
    public boolean isSetQuery() {
        // Null means no query was given; an empty query object still counts as set.
        return (this.query!= null);
    }

}
