package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "EdgeCode")
public class EdgeCodeElement implements Serializable {

	// The serialization ID is shared across the package, so it does not track changes to these
	// fields.
	private static final long serialVersionUID = 123456789L;
	@XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> objectClass;
	@XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> linkedGenerationID;
	// The Component-prefixed fields come before the EdgeCode-specific ones in field order, which
	// sets the order they are written in, since propOrder is empty.
	@XmlElementRef(name = "ComponentDataDefinition", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> componentDataDefinition;
	// The length is kept as text inside the wrapper and is not parsed or range-checked here.
	@XmlElementRef(name = "ComponentLength", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> componentLength;
	// Strong-reference vectors are wrapped in JAXBElement, so an empty vector element is distinct
	// from a missing one, which is null.
	@XmlElementRef(name = "ComponentKLVData", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<KLVDataStrongReferenceVector> componentKLVData;
	@XmlElementRef(name = "ComponentUserComments", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<TaggedValueStrongReferenceVector> componentUserComments;
	@XmlElementRef(name = "ComponentAttributes", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<TaggedValueStrongReferenceVector> componentAttributes;
	// The start is kept as text; no numeric check is made on it here.
	@XmlElementRef(name = "EdgeCodeStart", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> edgeCodeStart;
	// The enum wrapper makes an unknown film format text fail to map when read, rather than being
	// kept as raw text.
	@XmlElementRef(name = "EdgeCodeFilmFormat", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<FilmType> edgeCodeFilmFormat;
	// Only the five EdgeType values can appear; other text does not map to a constant.
	@XmlElementRef(name = "EdgeCodeFormat", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<EdgeType> edgeCodeFormat;
	@XmlElementRef(name = "EdgeCodeHeader", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> edgeCodeHeader;

	/**
	 * Gets the value of the objectClass property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 *             
	 */
	public JAXBElement<String> getObjectClass() {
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
	 * @return possible object is
	 *         {@link JAXBElement }{@code <}{@link KLVDataStrongReferenceVector }{@code >}
	 *             
	 */
	public JAXBElement<KLVDataStrongReferenceVector> getComponentKLVData() {
		return componentKLVData;
	}

	/**
	 * Sets the value of the componentKLVData property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link JAXBElement }{@code <}{@link KLVDataStrongReferenceVector }{@code >}
	 *            
	 */
	public void setComponentKLVData(
			JAXBElement<KLVDataStrongReferenceVector> value) {
		this.componentKLVData = value;
	}

	/**
	 * Gets the value of the componentUserComments property.
	 * 
	 * @return possible object is
	 *         {@link JAXBElement }{@code <}{@link TaggedValueStrongReferenceVector }{@code >}
	 *             
	 */
	public JAXBElement<TaggedValueStrongReferenceVector> getComponentUserComments() {
		return componentUserComments;
	}

	/**
	 * Sets the value of the componentUserComments property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link JAXBElement }{@code <}{@link TaggedValueStrongReferenceVector }{@code >}
	 *            
	 */
	public void setComponentUserComments(
			JAXBElement<TaggedValueStrongReferenceVector> value) {
		this.componentUserComments = value;
	}

	/**
	 * Gets the value of the componentAttributes property.
	 * 
	 * @return possible object is
	 *         {@link JAXBElement }{@code <}{@link TaggedValueStrongReferenceVector }{@code >}
	 *             
	 */
	public JAXBElement<TaggedValueStrongReferenceVector> getComponentAttributes() {
		// Returns the shared wrapper; changes to its value are seen by this element.
		return componentAttributes;
	}

	/**
	 * Sets the value of the componentAttributes property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link JAXBElement }{@code <}{@link TaggedValueStrongReferenceVector }{@code >}
	 *            
	 */
	public void setComponentAttributes(
			JAXBElement<TaggedValueStrongReferenceVector> value) {
		this.componentAttributes = value;
	}

	/**
	 * Gets the value of the edgeCodeStart property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 *             
	 */
	public JAXBElement<String> getEdgeCodeStart() {
		return edgeCodeStart;
	}

	/**
	 * Sets the value of the edgeCodeStart property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 *            
	 */
	public void setEdgeCodeStart(JAXBElement<String> value) {
		this.edgeCodeStart = value;
	}

	/**
	 * Gets the value of the edgeCodeFilmFormat property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link FilmType }{@code >}
	 *             
	 */
	public JAXBElement<FilmType> getEdgeCodeFilmFormat() {
		return edgeCodeFilmFormat;
	}

	/**
	 * Sets the value of the edgeCodeFilmFormat property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link FilmType }{@code >}
	 *            
	 */
	public void setEdgeCodeFilmFormat(JAXBElement<FilmType> value) {
		this.edgeCodeFilmFormat = value;
	}

	/**
	 * Gets the value of the edgeCodeFormat property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link EdgeType }{@code >}
	 *             
	 */
	public JAXBElement<EdgeType> getEdgeCodeFormat() {
		return edgeCodeFormat;
	}

	/**
	 * Sets the value of the edgeCodeFormat property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link EdgeType }{@code >}
	 *            
	 */
	public void setEdgeCodeFormat(JAXBElement<EdgeType> value) {
		this.edgeCodeFormat = value;
	}

	/**
	 * Gets the value of the edgeCodeHeader property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 *             
	 */
	public JAXBElement<String> getEdgeCodeHeader() {
		return edgeCodeHeader;
	}

	/**
	 * Sets the value of the edgeCodeHeader property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 *            
	 */
	public void setEdgeCodeHeader(JAXBElement<String> value) {
		this.edgeCodeHeader = value;
	}

}
