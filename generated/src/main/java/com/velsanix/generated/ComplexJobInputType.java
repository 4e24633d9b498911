package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ComplexJobInputType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ComplexJobInputType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="stream" type="{http://www.w3.org/2001/XMLSchema}unsignedShort"/>
 *         &lt;element name="transition" type="TransitionType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComplexJobInputType", propOrder = {
        "id",
        "stream",
        "transition"
})
@XmlSeeAlso({
        // Lets JAXB know the subclass, so elements declared as ComplexJobInputType can be bound to
        // ComplexJobAudioChannelMapInputType.
        ComplexJobAudioChannelMapInputType.class
})
public class ComplexJobInputType
        implements Serializable {

    private final static long serialVersionUID = 10000L;
    // Primitive, so a missing id reads as 0, and isSetId always reports true.
    protected int id;
    // unsignedShort held in an int; the 0..65535 range is not checked here.
    @XmlSchemaType(name = "unsignedShort")
    protected int stream;
    protected TransitionType transition;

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
     * Gets the value of the transition property.
     *
     * @return possible object is
     * {@link TransitionType }
     */
    public TransitionType getTransition() {
        return transition;
    }

    /**
     * Sets the value of the transition property.
     *
     * @param value allowed object is
     *              {@link TransitionType }
     */
    public void setTransition(TransitionType value) {
        this.transition = value;
    }

    public boolean isSetTransition() {
        return (this.transition != null);
    }

}
