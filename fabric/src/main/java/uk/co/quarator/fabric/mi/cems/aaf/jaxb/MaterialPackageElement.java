package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The empty propOrder means the child elements may come in any order, so a document does not fail
 * to bind because its elements are reordered.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MaterialPackageType", propOrder = {})
@XmlRootElement(name = "MaterialPackage")
public class MaterialPackageElement implements Serializable {

    private final static long serialVersionUID = 123456789L;
    // Fields typed as JAXBElement keep the element name along with its value. This lets a null
    // field, meaning the element is absent, be told apart from an element that is present but
    // empty or nil.
    @XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> objectClass;
    @XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> linkedGenerationID;
    @XmlElementRef(name = "PackageID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> packageID;
    @XmlElementRef(name = "PackageName", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<UTF16String> packageName;
    // PackageTracks is bound as its own root element class rather than wrapped in a JAXBElement.
    // Here null simply means the element is absent.
    @XmlElementRef(name = "PackageTracks", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = PackageTracksElement.class)
    protected PackageTracksElement packageTracks;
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
    @XmlElementRef(name = "PackageUsage", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<UsageType> packageUsage;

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
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setObjectClass(JAXBElement<String> value) {
        objectClass = value;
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
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setLinkedGenerationID(JAXBElement<String> value) {
        linkedGenerationID = value;
    }

    /**
     * Gets the value of the packageID property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getPackageID() {
        return packageID;
    }

    /**
     * Sets the value of the packageID property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setPackageID(JAXBElement<String> value) {
        packageID = value;
    }

    /**
     * Gets the value of the packageName property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     * 
     */
    public JAXBElement<UTF16String> getPackageName() {
        return packageName;
    }

    /**
     * Sets the value of the packageName property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     * 
     */
    public void setPackageName(JAXBElement<UTF16String> value) {
        packageName = value;
    }

    /**
     * Gets the value of the packageTracks property.
     * 
     * @return possible object is {@link PackageTracksElement }
     * 
     */
    public PackageTracksElement getPackageTracks() {
        return packageTracks;
    }

    /**
     * Sets the value of the packageTracks property.
     * 
     * @param value allowed object is {@link PackageTracksElement }
     * 
     */
    public void setPackageTracks(PackageTracksElement value) {
        packageTracks = value;
    }

    /**
     * Gets the value of the packageLastModified property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getPackageLastModified() {
        return packageLastModified;
    }

    /**
     * Sets the value of the packageLastModified property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setPackageLastModified(JAXBElement<String> value) {
        packageLastModified = value;
    }

    /**
     * Gets the value of the creationTime property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getCreationTime() {
        return creationTime;
    }

    /**
     * Sets the value of the creationTime property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setCreationTime(JAXBElement<String> value) {
        creationTime = value;
    }

    /**
     * Gets the value of the packageUserComments property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link TaggedValueStrongReferenceVector }{@code >}
     * 
     */
    public JAXBElement<TaggedValueStrongReferenceVector> getPackageUserComments() {
        return packageUserComments;
    }

    /**
     * Sets the value of the packageUserComments property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link TaggedValueStrongReferenceVector }{@code >}
     * 
     */
    public void setPackageUserComments(JAXBElement<TaggedValueStrongReferenceVector> value) {
        packageUserComments = value;
    }

    /**
     * Gets the value of the packageKLVData property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link KLVDataStrongReferenceVector }{@code >}
     * 
     */
    public JAXBElement<KLVDataStrongReferenceVector> getPackageKLVData() {
        return packageKLVData;
    }

    /**
     * Sets the value of the packageKLVData property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link KLVDataStrongReferenceVector }{@code >}
     * 
     */
    public void setPackageKLVData(JAXBElement<KLVDataStrongReferenceVector> value) {
        packageKLVData = value;
    }

    /**
     * Gets the value of the packageAttributes property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link TaggedValueStrongReferenceVector }{@code >}
     * 
     */
    public JAXBElement<TaggedValueStrongReferenceVector> getPackageAttributes() {
        return packageAttributes;
    }

    /**
     * Sets the value of the packageAttributes property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link TaggedValueStrongReferenceVector }{@code >}
     * 
     */
    public void setPackageAttributes(JAXBElement<TaggedValueStrongReferenceVector> value) {
        packageAttributes = value;
    }

    /**
     * Gets the value of the packageUsage property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link UsageType }{@code >}
     * 
     */
    public JAXBElement<UsageType> getPackageUsage() {
        return packageUsage;
    }

    /**
     * Sets the value of the packageUsage property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link UsageType }{@code >}
     * 
     */
    public void setPackageUsage(JAXBElement<UsageType> value) {
        packageUsage = value;
    }
}
