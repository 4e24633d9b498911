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
 * <p>Java class for UInt8Array12 complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * <complexType name="UInt8Array12">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}UInt8" maxOccurs="12" minOccurs="12"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UInt8Array12", propOrder = {
    "uInt8S"
})
public class UInt8Array12 implements Serializable {
	
    // All generated classes in this package share this serialVersionUID, so a change to the fields
    // here does not by itself break reading older serialized forms; any change to compatibility
    // must be made by editing this value.
    private final static long serialVersionUID = 123456789L;
    // Each byte is held as a JAXBElement of String rather than a number, so no range check happens
    // on unmarshal. The schema asks for exactly twelve entries, but nothing here enforces that
    // count.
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
        // The list is created lazily, so a freshly built or unmarshalled object with no UInt8
        // children still returns an empty list here, never null.
        if (uInt8S == null) {
            uInt8S = new ArrayList<JAXBElement<String>>();
        }
        // The live list is returned, so callers that add or remove entries change what gets
        // marshalled.
        return this.uInt8S;
    }

}
