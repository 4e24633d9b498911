package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Holds the qualified-name constants for the AAF schema elements, and factory
 * methods that create the schema's element, reference and descriptor types,
 * plus JAXB element wrappers for named AAF elements.
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _StringElementType_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "StringElementType");
    private final static QName _UInt32_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "UInt32");
    private final static QName _SampledYOffset_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "SampledYOffset");
    private final static QName _OperationDefinitionWeakReference_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "OperationDefinitionWeakReference");
    private final static QName _IsUniqueIdentifier_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "IsUniqueIdentifier");
    private final static QName _DescriptiveClipDescribedTrackIDs_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "DescriptiveClipDescribedTrackIDs");
    private final static QName _ToolkitVersion_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ToolkitVersion");
    private final static QName _IsConcrete_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "IsConcrete");
    private final static QName _EssenceStream_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "EssenceStream");
    private final static QName _PulldownDirection_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PulldownDirection");
    private final static QName _ChunkID_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ChunkID");
    private final static QName _CodingEquations_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "CodingEquations");
    private final static QName _IsSigned_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "IsSigned");
    private final static QName _SampleIndex_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "SampleIndex");
    private final static QName _EssenceContainers_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "EssenceContainers");
    private final static QName _TrackName_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "TrackName");
    private final static QName _VideoSignal_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "VideoSignal");


    /**
     * Create an instance of {@link AAFElement.Extensions .Extensions }
     * 
     */
    public AAFElement.Extensions createAAFElementExtensions() {
        // Nested types are built through their enclosing class, and the method name joins the
        // class path without dots. Each call returns a new instance, and nothing is cached or
        // shared between calls. The other no-argument factories in this class work the same way.
        return new AAFElement.Extensions();
    }

    /**
     * Create an instance of {@link StaticTrackElement }
     * 
     */
    public StaticTrackElement createStaticTrackElement() {
        return new StaticTrackElement();
    }

    /**
     * Create an instance of {@link PackageTracksElement }
     * 
     */
    public PackageTracksElement createPackageTracksElement() {
        return new PackageTracksElement();
    }

    /**
     * Create an instance of {@link EssenceDescriptionElement }
     * 
     */
    public EssenceDescriptionElement createEssenceDescriptionElement() {
        return new EssenceDescriptionElement();
    }

    /**
     * Create an instance of {@link SourcePackageElement }
     * 
     */
    public SourcePackageElement createSourcePackageElement() {
        return new SourcePackageElement();
    }

    /**
     * Create an instance of {@link MaterialPackageElement }
     * 
     */
    public MaterialPackageElement createMaterialPackageElement() {
        return new MaterialPackageElement();
    }

    /**
     * Create an instance of {@link TapeDescriptorElement }
     * 
     */
    public TapeDescriptorElement createTapeDescriptorElement() {
        return new TapeDescriptorElement();
    }

    /**
     * Create an instance of {@link RecordingDescriptorElement }
     * 
     */
    public RecordingDescriptorElement createRecordingDescriptorElement() {
        return new RecordingDescriptorElement();
    }

    /**
     * Create an instance of {@link TransitionElement }
     * 
     */
    public TransitionElement createTransitionElement() {
        return new TransitionElement();
    }

    /**
     * Create an instance of {@link FilmDescriptorElement }
     * 
     */
    public FilmDescriptorElement createFilmDescriptorElement() {
        return new FilmDescriptorElement();
    }

    /**
     * Create an instance of {@link PackagesElement }
     * 
     */
    public PackagesElement createPackagesElement() {
        return new PackagesElement();
    }

    /**
     * Create an instance of {@link TypeDefinitionStreamElement }
     * 
     */
    public TypeDefinitionStreamElement createTypeDefinitionStreamElement() {
        return new TypeDefinitionStreamElement();
    }

    /**
     * Create an instance of {@link ImportDescriptorElement }
     * 
     */
    public ImportDescriptorElement createImportDescriptorElement() {
        return new ImportDescriptorElement();
    }

    /**
     * Create an instance of {@link RGBAComponentElement }
     * 
     */
    public RGBAComponentElement createRGBAComponentElement() {
        return new RGBAComponentElement();
    }

    /**
     * Create an instance of {@link PulldownElement }
     * 
     */
    public PulldownElement createPulldownElement() {
        return new PulldownElement();
    }

    /**
     * Create an instance of {@link ScopeReferenceElement }
     * 
     */
    public ScopeReferenceElement createScopeReferenceElement() {
        return new ScopeReferenceElement();
    }

    /**
     * Create an instance of {@link KLVDataValueElement }
     * 
     */
    public KLVDataValueElement createKLVDataValueElement() {
        return new KLVDataValueElement();
    }

    /**
     * Create an instance of {@link SelectorElement }
     * 
     */
    public SelectorElement createSelectorElement() {
        return new SelectorElement();
    }

    /**
     * Create an instance of {@link TimecodeStream12MElement }
     * 
     */
    public TimecodeStream12MElement createTimecodeStream12MElement() {
        return new TimecodeStream12MElement();
    }

    /**
     * Create an instance of {@link MemberTypesElement }
     * 
     */
    public MemberTypesElement createMemberTypesElement() {
        return new MemberTypesElement();
    }

    /**
     * Create an instance of {@link ContentStorageElement }
     * 
     */
    public ContentStorageElement createContentStorageElement() {
        return new ContentStorageElement();
    }

    /**
     * Create an instance of {@link EventTrackElement }
     * 
     */
    public EventTrackElement createEventTrackElement() {
        return new EventTrackElement();
    }

    /**
     * Create an instance of {@link TypeDefinitionRecordElement }
     * 
     */
    public TypeDefinitionRecordElement createTypeDefinitionRecordElement() {
        return new TypeDefinitionRecordElement();
    }

    /**
     * Create an instance of {@link IdentificationListElement }
     * 
     */
    public IdentificationListElement createIdentificationListElement() {
        return new IdentificationListElement();
    }

    /**
     * Create an instance of {@link TypeDefinitionCharacterElement }
     * 
     */
    public TypeDefinitionCharacterElement createTypeDefinitionCharacterElement() {
        return new TypeDefinitionCharacterElement();
    }

    /**
     * Create an instance of {@link ControlPointElement }
     * 
     */
    public ControlPointElement createControlPointElement() {
        return new ControlPointElement();
    }

    /**
     * Create an instance of {@link PointListElement }
     * 
     */
    public PointListElement createPointListElement() {
        return new PointListElement();
    }

    /**
     * Create an instance of {@link VaryingValueElement }
     * 
     */
    public VaryingValueElement createVaryingValueElement() {
        return new VaryingValueElement();
    }

    /**
     * Create an instance of {@link ConstantValueElement }
     * 
     */
    public ConstantValueElement createConstantValueElement() {
        return new ConstantValueElement();
    }

    /**
     * Create an instance of {@link ParametersElement }
     * 
     */
    public ParametersElement createParametersElement() {
        return new ParametersElement();
    }

    /**
     * Create an instance of {@link OperationGroupElement }
     * 
     */
    public OperationGroupElement createOperationGroupElement() {
        return new OperationGroupElement();
    }

    /**
     * Create an instance of {@link DescriptiveFrameworkObjectElement }
     * 
     */
    public DescriptiveFrameworkObjectElement createDescriptiveFrameworkObjectElement() {
        return new DescriptiveFrameworkObjectElement();
    }

    /**
     * Create an instance of {@link TimecodeElement }
     * 
     */
    public TimecodeElement createTimecodeElement() {
        return new TimecodeElement();
    }

    /**
     * Create an instance of {@link TransitionOperationElement }
     * 
     */
    public TransitionOperationElement createTransitionOperationElement() {
        return new TransitionOperationElement();
    }

    /**
     * Create an instance of {@link TypeDefinitionSetElement }
     * 
     */
    public TypeDefinitionSetElement createTypeDefinitionSetElement() {
        return new TypeDefinitionSetElement();
    }

    /**
     * Create an instance of {@link ClassDefinitionsElement }
     * 
     */
    public ClassDefinitionsElement createClassDefinitionsElement() {
        return new ClassDefinitionsElement();
    }

    /**
     * Create an instance of {@link ClassDefinitionElement }
     * 
     */
    public ClassDefinitionElement createClassDefinitionElement() {
        return new ClassDefinitionElement();
    }

    /**
     * Create an instance of {@link PropertiesElement }
     * 
     */
    public PropertiesElement createPropertiesElement() {
        return new PropertiesElement();
    }

    /**
     * Create an instance of {@link PropertyDefinitionElement }
     * 
     */
    public PropertyDefinitionElement createPropertyDefinitionElement() {
        return new PropertyDefinitionElement();
    }

    /**
     * Create an instance of {@link KLVDataElement }
     * 
     */
    public KLVDataElement createKLVDataElement() {
        return new KLVDataElement();
    }

    /**
     * Create an instance of {@link TypeDefinitionsElement }
     * 
     */
    public TypeDefinitionsElement createTypeDefinitionsElement() {
        return new TypeDefinitionsElement();
    }

    /**
     * Create an instance of {@link TypeDefinitionWeakObjectReferenceElement }
     * 
     */
    public TypeDefinitionWeakObjectReferenceElement createTypeDefinitionWeakObjectReferenceElement() {
        return new TypeDefinitionWeakObjectReferenceElement();
    }

    /**
     * Create an instance of {@link TypeDefinitionOpaqueElement }
     * 
     */
    public TypeDefinitionOpaqueElement createTypeDefinitionOpaqueElement() {
        return new TypeDefinitionOpaqueElement();
    }

    /**
     * Create an instance of {@link MetaDictionaryElement }
     * 
     */
    public MetaDictionaryElement createMetaDictionaryElement() {
        return new MetaDictionaryElement();
    }

    /**
     * Create an instance of {@link InterpolationDefinitionStrongReference }
     * 
     */
    public InterpolationDefinitionStrongReference createInterpolationDefinitionStrongReference() {
        // From here the factories build reference, set and array types rather than top-level
        // elements. As above, each call returns a fresh instance and takes no input, so there is
        // nothing to check for null or range.
        return new InterpolationDefinitionStrongReference();
    }

    /**
     * Create an instance of {@link PropertyDefinitionWeakReferenceSet }
     * 
     */
    public PropertyDefinitionWeakReferenceSet createPropertyDefinitionWeakReferenceSet() {
        return new PropertyDefinitionWeakReferenceSet();
    }

    /**
     * Create an instance of {@link PositionArray }
     * 
     */
    public PositionArray createPositionArray() {
        return new PositionArray();
    }

    /**
     * Create an instance of {@link PackageStrongReference }
     * 
     */
    public PackageStrongReference createPackageStrongReference() {
        return new PackageStrongReference();
    }

    /**
     * Create an instance of {@link TypeDefinitionStrongReference }
     * 
     */
    public TypeDefinitionStrongReference createTypeDefinitionStrongReference() {
        return new TypeDefinitionStrongReference();
    }

    /**
     * Create an instance of {@link TypeDefinitionFixedArrayElement }
     * 
     */
    public TypeDefinitionFixedArrayElement createTypeDefinitionFixedArrayElement() {
        return new TypeDefinitionFixedArrayElement();
    }

    /**
     * Create an instance of {@link DataDefinitionStrongReference }
     * 
     */
    public DataDefinitionStrongReference createDataDefinitionStrongReference() {
        return new DataDefinitionStrongReference();
    }

    /**
     * Create an instance of {@link FileDescriptorStrongReference }
     * 
     */
    public FileDescriptorStrongReference createFileDescriptorStrongReference() {
        return new FileDescriptorStrongReference();
    }

    /**
     * Create an instance of {@link TypeDefinitionStringElement }
     * 
     */
    public TypeDefinitionStringElement createTypeDefinitionStringElement() {
        return new TypeDefinitionStringElement();
    }

    /**
     * Create an instance of {@link TypeDefinitionIndirectElement }
     * 
     */
    public TypeDefinitionIndirectElement createTypeDefinitionIndirectElement() {
        return new TypeDefinitionIndirectElement();
    }

    /**
     * Create an instance of {@link TrackStrongReference }
     * 
     */
    public TrackStrongReference createTrackStrongReference() {
        return new TrackStrongReference();
    }

    /**
     * Create an instance of {@link PluginDefinitionWeakReferenceSet }
     * 
     */
    public PluginDefinitionWeakReferenceSet createPluginDefinitionWeakReferenceSet() {
        return new PluginDefinitionWeakReferenceSet();
    }

    /**
     * Create an instance of {@link ContainerDefinitionStrongReference }
     * 
     */
    public ContainerDefinitionStrongReference createContainerDefinitionStrongReference() {
        return new ContainerDefinitionStrongReference();
    }

    /**
     * Create an instance of {@link ParameterStrongReference }
     * 
     */
    public ParameterStrongReference createParameterStrongReference() {
        return new ParameterStrongReference();
    }

    /**
     * Create an instance of {@link SubDescriptorStrongReference }
     * 
     */
    public SubDescriptorStrongReference createSubDescriptorStrongReference() {
        return new SubDescriptorStrongReference();
    }

    /**
     * Create an instance of {@link TaggedValueStrongReference }
     * 
     */
    public TaggedValueStrongReference createTaggedValueStrongReference() {
        return new TaggedValueStrongReference();
    }

    /**
     * Create an instance of {@link PluginDefinitionStrongReference }
     * 
     */
    public PluginDefinitionStrongReference createPluginDefinitionStrongReference() {
        return new PluginDefinitionStrongReference();
    }

    /**
     * Create an instance of {@link LocatorStrongReference }
     * 
     */
    public LocatorStrongReference createLocatorStrongReference() {
        return new LocatorStrongReference();
    }

    /**
     * Create an instance of {@link KLVDataDefinitionStrongReference }
     * 
     */
    public KLVDataDefinitionStrongReference createKLVDataDefinitionStrongReference() {
        return new KLVDataDefinitionStrongReference();
    }

    /**
     * Create an instance of {@link ComponentStrongReference }
     * 
     */
    public ComponentStrongReference createComponentStrongReference() {
        return new ComponentStrongReference();
    }

    /**
     * Create an instance of {@link MMetaDefRefArray }
     * 
     */
    public MMetaDefRefArray createMMetaDefRefArray() {
        return new MMetaDefRefArray();
    }

    /**
     * Create an instance of {@link DescriptiveObjectStrongReferenceSet }
     * 
     */
    public DescriptiveObjectStrongReferenceSet createDescriptiveObjectStrongReferenceSet() {
        return new DescriptiveObjectStrongReferenceSet();
    }

    /**
     * Create an instance of {@link RIFFChunkStrongReference }
     * 
     */
    public RIFFChunkStrongReference createRIFFChunkStrongReference() {
        return new RIFFChunkStrongReference();
    }

    /**
     * Create an instance of {@link IdentificationStrongReference }
     * 
     */
    public IdentificationStrongReference createIdentificationStrongReference() {
        return new IdentificationStrongReference();
    }

    /**
     * Create an instance of {@link OperationDefinitionStrongReference }
     * 
     */
    public OperationDefinitionStrongReference createOperationDefinitionStrongReference() {
        return new OperationDefinitionStrongReference();
    }

    /**
     * Create an instance of {@link ClassDefinitionStrongReference }
     * 
     */
    public ClassDefinitionStrongReference createClassDefinitionStrongReference() {
        return new ClassDefinitionStrongReference();
    }

    /**
     * Create an instance of {@link CodecDefinitionStrongReference }
     * 
     */
    public CodecDefinitionStrongReference createCodecDefinitionStrongReference() {
        return new CodecDefinitionStrongReference();
    }

    /**
     * Create an instance of {@link DataDefinitionWeakReferenceSet }
     * 
     */
    public DataDefinitionWeakReferenceSet createDataDefinitionWeakReferenceSet() {
        return new DataDefinitionWeakReferenceSet();
    }

    /**
     * Create an instance of {@link ControlPointStrongReference }
     * 
     */
    public ControlPointStrongReference createControlPointStrongReference() {
        return new ControlPointStrongReference();
    }

    /**
     * Create an instance of {@link TaggedValueDefinitionStrongReference }
     * 
     */
    public TaggedValueDefinitionStrongReference createTaggedValueDefinitionStrongReference() {
        return new TaggedValueDefinitionStrongReference();
    }

    /**
     * Create an instance of {@link KLVDataStrongReference }
     * 
     */
    public KLVDataStrongReference createKLVDataStrongReference() {
        return new KLVDataStrongReference();
    }

    /**
     * Create an instance of {@link DescriptiveObjectStrongReferenceVector }
     * 
     */
    public DescriptiveObjectStrongReferenceVector createDescriptiveObjectStrongReferenceVector() {
        return new DescriptiveObjectStrongReferenceVector();
    }

    /**
     * Create an instance of {@link SourceClipStrongReference }
     * 
     */
    public SourceClipStrongReference createSourceClipStrongReference() {
        return new SourceClipStrongReference();
    }

    /**
     * Create an instance of {@link PropertyDefinitionStrongReference }
     * 
     */
    public PropertyDefinitionStrongReference createPropertyDefinitionStrongReference() {
        return new PropertyDefinitionStrongReference();
    }

    /**
     * Create an instance of {@link EssenceDataStrongReference }
     * 
     */
    public EssenceDataStrongReference createEssenceDataStrongReference() {
        return new EssenceDataStrongReference();
    }

    /**
     * Create an instance of {@link ParameterDefinitionStrongReference }
     * 
     */
    public ParameterDefinitionStrongReference createParameterDefinitionStrongReference() {
        return new ParameterDefinitionStrongReference();
    }

    /**
     * Create an instance of {@link UInt8Array8 }
     * 
     */
    public UInt8Array8 createUInt8Array8() {
        return new UInt8Array8();
    }

    /**
     * Create an instance of {@link UInt8Array12 }
     * 
     */
    public UInt8Array12 createUInt8Array12() {
        return new UInt8Array12();
    }

    /**
     * Create an instance of {@link DescriptiveObjectStrongReference }
     * 
     */
    public DescriptiveObjectStrongReference createDescriptiveObjectStrongReference() {
        return new DescriptiveObjectStrongReference();
    }

    /**
     * Create an instance of {@link MBaselineType.Definitions.ClassDefinition }
     * 
     */
    public MBaselineType.Definitions.ClassDefinition createMBaselineTypeDefinitionsClassDefinition() {
        // These methods spell out the full path MBaselineType.Definitions in their names. Without
        // it, two no-argument methods could end up with the same name, which Java rejects. This
        // instance is a separate type from ClassDefinitionElement, created by
        // createClassDefinitionElement above, and the two cannot be swapped for each other.
        return new MBaselineType.Definitions.ClassDefinition();
    }

    /**
     * Create an instance of {@link MBaselineType.Definitions.PropertyDefinition }
     * 
     */
    public MBaselineType.Definitions.PropertyDefinition createMBaselineTypeDefinitionsPropertyDefinition() {
        return new MBaselineType.Definitions.PropertyDefinition();
    }

    /**
     * Create an instance of {@link MBaselineType.Definitions.TypeDefinitionCharacter }
     * 
     */
    public MBaselineType.Definitions.TypeDefinitionCharacter createMBaselineTypeDefinitionsTypeDefinitionCharacter() {
        return new MBaselineType.Definitions.TypeDefinitionCharacter();
    }

    /**
     * Create an instance of {@link MBaselineType.Definitions.TypeDefinitionExtendibleEnumeration }
     * 
     */
    public MBaselineType.Definitions.TypeDefinitionExtendibleEnumeration createMBaselineTypeDefinitionsTypeDefinitionExtendibleEnumeration() {
        return new MBaselineType.Definitions.TypeDefinitionExtendibleEnumeration();
    }

    /**
     * Create an instance of {@link MBaselineType.Definitions.ExtendibleEnumerationElement }
     * 
     */
    public MBaselineType.Definitions.ExtendibleEnumerationElement createMBaselineTypeDefinitionsExtendibleEnumerationElement() {
        return new MBaselineType.Definitions.ExtendibleEnumerationElement();
    }

    /**
     * Create an instance of {@link MBaselineType.Definitions.TypeDefinitionFixedArray }
     * 
     */
    public MBaselineType.Definitions.TypeDefinitionFixedArray createMBaselineTypeDefinitionsTypeDefinitionFixedArray() {
        return new MBaselineType.Definitions.TypeDefinitionFixedArray();
    }

    /**
     * Create an instance of {@link MBaselineType.Definitions.TypeDefinitionIndirect }
     * 
     */
    public MBaselineType.Definitions.TypeDefinitionIndirect createMBaselineTypeDefinitionsTypeDefinitionIndirect() {
        return new MBaselineType.Definitions.TypeDefinitionIndirect();
    }

    /**
     * Create an instance of {@link MBaselineType.Definitions.TypeDefinitionInteger }
     * 
     */
    public MBaselineType.Definitions.TypeDefinitionInteger createMBaselineTypeDefinitionsTypeDefinitionInteger() {
        return new MBaselineType.Definitions.TypeDefinitionInteger();
    }

    /**
     * Create an instance of {@link MBaselineType.Definitions.TypeDefinitionOpaque }
     * 
     */
    public MBaselineType.Definitions.TypeDefinitionOpaque createMBaselineTypeDefinitionsTypeDefinitionOpaque() {
        return new MBaselineType.Definitions.TypeDefinitionOpaque();
    }

    /**
     * Create an instance of {@link MBaselineType.Definitions.TypeDefinitionRename }
     * 
     */
    public MBaselineType.Definitions.TypeDefinitionRename createMBaselineTypeDefinitionsTypeDefinitionRename() {
        return new MBaselineType.Definitions.TypeDefinitionRename();
    }

    /**
     * Create an instance of {@link MBaselineType.Definitions.TypeDefinitionSet }
     * 
     */
    public MBaselineType.Definitions.TypeDefinitionSet createMBaselineTypeDefinitionsTypeDefinitionSet() {
        return new MBaselineType.Definitions.TypeDefinitionSet();
    }

    /**
     * Create an instance of {@link MBaselineType.Definitions.TypeDefinitionStream }
     * 
     */
    public MBaselineType.Definitions.TypeDefinitionStream createMBaselineTypeDefinitionsTypeDefinitionStream() {
        return new MBaselineType.Definitions.TypeDefinitionStream();
    }

    /**
     * Create an instance of {@link MBaselineType.Definitions.TypeDefinitionString }
     * 
     */
    public MBaselineType.Definitions.TypeDefinitionString createMBaselineTypeDefinitionsTypeDefinitionString() {
        return new MBaselineType.Definitions.TypeDefinitionString();
    }

    /**
     * Create an instance of {@link MBaselineType.Definitions.TypeDefinitionStrongObjectReference }
     * 
     */
    public MBaselineType.Definitions.TypeDefinitionStrongObjectReference createMBaselineTypeDefinitionsTypeDefinitionStrongObjectReference() {
        return new MBaselineType.Definitions.TypeDefinitionStrongObjectReference();
    }

    /**
     * Create an instance of {@link MBaselineType.Definitions.TypeDefinitionVariableArray }
     * 
     */
    public MBaselineType.Definitions.TypeDefinitionVariableArray createMBaselineTypeDefinitionsTypeDefinitionVariableArray() {
        return new MBaselineType.Definitions.TypeDefinitionVariableArray();
    }

    /**
     * Create an instance of {@link MBaselineType.Definitions.TypeDefinitionWeakObjectReference }
     * 
     */
    public MBaselineType.Definitions.TypeDefinitionWeakObjectReference createMBaselineTypeDefinitionsTypeDefinitionWeakObjectReference() {
        return new MBaselineType.Definitions.TypeDefinitionWeakObjectReference();
    }

    /**
     * Create an instance of {@link MBaselineType.Definitions.TypeDefinitionRecord.Members }
     * 
     */
    public MBaselineType.Definitions.TypeDefinitionRecord.Members createMBaselineTypeDefinitionsTypeDefinitionRecordMembers() {
        // This builds only the Members holder nested inside TypeDefinitionRecord, not the
        // enclosing TypeDefinitionRecord, which has no factory in this class.
        return new MBaselineType.Definitions.TypeDefinitionRecord.Members();
    }

    /**
     * Create an instance of {@link MBaselineType.Definitions.TypeDefinitionEnumeration.Elements }
     * 
     */
    public MBaselineType.Definitions.TypeDefinitionEnumeration.Elements createMBaselineTypeDefinitionsTypeDefinitionEnumerationElements() {
        // As with Members above, only the Elements holder is built here; TypeDefinitionEnumeration
        // itself has no factory in this class.
        return new MBaselineType.Definitions.TypeDefinitionEnumeration.Elements();
    }

    /**
     * Create an instance of {@link PrefaceElement }
     * 
     */
    public PrefaceElement createPrefaceElement() {
        return new PrefaceElement();
    }

    /**
     * Create an instance of {@link ContentStorageObjectElement }
     * 
     */
    public ContentStorageObjectElement createContentStorageObjectElement() {
        return new ContentStorageObjectElement();
    }

    /**
     * Create an instance of {@link CompositionPackageElement }
     * 
     */
    public CompositionPackageElement createCompositionPackageElement() {
        return new CompositionPackageElement();
    }

    /**
     * Create an instance of {@link AuxiliaryDescriptorElement }
     * 
     */
    public AuxiliaryDescriptorElement createAuxiliaryDescriptorElement() {
        return new AuxiliaryDescriptorElement();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "StringElementType")
    public JAXBElement<String> createStringElementType(String value) {
        // The QName passed here must stay equal to the namespace and name in the @XmlElementDecl
        // just above. JAXB uses the annotation to route an element it reads to this method, but
        // the name written when marshalling comes from the QName inside the returned wrapper. If
        // the two drift apart, an element is written under one name and read back under another.
        // The null scope argument makes JAXBElement record its global scope, which matches this
        // declaration having no scope attribute. A null value is accepted and gives a wrapper
        // whose isNil() is true. Every JAXBElement factory below follows this same pattern.
        return new JAXBElement<String>(_StringElementType_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "UInt32")
    public JAXBElement<String> createUInt32(String value) {
        // UInt32 is carried as a String, so the text goes into the element exactly as given.
        // Nothing in this method parses it or checks that it lies in 0 to 4294967295.
        // SampledYOffset and ChunkID below also take String and are treated the same way.
        return new JAXBElement<String>(_UInt32_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "SampledYOffset")
    public JAXBElement<String> createSampledYOffset(String value) {
        return new JAXBElement<String>(_SampledYOffset_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "OperationDefinitionWeakReference")
    public JAXBElement<String> createOperationDefinitionWeakReference(String value) {
        return new JAXBElement<String>(_OperationDefinitionWeakReference_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "IsUniqueIdentifier")
    public JAXBElement<Boolean> createIsUniqueIdentifier(Boolean value) {
        // Boolean is boxed, so three states can reach the document: TRUE, FALSE, and null. Null
        // yields a nil element rather than false. IsConcrete and IsSigned below behave the same
        // way.
        return new JAXBElement<Boolean>(_IsUniqueIdentifier_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UInt32Set }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "DescriptiveClipDescribedTrackIDs")
    public JAXBElement<UInt32Set> createDescriptiveClipDescribedTrackIDs(UInt32Set value) {
        // DescriptiveClipDescribedTrackIDs wraps a UInt32Set. A null set gives a nil element
        // rather than an empty set, so those two cases produce different output.
        return new JAXBElement<UInt32Set>(_DescriptiveClipDescribedTrackIDs_QNAME, UInt32Set.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ProductVersionType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ToolkitVersion")
    public JAXBElement<ProductVersionType> createToolkitVersion(ProductVersionType value) {
        // ToolkitVersion wraps a ProductVersionType value. A null value gives a nil element, the
        // same as for every other wrapper in this class.
        return new JAXBElement<ProductVersionType>(_ToolkitVersion_QNAME, ProductVersionType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "IsConcrete")
    public JAXBElement<Boolean> createIsConcrete(Boolean value) {
        return new JAXBElement<Boolean>(_IsConcrete_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Stream }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "EssenceStream")
    public JAXBElement<Stream> createEssenceStream(Stream value) {
        // EssenceStream and SampleIndex both wrap Stream, so the value's type does not decide
        // which element it becomes. Only the factory chosen, and so the QName, sets the element
        // name written. A Stream sent through the other of the two is written under that other
        // name with no error.
        return new JAXBElement<Stream>(_EssenceStream_QNAME, Stream.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PulldownDirectionType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PulldownDirection")
    public JAXBElement<PulldownDirectionType> createPulldownDirection(PulldownDirectionType value) {
        // The class argument is the declared type, which getDeclaredType() reports regardless of
        // the value's runtime class. If the value is a subclass of PulldownDirectionType, JAXB
        // marks it with xsi:type when marshalling.
        return new JAXBElement<PulldownDirectionType>(_PulldownDirection_QNAME, PulldownDirectionType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ChunkID")
    public JAXBElement<String> createChunkID(String value) {
        return new JAXBElement<String>(_ChunkID_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CodingEquationsType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "CodingEquations")
    public JAXBElement<CodingEquationsType> createCodingEquations(CodingEquationsType value) {
        return new JAXBElement<CodingEquationsType>(_CodingEquations_QNAME, CodingEquationsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "IsSigned")
    public JAXBElement<Boolean> createIsSigned(Boolean value) {
        return new JAXBElement<Boolean>(_IsSigned_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Stream }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "SampleIndex")
    public JAXBElement<Stream> createSampleIndex(Stream value) {
        // SampleIndex shares the Stream type with EssenceStream, so choosing this method is what
        // makes the output a SampleIndex element.
        return new JAXBElement<Stream>(_SampleIndex_QNAME, Stream.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AUIDSet }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "EssenceContainers")
    public JAXBElement<AUIDSet> createEssenceContainers(AUIDSet value) {
        // EssenceContainers wraps an AUIDSet. As with the other set-valued element above, null
        // gives a nil element, which is distinct from an empty set.
        return new JAXBElement<AUIDSet>(_EssenceContainers_QNAME, AUIDSet.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TrackName")
    public JAXBElement<UTF16String> createTrackName(UTF16String value) {
        // TrackName wraps UTF16String, not String, so a plain String cannot be passed here, unlike
        // StringElementType and the other String-valued elements above.
        return new JAXBElement<UTF16String>(_TrackName_QNAME, UTF16String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link VideoSignalType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "VideoSignal")
    public JAXBElement<VideoSignalType> createVideoSignal(VideoSignalType value) {
        // VideoSignal wraps VideoSignalType. The element name comes from the QName, and the
        // declared type from the class argument, exactly as for the other wrappers.
        return new JAXBElement<VideoSignalType>(_VideoSignal_QNAME, VideoSignalType.class, null, value);
    }

}
