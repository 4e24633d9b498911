package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The "default" element maps to _default because default is a Java keyword.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StorageRulesType", propOrder = {
    "_default",
    "tag"
})
public class StorageRulesType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // The name here restores the XML element name that the leading underscore hides.
    @XmlElement(name = "default")
    protected StorageRuleType _default;
    // Tagged rules kept in document order. Nothing here enforces one rule per tag.
    protected List<StorageRuleType> tag;

    /**
     * Default storage rule
     * 
     * @return
     *     possible object is
     *     {@link StorageRuleType }
     *     
     */
    public StorageRuleType getDefault() {
        return _default;
    }

    /**
     * Sets the value of the default property.
     * 
     * @param value
     *     allowed object is
     *     {@link StorageRuleType }
     *     
     */
    public void setDefault(StorageRuleType value) {
        this._default = value;
    }

    public boolean isSetDefault() {
        return (this._default!= null);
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
     * {@link StorageRuleType }
     * 
     * 
     */
    public List<StorageRuleType> getTag() {
        // Created lazily, so this never returns null.
        if (tag == null) {
            tag = new ArrayList<StorageRuleType>();
        }
        return this.tag;
    }

    // Null and empty both count as unset.
    public boolean isSetTag() {
        return ((this.tag!= null)&&(!this.tag.isEmpty()));
    }

    public void unsetTag() {
        this.tag = null;
    }

}
