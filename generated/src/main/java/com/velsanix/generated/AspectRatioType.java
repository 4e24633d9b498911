/*
 * Holds an aspect ratio as horizontal and vertical unsigned integers, written in that order.
 */
package com.velsanix.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AspectRatioType", propOrder = {
        "horizontal",
        "vertical"
})
public class AspectRatioType implements java.io.Serializable
{

    private final static long serialVersionUID = 10000L;
    // xs:unsignedInt reaches 4294967295, beyond int's maximum of 2147483647, so the value is
    // stored in a long. setHorizontal does not limit it to that range.
    @XmlSchemaType(name = "unsignedInt")
    protected long horizontal;
    @XmlSchemaType(name = "unsignedInt")
    protected long vertical;

    
    
    

    
    public long getHorizontal()
    {
        return horizontal;
    }

    
    public void setHorizontal(long value)
    {
        this.horizontal = value;
    }
    
    // Always true because the primitive long has no absent state; a missing element leaves 0.
    public boolean isSetHorizontal()
    {
        return true;
    }

    
    public long getVertical()
    {
        return vertical;
    }

    
    public void setVertical(long value)
    {
        this.vertical = value;
    }
    
    public boolean isSetVertical()
    {
        return true;
    }

}
