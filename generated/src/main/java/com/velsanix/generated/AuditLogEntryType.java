package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Represents an entry in the audit log
 * 
 * <p>Java class for AuditLogEntryType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AuditLogEntryType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="username" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="method" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="path" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="queryParameters" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="matrixParameters" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="runAs" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="contentType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="contentLength" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="body" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="timestamp" use="required" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AuditLogEntryType", propOrder = {
    "username",
    "method",
    "path",
    "queryParameters",
    "matrixParameters",
    "runAs",
    "contentType",
    "contentLength",
    "body"
})
public class AuditLogEntryType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // Required only at schema validation; the setter still accepts null and isSetUsername then
    // reports false.
    @XmlElement(required = true)
    protected String username;
    @XmlElement(required = true)
    protected String method;
    @XmlElement(required = true)
    protected String path;
    // Required in the schema, so an empty string rather than null stands for no query parameters
    // when marshalling a valid entry.
    @XmlElement(required = true)
    protected String queryParameters;
    // Required in the same way as queryParameters.
    @XmlElement(required = true)
    protected String matrixParameters;
    protected String runAs;
    protected String contentType;
    // Held as a String, not a number, so any text the source provided is kept as is.
    protected String contentLength;
    protected String body;
    // Written as an XML attribute, not an element, so it is left out of propOrder.
    @XmlAttribute(name = "timestamp", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar timestamp;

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
     * Checks whether the username property is set.
     * 
     */
    public boolean isSetUsername() {
        return (this.username!= null);
    }

    /**
     * Gets the value of the method property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMethod() {
        return method;
    }

    /**
     * Sets the value of the method property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMethod(String value) {
        this.method = value;
    }

    /**
     * Checks whether the method property is set.
     * 
     */
    public boolean isSetMethod() {
        return (this.method!= null);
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

    /**
     * Checks whether the path property is set.
     * 
     */
    public boolean isSetPath() {
        return (this.path!= null);
    }

    /**
     * Gets the value of the queryParameters property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getQueryParameters() {
        return queryParameters;
    }

    /**
     * Sets the value of the queryParameters property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setQueryParameters(String value) {
        this.queryParameters = value;
    }

    /**
     * Checks whether the queryParameters property is set.
     * 
     */
    public boolean isSetQueryParameters() {
        return (this.queryParameters!= null);
    }

    /**
     * Gets the value of the matrixParameters property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMatrixParameters() {
        return matrixParameters;
    }

    /**
     * Sets the value of the matrixParameters property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMatrixParameters(String value) {
        this.matrixParameters = value;
    }

    /**
     * Checks whether the matrixParameters property is set.
     * 
     */
    public boolean isSetMatrixParameters() {
        return (this.matrixParameters!= null);
    }

    /**
     * Gets the value of the runAs property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRunAs() {
        return runAs;
    }

    /**
     * Sets the value of the runAs property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRunAs(String value) {
        this.runAs = value;
    }

    /**
     * Checks whether the runAs property is set.
     * 
     */
    public boolean isSetRunAs() {
        return (this.runAs!= null);
    }

    /**
     * Gets the value of the contentType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContentType() {
        return contentType;
    }

    /**
     * Sets the value of the contentType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContentType(String value) {
        this.contentType = value;
    }

    /**
     * Checks whether the contentType property is set.
     * 
     */
    public boolean isSetContentType() {
        return (this.contentType!= null);
    }

    /**
     * Gets the value of the contentLength property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContentLength() {
        return contentLength;
    }

    /**
     * Sets the value of the contentLength property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContentLength(String value) {
        this.contentLength = value;
    }

    /**
     * Checks whether the contentLength property is set.
     * 
     */
    public boolean isSetContentLength() {
        return (this.contentLength!= null);
    }

    /**
     * Gets the value of the body property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBody() {
        return body;
    }

    /**
     * Sets the value of the body property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBody(String value) {
        this.body = value;
    }

    /**
     * Checks whether the body property is set.
     * 
     */
    public boolean isSetBody() {
        return (this.body!= null);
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
        // Returns the stored calendar object itself; changes made to it show up in this entry.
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
     * Checks whether the timestamp property is set.
     * 
     */
    public boolean isSetTimestamp() {
        return (this.timestamp!= null);
    }

}
