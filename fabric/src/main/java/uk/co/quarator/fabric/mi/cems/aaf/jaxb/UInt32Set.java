/*
 * Has the same shape as the array form: repeated UInt32 children held in a lazily created list,
 * which the getter returns live for callers to fill.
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
@XmlType(name = "UInt32Set", propOrder = {
    "uInt32S"
})
public class UInt32Set 
implements Serializable
{
	private static final long serialVersionUID = 123456789L;
    
    // The list keeps items in document order and keeps duplicates as given; nothing here removes
    // them.
    @XmlElementRef(name = "UInt32", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected List<JAXBElement<String>> uInt32S;

    
    public List<JAXBElement<String>> getUInt32s() {
        if (uInt32S == null) {
            uInt32S = new ArrayList<JAXBElement<String>>();
        }
        return this.uInt32S;
    }

}
