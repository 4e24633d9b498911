/*
 * Wraps a list of AccessControlType entries that JAXB binds to repeated "access" elements. The
 * getter creates the list on first call, so callers add entries to the list it returns.
 * isSetAccess and unsetAccess tell an absent or empty list from a populated one.
 */
package com.velsanix.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccessControlListType", propOrder = {
        "access"
})
public class AccessControlListType implements java.io.Serializable
{

    private final static long serialVersionUID = 10000L;
    protected List<AccessControlType> access;

    
    
    

    
    public List<AccessControlType> getAccess()
    {
        
        if (access == null) {
            access = new ArrayList<AccessControlType>();
        }
        return this.access;
    }
    
    // An empty list counts as unset, so calling getAccess on its own still leaves this false.
    public boolean isSetAccess()
    {
        return ((this.access!= null)&&(!this.access.isEmpty()));
    }
    
    public void unsetAccess()
    {
        this.access = null;
    }

}
