package uk.co.quarator.fabric.mi.fcp.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;choice maxOccurs="unbounded" minOccurs="0">
 *         &lt;element ref="{}red"/>
 *         &lt;element ref="{}vert"/>
 *         &lt;element ref="{}alpha"/>
 *         &lt;element ref="{}green"/>
 *         &lt;element ref="{}horiz"/>
 *         &lt;element ref="{}sequence"/>
 *         &lt;element ref="{}timecode"/>
 *         &lt;element ref="{}blue"/>
 *         &lt;element ref="{}clip"/>
 *       &lt;/choice>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "content" })
@XmlRootElement(name = "value")
public class ValueElement implements Serializable {
	// Shares the same serialVersionUID as the other element classes, so incompatible field changes
	// need a new value.
	private static final long serialVersionUID = 123456789L;

	// Named colour and position children are held as JAXBElement wrappers so their element name
	// survives; sequence, timecode and clip bind to their own classes.
	@XmlElementRefs({ 
		@XmlElementRef(name = "red", type = JAXBElement.class), 
		@XmlElementRef(name = "vert", type = JAXBElement.class), 
		@XmlElementRef(name = "alpha", type = JAXBElement.class), 
		@XmlElementRef(name = "green", type = JAXBElement.class), 
		@XmlElementRef(name = "horiz", type = JAXBElement.class), 
		@XmlElementRef(name = "sequence", type = SequenceElement.class), 
		@XmlElementRef(name = "timecode", type = TimecodeElement.class), 
		@XmlElementRef(name = "blue", type = JAXBElement.class), 
		@XmlElementRef(name = "clip", type = ClipElement.class) })
	@XmlMixed
	protected List<Serializable>	content;

	/**
	 * Gets the value of the content property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the content property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getContent().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link JAXBElement }{@code <}{@link String }{@code >} {@link JAXBElement }
	 * {@code <}{@link String }{@code >} {@link JAXBElement }{@code <}
	 * {@link String }{@code >} {@link ClipElement } {@link TimecodeElement }
	 * {@link SequenceElement } {@link JAXBElement }{@code <}
	 * {@link BigDecimal }{@code >} {@link JAXBElement }{@code <}
	 * {@link BigDecimal }{@code >} {@link JAXBElement }{@code <}
	 * {@link BigDecimal }{@code >} {@link JAXBElement }{@code <}
	 * {@link String }{@code >} {@link JAXBElement }{@code <}{@link String }
	 * {@code >}
	 * 
	 * 
	 */
	public List<Serializable> getContent() {
		// Created lazily, so the getter never returns null, and an element with no content is
		// written as an empty element instead of being skipped.
		if (content == null) {
			content = new ArrayList<Serializable>();
		}
		return content;
	}

}
