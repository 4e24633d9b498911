package com.velsanix.generated;

import java.io.Serializable;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for SiteInitializationStatusType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SiteInitializationStatusType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="started" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="itemsProcessed" type="{http://www.w3.org/2001/XMLSchema}integer"/>
 *         &lt;element name="collectionsProcessed" type="{http://www.w3.org/2001/XMLSchema}integer"/>
 *         &lt;element name="librariesProcessed" type="{http://www.w3.org/2001/XMLSchema}integer"/>
 *         &lt;element name="usersProcessed" type="{http://www.w3.org/2001/XMLSchema}integer"/>
 *         &lt;element name="groupsProcessed" type="{http://www.w3.org/2001/XMLSchema}integer"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SiteInitializationStatusType", propOrder = {
    "started",
    "itemsProcessed",
    "collectionsProcessed",
    "librariesProcessed",
    "usersProcessed",
    "groupsProcessed"
})
public class SiteInitializationStatusType
    implements Serializable
{

    // Fixed serialization id, shared across the package.
    private final static long serialVersionUID = 10000L;
    // Mapped to xs:dateTime; the timezone is whatever the XMLGregorianCalendar carries.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar started;
    // BigInteger matches xs:integer, which has no size limit, so counts cannot overflow; nothing
    // here rules out negative values.
    @XmlElement(required = true)
    protected BigInteger itemsProcessed;
    @XmlElement(required = true)
    protected BigInteger collectionsProcessed;
    @XmlElement(required = true)
    protected BigInteger librariesProcessed;
    @XmlElement(required = true)
    protected BigInteger usersProcessed;
    @XmlElement(required = true)
    protected BigInteger groupsProcessed;

    /**
     * Gets the value of the started property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getStarted() {
        return started;
    }

    /**
     * Sets the value of the started property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setStarted(XMLGregorianCalendar value) {
        this.started = value;
    }

    // Required fields can still be null before they are set; callers should check this before
    // using the value.
    public boolean isSetStarted() {
        return (this.started!= null);
    }

    /**
     * Gets the value of the itemsProcessed property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getItemsProcessed() {
        return itemsProcessed;
    }

    /**
     * Sets the value of the itemsProcessed property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setItemsProcessed(BigInteger value) {
        this.itemsProcessed = value;
    }

    // Each count reports unset only when it is null; zero counts as set.
    public boolean isSetItemsProcessed() {
        return (this.itemsProcessed!= null);
    }

    /**
     * Gets the value of the collectionsProcessed property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getCollectionsProcessed() {
        return collectionsProcessed;
    }

    /**
     * Sets the value of the collectionsProcessed property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setCollectionsProcessed(BigInteger value) {
        this.collectionsProcessed = value;
    }

    public boolean isSetCollectionsProcessed() {
        return (this.collectionsProcessed!= null);
    }

    /**
     * Gets the value of the librariesProcessed property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getLibrariesProcessed() {
        return librariesProcessed;
    }

    /**
     * Sets the value of the librariesProcessed property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setLibrariesProcessed(BigInteger value) {
        this.librariesProcessed = value;
    }

    public boolean isSetLibrariesProcessed() {
        return (this.librariesProcessed!= null);
    }

    /**
     * Gets the value of the usersProcessed property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getUsersProcessed() {
        return usersProcessed;
    }

    /**
     * Sets the value of the usersProcessed property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setUsersProcessed(BigInteger value) {
        this.usersProcessed = value;
    }

    public boolean isSetUsersProcessed() {
        return (this.usersProcessed!= null);
    }

    /**
     * Gets the value of the groupsProcessed property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getGroupsProcessed() {
        return groupsProcessed;
    }

    /**
     * Sets the value of the groupsProcessed property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setGroupsProcessed(BigInteger value) {
        this.groupsProcessed = value;
    }

    public boolean isSetGroupsProcessed() {
        return (this.groupsProcessed!= null);
    }

}
