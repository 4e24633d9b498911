/*
 * Holds one optional "type" element value as a String, used by AccessControlType.Operation;
 * isSetType reports false while the value is null.
 */
package com.velsanix.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccessControlUriType", propOrder = {
        "type"
})
public class AccessControlUriType implements java.io.Serializable
{

    private final static long serialVersionUID = 10000L;
    protected String type;

    
    
    

    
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

}
