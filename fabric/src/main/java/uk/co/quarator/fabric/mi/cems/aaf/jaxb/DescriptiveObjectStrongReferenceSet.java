/*
 * A wrapper type that holds any number of DescriptiveObject children, each bound to a concrete
 * subclass of the abstract descriptive object class.
 */
package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DescriptiveObjectStrongReferenceSet", propOrder = { "descriptiveObjects" })
public class DescriptiveObjectStrongReferenceSet implements Serializable {

	private static final long serialVersionUID = 123456789L;

	@XmlElementRef(name = "DescriptiveObject", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = DescriptiveObjectElement.class)
	protected List<DescriptiveObjectElement> descriptiveObjects;

	// Created lazily, so this never returns null. There is no setter, so callers add or remove
	// items on this live list. Items keep their order from the input.
	public List<DescriptiveObjectElement> getDescriptiveObjects() {
		if (descriptiveObjects == null) {
			descriptiveObjects = new ArrayList<DescriptiveObjectElement>();
		}
		return this.descriptiveObjects;
	}

}
