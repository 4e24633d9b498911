package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * 
 * FileMapping can be used to simply map source file to destination file when multiple files are specified in single URI and to name destination, otherwise id's of source files will be used.
 * 
 * <p>Java class for FileMappingType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FileMappingType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="id" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="path" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
 *       &lt;attribute name="hash" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="size" type="{http://www.w3.org/2001/XMLSchema}long" />
 *       &lt;attribute name="timestamp" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileMappingType")
public class FileMappingType
    implements Serializable
{

    /**
     * All fields are XML attributes; only hash is required.
     */
    private final static long serialVersionUID = 10000L;
    @XmlAttribute(name = "id")
    protected String id;
    @XmlAttribute(name = "path")
    @XmlSchemaType(name = "anyURI")
    protected String path;
    /**
     * Required attribute, but nothing in this class enforces it when set from code.
     */
    @XmlAttribute(name = "hash", required = true)
    protected String hash;
    /**
     * A nullable Long, so an absent size attribute is null rather than 0.
     */
    @XmlAttribute(name = "size")
    protected Long size;
    @XmlAttribute(name = "timestamp")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar timestamp;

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

    public boolean isSetId() {
        return (this.id!= null);
    }

    /**
     * Gets the value of the path property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPath() {
        return path;
    }

    /**
     * Sets the value of the path property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPath(String value) {
        this.path = value;
    }

    public boolean isSetPath() {
        return (this.path!= null);
    }

    /**
     * Gets the value of the hash property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHash() {
        return hash;
    }

    /**
     * Sets the value of the hash property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHash(String value) {
        this.hash = value;
    }

    public boolean isSetHash() {
        return (this.hash!= null);
    }

    /**
     * Gets the value of the size property.
     * 
     */
    public long getSize() {
        // Unboxes the nullable field; check isSetSize first when the attribute may be absent.
        return size;
    }

    /**
     * Sets the value of the size property.
     * 
     */
    public void setSize(long value) {
        // Autoboxes, so once this is called the attribute is always emitted; use unsetSize to omit
        // it.
        this.size = value;
    }

    /**
     * Null test on the wrapper; this reflects whether the size attribute is present.
     */
    public boolean isSetSize() {
        return (this.size!= null);
    }

    /**
     * The only way to remove size once set, since the setter takes a primitive long.
     */
    public void unsetSize() {
        this.size = null;
    }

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
     * Null means no timestamp attribute; the calendar keeps whatever time zone the input gave.
     */
    public boolean isSetTimestamp() {
        return (this.timestamp!= null);
    }

}
