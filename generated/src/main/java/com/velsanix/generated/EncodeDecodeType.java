package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Both flags are optional. Null means the element is absent, not false.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EncodeDecodeType", propOrder = {
    "encode",
    "decode"
})
public class EncodeDecodeType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    protected Boolean encode;
    protected Boolean decode;

    /**
     * Gets the value of the encode property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isEncode() {
        // Returns Boolean, and unboxing a null result in a condition throws NullPointerException.
        // Test isSetEncode first or compare with Boolean.TRUE.
        return encode;
    }

    /**
     * Sets the value of the encode property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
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
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isDecode() {
        // Same null rule as isEncode. Check isSetDecode before unboxing.
        return decode;
    }

    /**
     * Sets the value of the decode property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setDecode(Boolean value) {
        this.decode = value;
    }

    public boolean isSetDecode() {
        return (this.decode!= null);
    }

}
