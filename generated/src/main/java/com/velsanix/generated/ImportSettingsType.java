package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ImportSettingsType complex type.
 *
 * The access control entries given to items imported with these settings.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImportSettingsType", propOrder = {
    "id",
    "access"
})
public class ImportSettingsType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // The propOrder on the class fixes id before access in the document. Reordering these fields
    // does not change the output order; editing propOrder does.
    protected String id;
    protected List<AccessControlType> access;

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
     * Gets the value of the access property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the access property.
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AccessControlType }
     *
     */
    public List<AccessControlType> getAccess() {
        // Created on first access, so an unset list and an empty one marshal the same way: with no
        // access elements at all.
        if (access == null) {
            access = new ArrayList<AccessControlType>();
        }
        return this.access;
    }

}
