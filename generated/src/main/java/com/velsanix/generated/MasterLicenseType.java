package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Adds one required element after the inherited LicenseType content; the propOrder lists only this
 * class's own field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MasterLicenseType", propOrder = {
    "masterIdentifier"
})
public class MasterLicenseType
    extends LicenseType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // Required by the schema but null until set; a null value omits it from the output.
    @XmlElement(required = true)
    protected String masterIdentifier;

    /**
     * Gets the value of the masterIdentifier property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMasterIdentifier() {
        return masterIdentifier;
    }

    /**
     * Sets the value of the masterIdentifier property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMasterIdentifier(String value) {
        this.masterIdentifier = value;
    }

    /**
     * Returns true if masterIdentifier is set.
     * 
     */
    public boolean isSetMasterIdentifier() {
        return (this.masterIdentifier!= null);
    }

}
