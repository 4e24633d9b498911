/*
 * Maps an element named DescriptiveFrameworkObject to a container that can hold one each of
 * eighteen optional child elements. Fourteen are annotation types from the fabric annotation
 * namespace, three are detail types from the fabric core namespace, and one is an AAF
 * DescriptiveFramework. Every field is a plain reference that starts out null. On unmarshalling,
 * JAXB fills the field whose element name and namespace match a child. On marshalling, it writes
 * each non-null field in propOrder order. Nothing in the class makes the children mutually
 * exclusive, so setting several of them emits several children.
 */
package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import uk.co.quarator.fabric.mi.cems.annotation.jaxb.ArchiveAnnotationElement;
import uk.co.quarator.fabric.mi.cems.annotation.jaxb.ArtisticWorkAnnotationElement;
import uk.co.quarator.fabric.mi.cems.annotation.jaxb.ClassificationAnnotationElement;
import uk.co.quarator.fabric.mi.cems.annotation.jaxb.ComplianceAnnotationElement;
import uk.co.quarator.fabric.mi.cems.annotation.jaxb.ContributionAnnotationElement;
import uk.co.quarator.fabric.mi.cems.annotation.jaxb.DescriptiveMarkerAnnotationElement;
import uk.co.quarator.fabric.mi.cems.annotation.jaxb.FreetextAnnotationElement;
import uk.co.quarator.fabric.mi.cems.annotation.jaxb.LocationAnnotationElement;
import uk.co.quarator.fabric.mi.cems.annotation.jaxb.MiscAnnotationElement;
import uk.co.quarator.fabric.mi.cems.annotation.jaxb.MusicAnnotationElement;
import uk.co.quarator.fabric.mi.cems.annotation.jaxb.RestrictionAnnotationElement;
import uk.co.quarator.fabric.mi.cems.annotation.jaxb.SoftwareAnnotationElement;
import uk.co.quarator.fabric.mi.cems.annotation.jaxb.SourceLiteraryMaterialAnnotationElement;
import uk.co.quarator.fabric.mi.cems.annotation.jaxb.StillAnnotationElement;
import uk.co.quarator.fabric.mi.cems.core.jaxb.AudioDetailsElement;
import uk.co.quarator.fabric.mi.cems.core.jaxb.AudioVideoDetailsElement;
import uk.co.quarator.fabric.mi.cems.core.jaxb.StillDetailsElement;

