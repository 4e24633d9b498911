package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * encode and decode are Boolean wrappers, so absence is null and is separate from false.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CodecType", propOrder = {
    "encode",
    "decode"
})
public class CodecType implements Serializable
{

    private final static long serialVersionUID = 10000L;
    protected Boolean encode;
    protected Boolean decode;
    @XmlAttribute(name = "name")
    protected String name;

    /**
     * Default no-arg constructor
     * 
     */
    public CodecType() {
        super();
    }

    /**
     * Gets the value of the encode property.
     * 
     */
    public Boolean isEncode() {
        // Returns the wrapper itself, which may be null. Unboxing it to boolean without checking
        // isSetEncode() throws NullPointerException.
        return encode;
    }

    /**
     * Sets the value of the encode property.
     * 
     */
    public void setEncode(Boolean value) {
        this.encode = value;
    }

    public boolean isSetEncode() {
        return (this.encode!= null);
    }

    /**
     * Gets the value of the decode property.
     * 
     */
    public Boolean isDecode() {
        // May return null, with the same unboxing risk as isEncode().
        return decode;
    }

    /**
     * Sets the value of the decode property.
     * 
     */
    public void setDecode(Boolean value) {
        this.decode = value;
    }

    public boolean isSetDecode() {
        return (this.decode!= null);
    }

    /**
     * Gets the value of the name property.
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     */
    public void setName(String value) {
        this.name = value;
    }

    public boolean isSetName() {
        return (this.name!= null);
    }

}
