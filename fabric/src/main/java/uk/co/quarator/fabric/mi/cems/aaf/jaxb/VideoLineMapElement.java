package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Int32Array complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * <complexType name="Int32Array">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}Int32" maxOccurs="unbounded" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Int32Array", propOrder = {
    "int32S"
})
@XmlRootElement(name = "VideoLineMap")
public class VideoLineMapElement implements Serializable {
	
	// This uses the shared serialVersionUID of the generated classes in this package.
	private final static long serialVersionUID = 123456789L;

    // The class maps the Int32Array type but is rooted at VideoLineMap. Values stay as strings
    // inside JAXBElement, so a 32-bit range is not checked.
    @XmlElementRef(name = "Int32", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected List<JAXBElement<String>> int32S;

    /**
     * Gets the value of the int32S property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the int32S property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getInt32s().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     *
     */
    public List<JAXBElement<String>> getInt32s() {
        // The list is created lazily, so this getter never returns null.
        if (int32S == null) {
            int32S = new ArrayList<JAXBElement<String>>();
        }
        // The live list is returned; list order is the order of Int32 elements in output.
        return this.int32S;
    }

}
