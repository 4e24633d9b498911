package uk.co.quarator.fabric.mi.cems.core.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Java class for FabricCoreFrameworkType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FabricCoreFrameworkType", propOrder = {
    "copyrightOwner",
    "containsCopyrightIndicator",
    "archivalValueIndicator",
    "shootDate",
    "names",
    "descriptions",
    "assetStatus",
    "clipType",
    "assetType"
})
@XmlSeeAlso({
    // JAXB only learns of these subclasses through this list, so a context built from this class
    // alone can still read and write timeline and still details; a new subclass must be added here
    // or it will not bind.
    TimelineDetailsType.class,
    StillDetailsElement.class
})
public class FabricCoreFrameworkType implements Serializable {

	// The same fixed serial version is used across these bound types; changing a field without
	// changing it lets old serialized forms load against the new shape.
	private static final long serialVersionUID = 123456789L;
	
    // Each property is held as a JAXBElement rather than a plain value so that an element that is
    // present but nil can be told apart from one that is absent: a null field means no element at
    // all.
    @XmlElementRef(name = "CopyrightOwner", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11", type = JAXBElement.class)
    protected JAXBElement<String> copyrightOwner;
    // Build values with the matching ObjectFactory method so the element carries the qualified
    // name and scope declared there; a JAXBElement with another name will not match this
    // reference.
    @XmlElementRef(name = "ContainsCopyrightIndicator", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11", type = JAXBElement.class)
    protected JAXBElement<Boolean> containsCopyrightIndicator;
    @XmlElementRef(name = "ArchivalValueIndicator", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11", type = JAXBElement.class)
    protected JAXBElement<Boolean> archivalValueIndicator;
    // The shoot date keeps the lexical XML date form, including any time zone or missing parts,
    // which a plain Java date would lose.
    @XmlElementRef(name = "ShootDate", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11", type = JAXBElement.class)
    protected JAXBElement<XMLGregorianCalendar> shootDate;
    // The referenced names and descriptions are wrapped in their own vector types, so an empty
    // vector and a missing one are written differently.
    @XmlElementRef(name = "Names", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11", type = JAXBElement.class)
    protected JAXBElement<TitleStrongReferenceVectorType> names;
    @XmlElementRef(name = "Descriptions", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11", type = JAXBElement.class)
    protected JAXBElement<DescriptionStrongReferenceVectorType> descriptions;
    @XmlElementRef(name = "AssetStatus", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11", type = JAXBElement.class)
    protected JAXBElement<AssetStatusType> assetStatus;
    @XmlElementRef(name = "ClipType", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11", type = JAXBElement.class)
    protected JAXBElement<ClipType> clipType;
    @XmlElementRef(name = "AssetType", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11", type = JAXBElement.class)
    protected JAXBElement<MediaAssetType> assetType;

    /**
     * Gets the value of the copyrightOwner property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getCopyrightOwner() {
        // Returns the field as held; null means the element was not in the input and will not be
        // written.
        return copyrightOwner;
    }

    /**
     * Sets the value of the copyrightOwner property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setCopyrightOwner(JAXBElement<String> value) {
        // Passing null drops the element on output; to emit an explicit nil, pass a JAXBElement
        // whose nil flag is set.
        this.copyrightOwner = value;
    }

    /**
     * Gets the value of the containsCopyrightIndicator property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     */
    public JAXBElement<Boolean> getContainsCopyrightIndicator() {
        return containsCopyrightIndicator;
    }

    /**
     * Sets the value of the containsCopyrightIndicator property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     */
    public void setContainsCopyrightIndicator(JAXBElement<Boolean> value) {
        this.containsCopyrightIndicator = value;
    }

    /**
     * Gets the value of the archivalValueIndicator property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     */
    public JAXBElement<Boolean> getArchivalValueIndicator() {
        return archivalValueIndicator;
    }

    /**
     * Sets the value of the archivalValueIndicator property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     */
    public void setArchivalValueIndicator(JAXBElement<Boolean> value) {
        this.archivalValueIndicator = value;
    }

    /**
     * Gets the value of the shootDate property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}
     */
    public JAXBElement<XMLGregorianCalendar> getShootDate() {
        return shootDate;
    }

    /**
     * Sets the value of the shootDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}
     */
    public void setShootDate(JAXBElement<XMLGregorianCalendar> value) {
        // No check is made that the calendar holds only date fields; whatever fields it has are
        // written.
        this.shootDate = value;
    }

    /**
     * Gets the value of the names property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link TitleStrongReferenceVectorType }{@code >}
     */
    public JAXBElement<TitleStrongReferenceVectorType> getNames() {
        return names;
    }

    /**
     * Sets the value of the names property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link TitleStrongReferenceVectorType }{@code >}
     */
    public void setNames(JAXBElement<TitleStrongReferenceVectorType> value) {
        this.names = value;
    }

    /**
     * Gets the value of the descriptions property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link DescriptionStrongReferenceVectorType }{@code >}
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
     */
    public void setDescriptions(JAXBElement<DescriptionStrongReferenceVectorType> value) {
        this.descriptions = value;
    }

    /**
     * Gets the value of the assetStatus property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link AssetStatusType }{@code >}
     */
    public JAXBElement<AssetStatusType> getAssetStatus() {
        return assetStatus;
    }

    /**
     * Sets the value of the assetStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link AssetStatusType }{@code >}
     */
    public void setAssetStatus(JAXBElement<AssetStatusType> value) {
        this.assetStatus = value;
    }

    /**
     * Gets the value of the clipType property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ClipType }{@code >}
     */
    public JAXBElement<ClipType> getClipType() {
        return clipType;
    }

    /**
     * Sets the value of the clipType property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ClipType }{@code >}
     */
    public void setClipType(JAXBElement<ClipType> value) {
        this.clipType = value;
    }

    /**
     * Gets the value of the assetType property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link MediaAssetType }{@code >}
     */
    public JAXBElement<MediaAssetType> getAssetType() {
        return assetType;
    }

    /**
     * Sets the value of the assetType property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link MediaAssetType }{@code >}
     */
    public void setAssetType(JAXBElement<MediaAssetType> value) {
        // The wrapped enum must be one of the MediaAssetType constants, which fixes the text
        // written.
        this.assetType = value;
    }

}
