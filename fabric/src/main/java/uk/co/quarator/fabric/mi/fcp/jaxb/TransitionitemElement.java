package uk.co.quarator.fabric.mi.fcp.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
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
 *       &lt;sequence>
 *         &lt;element ref="{}name"/>
 *         &lt;element ref="{}rate"/>
 *         &lt;element ref="{}start"/>
 *         &lt;element ref="{}end"/>
 *         &lt;element ref="{}alignment"/>
 *         &lt;element ref="{}effect"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "transitionitem")
public class TransitionitemElement implements Serializable {
	// All element classes here share this serialVersionUID, so a field change that breaks old
	// serialized forms must come with a new value.
	private static final long serialVersionUID = 123456789L;

	// With FIELD access and an empty propOrder, JAXB binds these fields by name and imposes no
	// element order, so the schema's sequence order is not checked on read or kept on write.
	protected String					name;
	// Nested element, null when the XML has no rate child.
	protected RateElement			rate;
	protected String					start;
	protected String					end;
	protected String					alignment;
	// Unset fields stay null and are left out when marshalled.
	protected EffectElement	effect;

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setName(final String value) {
		name = value;
	}

	/**
	 * Gets the value of the rate property.
	 * 
	 * @return possible object is {@link RateElement }
	 * 
	 */
	public RateElement getRate() {
		return rate;
	}

	/**
	 * Sets the value of the rate property.
	 * 
	 * @param value
	 *          allowed object is {@link RateElement }
	 * 
	 */
	public void setRate(final RateElement value) {
		rate = value;
	}

	/**
	 * Gets the value of the start property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStart() {
		return start;
	}

	/**
	 * Sets the value of the start property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setStart(final String value) {
		start = value;
	}

	/**
	 * Gets the value of the end property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEnd() {
		return end;
	}

	/**
	 * Sets the value of the end property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setEnd(final String value) {
		end = value;
	}

	/**
	 * Gets the value of the alignment property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAlignment() {
		return alignment;
	}

	/**
	 * Sets the value of the alignment property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setAlignment(final String value) {
		alignment = value;
	}

	/**
	 * Gets the value of the effect property.
	 * 
	 * @return possible object is {@link EffectElement }
	 * 
	 */
	public EffectElement getEffect() {
		return effect;
	}

	/**
	 * Sets the value of the effect property.
	 * 
	 * @param value
	 *          allowed object is {@link EffectElement }
	 * 
	 */
	public void setEffect(final EffectElement value) {
		effect = value;
	}

}
