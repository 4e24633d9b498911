package uk.co.quarator.fabric.mi.common.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/**
 * 
 * 
 * Java class for errorType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="errorType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10}code" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10}fabricCode" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10}message" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10}stackTrace" minOccurs="0"/>
 *         &lt;any processContents='lax'/>
 *       &lt;/sequence>
 *       &lt;anyAttribute/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "errorType", propOrder = { "code", "fabricCode", "message", "stackTrace", "anies" })
@XmlRootElement(name = "error")
public class ErrorElement implements Serializable {

	// Every class in this package uses the same serialVersionUID, so serialized forms are checked
	// only by field layout; change it if the fields change incompatibly.
	private static final long serialVersionUID = 123456789L;

	// Bound by element reference, so the element's name and namespace come from the
	// @XmlRootElement on CodeElement rather than from this field.
	@XmlElementRef(name = "code", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10", type = CodeElement.class)
	protected CodeElement code;

	// A JAXBElement wrapper is needed because fabricCode, message and stackTrace share TextType;
	// the wrapper's QName, set by the ObjectFactory methods, tells the three apart on output.
	@XmlElementRef(name = "fabricCode", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10", type = JAXBElement.class)
	protected JAXBElement<TextType> fabricCode;

	@XmlElementRef(name = "message", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10", type = JAXBElement.class)
	protected JAXBElement<TextType> message;

	@XmlElementRef(name = "stackTrace", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10", type = JAXBElement.class)
	protected JAXBElement<TextType> stackTrace;

	// Catches any child element not matched by the typed fields above, as the lax wildcard allows;
	// unknown content read in is kept and written back out.
	@XmlAnyElement
	protected List<Element> anies;

	// Attributes with no typed field land here keyed by qualified name, so they survive a read and
	// a write.
	@XmlAnyAttribute
	private Map<QName, String> otherAttributes = new HashMap<QName, String>();

	/**
	 * Gets the value of the code property.
	 * 
	 * @return
	 *     possible object is {@link CodeElement }
	 *     
	 */
	public CodeElement getCode() {
		// Null when the optional code element was absent.
		return code;
	}

	/**
	 * Sets the value of the code property.
	 * 
	 * @param value
	 *     allowed object is {@link CodeElement }
	 *     
	 */
	public void setCode(CodeElement value) {
		this.code = value;
	}

	/**
	 * Gets the value of the fabricCode property.
	 * 
	 * @return
	 *     possible object is {@link JAXBElement }{@code <}{@link TextType }{@code >}
	 *     
	 */
	public JAXBElement<TextType> getFabricCode() {
		return fabricCode;
	}

	/**
	 * Sets the value of the fabricCode property.
	 * 
	 * @param value
	 *     allowed object is {@link JAXBElement }{@code <}{@link TextType }{@code >}
	 *     
	 */
	public void setFabricCode(JAXBElement<TextType> value) {
		// The cast is a no-op; the value is stored as given and may be null, which leaves the
		// element out on output.
		this.fabricCode = ((JAXBElement<TextType> ) value);
	}

	/**
	 * Gets the value of the message property.
	 * 
	 * @return
	 *     possible object is {@link JAXBElement }{@code <}{@link TextType }{@code >}
	 *     
	 */
	public JAXBElement<TextType> getMessage() {
		return message;
	}

	/**
	 * Sets the value of the message property.
	 * 
	 * @param value
	 *     allowed object is {@link JAXBElement }{@code <}{@link TextType }{@code >}
	 *     
	 */
	public void setMessage(JAXBElement<TextType> value) {
		this.message = ((JAXBElement<TextType> ) value);
	}

	/**
	 * Gets the value of the stackTrace property.
	 * 
	 * @return
	 *     possible object is {@link JAXBElement }{@code <}{@link TextType }{@code >}
	 *     
	 */
	public JAXBElement<TextType> getStackTrace() {
		return stackTrace;
	}

	/**
	 * Sets the value of the stackTrace property.
	 * 
	 * @param value
	 *     allowed object is {@link JAXBElement }{@code <}{@link TextType }{@code >}
	 *     
	 */
	public void setStackTrace(JAXBElement<TextType> value) {
		this.stackTrace = ((JAXBElement<TextType> ) value);
	}

	/**
	 * Gets the value of the anies property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the anies property.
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
	 * Objects of the following type(s) are allowed in the list
	 * {@link Element }
	 * 
	 * 
	 */
	public List<Element> getAnies() {
		// Created lazily, so an element with no extra children never carries an empty list;
		// callers always get a non-null live list.
		if (anies == null) {
			anies = new ArrayList<Element>();
		}
		return this.anies;
	}

	/**
	 * Gets a map that contains attributes that aren't bound to any typed property on this class.
	 * 
	 * <p>
	 * the map is keyed by the name of the attribute and
	 * the value is the string value of the attribute.
	 * 
	 * the map returned by this method is live, and you can add new attribute
	 * by updating the map directly. Because of this design, there's no setter.
	 * 
	 * 
	 * @return
	 *     always non-null
	 */
	public Map<QName, String> getOtherAttributes() {
		// Never null, because the field is initialised at construction and has no setter.
		return otherAttributes;
	}

}
