/*
 * Binds a <sourcetrack> XML element with mediatype and trackindex text children via JAXB field
 * access. trackindex is kept as a string, so callers using it as a number must parse it and allow
 * for null when the child is absent.
 */
package uk.co.quarator.fabric.mi.fcp.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "sourcetrack")

public class SourcetrackElement implements Serializable {

	private static final long serialVersionUID = 123456789L;
    protected String mediatype;
    protected String trackindex;

    public String getMediatype() {
        return mediatype;
    }

    public void setMediatype(String value) {
        this.mediatype = value;
    }

    public String getTrackindex() {
        return trackindex;
    }

    public void setTrackindex(String value) {
        this.trackindex = value;
    }

}
