package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GroupSynchronizeType complex type.
 *
 * The removed lists name the child groups, users and parent roles to drop from the group.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GroupSynchronizeType", propOrder = {
    "delete",
    "create",
    "group",
    "removedGroup",
    "removedUser",
    "removedRole"
})
public class GroupSynchronizeType
    implements Serializable
{

    // Carries a group, create and delete flags, and lists of identifiers to detach from that
    // group.
    private final static long serialVersionUID = 10000L;
    // Primitive: an absent element reads as false and false is always written. A missing flag and
    // an explicit false cannot be told apart, and both flags may be true at once.
    protected boolean delete;
    protected boolean create;
    protected GroupType group;
    // These hold plain identifier strings, not GroupType or user objects. Duplicates and order are
    // kept as given.
    protected List<String> removedGroup;
    protected List<String> removedUser;
    protected List<String> removedRole;

    /**
     * Gets the value of the delete property.
     *
     */
    public boolean isDelete() {
        return delete;
    }

    /**
     * Sets the value of the delete property.
     *
     */
    public void setDelete(boolean value) {
        this.delete = value;
    }

    /**
     * Gets the value of the create property.
     *
     */
    public boolean isCreate() {
        return create;
    }

    /**
     * Sets the value of the create property.
     *
     */
    public void setCreate(boolean value) {
        this.create = value;
    }

    /**
     * Gets the value of the group property.
     *
     * @return
     *     possible object is
     *     {@link GroupType }
     *
     */
    public GroupType getGroup() {
        return group;
    }

    /**
     * Sets the value of the group property.
     *
     * @param value
     *     allowed object is
     *     {@link GroupType }
     *
     */
    public void setGroup(GroupType value) {
        this.group = value;
    }

    /**
     * Gets the value of the removedGroup property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the removedGroup property.
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     */
    public List<String> getRemovedGroup() {
        // Never returns null. An empty list marshals no removedGroup elements.
        if (removedGroup == null) {
            removedGroup = new ArrayList<String>();
        }
        return this.removedGroup;
    }

    /**
     * Gets the value of the removedUser property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the removedUser property.
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     */
    public List<String> getRemovedUser() {
        // Never returns null. It behaves like getRemovedGroup.
        if (removedUser == null) {
            removedUser = new ArrayList<String>();
        }
        return this.removedUser;
    }

    /**
     * Gets the value of the removedRole property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the removedRole property.
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     */
    public List<String> getRemovedRole() {
        // Never returns null. It behaves like getRemovedGroup.
        if (removedRole == null) {
            removedRole = new ArrayList<String>();
        }
        return this.removedRole;
    }

}
