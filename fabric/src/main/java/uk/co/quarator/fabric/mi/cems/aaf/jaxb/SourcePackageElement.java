package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SourcePackageType", propOrder = {
    
})
@XmlRootElement(name = "SourcePackage")
public class SourcePackageElement
    implements Serializable
{

    // This is the same fixed UID used across the package; keep it unchanged so that serialized
    // forms remain compatible.
    private static final long serialVersionUID = 123456789L;
    // Optional scalar properties are wrapped in JAXBElement so the element name is retained and
    // absence stays distinguishable from nil.
    @XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> objectClass;
    @XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> linkedGenerationID;
    @XmlElementRef(name = "PackageID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> packageID;
    // The package name uses UTF16String rather than a plain String, unlike the other textual
    // fields.
    @XmlElementRef(name = "PackageName", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<UTF16String> packageName;
    // Package tracks and the essence description are referenced as root element classes rather
    // than JAXBElement wrappers, so a null field simply omits the child.
    @XmlElementRef(name = "PackageTracks", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = PackageTracksElement.class)
    protected PackageTracksElement packageTracks;
    // Both timestamps are kept as unparsed strings, and no format is enforced by this class.
    @XmlElementRef(name = "PackageLastModified", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> packageLastModified;
    @XmlElementRef(name = "CreationTime", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> creationTime;
    @XmlElementRef(name = "PackageUserComments", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<TaggedValueStrongReferenceVector> packageUserComments;
    @XmlElementRef(name = "PackageKLVData", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<KLVDataStrongReferenceVector> packageKLVData;
    @XmlElementRef(name = "PackageAttributes", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<TaggedValueStrongReferenceVector> packageAttributes;
    // Package usage is optional; a null field means no usage element is written.
    @XmlElementRef(name = "PackageUsage", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<UsageType> packageUsage;
    @XmlElementRef(name = "EssenceDescription", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = EssenceDescriptionElement.class)
    protected EssenceDescriptionElement essenceDescription;

    /**
     * Gets the value of the objectClass property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getObjectClass() {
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
        this.linkedGenerationID = value;
    }

    /**
     * Gets the value of the packageID property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getPackageID() {
        return packageID;
    }

    /**
     * Sets the value of the packageID property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setPackageID(JAXBElement<String> value) {
        this.packageID = value;
    }

    /**
     * Gets the value of the packageName property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     *     
     */
    public JAXBElement<UTF16String> getPackageName() {
        return packageName;
    }

    /**
     * Sets the value of the packageName property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     *     
     */
    public void setPackageName(JAXBElement<UTF16String> value) {
        this.packageName = value;
    }

    /**
     * Gets the value of the packageTracks property.
     * 
     * @return
     *     possible object is
     *     {@link PackageTracksElement }
     *     
     */
    public PackageTracksElement getPackageTracks() {
        // Returns the live tracks object with no defensive copy.
        return packageTracks;
    }

    /**
     * Sets the value of the packageTracks property.
     * 
     * @param value
     *     allowed object is
     *     {@link PackageTracksElement }
     *     
     */
    public void setPackageTracks(PackageTracksElement value) {
        this.packageTracks = value;
    }

    /**
     * Gets the value of the packageLastModified property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getPackageLastModified() {
        return packageLastModified;
    }

    /**
     * Sets the value of the packageLastModified property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setPackageLastModified(JAXBElement<String> value) {
        this.packageLastModified = value;
    }

    /**
     * Gets the value of the creationTime property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getCreationTime() {
        return creationTime;
    }

    /**
     * Sets the value of the creationTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setCreationTime(JAXBElement<String> value) {
        this.creationTime = value;
    }

    /**
     * Gets the value of the packageUserComments property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link TaggedValueStrongReferenceVector }{@code >}
     *     
     */
    public JAXBElement<TaggedValueStrongReferenceVector> getPackageUserComments() {
        return packageUserComments;
    }

    /**
     * Sets the value of the packageUserComments property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link TaggedValueStrongReferenceVector }{@code >}
     *     
     */
    public void setPackageUserComments(JAXBElement<TaggedValueStrongReferenceVector> value) {
        this.packageUserComments = value;
    }

    /**
     * Gets the value of the packageKLVData property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link KLVDataStrongReferenceVector }{@code >}
     *     
     */
    public JAXBElement<KLVDataStrongReferenceVector> getPackageKLVData() {
        return packageKLVData;
    }

    /**
     * Sets the value of the packageKLVData property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link KLVDataStrongReferenceVector }{@code >}
     *     
     */
    public void setPackageKLVData(JAXBElement<KLVDataStrongReferenceVector> value) {
        this.packageKLVData = value;
    }

    /**
     * Gets the value of the packageAttributes property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link TaggedValueStrongReferenceVector }{@code >}
     *     
     */
    public JAXBElement<TaggedValueStrongReferenceVector> getPackageAttributes() {
        return packageAttributes;
    }

    /**
     * Sets the value of the packageAttributes property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link TaggedValueStrongReferenceVector }{@code >}
     *     
     */
    public void setPackageAttributes(JAXBElement<TaggedValueStrongReferenceVector> value) {
        this.packageAttributes = value;
    }

    /**
     * Gets the value of the packageUsage property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link UsageType }{@code >}
     *     
     */
    public JAXBElement<UsageType> getPackageUsage() {
        return packageUsage;
    }

    /**
     * Sets the value of the packageUsage property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link UsageType }{@code >}
     *     
     */
    public void setPackageUsage(JAXBElement<UsageType> value) {
        this.packageUsage = value;
    }

    /**
     * Gets the value of the essenceDescription property.
     * 
     * @return
     *     possible object is
     *     {@link EssenceDescriptionElement }
     *     
     */
    public EssenceDescriptionElement getEssenceDescription() {
        // Returns null when the package has no essence description element.
        return essenceDescription;
    }

    /**
     * Sets the value of the essenceDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link EssenceDescriptionElement }
     *     
     */
    public void setEssenceDescription(EssenceDescriptionElement value) {
        this.essenceDescription = value;
    }

}
