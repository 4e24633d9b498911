package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ComplexJobAudioChannelSequenceInputType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ComplexJobAudioChannelSequenceInputType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="input" type="ComplexJobAudioChannelMapInputType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComplexJobAudioChannelSequenceInputType", propOrder = {
        "input"
})
public class ComplexJobAudioChannelSequenceInputType
        implements Serializable {

    private final static long serialVersionUID = 10000L;
    // The schema needs at least one input, but the list starts null and nothing here enforces the
    // minimum.
    @XmlElement(required = true)
    protected List<ComplexJobAudioChannelMapInputType> input;

    /**
     * Gets the value of the input property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the input property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getInput().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ComplexJobAudioChannelMapInputType }
     */
    public List<ComplexJobAudioChannelMapInputType> getInput() {
        // Lazy-init; the returned list is live and may hold subclass instances only if they extend
        // ComplexJobAudioChannelMapInputType.
        if (input == null) {
            input = new ArrayList<ComplexJobAudioChannelMapInputType>();
        }
        return this.input;
    }

    // An empty list counts as unset even though the schema requires at least one entry.
    public boolean isSetInput() {
        return ((this.input != null) && (!this.input.isEmpty()));
    }

    public void unsetInput() {
        this.input = null;
    }

}
