package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Child elements are written in propOrder key, value, maps. start, end, stream and channel are
 * attributes and are left out of the output while they are null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BulkyMetadataPairType", propOrder = {
    "key",
    "value",
    "maps"
})
public class BulkyMetadataPairType implements Serializable
{

    private final static long serialVersionUID = 10000L;
    @XmlElement(required = true)
    protected String key;
    // Optional, unlike key, so it may be null after unmarshalling.
    protected String value;
    protected BulkyMapListType maps;
    @XmlAttribute(name = "start")
    protected String start;
    @XmlAttribute(name = "end")
    protected String end;
    @XmlAttribute(name = "stream")
    protected Integer stream;
    @XmlAttribute(name = "channel")
    protected Integer channel;

    /**
     * Default no-arg constructor
     * 
     */
    public BulkyMetadataPairType() {
        super();
    }

    /**
     * Gets the value of the key property.
     * 
     */
    public String getKey() {
        return key;
    }

    /**
     * Sets the value of the key property.
     * 
     */
    public void setKey(String value) {
        this.key = value;
    }

    public boolean isSetKey() {
        return (this.key!= null);
    }

    /**
     * Gets the value of the value property.
     * 
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     */
    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSetValue() {
        return (this.value!= null);
    }

    /**
     * Gets the value of the maps property.
     * 
     * @return
     *     possible object is
     *     {@link BulkyMapListType }
     *     
     */
    public BulkyMapListType getMaps() {
        return maps;
    }

    /**
     * Sets the value of the maps property.
     * 
     * @param value
     *     allowed object is
     *     {@link BulkyMapListType }
     *     
     */
    public void setMaps(BulkyMapListType value) {
        this.maps = value;
    }

    public boolean isSetMaps() {
        return (this.maps!= null);
    }

    /**
     * Gets the value of the start property.
     * 
     */
    public String getStart() {
        return start;
    }

    /**
     * Sets the value of the start property.
     * 
     */
    public void setStart(String value) {
        this.start = value;
    }

    public boolean isSetStart() {
        return (this.start!= null);
    }

    /**
     * Gets the value of the end property.
     * 
     */
    public String getEnd() {
        return end;
    }

    /**
     * Sets the value of the end property.
     * 
     */
    public void setEnd(String value) {
        this.end = value;
    }

    public boolean isSetEnd() {
        return (this.end!= null);
    }

    /**
     * Gets the value of the stream property.
     * 
     */
    public int getStream() {
        // Unboxes the Integer field, so this throws NullPointerException when stream was never set
        // or was unset. Check isSetStream() first.
        return stream;
    }

    /**
     * Sets the value of the stream property.
     * 
     */
    public void setStream(int value) {
        // Autoboxed into the Integer field. There is no setter for null, so use unsetStream() to
        // clear it.
        this.stream = value;
    }

    public boolean isSetStream() {
        return (this.stream!= null);
    }

    public void unsetStream() {
        this.stream = null;
    }

    /**
     * Gets the value of the channel property.
     * 
     */
    public int getChannel() {
        // Throws NullPointerException when channel is absent, because the Integer field is
        // unboxed. Check isSetChannel() first.
        return channel;
    }

    /**
     * Sets the value of the channel property.
     * 
     */
    public void setChannel(int value) {
        this.channel = value;
    }

    public boolean isSetChannel() {
        return (this.channel!= null);
    }

    public void unsetChannel() {
        this.channel = null;
    }

}
