package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UserType complex type.</p>
 * <p> The following schema fragment specifies the expected content contained within this class.</p>
 * <p>
 * <pre>
 * &lt;complexType name="UserType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="loc" type="{http://www.w3.org/2001/XMLSchema}anyURI" minOccurs="0"/>
 *         &lt;element name="userName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="realName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="password" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="groupList" type="{http://xml.velsanix.com/schema/velsanix}GroupListType" minOccurs="0"/>
 *         &lt;element name="metadata" type="{http://xml.velsanix.com/schema/velsanix}SimpleMetadataType" minOccurs="0"/>
 *         &lt;element name="origin" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="disabled" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="remove" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserType", propOrder = {"id", "loc", "userName", "realName", "password", "groupList", "metadata", "origin"})
public class UserType
        implements Serializable {

    // This is the shared serialVersionUID. Changing it breaks reading stored users.
    private final static long serialVersionUID = 10000L;
    protected String id;
    // The loc value is kept as a plain String with anyURI typing. Its format is not checked.
    @XmlSchemaType(name = "anyURI")
    protected String loc;
    // Both userName and realName are required by the schema, but they can be null in memory. This
    // class does not check them.
    @XmlElement(required = true)
    protected String userName;
    @XmlElement(required = true)
    protected String realName;
    // The password is stored and returned as a plain String with no transformation in this class.
    protected String password;
    protected GroupListType groupList;
    protected SimpleMetadataType metadata;
    protected String origin;
    // The disabled and remove fields are bound as XML attributes, not elements, so they are not
    // listed in propOrder. They are Boolean wrappers, so null means the attribute is absent.
    @XmlAttribute(name = "disabled")
    protected Boolean disabled;
    @XmlAttribute(name = "remove")
    protected Boolean remove;

    /**
     * Gets the value of the id property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Returns true if id is set
     *
     * @return true if id is set
     */
    public boolean isSetId() {
        return (this.id != null);
    }

    /**
     * Gets the value of the loc property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getLoc() {
        return loc;
    }

    /**
     * Sets the value of the loc property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setLoc(String value) {
        this.loc = value;
    }

    /**
     * Returns true if loc is set
     *
     * @return true if loc is set
     */
    public boolean isSetLoc() {
        return (this.loc != null);
    }

    /**
     * Gets the value of the userName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getUserName() {
        return userName;
    }

    /**
     * Sets the value of the userName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setUserName(String value) {
        this.userName = value;
    }

    /**
     * Returns true if userName is set
     *
     * @return true if userName is set
     */
    public boolean isSetUserName() {
        return (this.userName != null);
    }

    /**
     * Gets the value of the realName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getRealName() {
        return realName;
    }

    /**
     * Sets the value of the realName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRealName(String value) {
        this.realName = value;
    }

    /**
     * Returns true if realName is set
     *
     * @return true if realName is set
     */
    public boolean isSetRealName() {
        return (this.realName != null);
    }

    /**
     * Gets the value of the password property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPassword() {
        return password;
    }

    /**
     * Sets the value of the password property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPassword(String value) {
        this.password = value;
    }

    /**
     * Returns true if password is set
     *
     * @return true if password is set
     */
    public boolean isSetPassword() {
        return (this.password != null);
    }

    /**
     * Gets the value of the groupList property.
     *
     * @return possible object is
     * {@link GroupListType }
     */
    public GroupListType getGroupList() {
        return groupList;
    }

    /**
     * Sets the value of the groupList property.
     *
     * @param value allowed object is
     *              {@link GroupListType }
     */
    public void setGroupList(GroupListType value) {
        this.groupList = value;
    }

    /**
     * Returns true if groupList is set
     *
     * @return true if groupList is set
     */
    public boolean isSetGroupList() {
        return (this.groupList != null);
    }

    /**
     * Gets the value of the metadata property.
     *
     * @return possible object is
     * {@link SimpleMetadataType }
     */
    public SimpleMetadataType getMetadata() {
        return metadata;
    }

    /**
     * Sets the value of the metadata property.
     *
     * @param value allowed object is
     *              {@link SimpleMetadataType }
     */
    public void setMetadata(SimpleMetadataType value) {
        this.metadata = value;
    }

    /**
     * Returns true if metadata is set
     *
     * @return true if metadata is set
     */
    public boolean isSetMetadata() {
        return (this.metadata != null);
    }

    /**
     * Gets the value of the origin property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getOrigin() {
        return origin;
    }

    /**
     * Sets the value of the origin property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setOrigin(String value) {
        this.origin = value;
    }

    /**
     * Returns true if origin is set
     *
     * @return true if origin is set
     */
    public boolean isSetOrigin() {
        return (this.origin != null);
    }

    /**
     * Gets the value of the disabled property.
     *
     * @return the disabled value, or false if unset
     */
    public boolean isDisabled() {
        // An absent attribute reads as false, so this result cannot tell "unset" apart from an
        // explicit false. Use isSetDisabled() for that.
        if (disabled == null) {
            return false;
        }
        return disabled;
    }

    /**
     * Sets the value of the disabled property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setDisabled(boolean value) {
        // The primitive argument is boxed, so after this call isSetDisabled() is always true. Only
        // unsetDisabled() clears it.
        this.disabled = value;
    }

    /**
     * Returns true if disabled is set
     *
     * @return true if disabled is set
     */
    public boolean isSetDisabled() {
        return (this.disabled != null);
    }

    /**
     * Unsets disabled
     *
     */
    public void unsetDisabled() {
        this.disabled = null;
    }

    /**
     * Gets the value of the remove property.
     *
     * @return the remove value, or false if unset
     */
    public boolean isRemove() {
        // An absent attribute reads as false. Use isSetRemove() to tell it apart from an explicit
        // false.
        if (remove == null) {
            return false;
        }
        return remove;
    }

    /**
     * Sets the value of the remove property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setRemove(boolean value) {
        // After boxing, the value is always non-null. Only unsetRemove() returns the attribute to
        // absent.
        this.remove = value;
    }

    /**
     * Returns true if remove is set
     *
     * @return true if remove is set
     */
    public boolean isSetRemove() {
        return (this.remove != null);
    }

    /**
     * Unsets remove
     *
     */
    public void unsetRemove() {
        this.remove = null;
    }

}
