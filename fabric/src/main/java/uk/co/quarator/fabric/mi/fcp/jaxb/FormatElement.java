package uk.co.quarator.fabric.mi.fcp.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the {@code format} element.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "content" })
@XmlRootElement(name = "format")
public class FormatElement implements Serializable {

// Shared serialVersionUID constant. Java serialization of this object depends on it staying the
// same.
private static final long serialVersionUID = 123456789L;
	
	// Mixed content keeps the text between child elements as String entries, in document order
	// alongside the two element types. Unmarshalling fills this list as it reads, so the order of
	// its entries is the order of the XML.
	@XmlElementRefs({
        @XmlElementRef(name = "appspecificdata", type = AppspecificdataElement.class),
        @XmlElementRef(name = "samplecharacteristics", type = SamplecharacteristicsElement.class)
    })
    @XmlMixed
    protected List<Serializable> content;

	/**
	 * Gets the value of the content property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the content property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getContent().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link String }
	 * {@link AppspecificdataElement }
	 * {@link SamplecharacteristicsElement }
	 * 
	 * 
	 */
	public List<Serializable> getContent() {
		// Created on first access, so the list is never null here, even for an empty or absent
		// format element. Callers add to the returned list directly because there is no setter.
		if (content == null) {
			content = new ArrayList<Serializable>();
		}
		return this.content;
	}

}
