/*
 * Binds a <rate> XML element with ntsc and timebase text children via JAXB field access. It is
 * nested by the sequence, timecode and sample characteristics elements, and both values stay
 * unparsed strings.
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
@XmlRootElement(name = "rate")

public class RateElement implements Serializable {

	private static final long serialVersionUID = 123456789L;
    protected String ntsc;
    protected String timebase;

    public String getNtsc() {
        return ntsc;
    }

    public void setNtsc(String value) {
        this.ntsc = value;
    }

    public String getTimebase() {
        return timebase;
    }

    public void setTimebase(String value) {
        this.timebase = value;
    }

}
