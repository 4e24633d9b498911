package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The element order is storage, new, delete, change, close. The _new name in the list is the Java
 * field name, not the XML name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotificationFileTriggerType", propOrder = {
    "storage",
    "_new",
    "delete",
    "change",
    "close"
})
public class NotificationFileTriggerType
    extends NotificationTriggerType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    protected String storage;
    // new is a Java keyword, so the field is _new, and this annotation maps it back to the XML
    // element "new".
    @XmlElement(name = "new")
    protected String _new;
    protected String delete;
    protected String change;
    protected String close;

    /**
     * Gets the value of the storage property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStorage() {
        return storage;
    }

    /**
     * Sets the value of the storage property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStorage(String value) {
        this.storage = value;
    }

    public boolean isSetStorage() {
        return (this.storage!= null);
    }

    /**
     * Gets the value of the new property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNew() {
        // The accessor pair is named getNew and setNew, without the underscore.
        return _new;
    }

    /**
     * Sets the value of the new property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNew(String value) {
        this._new = value;
    }

    // Null is the only thing treated as not set.
    public boolean isSetNew() {
        return (this._new!= null);
    }

    /**
     * Gets the value of the delete property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDelete() {
        return delete;
    }

    /**
     * Sets the value of the delete property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDelete(String value) {
        this.delete = value;
    }

    public boolean isSetDelete() {
        return (this.delete!= null);
    }

    /**
     * Gets the value of the change property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChange() {
        return change;
    }

    /**
     * Sets the value of the change property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChange(String value) {
        this.change = value;
    }

    public boolean isSetChange() {
        return (this.change!= null);
    }

    /**
     * Gets the value of the close property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClose() {
        return close;
    }

    /**
     * Sets the value of the close property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClose(String value) {
        this.close = value;
    }

    public boolean isSetClose() {
        return (this.close!= null);
    }

}
