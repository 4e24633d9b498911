/*
 * Wraps repeated UInt8 child elements as string-valued JAXB wrappers in one list, created empty on
 * the first getter call so that callers never receive null.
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
@XmlType(name = "UInt8Array", propOrder = {
    "uInt8S"
})
public class UInt8Array 
implements Serializable
{
	private static final long serialVersionUID = 123456789L;
    
    // The propOrder entry names this field as uInt8S, so renaming it means changing propOrder too;
    // values stay as text, with no range check here.
    @XmlElementRef(name = "UInt8", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected List<JAXBElement<String>> uInt8S;

    
    public List<JAXBElement<String>> getUInt8s() {
        if (uInt8S == null) {
            uInt8S = new ArrayList<JAXBElement<String>>();
        }
        return this.uInt8S;
    }

}
