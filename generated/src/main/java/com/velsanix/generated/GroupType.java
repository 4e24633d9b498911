package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GroupType complex type.
 *
 * The remove attribute, as on UserType, asks to remove this group from the list that holds it.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GroupType", propOrder = {
    "id",
    "groupName",
    "description",
    "role",
    "childGroupList",
    "parentGroupList",
    "userList",
    "metadata",
    "origin"
})
public class GroupType
    implements Serializable
{

    // Most members are optional references that stay null when their element is absent. The isSet
    // methods below test only for null.
    private final static long serialVersionUID = 10000L;
    protected String id;
    protected String groupName;
    protected String description;
    // Boxed and returned unchanged by isRole, so an absent role comes back null. Unboxing it in an
    // if or boolean expression throws NullPointerException.
    protected Boolean role;
    protected GroupListType childGroupList;
    protected GroupListType parentGroupList;
    protected UserListType userList;
    protected SimpleMetadataType metadata;
    protected String origin;
    // Written as an XML attribute, not a child element, which is why it has no propOrder entry.
    @XmlAttribute(name = "remove")
    protected Boolean remove;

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

    /**
     * Gets the value of the groupName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getGroupName() {
        return groupName;
    }

    /**
     * Sets the value of the groupName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setGroupName(String value) {
        this.groupName = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDescription(String value) {
        this.description = value;
    }

    public boolean isSetDescription() {
        // Null-only check: an empty description still counts as set and is written as an empty
        // element.
        return (this.description!= null);
    }

    /**
     * Gets the value of the role property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isRole() {
        return role;
    }

    /**
     * Sets the value of the role property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setRole(Boolean value) {
        this.role = value;
    }

    /**
     * Gets the value of the childGroupList property.
     *
     * @return
     *     possible object is
     *     {@link GroupListType }
     *
     */
    public GroupListType getChildGroupList() {
        return childGroupList;
    }

    /**
     * Sets the value of the childGroupList property.
     *
     * @param value
     *     allowed object is
     *     {@link GroupListType }
     *
     */
    public void setChildGroupList(GroupListType value) {
        this.childGroupList = value;
    }

    public boolean isSetChildGroupList() {
        // A non-null GroupListType with no groups still counts as set and marshals as an empty
        // childGroupList element.
        return (this.childGroupList!= null);
    }

    /**
     * Gets the value of the parentGroupList property.
     *
     * @return
     *     possible object is
     *     {@link GroupListType }
     *
     */
    public GroupListType getParentGroupList() {
        return parentGroupList;
    }

    /**
     * Sets the value of the parentGroupList property.
     *
     * @param value
     *     allowed object is
     *     {@link GroupListType }
     *
     */
    public void setParentGroupList(GroupListType value) {
        this.parentGroupList = value;
    }

    public boolean isSetParentGroupList() {
        // Same null-only rule as isSetChildGroupList: an empty parent list still counts as set.
        return (this.parentGroupList!= null);
    }

    /**
     * Gets the value of the userList property.
     *
     * @return
     *     possible object is
     *     {@link UserListType }
     *
     */
    public UserListType getUserList() {
        return userList;
    }

    /**
     * Sets the value of the userList property.
     *
     * @param value
     *     allowed object is
     *     {@link UserListType }
     *
     */
    public void setUserList(UserListType value) {
        this.userList = value;
    }

    public boolean isSetUserList() {
        // Same null-only rule: an empty userList object counts as set.
        return (this.userList!= null);
    }

    /**
     * Gets the value of the metadata property.
     *
     * @return
     *     possible object is
     *     {@link SimpleMetadataType }
     *
     */
    public SimpleMetadataType getMetadata() {
        return metadata;
    }

    /**
     * Sets the value of the metadata property.
     *
     * @param value
     *     allowed object is
     *     {@link SimpleMetadataType }
     *
     */
    public void setMetadata(SimpleMetadataType value) {
        this.metadata = value;
    }

    public boolean isSetMetadata() {
        return (this.metadata!= null);
    }

    /**
     * Gets the value of the origin property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOrigin() {
        return origin;
    }

    /**
     * Sets the value of the origin property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOrigin(String value) {
        this.origin = value;
    }

    /**
     * Gets the value of the remove property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isRemove() {
        // An absent attribute reads as false, so isRemove alone cannot tell absent from an
        // explicit false. Use isSetRemove for that.
        if (remove == null) {
            return false;
        }
        return remove;
    }

    /**
     * Sets the value of the remove property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setRemove(boolean value) {
        // Takes a primitive, so this method cannot set the attribute back to absent. Once called,
        // the attribute is always written.
        this.remove = value;
    }

    public boolean isSetRemove() {
        // True after any call to setRemove, even setRemove(false), or when the unmarshalled source
        // carried the attribute.
        return (this.remove!= null);
    }

}
