package uk.co.quarator.fabric.mi.cems.core.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AudioDetailsType", propOrder = {
		"anies"
})
@XmlRootElement(name = "AudioDetails")
public class AudioDetailsElement extends TimelineDetailsType implements Serializable {

	private static final long serialVersionUID = 123456789L;
	// Extra elements are kept as DOM nodes, so content with no typed field round-trips.
	@XmlAnyElement
	protected List<Element> anies;
	// Unbound attributes by QName; the map is never null.
	@XmlAnyAttribute
	private Map<QName, String> otherAttributes = new HashMap<>();

	/**
	 * Gets the value of the anies property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a {@code set} method for the anies property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getAnies().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link Element }
	 */
	public List<Element> getAnies() {
		// Lazily created, so the getter never returns null and the list is live.
		if (anies == null) {
			anies = new ArrayList<>();
		}
		return this.anies;
	}

	/**
	 * Gets a map that contains attributes that aren't bound to any typed
	 * property on this class.
	 *
	 * <p>
	 * the map is keyed by the {@link QName} of the attribute
	 * and the value is the {@link String} value of the attribute.
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the map
	 * {@link QName } {@link String }
	 */
	public Map<QName, String> getOtherAttributes() {
		return otherAttributes;
	}
}
