package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * audio is a nullable Boolean, so "absent" is a third state alongside true and false.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SequenceTrackType", propOrder = {
    "audio",
    "segment",
    "transition"
})
public class SequenceTrackType implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // Boolean is used instead of boolean so that an omitted element stays null rather than
    // becoming false.
    protected Boolean audio;
    protected List<SequenceMediaType> segment;
    protected List<SequenceTransitionType> transition;

    /**
     * Gets the value of the audio property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isAudio() {
        // May return null; auto-unboxing the result into a boolean throws NullPointerException.
        return audio;
    }

    /**
     * Sets the value of the audio property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAudio(Boolean value) {
        this.audio = value;
    }

    public boolean isSetAudio() {
        return (this.audio!= null);
    }

    /**
     * Gets the value of the segment property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the segment property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSegment().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SequenceMediaType }
     * 
     * 
     */
    public List<SequenceMediaType> getSegment() {
        // Lazy allocation, so isSetSegment still reports false after this call until an element is
        // added.
        if (segment == null) {
            segment = new ArrayList<SequenceMediaType>();
        }
        return this.segment;
    }

    public boolean isSetSegment() {
        return ((this.segment!= null)&&(!this.segment.isEmpty()));
    }

    // Dropping the list lets the segment element be omitted from output.
    public void unsetSegment() {
        this.segment = null;
    }

    /**
     * Gets the value of the transition property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the transition property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTransition().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SequenceTransitionType }
     * 
     * 
     */
    public List<SequenceTransitionType> getTransition() {
        // Transitions are kept in a separate list from segments, and nothing here links them by
        // position.
        if (transition == null) {
            transition = new ArrayList<SequenceTransitionType>();
        }
        return this.transition;
    }

    public boolean isSetTransition() {
        return ((this.transition!= null)&&(!this.transition.isEmpty()));
    }

    public void unsetTransition() {
        this.transition = null;
    }

}
