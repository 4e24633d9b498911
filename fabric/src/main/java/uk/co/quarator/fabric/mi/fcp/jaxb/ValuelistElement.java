package uk.co.quarator.fabric.mi.fcp.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}valueentry" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "valueentries" })
@XmlRootElement(name = "valuelist")
public class ValuelistElement implements Serializable {
	// Shares the same serialVersionUID as the other element classes.
	private static final long serialVersionUID = 123456789L;

	// Each repeated valueentry child becomes one list item, kept in document order.
	@XmlElement(name = "valueentry")
	protected List<ValueentryElement>	valueentries;

	/**
	 * Gets the value of the valueentries property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the valueentries property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getValueentries().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ValueentryElement }
	 * 
	 * 
	 */
	public List<ValueentryElement> getValueentries() {
		// Lazy creation means the getter never returns null, even when there are no valueentry
		// children; the schema wants at least one entry, but nothing here checks that.
		if (valueentries == null) {
			valueentries = new ArrayList<ValueentryElement>();
		}
		return valueentries;
	}

}
