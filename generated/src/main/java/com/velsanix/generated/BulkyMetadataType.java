package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds repeated field pairs plus an optional id attribute. The list has no required mark, so it
 * may be absent.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BulkyMetadataType", propOrder = {
    "field"
})
public class BulkyMetadataType implements Serializable
{

    private final static long serialVersionUID = 10000L;
    protected List<BulkyMetadataPairType> field;
    @XmlAttribute(name = "id")
    protected String id;

    /**
     * Default no-arg constructor
     * 
     */
    public BulkyMetadataType() {
        super();
    }

    /**
     * Gets the value of the field property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the field property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getField().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BulkyMetadataPairType }
     * 
     * 
     */
    public List<BulkyMetadataPairType> getField() {
        // Created on first access so that getField().add(...) works without a null check.
        if (field == null) {
            field = new ArrayList<BulkyMetadataPairType>();
        }
        return this.field;
    }

    // An empty list counts as unset.
    public boolean isSetField() {
        return ((this.field!= null)&&(!this.field.isEmpty()));
    }

    // Replaces the list with null, detaching any reference a caller already holds.
    public void unsetField() {
        this.field = null;
    }

    /**
     * Gets the value of the id property.
     * 
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     */
    public void setId(String value) {
        this.id = value;
    }

    public boolean isSetId() {
        return (this.id!= null);
    }

}
