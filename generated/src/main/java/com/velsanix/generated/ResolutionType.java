package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Both dimensions use the unsignedInt schema type, whose full range of 0 to 4294967295 needs a
 * Java long.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResolutionType", propOrder = {
    "width",
    "height"
})
public class ResolutionType implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // The setter accepts any long, so a negative or oversized value is not rejected here.
    @XmlSchemaType(name = "unsignedInt")
    protected long width;
    @XmlSchemaType(name = "unsignedInt")
    protected long height;

    /**
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public long getWidth() {
        return width;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setWidth(long value) {
        this.width = value;
    }

    /**
     * Gets a value indicating whether the width property is set (i.e. non-null).
     * 
     */
    public boolean isSetWidth() {
        // Always true for a primitive; a missing width reads as 0.
        return true;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public long getHeight() {
        return height;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setHeight(long value) {
        this.height = value;
    }

    /**
     * Gets a value indicating whether the height property is set (i.e. non-null).
     * 
     */
    public boolean isSetHeight() {
        // Always true for a primitive; a missing height reads as 0.
        return true;
    }

}
