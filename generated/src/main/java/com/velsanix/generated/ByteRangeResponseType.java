package com.velsanix.generated;

import java.io.Serializable;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * start and end are unsignedLong in the schema, so they are held as BigInteger. Values above
 * Long.MAX_VALUE, such as 2^64-1, still fit. Negative values and the order of start against end
 * are not checked.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ByteRangeResponseType", propOrder = {
    "start",
    "end"
})
public class ByteRangeResponseType implements Serializable
{

    private final static long serialVersionUID = 10000L;
    @XmlElement(required = true)
    @XmlSchemaType(name = "unsignedLong")
    protected BigInteger start;
    @XmlElement(required = true)
    @XmlSchemaType(name = "unsignedLong")
    protected BigInteger end;

    /**
     * Default no-arg constructor
     * 
     */
    public ByteRangeResponseType() {
        super();
    }

    /**
     * Gets the value of the start property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getStart() {
        return start;
    }

    /**
     * Sets the value of the start property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setStart(BigInteger value) {
        this.start = value;
    }

    // The setters accept null, so this is the only way to tell whether a value is present.
    public boolean isSetStart() {
        return (this.start!= null);
    }

    /**
     * Gets the value of the end property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getEnd() {
        return end;
    }

    /**
     * Sets the value of the end property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setEnd(BigInteger value) {
        this.end = value;
    }

    public boolean isSetEnd() {
        return (this.end!= null);
    }

}
