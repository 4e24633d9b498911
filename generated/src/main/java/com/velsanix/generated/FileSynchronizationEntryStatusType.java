package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for FileSynchronizationEntryStatusType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FileSynchronizationEntryStatusType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="bytesWritten" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="lastWritten" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="lastChecked" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileSynchronizationEntryStatusType", propOrder = {
    "bytesWritten",
    "lastWritten",
    "lastChecked"
})
public class FileSynchronizationEntryStatusType
    implements Serializable
{

    // bytesWritten and lastChecked are required; lastWritten is optional.
    private final static long serialVersionUID = 10000L;
    // A primitive long, so it reads 0 when the element is missing and is always written out.
    protected long bytesWritten;
    // Optional; null means nothing has been recorded as written.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastWritten;
    // Required in the schema, but this class does not check it when set from code.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastChecked;

    /**
     * Gets the value of the bytesWritten property.
     * 
     */
    public long getBytesWritten() {
        return bytesWritten;
    }

    /**
     * Sets the value of the bytesWritten property.
     * 
     */
    public void setBytesWritten(long value) {
        this.bytesWritten = value;
    }

    // Always true because the primitive field cannot be unset; 0 cannot be told apart from "not
    // reported".
    public boolean isSetBytesWritten() {
        return true;
    }

    /**
     * Gets the value of the lastWritten property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getLastWritten() {
        return lastWritten;
    }

    /**
     * Sets the value of the lastWritten property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setLastWritten(XMLGregorianCalendar value) {
        this.lastWritten = value;
    }

    // False when lastWritten was absent from the input or never set.
    public boolean isSetLastWritten() {
        return (this.lastWritten!= null);
    }

    /**
     * Gets the value of the lastChecked property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getLastChecked() {
        return lastChecked;
    }

    /**
     * Sets the value of the lastChecked property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setLastChecked(XMLGregorianCalendar value) {
        this.lastChecked = value;
    }

    // A null test only; the required rule is not enforced here.
    public boolean isSetLastChecked() {
        return (this.lastChecked!= null);
    }

}
