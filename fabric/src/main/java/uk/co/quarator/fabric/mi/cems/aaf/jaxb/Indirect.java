/*
 * Binds an element whose body mixes text with arbitrary child elements, held in one content list,
 * plus a required actualType attribute and an optional escaped flag.
 */
package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Indirect complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Indirect", propOrder = {
    "content"
})
public class Indirect implements Serializable{

	private static final long serialVersionUID = 123456789L;
	// Text runs become String entries and child elements DOM elements, kept in document order.
	@XmlMixed
	@XmlAnyElement
	protected List<Object> content;
	@XmlAttribute(name = "actualType", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", required = true)
	protected String actualType;
	@XmlAttribute(name = "escaped", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf")
	protected Boolean escaped;

	// Creates the list on first call, so it never returns null; there is no setter, so callers
	// edit this list directly.
	public List<Object> getContent() {
		if (content == null) {
			content = new ArrayList<Object>();
		}
		return this.content;
	}

	public String getActualType() {
		return actualType;
	}

	public void setActualType(String value) {
		this.actualType = value;
	}

	// Returns null when the escaped attribute is absent.
	public Boolean isEscaped() {
		return escaped;
	}

	public void setEscaped(Boolean value) {
		this.escaped = value;
	}

}
