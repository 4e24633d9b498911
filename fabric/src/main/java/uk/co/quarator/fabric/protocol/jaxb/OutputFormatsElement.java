package uk.co.quarator.fabric.protocol.jaxb;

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
 * Output formats are plain strings, each wrapped with its element name so that it can be bound by
 * reference.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "outputFormatsType", propOrder = { "outputFormats" })
@XmlRootElement(name = "outputFormats")
public class OutputFormatsElement implements Serializable {

	private static final long serialVersionUID = 123456789L;

	@XmlElementRef(name = "outputFormat", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
	protected List<JAXBElement<String>> outputFormats;

	/**
	 * Gets the value of the outputFormats property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the outputFormats property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getOutputFormats().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link JAXBElement <}{@link String }{@code >}
	 * {@link JAXBElement }
	 * 
	 * 
	 */
	public List<JAXBElement<String>> getOutputFormats() {
		// Lazily created, so an empty list is returned rather than null.
		if (outputFormats == null) {
			outputFormats = new ArrayList<JAXBElement<String>>();
		}
		return this.outputFormats;
	}

}
