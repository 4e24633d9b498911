/*
 * Maps an XML element named DescriptiveFramework to a Java object through JAXB field binding. It
 * holds two optional string-valued children and keeps any other child elements as raw DOM nodes,
 * so unknown content is kept when read and written back out. The class is abstract, so any
 * instance must come from a concrete subclass.
 */
package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.w3c.dom.Element;

/**
 * The propOrder fixes the order of output: ObjectClass, then LinkedGenerationID, then any extra
 * elements. A new bound field must be added here, or JAXB will reject the class when the context
 * is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DescriptiveFrameworkType", propOrder = { "objectClass", "linkedGenerationID", "anies" })
@XmlRootElement(name = "DescriptiveFramework")
public abstract class DescriptiveFrameworkElement implements Serializable {

	private static final long serialVersionUID = 123456789L;

	@XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> objectClass;

	@XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> linkedGenerationID;

	// Collects every child element that matches no other field in this class, in document order,
	// so unknown children are not lost when the object is written back.
	@XmlAnyElement
	protected List<Element> anies;

	public JAXBElement<String> getObjectClass() {
		return objectClass;
	}

	public void setObjectClass(JAXBElement<String> value) {
		this.objectClass = value;
	}

	public JAXBElement<String> getLinkedGenerationID() {
		return linkedGenerationID;
	}

	public void setLinkedGenerationID(JAXBElement<String> value) {
		this.linkedGenerationID = value;
	}

	// There is no setter, so callers change content by editing the returned live list. It is
	// created on first call, so this never returns null, even when the source had no extra
	// children.
	public List<Element> getAnies() {
		if (anies == null) {
			anies = new ArrayList<Element>();
		}
		return this.anies;
	}

}
