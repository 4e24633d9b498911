package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FileSiteAvailabilityType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FileSiteAvailabilityType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="site" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileSiteAvailabilityType", propOrder = {
    "site"
})
public class FileSiteAvailabilityType
    implements Serializable
{

    // The site list is optional and repeated, and stays null until first access.
    private final static long serialVersionUID = 10000L;
    protected List<String> site;

    /**
     * Gets the value of the site property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the site property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSite().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getSite() {
        // Created lazily so callers never get null and can add sites directly.
        if (site == null) {
            site = new ArrayList<String>();
        }
        // A live reference: changes made by the caller show up when marshalling.
        return this.site;
    }

    public boolean isSetSite() {
        // An empty list counts as unset, the same as a missing site element.
        return ((this.site!= null)&&(!this.site.isEmpty()));
    }

    // After this, getSite creates a new list; references already handed out are detached.
    public void unsetSite() {
        this.site = null;
    }

}
