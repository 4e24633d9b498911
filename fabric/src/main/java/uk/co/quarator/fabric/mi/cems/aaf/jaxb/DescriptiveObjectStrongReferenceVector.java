package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DescriptiveObjectStrongReferenceVector complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="DescriptiveObjectStrongReferenceVector">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}DescriptiveObject" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DescriptiveObjectStrongReferenceVector", propOrder = { "descriptiveObjects" })
public class DescriptiveObjectStrongReferenceVector implements Serializable {

	// The same serialVersionUID is shared by every class here, so Java serialization cannot tell
	// two versions of this class apart; a changed field layout is not detected.
	private static final long serialVersionUID = 123456789L;
	
	// XmlElementRef binds by the global element name and namespace, so only
	// DescriptiveObjectElement instances registered for that element are written; order in the
	// list is the order in the XML.
	@XmlElementRef(name = "DescriptiveObject", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = DescriptiveObjectElement.class)
	protected List<DescriptiveObjectElement> descriptiveObjects;

	/**
	 * Gets the value of the descriptiveObjects property.
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the descriptiveObjects property.
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getDescriptiveObjects().add(newItem);
	 * </pre>
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link DescriptiveObjectElement }
	 * 
	 * 
	 */
	public List<DescriptiveObjectElement> getDescriptiveObjects() {
		// The list is created on first access, so callers never see null, and a vector with no
		// entries reads back as an empty list.
		if (descriptiveObjects == null) {
			descriptiveObjects = new ArrayList<DescriptiveObjectElement>();
		}
		// The live list is returned, so callers edit the element's content in place.
		return this.descriptiveObjects;
	}

}
