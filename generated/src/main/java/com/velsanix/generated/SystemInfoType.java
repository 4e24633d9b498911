package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A single repeated element holding plain strings. The format is not checked.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SystemInfoType", propOrder = {
    "macaddress"
})
public class SystemInfoType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    protected List<String> macaddress;

    /**
     * Gets the value of the macaddress property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the macaddress property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMacaddress().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getMacaddress() {
        // Created lazily, so this never returns null.
        if (macaddress == null) {
            macaddress = new ArrayList<String>();
        }
        return this.macaddress;
    }

    // Null and empty both count as unset.
    public boolean isSetMacaddress() {
        return ((this.macaddress!= null)&&(!this.macaddress.isEmpty()));
    }

    public void unsetMacaddress() {
        this.macaddress = null;
    }

}
