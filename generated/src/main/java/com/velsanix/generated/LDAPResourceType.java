package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * LDAP resource information.
 * 
 * <p>Java class for LDAPResourceType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LDAPResourceType", propOrder = {
    "url",
    "useStartTLS",
    "userDN",
    "usernameAttribute",
    "userSearchFilter",
    "bindDN",
    "bindPassword",
    "cacheLifetime",
    "groupDN",
    "groupSearchFilter",
    "realNameAttribute",
    "groupnameAttribute",
    "usernameFormat",
    "_import"
})
public class LDAPResourceType
    implements Serializable
{

    // The serialization id is fixed, so changing field types or names breaks reading of previously
    // serialized instances unless this value is changed too.
    private final static long serialVersionUID = 10000L;
    // Required by the schema, yet the list may still be null or empty here; callers should not
    // assume at least one entry.
    @XmlElement(required = true)
    protected List<String> url;
    // A missing element reads as false, the same as an explicit false.
    protected boolean useStartTLS;
    @XmlElement(required = true)
    protected String userDN;
    @XmlElement(required = true)
    protected String usernameAttribute;
    protected String userSearchFilter;
    protected String bindDN;
    // Held as a plain String, so it stays in memory and is written out by serialization and
    // marshalling like any other field.
    protected String bindPassword;
    // Boxed so that absence is null rather than 0; no unit is stated here.
    protected Long cacheLifetime;
    protected String groupDN;
    protected String groupSearchFilter;
    protected String realNameAttribute;
    protected String groupnameAttribute;
    protected String usernameFormat;
    // Named with a leading underscore because import is a Java keyword; the XML element is still
    // named import.
    @XmlElement(name = "import")
    protected LDAPImportType _import;

    /**
     * Gets the value of the url property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the url property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUrl().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getUrl() {
        // Lazily created; null and empty are both reported as unset by isSetUrl.
        if (url == null) {
            url = new ArrayList<String>();
        }
        return this.url;
    }

    /**
     * Returns true if url is set.
     * 
     */
    public boolean isSetUrl() {
        // True only when at least one URL is present.
        return ((this.url!= null)&&(!this.url.isEmpty()));
    }

    /**
     * Unsets the url property.
     * 
     */
    public void unsetUrl() {
        // Detaches any list obtained earlier; a later getUrl() returns a new empty list.
        this.url = null;
    }

    /**
     * Gets the value of the useStartTLS property.
     * 
     */
    public boolean isUseStartTLS() {
        return useStartTLS;
    }

    /**
     * Sets the value of the useStartTLS property.
     * 
     */
    public void setUseStartTLS(boolean value) {
        this.useStartTLS = value;
    }

    /**
     * Returns true if useStartTLS is set.
     * 
     */
    public boolean isSetUseStartTLS() {
        // Always true because a primitive boolean is never null; it does not show that the element
        // was present.
        return true;
    }

    /**
     * Gets the value of the userDN property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserDN() {
        return userDN;
    }

    /**
     * Sets the value of the userDN property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserDN(String value) {
        this.userDN = value;
    }

    /**
     * Returns true if userDN is set.
     * 
     */
    public boolean isSetUserDN() {
        return (this.userDN!= null);
    }

    /**
     * Gets the value of the usernameAttribute property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUsernameAttribute() {
        return usernameAttribute;
    }

    /**
     * Sets the value of the usernameAttribute property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUsernameAttribute(String value) {
        this.usernameAttribute = value;
    }

    /**
     * Returns true if usernameAttribute is set.
     * 
     */
    public boolean isSetUsernameAttribute() {
        return (this.usernameAttribute!= null);
    }

    /**
     * Gets the value of the userSearchFilter property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserSearchFilter() {
        return userSearchFilter;
    }

    /**
     * Sets the value of the userSearchFilter property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserSearchFilter(String value) {
        this.userSearchFilter = value;
    }

    /**
     * Returns true if userSearchFilter is set.
     * 
     */
    public boolean isSetUserSearchFilter() {
        return (this.userSearchFilter!= null);
    }

    /**
     * Gets the value of the bindDN property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBindDN() {
        return bindDN;
    }

    /**
     * Sets the value of the bindDN property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBindDN(String value) {
        this.bindDN = value;
    }

    /**
     * Returns true if bindDN is set.
     * 
     */
    public boolean isSetBindDN() {
        return (this.bindDN!= null);
    }

    /**
     * Gets the value of the bindPassword property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBindPassword() {
        // Returns the stored password as is, with no masking.
        return bindPassword;
    }

    /**
     * Sets the value of the bindPassword property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBindPassword(String value) {
        this.bindPassword = value;
    }

    /**
     * Returns true if bindPassword is set.
     * 
     */
    public boolean isSetBindPassword() {
        return (this.bindPassword!= null);
    }

    /**
     * Gets the value of the cacheLifetime property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getCacheLifetime() {
        return cacheLifetime;
    }

    /**
     * Sets the value of the cacheLifetime property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setCacheLifetime(Long value) {
        this.cacheLifetime = value;
    }

    /**
     * Returns true if cacheLifetime is set.
     * 
     */
    public boolean isSetCacheLifetime() {
        return (this.cacheLifetime!= null);
    }

    /**
     * Gets the value of the groupDN property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGroupDN() {
        return groupDN;
    }

    /**
     * Sets the value of the groupDN property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGroupDN(String value) {
        this.groupDN = value;
    }

    /**
     * Returns true if groupDN is set.
     * 
     */
    public boolean isSetGroupDN() {
        return (this.groupDN!= null);
    }

    /**
     * Gets the value of the groupSearchFilter property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGroupSearchFilter() {
        return groupSearchFilter;
    }

    /**
     * Sets the value of the groupSearchFilter property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGroupSearchFilter(String value) {
        this.groupSearchFilter = value;
    }

    /**
     * Returns true if groupSearchFilter is set.
     * 
     */
    public boolean isSetGroupSearchFilter() {
        return (this.groupSearchFilter!= null);
    }

    /**
     * Gets the value of the realNameAttribute property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRealNameAttribute() {
        return realNameAttribute;
    }

    /**
     * Sets the value of the realNameAttribute property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRealNameAttribute(String value) {
        this.realNameAttribute = value;
    }

    /**
     * Returns true if realNameAttribute is set.
     * 
     */
    public boolean isSetRealNameAttribute() {
        return (this.realNameAttribute!= null);
    }

    /**
     * Gets the value of the groupnameAttribute property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGroupnameAttribute() {
        return groupnameAttribute;
    }

    /**
     * Sets the value of the groupnameAttribute property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGroupnameAttribute(String value) {
        this.groupnameAttribute = value;
    }

    /**
     * Returns true if groupnameAttribute is set.
     * 
     */
    public boolean isSetGroupnameAttribute() {
        return (this.groupnameAttribute!= null);
    }

    /**
     * Gets the value of the usernameFormat property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUsernameFormat() {
        return usernameFormat;
    }

    /**
     * Sets the value of the usernameFormat property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUsernameFormat(String value) {
        this.usernameFormat = value;
    }

    /**
     * Returns true if usernameFormat is set.
     * 
     */
    public boolean isSetUsernameFormat() {
        return (this.usernameFormat!= null);
    }

    /**
     * Gets the value of the import property.
     * 
     * @return
     *     possible object is
     *     {@link LDAPImportType }
     *     
     */
    public LDAPImportType getImport() {
        // The getter and setter use the element name import while the field keeps the underscore.
        return _import;
    }

    /**
     * Sets the value of the import property.
     * 
     * @param value
     *     allowed object is
     *     {@link LDAPImportType }
     *     
     */
    public void setImport(LDAPImportType value) {
        this._import = value;
    }

    /**
     * Returns true if import is set.
     * 
     */
    public boolean isSetImport() {
        return (this._import!= null);
    }

}
