package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Extends TimeIntervalType, which supplies the inherited members. Both fields here are required
 * XML attributes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StreamIntervalType")
public class StreamIntervalType
    extends TimeIntervalType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    /**
     * The schema says unsignedShort, stored in an int. The setter does not reject values outside 0
     * to 65535.
     */
    @XmlAttribute(name = "index", required = true)
    @XmlSchemaType(name = "unsignedShort")
    protected int index;
    @XmlAttribute(name = "numberOfFrames", required = true)
    protected int numberOfFrames;

    /**
     * Frame index in track where interval starts.
     * 
     */
    public int getIndex() {
        return index;
    }

    /**
     * Sets the value of the index property.
     * 
     */
    public void setIndex(int value) {
        this.index = value;
    }

    /**
     * Always true, because primitive ints have no unset state. An absent attribute reads as 0.
     */
    public boolean isSetIndex() {
        return true;
    }

    /**
     * Number of frames in track in time interval.
     * 
     */
    public int getNumberOfFrames() {
        return numberOfFrames;
    }

    /**
     * Sets the value of the numberOfFrames property.
     * 
     */
    public void setNumberOfFrames(int value) {
        this.numberOfFrames = value;
    }

    /**
     * Always true, because primitive ints have no unset state. An absent attribute reads as 0.
     */
    public boolean isSetNumberOfFrames() {
        return true;
    }

}
