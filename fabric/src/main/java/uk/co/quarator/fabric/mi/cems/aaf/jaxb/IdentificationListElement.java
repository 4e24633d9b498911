package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IdentificationStrongReferenceVector complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IdentificationStrongReferenceVector", propOrder = {
    "identifications"
})
@XmlRootElement(name = "IdentificationList")
public class IdentificationListElement implements Serializable {

	// Shares the package-wide serial version; changing the list's element type needs a matching
	// update.
	private static final long serialVersionUID = 123456789L;
	// Each Identification child is bound by element reference, so list order follows document
	// order on read and is written back in list order.
	@XmlElementRef(name = "Identification", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = IdentificationElement.class)
	protected List<IdentificationElement> identifications;

	/**
	 * Gets the value of the identifications property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the identifications property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getIdentifications().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link IdentificationElement }
	 * 
	 * 
	 * @return
	 *     The live list of the value of the identifications property.
	 */
	public List<IdentificationElement> getIdentifications() {
		// Lazy creation means the getter never returns null, and an empty list marshals no
		// Identification elements.
		if (identifications == null) {
			identifications = new ArrayList<IdentificationElement>();
		}
		// The live list is returned, so callers add or remove entries through it; there is no
		// setter.
		return this.identifications;
	}

}
