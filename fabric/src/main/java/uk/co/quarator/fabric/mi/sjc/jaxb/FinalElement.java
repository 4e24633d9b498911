/*
 * Carries a final outcome together with any unknown child elements and attributes. The outcome
 * attribute is required and binds to OutcomeType; other attributes go into otherAttributes, and
 * unknown children go into the anies list, which is created on first use.
 */
package uk.co.quarator.fabric.mi.sjc.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "finalType", propOrder = { "anies" })
@XmlRootElement(name = "final")
public class FinalElement implements Serializable {

	private static final long serialVersionUID = 123456789l;
	@XmlAnyElement
	protected List<Element> anies;
	// Stays null until it is set or unmarshalled, even though the schema marks it required.
	@XmlAttribute(name = "outcome", required = true)
	protected OutcomeType outcome;
	@XmlAnyAttribute
	private Map<QName, String> otherAttributes = new HashMap<QName, String>();

	public List<Element> getAnies() {
		if (anies == null) {
			anies = new ArrayList<Element>();
		}
		return this.anies;
	}

	public OutcomeType getOutcome() {
		return outcome;
	}

	public void setOutcome(final OutcomeType value) {
		this.outcome = value;
	}

	public Map<QName, String> getOtherAttributes() {
		return otherAttributes;
	}

}
