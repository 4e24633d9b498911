package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * All three attributes are required primitives. They are always written and default to 0 when
 * never set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EDLEntryType")
public class EDLEntryType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    @XmlAttribute(name = "start", required = true)
    protected long start;
    @XmlAttribute(name = "length", required = true)
    protected long length;
    @XmlAttribute(name = "mediaRate", required = true)
    protected int mediaRate;

    /**
     * Gets the value of the start property.
     * 
     */
    public long getStart() {
        return start;
    }

    /**
     * Sets the value of the start property.
     * 
     */
    public void setStart(long value) {
        this.start = value;
    }

    /**
     * Always true because a long field has no unset state. A 0 is indistinguishable from a missing
     * value.
     */
    public boolean isSetStart() {
        return true;
    }

    /**
     * Gets the value of the length property.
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

    /**
     * Gets the value of the mediaRate property.
     * 
     */
    public int getMediaRate() {
        return mediaRate;
    }

    /**
     * Sets the value of the mediaRate property.
     * 
     */
    public void setMediaRate(int value) {
        this.mediaRate = value;
    }

    public boolean isSetMediaRate() {
        return true;
    }

}
