/*
 * Abstract JAXB mapping for a DescriptiveObject element that carries two optional AAF string
 * children. The objects that fill references to it must come from concrete subclasses.
 */
package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The empty propOrder lets the two children appear in either order on input. Being abstract, this
 * class cannot itself be instantiated by JAXB.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "DescriptiveObject")
public abstract class DescriptiveObjectElement implements Serializable {

	private static final long serialVersionUID = 123456789L;

	@XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> objectClass;

	@XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> linkedGenerationID;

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

}
