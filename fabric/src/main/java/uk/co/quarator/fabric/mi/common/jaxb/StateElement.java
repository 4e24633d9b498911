package uk.co.quarator.fabric.mi.common.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

import org.w3c.dom.Element;

/**
 * 
 * 
 * Java class for stateType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="stateType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;any processContents='lax' maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="currentState" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="changeTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "stateType", propOrder = { "anies" })
@XmlRootElement(name = "state")
public class StateElement implements Serializable {

	// Shares one serialVersionUID value with the rest of the package.
	private static final long serialVersionUID = 123456789L;

	// This type has no anyAttribute, so attributes other than currentState and changeTime are lost
	// when read.
	@XmlAnyElement
	protected List<Element> anies;

	// A free string, unlike ListenerStateType, so any text is accepted.
	@XmlAttribute(name = "currentState")
	protected String currentState;

	// Null when the attribute is absent.
	@XmlAttribute(name = "changeTime")
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar changeTime;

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
		// Lazily created so that callers always get a non-null list to add to.
		if (anies == null) {
			anies = new ArrayList<Element>();
		}
		return this.anies;
	}

	/**
	 * Gets the value of the currentState property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCurrentState() {
		return currentState;
	}

	/**
	 * Sets the value of the currentState property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCurrentState(String value) {
		this.currentState = value;
	}

	/**
	 * Gets the value of the changeTime property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getChangeTime() {
		return changeTime;
	}

	/**
	 * Sets the value of the changeTime property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setChangeTime(XMLGregorianCalendar value) {
		this.changeTime = value;
	}

}
