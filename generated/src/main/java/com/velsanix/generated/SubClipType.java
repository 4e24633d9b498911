package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Every field is a required attribute held as a primitive, so none can be null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubClipType")
public class SubClipType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    @XmlAttribute(name = "id", required = true)
    protected int id;
    @XmlAttribute(name = "start", required = true)
    protected int start;
    /**
     * unsignedInt needs a long to hold values up to 4294967295, which overflows int. Negative
     * values are not rejected here.
     */
    @XmlAttribute(name = "length", required = true)
    @XmlSchemaType(name = "unsignedInt")
    protected long length;

    /**
     * id of the SubClip
     * 
     */
    public int getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     */
    public void setId(int value) {
        this.id = value;
    }

    /**
     * Always true, and the same holds for the other isSet methods of this class.
     */
    public boolean isSetId() {
        return true;
    }

    /**
     * Start time of SubClip.
     * 
     */
    public int getStart() {
        return start;
    }

    /**
     * Sets the value of the start property.
     * 
     */
    public void setStart(int value) {
        this.start = value;
    }

    public boolean isSetStart() {
        return true;
    }

    /**
     * Length of SubClip.
     * 
     */
    public long getLength() {
        return length;
    }

    /**
     * Sets the value of the length property.
     * 
     */
    public void setLength(long value) {
        this.length = value;
    }

    public boolean isSetLength() {
        return true;
    }

}
