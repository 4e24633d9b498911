/*
 * Holds one optional "field" element value for access-control metadata, bound by JAXB through the
 * field; isSetField is false while the value is null, and the element is then omitted.
 */
package com.velsanix.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccessControlMetadataType", propOrder = {
        "field"
})
public class AccessControlMetadataType implements java.io.Serializable
{

    private final static long serialVersionUID = 10000L;
    protected String field;

    
    
    

    
    public String getField()
    {
        return field;
    }

    
    public void setField(String value)
    {
        this.field = value;
    }
    
    public boolean isSetField()
    {
        return (this.field!= null);
    }

}
