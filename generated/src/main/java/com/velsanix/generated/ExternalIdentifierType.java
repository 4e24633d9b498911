package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ExternalIdentifierType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExternalIdentifierType", propOrder = {
    "entityId",
    "entityType",
    "namespace",
    "externalId"
})
public class ExternalIdentifierType implements Serializable {

    // Changing this value breaks reading instances serialized before.
    private static final long serialVersionUID = 10000L;
    // All four strings are schema-required, but the setters accept null and nothing here checks
    // them.
    @XmlElement(required = true)
    protected String entityId;
    @XmlElement(required = true)
    protected String entityType;
    @XmlElement(required = true)
    protected String namespace;
    @XmlElement(required = true)
    protected String externalId;

    /**
     * Gets the value of the entityId property.
     *
     * @return possible object is {@link String }
     */
    public String getEntityId() {
        return entityId;
    }

    /**
     * Sets the value of the entityId property.
     *
     * @param value allowed object is {@link String }
     */
    public void setEntityId(String value) {
        this.entityId = value;
    }

    /**
     * Returns "true" if property entityId is set.
     */
    public boolean isSetEntityId() {
        // Null is the only unset state; an empty string counts as set.
        return (this.entityId != null);
    }

    /**
     * Gets the value of the entityType property.
     *
     * @return possible object is {@link String }
     */
    public String getEntityType() {
        return entityType;
    }

    /**
     * Sets the value of the entityType property.
     *
     * @param value allowed object is {@link String }
     */
    public void setEntityType(String value) {
        this.entityType = value;
    }

    /**
     * Returns "true" if property entityType is set.
     */
    public boolean isSetEntityType() {
        return (this.entityType != null);
    }

    /**
     * Gets the value of the namespace property.
     *
     * @return possible object is {@link String }
     */
    public String getNamespace() {
        return namespace;
    }

    /**
     * Sets the value of the namespace property.
     *
     * @param value allowed object is {@link String }
     */
    public void setNamespace(String value) {
        this.namespace = value;
    }

    /**
     * Returns "true" if property namespace is set.
     */
    public boolean isSetNamespace() {
        return (this.namespace != null);
    }

    /**
     * Gets the value of the externalId property.
     *
     * @return possible object is {@link String }
     */
    public String getExternalId() {
        return externalId;
    }

    /**
     * Sets the value of the externalId property.
     *
     * @param value allowed object is {@link String }
     */
    public void setExternalId(String value) {
        this.externalId = value;
    }

    /**
     * Returns "true" if property externalId is set.
     */
    public boolean isSetExternalId() {
        return (this.externalId != null);
    }
}
