package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MetadataFieldAccessControlListType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MetadataFieldAccessControlListType", propOrder = {
    "access"
})
public class MetadataFieldAccessControlListType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // Left null until getAccess is first called.
    protected List<MetadataFieldAccessControlType> access;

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
     * {@link MetadataFieldAccessControlType }
     *
     */
    public List<MetadataFieldAccessControlType> getAccess() {
        // Created on first call so callers never receive null and can add rules to the returned
        // list. With no setter, this is the only way to fill it.
        if (access == null) {
            access = new ArrayList<MetadataFieldAccessControlType>();
        }
        return this.access;
    }

}
