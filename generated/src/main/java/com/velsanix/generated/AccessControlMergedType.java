/*
 * Carries the result of a merged access-control lookup. It holds an optional Query that echoes the
 * requested username, permission, type and item, a list of Access entries, and a list of
 * FieldGroup entries. Each FieldGroup holds its own list of Field entries. All nested types are
 * anonymous XML types bound by field access, so JAXB fills their fields without calling setters.
 * Both top-level lists and each FieldGroup's field list are created on first get and count as
 * unset while null or empty.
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
@XmlType(name = "AccessControlMergedType", propOrder = {
        "query",
        "access",
        "fieldGroup"
})
public class AccessControlMergedType implements java.io.Serializable
{

    private final static long serialVersionUID = 10000L;
    // A single optional child; while it is null, isSetQuery is false and the element is left out.
    protected Query query;
    protected List<Access> access;
    protected List<FieldGroup> fieldGroup;

    
    
    

    
    public Query getQuery()
    {
        return query;
    }

    
    public void setQuery(Query value)
    {
        this.query = value;
    }
    
    public boolean isSetQuery()
    {
        return (this.query!= null);
    }

    
    // Returns the live list; entries added to it are marshalled in list order after the query
    // element.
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
    
    // After a reset to null, a later getAccess creates a new empty list. Any reference still held
    // to the old list is no longer marshalled.
    public void unsetAccess()
    {
        this.access = null;
    }

    
    public List<FieldGroup> getFieldGroup()
    {
        
        if (fieldGroup == null) {
            fieldGroup = new ArrayList<FieldGroup>();
        }
        return this.fieldGroup;
    }
    
    public boolean isSetFieldGroup()
    {
        return ((this.fieldGroup!= null)&&(!this.fieldGroup.isEmpty()));
    }
    
    public void unsetFieldGroup()
    {
        this.fieldGroup = null;
    }

    
    // grantor, permission, type, extradata, group, collection and library are child elements,
    // written in that order. superUser, priority, matches, id, username and effectivePermission
    // are attributes. Only the permission and type elements and the priority attribute are marked
    // required.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "grantor",
        "permission",
        "type",
        "extradata",
        "group",
        "collection",
        "library"
    })
    public static class Access implements java.io.Serializable
    {

        private final static long serialVersionUID = 10000L;
        protected String grantor;
        @XmlElement(required = true)
        protected String permission;
        @XmlElement(required = true)
        protected String type;
        protected String extradata;
        protected String group;
        protected String collection;
        protected String library;
        // Boxed, so an absent attribute stays null and isSetSuperUser can tell it apart from
        // false.
        @XmlAttribute(name = "superUser")
        protected Boolean superUser;
        // A primitive int, so an absent attribute leaves it at 0, and that cannot be told apart
        // from an explicit priority of 0.
        @XmlAttribute(name = "priority", required = true)
        protected int priority;
        @XmlAttribute(name = "matches")
        protected Boolean matches;
        @XmlAttribute(name = "id")
        protected String id;
        @XmlAttribute(name = "username")
        protected String username;
        @XmlAttribute(name = "effectivePermission")
        protected String effectivePermission;

        
        
        

        
        public String getGrantor()
        {
            return grantor;
        }

        
        public void setGrantor(String value)
        {
            this.grantor = value;
        }
        
        public boolean isSetGrantor()
        {
            return (this.grantor!= null);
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

        
        public String getExtradata()
        {
            return extradata;
        }

        
        public void setExtradata(String value)
        {
            this.extradata = value;
        }
        
        public boolean isSetExtradata()
        {
            return (this.extradata!= null);
        }

        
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

        
        public String getCollection()
        {
            return collection;
        }

        
        public void setCollection(String value)
        {
            this.collection = value;
        }
        
        public boolean isSetCollection()
        {
            return (this.collection!= null);
        }

        
        public String getLibrary()
        {
            return library;
        }

        
        public void setLibrary(String value)
        {
            this.library = value;
        }
        
        public boolean isSetLibrary()
        {
            return (this.library!= null);
        }

        
        // Unboxes the stored Boolean, so it throws NullPointerException while superUser is null;
        // check isSetSuperUser first.
        public boolean isSuperUser()
        {
            return superUser;
        }

        
        // Takes a primitive, so this setter cannot clear the value; use unsetSuperUser for that.
        public void setSuperUser(boolean value)
        {
            this.superUser = value;
        }
        
        public boolean isSetSuperUser()
        {
            return (this.superUser!= null);
        }
        
        // Clears the attribute, so it is omitted when marshalled and isSetSuperUser returns false.
        public void unsetSuperUser()
        {
            this.superUser = null;
        }

        
        public int getPriority()
        {
            return priority;
        }

        
        public void setPriority(int value)
        {
            this.priority = value;
        }
        
        // Always true because a primitive field has no unset state; the value is 0 when nothing
        // was supplied.
        public boolean isSetPriority()
        {
            return true;
        }

        
        // Follows the same unboxing rule as isSuperUser: it throws NullPointerException when
        // matches has not been set, so check isSetMatches before calling.
        public boolean isMatches()
        {
            return matches;
        }

        
        public void setMatches(boolean value)
        {
            this.matches = value;
        }
        
        public boolean isSetMatches()
        {
            return (this.matches!= null);
        }
        
        // The only way to return matches to the absent state, since setMatches takes a primitive.
        public void unsetMatches()
        {
            this.matches = null;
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

        
        public String getUsername()
        {
            return username;
        }

        
        public void setUsername(String value)
        {
            this.username = value;
        }
        
        public boolean isSetUsername()
        {
            return (this.username!= null);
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

    
    // Groups field-level permissions. name and permission are required elements, field is a
    // repeatable list of nested Field entries, and username is a required attribute.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "name",
        "permission",
        "field"
    })
    public static class FieldGroup implements java.io.Serializable
    {

        private final static long serialVersionUID = 10000L;
        @XmlElement(required = true)
        protected String name;
        @XmlElement(required = true)
        protected String permission;
        protected List<Field> field;
        // As an attribute, username is written on the fieldGroup element itself, not as a child,
        // and is left out of propOrder.
        @XmlAttribute(name = "username", required = true)
        protected String username;

        
        
        

        
        public String getName()
        {
            return name;
        }

        
        public void setName(String value)
        {
            this.name = value;
        }
        
        public boolean isSetName()
        {
            return (this.name!= null);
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

        
        // Returns a live, lazily created list; isSetField is false both before this is first
        // called and while the list is empty.
        public List<Field> getField()
        {
            
            if (field == null) {
                field = new ArrayList<Field>();
            }
            return this.field;
        }
        
        public boolean isSetField()
        {
            return ((this.field!= null)&&(!this.field.isEmpty()));
        }
        
        public void unsetField()
        {
            this.field = null;
        }

        
        public String getUsername()
        {
            return username;
        }

        
        public void setUsername(String value)
        {
            this.username = value;
        }
        
        public boolean isSetUsername()
        {
            return (this.username!= null);
        }

        
        // The innermost entry type, with required name and permission elements and a required
        // username attribute, and nothing nested below it.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "name",
            "permission"
        })
        public static class Field implements java.io.Serializable
        {

            private final static long serialVersionUID = 10000L;
            @XmlElement(required = true)
            protected String name;
            @XmlElement(required = true)
            protected String permission;
            @XmlAttribute(name = "username", required = true)
            protected String username;

            
            
            

            
            public String getName()
            {
                return name;
            }

            
            public void setName(String value)
            {
                this.name = value;
            }
            
            public boolean isSetName()
            {
                return (this.name!= null);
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

            
            public String getUsername()
            {
                return username;
            }

            
            public void setUsername(String value)
            {
                this.username = value;
            }
            
            public boolean isSetUsername()
            {
                return (this.username!= null);
            }

        }

    }

    
    // Echoes the lookup parameters. All four children are marked required and are written in the
    // order username, permission, type, item.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "username",
        "permission",
        "type",
        "item"
    })
    public static class Query implements java.io.Serializable
    {

        private final static long serialVersionUID = 10000L;
        @XmlElement(required = true)
        protected String username;
        @XmlElement(required = true)
        protected String permission;
        @XmlElement(required = true)
        protected String type;
        @XmlElement(required = true)
        protected String item;

        
        
        

        
        public String getUsername()
        {
            return username;
        }

        
        public void setUsername(String value)
        {
            this.username = value;
        }
        
        public boolean isSetUsername()
        {
            return (this.username!= null);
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

        
        public String getItem()
        {
            return item;
        }

        
        public void setItem(String value)
        {
            this.item = value;
        }
        
        public boolean isSetItem()
        {
            return (this.item!= null);
        }

    }

}
