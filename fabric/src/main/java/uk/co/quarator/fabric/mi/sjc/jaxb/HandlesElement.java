/*
 * Names one qualified name in its qname attribute, along with any unknown children and attributes;
 * AdaptorElement keeps a list of these under handles.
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
@XmlType(name = "handlesType", propOrder = { "anies" })
@XmlRootElement(name = "handles")
public class HandlesElement implements Serializable {

	private static final long serialVersionUID = 123456789l;
	@XmlAnyElement
	protected List<Element> anies;
	// Bound as a QName, so a prefix in the attribute text is resolved against the namespaces in
	// scope; for example x:job, with x bound to a namespace, gives that namespace and the local
	// part job.
	@XmlAttribute(name = "qname")
	protected QName qname;
	@XmlAnyAttribute
	private Map<QName, String> otherAttributes = new HashMap<QName, String>();

	public List<Element> getAnies() {
		if (anies == null) {
			anies = new ArrayList<Element>();
		}
		return this.anies;
	}

	public QName getQname() {
		return qname;
	}

	public void setQname(final QName value) {
		this.qname = value;
	}

	public Map<QName, String> getOtherAttributes() {
		return otherAttributes;
	}

}
