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
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * <complexType>
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}ObjectClass" minOccurs="0"/>
 *         <element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}LinkedGenerationID" minOccurs="0"/>
 *         <element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}ParameterDefinitionReference" minOccurs="0"/>
 *         <element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}Interpolation" minOccurs="0"/>
 *         <element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}PointList"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "VaryingValue")
public class VaryingValueElement implements Serializable {
	
	// This uses the shared serialVersionUID of the generated classes in this package.
	private final static long serialVersionUID = 123456789L;
	
    // The propOrder is empty, so the fields are not tied to the schema sequence order by this
    // annotation. The first four children are optional and stay null when absent.
    @XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> objectClass;
    // A LinkedGenerationID is kept as a raw string in a JAXBElement; no parsing is done here.
    @XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> linkedGenerationID;
    @XmlElementRef(name = "ParameterDefinitionReference", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> parameterDefinitionReference;
    @XmlElementRef(name = "Interpolation", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> interpolation;
    // PointList is the one child the schema requires, but nothing here enforces it, so it is null
    // if the input lacked it.
    @XmlElementRef(name = "PointList", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = PointListElement.class)
    protected PointListElement pointList;

    /**
     * Gets the value of the objectClass property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getObjectClass() {
        // This returns null when the ObjectClass element was absent; a present element with empty
        // text still yields a non-null JAXBElement.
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
        // Passing null drops the ObjectClass element from output; the JAXBElement also carries the
        // element name used when marshalling.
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
        // This returns null when the element was absent.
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
        // Passing null removes LinkedGenerationID from the marshalled output.
        this.linkedGenerationID = value;
    }

    /**
     * Gets the value of the parameterDefinitionReference property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getParameterDefinitionReference() {
        // This returns null when no ParameterDefinitionReference was present; the reference stays
        // an unresolved string.
        return parameterDefinitionReference;
    }

    /**
     * Sets the value of the parameterDefinitionReference property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setParameterDefinitionReference(JAXBElement<String> value) {
        // The reference is stored as given, with no lookup or validation of its target.
        this.parameterDefinitionReference = value;
    }

    /**
     * Gets the value of the interpolation property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getInterpolation() {
        // This returns null when Interpolation was absent.
        return interpolation;
    }

    /**
     * Sets the value of the interpolation property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setInterpolation(JAXBElement<String> value) {
        // Passing null omits Interpolation on output.
        this.interpolation = value;
    }

    /**
     * Gets the value of the pointList property.
     *
     * @return
     *     possible object is
     *     {@link PointListElement }
     *
     */
    public PointListElement getPointList() {
        // This can return null despite the schema requiring a PointList, for example on a newly
        // built object.
        return pointList;
    }

    /**
     * Sets the value of the pointList property.
     *
     * @param value
     *     allowed object is
     *     {@link PointListElement }
     *
     */
    public void setPointList(PointListElement value) {
        // Setting null leaves the required PointList out of the output, and nothing here rejects
        // that.
        this.pointList = value;
    }

}
