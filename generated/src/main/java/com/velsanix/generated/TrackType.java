package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TrackType complex type.</p>
 * <p> The following schema fragment specifies the expected content contained within this class.</p>
 * <p>
 * <pre>
 * &lt;complexType name="TrackType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="segment" type="{http://xml.velsanix.com/schema/velsanix}TrackSegmentType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TrackType", propOrder = {"segment"})
public class TrackType
        implements Serializable {

    // Every class in this package uses this same serialVersionUID. Changing it makes previously
    // serialized instances fail to deserialize against this class.
    private final static long serialVersionUID = 10000L;
    // Because access is FIELD-based, the field name is the XML element name and must match the
    // propOrder entry. The schema requires at least one segment, but nothing in this class
    // enforces it.
    @XmlElement(required = true)
    protected List<TrackSegmentType> segment;

    /**
     * Gets the value of the segment property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSegment().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TrackSegmentType }
     *
     * @return the live list of segments
     */
    public List<TrackSegmentType> getSegment() {
        // The list is created lazily, so this getter never returns null. There is no setter:
        // callers add to or clear the returned live list directly.
        if (segment == null) {
            segment = new ArrayList<TrackSegmentType>();
        }
        return this.segment;
    }

    /**
     * Returns true if segment is set
     *
     * @return true if segment is set
     */
    public boolean isSetSegment() {
        // An empty list counts as unset, so calling getSegment() on its own does not make this
        // return true.
        return ((this.segment != null)&&(!this.segment.isEmpty()));
    }

    /**
     * Unsets segment
     *
     */
    public void unsetSegment() {
        // After unsetting, lists previously returned by getSegment() are detached, and the next
        // call to getSegment() creates a fresh empty list.
        this.segment = null;
    }

}
