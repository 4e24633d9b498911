package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Bound to the XML type BorderType with every value carried as an attribute. Each field is a short
 * holding an unsignedByte, so 0..255 fits, but no setter checks the range and a value such as 300
 * or -1 is stored as given.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BorderType")
public class BorderType implements Serializable
{

    private final static long serialVersionUID = 10000L;
    @XmlAttribute(name = "a", required = true)
    @XmlSchemaType(name = "unsignedByte")
    protected short a;
    @XmlAttribute(name = "r", required = true)
    @XmlSchemaType(name = "unsignedByte")
    protected short r;
    @XmlAttribute(name = "g", required = true)
    @XmlSchemaType(name = "unsignedByte")
    protected short g;
    @XmlAttribute(name = "b", required = true)
    @XmlSchemaType(name = "unsignedByte")
    protected short b;
    @XmlAttribute(name = "width", required = true)
    @XmlSchemaType(name = "unsignedByte")
    protected short width;

    /**
     * Default no-arg constructor
     * 
     */
    public BorderType() {
        super();
    }

    /**
     * Gets the value of the a property.
     * 
     */
    public short getA() {
        return a;
    }

    /**
     * Sets the value of the a property.
     * 
     */
    public void setA(short value) {
        this.a = value;
    }

    /**
     * Always true, because a primitive short has no unset state. An instance that was never
     * assigned reports a set value of 0.
     */
    public boolean isSetA() {
        return true;
    }

    /**
     * Gets the value of the r property.
     * 
     */
    public short getR() {
        return r;
    }

    /**
     * Sets the value of the r property.
     * 
     */
    public void setR(short value) {
        this.r = value;
    }

    public boolean isSetR() {
        return true;
    }

    /**
     * Gets the value of the g property.
     * 
     */
    public short getG() {
        return g;
    }

    /**
     * Sets the value of the g property.
     * 
     */
    public void setG(short value) {
        this.g = value;
    }

    public boolean isSetG() {
        return true;
    }

    /**
     * Gets the value of the b property.
     * 
     */
    public short getB() {
        return b;
    }

    /**
     * Sets the value of the b property.
     * 
     */
    public void setB(short value) {
        this.b = value;
    }

    public boolean isSetB() {
        return true;
    }

    /**
     * Gets the value of the width property.
     * 
     */
    public short getWidth() {
        return width;
    }

    /**
     * Sets the value of the width property.
     * 
     */
    public void setWidth(short value) {
        this.width = value;
    }

    /**
     * Always true for the same reason as the other flags, so a width of 0 cannot be told apart
     * from a missing width.
     */
    public boolean isSetWidth() {
        return true;
    }

}
