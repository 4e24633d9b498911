/*
 * Describes a synchronize request that wraps one AccessControlType document together with delete
 * and create flags. The children are written in the order delete, create, document.
 */
package com.velsanix.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccessControlSynchronizeType", propOrder = {
        "delete",
        "create",
        "document"
})
public class AccessControlSynchronizeType implements java.io.Serializable
{

    private final static long serialVersionUID = 10000L;
    // Primitive booleans default to false, so a missing delete or create element reads as false
    // and cannot be told from an explicit false.
    protected boolean delete;
    protected boolean create;
    // Required in the schema, but setDocument accepts null, and isSetDocument then returns false.
    @XmlElement(required = true)
    protected AccessControlType document;

    
    
    

    
    public boolean isDelete()
    {
        return delete;
    }

    
    public void setDelete(boolean value)
    {
        this.delete = value;
    }
    
    // Always true because a primitive has no null state.
    public boolean isSetDelete()
    {
        return true;
    }

    
    public boolean isCreate()
    {
        return create;
    }

    
    public void setCreate(boolean value)
    {
        this.create = value;
    }
    
    public boolean isSetCreate()
    {
        return true;
    }

    
    public AccessControlType getDocument()
    {
        return document;
    }

    
    public void setDocument(AccessControlType value)
    {
        this.document = value;
    }
    
    public boolean isSetDocument()
    {
        return (this.document!= null);
    }

}
