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
 * The index and status elements are required in the schema, while the progress fields are
 * optional.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReindexRequestType", propOrder = {
    "index",
    "priority",
    "status",
    "start",
    "finish",
    "indexesDone",
    "indexesTotal"
})
public class ReindexRequestType implements Serializable
{

    private final static long serialVersionUID = 10000L;
    @XmlElement(required = true)
    protected String index;
    // A primitive int, so a missing priority reads as 0.
    protected int priority;
    @XmlElement(required = true)
    protected String status;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar start;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar finish;
    // BigInteger places no upper bound on these counts, and each one is null when absent.
    protected BigInteger indexesDone;
    protected BigInteger indexesTotal;

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIndex() {
        return index;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIndex(String value) {
        this.index = value;
    }

    /**
     * Gets a value indicating whether the index property is set (i.e. non-null).
     * 
     */
    public boolean isSetIndex() {
        return (this.index!= null);
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public int getPriority() {
        return priority;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPriority(int value) {
        this.priority = value;
    }

    /**
     * Gets a value indicating whether the priority property is set (i.e. non-null).
     * 
     */
    public boolean isSetPriority() {
        // Always true because a primitive field cannot be null.
        return true;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatus() {
        return status;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Gets a value indicating whether the status property is set (i.e. non-null).
     * 
     */
    public boolean isSetStatus() {
        return (this.status!= null);
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getStart() {
        return start;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setStart(XMLGregorianCalendar value) {
        this.start = value;
    }

    /**
     * Gets a value indicating whether the start property is set (i.e. non-null).
     * 
     */
    public boolean isSetStart() {
        return (this.start!= null);
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getFinish() {
        return finish;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setFinish(XMLGregorianCalendar value) {
        this.finish = value;
    }

    /**
     * Gets a value indicating whether the finish property is set (i.e. non-null).
     * 
     */
    public boolean isSetFinish() {
        return (this.finish!= null);
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getIndexesDone() {
        return indexesDone;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setIndexesDone(BigInteger value) {
        this.indexesDone = value;
    }

    /**
     * Gets a value indicating whether the indexesDone property is set (i.e. non-null).
     * 
     */
    public boolean isSetIndexesDone() {
        return (this.indexesDone!= null);
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getIndexesTotal() {
        return indexesTotal;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setIndexesTotal(BigInteger value) {
        this.indexesTotal = value;
    }

    /**
     * Gets a value indicating whether the indexesTotal property is set (i.e. non-null).
     * 
     */
    public boolean isSetIndexesTotal() {
        return (this.indexesTotal!= null);
    }

}
