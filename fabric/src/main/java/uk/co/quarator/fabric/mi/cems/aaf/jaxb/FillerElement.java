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
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;all>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}ObjectClass"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}LinkedGenerationID"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}ComponentDataDefinition"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}ComponentLength"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}ComponentKLVData"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}ComponentUserComments"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}ComponentAttributes"/>
 *       &lt;/all>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@SuppressWarnings("all")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "Filler")
public class FillerElement implements Serializable {
    // This fixed version number ties serialized instances to the current field layout.
    private static final long serialVersionUID = 123456789L;

    // Wrapping the field in JAXBElement keeps the element name and a nil flag, so "element absent"
    // (field null) can be told apart from "element present but nil or empty".
    @XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> objectClass;

    // The identifier is held as a plain String, with no format check on read or write.
    @XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> linkedGenerationID;

    @XmlElementRef(name = "ComponentDataDefinition", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> componentDataDefinition;

    // The length is kept as text, not a number, so an out-of-range or non-numeric value passes
    // through unmarshalling unchanged and callers must parse it.
    @XmlElementRef(name = "ComponentLength", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> componentLength;

    // The KLV data vector is held whole inside its wrapper and is null when the element is
    // missing.
    @XmlElementRef(name = "ComponentKLVData", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<KLVDataStrongReferenceVector> componentKLVData;

    // User comments and attributes share one vector type but stay separate fields, because the
    // element name alone decides which field a vector lands in.
    @XmlElementRef(name = "ComponentUserComments", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<TaggedValueStrongReferenceVector> componentUserComments;

    @XmlElementRef(name = "ComponentAttributes", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<TaggedValueStrongReferenceVector> componentAttributes;

    /**
     * Gets the value of the objectClass property.
     */
    public JAXBElement<String> getObjectClass() {
        // Returns null when the element was absent. Callers should check for null before calling
        // getValue.
        return objectClass;
    }

    /**
     * Sets the value of the objectClass property.
     */
    public void setObjectClass(JAXBElement<String> value) {
        // Passing null removes the element from the marshalled output.
        this.objectClass = value;
    }

    /**
     * Gets the value of the linkedGenerationID property.
     */
    public JAXBElement<String> getLinkedGenerationID() {
        return linkedGenerationID;
    }

    /**
     * Sets the value of the linkedGenerationID property.
     */
    public void setLinkedGenerationID(JAXBElement<String> value) {
        this.linkedGenerationID = value;
    }

    /**
     * Gets the value of the componentDataDefinition property.
     */
    public JAXBElement<String> getComponentDataDefinition() {
        return componentDataDefinition;
    }

    /**
     * Sets the value of the componentDataDefinition property.
     */
    public void setComponentDataDefinition(JAXBElement<String> value) {
        this.componentDataDefinition = value;
    }

    /**
     * Gets the value of the componentLength property.
     */
    public JAXBElement<String> getComponentLength() {
        return componentLength;
    }

    /**
     * Sets the value of the componentLength property.
     */
    public void setComponentLength(JAXBElement<String> value) {
        this.componentLength = value;
    }

    /**
     * Gets the value of the componentKLVData property.
     */
    public JAXBElement<KLVDataStrongReferenceVector> getComponentKLVData() {
        return componentKLVData;
    }

    /**
     * Sets the value of the componentKLVData property.
     */
    public void setComponentKLVData(JAXBElement<KLVDataStrongReferenceVector> value) {
        this.componentKLVData = value;
    }

    /**
     * Gets the value of the componentUserComments property.
     */
    public JAXBElement<TaggedValueStrongReferenceVector> getComponentUserComments() {
        return componentUserComments;
    }

    /**
     * Sets the value of the componentUserComments property.
     */
    public void setComponentUserComments(JAXBElement<TaggedValueStrongReferenceVector> value) {
        this.componentUserComments = value;
    }

    /**
     * Gets the value of the componentAttributes property.
     */
    public JAXBElement<TaggedValueStrongReferenceVector> getComponentAttributes() {
        return componentAttributes;
    }

    /**
     * Sets the value of the componentAttributes property.
     */
    public void setComponentAttributes(JAXBElement<TaggedValueStrongReferenceVector> value) {
        this.componentAttributes = value;
    }

}
