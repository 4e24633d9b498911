package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the HTMLClip root element.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
})
@XmlRootElement(name = "HTMLClip")
public class HTMLClipElement implements Serializable {
	
	// The same constant is shared by every class in this package, so serialized forms stay
	// compatible only while field names and types are unchanged; changing a field without changing
	// this value breaks deserialization of older streams.
	private static final long serialVersionUID = 123456789L;
	// All fields are bound through XmlElementRef in the AAF namespace, so JAXB resolves each
	// element by its qualified name through registered element declarations; a field whose element
	// is not declared for that name is left null on unmarshal.
	@XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> objectClass;
	// A null JAXBElement means the element was absent; a JAXBElement with a nil value means it was
	// present but nil, and the two marshal differently.
	@XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> linkedGenerationID;
	@XmlElementRef(name = "ComponentDataDefinition", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> componentDataDefinition;
	@XmlElementRef(name = "ComponentLength", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> componentLength;
	// The JAXBElement wrapper keeps the element name with the vector value, so one vector type can
	// appear under several element names.
	@XmlElementRef(name = "ComponentKLVData", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<KLVDataStrongReferenceVector> componentKLVData;
	// ComponentUserComments and ComponentAttributes share a value type and differ only by element
	// name, so the wrapper's name decides which one is written.
	@XmlElementRef(name = "ComponentUserComments", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<TaggedValueStrongReferenceVector> componentUserComments;
	@XmlElementRef(name = "ComponentAttributes", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<TaggedValueStrongReferenceVector> componentAttributes;
	@XmlElementRef(name = "SourcePackageID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> sourcePackageID;
	@XmlElementRef(name = "SourceTrackID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> sourceTrackID;
	// ChannelIDs and MonoSourceTrackIDs share the UInt32Array type, so keep the element names
	// distinct when building the wrappers.
	@XmlElementRef(name = "ChannelIDs", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<UInt32Array> channelIDs;
	@XmlElementRef(name = "MonoSourceTrackIDs", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<UInt32Array> monoSourceTrackIDs;
	// BeginAnchor and EndAnchor are both UTF16String values told apart only by element name.
	@XmlElementRef(name = "BeginAnchor", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<UTF16String> beginAnchor;
	@XmlElementRef(name = "EndAnchor", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<UTF16String> endAnchor;

	/**
	 * Gets the value of the objectClass property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public JAXBElement<String> getObjectClass() {
		// Returns the stored wrapper itself, so changes to it are seen by this object; null when
		// the element was absent.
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
		// The cast is a no-op; null clears the property so the element is omitted on marshal.
		this.objectClass = ((JAXBElement<String> ) value);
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
		this.linkedGenerationID = ((JAXBElement<String> ) value);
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
		this.componentDataDefinition = ((JAXBElement<String> ) value);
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
		this.componentLength = ((JAXBElement<String> ) value);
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
		this.componentKLVData = ((JAXBElement<KLVDataStrongReferenceVector> ) value);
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
		this.componentUserComments = ((JAXBElement<TaggedValueStrongReferenceVector> ) value);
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
		this.componentAttributes = ((JAXBElement<TaggedValueStrongReferenceVector> ) value);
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
		this.sourcePackageID = ((JAXBElement<String> ) value);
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
		this.sourceTrackID = ((JAXBElement<String> ) value);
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
		this.channelIDs = ((JAXBElement<UInt32Array> ) value);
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
		this.monoSourceTrackIDs = ((JAXBElement<UInt32Array> ) value);
	}

	/**
	 * Gets the value of the beginAnchor property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
	 *     
	 */
	public JAXBElement<UTF16String> getBeginAnchor() {
		return beginAnchor;
	}

	/**
	 * Sets the value of the beginAnchor property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
	 *     
	 */
	public void setBeginAnchor(JAXBElement<UTF16String> value) {
		this.beginAnchor = ((JAXBElement<UTF16String> ) value);
	}

	/**
	 * Gets the value of the endAnchor property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
	 *     
	 */
	public JAXBElement<UTF16String> getEndAnchor() {
		return endAnchor;
	}

	/**
	 * Sets the value of the endAnchor property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
	 *     
	 */
	public void setEndAnchor(JAXBElement<UTF16String> value) {
		this.endAnchor = ((JAXBElement<UTF16String> ) value);
	}

}
