/*
 * A wrapper type that holds a single optional DescriptiveObject child, bound by element reference
 * to the abstract descriptive object class.
 */
package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DescriptiveObjectStrongReference", propOrder = { "descriptiveObject" })
public class DescriptiveObjectStrongReference implements Serializable {

	private static final long serialVersionUID = 123456789L;

	// Whatever object fills this field must be a concrete subclass instance. It stays null when
	// the child element is absent.
	@XmlElementRef(name = "DescriptiveObject", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = DescriptiveObjectElement.class)
	protected DescriptiveObjectElement descriptiveObject;

	public DescriptiveObjectElement getDescriptiveObject() {
		return descriptiveObject;
	}

	public void setDescriptiveObject(DescriptiveObjectElement value) {
		this.descriptiveObject = value;
	}

}
