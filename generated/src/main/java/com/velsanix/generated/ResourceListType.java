package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This is a wrapper whose only content is the list of resources.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceListType", propOrder = {
    "resource"
})
public class ResourceListType implements Serializable
{

    private final static long serialVersionUID = 10000L;
    protected List<ResourceType> resource;

    /**
     * Gets the value of the resource property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the resource property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getResource().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ResourceType }
     * 
     * 
     */
    public List<ResourceType> getResource() {
        // The getter creates the list on first read, so it never returns null.
        if (resource == null) {
            resource = new ArrayList<ResourceType>();
        }
        return this.resource;
    }

    /**
     * Gets a value indicating whether the resource property is set (i.e. non-null and not empty).
     * 
     */
    public boolean isSetResource() {
        // An empty resource list counts as unset.
        return ((this.resource!= null)&&(!this.resource.isEmpty()));
    }

    /**
     * Sets the value of the resource property to null, causing it to be unset.
     * 
     */
    public void unsetResource() {
        this.resource = null;
    }

}
