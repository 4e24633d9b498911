/*
 * JAXB binding for the AUIDSet schema type, mapped by field access; it holds the AUID elements as
 * one list that the getter creates on demand.
 */
package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AUIDSet", propOrder = {
		"auids"
})
public class AUIDSet implements Serializable {
	private static final long serialVersionUID = 123456789L;

	@XmlElementRef(name = "AUID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected List<JAXBElement<String>> auids;

	public List<JAXBElement<String>> getAUIDS() {
		// Building the list on first call means the getter never returns null; with no setter,
		// callers add or remove AUIDs by changing the returned list.
		if (null == auids) {
			auids = new ArrayList<JAXBElement<String>>();
		}
		return this.auids;
	}

}
