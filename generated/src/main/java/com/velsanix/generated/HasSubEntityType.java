package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HasSubEntityType complex type.
 *
 * A member entity in a synchronization document, with the id of its metadata.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HasSubEntityType", propOrder = {
    "id",
    "metadataId"
})
public class HasSubEntityType
    implements Serializable
{

    // Kept fixed so instances serialized earlier can still be read; changing it makes older
    // serialized objects fail to deserialize.
    private final static long serialVersionUID = 10000L;
    // Either id may be null when its element is absent, and nothing here checks that metadataId
    // belongs to id.
    protected String id;
    protected String metadataId;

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
     * Gets the value of the metadataId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMetadataId() {
        return metadataId;
    }

    /**
     * Sets the value of the metadataId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMetadataId(String value) {
        this.metadataId = value;
    }

}
