package uk.co.quarator.fabric.mi.common.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.w3c.dom.Element;

/**
 * 
 * Java class for xmlBlockType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="xmlBlockType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;any processContents='lax' maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xmlBlockType", propOrder = { "anies" })
@XmlRootElement(name = "xmlBlock")
public class XmlBlockElement implements Serializable {

	// Same serialVersionUID value as the other classes in this package.
	private static final long serialVersionUID = 123456789L;

	// The block's XML is kept as raw DOM elements, in document order, so it passes through
	// unchanged.
	@XmlAnyElement
	protected List<Element> anies;

	/**
	 * Gets the value of the anies property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
	 * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
	 * the anies property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
     *    getAnies().add(newItem);
     * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Element }
	 * 
	 * 
	 */
	public List<Element> getAnies() {
		// The field has no initializer and stays null when the block is empty or was never read,
		// so the list is made on first use. Code in this class should go through this getter
		// rather than read anies directly.
		if (anies == null) {
			anies = new ArrayList<Element>();
		}
		return this.anies;
	}

}
