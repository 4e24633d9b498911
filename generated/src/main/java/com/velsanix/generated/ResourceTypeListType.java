package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ResourceTypeListType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceTypeListType", propOrder = {
    "resourcetype"
})
public class ResourceTypeListType
    implements Serializable
{

    // The serialization version is fixed, so changing the fields without changing this number lets
    // old serialized forms load into the new shape.
    private final static long serialVersionUID = 10000L;
    // Null until first read through the getter or filled by unmarshalling; a null list and an
    // empty list both count as unset.
    protected List<ResourceTypeListType.Resourcetype> resourcetype;

    /**
     * Gets the value of the resourcetype property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the resourcetype property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getResourcetype().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ResourceTypeListType.Resourcetype }
     *
     *
     */
    public List<ResourceTypeListType.Resourcetype> getResourcetype() {
        // Creating the list lazily means the getter never returns null, but calling it on an unset
        // object leaves behind an empty list.
        if (resourcetype == null) {
            resourcetype = new ArrayList<ResourceTypeListType.Resourcetype>();
        }
        return this.resourcetype;
    }

    /**
     * Returns true if the field "resourcetype" is set.
     *
     * @return
     *     true if the field has been set
     */
    public boolean isSetResourcetype() {
        // An empty list counts as unset, the same as null, so clearing the list and calling unset
        // give the same answer here.
        return ((this.resourcetype!= null)&&(!this.resourcetype.isEmpty()));
    }

    /**
     * Unsets the field "resourcetype".
     *
     */
    public void unsetResourcetype() {
        // Dropping the reference detaches any list a caller still holds; later adds to that old
        // list no longer reach this object.
        this.resourcetype = null;
    }


    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "type",
        "url"
    })
    public static class Resourcetype
        implements Serializable
    {

        private final static long serialVersionUID = 10000L;
        // Required only in the schema; the setter still accepts null, and isSetType then reports
        // false.
        @XmlElement(required = true)
        protected String type;
        // Holds the schema's anyURI as a plain string, so nothing here checks that the text is a
        // well-formed URI.
        @XmlElement(required = true)
        @XmlSchemaType(name = "anyURI")
        protected String url;

        /**
         * Gets the value of the type property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getType() {
            return type;
        }

        /**
         * Sets the value of the type property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setType(String value) {
            this.type = value;
        }

        /**
         * Returns true if the field "type" is set.
         *
         * @return
         *     true if the field has been set
         */
        public boolean isSetType() {
            return (this.type!= null);
        }

        /**
         * Gets the value of the url property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getUrl() {
            return url;
        }

        /**
         * Sets the value of the url property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setUrl(String value) {
            this.url = value;
        }

        /**
         * Returns true if the field "url" is set.
         *
         * @return
         *     true if the field has been set
         */
        public boolean isSetUrl() {
            return (this.url!= null);
        }

    }

}
