package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binding for TapePackageType, adding a required list of tape track entries to the fields of
 * PackageType.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TapePackageType", propOrder = {
    "track"
})
public class TapePackageType
    extends PackageType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // Marked required for the schema, but the field stays null until getTrack is called or
    // unmarshalling fills it.
    @XmlElement(required = true)
    protected List<TapePackageTrackType> track;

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
     * {@link TapePackageTrackType }
     * 
     * 
     */
    public List<TapePackageTrackType> getTrack() {
        // Lazy creation means a caller never sees null, and adding to the returned list changes
        // this object directly.
        if (track == null) {
            track = new ArrayList<TapePackageTrackType>();
        }
        return this.track;
    }

    /**
     * Gets a private field indicating existence of the &lt;track> property.
     * 
     */
    public boolean isSetTrack() {
        // An empty list counts as not set, so a list that was created but never filled reports
        // false.
        return ((this.track!= null)&&(!this.track.isEmpty()));
    }

    /**
     * Unset <CODE>track</CODE> property.
     * 
     */
    public void unsetTrack() {
        // After unsetting, the next getTrack call creates a fresh empty list instead of returning
        // null.
        this.track = null;
    }

}
