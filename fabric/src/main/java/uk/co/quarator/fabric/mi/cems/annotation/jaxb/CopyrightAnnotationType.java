package uk.co.quarator.fabric.mi.cems.annotation.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import uk.co.quarator.fabric.mi.cems.core.jaxb.DescriptionStrongReferenceVectorType;

/**
 * Fabric Core Model, Fabric Annotation Framework Specialisation.
 * 
 * This complex type annotates the associated id item with copyright metadata.
 * 
 * <p>Java class for CopyrightAnnotationType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CopyrightAnnotationType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11}FabricAnnotationFrameworkType">
 *       &lt;sequence>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11}CopyrightTitle" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11}CopyrightHolder" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11}SourceName" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11}Descriptions" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CopyrightAnnotationType", propOrder = {
    "copyrightTitle",
    "copyrightHolder",
    "sourceName",
    "descriptions"
})
@XmlSeeAlso({
    // These subclasses are listed so that a context built from this class can also bind them; a
    // subtype left out of this list may not be recognised when unmarshalling.
    ScriptAnnotationElement.class,
    StillArtisticWorkAnnotationType.class,
    MusicAnnotationElement.class,
    MiscAnnotationElement.class,
    SoftwareAnnotationElement.class,
    SourceLiteraryMaterialAnnotationElement.class
})
public class CopyrightAnnotationType
extends FabricAnnotationFrameworkType implements Serializable
{
	// This base type declares no wildcard element or attribute map; subclasses that accept extra
	// content declare their own.
	private static final long serialVersionUID = 123456789L;
	
	// Each of the four children is optional, so any field may be null.
	@XmlElementRef(name = "CopyrightTitle", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", type = JAXBElement.class)
    protected JAXBElement<String> copyrightTitle;
    @XmlElementRef(name = "CopyrightHolder", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", type = JAXBElement.class)
    protected JAXBElement<String> copyrightHolder;
    @XmlElementRef(name = "SourceName", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", type = JAXBElement.class)
    protected JAXBElement<String> sourceName;
    // The descriptions vector type comes from the core package, so its namespace binding has to be
    // known to the same JAXB context.
    @XmlElementRef(name = "Descriptions", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", type = JAXBElement.class)
    protected JAXBElement<DescriptionStrongReferenceVectorType> descriptions;

    /**
     * Gets the value of the copyrightTitle property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getCopyrightTitle() {
        return copyrightTitle;
    }

    /**
     * Sets the value of the copyrightTitle property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setCopyrightTitle(JAXBElement<String> value) {
        this.copyrightTitle = ((JAXBElement<String> ) value);
    }

    /**
     * Gets the value of the copyrightHolder property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getCopyrightHolder() {
        return copyrightHolder;
    }

    /**
     * Sets the value of the copyrightHolder property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setCopyrightHolder(JAXBElement<String> value) {
        this.copyrightHolder = ((JAXBElement<String> ) value);
    }

    /**
     * Gets the value of the sourceName property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getSourceName() {
        return sourceName;
    }

    /**
     * Sets the value of the sourceName property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setSourceName(JAXBElement<String> value) {
        this.sourceName = ((JAXBElement<String> ) value);
    }

    /**
     * Gets the value of the descriptions property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link DescriptionStrongReferenceVectorType }{@code >}
     *     
     */
    public JAXBElement<DescriptionStrongReferenceVectorType> getDescriptions() {
        return descriptions;
    }

    /**
     * Sets the value of the descriptions property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link DescriptionStrongReferenceVectorType }{@code >}
     *     
     */
    public void setDescriptions(JAXBElement<DescriptionStrongReferenceVectorType> value) {
        // Passing null removes the Descriptions element from the output.
        this.descriptions = ((JAXBElement<DescriptionStrongReferenceVectorType> ) value);
    }

}
