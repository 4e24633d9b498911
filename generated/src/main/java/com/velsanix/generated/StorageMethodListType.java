package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB reads and writes the fields directly, so the XML holds the "method" elements in list order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StorageMethodListType", propOrder = {
    "method"
})
public class StorageMethodListType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    protected List<StorageMethodType> method;

    /**
     * Gets the value of the method property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the method property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMethod().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link StorageMethodType }
     * 
     * 
     */
    public List<StorageMethodType> getMethod() {
        // The list is created on first access, so this never returns null. Calling it on an unset
        // object leaves an empty list behind.
        if (method == null) {
            method = new ArrayList<StorageMethodType>();
        }
        return this.method;
    }

    public boolean isSetMethod() {
        // An empty list counts as unset, the same as null.
        return ((this.method!= null)&&(!this.method.isEmpty()));
    }

    public void unsetMethod() {
        // Dropping the reference discards any list a caller still holds. That list no longer
        // affects this object.
        this.method = null;
    }

}
