package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Tracks follow the inherited PackageType elements; the schema requires at least one track.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MaterialPackageType", propOrder = {
    "track"
})
public class MaterialPackageType
    extends PackageType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // Required, but an empty list marshals no track elements, which will fail schema validation.
    @XmlElement(required = true)
    protected List<MaterialPackageTrackType> track;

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
     * {@link MaterialPackageTrackType }
     * 
     * 
     */
    public List<MaterialPackageTrackType> getTrack() {
        // Lazily created, so getTrack never returns null; mutate the returned list to add tracks.
        if (track == null) {
            track = new ArrayList<MaterialPackageTrackType>();
        }
        return this.track;
    }

    /**
     * Returns true if track is set.
     * 
     */
    public boolean isSetTrack() {
        // An empty list counts as unset.
        return ((this.track!= null)&&(!this.track.isEmpty()));
    }

    /**
     * Unsets the track property.
     * 
     */
    public void unsetTrack() {
        // Detaches the list; lists obtained earlier from getTrack no longer affect this object.
        this.track= null;
    }

}
