package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access with an empty propOrder means children bind by name, not by position, and the
 * accessors are bypassed by JAXB.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "TimecodeStream")
public abstract class TimecodeStreamElement implements Serializable {

	// Changing this value makes instances serialized under the old value fail to deserialize.
	private static final long serialVersionUID = 123456789L;

	// These fields repeat the TimecodeStream12M mapping except IncludeSync. Both classes must use
	// the same names and namespace so each element resolves to the same declaration.
	@XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> objectClass;
	@XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> linkedGenerationID;
	@XmlElementRef(name = "ComponentDataDefinition", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> componentDataDefinition;
	@XmlElementRef(name = "ComponentLength", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> componentLength;
	@XmlElementRef(name = "ComponentKLVData", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<KLVDataStrongReferenceVector> componentKLVData;
	@XmlElementRef(name = "ComponentUserComments", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<TaggedValueStrongReferenceVector> componentUserComments;
	@XmlElementRef(name = "ComponentAttributes", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<TaggedValueStrongReferenceVector> componentAttributes;
	// The sample rate is kept as the raw lexical string; it is not parsed into a number here.
	@XmlElementRef(name = "TimecodeStreamSampleRate", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> timecodeStreamSampleRate;
	@XmlElementRef(name = "TimecodeStreamData", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<Stream> timecodeStreamData;
	@XmlElementRef(name = "TimecodeSource", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<TCSource> timecodeSource;

	/**
	 * Gets the value of the objectClass property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public JAXBElement<String> getObjectClass() {
		// Returns null when the element was absent from the input.
		return objectClass;
	}

	/**
	 * Sets the value of the objectClass property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setObjectClass(JAXBElement<String> value) {
		// Passing null removes the element from the marshalled output.
		this.objectClass = value;
	}

	/**
	 * Gets the value of the linkedGenerationID property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public JAXBElement<String> getLinkedGenerationID() {
		return linkedGenerationID;
	}

	/**
	 * Sets the value of the linkedGenerationID property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setLinkedGenerationID(JAXBElement<String> value) {
		this.linkedGenerationID = value;
	}

	/**
	 * Gets the value of the componentDataDefinition property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public JAXBElement<String> getComponentDataDefinition() {
		return componentDataDefinition;
	}

	/**
	 * Sets the value of the componentDataDefinition property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setComponentDataDefinition(JAXBElement<String> value) {
		this.componentDataDefinition = value;
	}

	/**
	 * Gets the value of the componentLength property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public JAXBElement<String> getComponentLength() {
		return componentLength;
	}

	/**
	 * Sets the value of the componentLength property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setComponentLength(JAXBElement<String> value) {
		this.componentLength = value;
	}

	/**
	 * Gets the value of the componentKLVData property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link KLVDataStrongReferenceVector }{@code >}
	 * 
	 */
	public JAXBElement<KLVDataStrongReferenceVector> getComponentKLVData() {
		return componentKLVData;
	}

	/**
	 * Sets the value of the componentKLVData property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link KLVDataStrongReferenceVector }{@code >}
	 * 
	 */
	public void setComponentKLVData(JAXBElement<KLVDataStrongReferenceVector> value) {
		this.componentKLVData = value;
	}

	/**
	 * Gets the value of the componentUserComments property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link TaggedValueStrongReferenceVector }{@code >}
	 * 
	 */
	public JAXBElement<TaggedValueStrongReferenceVector> getComponentUserComments() {
		return componentUserComments;
	}

	/**
	 * Sets the value of the componentUserComments property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link TaggedValueStrongReferenceVector }{@code >}
	 * 
	 */
	public void setComponentUserComments(JAXBElement<TaggedValueStrongReferenceVector> value) {
		this.componentUserComments = value;
	}

	/**
	 * Gets the value of the componentAttributes property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link TaggedValueStrongReferenceVector }{@code >}
	 * 
	 */
	public JAXBElement<TaggedValueStrongReferenceVector> getComponentAttributes() {
		return componentAttributes;
	}

	/**
	 * Sets the value of the componentAttributes property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link TaggedValueStrongReferenceVector }{@code >}
	 * 
	 */
	public void setComponentAttributes(JAXBElement<TaggedValueStrongReferenceVector> value) {
		this.componentAttributes = value;
	}

	/**
	 * Gets the value of the timecodeStreamSampleRate property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public JAXBElement<String> getTimecodeStreamSampleRate() {
		return timecodeStreamSampleRate;
	}

	/**
	 * Sets the value of the timecodeStreamSampleRate property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	public void setTimecodeStreamSampleRate(JAXBElement<String> value) {
		this.timecodeStreamSampleRate = value;
	}

	/**
	 * Gets the value of the timecodeStreamData property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link Stream }{@code >}
	 * 
	 */
	public JAXBElement<Stream> getTimecodeStreamData() {
		return timecodeStreamData;
	}

	/**
	 * Sets the value of the timecodeStreamData property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link Stream }{@code >}
	 * 
	 */
	public void setTimecodeStreamData(JAXBElement<Stream> value) {
		this.timecodeStreamData = value;
	}

	/**
	 * Gets the value of the timecodeSource property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link TCSource }{@code >}
	 * 
	 */
	public JAXBElement<TCSource> getTimecodeSource() {
		return timecodeSource;
	}

	/**
	 * Sets the value of the timecodeSource property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link TCSource }{@code >}
	 * 
	 */
	public void setTimecodeSource(JAXBElement<TCSource> value) {
		this.timecodeSource = value;
	}

}
