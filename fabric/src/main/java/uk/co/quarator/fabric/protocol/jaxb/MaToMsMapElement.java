package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for maToMsMapType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="maToMsMapType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}maToMsEntry" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "maToMsMapType", propOrder = {
		"maToMsEntries"
})
@XmlRootElement(name = "maToMsMap")
public class MaToMsMapElement implements Serializable {

	private static final long serialVersionUID = 123456789L;

	// Entries keep document order, and duplicates are not merged.
	@XmlElementRef(name = "maToMsEntry", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = MaToMsEntryElement.class)
	protected List<MaToMsEntryElement> maToMsEntries;

	// Creates the list lazily and returns the live list; callers change the map's contents through
	// it, as there is no setter.
	public List<MaToMsEntryElement> getMaToMsEntries() {
		if (maToMsEntries == null) {
			maToMsEntries = new ArrayList<MaToMsEntryElement>();
		}
		return maToMsEntries;
	}

}
