package com.velsanix.generated;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * delete and create are primitives that default to false, so their "unset" state cannot be
 * detected.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShapeSynchronizeType", propOrder = {
    "delete",
    "create",
    "essenceVersion",
    "id",
    "component",
    "tag",
    "mimeType"
})
public class ShapeSynchronizeType implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // An absent element unmarshals as false; isSetDelete nonetheless always reports true.
    protected boolean delete;
    protected boolean create;
    // BigInteger here, whereas ShapeType uses Integer for the same name; converting between the
    // two can overflow.
    protected BigInteger essenceVersion;
    // Required by the schema; the only required field in this type.
    @XmlElement(required = true)
    protected String id;
    protected List<ComponentSynchronizeType> component;
    protected List<ShapeTagSynchronizeType> tag;
    // Raw MIME strings with no format check; duplicates are kept.
    protected List<String> mimeType;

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

    // Always true because a primitive boolean has no null state.
    public boolean isSetDelete() {
        return true;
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

    public boolean isSetCreate() {
        return true;
    }

    /**
     * Gets the value of the essenceVersion property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getEssenceVersion() {
        return essenceVersion;
    }

    /**
     * Sets the value of the essenceVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setEssenceVersion(BigInteger value) {
        this.essenceVersion = value;
    }

    public boolean isSetEssenceVersion() {
        return (this.essenceVersion!= null);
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

    public boolean isSetId() {
        return (this.id!= null);
    }

    /**
     * Gets the value of the component property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the component property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getComponent().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ComponentSynchronizeType }
     * 
     * 
     */
    public List<ComponentSynchronizeType> getComponent() {
        // Lazy allocation; the list is shared live with the caller.
        if (component == null) {
            component = new ArrayList<ComponentSynchronizeType>();
        }
        return this.component;
    }

    // A null list and an empty list are both reported as unset.
    public boolean isSetComponent() {
        return ((this.component!= null)&&(!this.component.isEmpty()));
    }

    public void unsetComponent() {
        this.component = null;
    }

    /**
     * Gets the value of the tag property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the tag property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTag().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ShapeTagSynchronizeType }
     * 
     * 
     */
    public List<ShapeTagSynchronizeType> getTag() {
        if (tag == null) {
            tag = new ArrayList<ShapeTagSynchronizeType>();
        }
        return this.tag;
    }

    public boolean isSetTag() {
        return ((this.tag!= null)&&(!this.tag.isEmpty()));
    }

    public void unsetTag() {
        this.tag = null;
    }

    /**
     * Gets the value of the mimeType property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the mimeType property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMimeType().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getMimeType() {
        if (mimeType == null) {
            mimeType = new ArrayList<String>();
        }
        return this.mimeType;
    }

    public boolean isSetMimeType() {
        return ((this.mimeType!= null)&&(!this.mimeType.isEmpty()));
    }

    public void unsetMimeType() {
        this.mimeType = null;
    }

}
