package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This is a wrapper holding one repeated service element, in the order the list holds.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VelsanixServiceListType", propOrder = {
    "service"
})
public class VelsanixServiceListType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    protected List<VelsanixServiceType> service;

    /**
     * Gets the value of the service property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the service property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getService().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VelsanixServiceType }
     * 
     * 
     */
    public List<VelsanixServiceType> getService() {
        // This is never null after this call. Adding to the returned list changes what is
        // marshalled.
        if (service == null) {
            service = new ArrayList<VelsanixServiceType>();
        }
        return this.service;
    }

    // An empty list is treated the same as no list.
    public boolean isSetService() {
        return ((this.service!= null)&&(!this.service.isEmpty()));
    }

    public void unsetService() {
        this.service = null;
    }

}
