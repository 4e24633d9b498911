/*
 * Binds a <qtcodec> XML element whose eight children are all plain text, using JAXB field access
 * so that each field name is the element name and children may come in any order. No field is
 * parsed or checked, so values such as the quality and rate settings pass through exactly as read,
 * and any child missing from the XML leaves its field null.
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
@XmlRootElement(name = "qtcodec")

public class QtcodecElement implements Serializable {

	private static final long serialVersionUID = 123456789L;
    // Renaming any field changes the XML element it binds to, since no @XmlElement names are
    // given.
    protected String codecname;
    protected String codectypename;
    protected String codectypecode;
    protected String codecvendorcode;
    protected String spatialquality;
    protected String temporalquality;
    // Stored as text; callers needing a number must parse it and handle null or malformed input
    // themselves.
    protected String keyframerate;
    protected String datarate;

    public String getCodecname() {
        return codecname;
    }

    public void setCodecname(String value) {
        this.codecname = value;
    }

    public String getCodectypename() {
        return codectypename;
    }

    public void setCodectypename(String value) {
        this.codectypename = value;
    }

    public String getCodectypecode() {
        return codectypecode;
    }

    public void setCodectypecode(String value) {
        this.codectypecode = value;
    }

    public String getCodecvendorcode() {
        return codecvendorcode;
    }

    public void setCodecvendorcode(String value) {
        this.codecvendorcode = value;
    }

    public String getSpatialquality() {
        return spatialquality;
    }

    public void setSpatialquality(String value) {
        this.spatialquality = value;
    }

    public String getTemporalquality() {
        return temporalquality;
    }

    public void setTemporalquality(String value) {
        this.temporalquality = value;
    }

    public String getKeyframerate() {
        return keyframerate;
    }

    public void setKeyframerate(String value) {
        this.keyframerate = value;
    }

    public String getDatarate() {
        return datarate;
    }

    public void setDatarate(String value) {
        this.datarate = value;
    }

}
