/*
 * Binds an <outbez> XML element with two text children, horiz and vert, via JAXB field access; the
 * values are strings with no numeric parsing, and either may be null when absent.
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
@XmlRootElement(name = "outbez")

public class OutbezElement implements Serializable {

	private static final long serialVersionUID = 123456789L;
    protected String horiz;
    protected String vert;

    public String getHoriz() {
        return horiz;
    }

    public void setHoriz(String value) {
        this.horiz = value;
    }

    public String getVert() {
        return vert;
    }

    public void setVert(String value) {
        this.vert = value;
    }

}
