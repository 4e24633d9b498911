package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The id is optional here, unlike most ids in sibling types.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SequenceType", propOrder = {
    "id",
    "track"
})
public class SequenceType implements Serializable
{

    private final static long serialVersionUID = 10000L;
    protected String id;
    // Lazily created by getTrack.
    protected List<SequenceTrackType> track;

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    public boolean isSetId() {
        return (this.id!= null);
    }

    /**
     * Gets the value of the track property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the track property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTrack().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SequenceTrackType }
     * 
     * 
     */
    public List<SequenceTrackType> getTrack() {
        // The first call creates an empty list, so later isSetTrack results depend on elements
        // being added to it.
        if (track == null) {
            track = new ArrayList<SequenceTrackType>();
        }
        return this.track;
    }

    public boolean isSetTrack() {
        return ((this.track!= null)&&(!this.track.isEmpty()));
    }

    public void unsetTrack() {
        this.track = null;
    }

}
