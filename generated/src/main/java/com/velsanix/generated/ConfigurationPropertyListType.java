package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper holding a list of configuration entries.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConfigurationPropertyListType", propOrder = {
    "property"
})
public class ConfigurationPropertyListType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    protected List<ConfigurationPropertyType> property;

    /**
     * Gets the value of the property property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the property property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProperty().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ConfigurationPropertyType }
     * 
     * 
     */
    public List<ConfigurationPropertyType> getProperty() {
        // Lazily created live list. Entries added through it are kept.
        if (property == null) {
            property = new ArrayList<ConfigurationPropertyType>();
        }
        return this.property;
    }

    /**
     * Returns <code>true</code> if the <code>property</code> property has been set.
     * 
     * @return
     *     <code>true</code> if the <code>property</code> property has been set, <code>false</code> otherwise
     */
    public boolean isSetProperty() {
        // An empty list counts as unset.
        return ((this.property!= null)&&(!this.property.isEmpty()));
    }

    /**
     * Unsets the <code>property</code> property.
     * 
     */
    public void unsetProperty() {
        this.property = null;
    }

}
