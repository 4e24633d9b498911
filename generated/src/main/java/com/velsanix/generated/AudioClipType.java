package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Type that represents an audio clip
 * 
 * <p>Java class for AudioClipType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AudioClipType">
 *   &lt;complexContent>
 *     &lt;extension base="ClipType">
 *       &lt;attribute name="channel" use="required" type="{http://www.w3.org/2001/XMLSchema}unsignedShort" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AudioClipType")
public class AudioClipType
    extends ClipType
    implements Serializable
{

    /**
     * Bumping this value makes earlier serialized instances fail to deserialize; every class in
     * this package uses the same value.
     */
    private final static long serialVersionUID = 10000L;
    @XmlAttribute(name = "channel", required = true)
    @XmlSchemaType(name = "unsignedShort")
    protected int channel;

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

    /**
     * Checks whether the channel property is set.
     * 
     */
    public boolean isSetChannel() {
        // Always true because channel is a primitive int, so an absent attribute cannot be told
        // apart from channel 0.
        return true;
    }

}
