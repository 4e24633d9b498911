package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ImportAccessControlListType complex type.
 *
 * The groups, with their permission, that a user's imports are shared with.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImportAccessControlListType", propOrder = {
    "group"
})
public class ImportAccessControlListType
    implements Serializable
{

    // Kept fixed so instances serialized earlier can still be read; changing it breaks their
    // deserialization.
    private final static long serialVersionUID = 10000L;
    // Stays null until getGroup is first called or the unmarshaller fills it, so an object built
    // in code with no groups marshals with no group elements.
    protected List<ImportAccessControlListType.Group> group;

    /**
     * Gets the value of the group property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the group property.
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ImportAccessControlListType.Group }
     *
     */
    public List<ImportAccessControlListType.Group> getGroup() {
        // Creating the list on first access means callers never see null and add entries through
        // the returned reference, since there is no setter to replace the list.
        if (group == null) {
            group = new ArrayList<ImportAccessControlListType.Group>();
        }
        return this.group;
    }


    /**
     * <p>Java class for anonymous complex type Group of ImportAccessControlListType.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "name",
        "permission"
    })
    public static class Group
        implements Serializable
    {

        private final static long serialVersionUID = 10000L;
        // Name and permission are plain strings and either may be null. Nothing here limits
        // permission to a fixed set of values or stops the same name from appearing twice.
        protected String name;
        protected String permission;

        /**
         * Gets the value of the name property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getName() {
            return name;
        }

        /**
         * Sets the value of the name property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setName(String value) {
            this.name = value;
        }

        /**
         * Gets the value of the permission property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getPermission() {
            return permission;
        }

        /**
         * Sets the value of the permission property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setPermission(String value) {
            this.permission = value;
        }

    }

}
