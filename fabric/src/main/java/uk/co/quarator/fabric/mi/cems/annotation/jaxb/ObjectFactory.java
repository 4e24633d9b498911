package uk.co.quarator.fabric.mi.cems.annotation.jaxb;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

import uk.co.quarator.fabric.mi.cems.core.jaxb.DescriptionStrongReferenceVectorType;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * uk.co.quarator.fabric.mi.cems.annotation.jaxb package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Every name in this class uses the same namespace string as the XmlElementDecl annotations
	 * below. If the two differ, elements built through this factory will not match the
	 * declarations JAXB registers, and so will not round-trip.
	 */
	private final static QName _DescriptiveMarkerAnnotationElementGoodShotIndicator_QNAME = new QName(
			"http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", "GoodShotIndicator");

	private final static QName _DescriptiveMarkerAnnotationElementShotType_QNAME = new QName(
			"http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", "ShotType");

	private final static QName _DescriptiveMarkerAnnotationElementDescriptions_QNAME = new QName(
			"http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", "Descriptions");

	/**
	 * This one name object backs the Description element in the Freetext, Restriction,
	 * Contribution and Location scopes. Editing it changes all four.
	 */
	private final static QName _FreetextAnnotationElementDescription_QNAME = new QName(
			"http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", "Description");

	private final static QName _FreetextAnnotationElementAnnotationType_QNAME = new QName(
			"http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", "AnnotationType");

	private final static QName _MiscAnnotationElementItemDescription_QNAME = new QName(
			"http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", "ItemDescription");

	private final static QName _StillAnnotationElementCaptureDate_QNAME = new QName(
			"http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", "CaptureDate");

	private final static QName _StillAnnotationElementSupplierRefNumber_QNAME = new QName(
			"http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", "SupplierRefNumber");

	private final static QName _RestrictionAnnotationElementRequestorName_QNAME = new QName(
			"http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", "RequestorName");

	private final static QName _ContributionAnnotationElementRole_QNAME = new QName(
			"http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", "Role");

	private final static QName _ContributionAnnotationElementContributionName_QNAME = new QName(
			"http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", "ContributionName");

	private final static QName _SoftwareAnnotationElementOnScreenDescription_QNAME = new QName(
			"http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", "OnScreenDescription");

	private final static QName _MusicAnnotationElementPublisher_QNAME = new QName(
			"http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", "Publisher");

	private final static QName _MusicAnnotationElementName_QNAME = new QName(
			"http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", "Name");

	private final static QName _MusicAnnotationElementComposer_QNAME = new QName(
			"http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", "Composer");

	private final static QName _MusicAnnotationElementArranger_QNAME = new QName(
			"http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", "Arranger");

	private final static QName _MusicAnnotationElementPerformer_QNAME = new QName(
			"http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", "Performer");

	private final static QName _CopyrightAnnotationTypeSourceName_QNAME = new QName(
			"http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", "SourceName");

	private final static QName _CopyrightAnnotationTypeCopyrightTitle_QNAME = new QName(
			"http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", "CopyrightTitle");

	private final static QName _CopyrightAnnotationTypeCopyrightHolder_QNAME = new QName(
			"http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", "CopyrightHolder");

	private final static QName _ComplianceAnnotationElementNotes_QNAME = new QName(
			"http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", "Notes");

	private final static QName _ComplianceAnnotationElementCompliances_QNAME = new QName(
			"http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", "Compliances");

	private final static QName _LocationAnnotationElementLocationType_QNAME = new QName(
			"http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", "LocationType");

	private final static QName _LocationAnnotationElementLocationIdentifier_QNAME = new QName(
			"http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", "LocationIdentifier");

	private final static QName _LocationAnnotationElementLocationIdentifierScheme_QNAME = new QName(
			"http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", "LocationIdentifierScheme");

	private final static QName _ScriptAnnotationElementScriptWriter_QNAME = new QName(
			"http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", "ScriptWriter");

	private final static QName _SourceLiteraryMaterialAnnotationElementTranslatorName_QNAME = new QName(
			"http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", "TranslatorName");

	private final static QName _SourceLiteraryMaterialAnnotationElementPublisherName_QNAME = new QName(
			"http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", "PublisherName");

	private final static QName _SourceLiteraryMaterialAnnotationElementAuthorName_QNAME = new QName(
			"http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", "AuthorName");

	private final static QName _SourceLiteraryMaterialAnnotationElementISBN_QNAME = new QName(
			"http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", "ISBN");

	private final static QName _SourceLiteraryMaterialAnnotationElementPublicationDate_QNAME = new QName(
			"http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", "PublicationDate");

	private final static QName _StillArtisticWorkAnnotationTypeArtistName_QNAME = new QName(
			"http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", "ArtistName");

	private final static QName _StillArtisticWorkAnnotationTypeAcknowledgementText_QNAME = new QName(
			"http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", "AcknowledgementText");

	private final static QName _ArchiveAnnotationElementOriginalTXDate_QNAME = new QName(
			"http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", "OriginalTXDate");

	private final static QName _ArchiveAnnotationElementOriginalProgrammeTitle_QNAME = new QName(
			"http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", "OriginalProgrammeTitle");

	private final static QName _ArchiveAnnotationElementOriginalProgrammeNumber_QNAME = new QName(
			"http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", "OriginalProgrammeNumber");

	private final static QName _ComplianceElementComplianceType_QNAME = new QName(
			"http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", "ComplianceType");

	private final static QName _ComplianceElementComplianceDescription_QNAME = new QName(
			"http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", "ComplianceDescription");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * uk.co.quarator.fabric.mi.cems.annotation.jaxb
	 *
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link StillAnnotationElement }
	 *
	 */
	public StillAnnotationElement createStillAnnotationElement() {
		// Each plain create method returns a new empty instance with no fields set. Callers fill
		// in the children, usually through the scoped JAXBElement methods below.
		return new StillAnnotationElement();
	}

	/**
	 * Create an instance of {@link StillArtisticWorkAnnotationType }
	 *
	 */
	public StillArtisticWorkAnnotationType createStillArtisticWorkAnnotationType() {
		return new StillArtisticWorkAnnotationType();
	}

	/**
	 * Create an instance of {@link CopyrightAnnotationType }
	 *
	 */
	public CopyrightAnnotationType createCopyrightAnnotationType() {
		return new CopyrightAnnotationType();
	}

	/**
	 * Create an instance of {@link FabricAnnotationFrameworkType }
	 *
	 */
	public FabricAnnotationFrameworkType createFabricAnnotationFrameworkType() {
		return new FabricAnnotationFrameworkType();
	}

	/**
	 * Create an instance of {@link SourceLiteraryMaterialAnnotationElement }
	 *
	 */
	public SourceLiteraryMaterialAnnotationElement createSourceLiteraryMaterialAnnotationElement() {
		return new SourceLiteraryMaterialAnnotationElement();
	}

	/**
	 * Create an instance of {@link SoftwareAnnotationElement }
	 *
	 */
	public SoftwareAnnotationElement createSoftwareAnnotationElement() {
		return new SoftwareAnnotationElement();
	}

	/**
	 * Create an instance of {@link RestrictionAnnotationElement }
	 *
	 */
	public RestrictionAnnotationElement createRestrictionAnnotationElement() {
		return new RestrictionAnnotationElement();
	}

	/**
	 * Create an instance of {@link MusicAnnotationElement }
	 *
	 */
	public MusicAnnotationElement createMusicAnnotationElement() {
		return new MusicAnnotationElement();
	}

	/**
	 * Create an instance of {@link MiscAnnotationElement }
	 *
	 */
	public MiscAnnotationElement createMiscAnnotationElement() {
		return new MiscAnnotationElement();
	}

	/**
	 * Create an instance of {@link LocationAnnotationElement }
	 *
	 */
	public LocationAnnotationElement createLocationAnnotationElement() {
		return new LocationAnnotationElement();
	}

	/**
	 * Create an instance of {@link FreetextAnnotationElement }
	 *
	 */
	public FreetextAnnotationElement createFreetextAnnotationElement() {
		return new FreetextAnnotationElement();
	}

	/**
	 * Create an instance of {@link DescriptiveMarkerAnnotationElement }
	 *
	 */
	public DescriptiveMarkerAnnotationElement createDescriptiveMarkerAnnotationElement() {
		return new DescriptiveMarkerAnnotationElement();
	}

	/**
	 * Create an instance of {@link ContributionAnnotationElement }
	 *
	 */
	public ContributionAnnotationElement createContributionAnnotationElement() {
		return new ContributionAnnotationElement();
	}

	/**
	 * Create an instance of {@link ComplianceAnnotationElement }
	 *
	 */
	public ComplianceAnnotationElement createComplianceAnnotationElement() {
		return new ComplianceAnnotationElement();
	}

	/**
	 * Create an instance of {@link ComplianceStrongReferenceVector }
	 *
	 */
	public ComplianceStrongReferenceVector createComplianceStrongReferenceVector() {
		return new ComplianceStrongReferenceVector();
	}

	/**
	 * Create an instance of {@link ClassificationAnnotationElement }
	 *
	 */
	public ClassificationAnnotationElement createClassificationAnnotationElement() {
		return new ClassificationAnnotationElement();
	}

	/**
	 * Create an instance of {@link ArtisticWorkAnnotationElement }
	 *
	 */
	public ArtisticWorkAnnotationElement createArtisticWorkAnnotationElement() {
		return new ArtisticWorkAnnotationElement();
	}

	/**
	 * Create an instance of {@link ArchiveAnnotationElement }
	 *
	 */
	public ArchiveAnnotationElement createArchiveAnnotationElement() {
		return new ArchiveAnnotationElement();
	}

	/**
	 * Create an instance of {@link ComplianceElement }
	 *
	 */
	public ComplianceElement createComplianceElement() {
		// ComplianceElement is the scope used by the ComplianceType and ComplianceDescription
		// factories further down.
		return new ComplianceElement();
	}

	/**
	 * Create an instance of {@link ScriptAnnotationElement }
	 *
	 */
	public ScriptAnnotationElement createScriptAnnotationElement() {
		return new ScriptAnnotationElement();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Boolean
	 * }{@code >} }
	 *
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", name = "GoodShotIndicator", scope = DescriptiveMarkerAnnotationElement.class)
	public JAXBElement<Boolean> createDescriptiveMarkerAnnotationElementGoodShotIndicator(Boolean value) {
		// A null value is accepted. The resulting element reports isNil() as true, so it marshals
		// as a nil element rather than being left out.
		return new JAXBElement<Boolean>(_DescriptiveMarkerAnnotationElementGoodShotIndicator_QNAME, Boolean.class,
				DescriptiveMarkerAnnotationElement.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code
	 * >} }
	 *
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", name = "ShotType", scope = DescriptiveMarkerAnnotationElement.class)
	public JAXBElement<String> createDescriptiveMarkerAnnotationElementShotType(String value) {
		return new JAXBElement<String>(_DescriptiveMarkerAnnotationElementShotType_QNAME, String.class,
				DescriptiveMarkerAnnotationElement.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }
	 * {@code <}{@link DescriptionStrongReferenceVectorType }{@code >} }
	 *
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", name = "Descriptions", scope = DescriptiveMarkerAnnotationElement.class)
	public JAXBElement<DescriptionStrongReferenceVectorType> createDescriptiveMarkerAnnotationElementDescriptions(
			DescriptionStrongReferenceVectorType value) {
		// The value type comes from the core jaxb package, while the element name and scope belong
		// to this annotation namespace.
		return new JAXBElement<DescriptionStrongReferenceVectorType>(
				_DescriptiveMarkerAnnotationElementDescriptions_QNAME, DescriptionStrongReferenceVectorType.class,
				DescriptiveMarkerAnnotationElement.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code
	 * >} }
	 *
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", name = "Description", scope = FreetextAnnotationElement.class)
	public JAXBElement<String> createFreetextAnnotationElementDescription(String value) {
		return new JAXBElement<String>(_FreetextAnnotationElementDescription_QNAME, String.class,
				FreetextAnnotationElement.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code
	 * >} }
	 *
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", name = "AnnotationType", scope = FreetextAnnotationElement.class)
	public JAXBElement<String> createFreetextAnnotationElementAnnotationType(String value) {
		return new JAXBElement<String>(_FreetextAnnotationElementAnnotationType_QNAME, String.class,
				FreetextAnnotationElement.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code
	 * >} }
	 *
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", name = "ItemDescription", scope = MiscAnnotationElement.class)
	public JAXBElement<String> createMiscAnnotationElementItemDescription(String value) {
		return new JAXBElement<String>(_MiscAnnotationElementItemDescription_QNAME, String.class,
				MiscAnnotationElement.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement } {@code <}{@link XMLGregorianCalendar }{@code >} }
	 *
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", name = "CaptureDate", scope = StillAnnotationElement.class)
	public JAXBElement<XMLGregorianCalendar> createStillAnnotationElementCaptureDate(XMLGregorianCalendar value) {
		// The calendar is wrapped as given. Which fields are set on it decides the lexical form
		// written out, for example a date alone versus a full dateTime.
		return new JAXBElement<XMLGregorianCalendar>(_StillAnnotationElementCaptureDate_QNAME,
				XMLGregorianCalendar.class, StillAnnotationElement.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code
	 * >} }
	 *
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", name = "SupplierRefNumber", scope = StillAnnotationElement.class)
	public JAXBElement<String> createStillAnnotationElementSupplierRefNumber(String value) {
		return new JAXBElement<String>(_StillAnnotationElementSupplierRefNumber_QNAME, String.class,
				StillAnnotationElement.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code
	 * >} }
	 *
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", name = "Description", scope = RestrictionAnnotationElement.class)
	public JAXBElement<String> createRestrictionAnnotationElementDescription(String value) {
		// The Description name is shared by four scopes, so this reuses the Freetext constant
		// instead of declaring its own. The declared scope class is what tells these elements
		// apart when unmarshalling, so the scope argument here must stay
		// RestrictionAnnotationElement.class to match the annotation above.
		return new JAXBElement<String>(_FreetextAnnotationElementDescription_QNAME, String.class,
				RestrictionAnnotationElement.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code
	 * >} }
	 *
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", name = "RequestorName", scope = RestrictionAnnotationElement.class)
	public JAXBElement<String> createRestrictionAnnotationElementRequestorName(String value) {
		return new JAXBElement<String>(_RestrictionAnnotationElementRequestorName_QNAME, String.class,
				RestrictionAnnotationElement.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code
	 * >} }
	 *
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", name = "Description", scope = ContributionAnnotationElement.class)
	public JAXBElement<String> createContributionAnnotationElementDescription(String value) {
		// This reuses the shared Description name with ContributionAnnotationElement as its scope.
		// If the scope here differed from the one in the annotation, the element built in code
		// would not match the registered declaration.
		return new JAXBElement<String>(_FreetextAnnotationElementDescription_QNAME, String.class,
				ContributionAnnotationElement.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link RoleType
	 * }{@code >} }
	 *
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", name = "Role", scope = ContributionAnnotationElement.class)
	public JAXBElement<RoleType> createContributionAnnotationElementRole(RoleType value) {
		return new JAXBElement<RoleType>(_ContributionAnnotationElementRole_QNAME, RoleType.class,
				ContributionAnnotationElement.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code
	 * >} }
	 *
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", name = "ContributionName", scope = ContributionAnnotationElement.class)
	public JAXBElement<String> createContributionAnnotationElementContributionName(String value) {
		return new JAXBElement<String>(_ContributionAnnotationElementContributionName_QNAME, String.class,
				ContributionAnnotationElement.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code
	 * >} }
	 *
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", name = "OnScreenDescription", scope = SoftwareAnnotationElement.class)
	public JAXBElement<String> createSoftwareAnnotationElementOnScreenDescription(String value) {
		return new JAXBElement<String>(_SoftwareAnnotationElementOnScreenDescription_QNAME, String.class,
				SoftwareAnnotationElement.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code
	 * >} }
	 *
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", name = "Publisher", scope = MusicAnnotationElement.class)
	public JAXBElement<String> createMusicAnnotationElementPublisher(String value) {
		return new JAXBElement<String>(_MusicAnnotationElementPublisher_QNAME, String.class,
				MusicAnnotationElement.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code
	 * >} }
	 *
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", name = "Name", scope = MusicAnnotationElement.class)
	public JAXBElement<String> createMusicAnnotationElementName(String value) {
		// Name is declared only in the MusicAnnotationElement scope. It is a separate name object
		// from Publisher, Composer and the other music names.
		return new JAXBElement<String>(_MusicAnnotationElementName_QNAME, String.class, MusicAnnotationElement.class,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code
	 * >} }
	 *
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", name = "Composer", scope = MusicAnnotationElement.class)
	public JAXBElement<String> createMusicAnnotationElementComposer(String value) {
		return new JAXBElement<String>(_MusicAnnotationElementComposer_QNAME, String.class,
				MusicAnnotationElement.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code
	 * >} }
	 *
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", name = "Arranger", scope = MusicAnnotationElement.class)
	public JAXBElement<String> createMusicAnnotationElementArranger(String value) {
		return new JAXBElement<String>(_MusicAnnotationElementArranger_QNAME, String.class,
				MusicAnnotationElement.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code
	 * >} }
	 *
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", name = "Performer", scope = MusicAnnotationElement.class)
	public JAXBElement<String> createMusicAnnotationElementPerformer(String value) {
		return new JAXBElement<String>(_MusicAnnotationElementPerformer_QNAME, String.class,
				MusicAnnotationElement.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code
	 * >} }
	 *
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", name = "SourceName", scope = CopyrightAnnotationType.class)
	public JAXBElement<String> createCopyrightAnnotationTypeSourceName(String value) {
		return new JAXBElement<String>(_CopyrightAnnotationTypeSourceName_QNAME, String.class,
				CopyrightAnnotationType.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code
	 * >} }
	 *
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", name = "CopyrightTitle", scope = CopyrightAnnotationType.class)
	public JAXBElement<String> createCopyrightAnnotationTypeCopyrightTitle(String value) {
		return new JAXBElement<String>(_CopyrightAnnotationTypeCopyrightTitle_QNAME, String.class,
				CopyrightAnnotationType.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code
	 * >}
	 * }
	 * 
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", name = "CopyrightHolder", scope = CopyrightAnnotationType.class)
	public JAXBElement<String> createCopyrightAnnotationTypeCopyrightHolder(String value) {
		return new JAXBElement<String>(_CopyrightAnnotationTypeCopyrightHolder_QNAME, String.class,
				CopyrightAnnotationType.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }
	 * {@code <}{@link DescriptionStrongReferenceVectorType }{@code >} }
	 *
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", name = "Descriptions", scope = CopyrightAnnotationType.class)
	public JAXBElement<DescriptionStrongReferenceVectorType> createCopyrightAnnotationTypeDescriptions(
			DescriptionStrongReferenceVectorType value) {
		return new JAXBElement<DescriptionStrongReferenceVectorType>(
				_DescriptiveMarkerAnnotationElementDescriptions_QNAME, DescriptionStrongReferenceVectorType.class,
				CopyrightAnnotationType.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code
	 * >} }
	 *
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", name = "Notes", scope = ComplianceAnnotationElement.class)
	public JAXBElement<String> createComplianceAnnotationElementNotes(String value) {
		return new JAXBElement<String>(_ComplianceAnnotationElementNotes_QNAME, String.class,
				ComplianceAnnotationElement.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }
	 * {@code <}{@link ComplianceStrongReferenceVector }{@code >} }
	 *
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", name = "Compliances", scope = ComplianceAnnotationElement.class)
	public JAXBElement<ComplianceStrongReferenceVector> createComplianceAnnotationElementCompliances(
			ComplianceStrongReferenceVector value) {
		// The declared type and the value class must agree with ComplianceStrongReferenceVector,
		// or JAXB rejects the element when it binds it.
		return new JAXBElement<ComplianceStrongReferenceVector>(_ComplianceAnnotationElementCompliances_QNAME,
				ComplianceStrongReferenceVector.class, ComplianceAnnotationElement.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code
	 * >} }
	 *
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", name = "Description", scope = LocationAnnotationElement.class)
	public JAXBElement<String> createLocationAnnotationElementDescription(String value) {
		// This reuses the shared Description name a fourth time, scoped to
		// LocationAnnotationElement. Renaming the Freetext constant's local part would change all
		// four elements at once.
		return new JAXBElement<String>(_FreetextAnnotationElementDescription_QNAME, String.class,
				LocationAnnotationElement.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link LocationType
	 * }{@code >} }
	 *
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", name = "LocationType", scope = LocationAnnotationElement.class)
	public JAXBElement<LocationType> createLocationAnnotationElementLocationType(LocationType value) {
		return new JAXBElement<LocationType>(_LocationAnnotationElementLocationType_QNAME, LocationType.class,
				LocationAnnotationElement.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code
	 * >} }
	 *
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", name = "LocationIdentifier", scope = LocationAnnotationElement.class)
	public JAXBElement<String> createLocationAnnotationElementLocationIdentifier(String value) {
		return new JAXBElement<String>(_LocationAnnotationElementLocationIdentifier_QNAME, String.class,
				LocationAnnotationElement.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link LocationIdentifierType }{@code >} }
	 *
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", name = "LocationIdentifierScheme", scope = LocationAnnotationElement.class)
	public JAXBElement<LocationIdentifierType> createLocationAnnotationElementLocationIdentifierScheme(
			LocationIdentifierType value) {
		// The local name is LocationIdentifierScheme, but the Java value type is
		// LocationIdentifierType. Keep the class argument consistent with the generic type.
		return new JAXBElement<LocationIdentifierType>(_LocationAnnotationElementLocationIdentifierScheme_QNAME,
				LocationIdentifierType.class, LocationAnnotationElement.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code
	 * >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", name = "ScriptWriter", scope = ScriptAnnotationElement.class)
	public JAXBElement<String> createScriptAnnotationElementScriptWriter(String value) {
		return new JAXBElement<String>(_ScriptAnnotationElementScriptWriter_QNAME, String.class,
				ScriptAnnotationElement.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code
	 * >} }
	 *
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", name = "TranslatorName", scope = SourceLiteraryMaterialAnnotationElement.class)
	public JAXBElement<String> createSourceLiteraryMaterialAnnotationElementTranslatorName(String value) {
		return new JAXBElement<String>(_SourceLiteraryMaterialAnnotationElementTranslatorName_QNAME, String.class,
				SourceLiteraryMaterialAnnotationElement.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code
	 * >}
	 * }
	 * 
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", name = "PublisherName", scope = SourceLiteraryMaterialAnnotationElement.class)
	public JAXBElement<String> createSourceLiteraryMaterialAnnotationElementPublisherName(String value) {
		return new JAXBElement<String>(_SourceLiteraryMaterialAnnotationElementPublisherName_QNAME, String.class,
				SourceLiteraryMaterialAnnotationElement.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code
	 * >}
	 * }
	 * 
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", name = "AuthorName", scope = SourceLiteraryMaterialAnnotationElement.class)
	public JAXBElement<String> createSourceLiteraryMaterialAnnotationElementAuthorName(String value) {
		return new JAXBElement<String>(_SourceLiteraryMaterialAnnotationElementAuthorName_QNAME, String.class,
				SourceLiteraryMaterialAnnotationElement.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code
	 * >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", name = "ISBN", scope = SourceLiteraryMaterialAnnotationElement.class)
	public JAXBElement<String> createSourceLiteraryMaterialAnnotationElementISBN(String value) {
		return new JAXBElement<String>(_SourceLiteraryMaterialAnnotationElementISBN_QNAME, String.class,
				SourceLiteraryMaterialAnnotationElement.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement } {@code < }{@link XMLGregorianCalendar }{@code >} }
	 * 
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", name = "PublicationDate", scope = SourceLiteraryMaterialAnnotationElement.class)
	public JAXBElement<XMLGregorianCalendar> createSourceLiteraryMaterialAnnotationElementPublicationDate(
			XMLGregorianCalendar value) {
		// This is the same calendar wrapping as CaptureDate and OriginalTXDate, scoped to the
		// literary-material element.
		return new JAXBElement<XMLGregorianCalendar>(_SourceLiteraryMaterialAnnotationElementPublicationDate_QNAME,
				XMLGregorianCalendar.class, SourceLiteraryMaterialAnnotationElement.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code
	 * >}
	 * }
	 * 
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", name = "ArtistName", scope = StillArtisticWorkAnnotationType.class)
	public JAXBElement<String> createStillArtisticWorkAnnotationTypeArtistName(String value) {
		return new JAXBElement<String>(_StillArtisticWorkAnnotationTypeArtistName_QNAME, String.class,
				StillArtisticWorkAnnotationType.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code
	 * >}
	 * }
	 * 
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", name = "AcknowledgementText", scope = StillArtisticWorkAnnotationType.class)
	public JAXBElement<String> createStillArtisticWorkAnnotationTypeAcknowledgementText(String value) {
		return new JAXBElement<String>(_StillArtisticWorkAnnotationTypeAcknowledgementText_QNAME, String.class,
				StillArtisticWorkAnnotationType.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >} }
	 * 
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", name = "OriginalTXDate", scope = ArchiveAnnotationElement.class)
	public JAXBElement<XMLGregorianCalendar> createArchiveAnnotationElementOriginalTXDate(XMLGregorianCalendar value) {
		return new JAXBElement<XMLGregorianCalendar>(_ArchiveAnnotationElementOriginalTXDate_QNAME,
				XMLGregorianCalendar.class, ArchiveAnnotationElement.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code
	 * >}
	 * }
	 * 
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", name = "OriginalProgrammeTitle", scope = ArchiveAnnotationElement.class)
	public JAXBElement<String> createArchiveAnnotationElementOriginalProgrammeTitle(String value) {
		return new JAXBElement<String>(_ArchiveAnnotationElementOriginalProgrammeTitle_QNAME, String.class,
				ArchiveAnnotationElement.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code
	 * >}
	 * }
	 * 
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", name = "OriginalProgrammeNumber", scope = ArchiveAnnotationElement.class)
	public JAXBElement<String> createArchiveAnnotationElementOriginalProgrammeNumber(String value) {
		return new JAXBElement<String>(_ArchiveAnnotationElementOriginalProgrammeNumber_QNAME, String.class,
				ArchiveAnnotationElement.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code
	 * >}
	 * }
	 * 
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", name = "ComplianceType", scope = ComplianceElement.class)
	public JAXBElement<String> createComplianceElementComplianceType(String value) {
		// This method and the ComplianceDescription method below are the only declarations scoped
		// to ComplianceElement.
		return new JAXBElement<String>(_ComplianceElementComplianceType_QNAME, String.class, ComplianceElement.class,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code
	 * >}
	 * }
	 * 
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricAnnotation/2010-11", name = "ComplianceDescription", scope = ComplianceElement.class)
	public JAXBElement<String> createComplianceElementComplianceDescription(String value) {
		return new JAXBElement<String>(_ComplianceElementComplianceDescription_QNAME, String.class,
				ComplianceElement.class, value);
	}

}
