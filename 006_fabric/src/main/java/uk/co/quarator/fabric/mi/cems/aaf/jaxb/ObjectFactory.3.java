package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/*
 * Holds the QName constants for the AAF namespace and the factory methods that create the
 * JAXB element and type objects.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Every constant uses the same namespace string, written out in full each time. A QName
     * matches only when both the namespace URI and the local part are equal; the prefix takes no
     * part in equality. If the namespace changes, it must change in every constant, or the altered
     * ones will stop matching elements that the others still match.
     */
    private final static QName _LeadingLines_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "LeadingLines");
    private final static QName _SampleRate_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "SampleRate");
    private final static QName _StoredF2Offset_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "StoredF2Offset");
    private final static QName _ParameterDisplayUnits_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ParameterDisplayUnits");
    private final static QName _ByteOrder_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ByteOrder");
    private final static QName _SourcePackageID_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "SourcePackageID");
    private final static QName _WhiteRefLevel_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "WhiteRefLevel");
    private final static QName _EventTrackEditRate_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "EventTrackEditRate");
    private final static QName _Operation_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Operation");
    private final static QName _Int64_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Int64");
    private final static QName _ChannelCount_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ChannelCount");
    private final static QName _MaxEngineVersion_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "MaxEngineVersion");
    private final static QName _TrackID_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "TrackID");
    private final static QName _DefinitionObjectName_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "DefinitionObjectName");
    private final static QName _SoftwareOnly_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "SoftwareOnly");
    private final static QName _AlphaMinRef_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "AlphaMinRef");
    private final static QName _FilmBatchNumber_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "FilmBatchNumber");
    private final static QName _QltyFileSecurityReport_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "QltyFileSecurityReport");
    private final static QName _Palette_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Palette");
    private final static QName _BypassOverride_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "BypassOverride");
    private final static QName _QltyOperatorComment_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "QltyOperatorComment");
    private final static QName _ComponentUserComments_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ComponentUserComments");
    private final static QName _ImageAspectRatio_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ImageAspectRatio");
    private final static QName _ObjectClass_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ObjectClass");
    private final static QName _FileDescriptorClass_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "FileDescriptorClass");
    /**
     * The local part here is only "Type", even though the Java name spells out a nesting path.
     * Only the string reaches the XML. Renaming the constant leaves the wire format as it is, but
     * editing the string changes which element it names.
     */
    private final static QName _MBaselineTypeDefinitionsPropertyDefinitionType_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Type");
    private final static QName _MBaselineTypeDefinitionsPropertyDefinitionSymbol_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Symbol");
    private final static QName _MBaselineTypeDefinitionsPropertyDefinitionName_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Name");
    private final static QName _MBaselineTypeDefinitionsPropertyDefinitionDescription_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Description");
    private final static QName _MBaselineTypeDefinitionsPropertyDefinitionIdentification_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Identification");
    private final static QName _MBaselineTypeDefinitionsPropertyDefinitionMemberOf_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "MemberOf");
    /**
     * The local part is the bare word "Code". Any element in this namespace with that local name
     * compares equal to this QName, whatever its parent element.
     */
    private final static QName _RGBAComponentElementCode_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Code");
    private final static QName _RGBAComponentElementComponentSize_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ComponentSize");
    private final static QName _ProductVersionTypeMinor_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Minor");
    private final static QName _ProductVersionTypePatchLevel_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PatchLevel");
    private final static QName _ProductVersionTypeBuildType_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "BuildType");
    private final static QName _ProductVersionTypeTertiary_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Tertiary");
    private final static QName _ProductVersionTypeMajor_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Major");
    /**
     * The local part is "MetaDefRef", taken from the element name in the schema rather than from
     * the MMetaDefRefArray prefix in the constant's name.
     */
    private final static QName _MMetaDefRefArrayMetaDefRef_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "MetaDefRef");
    private final static QName _MBaselineTypeSymbolspace_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Symbolspace");
    private final static QName _MBaselineTypeDefinitions_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Definitions");
    private final static QName _MBaselineTypePreferredPrefix_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PreferredPrefix");
    private final static QName _MBaselineTypeDefinitionsExtendibleEnumerationElementElementOf_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ElementOf");
    private final static QName _MBaselineTypeDefinitionsTypeDefinitionRecordMembers_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Members");
    /**
     * The local part here is identical to the tail of the constant's name, unlike the shortened
     * constants above. Either way, only the string is compared.
     */
    private final static QName _MBaselineTypeDefinitionsTypeDefinitionRename_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "TypeDefinitionRename");
    private final static QName _MBaselineTypeDefinitionsClassDefinition_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ClassDefinition");
    private final static QName _MBaselineTypeDefinitionsPropertyDefinition_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PropertyDefinition");
    private final static QName _MBaselineTypeDefinitionsTypeDefinitionSet_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "TypeDefinitionSet");
    private final static QName _MBaselineTypeDefinitionsTypeDefinitionRecord_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "TypeDefinitionRecord");
    private final static QName _MBaselineTypeDefinitionsTypeDefinitionStrongObjectReference_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "TypeDefinitionStrongObjectReference");
    private final static QName _MBaselineTypeDefinitionsTypeDefinitionStream_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "TypeDefinitionStream");
    private final static QName _MBaselineTypeDefinitionsTypeDefinitionEnumeration_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "TypeDefinitionEnumeration");
    private final static QName _MBaselineTypeDefinitionsTypeDefinitionVariableArray_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "TypeDefinitionVariableArray");
    private final static QName _MBaselineTypeDefinitionsTypeDefinitionExtendibleEnumeration_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "TypeDefinitionExtendibleEnumeration");
    private final static QName _MBaselineTypeDefinitionsTypeDefinitionOpaque_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "TypeDefinitionOpaque");
    private final static QName _MBaselineTypeDefinitionsTypeDefinitionWeakObjectReference_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "TypeDefinitionWeakObjectReference");
    private final static QName _MBaselineTypeDefinitionsTypeDefinitionFixedArray_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "TypeDefinitionFixedArray");
    private final static QName _MBaselineTypeDefinitionsTypeDefinitionString_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "TypeDefinitionString");
    private final static QName _MBaselineTypeDefinitionsTypeDefinitionInteger_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "TypeDefinitionInteger");
    private final static QName _MBaselineTypeDefinitionsTypeDefinitionCharacter_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "TypeDefinitionCharacter");
    private final static QName _MBaselineTypeDefinitionsTypeDefinitionIndirect_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "TypeDefinitionIndirect");
    private final static QName _MBaselineTypeDefinitionsExtendibleEnumerationElement_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ExtendibleEnumerationElement");
    /**
     * The local part "Elements" is generic. Equality with this QName is decided by namespace and
     * local name alone.
     */
    private final static QName _MBaselineTypeDefinitionsTypeDefinitionEnumerationElements_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Elements");
    /**
     * The Java name says AAFElement, but the QName carries only "Extensions". The owning type
     * plays no part in the comparison.
     */
    private final static QName _AAFElementExtensions_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Extensions");

    /**
     * Create a new instance of the AAFElement
     * 
     */
    public AAFElement createAAFElement() {
        // Each call returns a new, unpopulated object with no caching, so the caller owns the
        // result and nothing is shared between calls. The factory itself holds no per-instance
        // state, so one instance can serve any number of callers.
        return new AAFElement();
    }

    /**
     * Create a new instance of the MBaselineType
     * 
     */
    public MBaselineType createMBaselineType() {
        // A JAXBContext built from this package, or from this class, binds the classes returned by
        // these create methods. Removing a method can drop its class from such a context unless
        // something else still reaches that class.
        return new MBaselineType();
    }

    /**
     * Create a new instance of the MBaselineType.Definitions
     * 
     */
    public MBaselineType.Definitions createMBaselineTypeDefinitions() {
        // Calling the constructor with no enclosing instance compiles only because Definitions is
        // a static nested class of MBaselineType. Making it an inner (non-static) class would
        // break this line.
        return new MBaselineType.Definitions();
    }

    /**
     * Create a new instance of the MBaselineType.Definitions.TypeDefinitionRecord
     * 
     */
    public MBaselineType.Definitions.TypeDefinitionRecord createMBaselineTypeDefinitionsTypeDefinitionRecord() {
        // This class is nested two levels deep. The line relies on both Definitions and
        // TypeDefinitionRecord being static nested classes, so no outer object is needed or
        // linked.
        return new MBaselineType.Definitions.TypeDefinitionRecord();
    }

    /**
     * Create a new instance of the MBaselineType.Definitions.TypeDefinitionEnumeration
     * 
     */
    public MBaselineType.Definitions.TypeDefinitionEnumeration createMBaselineTypeDefinitionsTypeDefinitionEnumeration() {
        // This is the second nested type reached through MBaselineType.Definitions. The same
        // static-nesting rule applies.
        return new MBaselineType.Definitions.TypeDefinitionEnumeration();
    }

    /**
     * Create a new instance of the UTF16String
     * 
     */
    public UTF16String createUTF16String() {
        return new UTF16String();
    }

    /**
     * Create a new instance of the TypeDefinitionStrongObjectReferenceElement
     * 
     */
    public TypeDefinitionStrongObjectReferenceElement createTypeDefinitionStrongObjectReferenceElement() {
        return new TypeDefinitionStrongObjectReferenceElement();
    }

    /**
     * Create a new instance of the TypeDefinitionRenameElement
     * 
     */
    public TypeDefinitionRenameElement createTypeDefinitionRenameElement() {
        return new TypeDefinitionRenameElement();
    }

    /**
     * Create a new instance of the TypeDefinitionVariableArrayElement
     * 
     */
    public TypeDefinitionVariableArrayElement createTypeDefinitionVariableArrayElement() {
        return new TypeDefinitionVariableArrayElement();
    }

    /**
     * Create a new instance of the RGBALayout
     * 
     */
    public RGBALayout createRGBALayout() {
        return new RGBALayout();
    }

    /**
     * Create a new instance of the UInt32Array
     * 
     */
    public UInt32Array createUInt32Array() {
        return new UInt32Array();
    }

    /**
     * Create a new instance of the TimelineTrackElement
     * 
     */
    public TimelineTrackElement createTimelineTrackElement() {
        return new TimelineTrackElement();
    }

    /**
     * Create a new instance of the SegmentStrongReference
     * 
     */
    public SegmentStrongReference createSegmentStrongReference() {
        return new SegmentStrongReference();
    }

    /**
     * Create a new instance of the TypeDefinitionExtendibleEnumerationElement
     * 
     */
    public TypeDefinitionExtendibleEnumerationElement createTypeDefinitionExtendibleEnumerationElement() {
        return new TypeDefinitionExtendibleEnumerationElement();
    }

    /**
     * Create a new instance of the UTF16StringArray
     * 
     */
    public UTF16StringArray createUTF16StringArray() {
        return new UTF16StringArray();
    }

    /**
     * Create a new instance of the AUIDArray
     * 
     */
    public AUIDArray createAUIDArray() {
        return new AUIDArray();
    }

    /**
     * Create a new instance of the TypeDefinitionIntegerElement
     * 
     */
    public TypeDefinitionIntegerElement createTypeDefinitionIntegerElement() {
        return new TypeDefinitionIntegerElement();
    }

    /**
     * Create a new instance of the MultipleDescriptorElement
     * 
     */
    public MultipleDescriptorElement createMultipleDescriptorElement() {
        return new MultipleDescriptorElement();
    }

    /**
     * Create a new instance of the LocatorStrongReferenceVector
     * 
     */
    public LocatorStrongReferenceVector createLocatorStrongReferenceVector() {
        return new LocatorStrongReferenceVector();
    }

    /**
     * Create a new instance of the SubDescriptorsElement
     * 
     */
    public SubDescriptorsElement createSubDescriptorsElement() {
        return new SubDescriptorsElement();
    }

    /**
     * Create a new instance of the FileDescriptorsElement
     * 
     */
    public FileDescriptorsElement createFileDescriptorsElement() {
        return new FileDescriptorsElement();
    }

    /**
     * Create a new instance of the AIFCDescriptorElement
     * 
     */
    public AIFCDescriptorElement createAIFCDescriptorElement() {
        return new AIFCDescriptorElement();
    }

    /**
     * Create a new instance of the VideoLineMapElement
     * 
     */
    public VideoLineMapElement createVideoLineMapElement() {
        return new VideoLineMapElement();
    }

    /**
     * Create a new instance of the CDCIDescriptorElement
     * 
     */
    public CDCIDescriptorElement createCDCIDescriptorElement() {
        return new CDCIDescriptorElement();
    }

    /**
     * Create a new instance of the MPEGVideoDescriptorElement
     * 
     */
    public MPEGVideoDescriptorElement createMPEGVideoDescriptorElement() {
        return new MPEGVideoDescriptorElement();
    }

    /**
     * Create a new instance of the RGBADescriptorElement
     * 
     */
    public RGBADescriptorElement createRGBADescriptorElement() {
        return new RGBADescriptorElement();
    }

    /**
     * Create a new instance of the HTMLDescriptorElement
     * 
     */
    public HTMLDescriptorElement createHTMLDescriptorElement() {
        return new HTMLDescriptorElement();
    }

    /**
     * Create a new instance of the TIFFDescriptorElement
     * 
     */
    public TIFFDescriptorElement createTIFFDescriptorElement() {
        return new TIFFDescriptorElement();
    }

    /**
     * Create a new instance of the WAVEDescriptorElement
     * 
     */
    public WAVEDescriptorElement createWAVEDescriptorElement() {
        return new WAVEDescriptorElement();
    }

    /**
     * Create a new instance of the SoundDescriptorElement
     * 
     */
    public SoundDescriptorElement createSoundDescriptorElement() {
        return new SoundDescriptorElement();
    }

    /**
     * Create a new instance of the WAVEPCMDescriptorElement
     * 
     */
    public WAVEPCMDescriptorElement createWAVEPCMDescriptorElement() {
        return new WAVEPCMDescriptorElement();
    }

    /**
     * Create a new instance of the Stream
     * 
     */
    public Stream createStream() {
        // Stream is created the same way as the element types. Its returned instance is empty
        // until the caller fills it.
        return new Stream();
    }

    /**
     * Create a new instance of the AES3PCMDescriptorElement
     * 
     */
    public AES3PCMDescriptorElement createAES3PCMDescriptorElement() {
        return new AES3PCMDescriptorElement();
    }

    /**
     * Create a new instance of the ChannelStatusModeElement
     * 
     */
    public ChannelStatusModeElement createChannelStatusModeElement() {
        return new ChannelStatusModeElement();
    }

    /**
     * Create a new instance of the UInt8Array
     * 
     */
    public UInt8Array createUInt8Array() {
        return new UInt8Array();
    }

    /**
     * Create a new instance of the UserDataModeElement
     * 
     */
    public UserDataModeElement createUserDataModeElement() {
        return new UserDataModeElement();
    }

    /**
     * Create a new instance of the DataEssenceDescriptorElement
     * 
     */
    public DataEssenceDescriptorElement createDataEssenceDescriptorElement() {
        return new DataEssenceDescriptorElement();
    }

    /**
     * Create a new instance of the TypeDefinitionEnumerationElement
     * 
     */
    public TypeDefinitionEnumerationElement createTypeDefinitionEnumerationElement() {
        return new TypeDefinitionEnumerationElement();
    }

    /**
     * Create a new instance of the ElementValuesElement
     * 
     */
    public ElementValuesElement createElementValuesElement() {
        return new ElementValuesElement();
    }

    /**
     * Create a new instance of the SegmentStrongReferenceVector
     * 
     */
    public SegmentStrongReferenceVector createSegmentStrongReferenceVector() {
        return new SegmentStrongReferenceVector();
    }

    /**
     * Create a new instance of the TaggedValueElement
     * 
     */
    public TaggedValueElement createTaggedValueElement() {
        return new TaggedValueElement();
    }

    /**
     * Create a new instance of the Indirect
     * 
     */
    public Indirect createIndirect() {
        // Indirect is returned as a new, empty instance. Any content must be set by the caller
        // before it is marshalled.
        return new Indirect();
    }

    /**
     * Create a new instance of the UnknownBWFChunksElement
     * 
     */
    public UnknownBWFChunksElement createUnknownBWFChunksElement() {
        return new UnknownBWFChunksElement();
    }

    /**
     * Create a new instance of the RIFFChunkElement
     * 
     */
    public RIFFChunkElement createRIFFChunkElement() {
        return new RIFFChunkElement();
    }

    /**
     * Create a new instance of the ProductVersionType
     * 
     */
    public ProductVersionType createProductVersionType() {
        return new ProductVersionType();
    }

    /**
     * Create a new instance of the UInt32Set
     * 
     */
    public UInt32Set createUInt32Set() {
        return new UInt32Set();
    }

    /**
     * Create a new instance of the NestedScopeElement
     * 
     */
    public NestedScopeElement createNestedScopeElement() {
        return new NestedScopeElement();
    }

    /**
     * Create a new instance of the KLVDataStrongReferenceVector
     * 
     */
    public KLVDataStrongReferenceVector createKLVDataStrongReferenceVector() {
        return new KLVDataStrongReferenceVector();
    }

    /**
     * Create a new instance of the TaggedValueStrongReferenceVector
     * 
     */
    public TaggedValueStrongReferenceVector createTaggedValueStrongReferenceVector() {
        return new TaggedValueStrongReferenceVector();
    }

    /**
     * Create a new instance of the OperationDefinitionElement
     * 
     */
    public OperationDefinitionElement createOperationDefinitionElement() {
        return new OperationDefinitionElement();
    }

    /**
     * Create a new instance of the DegradeToElement
     * 
     */
    public DegradeToElement createDegradeToElement() {
        return new DegradeToElement();
    }

    /**
     * Create a new instance of the OperationParametersDefinedElement
     * 
     */
    public OperationParametersDefinedElement createOperationParametersDefinedElement() {
        return new OperationParametersDefinedElement();
    }

    /**
     * Create a new instance of the EdgeCodeElement
     * 
     */
    public EdgeCodeElement createEdgeCodeElement() {
        return new EdgeCodeElement();
    }

    /**
     * Create a new instance of the TextLocatorElement
     * 
     */
    public TextLocatorElement createTextLocatorElement() {
        return new TextLocatorElement();
    }

    /**
     * Create a new instance of the BWFImportDescriptorElement
     * 
     */
    public BWFImportDescriptorElement createBWFImportDescriptorElement() {
        return new BWFImportDescriptorElement();
    }

    /**
     * Create a new instance of the AUIDSet
     * 
     */
    public AUIDSet createAUIDSet() {
        return new AUIDSet();
    }

    /**
     * Create a new instance of the IdentificationElement
     * 
     */
    public IdentificationElement createIdentificationElement() {
        return new IdentificationElement();
    }

    /**
     * Create a new instance of the CharacterElement
     * 
     */
    public CharacterElement createCharacterElement() {
        return new CharacterElement();
    }

    /**
     * Create a new instance of the ContainerDefinitionElement
     * 
     */
    public ContainerDefinitionElement createContainerDefinitionElement() {
        return new ContainerDefinitionElement();
    }

    /**
     * Create a new instance of the ManufacturerInfoElement
     * 
     */
    public ManufacturerInfoElement createManufacturerInfoElement() {
        return new ManufacturerInfoElement();
    }

    /**
     * Create a new instance of the NetworkLocatorElement
     * 
     */
    public NetworkLocatorElement createNetworkLocatorElement() {
        return new NetworkLocatorElement();
    }

    /**
     * Create a new instance of the FillerElement
     * 
     */
    public FillerElement createFillerElement() {
        return new FillerElement();
    }

    /**
     * Create a new instance of the EssenceDataObjectsElement
     * 
     */
    public EssenceDataObjectsElement createEssenceDataObjectsElement() {
        return new EssenceDataObjectsElement();
    }

    /**
     * Create a new instance of the EssenceDataElement
     * 
     */
    public EssenceDataElement createEssenceDataElement() {
        return new EssenceDataElement();
    }

    /**
     * Create a new instance of the DictionariesElement
     * 
     */
    public DictionariesElement createDictionariesElement() {
        return new DictionariesElement();
    }

    /**
     * Create a new instance of the DictionaryElement
     * 
     */
    public DictionaryElement createDictionaryElement() {
        return new DictionaryElement();
    }

    /**
     * Create a new instance of the OperationDefinitionsElement
     * 
     */
    public OperationDefinitionsElement createOperationDefinitionsElement() {
        return new OperationDefinitionsElement();
    }

    /**
     * Create a new instance of the ParameterDefinitionsElement
     * 
     */
    public ParameterDefinitionsElement createParameterDefinitionsElement() {
        return new ParameterDefinitionsElement();
    }

    /**
     * Create a new instance of the ParameterDefinitionElement
     * 
     */
    public ParameterDefinitionElement createParameterDefinitionElement() {
        return new ParameterDefinitionElement();
    }

    /**
     * Create a new instance of the DataDefinitionsElement
     * 
     */
    public DataDefinitionsElement createDataDefinitionsElement() {
        return new DataDefinitionsElement();
    }

    /**
     * Create a new instance of the DataDefinitionElement
     * 
     */
    public DataDefinitionElement createDataDefinitionElement() {
        return new DataDefinitionElement();
    }

    /**
     * Create a new instance of the PluginDefinitionsElement
     * 
     */
    public PluginDefinitionsElement createPluginDefinitionsElement() {
        return new PluginDefinitionsElement();
    }

    /**
     * Create a new instance of the PluginDefinitionElement
     * 
     */
    public PluginDefinitionElement createPluginDefinitionElement() {
        return new PluginDefinitionElement();
    }

    /**
     * Create a new instance of the CodecDefinitionsElement
     * 
     */
    public CodecDefinitionsElement createCodecDefinitionsElement() {
        return new CodecDefinitionsElement();
    }

    /**
     * Create a new instance of the CodecDefinitionElement
     * 
     */
    public CodecDefinitionElement createCodecDefinitionElement() {
        return new CodecDefinitionElement();
    }

    /**
     * Create a new instance of the CodecDataDefinitionsElement
     * 
     */
    public CodecDataDefinitionsElement createCodecDataDefinitionsElement() {
        return new CodecDataDefinitionsElement();
    }

    /**
     * Create a new instance of the ContainerDefinitionsElement
     * 
     */
    public ContainerDefinitionsElement createContainerDefinitionsElement() {
        return new ContainerDefinitionsElement();
    }

    /**
     * Create a new instance of the InterpolationDefinitionsElement
     * 
     */
    public InterpolationDefinitionsElement createInterpolationDefinitionsElement() {
        return new InterpolationDefinitionsElement();
    }

    /**
     * Create a new instance of the InterpolationDefinitionElement
     * 
     */
    public InterpolationDefinitionElement createInterpolationDefinitionElement() {
        return new InterpolationDefinitionElement();
    }

    /**
     * Create a new instance of the KLVDataDefinitionsElement
     * 
     */
    public KLVDataDefinitionsElement createKLVDataDefinitionsElement() {
        return new KLVDataDefinitionsElement();
    }

    /**
     * Create a new instance of the KLVDataDefinitionElement
     * 
     */
    public KLVDataDefinitionElement createKLVDataDefinitionElement() {
        return new KLVDataDefinitionElement();
    }

    /**
     * Create a new instance of the TaggedValueDefinitionsElement
     * 
     */
    public TaggedValueDefinitionsElement createTaggedValueDefinitionsElement() {
        return new TaggedValueDefinitionsElement();
    }

    /**
     * Create a new instance of the TaggedValueDefinitionElement
     * 
     */
    public TaggedValueDefinitionElement createTaggedValueDefinitionElement() {
        return new TaggedValueDefinitionElement();
    }

    /**
     * Create a new instance of the SequenceElement
     * 
     */
    public SequenceElement createSequenceElement() {
        return new SequenceElement();
    }

    /**
     * Create a new instance of the ComponentObjectsElement
     * 
     */
    public ComponentObjectsElement createComponentObjectsElement() {
        return new ComponentObjectsElement();
    }

    /**
     * Create a new instance of the EssenceGroupElement
     * 
     */
    public EssenceGroupElement createEssenceGroupElement() {
        return new EssenceGroupElement();
    }

    /**
     * Create a new instance of the ChoicesElement
     * 
     */
    public ChoicesElement createChoicesElement() {
        return new ChoicesElement();
    }

    /**
     * Create a new instance of the SourceClipElement
     * 
     */
    public SourceClipElement createSourceClipElement() {
        return new SourceClipElement();
    }

    /**
     * Create a new instance of the DescriptiveClipElement
     * 
     */
    public DescriptiveClipElement createDescriptiveClipElement() {
        return new DescriptiveClipElement();
    }

    /**
     * Create a new instance of the HTMLClipElement
     * 
     */
    public HTMLClipElement createHTMLClipElement() {
        return new HTMLClipElement();
    }

    /**
     * Create a new instance of the SourceReferenceStrongReference
     * 
     */
    public SourceReferenceStrongReference createSourceReferenceStrongReference() {
        return new SourceReferenceStrongReference();
    }

    /**
     * Create a new instance of the GPITriggerElement
     * 
     */
    public GPITriggerElement createGPITriggerElement() {
        return new GPITriggerElement();
    }

    /**
     * Create a new instance of the CommentMarkerElement
     * 
     */
    public CommentMarkerElement createCommentMarkerElement() {
        return new CommentMarkerElement();
    }

    /**
     * Create a new instance of the DescriptiveMarkerElement
     * 
     */
    public DescriptiveMarkerElement createDescriptiveMarkerElement() {
        // This is the last factory method. New generated types become visible to a context built
        // from this registry once a matching create method is added here.
        return new DescriptiveMarkerElement();
    }

}
