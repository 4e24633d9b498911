/*
 * Holds repeated UInt32 child elements as a list of string-valued JAXB wrappers; the only accessor
 * creates the list on its first call and returns it live, so callers add items through it.
 */
package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UInt32Array", propOrder = {
    "uInt32S"
})
public class UInt32Array 
implements Serializable
{
	private static final long serialVersionUID = 123456789L;
	
    // Values stay as text; no numeric parsing or range check happens here.
    @XmlElementRef(name = "UInt32", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected List<JAXBElement<String>> uInt32S;

    
    public List<JAXBElement<String>> getUInt32s() {
        if (uInt32S == null) {
            uInt32S = new ArrayList<JAXBElement<String>>();
        }
        return this.uInt32S;
    }

}
