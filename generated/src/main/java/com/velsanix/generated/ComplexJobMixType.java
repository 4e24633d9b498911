package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ComplexJobMixType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ComplexJobMixType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="id" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="stream" use="required" type="{http://www.w3.org/2001/XMLSchema}unsignedShort" />
 *       &lt;attribute name="channel" use="required" type="{http://www.w3.org/2001/XMLSchema}unsignedShort" />
 *       &lt;attribute name="gain" use="required" type="{http://www.w3.org/2001/XMLSchema}float" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComplexJobMixType")
public class ComplexJobMixType
        implements Serializable {

    private final static long serialVersionUID = 10000L;
    /**
     * All four attributes are primitives, so any missing attribute reads as 0 or 0.0 instead of
     * null, and each isSet method returns true.
     */
    @XmlAttribute(name = "id", required = true)
    protected int id;
    @XmlAttribute(name = "stream", required = true)
    @XmlSchemaType(name = "unsignedShort")
    protected int stream;
    /**
     * unsignedShort in the schema, stored as an int with no range check.
     */
    @XmlAttribute(name = "channel", required = true)
    @XmlSchemaType(name = "unsignedShort")
    protected int channel;
    @XmlAttribute(name = "gain", required = true)
    protected float gain;

    /**
     * Gets the value of the id property.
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

    public boolean isSetId() {
        return true;
    }

    /**
     * Gets the value of the stream property.
     *
     */
    public int getStream() {
        return stream;
    }

    /**
     * Sets the value of the stream property.
     *
     */
    public void setStream(int value) {
        this.stream = value;
    }

    public boolean isSetStream() {
        return true;
    }

    /**
     * Gets the value of the channel property.
     *
     */
    public int getChannel() {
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
        return true;
    }

    /**
     * Gets the value of the gain property.
     *
     */
    public float getGain() {
        return gain;
    }

    /**
     * Sets the value of the gain property.
     *
     */
    public void setGain(float value) {
        this.gain = value;
    }

    public boolean isSetGain() {
        return true;
    }

}
