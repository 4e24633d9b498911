package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PositionArray complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PositionArray", propOrder = {
    "uInt8S"
})
public class PositionArray implements Serializable{

	// Changing this value breaks deserialization of instances serialized earlier.
	private static final long serialVersionUID = 123456789L;
	
	// The field name must stay exactly "uInt8S" to match the class propOrder. Each UInt8 arrives
	// as a String, with no range check on its value.
	@XmlElementRef(name = "UInt8", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected List<JAXBElement<String>> uInt8S;

    /**
     * Gets the value of the uInt8S property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the uInt8S property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUInt8s().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     * 
     */
    public List<JAXBElement<String>> getUInt8s() {
        // The list is created lazily, so callers never receive null. The getter name getUInt8s
        // differs from the field name, which is harmless because access is by field.
        if (uInt8S == null) {
            // Any list created here is kept, so later additions become part of this object.
            uInt8S = new ArrayList<JAXBElement<String>>();
        }
        // This returns the live list, in document order.
        return this.uInt8S;
    }
}
