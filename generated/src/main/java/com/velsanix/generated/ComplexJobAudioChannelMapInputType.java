package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ComplexJobAudioChannelMapInputType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ComplexJobAudioChannelMapInputType">
 *   &lt;complexContent>
 *     &lt;extension base="ComplexJobInputType">
 *       &lt;sequence>
 *         &lt;element name="channel" type="{http://www.w3.org/2001/XMLSchema}unsignedShort"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComplexJobAudioChannelMapInputType", propOrder = {
        "channel"
})
public class ComplexJobAudioChannelMapInputType
        extends ComplexJobInputType
        implements Serializable {

    private final static long serialVersionUID = 10000L;
    // unsignedShort in the schema (0..65535) but held in an int; out-of-range values are not
    // rejected when set from Java.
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

    // Always true because channel is a primitive int defaulting to 0, so a missing channel cannot
    // be detected.
    public boolean isSetChannel() {
        return true;
    }

}
