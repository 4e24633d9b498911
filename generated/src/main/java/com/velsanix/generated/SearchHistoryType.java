package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for SearchHistoryType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SearchHistoryType", propOrder = {
    "timestamp",
    "user",
    "query"
})
public class SearchHistoryType
    implements Serializable
{

    // Same versioning rule as the other types in this package.
    private final static long serialVersionUID = 10000L;
    // All three elements are required only in the schema; the setters accept null.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar timestamp;
    @XmlElement(required = true)
    protected String user;
    // Holds the full search query that was run, not a copy made by this class.
    @XmlElement(required = true)
    protected ItemSearchType query;

    /**
     * Gets the value of the timestamp property.
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getTimestamp() {
        return timestamp;
    }

    /**
     * Sets the value of the timestamp property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public void setTimestamp(XMLGregorianCalendar value) {
        this.timestamp = value;
    }

    /**
     * Returns true if the field "timestamp" is set.
     *
     * @return
     *     true if the field has been set
     */
    public boolean isSetTimestamp() {
        return (this.timestamp!= null);
    }

    /**
     * Gets the value of the user property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUser() {
        return user;
    }

    /**
     * Sets the value of the user property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUser(String value) {
        this.user = value;
    }

    /**
     * Returns true if the field "user" is set.
     *
     * @return
     *     true if the field has been set
     */
    public boolean isSetUser() {
        return (this.user!= null);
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
     * Returns true if the field "query" is set.
     *
     * @return
     *     true if the field has been set
     */
    public boolean isSetQuery() {
        return (this.query!= null);
    }

}
