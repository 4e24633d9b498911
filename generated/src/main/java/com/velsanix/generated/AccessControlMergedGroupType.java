/*
 * Models a merged group access listing. An outer JAXB type holds a lazily created list of nested
 * Access records. Each record carries required group, permission and type elements and optional id
 * and effectivePermission attributes. With field access, JAXB reads and writes the fields directly
 * during marshalling and unmarshalling and does not call the setters. The list's getter and its
 * isSet and unset methods treat null and empty as the same absent state.
 */
package com.velsanix.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccessControlMergedGroupType", propOrder = {
        "access"
})
public class AccessControlMergedGroupType implements java.io.Serializable
{

    private final static long serialVersionUID = 10000L;
    // Stays null until getAccess is first called or until JAXB fills it from an unmarshalled
    // document.
    protected List<Access> access;

    
    
    

    
    // Returns the live list, not a copy, so additions and removals on it go straight into what is
    // marshalled.
    public List<Access> getAccess()
    {
        
        if (access == null) {
            access = new ArrayList<Access>();
        }
        return this.access;
    }
    
    public boolean isSetAccess()
    {
        return ((this.access!= null)&&(!this.access.isEmpty()));
    }
    
    public void unsetAccess()
    {
        // Resets to null, so a later getAccess call hands back a fresh empty list and not the old
        // entries.
        this.access = null;
    }

    
    // The empty XmlType name makes this an anonymous type used inline for each "access" element.
    // propOrder fixes its children as group, then permission, then type.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "group",
        "permission",
        "type"
    })
    public static class Access implements java.io.Serializable
    {

        private final static long serialVersionUID = 10000L;
        // required marks the element mandatory in the generated schema only; setGroup still
        // accepts null, and isSetGroup then reports false.
        @XmlElement(required = true)
        protected String group;
        @XmlElement(required = true)
        protected String permission;
        @XmlElement(required = true)
        protected String type;
        // Attributes are not part of propOrder, and a null attribute is simply omitted when
        // marshalled.
        @XmlAttribute(name = "id")
        protected String id;
        @XmlAttribute(name = "effectivePermission")
        protected String effectivePermission;

        
        
        

        
        public String getGroup()
        {
            return group;
        }

        
        public void setGroup(String value)
        {
            this.group = value;
        }
        
        public boolean isSetGroup()
        {
            return (this.group!= null);
        }

        
        public String getPermission()
        {
            return permission;
        }

        
        public void setPermission(String value)
        {
            this.permission = value;
        }
        
        public boolean isSetPermission()
        {
            return (this.permission!= null);
        }

        
        public String getType()
        {
            return type;
        }

        
        public void setType(String value)
        {
            this.type = value;
        }
        
        public boolean isSetType()
        {
            return (this.type!= null);
        }

        
        public String getId()
        {
            return id;
        }

        
        public void setId(String value)
        {
            this.id = value;
        }
        
        public boolean isSetId()
        {
            return (this.id!= null);
        }

        
        public String getEffectivePermission()
        {
            return effectivePermission;
        }

        
        public void setEffectivePermission(String value)
        {
            this.effectivePermission = value;
        }
        
        public boolean isSetEffectivePermission()
        {
            return (this.effectivePermission!= null);
        }

    }

}
