package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NLEJobSequenceType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NLEJobSequenceType", propOrder = {"track"})
public class NLEJobSequenceType
        implements Serializable {

    // Serialized form id; must stay stable for stored instances.
    private final static long serialVersionUID = 10000L;
    @XmlElement(required = true)
    protected List<TrackType> track;
    // A primitive int, so an absent id cannot be told apart from 0.
    @XmlAttribute(name = "id", required = true)
    protected int id;
    @XmlAttribute(name = "length", required = true)
    @XmlSchemaType(name = "unsignedInt")
    protected long length;

    /**
     * Gets the value of the track property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTrack().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link TrackType }
     */
    public List<TrackType> getTrack() {
        // Never returns null; required tracks are added through the returned live list.
        if (track == null) {
            track = new ArrayList<TrackType>();
        }
        return this.track;
    }

    /**
     * Returns true if track is set.
     */
    public boolean isSetTrack() {
        // An empty track list reports unset even though the schema requires at least one track.
        return ((this.track!= null)&&(!this.track.isEmpty()));
    }

    public void unsetTrack() {
        this.track = null;
    }

    /**
     * Gets the value of the id property.
     */
    public int getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     */
    public void setId(int value) {
        this.id = value;
    }

    /**
     * Returns true if id is set.
     */
    public boolean isSetId() {
        // Always true because a primitive cannot be absent.
        return true;
    }

    /**
     * Gets the value of the length property.
     */
    public long getLength() {
        return length;
    }

    /**
     * Sets the value of the length property.
     */
    public void setLength(long value) {
        this.length = value;
    }

    /**
     * Returns true if length is set.
     */
    public boolean isSetLength() {
        // Always true for the same reason; an unset length reads as 0.
        return true;
    }
}
