package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * AAF Composition Package object.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CompositionPackageType", propOrder = {
})
@XmlRootElement(name = "CompositionPackage")
public class CompositionPackageElement implements Serializable {

    // The serialVersionUID is fixed by hand, so Java serialization keeps working across
    // recompiles. It must change if the field set changes in a way that breaks older serialized
    // forms.
    private static final long serialVersionUID = 123456789L;

    // Each property is mapped with @XmlElementRef and wrapped in JAXBElement, so it can tell a
    // missing element (null field) from an element that is present but nil or empty. All elements
    // live in the AAF namespace URI given here, and a different URI would stop them from binding.
    @XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> objectClass;
    @XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> linkedGenerationID;
    @XmlElementRef(name = "PackageID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> packageID;
    @XmlElementRef(name = "PackageName", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<UTF16String> packageName;
    // PackageTracks is mapped to its own root-element class rather than a JAXBElement. That
    // class's @XmlRootElement name has to match the name given here, or the element is not bound.
    @XmlElementRef(name = "PackageTracks", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = PackageTracksElement.class)
    protected PackageTracksElement packageTracks;
    @XmlElementRef(name = "PackageLastModified", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> packageLastModified;
    @XmlElementRef(name = "CreationTime", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> creationTime;
    // User comments and attributes both use TaggedValueStrongReferenceVector. Only the element
    // name tells the two properties apart when unmarshalling.
    @XmlElementRef(name = "PackageUserComments", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<TaggedValueStrongReferenceVector> packageUserComments;
    @XmlElementRef(name = "PackageKLVData", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<KLVDataStrongReferenceVector> packageKLVData;
    @XmlElementRef(name = "PackageAttributes", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<TaggedValueStrongReferenceVector> packageAttributes;
    @XmlElementRef(name = "PackageUsage", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<UsageType> packageUsage;
    @XmlElementRef(name = "DefaultFadeLength", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> defaultFadeLength;
    @XmlElementRef(name = "DefaultFadeType", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<FadeType> defaultFadeType;
    @XmlElementRef(name = "DefaultFadeEditUnit", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> defaultFadeEditUnit;
    // The empty propOrder above leaves child elements unordered, so the schema order is not
    // enforced when these properties are read or written.
    @XmlElementRef(name = "CompositionRendering", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> compositionRendering;

    /**
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getObjectClass() {
        // The wrapper is returned as is, not copied. Changing its value through setValue changes
        // what this object marshals.
        return objectClass;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setObjectClass(JAXBElement<String> value) {
        this.objectClass = value;
    }

    /**
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getLinkedGenerationID() {
        return linkedGenerationID;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setLinkedGenerationID(JAXBElement<String> value) {
        this.linkedGenerationID = value;
    }

    /**
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getPackageID() {
        return packageID;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setPackageID(JAXBElement<String> value) {
        this.packageID = value;
    }

    /**
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     *     
     */
    public JAXBElement<UTF16String> getPackageName() {
        // Returns null when PackageName was absent. Callers must check for null before calling
        // getValue.
        return packageName;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     *     
     */
    public void setPackageName(JAXBElement<UTF16String> value) {
        this.packageName = value;
    }

    /**
     * @return
     *     possible object is
     *     {@link PackageTracksElement }
     *     
     */
    public PackageTracksElement getPackageTracks() {
        // Returns null when the document had no PackageTracks element. No empty instance is
        // created here.
        return packageTracks;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link PackageTracksElement }
     *     
     */
    public void setPackageTracks(PackageTracksElement value) {
        this.packageTracks = value;
    }

    /**
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getPackageLastModified() {
        return packageLastModified;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setPackageLastModified(JAXBElement<String> value) {
        this.packageLastModified = value;
    }

    /**
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getCreationTime() {
        return creationTime;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setCreationTime(JAXBElement<String> value) {
        this.creationTime = value;
    }

    /**
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link TaggedValueStrongReferenceVector }{@code >}
     *     
     */
    public JAXBElement<TaggedValueStrongReferenceVector> getPackageUserComments() {
        return packageUserComments;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link TaggedValueStrongReferenceVector }{@code >}
     *     
     */
    public void setPackageUserComments(JAXBElement<TaggedValueStrongReferenceVector> value) {
        this.packageUserComments = value;
    }

    /**
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link KLVDataStrongReferenceVector }{@code >}
     *     
     */
    public JAXBElement<KLVDataStrongReferenceVector> getPackageKLVData() {
        return packageKLVData;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link KLVDataStrongReferenceVector }{@code >}
     *     
     */
    public void setPackageKLVData(JAXBElement<KLVDataStrongReferenceVector> value) {
        this.packageKLVData = value;
    }

    /**
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link TaggedValueStrongReferenceVector }{@code >}
     *     
     */
    public JAXBElement<TaggedValueStrongReferenceVector> getPackageAttributes() {
        return packageAttributes;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link TaggedValueStrongReferenceVector }{@code >}
     *     
     */
    public void setPackageAttributes(JAXBElement<TaggedValueStrongReferenceVector> value) {
        this.packageAttributes = value;
    }

    /**
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link UsageType }{@code >}
     *     
     */
    public JAXBElement<UsageType> getPackageUsage() {
        return packageUsage;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link UsageType }{@code >}
     *     
     */
    public void setPackageUsage(JAXBElement<UsageType> value) {
        this.packageUsage = value;
    }

    /**
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getDefaultFadeLength() {
        return defaultFadeLength;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setDefaultFadeLength(JAXBElement<String> value) {
        this.defaultFadeLength = value;
    }

    /**
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link FadeType }{@code >}
     *     
     */
    public JAXBElement<FadeType> getDefaultFadeType() {
        return defaultFadeType;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link FadeType }{@code >}
     *     
     */
    public void setDefaultFadeType(JAXBElement<FadeType> value) {
        this.defaultFadeType = value;
    }

    /**
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getDefaultFadeEditUnit() {
        return defaultFadeEditUnit;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setDefaultFadeEditUnit(JAXBElement<String> value) {
        this.defaultFadeEditUnit = value;
    }

    /**
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getCompositionRendering() {
        return compositionRendering;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setCompositionRendering(JAXBElement<String> value) {
        this.compositionRendering = value;
    }
}
