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
@XmlRootElement(name = "Dictionary")
public class DictionaryElement implements Serializable {

	// The serialization ID is shared across the package, so changing fields does not change it.
	private static final long serialVersionUID = 123456789L;
	// JAXBElement wrappers keep the element name with the value, so a present but empty element
	// can be told apart from an absent one, which is null.
	@XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> objectClass;
	@XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<String> linkedGenerationID;
	// The definition groups are referenced by global element, so each field holds the root-element
	// class for that name rather than a wrapper.
	@XmlElementRef(name = "OperationDefinitions", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = OperationDefinitionsElement.class)
	protected OperationDefinitionsElement operationDefinitions;
	@XmlElementRef(name = "ParameterDefinitions", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = ParameterDefinitionsElement.class)
	protected ParameterDefinitionsElement parameterDefinitions;
	@XmlElementRef(name = "DataDefinitions", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = DataDefinitionsElement.class)
	protected DataDefinitionsElement dataDefinitions;
	@XmlElementRef(name = "PluginDefinitions", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = PluginDefinitionsElement.class)
	protected PluginDefinitionsElement pluginDefinitions;
	@XmlElementRef(name = "CodecDefinitions", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = CodecDefinitionsElement.class)
	protected CodecDefinitionsElement codecDefinitions;
	@XmlElementRef(name = "ContainerDefinitions", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = ContainerDefinitionsElement.class)
	protected ContainerDefinitionsElement containerDefinitions;
	@XmlElementRef(name = "InterpolationDefinitions", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = InterpolationDefinitionsElement.class)
	protected InterpolationDefinitionsElement interpolationDefinitions;
	@XmlElementRef(name = "KLVDataDefinitions", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = KLVDataDefinitionsElement.class)
	protected KLVDataDefinitionsElement klvDataDefinitions;
	// An empty propOrder means the children may appear in any order when read; when written they
	// follow the field order here.
	@XmlElementRef(name = "TaggedValueDefinitions", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TaggedValueDefinitionsElement.class)
	protected TaggedValueDefinitionsElement taggedValueDefinitions;

	/**
	 * Gets the value of the objectClass property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
	 *             
	 */
	public JAXBElement<String> getObjectClass() {
		// Returns null when ObjectClass was absent from the input.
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
	 * Gets the value of the operationDefinitions property.
	 * 
	 * @return possible object is {@link OperationDefinitionsElement }
	 * 
	 */
	public OperationDefinitionsElement getOperationDefinitions() {
		return operationDefinitions;
	}

	/**
	 * Sets the value of the operationDefinitions property.
	 * 
	 * @param value
	 *            allowed object is {@link OperationDefinitionsElement }
	 * 
	 */
	public void setOperationDefinitions(OperationDefinitionsElement value) {
		this.operationDefinitions = value;
	}

	/**
	 * Gets the value of the parameterDefinitions property.
	 * 
	 * @return possible object is {@link ParameterDefinitionsElement }
	 * 
	 */
	public ParameterDefinitionsElement getParameterDefinitions() {
		return parameterDefinitions;
	}

	/**
	 * Sets the value of the parameterDefinitions property.
	 * 
	 * @param value
	 *            allowed object is {@link ParameterDefinitionsElement }
	 * 
	 */
	public void setParameterDefinitions(ParameterDefinitionsElement value) {
		this.parameterDefinitions = value;
	}

	/**
	 * Gets the value of the dataDefinitions property.
	 * 
	 * @return possible object is {@link DataDefinitionsElement }
	 * 
	 */
	public DataDefinitionsElement getDataDefinitions() {
		return dataDefinitions;
	}

	/**
	 * Sets the value of the dataDefinitions property.
	 * 
	 * @param value
	 *            allowed object is {@link DataDefinitionsElement }
	 * 
	 */
	public void setDataDefinitions(DataDefinitionsElement value) {
		this.dataDefinitions = value;
	}

	/**
	 * Gets the value of the pluginDefinitions property.
	 * 
	 * @return possible object is {@link PluginDefinitionsElement }
	 * 
	 */
	public PluginDefinitionsElement getPluginDefinitions() {
		return pluginDefinitions;
	}

	/**
	 * Sets the value of the pluginDefinitions property.
	 * 
	 * @param value
	 *            allowed object is {@link PluginDefinitionsElement }
	 * 
	 */
	public void setPluginDefinitions(PluginDefinitionsElement value) {
		this.pluginDefinitions = value;
	}

	/**
	 * Gets the value of the codecDefinitions property.
	 * 
	 * @return possible object is {@link CodecDefinitionsElement }
	 * 
	 */
	public CodecDefinitionsElement getCodecDefinitions() {
		return codecDefinitions;
	}

	/**
	 * Sets the value of the codecDefinitions property.
	 * 
	 * @param value
	 *            allowed object is {@link CodecDefinitionsElement }
	 * 
	 */
	public void setCodecDefinitions(CodecDefinitionsElement value) {
		this.codecDefinitions = value;
	}

	/**
	 * Gets the value of the containerDefinitions property.
	 * 
	 * @return possible object is {@link ContainerDefinitionsElement }
	 * 
	 */
	public ContainerDefinitionsElement getContainerDefinitions() {
		return containerDefinitions;
	}

	/**
	 * Sets the value of the containerDefinitions property.
	 * 
	 * @param value
	 *            allowed object is {@link ContainerDefinitionsElement }
	 * 
	 */
	public void setContainerDefinitions(ContainerDefinitionsElement value) {
		this.containerDefinitions = value;
	}

	/**
	 * Gets the value of the interpolationDefinitions property.
	 * 
	 * @return possible object is {@link InterpolationDefinitionsElement }
	 * 
	 */
	public InterpolationDefinitionsElement getInterpolationDefinitions() {
		return interpolationDefinitions;
	}

	/**
	 * Sets the value of the interpolationDefinitions property.
	 * 
	 * @param value
	 *            allowed object is {@link InterpolationDefinitionsElement }
	 * 
	 */
	public void setInterpolationDefinitions(
			InterpolationDefinitionsElement value) {
		this.interpolationDefinitions = value;
	}

	/**
	 * Gets the value of the klvDataDefinitions property.
	 * 
	 * @return possible object is {@link KLVDataDefinitionsElement }
	 * 
	 */
	public KLVDataDefinitionsElement getKLVDataDefinitions() {
		// The accessor is named getKLVDataDefinitions, not after the field, so with field access
		// JAXB binds the field and ignores this name.
		return klvDataDefinitions;
	}

	/**
	 * Sets the value of the klvDataDefinitions property.
	 * 
	 * @param value
	 *            allowed object is {@link KLVDataDefinitionsElement }
	 * 
	 */
	public void setKLVDataDefinitions(KLVDataDefinitionsElement value) {
		this.klvDataDefinitions = value;
	}

	/**
	 * Gets the value of the taggedValueDefinitions property.
	 * 
	 * @return possible object is {@link TaggedValueDefinitionsElement }
	 * 
	 */
	public TaggedValueDefinitionsElement getTaggedValueDefinitions() {
		return taggedValueDefinitions;
	}

	/**
	 * Sets the value of the taggedValueDefinitions property.
	 * 
	 * @param value
	 *            allowed object is {@link TaggedValueDefinitionsElement }
	 * 
	 */
	public void setTaggedValueDefinitions(TaggedValueDefinitionsElement value) {
		this.taggedValueDefinitions = value;
	}

}
