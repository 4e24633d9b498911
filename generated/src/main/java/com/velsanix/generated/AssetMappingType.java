/*
 * Maps an asset through three attributes and no child elements, so the XmlType needs no propOrder.
 * id and item are required and shape is optional. All three are Strings, so each isSet method is a
 * null check, and a null attribute is left out when marshalled.
 */
package com.velsanix.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssetMappingType")
public class AssetMappingType implements java.io.Serializable
{

    private final static long serialVersionUID = 10000L;
    /**
     * Required only in the generated schema; setId accepts null, and isSetId then returns false.
     */
    @XmlAttribute(name = "id", required = true)
    protected String id;
    @XmlAttribute(name = "item", required = true)
    protected String item;
    @XmlAttribute(name = "shape")
    protected String shape;

    
    
    

    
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

    
    public String getShape()
    {
        return shape;
    }

    
    public void setShape(String value)
    {
        this.shape = value;
    }
    
    public boolean isSetShape()
    {
        return (this.shape!= null);
    }

}
