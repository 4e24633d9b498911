package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MetadataReferencedType complex type.
 *
 * Where a referenced field or group was found: the uuid, and the id and type
 * of the entity that holds it.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MetadataReferencedType", propOrder = {
    "id",
    "type",
    "uuid"
})
public class MetadataReferencedType
    implements Serializable
{

    // Fixed serial version. Changing it breaks deserialization of instances serialized with
    // 10000L.
    private final static long serialVersionUID = 10000L;
    // All three are child elements in the order id, type, uuid, not attributes as uuid is on the
    // value types. A null one is omitted when marshalled.
    protected String id;
    // A plain string rather than an enum, so any text is accepted on unmarshalling.
    protected String type;
    protected String uuid;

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
     * Gets the value of the type property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets the value of the uuid property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUuid() {
        return uuid;
    }

    /**
     * Sets the value of the uuid property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUuid(String value) {
        this.uuid = value;
    }

}
