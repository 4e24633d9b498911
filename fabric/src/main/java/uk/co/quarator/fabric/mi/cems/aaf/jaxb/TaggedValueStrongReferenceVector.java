package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TaggedValueStrongReferenceVector complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TaggedValueStrongReferenceVector">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}TaggedValue" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaggedValueStrongReferenceVector", propOrder = {
    "taggedValues"
})
public class TaggedValueStrongReferenceVector implements Serializable {
	// The hand-set serial version id must change if the list's element type changes in a way that
	// breaks deserialization.
	private static final long serialVersionUID = 123456789L;
	// Each list entry is written as one TaggedValue element in list order; an empty or null list
	// writes none.
	@XmlElementRef(name = "TaggedValue", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TaggedValueElement.class)
 protected List<TaggedValueElement> taggedValues;

 /**
  * Gets the value of the taggedValues property.
  * 
  * <p>
  * This accessor method returns a reference to the live list,
  * not a snapshot. Therefore any modification you make to the
  * returned list will be present inside the JAXB object.
  * This is why there is not a <CODE>set</CODE> method for the taggedValues property.
  * 
  * <p>
  * For example, to add a new item, do as follows:
  * <pre>
  *    getTaggedValues().add(newItem);
  * </pre>
  * 
  * 
  * <p>
  * Objects of the following type(s) are allowed in the list
  * {@link TaggedValueElement }
  * 
  * 
  */
 public List<TaggedValueElement> getTaggedValues() {
     // Created lazily, so an unmarshalled object with no TaggedValue elements starts with a null
     // field and this getter never returns null.
     if (taggedValues == null) {
         // The returned list is the live field; there is no setter, so callers add, remove or
         // clear through it.
         taggedValues = new ArrayList<TaggedValueElement>();
     }
     return this.taggedValues;
 }

}
