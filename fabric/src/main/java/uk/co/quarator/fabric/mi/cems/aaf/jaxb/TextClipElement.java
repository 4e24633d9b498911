package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 			The AAFTextClip.
 * 		
 * 
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "TextClip")
public abstract class TextClipElement implements Serializable {
	// The class is abstract, so JAXB cannot create it directly; unmarshalling TextClip needs a
	// concrete subclass or factory registered in the context.
	private static final long serialVersionUID = 123456789L;
	// The fields follow the shared component layout (data definition, length, KLV data, comments,
	// attributes) and then the source reference fields.
	@XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
 protected JAXBElement<String> objectClass;
 @XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
 protected JAXBElement<String> linkedGenerationID;
 // The data definition is kept as an unparsed String reference.
 @XmlElementRef(name = "ComponentDataDefinition", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
 protected JAXBElement<String> componentDataDefinition;
 // The length is held as a String, so arithmetic on it needs parsing by the caller.
 @XmlElementRef(name = "ComponentLength", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
 protected JAXBElement<String> componentLength;
 @XmlElementRef(name = "ComponentKLVData", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
 protected JAXBElement<KLVDataStrongReferenceVector> componentKLVData;
 // User comments and attributes share the TaggedValueStrongReferenceVector type but map to
 // different element names, so they must not be swapped.
 @XmlElementRef(name = "ComponentUserComments", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
 protected JAXBElement<TaggedValueStrongReferenceVector> componentUserComments;
 @XmlElementRef(name = "ComponentAttributes", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
 protected JAXBElement<TaggedValueStrongReferenceVector> componentAttributes;
 // The source package and track ids together name the referenced source; both are Strings with no
 // format check here.
 @XmlElementRef(name = "SourcePackageID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
 protected JAXBElement<String> sourcePackageID;
 @XmlElementRef(name = "SourceTrackID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
 protected JAXBElement<String> sourceTrackID;
 // Channel ids and mono source track ids are both UInt32Array, so values must stay within the
 // unsigned 32-bit range expected by that type.
 @XmlElementRef(name = "ChannelIDs", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
 protected JAXBElement<UInt32Array> channelIDs;
 @XmlElementRef(name = "MonoSourceTrackIDs", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
 protected JAXBElement<UInt32Array> monoSourceTrackIDs;

 /**
  * Gets the value of the objectClass property.
  * 
  * @return
  *     possible object is
  *     {@link JAXBElement }{@code <}{@link String }{@code >}
  *     
  */
 public JAXBElement<String> getObjectClass() {
     // Returns the stored wrapper; a null result means the ObjectClass element was absent.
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
  * Gets the value of the componentDataDefinition property.
  * 
  * @return
  *     possible object is
  *     {@link JAXBElement }{@code <}{@link String }{@code >}
  *     
  */
 public JAXBElement<String> getComponentDataDefinition() {
     return componentDataDefinition;
 }

 /**
  * Sets the value of the componentDataDefinition property.
  * 
  * @param value
  *     allowed object is
  *     {@link JAXBElement }{@code <}{@link String }{@code >}
  *     
  */
 public void setComponentDataDefinition(JAXBElement<String> value) {
     this.componentDataDefinition = value;
 }

 /**
  * Gets the value of the componentLength property.
  * 
  * @return
  *     possible object is
  *     {@link JAXBElement }{@code <}{@link String }{@code >}
  *     
  */
 public JAXBElement<String> getComponentLength() {
     return componentLength;
 }

 /**
  * Sets the value of the componentLength property.
  * 
  * @param value
  *     allowed object is
  *     {@link JAXBElement }{@code <}{@link String }{@code >}
  *     
  */
 public void setComponentLength(JAXBElement<String> value) {
     this.componentLength = value;
 }

 /**
  * Gets the value of the componentKLVData property.
  * 
  * @return
  *     possible object is
  *     {@link JAXBElement }{@code <}{@link KLVDataStrongReferenceVector }{@code >}
  *     
  */
 public JAXBElement<KLVDataStrongReferenceVector> getComponentKLVData() {
     return componentKLVData;
 }

 /**
  * Sets the value of the componentKLVData property.
  * 
  * @param value
  *     allowed object is
  *     {@link JAXBElement }{@code <}{@link KLVDataStrongReferenceVector }{@code >}
  *     
  */
 public void setComponentKLVData(JAXBElement<KLVDataStrongReferenceVector> value) {
     this.componentKLVData = value;
 }

 /**
  * Gets the value of the componentUserComments property.
  * 
  * @return
  *     possible object is
  *     {@link JAXBElement }{@code <}{@link TaggedValueStrongReferenceVector }{@code >}
  *     
  */
 public JAXBElement<TaggedValueStrongReferenceVector> getComponentUserComments() {
     return componentUserComments;
 }

 /**
  * Sets the value of the componentUserComments property.
  * 
  * @param value
  *     allowed object is
  *     {@link JAXBElement }{@code <}{@link TaggedValueStrongReferenceVector }{@code >}
  *     
  */
 public void setComponentUserComments(JAXBElement<TaggedValueStrongReferenceVector> value) {
     this.componentUserComments = value;
 }

 /**
  * Gets the value of the componentAttributes property.
  * 
  * @return
  *     possible object is
  *     {@link JAXBElement }{@code <}{@link TaggedValueStrongReferenceVector }{@code >}
  *     
  */
 public JAXBElement<TaggedValueStrongReferenceVector> getComponentAttributes() {
     return componentAttributes;
 }

 /**
  * Sets the value of the componentAttributes property.
  * 
  * @param value
  *     allowed object is
  *     {@link JAXBElement }{@code <}{@link TaggedValueStrongReferenceVector }{@code >}
  *     
  */
 public void setComponentAttributes(JAXBElement<TaggedValueStrongReferenceVector> value) {
     this.componentAttributes = value;
 }

 /**
  * Gets the value of the sourcePackageID property.
  * 
  * @return
  *     possible object is
  *     {@link JAXBElement }{@code <}{@link String }{@code >}
  *     
  */
 public JAXBElement<String> getSourcePackageID() {
     return sourcePackageID;
 }

 /**
  * Sets the value of the sourcePackageID property.
  * 
  * @param value
  *     allowed object is
  *     {@link JAXBElement }{@code <}{@link String }{@code >}
  *     
  */
 public void setSourcePackageID(JAXBElement<String> value) {
     this.sourcePackageID = value;
 }

 /**
  * Gets the value of the sourceTrackID property.
  * 
  * @return
  *     possible object is
  *     {@link JAXBElement }{@code <}{@link String }{@code >}
  *     
  */
 public JAXBElement<String> getSourceTrackID() {
     return sourceTrackID;
 }

 /**
  * Sets the value of the sourceTrackID property.
  * 
  * @param value
  *     allowed object is
  *     {@link JAXBElement }{@code <}{@link String }{@code >}
  *     
  */
 public void setSourceTrackID(JAXBElement<String> value) {
     this.sourceTrackID = value;
 }

 /**
  * Gets the value of the channelIDs property.
  * 
  * @return
  *     possible object is
  *     {@link JAXBElement }{@code <}{@link UInt32Array }{@code >}
  *     
  */
 public JAXBElement<UInt32Array> getChannelIDs() {
     return channelIDs;
 }

 /**
  * Sets the value of the channelIDs property.
  * 
  * @param value
  *     allowed object is
  *     {@link JAXBElement }{@code <}{@link UInt32Array }{@code >}
  *     
  */
 public void setChannelIDs(JAXBElement<UInt32Array> value) {
     this.channelIDs = value;
 }

 /**
  * Gets the value of the monoSourceTrackIDs property.
  * 
  * @return
  *     possible object is
  *     {@link JAXBElement }{@code <}{@link UInt32Array }{@code >}
  *     
  */
 public JAXBElement<UInt32Array> getMonoSourceTrackIDs() {
     return monoSourceTrackIDs;
 }

 /**
  * Sets the value of the monoSourceTrackIDs property.
  * 
  * @param value
  *     allowed object is
  *     {@link JAXBElement }{@code <}{@link UInt32Array }{@code >}
  *     
  */
 public void setMonoSourceTrackIDs(JAXBElement<UInt32Array> value) {
     this.monoSourceTrackIDs = value;
 }

}
