package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The order is create, delete, warning, after the inherited type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotificationQuotaTriggerType", propOrder = {
    "create",
    "delete",
    "warning"
})
public class NotificationQuotaTriggerType
    extends NotificationTriggerType
    implements Serializable
{

    // This uses the shared UID.
    private final static long serialVersionUID = 10000L;
    protected String create;
    protected String delete;
    // warning is a string trigger like the others. Null omits it.
    protected String warning;

    /**
     * Gets the value of the create property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCreate() {
        return create;
    }

    /**
     * Sets the value of the create property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCreate(String value) {
        this.create = value;
    }

    // Only null counts as unset.
    public boolean isSetCreate() {
        return (this.create!= null);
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
     * Gets the value of the warning property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWarning() {
        return warning;
    }

    /**
     * Sets the value of the warning property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWarning(String value) {
        this.warning = value;
    }

    // This returns false only when warning is null.
    public boolean isSetWarning() {
        return (this.warning!= null);
    }

}
