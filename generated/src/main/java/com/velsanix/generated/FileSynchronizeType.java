package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FileSynchronizeType complex type.
 *
 * A file of an item in a synchronization document: its id, path and URIs.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileSynchronizeType", propOrder = {
    "id",
    "path",
    "uri"
})
public class FileSynchronizeType
    implements Serializable
{

    // Field names must match the propOrder entries above. Renaming one without updating propOrder
    // makes the JAXB context fail to build.
    private final static long serialVersionUID = 10000L;
    protected String id;
    protected String path;
    // Each string becomes its own repeated uri element, written in list order. Duplicates are kept
    // as given.
    protected List<String> uri;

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
     * Gets the value of the path property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPath() {
        return path;
    }

    /**
     * Sets the value of the path property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPath(String value) {
        this.path = value;
    }

    /**
     * Gets the value of the uri property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the uri property.
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     */
    public List<String> getUri() {
        // Never returns null. Callers add URIs through the returned list, since there is no setter
        // for this property.
        if (uri == null) {
            uri = new ArrayList<String>();
        }
        return this.uri;
    }

}
