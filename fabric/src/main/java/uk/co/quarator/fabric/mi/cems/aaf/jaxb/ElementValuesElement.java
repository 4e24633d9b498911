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
 * <p>
 * Java class for Int64Array complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="Int64Array">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}Int64" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Int64Array", propOrder = { "int64S" })
@XmlRootElement(name = "ElementValues")
public class ElementValuesElement implements Serializable {

	// The serialization ID is shared with the other classes here, so a layout change goes
	// undetected.
	private static final long serialVersionUID = 123456789L;
	// Each Int64 is kept as a string in a JAXBElement, so values are not parsed or range-checked
	// on read; order follows the XML.
	@XmlElementRef(name = "Int64", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected List<JAXBElement<String>> int64S;

	/**
	 * Gets the value of the int64 property.
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the int64 property.
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getInt64s().add(newItem);
	 * </pre>
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link JAXBElement }{@code <}{@link String }{@code >}
	 *             
	 */
	public List<JAXBElement<String>> getInt64s() {
		// The list is created lazily, so an absent or empty array reads as an empty list, never
		// null.
		if (int64S == null) {
			int64S = new ArrayList<JAXBElement<String>>();
		}
		// The live list is returned; there is no setter, and additions go straight into this
		// element.
		return this.int64S;
	}

}
