/*
 * Binds a <subclipinfo> XML element that carries startoffset and endoffset as text children
 * through JAXB field access. Both offsets stay unparsed strings and are null when missing, so any
 * offset arithmetic must parse and null-check them first.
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
@XmlRootElement(name = "subclipinfo")

public class SubclipinfoElement implements Serializable {

	private static final long serialVersionUID = 123456789L;
    protected String startoffset;
    protected String endoffset;

    public String getStartoffset() {
        return startoffset;
    }

    public void setStartoffset(String value) {
        this.startoffset = value;
    }

    public String getEndoffset() {
        return endoffset;
    }

    public void setEndoffset(String value) {
        this.endoffset = value;
    }

}