/**
 * Output order follows this list: the annotations from Still down to Archive, then the three
 * detail elements, then the framework last. Renaming a field without updating this list makes JAXB
 * fail when the context is built. Reordering the list changes the element order in the XML
 * produced.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DescriptiveFrameworkStrongReference", propOrder = { "stillAnnotation",
		"sourceLiteraryMaterialAnnotation", "softwareAnnotation", "restrictionAnnotation", "musicAnnotation",
		"miscAnnotation", "locationAnnotation", "freetextAnnotation", "descriptiveMarkerAnnotation",
		"contributionAnnotation", "complianceAnnotation", "classificationAnnotation", "artisticWorkAnnotation",
		"archiveAnnotation", "stillDetails", "audioVideoDetails", "audioDetails", "descriptiveFramework" })
@XmlRootElement(name = "DescriptiveFrameworkObject")
public class DescriptiveFrameworkObjectElement implements Serializable {

	// Pinning the serial version keeps Java-serialized instances readable across recompiles, as
	// long as the field layout stays compatible. The same value is used by each class in this
	// package.
	private static final long serialVersionUID = 123456789L;

	// Each annotation field binds by element reference, so JAXB matches on the root element name
	// and namespace declared by the referenced class rather than on the field name. A field stays
	// null when its element is absent from the input.
	@XmlElementRef(name = "StillAnnotation", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", type = StillAnnotationElement.class)
	protected StillAnnotationElement stillAnnotation;

	@XmlElementRef(name = "SourceLiteraryMaterialAnnotation", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", type = SourceLiteraryMaterialAnnotationElement.class)
	protected SourceLiteraryMaterialAnnotationElement sourceLiteraryMaterialAnnotation;

	@XmlElementRef(name = "SoftwareAnnotation", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", type = SoftwareAnnotationElement.class)
	protected SoftwareAnnotationElement softwareAnnotation;

	@XmlElementRef(name = "RestrictionAnnotation", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", type = RestrictionAnnotationElement.class)
	protected RestrictionAnnotationElement restrictionAnnotation;

	@XmlElementRef(name = "MusicAnnotation", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", type = MusicAnnotationElement.class)
	protected MusicAnnotationElement musicAnnotation;

	@XmlElementRef(name = "MiscAnnotation", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", type = MiscAnnotationElement.class)
	protected MiscAnnotationElement miscAnnotation;

	@XmlElementRef(name = "LocationAnnotation", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", type = LocationAnnotationElement.class)
	protected LocationAnnotationElement locationAnnotation;

	@XmlElementRef(name = "FreetextAnnotation", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", type = FreetextAnnotationElement.class)
	protected FreetextAnnotationElement freetextAnnotation;

	@XmlElementRef(name = "DescriptiveMarkerAnnotation", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", type = DescriptiveMarkerAnnotationElement.class)
	protected DescriptiveMarkerAnnotationElement descriptiveMarkerAnnotation;

	@XmlElementRef(name = "ContributionAnnotation", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", type = ContributionAnnotationElement.class)
	protected ContributionAnnotationElement contributionAnnotation;

	@XmlElementRef(name = "ComplianceAnnotation", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", type = ComplianceAnnotationElement.class)
	protected ComplianceAnnotationElement complianceAnnotation;

	@XmlElementRef(name = "ClassificationAnnotation", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", type = ClassificationAnnotationElement.class)
	protected ClassificationAnnotationElement classificationAnnotation;

	@XmlElementRef(name = "ArtisticWorkAnnotation", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", type = ArtisticWorkAnnotationElement.class)
	protected ArtisticWorkAnnotationElement artisticWorkAnnotation;

	@XmlElementRef(name = "ArchiveAnnotation", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", type = ArchiveAnnotationElement.class)
	protected ArchiveAnnotationElement archiveAnnotation;

	// The detail elements sit in a different namespace from the annotations. A child with the
	// right local name but the annotation namespace would not bind here.
	@XmlElementRef(name = "StillDetails", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11", type = StillDetailsElement.class)
	protected StillDetailsElement stillDetails;

	@XmlElementRef(name = "AudioVideoDetails", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11", type = AudioVideoDetailsElement.class)
	protected AudioVideoDetailsElement audioVideoDetails;

	@XmlElementRef(name = "AudioDetails", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11", type = AudioDetailsElement.class)
	protected AudioDetailsElement audioDetails;

	// This reference is typed as the abstract framework class, so whatever object fills it must be
	// a concrete subclass known to the JAXB context. Its namespace is the AAF one, unlike every
	// other field in this class.
	@XmlElementRef(name = "DescriptiveFramework", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = DescriptiveFrameworkElement.class)
	protected DescriptiveFrameworkElement descriptiveFramework;

	// Returns null when the input had no StillAnnotation child or the field was never set. Every
	// getter in this class behaves the same way, so callers must check for null.
	public StillAnnotationElement getStillAnnotation() {
		return stillAnnotation;
	}

	// Passing null removes the element from the next marshalled output. The object is stored by
	// reference, so later changes to it show through this container.
	public void setStillAnnotation(StillAnnotationElement value) {
		this.stillAnnotation = value;
	}

	public SourceLiteraryMaterialAnnotationElement getSourceLiteraryMaterialAnnotation() {
		return sourceLiteraryMaterialAnnotation;
	}

	public void setSourceLiteraryMaterialAnnotation(SourceLiteraryMaterialAnnotationElement value) {
		this.sourceLiteraryMaterialAnnotation = value;
	}

	public SoftwareAnnotationElement getSoftwareAnnotation() {
		return softwareAnnotation;
	}

	public void setSoftwareAnnotation(SoftwareAnnotationElement value) {
		this.softwareAnnotation = value;
	}

	// Like every getter here, this gives back the stored reference without copying it.
	public RestrictionAnnotationElement getRestrictionAnnotation() {
		return restrictionAnnotation;
	}

	public void setRestrictionAnnotation(RestrictionAnnotationElement value) {
		this.restrictionAnnotation = value;
	}

	public MusicAnnotationElement getMusicAnnotation() {
		return musicAnnotation;
	}

	public void setMusicAnnotation(MusicAnnotationElement value) {
		this.musicAnnotation = value;
	}

	public MiscAnnotationElement getMiscAnnotation() {
		return miscAnnotation;
	}

	public void setMiscAnnotation(MiscAnnotationElement value) {
		this.miscAnnotation = value;
	}

	// Null means the LocationAnnotation child was absent or has been cleared.
	public LocationAnnotationElement getLocationAnnotation() {
		return locationAnnotation;
	}

	public void setLocationAnnotation(LocationAnnotationElement value) {
		this.locationAnnotation = value;
	}

	public FreetextAnnotationElement getFreetextAnnotation() {
		return freetextAnnotation;
	}

	public void setFreetextAnnotation(FreetextAnnotationElement value) {
		this.freetextAnnotation = value;
	}

	public DescriptiveMarkerAnnotationElement getDescriptiveMarkerAnnotation() {
		return descriptiveMarkerAnnotation;
	}

	public void setDescriptiveMarkerAnnotation(DescriptiveMarkerAnnotationElement value) {
		this.descriptiveMarkerAnnotation = value;
	}

	// The returned object is shared, so editing it changes what this container will marshal.
	public ContributionAnnotationElement getContributionAnnotation() {
		return contributionAnnotation;
	}

	public void setContributionAnnotation(ContributionAnnotationElement value) {
		this.contributionAnnotation = value;
	}

	public ComplianceAnnotationElement getComplianceAnnotation() {
		return complianceAnnotation;
	}

	public void setComplianceAnnotation(ComplianceAnnotationElement value) {
		this.complianceAnnotation = value;
	}

	public ClassificationAnnotationElement getClassificationAnnotation() {
		return classificationAnnotation;
	}

	public void setClassificationAnnotation(ClassificationAnnotationElement value) {
		this.classificationAnnotation = value;
	}

	public ArtisticWorkAnnotationElement getArtisticWorkAnnotation() {
		return artisticWorkAnnotation;
	}

	public void setArtisticWorkAnnotation(ArtisticWorkAnnotationElement value) {
		this.artisticWorkAnnotation = value;
	}

	public ArchiveAnnotationElement getArchiveAnnotation() {
		return archiveAnnotation;
	}

	public void setArchiveAnnotation(ArchiveAnnotationElement value) {
		this.archiveAnnotation = value;
	}

	// StillDetails is the first of the three core-namespace children and is written after all
	// fourteen annotations.
	public StillDetailsElement getStillDetails() {
		return stillDetails;
	}

	public void setStillDetails(StillDetailsElement value) {
		this.stillDetails = value;
	}

	// Null unless an AudioVideoDetails child in the core namespace was read or set.
	public AudioVideoDetailsElement getAudioVideoDetails() {
		return audioVideoDetails;
	}

	public void setAudioVideoDetails(AudioVideoDetailsElement value) {
		this.audioVideoDetails = value;
	}

	public AudioDetailsElement getAudioDetails() {
		return audioDetails;
	}

	// Setting null drops AudioDetails from output. Setting a value adds it just before the
	// framework element.
	public void setAudioDetails(AudioDetailsElement value) {
		this.audioDetails = value;
	}

	// Returns the concrete subclass instance that was bound, or null. Callers needing
	// subclass-specific data must check its runtime type.
	public DescriptiveFrameworkElement getDescriptiveFramework() {
		return descriptiveFramework;
	}

	// The value must be an instance of a subclass of the abstract framework type. Null leaves the
	// DescriptiveFramework element out of the output.
	public void setDescriptiveFramework(DescriptiveFrameworkElement value) {
		this.descriptiveFramework = value;
	}

}
