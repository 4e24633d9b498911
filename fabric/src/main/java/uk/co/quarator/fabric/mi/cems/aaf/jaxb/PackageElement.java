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
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "Package")
public abstract class PackageElement implements Serializable {

    // Fixed serialVersionUID keeps serialized instances compatible across rebuilds.
    private static final long serialVersionUID = 123456789L;

    // This class is abstract, so it is never instantiated directly; a concrete subclass carries
    // these shared fields.
    @XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> objectClass;

    @XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> linkedGenerationID;

    // The package ID is kept as a String with no format check on unmarshal.
    @XmlElementRef(name = "PackageID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> packageID;

    // The name is a UTF16String wrapped in a JAXBElement, so both the wrapper and its value may be
    // null.
    @XmlElementRef(name = "PackageName", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<UTF16String> packageName;

    // Typed directly to PackageTracksElement rather than a JAXBElement, relying on it being a root
    // element.
    @XmlElementRef(name = "PackageTracks", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = PackageTracksElement.class)
    protected PackageTracksElement packageTracks;

    // Timestamps are kept as raw Strings; no date parsing or validation happens here, so callers
    // must parse them.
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

    // UsageType is wrapped, so an absent usage element leaves this field null.
    @XmlElementRef(name = "PackageUsage", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<UsageType> packageUsage;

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
     * Gets the value of the packageID property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getPackageID() {
        return packageID;
    }

    /**
     * Sets the value of the packageID property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setPackageID(JAXBElement<String> value) {
        this.packageID = value;
    }

    /**
     * Gets the value of the packageName property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     */
    public JAXBElement<UTF16String> getPackageName() {
        return packageName;
    }

    /**
     * Sets the value of the packageName property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     */
    public void setPackageName(JAXBElement<UTF16String> value) {
        this.packageName = value;
    }

    /**
     * Gets the value of the packageTracks property.
     *
     * @return possible object is
     * {@link PackageTracksElement }
     */
    public PackageTracksElement getPackageTracks() {
        return packageTracks;
    }

    /**
     * Sets the value of the packageTracks property.
     *
     * @param value allowed object is
     *              {@link PackageTracksElement }
     */
    public void setPackageTracks(PackageTracksElement value) {
        this.packageTracks = value;
    }

    /**
     * Gets the value of the packageLastModified property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getPackageLastModified() {
        return packageLastModified;
    }

    /**
     * Sets the value of the packageLastModified property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setPackageLastModified(JAXBElement<String> value) {
        this.packageLastModified = value;
    }

    /**
     * Gets the value of the creationTime property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getCreationTime() {
        return creationTime;
    }

    /**
     * Sets the value of the creationTime property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setCreationTime(JAXBElement<String> value) {
        this.creationTime = value;
    }

    /**
     * Gets the value of the packageUserComments property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link TaggedValueStrongReferenceVector }{@code >}
     */
    public JAXBElement<TaggedValueStrongReferenceVector> getPackageUserComments() {
        return packageUserComments;
    }

    /**
     * Sets the value of the packageUserComments property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link TaggedValueStrongReferenceVector }{@code >}
     */
    public void setPackageUserComments(JAXBElement<TaggedValueStrongReferenceVector> value) {
        this.packageUserComments = value;
    }

    /**
     * Gets the value of the packageKLVData property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link KLVDataStrongReferenceVector }{@code >}
     */
    public JAXBElement<KLVDataStrongReferenceVector> getPackageKLVData() {
        return packageKLVData;
    }

    /**
     * Sets the value of the packageKLVData property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link KLVDataStrongReferenceVector }{@code >}
     */
    public void setPackageKLVData(JAXBElement<KLVDataStrongReferenceVector> value) {
        this.packageKLVData = value;
    }

    /**
     * Gets the value of the packageAttributes property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link TaggedValueStrongReferenceVector }{@code >}
     */
    public JAXBElement<TaggedValueStrongReferenceVector> getPackageAttributes() {
        return packageAttributes;
    }

    /**
     * Sets the value of the packageAttributes property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link TaggedValueStrongReferenceVector }{@code >}
     */
    public void setPackageAttributes(JAXBElement<TaggedValueStrongReferenceVector> value) {
        this.packageAttributes = value;
    }

    /**
     * Gets the value of the packageUsage property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link UsageType }{@code >}
     */
    public JAXBElement<UsageType> getPackageUsage() {
        return packageUsage;
    }

    /**
     * Sets the value of the packageUsage property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link UsageType }{@code >}
     */
    public void setPackageUsage(JAXBElement<UsageType> value) {
        this.packageUsage = value;
    }

}
