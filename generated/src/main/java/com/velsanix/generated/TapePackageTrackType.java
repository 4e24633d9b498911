package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binding for the TapePackageTrackType schema type, adding an int trackID to the fields
 * inherited from PackageTrackType.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TapePackageTrackType", propOrder = {
    "trackID"
})
public class TapePackageTrackType
    extends PackageTrackType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    protected int trackID;

    /**
     * Gets the value of the trackID property.
     * 
     */
    public int getTrackID() {
        return trackID;
    }

    /**
     * Sets the value of the trackID property.
     * 
     */
    public void setTrackID(int value) {
        this.trackID = value;
    }

    /**
     * Gets a private field indicating existence of the &lt;trackID> property.
     * 
     */
    public boolean isSetTrackID() {
        // Always true because trackID is a primitive int, which cannot be absent; an unset value
        // reads as 0.
        return true;
    }

}
