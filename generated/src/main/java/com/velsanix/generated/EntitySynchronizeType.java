package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for EntitySynchronizeType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EntitySynchronizeType", propOrder = {
    "rule",
    "createFileStatuses",
    "timestamp",
    "type",
    "item",
    "collection",
    "user",
    "group",
    "library"
})
public class EntitySynchronizeType implements Serializable {

    // Serialized form is tied to this value, so changing the fields without changing it can break
    // reading objects written earlier.
    private static final long serialVersionUID = 10000L;
    protected SiteRuleType rule;
    protected Boolean createFileStatuses;
    // Required only in the schema; the setter still accepts null, and isSetTimestamp then reports
    // false.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar timestamp;
    // Required by the schema but not enforced here; a null type is simply left out when
    // marshalled.
    @XmlElement(required = true)
    protected String type;
    // Item, collection, user, group and library are independent nullable fields, so nothing here
    // stops more than one being set at once.
    protected ItemSynchronizeType item;
    protected CollectionSynchronizeType collection;
    protected UserSynchronizeType user;
    protected GroupSynchronizeType group;
    protected LibrarySynchronizeType library;

    /**
     * Gets the value of the rule property.
     *
     * @return possible object is {@link SiteRuleType }
     */
    public SiteRuleType getRule() {
        return rule;
    }

    /**
     * Sets the value of the rule property.
     *
     * @param value allowed object is {@link SiteRuleType }
     */
    public void setRule(SiteRuleType value) {
        this.rule = value;
    }

    /**
     * Returns "true" if property rule is set.
     */
    public boolean isSetRule() {
        // Presence is tested by null only, so setting null is the way to unset rule.
        return (this.rule != null);
    }

    /**
     * Gets the value of the createFileStatuses property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean isCreateFileStatuses() {
        // Returns the boxed value, which can be null; unboxing it straight into a boolean throws
        // when the element was absent.
        return createFileStatuses;
    }

    /**
     * Sets the value of the createFileStatuses property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setCreateFileStatuses(Boolean value) {
        this.createFileStatuses = value;
    }

    /**
     * Returns "true" if property createFileStatuses is set.
     */
    public boolean isSetCreateFileStatuses() {
        // Distinguishes an absent element (null) from an explicit false.
        return (this.createFileStatuses != null);
    }

    /**
     * Gets the value of the timestamp property.
     *
     * @return possible object is {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getTimestamp() {
        return timestamp;
    }

    /**
     * Sets the value of the timestamp property.
     *
     * @param value allowed object is {@link XMLGregorianCalendar }
     */
    public void setTimestamp(XMLGregorianCalendar value) {
        this.timestamp = value;
    }

    /**
     * Returns "true" if property timestamp is set.
     */
    public boolean isSetTimestamp() {
        // A null timestamp counts as unset, even though the schema requires the element.
        return (this.timestamp != null);
    }

    /**
     * Gets the value of the type property.
     *
     * @return possible object is {@link String }
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value allowed object is {@link String }
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Returns "true" if property type is set.
     */
    public boolean isSetType() {
        return (this.type != null);
    }

    /**
     * Gets the value of the item property.
     *
     * @return possible object is {@link ItemSynchronizeType }
     */
    public ItemSynchronizeType getItem() {
        return item;
    }

    /**
     * Sets the value of the item property.
     *
     * @param value allowed object is {@link ItemSynchronizeType }
     */
    public void setItem(ItemSynchronizeType value) {
        this.item = value;
    }

    /**
     * Returns "true" if property item is set.
     */
    public boolean isSetItem() {
        // Each synchronize part is unset exactly when its field is null.
        return (this.item != null);
    }

    /**
     * Gets the value of the collection property.
     *
     * @return possible object is {@link CollectionSynchronizeType }
     */
    public CollectionSynchronizeType getCollection() {
        return collection;
    }

    /**
     * Sets the value of the collection property.
     *
     * @param value allowed object is {@link CollectionSynchronizeType }
     */
    public void setCollection(CollectionSynchronizeType value) {
        this.collection = value;
    }

    /**
     * Returns "true" if property collection is set.
     */
    public boolean isSetCollection() {
        return (this.collection != null);
    }

    /**
     * Gets the value of the user property.
     *
     * @return possible object is {@link UserSynchronizeType }
     */
    public UserSynchronizeType getUser() {
        return user;
    }

    /**
     * Sets the value of the user property.
     *
     * @param value allowed object is {@link UserSynchronizeType }
     */
    public void setUser(UserSynchronizeType value) {
        this.user = value;
    }

    /**
     * Returns "true" if property user is set.
     */
    public boolean isSetUser() {
        return (this.user != null);
    }

    /**
     * Gets the value of the group property.
     *
     * @return possible object is {@link GroupSynchronizeType }
     */
    public GroupSynchronizeType getGroup() {
        return group;
    }

    /**
     * Sets the value of the group property.
     *
     * @param value allowed object is {@link GroupSynchronizeType }
     */
    public void setGroup(GroupSynchronizeType value) {
        this.group = value;
    }

    /**
     * Returns "true" if property group is set.
     */
    public boolean isSetGroup() {
        return (this.group != null);
    }

    /**
     * Gets the value of the library property.
     *
     * @return possible object is {@link LibrarySynchronizeType }
     */
    public LibrarySynchronizeType getLibrary() {
        return library;
    }

    /**
     * Sets the value of the library property.
     *
     * @param value allowed object is {@link LibrarySynchronizeType }
     */
    public void setLibrary(LibrarySynchronizeType value) {
        this.library = value;
    }

    /**
     * Returns "true" if property library is set.
     */
    public boolean isSetLibrary() {
        return (this.library != null);
    }
}
