package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "OperationDefinition")
public class OperationDefinitionElement implements Serializable {

    // The fixed serialVersionUID keeps Java-serialized instances readable across recompiles;
    // change it only when the field layout changes incompatibly.
    private static final long serialVersionUID = 123456789L;

    // Wrapping the value in a JAXBElement lets an absent element (null field) be told apart from
    // an element present with a nil or empty value, so callers must null-check the wrapper before
    // reading its value.
    @XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> objectClass;

    @XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> linkedGenerationID;

    @XmlElementRef(name = "DefinitionObjectIdentification", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> definitionObjectIdentification;

    @XmlElementRef(name = "DefinitionObjectName", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<UTF16String> definitionObjectName;

    @XmlElementRef(name = "DefinitionObjectDescription", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<UTF16String> definitionObjectDescription;

    @XmlElementRef(name = "OperationDataDefinition", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> operationDataDefinition;

    @XmlElementRef(name = "IsTimeWarp", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<Boolean> isTimeWarp;

    // This reference is typed to DegradeToElement itself, so unmarshalling expects a DegradeTo
    // root element here rather than a JAXBElement wrapper.
    @XmlElementRef(name = "DegradeTo", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = DegradeToElement.class)
    protected DegradeToElement degradeTo;

    // OperationCategoryType is carried in a JAXBElement like the other optional values, so both
    // the wrapper and its value may be null.
    @XmlElementRef(name = "OperationCategory", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<OperationCategoryType> operationCategory;

    // The input count is kept as a String, so no numeric range is checked on unmarshal; callers
    // parsing it must handle non-numeric or empty text.
    @XmlElementRef(name = "OperationInputCount", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> operationInputCount;

    // Bypass is held as a String rather than a number, so its value is passed through unvalidated.
    @XmlElementRef(name = "Bypass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> bypass;

    // Typed to OperationParametersDefinedElement, which must be a root element for this reference
    // to resolve.
    @XmlElementRef(name = "OperationParametersDefined", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = OperationParametersDefinedElement.class)
    protected OperationParametersDefinedElement operationParametersDefined;

    // Marked required, so schema validation rejects a document without uid, but the field itself
    // may still be null on an instance built in code or read without validation.
    @XmlAttribute(name = "uid", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", required = true)
    protected String uid;

    /**
     * Gets the value of the objectClass property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getObjectClass() {
        return objectClass;
    }

    /**
     * Sets the value of the objectClass property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setObjectClass(JAXBElement<String> value) {
        this.objectClass = value;
    }

    /**
     * Gets the value of the linkedGenerationID property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getLinkedGenerationID() {
        return linkedGenerationID;
    }

    /**
     * Sets the value of the linkedGenerationID property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setLinkedGenerationID(JAXBElement<String> value) {
        this.linkedGenerationID = value;
    }

    /**
     * Gets the value of the definitionObjectIdentification property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getDefinitionObjectIdentification() {
        return definitionObjectIdentification;
    }

    /**
     * Sets the value of the definitionObjectIdentification property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setDefinitionObjectIdentification(JAXBElement<String> value) {
        this.definitionObjectIdentification = value;
    }

    /**
     * Gets the value of the definitionObjectName property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     */
    public JAXBElement<UTF16String> getDefinitionObjectName() {
        return definitionObjectName;
    }

    /**
     * Sets the value of the definitionObjectName property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     */
    public void setDefinitionObjectName(JAXBElement<UTF16String> value) {
        this.definitionObjectName = value;
    }

    /**
     * Gets the value of the definitionObjectDescription property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     */
    public JAXBElement<UTF16String> getDefinitionObjectDescription() {
        return definitionObjectDescription;
    }

    /**
     * Sets the value of the definitionObjectDescription property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     */
    public void setDefinitionObjectDescription(JAXBElement<UTF16String> value) {
        this.definitionObjectDescription = value;
    }

    /**
     * Gets the value of the operationDataDefinition property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getOperationDataDefinition() {
        return operationDataDefinition;
    }

    /**
     * Sets the value of the operationDataDefinition property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setOperationDataDefinition(JAXBElement<String> value) {
        this.operationDataDefinition = value;
    }

    /**
     * Gets the value of the isTimeWarp property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     */
    public JAXBElement<Boolean> getIsTimeWarp() {
        return isTimeWarp;
    }

    /**
     * Sets the value of the isTimeWarp property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     */
    public void setIsTimeWarp(JAXBElement<Boolean> value) {
        this.isTimeWarp = value;
    }

    /**
     * Gets the value of the degradeTo property.
     *
     * @return possible object is
     * {@link DegradeToElement }
     */
    public DegradeToElement getDegradeTo() {
        return degradeTo;
    }

    /**
     * Sets the value of the degradeTo property.
     *
     * @param value allowed object is
     *              {@link DegradeToElement }
     */
    public void setDegradeTo(DegradeToElement value) {
        this.degradeTo = value;
    }

    /**
     * Gets the value of the operationCategory property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link OperationCategoryType }{@code >}
     */
    public JAXBElement<OperationCategoryType> getOperationCategory() {
        return operationCategory;
    }

    /**
     * Sets the value of the operationCategory property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link OperationCategoryType }{@code >}
     */
    public void setOperationCategory(JAXBElement<OperationCategoryType> value) {
        this.operationCategory = value;
    }

    /**
     * Gets the value of the operationInputCount property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getOperationInputCount() {
        return operationInputCount;
    }

    /**
     * Sets the value of the operationInputCount property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setOperationInputCount(JAXBElement<String> value) {
        this.operationInputCount = value;
    }

    /**
     * Gets the value of the bypass property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getBypass() {
        return bypass;
    }

    /**
     * Sets the value of the bypass property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setBypass(JAXBElement<String> value) {
        this.bypass = value;
    }

    /**
     * Gets the value of the operationParametersDefined property.
     *
     * @return possible object is
     * {@link OperationParametersDefinedElement }
     */
    public OperationParametersDefinedElement getOperationParametersDefined() {
        return operationParametersDefined;
    }

    /**
     * Sets the value of the operationParametersDefined property.
     *
     * @param value allowed object is
     *              {@link OperationParametersDefinedElement }
     */
    public void setOperationParametersDefined(OperationParametersDefinedElement value) {
        this.operationParametersDefined = value;
    }

    /**
     * Gets the value of the uid property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getUid() {
        return uid;
    }

    /**
     * Sets the value of the uid property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setUid(String value) {
        this.uid = value;
    }

}
