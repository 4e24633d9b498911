package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for mMetaDefRefArray complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mMetaDefRefArray", propOrder = { "metaDefReves" })
public class MMetaDefRefArray implements Serializable {
	private static final long serialVersionUID = 123456789L;
	// Each entry keeps its own element name and nil flag. The list order is the order the entries
	// are written out.
	@XmlElementRef(name = "MetaDefRef", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected List<JAXBElement<String>> metaDefReves;

	/**
	 * Gets the value of the metaDefReves property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the metaDefReves property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getMetaDefReves().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 * 
	 */
	public List<JAXBElement<String>> getMetaDefReves() {
		// The field stays null until first read, because field access lets JAXB fill it directly.
		// Creating it here means callers never get null and can add entries at once.
		if (metaDefReves == null) {
			metaDefReves = new ArrayList<JAXBElement<String>>();
		}
		return this.metaDefReves;
	}

}
