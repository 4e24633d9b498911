/*
 * Represents one access-control entry. It has an optional location URI, grantor, recursive flag,
 * priority, operation, group and user, a required permission, and an optional id attribute. Every
 * member is held as a reference type, so each can be absent, and each isSet method reports
 * presence with a null check. The nested Operation narrows the entry through an
 * AccessControlMetadataType field and an AccessControlUriType type. Children are written in the
 * propOrder sequence.
 */
package com.velsanix.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccessControlType", propOrder = {
        "loc",
        "grantor",
        "recursive",
        "permission",
        "priority",
        "operation",
        "group",
        "user"
})
public class AccessControlType implements java.io.Serializable
{

    private final static long serialVersionUID = 10000L;
    // Mapped to xs:anyURI but stored as a plain String; setLoc does no URI syntax check.
    @XmlSchemaType(name = "anyURI")
    protected String loc;
    protected String grantor;
    // A boxed Boolean, so an absent element stays null and isRecursive can return null, not false.
    protected Boolean recursive;
    @XmlElement(required = true)
    protected String permission;
    // A boxed Integer, so a missing priority is null, not 0. The merged Access entry instead uses
    // a required primitive int priority attribute.
    protected Integer priority;
    protected Operation operation;
    protected String group;
    protected String user;
    @XmlAttribute(name = "id")
    protected String id;

    
    
    

    
    public String getLoc()
    {
        return loc;
    }

    
    public void setLoc(String value)
    {
        this.loc = value;
    }
    
    public boolean isSetLoc()
    {
        return (this.loc!= null);
    }

    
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

    
    // Returns the Boolean itself, so callers must handle null before unboxing.
    public Boolean isRecursive()
    {
        return recursive;
    }

    
    public void setRecursive(Boolean value)
    {
        this.recursive = value;
    }
    
    public boolean isSetRecursive()
    {
        return (this.recursive!= null);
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

    
    public Integer getPriority()
    {
        return priority;
    }

    
    public void setPriority(Integer value)
    {
        this.priority = value;
    }
    
    public boolean isSetPriority()
    {
        return (this.priority!= null);
    }

    
    public Operation getOperation()
    {
        return operation;
    }

    
    public void setOperation(Operation value)
    {
        this.operation = value;
    }
    
    public boolean isSetOperation()
    {
        return (this.operation!= null);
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

    
    public String getUser()
    {
        return user;
    }

    
    public void setUser(String value)
    {
        this.user = value;
    }
    
    public boolean isSetUser()
    {
        return (this.user!= null);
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

    
    // Holds an optional metadata child and an optional uri child. The code allows both, one or
    // neither to be set at once.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "metadata",
        "uri"
    })
    public static class Operation implements java.io.Serializable
    {

        private final static long serialVersionUID = 10000L;
        protected AccessControlMetadataType metadata;
        protected AccessControlUriType uri;

        
        
        

        
        public AccessControlMetadataType getMetadata()
        {
            return metadata;
        }

        
        public void setMetadata(AccessControlMetadataType value)
        {
            this.metadata = value;
        }
        
        public boolean isSetMetadata()
        {
            return (this.metadata!= null);
        }

        
        public AccessControlUriType getUri()
        {
            return uri;
        }

        
        public void setUri(AccessControlUriType value)
        {
            this.uri = value;
        }
        
        public boolean isSetUri()
        {
            return (this.uri!= null);
        }

    }

}
