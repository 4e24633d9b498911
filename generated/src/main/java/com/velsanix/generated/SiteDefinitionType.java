package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SiteDefinitionType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SiteDefinitionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="url" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="username" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="password" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="syncPolicy" type="SyncPolicyType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SiteDefinitionType", propOrder = {
    "url",
    "username",
    "password",
    "syncPolicy"
})
public class SiteDefinitionType
    implements Serializable
{

    // Fixed serialization id, shared across the package.
    private final static long serialVersionUID = 10000L;
    // All four elements are required by the schema, but the setters accept null and are not
    // checked here.
    @XmlElement(required = true)
    protected String url;
    @XmlElement(required = true)
    protected String username;
    // Held as a plain String field and carried along whenever this object is serialized or
    // marshalled.
    @XmlElement(required = true)
    protected String password;
    // Null until it is set; isSetSyncPolicy() reports that state.
    @XmlElement(required = true)
    protected SyncPolicyType syncPolicy;

    /**
     * Gets the value of the url property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUrl() {
        return url;
    }

    /**
     * Sets the value of the url property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUrl(String value) {
        this.url = value;
    }

    // Each isSet method here only tests for null; an empty string still counts as set.
    public boolean isSetUrl() {
        return (this.url!= null);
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

    public boolean isSetUsername() {
        return (this.username!= null);
    }

    /**
     * Gets the value of the password property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPassword() {
        return password;
    }

    /**
     * Sets the value of the password property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPassword(String value) {
        this.password = value;
    }

    public boolean isSetPassword() {
        return (this.password!= null);
    }

    /**
     * Gets the value of the syncPolicy property.
     * 
     * @return
     *     possible object is
     *     {@link SyncPolicyType }
     *     
     */
    public SyncPolicyType getSyncPolicy() {
        return syncPolicy;
    }

    /**
     * Sets the value of the syncPolicy property.
     * 
     * @param value
     *     allowed object is
     *     {@link SyncPolicyType }
     *     
     */
    public void setSyncPolicy(SyncPolicyType value) {
        this.syncPolicy = value;
    }

    public boolean isSetSyncPolicy() {
        return (this.syncPolicy!= null);
    }

}
