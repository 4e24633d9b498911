package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wraps the repeated map element. The schema marks it required, but nothing here enforces that.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BulkyMapListType", propOrder = {
    "map"
})
public class BulkyMapListType implements Serializable
{

    private final static long serialVersionUID = 10000L;
    @XmlElement(required = true)
    protected List<BulkyMapType> map;

    /**
     * Default no-arg constructor
     * 
     */
    public BulkyMapListType() {
        super();
    }

    /**
     * Gets the value of the map property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the map property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMap().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BulkyMapType }
     * 
     * 
     */
    public List<BulkyMapType> getMap() {
        // Creates the list on first access so callers can add to it without a null check. This
        // means merely reading the list makes the field non-null.
        if (map == null) {
            map = new ArrayList<BulkyMapType>();
        }
        return this.map;
    }

    // An empty list counts as unset, so after a getMap() call with no adds this still returns
    // false.
    public boolean isSetMap() {
        return ((this.map!= null)&&(!this.map.isEmpty()));
    }

    // Sets the field to null rather than clearing it, so a list obtained earlier from getMap() is
    // detached and later edits to it are no longer seen here.
    public void unsetMap() {
        this.map = null;
    }

}
