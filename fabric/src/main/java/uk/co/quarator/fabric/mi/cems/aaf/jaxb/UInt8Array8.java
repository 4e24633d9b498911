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
 * <p>Java class for UInt8Array8 complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * <complexType name="UInt8Array8">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}UInt8" maxOccurs="8" minOccurs="8"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UInt8Array8", propOrder = {
    "uInt8S"
})
public class UInt8Array8 implements Serializable {
	
    // This uses the same serialVersionUID value as the other generated classes in this package.
    private final static long serialVersionUID = 123456789L;
    // Each byte is kept as a JAXBElement of String with no numeric parsing. The schema fixes the
    // count at exactly eight, but this list accepts any size and marshals whatever it holds.
    @XmlElementRef(name = "UInt8", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected List<JAXBElement<String>> uInt8S;

    /**
     * Gets the value of the uInt8S property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the uInt8S property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getUInt8s().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     *
     */
    public List<JAXBElement<String>> getUInt8s() {
        // The list is created lazily, so this getter never returns null, even when no UInt8
        // elements were present.
        if (uInt8S == null) {
            uInt8S = new ArrayList<JAXBElement<String>>();
        }
        // Callers receive the backing list itself; changes to it go straight into the marshalled
        // output.
        return this.uInt8S;
    }

}
