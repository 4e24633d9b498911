package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DictionaryStrongReference complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="DictionaryStrongReference">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}Dictionary"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DictionaryStrongReference", propOrder = { "dictionary" })
@XmlRootElement(name = "Dictionaries")
public class DictionariesElement implements Serializable {
	
	// The serialization ID is shared with the other classes in this package, so it says nothing
	// about layout compatibility.
	private static final long serialVersionUID = 123456789L;
	// One Dictionary child; null means the element is absent, and the setter does no check, so
	// null is accepted.
	@XmlElementRef(name = "Dictionary", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = DictionaryElement.class)
	protected DictionaryElement dictionary;

	/**
	 * Gets the value of the dictionary property.
	 * 
	 * @return possible object is {@link DictionaryElement }
	 * 
	 */
	public DictionaryElement getDictionary() {
		return dictionary;
	}

	/**
	 * Sets the value of the dictionary property.
	 * 
	 * @param value
	 *            allowed object is {@link DictionaryElement }
	 * 
	 */
	public void setDictionary(DictionaryElement value) {
		this.dictionary = value;
	}

}
