package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MetadataFieldAccessControlType complex type.
 *
 * An access rule on a field or field group for a user or group; id is an
 * attribute, as on AccessControlType.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MetadataFieldAccessControlType", propOrder = {
    "field",
    "fieldGroup",
    "group",
    "user",
    "permission"
})
public class MetadataFieldAccessControlType
    implements Serializable
{

    // This is the shared serialization id; changing it stops earlier serialized rules from
    // deserializing.
    private final static long serialVersionUID = 10000L;
    // These are written as elements in propOrder order. All are optional strings and null when
    // absent, and nothing here checks that field or fieldGroup, or group or user, is set.
    protected String field;
    protected String fieldGroup;
    protected String group;
    protected String user;
    // Kept as a free-form string; no set of allowed values is enforced in this class.
    protected String permission;
    // This is an XML attribute, so it stays out of propOrder and is omitted when null.
    @XmlAttribute(name = "id")
    protected String id;

    /**
     * Gets the value of the field property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getField() {
        return field;
    }

    /**
     * Sets the value of the field property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setField(String value) {
        this.field = value;
    }

    /**
     * Gets the value of the fieldGroup property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFieldGroup() {
        return fieldGroup;
    }

    /**
     * Sets the value of the fieldGroup property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFieldGroup(String value) {
        this.fieldGroup = value;
    }

    /**
     * Gets the value of the group property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getGroup() {
        return group;
    }

    /**
     * Sets the value of the group property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setGroup(String value) {
        this.group = value;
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
     * Gets the value of the permission property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPermission() {
        // Returned exactly as stored, so callers interpret the text themselves.
        return permission;
    }

    /**
     * Sets the value of the permission property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPermission(String value) {
        this.permission = value;
    }

    /**
     * Gets the value of the id property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getId() {
        // Null when the attribute was absent or never set.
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

}
