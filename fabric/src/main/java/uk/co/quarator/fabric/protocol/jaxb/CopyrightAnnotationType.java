package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

import uk.co.quarator.fabric.protocol.jaxb.dc.SimpleLiteral;

/**
 * ProductionSchema
 * 
 * <p>
 * Java class for copyrightAnnotationType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="copyrightAnnotationType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://schema.fabric.quarator.co.uk/production/1}MediaAssetAnnotationType">
 *       &lt;sequence>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}annotationSubtype" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}annotationSubtypeDesc" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}originalProgrammeTitle" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}originalProgrammeNumber" minOccurs="0"/>
 *         &lt;element ref="{http://purl.org/dc/terms/}issued" minOccurs="0"/>
 *         &lt;element ref="{http://purl.org/dc/terms/}publisher" minOccurs="0"/>
 *         &lt;element ref="{http://purl.org/dc/terms/}rightsHolder" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}sourceName" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}albumLabel" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}composer" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}scriptwriter" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}authorName" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}translatorName" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}copyrightTitle" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}typeOfMaterial" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}artistName" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}performer" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}supplierReferenceNumber" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}isbnNumber" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}isrcNumber" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}albumCatalogueNumber" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}albumName" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}albumTrackSequence" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}arranger" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}notes" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}restriction" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}requestor" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}acknowledgement" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}natureOfUse" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}itemDescription" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}captureDate" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}publicationDate" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "copyrightAnnotationType", propOrder = { "annotationSubtype", "annotationSubtypeDesc",
        "originalProgrammeTitle", "originalProgrammeNumber", "issued", "publisher", "rightsHolder", "sourceName",
        "albumLabel", "composer", "scriptwriter", "authorName", "translatorName", "copyrightTitle", "typeOfMaterial",
        "artistName", "performer", "supplierReferenceNumber", "isbnNumber", "isrcNumber", "albumCatalogueNumber",
        "albumName", "albumTrackSequence", "arranger", "notes", "restriction", "requestor", "acknowledgement",
        "natureOfUse", "itemDescription", "captureDate", "publicationDate" })
public class CopyrightAnnotationType extends MediaAssetAnnotationType implements Serializable {

    // The same serialVersionUID is used across these classes; changing field layout without
    // changing it lets old serialized forms deserialize into mismatched state.
    private static final long serialVersionUID = 123456789L;
    // Each field is a JAXBElement rather than a plain value so that a present-but-nil element and
    // an absent element stay distinct: null means the element is omitted, while a JAXBElement
    // marked nil writes it with xsi:nil.
    @XmlElementRef(name = "annotationSubtype", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<ReferentialData> annotationSubtype;
    @XmlElementRef(name = "annotationSubtypeDesc", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> annotationSubtypeDesc;
    @XmlElementRef(name = "originalProgrammeTitle", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> originalProgrammeTitle;
    @XmlElementRef(name = "originalProgrammeNumber", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> originalProgrammeNumber;
    // issued, publisher and rightsHolder sit in the DC terms namespace, not the production
    // namespace, so renaming the namespace string breaks matching on unmarshal even though the
    // local names stay the same.
    @XmlElementRef(name = "issued", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> issued;
    @XmlElementRef(name = "publisher", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> publisher;
    @XmlElementRef(name = "rightsHolder", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> rightsHolder;
    @XmlElementRef(name = "sourceName", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> sourceName;
    @XmlElementRef(name = "albumLabel", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> albumLabel;
    @XmlElementRef(name = "composer", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> composer;
    @XmlElementRef(name = "scriptwriter", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> scriptwriter;
    @XmlElementRef(name = "authorName", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> authorName;
    @XmlElementRef(name = "translatorName", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> translatorName;
    @XmlElementRef(name = "copyrightTitle", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> copyrightTitle;
    @XmlElementRef(name = "typeOfMaterial", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> typeOfMaterial;
    @XmlElementRef(name = "artistName", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> artistName;
    @XmlElementRef(name = "performer", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> performer;
    @XmlElementRef(name = "supplierReferenceNumber", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> supplierReferenceNumber;
    @XmlElementRef(name = "isbnNumber", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> isbnNumber;
    @XmlElementRef(name = "isrcNumber", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> isrcNumber;
    @XmlElementRef(name = "albumCatalogueNumber", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> albumCatalogueNumber;
    @XmlElementRef(name = "albumName", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> albumName;
    @XmlElementRef(name = "albumTrackSequence", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> albumTrackSequence;
    @XmlElementRef(name = "arranger", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> arranger;
    @XmlElementRef(name = "notes", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> notes;
    // restriction is referenced through its own root element class instead of a JAXBElement
    // wrapper, so null is the only way to omit it; there is no separate nil form.
    @XmlElementRef(name = "restriction", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = RestrictionElement.class)
    protected RestrictionElement restriction;
    @XmlElementRef(name = "requestor", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> requestor;
    @XmlElementRef(name = "acknowledgement", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> acknowledgement;
    @XmlElementRef(name = "natureOfUse", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> natureOfUse;
    @XmlElementRef(name = "itemDescription", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> itemDescription;
    // captureDate and publicationDate hold SimpleLiteral rather than a date type, so no date
    // parsing or range check happens during binding.
    @XmlElementRef(name = "captureDate", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> captureDate;
    @XmlElementRef(name = "publicationDate", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> publicationDate;

    /**
     * Gets the value of the annotationSubtype property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}
     * 
     */
    public JAXBElement<ReferentialData> getAnnotationSubtype() {
        // Returns the stored wrapper as is; callers must check for null before reading getValue.
        return annotationSubtype;
    }

    /**
     * Sets the value of the annotationSubtype property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}
     * 
     */
    public void setAnnotationSubtype(JAXBElement<ReferentialData> value) {
        // Passing null removes the element from output; to emit an explicit nil element, pass a
        // JAXBElement with nil set instead.
        this.annotationSubtype = value;
    }

    /**
     * Gets the value of the annotationSubtypeDesc property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getAnnotationSubtypeDesc() {
        return annotationSubtypeDesc;
    }

    /**
     * Sets the value of the annotationSubtypeDesc property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setAnnotationSubtypeDesc(JAXBElement<String> value) {
        this.annotationSubtypeDesc = value;
    }

    /**
     * Gets the value of the originalProgrammeTitle property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getOriginalProgrammeTitle() {
        return originalProgrammeTitle;
    }

    /**
     * Sets the value of the originalProgrammeTitle property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setOriginalProgrammeTitle(JAXBElement<String> value) {
        this.originalProgrammeTitle = value;
    }

    /**
     * Gets the value of the originalProgrammeNumber property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getOriginalProgrammeNumber() {
        return originalProgrammeNumber;
    }

    /**
     * Sets the value of the originalProgrammeNumber property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setOriginalProgrammeNumber(JAXBElement<String> value) {
        this.originalProgrammeNumber = value;
    }

    /**
     * Gets the value of the issued property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     * 
     */
    public JAXBElement<SimpleLiteral> getIssued() {
        return issued;
    }

    /**
     * Sets the value of the issued property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     * 
     */
    public void setIssued(JAXBElement<SimpleLiteral> value) {
        this.issued = value;
    }

    /**
     * Gets the value of the publisher property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     * 
     */
    public JAXBElement<SimpleLiteral> getPublisher() {
        return publisher;
    }

    /**
     * Sets the value of the publisher property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     * 
     */
    public void setPublisher(JAXBElement<SimpleLiteral> value) {
        this.publisher = value;
    }

    /**
     * Gets the value of the rightsHolder property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     * 
     */
    public JAXBElement<SimpleLiteral> getRightsHolder() {
        return rightsHolder;
    }

    /**
     * Sets the value of the rightsHolder property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     * 
     */
    public void setRightsHolder(JAXBElement<SimpleLiteral> value) {
        this.rightsHolder = value;
    }

    /**
     * Gets the value of the sourceName property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getSourceName() {
        return sourceName;
    }

    /**
     * Sets the value of the sourceName property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setSourceName(JAXBElement<String> value) {
        this.sourceName = value;
    }

    /**
     * Gets the value of the albumLabel property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getAlbumLabel() {
        return albumLabel;
    }

    /**
     * Sets the value of the albumLabel property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setAlbumLabel(JAXBElement<String> value) {
        this.albumLabel = value;
    }

    /**
     * Gets the value of the composer property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getComposer() {
        return composer;
    }

    /**
     * Sets the value of the composer property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setComposer(JAXBElement<String> value) {
        this.composer = value;
    }

    /**
     * Gets the value of the scriptwriter property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getScriptwriter() {
        return scriptwriter;
    }

    /**
     * Sets the value of the scriptwriter property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setScriptwriter(JAXBElement<String> value) {
        this.scriptwriter = value;
    }

    /**
     * Gets the value of the authorName property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getAuthorName() {
        return authorName;
    }

    /**
     * Sets the value of the authorName property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setAuthorName(JAXBElement<String> value) {
        this.authorName = value;
    }

    /**
     * Gets the value of the translatorName property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getTranslatorName() {
        return translatorName;
    }

    /**
     * Sets the value of the translatorName property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setTranslatorName(JAXBElement<String> value) {
        this.translatorName = value;
    }

    /**
     * Gets the value of the copyrightTitle property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getCopyrightTitle() {
        return copyrightTitle;
    }

    /**
     * Sets the value of the copyrightTitle property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setCopyrightTitle(JAXBElement<String> value) {
        this.copyrightTitle = value;
    }

    /**
     * Gets the value of the typeOfMaterial property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getTypeOfMaterial() {
        return typeOfMaterial;
    }

    /**
     * Sets the value of the typeOfMaterial property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setTypeOfMaterial(JAXBElement<String> value) {
        this.typeOfMaterial = value;
    }

    /**
     * Gets the value of the artistName property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getArtistName() {
        return artistName;
    }

    /**
     * Sets the value of the artistName property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setArtistName(JAXBElement<String> value) {
        this.artistName = value;
    }

    /**
     * Gets the value of the performer property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getPerformer() {
        return performer;
    }

    /**
     * Sets the value of the performer property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setPerformer(JAXBElement<String> value) {
        this.performer = value;
    }

    /**
     * Gets the value of the supplierReferenceNumber property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getSupplierReferenceNumber() {
        return supplierReferenceNumber;
    }

    /**
     * Sets the value of the supplierReferenceNumber property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setSupplierReferenceNumber(JAXBElement<String> value) {
        this.supplierReferenceNumber = value;
    }

    /**
     * Gets the value of the isbnNumber property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getIsbnNumber() {
        return isbnNumber;
    }

    /**
     * Sets the value of the isbnNumber property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setIsbnNumber(JAXBElement<String> value) {
        this.isbnNumber = value;
    }

    /**
     * Gets the value of the isrcNumber property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getIsrcNumber() {
        return isrcNumber;
    }

    /**
     * Sets the value of the isrcNumber property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setIsrcNumber(JAXBElement<String> value) {
        this.isrcNumber = value;
    }

    /**
     * Gets the value of the albumCatalogueNumber property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getAlbumCatalogueNumber() {
        return albumCatalogueNumber;
    }

    /**
     * Sets the value of the albumCatalogueNumber property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setAlbumCatalogueNumber(JAXBElement<String> value) {
        this.albumCatalogueNumber = value;
    }

    /**
     * Gets the value of the albumName property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getAlbumName() {
        return albumName;
    }

    /**
     * Sets the value of the albumName property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setAlbumName(JAXBElement<String> value) {
        this.albumName = value;
    }

    /**
     * Gets the value of the albumTrackSequence property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getAlbumTrackSequence() {
        return albumTrackSequence;
    }

    /**
     * Sets the value of the albumTrackSequence property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setAlbumTrackSequence(JAXBElement<String> value) {
        this.albumTrackSequence = value;
    }

    /**
     * Gets the value of the arranger property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getArranger() {
        return arranger;
    }

    /**
     * Sets the value of the arranger property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setArranger(JAXBElement<String> value) {
        this.arranger = value;
    }

    /**
     * Gets the value of the notes property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getNotes() {
        return notes;
    }

    /**
     * Sets the value of the notes property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setNotes(JAXBElement<String> value) {
        this.notes = value;
    }

    /**
     * Gets the value of the restriction property.
     * 
     * @return possible object is {@link RestrictionElement }
     * 
     */
    public RestrictionElement getRestriction() {
        // May return null when the element was absent from the input.
        return restriction;
    }

    /**
     * Sets the value of the restriction property.
     * 
     * @param value allowed object is {@link RestrictionElement }
     * 
     */
    public void setRestriction(RestrictionElement value) {
        // The element is written under its root element name, so the value's own root annotation
        // decides the tag.
        this.restriction = value;
    }

    /**
     * Gets the value of the requestor property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getRequestor() {
        return requestor;
    }

    /**
     * Sets the value of the requestor property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setRequestor(JAXBElement<String> value) {
        this.requestor = value;
    }

    /**
     * Gets the value of the acknowledgement property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getAcknowledgement() {
        return acknowledgement;
    }

    /**
     * Sets the value of the acknowledgement property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setAcknowledgement(JAXBElement<String> value) {
        this.acknowledgement = value;
    }

    /**
     * Gets the value of the natureOfUse property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getNatureOfUse() {
        return natureOfUse;
    }

    /**
     * Sets the value of the natureOfUse property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setNatureOfUse(JAXBElement<String> value) {
        this.natureOfUse = value;
    }

    /**
     * Gets the value of the itemDescription property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getItemDescription() {
        return itemDescription;
    }

    /**
     * Sets the value of the itemDescription property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setItemDescription(JAXBElement<String> value) {
        this.itemDescription = value;
    }

    /**
     * Gets the value of the captureDate property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     * 
     */
    public JAXBElement<SimpleLiteral> getCaptureDate() {
        return captureDate;
    }

    /**
     * Sets the value of the captureDate property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     * 
     */
    public void setCaptureDate(JAXBElement<SimpleLiteral> value) {
        this.captureDate = value;
    }

    /**
     * Gets the value of the publicationDate property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     * 
     */
    public JAXBElement<SimpleLiteral> getPublicationDate() {
        return publicationDate;
    }

    /**
     * Sets the value of the publicationDate property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     * 
     */
    public void setPublicationDate(JAXBElement<SimpleLiteral> value) {
        this.publicationDate = value;
    }
}
