package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base type for components. XmlSeeAlso registers its subclasses with the JAXB context, so a
 * ComponentType reference can unmarshal to any of them.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComponentType", propOrder = {
    "file",
    "id",
    "metadata"
})
@XmlSeeAlso({
    BinaryComponentType.class,
    ContainerComponentType.class,
    MediaComponentType.class
})
public class ComponentType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    protected List<FileType> file;
    protected String id;
    protected List<KeyValuePairType> metadata;

    /**
     * Gets the value of the file property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the file property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFile().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FileType }
     * 
     * 
     */
    public List<FileType> getFile() {
        // Lazily created live list. Changes made through the returned list are kept in this
        // object.
        if (file == null) {
            file = new ArrayList<FileType>();
        }
        return this.file;
    }

    /**
     * Returns <code>true</code> if the <code>file</code> property has been set.
     * 
     * @return
     *     <code>true</code> if the <code>file</code> property has been set, <code>false</code> otherwise
     */
    public boolean isSetFile() {
        return ((this.file!= null)&&(!this.file.isEmpty()));
    }

    /**
     * Unsets the <code>file</code> property.
     * 
     */
    public void unsetFile() {
        this.file = null;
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
     * Returns <code>true</code> if the <code>id</code> property has been set.
     * 
     * @return
     *     <code>true</code> if the <code>id</code> property has been set, <code>false</code> otherwise
     */
    public boolean isSetId() {
        return (this.id!= null);
    }

    /**
     * Gets the value of the metadata property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the metadata property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMetadata().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link KeyValuePairType }
     * 
     * 
     */
    public List<KeyValuePairType> getMetadata() {
        // Lazily created live list, as with file.
        if (metadata == null) {
            metadata = new ArrayList<KeyValuePairType>();
        }
        return this.metadata;
    }

    /**
     * Returns <code>true</code> if the <code>metadata</code> property has been set.
     * 
     * @return
     *     <code>true</code> if the <code>metadata</code> property has been set, <code>false</code> otherwise
     */
    public boolean isSetMetadata() {
        return ((this.metadata!= null)&&(!this.metadata.isEmpty()));
    }

    /**
     * Unsets the <code>metadata</code> property.
     * 
     */
    public void unsetMetadata() {
        this.metadata = null;
    }

}
