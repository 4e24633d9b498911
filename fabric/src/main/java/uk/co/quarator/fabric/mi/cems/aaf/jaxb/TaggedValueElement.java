package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "TaggedValue")
public class TaggedValueElement implements Serializable {
	// The serial version id is fixed by hand, so a change to the fields can leave old serialized
	// forms readable or unreadable without warning; change it only when compatibility should
	// break.
	private static final long serialVersionUID = 123456789L;
	// Each property is wrapped in JAXBElement so that an absent element (null field) can be told
	// apart from an element present with an empty or nil value.
	@XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
 protected JAXBElement<String> objectClass;
 // A null field is left out when marshalling, so clearing a property here removes its element from
 // the output.
 @XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
 protected JAXBElement<String> linkedGenerationID;
 // The tag is held as UTF16String, not String, so its value goes through that type's own mapping.
 @XmlElementRef(name = "Tag", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
 protected JAXBElement<UTF16String> tag;
 // The indirect value holds an Indirect, whose actual type is carried in the XML rather than fixed
 // by this field.
 @XmlElementRef(name = "IndirectValue", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
 protected JAXBElement<Indirect> indirectValue;

 /**
  * Gets the value of the objectClass property.
  * 
  * @return
  *     possible object is
  *     {@link JAXBElement }{@code <}{@link String }{@code >}
  *     
  */
 public JAXBElement<String> getObjectClass() {
     // Returns the wrapper itself, so callers must check both the wrapper and its value for null.
     return objectClass;
 }

 /**
  * Sets the value of the objectClass property.
  * 
  * @param value
  *     allowed object is
  *     {@link JAXBElement }{@code <}{@link String }{@code >}
  *     
  */
 public void setObjectClass(JAXBElement<String> value) {
     this.objectClass = value;
 }

 /**
  * Gets the value of the linkedGenerationID property.
  * 
  * @return
  *     possible object is
  *     {@link JAXBElement }{@code <}{@link String }{@code >}
  *     
  */
 public JAXBElement<String> getLinkedGenerationID() {
     return linkedGenerationID;
 }

 /**
  * Sets the value of the linkedGenerationID property.
  * 
  * @param value
  *     allowed object is
  *     {@link JAXBElement }{@code <}{@link String }{@code >}
  *     
  */
 public void setLinkedGenerationID(JAXBElement<String> value) {
     this.linkedGenerationID = value;
 }

 /**
  * Gets the value of the tag property.
  * 
  * @return
  *     possible object is
  *     {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
  *     
  */
 public JAXBElement<UTF16String> getTag() {
     return tag;
 }

 /**
  * Sets the value of the tag property.
  * 
  * @param value
  *     allowed object is
  *     {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
  *     
  */
 public void setTag(JAXBElement<UTF16String> value) {
     this.tag = value;
 }

 /**
  * Gets the value of the indirectValue property.
  * 
  * @return
  *     possible object is
  *     {@link JAXBElement }{@code <}{@link Indirect }{@code >}
  *     
  */
 public JAXBElement<Indirect> getIndirectValue() {
     return indirectValue;
 }

 /**
  * Sets the value of the indirectValue property.
  * 
  * @param value
  *     allowed object is
  *     {@link JAXBElement }{@code <}{@link Indirect }{@code >}
  *     
  */
 public void setIndirectValue(JAXBElement<Indirect> value) {
     this.indirectValue = value;
 }

}
