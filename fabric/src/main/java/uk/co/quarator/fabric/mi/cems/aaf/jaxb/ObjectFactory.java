/*
 * Maps the elements of one XML schema namespace to Java types for a JAXB runtime, and builds the
 * objects that stand for those elements. Static final QName constants name the elements.
 * No-argument create methods return new, empty instances of the generated classes. One-argument
 * create methods wrap a value in a JAXBElement that carries a QName, a declared Java type and an
 * optional scope class. The @XmlElementDecl annotation on each wrapper tells the runtime which
 * element name maps to which type. A null scope marks a global element, and a class scope limits
 * the element to children of that type. The class holds no instance fields, so its methods can be
 * called in any order, and each call returns a new object.
 */
package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

/**
 * JAXB registry for the AAF schema. It holds the qualified-name constants for
 * elements in the AAF schema namespace and the factory methods that create the
 * JAXB element and type objects.
 */
@XmlRegistry
public class ObjectFactory {
	/**
	 * All constants in this class share one namespace URI and differ only in their local part.
	 * QName equality compares both parts, so changing one character in either breaks the match
	 * with incoming XML. The wrappers below read these constants, and each wrapper's annotation
	 * repeats the same namespace and local name. The two must stay in step: the runtime learns the
	 * mapping from the annotation, while the JAXBElement a wrapper builds carries the constant.
	 */
	private final static QName _StringElementType_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "StringElementType");
	/**
	 * Read by createUInt32, which declares the element as String. A document value such as
	 * 4294967295 is kept as that exact text, and this class does no width, sign or range check on
	 * it.
	 */
	private final static QName _UInt32_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "UInt32");
	/**
	 * Read by createSampledYOffset; the offset is carried as String, so a value like -4 reaches
	 * the caller as the text -4 rather than as a number.
	 */
	private final static QName _SampledYOffset_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "SampledYOffset");
	/**
	 * Read by createOperationDefinitionWeakReference. The reference is kept as String text, and
	 * nothing here looks up the definition it points to.
	 */
	private final static QName _OperationDefinitionWeakReference_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"OperationDefinitionWeakReference");
	/**
	 * Used by two declarations: the global createIsUniqueIdentifier and
	 * createMBaselineTypeDefinitionsPropertyDefinitionIsUniqueIdentifier, which scopes the same
	 * name to PropertyDefinition. Editing this constant renames both elements at once.
	 */
	private final static QName _IsUniqueIdentifier_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"IsUniqueIdentifier");
	/**
	 * Read by createDescriptiveClipDescribedTrackIDs, whose value type is UInt32Set. The
	 * DescribedTrackIDs constant further down also maps to UInt32Set, under its own name.
	 */
	private final static QName _DescriptiveClipDescribedTrackIDs_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"DescriptiveClipDescribedTrackIDs");
	/**
	 * Read by createToolkitVersion, which wraps a ProductVersionType. ApplicationVersion maps to
	 * the same value class, so only the element name separates the two.
	 */
	private final static QName _ToolkitVersion_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"ToolkitVersion");
	/**
	 * Shared by the global createIsConcrete and the ClassDefinition-scoped
	 * createMBaselineTypeDefinitionsClassDefinitionIsConcrete. Both wrap a Boolean under the same
	 * element name.
	 */
	private final static QName _IsConcrete_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "IsConcrete");
	/**
	 * Paired with createEssenceStream, one of several wrappers whose value type is Stream rather
	 * than String. SampleIndex, TimecodeStreamData, ChunkData and PeakEnvelopeData also use
	 * Stream.
	 */
	private final static QName _EssenceStream_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"EssenceStream");
	/**
	 * Read by createPulldownDirection, whose value has its own generated type,
	 * PulldownDirectionType, rather than String.
	 */
	private final static QName _PulldownDirection_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"PulldownDirection");
	/**
	 * Read by createChunkID. The chunk identifier is kept as String, with no length or format
	 * check in this class.
	 */
	private final static QName _ChunkID_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ChunkID");
	/**
	 * Read by createCodingEquations, typed CodingEquationsType.
	 */
	private final static QName _CodingEquations_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"CodingEquations");
	/**
	 * Serves two declarations: the global createIsSigned and the TypeDefinitionInteger-scoped
	 * createMBaselineTypeDefinitionsTypeDefinitionIntegerIsSigned. Both hold Boolean values.
	 */
	private final static QName _IsSigned_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "IsSigned");
	private final static QName _SampleIndex_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "SampleIndex");
	/**
	 * Read by createEssenceContainers, typed AUIDSet. DescriptiveSchemes maps to the same set
	 * class.
	 */
	private final static QName _EssenceContainers_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"EssenceContainers");
	/**
	 * Used by createTrackName, whose value type is UTF16String, not String. A caller must build
	 * that object first, for example through createUTF16String, and then wrap it.
	 */
	private final static QName _TrackName_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "TrackName");
	private final static QName _VideoSignal_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "VideoSignal");
	private final static QName _RelativeScope_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "RelativeScope");
	/**
	 * Read by createMIMEType, which also takes UTF16String, so a Java String cannot be passed to
	 * it directly.
	 */
	private final static QName _MIMEType_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "MIMEType");
	private final static QName _FilmStockManufacturer_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"FilmStockManufacturer");
	private final static QName _FixedArrayElementType_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"FixedArrayElementType");
	/**
	 * Read by createMonoSourceTrackIDs, typed UInt32Array. ChannelIDs maps to the same array
	 * class.
	 */
	private final static QName _MonoSourceTrackIDs_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"MonoSourceTrackIDs");
	private final static QName _IdenticalGOP_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "IdenticalGOP");
	/**
	 * Read by createPixelLayout. RGBALayout is the value type, and PaletteLayout maps to that
	 * class too.
	 */
	private final static QName _PixelLayout_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PixelLayout");
	private final static QName _ApplicationSupplierName_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"ApplicationSupplierName");
	private final static QName _LocationName_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "LocationName");
	private final static QName _EventTrackOrigin_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"EventTrackOrigin");
	/**
	 * Read by createElementNames, typed UTF16StringArray. MemberNames and
	 * ExtendibleEnumerationElementNames map to the same array class.
	 */
	private final static QName _ElementNames_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ElementNames");
	private final static QName _QltyQualityParameter_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"QltyQualityParameter");
	private final static QName _OperationInputCount_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"OperationInputCount");
	private final static QName _ComponentDataDefinition_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"ComponentDataDefinition");
	private final static QName _Interpolation_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Interpolation");
	private final static QName _StartTimecode_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "StartTimecode");
	/**
	 * Read by createAlternateSegments, typed SegmentStrongReferenceVector. InputSegments and
	 * NestedScopeTracks map to that vector class as well.
	 */
	private final static QName _AlternateSegments_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"AlternateSegments");
	private final static QName _ImageEndOffset_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ImageEndOffset");
	private final static QName _FileLastModified_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"FileLastModified");
	private final static QName _TapeFormulation_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"TapeFormulation");
	private final static QName _ApplicationVersion_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"ApplicationVersion");
	/**
	 * Three declarations share this name: the global createReferencedType and the variants scoped
	 * to TypeDefinitionStrongObjectReference and TypeDefinitionWeakObjectReference. All three
	 * carry String values, so only the scope tells them apart.
	 */
	private final static QName _ReferencedType_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ReferencedType");
	private final static QName _OperationalPattern_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"OperationalPattern");
	private final static QName _FramesPerSecond_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"FramesPerSecond");
	/**
	 * Shared by the global createRenamedType and the TypeDefinitionRename-scoped variant. Both
	 * hold String values.
	 */
	private final static QName _RenamedType_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "RenamedType");
	private final static QName _IsUniform_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "IsUniform");
	private final static QName _ObjectModelVersion_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"ObjectModelVersion");
	private final static QName _IsTimeWarp_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "IsTimeWarp");
	private final static QName _TapeStock_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "TapeStock");
	private final static QName _ParameterDefinitionWeakReference_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"ParameterDefinitionWeakReference");
	private final static QName _TapeManufacturer_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"TapeManufacturer");
	private final static QName _PeakOfPeaksPosition_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"PeakOfPeaksPosition");
	private final static QName _PictureCompression_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"PictureCompression");
	private final static QName _EdgeCodeHeader_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"EdgeCodeHeader");
	private final static QName _DefaultFadeLength_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"DefaultFadeLength");
	private final static QName _DisplayHeight_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "DisplayHeight");
	private final static QName _DefinitionObjectDescription_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"DefinitionObjectDescription");
	private final static QName _ApplicationPlatform_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"ApplicationPlatform");
	private final static QName _GenerationID_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "GenerationID");
	/**
	 * Read by createSelectedSegment, typed SegmentStrongReference. TrackSegment and InputSegment
	 * map to the same single-reference class.
	 */
	private final static QName _SelectedSegment_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"SelectedSegment");
	private final static QName _CharSet_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "CharSet");
	private final static QName _Authentication_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Authentication");
	private final static QName _DisplayXOffset_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "DisplayXOffset");
	private final static QName _SignalStandard_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"SignalStandard");
	/**
	 * Read by createPluginLocators, typed LocatorStrongReferenceVector. Locators maps to the same
	 * vector class.
	 */
	private final static QName _PluginLocators_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PluginLocators");
	/**
	 * Read by createPackageKLVData. ComponentKLVData also maps to KLVDataStrongReferenceVector.
	 */
	private final static QName _PackageKLVData_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PackageKLVData");
	private final static QName _RelativeTrack_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "RelativeTrack");
	private final static QName _EssenceLength_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "EssenceLength");
	private final static QName _ScanningDirection_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"ScanningDirection");
	/**
	 * Read by the global createParentClass and by the ClassDefinition-scoped
	 * createMBaselineTypeDefinitionsClassDefinitionParentClass.
	 */
	private final static QName _ParentClass_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ParentClass");
	private final static QName _ComponentDepth_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"ComponentDepth");
	private final static QName _ComponentKLVData_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"ComponentKLVData");
	private final static QName _ParameterType_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ParameterType");
	/**
	 * The most reused name among the earlier constants. The global createElementType carries it,
	 * and so do the variants scoped to TypeDefinitionVariableArray, TypeDefinitionString,
	 * TypeDefinitionSet, TypeDefinitionEnumeration and TypeDefinitionFixedArray. Each one holds a
	 * String value.
	 */
	private final static QName _ElementType_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ElementType");
	private final static QName _DataDefinitionWeakReference_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"DataDefinitionWeakReference");
	private final static QName _PaddingBits_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PaddingBits");
	private final static QName _CreationTime_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "CreationTime");
	private final static QName _DataEssenceCoding_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"DataEssenceCoding");
	private final static QName _HorizontalSubsampling_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"HorizontalSubsampling");
	private final static QName _AlphaMaxRef_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "AlphaMaxRef");
	private final static QName _Locked_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Locked");
	private final static QName _ColorPrimaries_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"ColorPrimaries");
	private final static QName _ChannelStatusModeType_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"ChannelStatusModeType");
	private final static QName _PaletteLayout_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PaletteLayout");
	private final static QName _DropFrame_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "DropFrame");
	private final static QName _EssenceIsIdentified_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"EssenceIsIdentified");
	private final static QName _SoundCompression_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"SoundCompression");
	private final static QName _ComponentLength_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"ComponentLength");
	private final static QName _FadeInLength_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "FadeInLength");
	private final static QName _Engine_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Engine");
	private final static QName _BlockStartOffset_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"BlockStartOffset");
	private final static QName _ProfileAndLevel_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"ProfileAndLevel");
	private final static QName _InputSegments_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"InputSegments");
	private final static QName _ChunkLength_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ChunkLength");
	private final static QName _AUID_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "AUID");
	private final static QName _EdgeCodeFilmFormat_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"EdgeCodeFilmFormat");
	private final static QName _TimecodeStreamData_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"TimecodeStreamData");
	private final static QName _PulldownKind_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PulldownKind");
	private final static QName _BextCodingHistory_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"BextCodingHistory");
	private final static QName _IsContiguous_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "IsContiguous");
	private final static QName _FileModificationDate_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"FileModificationDate");
	private final static QName _DeviceManufacturerName_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"DeviceManufacturerName");
	/**
	 * Paired with createTapeFormat, one of the few global wrappers that also carries
	 * CollapsedStringAdapter, so whitespace in incoming text is collapsed before the value is
	 * stored.
	 */
	private final static QName _TapeFormat_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "TapeFormat");
	private final static QName _FieldDominance_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"FieldDominance");
	private final static QName _TIFFSummary_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "TIFFSummary");
	private final static QName _PeakEnvelopeVersion_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"PeakEnvelopeVersion");
	private final static QName _PluginVersion_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PluginVersion");
	private final static QName _SingleSequence_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"SingleSequence");
	private final static QName _ActiveState_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ActiveState");
	private final static QName _VerticalSubsampling_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"VerticalSubsampling");
	private final static QName _FilmFormat_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "FilmFormat");
	private final static QName _ColorRange_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ColorRange");
	/**
	 * FadeInType, FadeOutType and DefaultFadeType all map to the same FadeType class; the element
	 * name is what records which fade a value describes.
	 */
	private final static QName _FadeInType_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "FadeInType");
	private final static QName _FadeOutType_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "FadeOutType");
	private final static QName _DialNorm_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "DialNorm");
	private final static QName _ClosedGOP_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ClosedGOP");
	/**
	 * Read by createStillFrame, typed SourceReferenceStrongReference. Rendering and
	 * AnnotationSource map to the same class.
	 */
	private final static QName _StillFrame_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "StillFrame");
	private final static QName _TapeCapacity_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "TapeCapacity");
	private final static QName _TapeBatchNumber_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"TapeBatchNumber");
	private final static QName _Locators_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Locators");
	private final static QName _QltyEndOfModulation_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"QltyEndOfModulation");
	private final static QName _MetaDefinitionName_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"MetaDefinitionName");
	private final static QName _MinEngineVersion_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"MinEngineVersion");
	private final static QName _QltyBasicData_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "QltyBasicData");
	private final static QName _EditRate_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "EditRate");
	private final static QName _StoredHeight_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "StoredHeight");
	private final static QName _ComponentMinRef_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"ComponentMinRef");
	private final static QName _UserDataModeType_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"UserDataModeType");
	private final static QName _FrameLayout_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "FrameLayout");
	private final static QName _IncludeSync_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "IncludeSync");
	private final static QName _PeakEnvelopeBlockSize_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"PeakEnvelopeBlockSize");
	/**
	 * Read by createIndirectValue, typed Indirect. ControlPointValue and the global Value element
	 * also use Indirect.
	 */
	private final static QName _IndirectValue_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "IndirectValue");
	private final static QName _ImplementedClass_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"ImplementedClass");
	private final static QName _AIFCSummary_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "AIFCSummary");
	private final static QName _EdgeCodeFormat_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"EdgeCodeFormat");
	private final static QName _AuxBitsMode_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "AuxBitsMode");
	private final static QName _PackageLastModified_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"PackageLastModified");
	private final static QName _BlackRefLevel_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "BlackRefLevel");
	private final static QName _ContainerFormat_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"ContainerFormat");
	private final static QName _PluginAPI_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PluginAPI");
	private final static QName _SetElementType_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "SetElementType");

    /**
     * Used by the global createLocalIdentification and by the PropertyDefinition-scoped variant.
     * Both are String.
     */
    private final static QName _LocalIdentification_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "LocalIdentification");
    private final static QName _PerforationsPerFrame_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PerforationsPerFrame");
    private final static QName _StoredWidth_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "StoredWidth");
    private final static QName _LinkedTrackID_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "LinkedTrackID");
    private final static QName _Tag_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Tag");
    private final static QName _TypeDefinitionWeakReference_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "TypeDefinitionWeakReference");
    private final static QName _ManufacturerID_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ManufacturerID");
    private final static QName _DefaultFadeType_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "DefaultFadeType");
    private final static QName _ControlPointTime_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ControlPointTime");
    /**
     * One name with two value types. The global createSize declares String, while the
     * TypeDefinitionInteger-scoped variant declares Short. A document value of 8 is kept as the
     * text 8 at top level, but inside a TypeDefinitionInteger it becomes the Short 8. A value of
     * 40000 cannot fit there, because Short ends at 32767.
     */
    private final static QName _Size_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Size");
    private final static QName _EventComment_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "EventComment");
    private final static QName _MaxPluginAPI_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "MaxPluginAPI");
    private final static QName _TrackSegment_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "TrackSegment");
    private final static QName _ImageAlignmentFactor_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ImageAlignmentFactor");
    private final static QName _FilmStockKind_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "FilmStockKind");
    private final static QName _AverageBytesPerSecond_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "AverageBytesPerSecond");
    private final static QName _PluginPlatform_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PluginPlatform");
    private final static QName _AlphaTransparency_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "AlphaTransparency");
    private final static QName _FormatVersion_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "FormatVersion");
    private final static QName _MemberNames_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "MemberNames");
    private final static QName _FilmAspectRatio_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "FilmAspectRatio");
    private final static QName _ChunkData_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ChunkData");
    private final static QName _PluginCategory_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PluginCategory");
    /**
     * Read by createComponentAttributes, typed TaggedValueStrongReferenceVector.
     * PackageAttributes, PackageUserComments and ComponentUserComments map to the same vector
     * class.
     */
    private final static QName _ComponentAttributes_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ComponentAttributes");
    private final static QName _QuantizationBits_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "QuantizationBits");
    private final static QName _ApplicationVersionString_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ApplicationVersionString");
    /**
     * Shared by the global createIsOptional and the PropertyDefinition-scoped variant. Both are
     * Boolean.
     */
    private final static QName _IsOptional_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "IsOptional");
    private final static QName _MinPluginAPI_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "MinPluginAPI");
    private final static QName _BeginAnchor_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "BeginAnchor");
    private final static QName _PeakEnvelopeFormat_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PeakEnvelopeFormat");
    private final static QName _DisplayF2Offset_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "DisplayF2Offset");
    private final static QName _MetaDefinitionDescription_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "MetaDefinitionDescription");
    private final static QName _ApplicationProductID_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ApplicationProductID");
    private final static QName _MaxGOP_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "MaxGOP");
    private final static QName _CutPoint_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "CutPoint");
    private final static QName _QltyCueSheet_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "QltyCueSheet");
    private final static QName _ComponentMaxRef_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ComponentMaxRef");
    private final static QName _PeakFrames_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PeakFrames");
    private final static QName _StartPosition_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "StartPosition");
    private final static QName _PluginDefinitionWeakReference_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PluginDefinitionWeakReference");
    private final static QName _Emphasis_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Emphasis");
    private final static QName _UserPosition_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "UserPosition");
    private final static QName _SampledXOffset_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "SampledXOffset");
    private final static QName _PackageAttributes_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PackageAttributes");
    private final static QName _ControlPointValue_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ControlPointValue");
    private final static QName _PhaseFrame_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PhaseFrame");
    private final static QName _PeakEnvelopeTimestamp_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PeakEnvelopeTimestamp");
    private final static QName _PackageName_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PackageName");
    private final static QName _DefaultFadeEditUnit_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "DefaultFadeEditUnit");
    private final static QName _BitRate_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "BitRate");
    /**
     * The global createTargetSet declares AUIDArray, while the
     * TypeDefinitionWeakObjectReference-scoped variant declares MMetaDefRefArray. So the same
     * element name maps to two unrelated classes, depending on the enclosing element.
     */
    private final static QName _TargetSet_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "TargetSet");
    private final static QName _UInt8_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "UInt8");
    private final static QName _LinkedPackageID_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "LinkedPackageID");
    private final static QName _Accelerator_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Accelerator");
    private final static QName _ReversedByteOrder_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ReversedByteOrder");
    private final static QName _PackageID_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PackageID");
    private final static QName _EdgeCodeStart_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "EdgeCodeStart");
    private final static QName _DisplayYOffset_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "DisplayYOffset");
    private final static QName _ConstantBPictureCount_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ConstantBPictureCount");
    private final static QName _ImageStartOffset_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ImageStartOffset");
    private final static QName _SampledHeight_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "SampledHeight");
    private final static QName _FadeOutLength_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "FadeOutLength");
    private final static QName _NestedScopeTracks_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "NestedScopeTracks");
    private final static QName _AlphaSampleDepth_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "AlphaSampleDepth");
    private final static QName _Rendering_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Rendering");
    private final static QName _ElectrospatialFormulation_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ElectrospatialFormulation");
    private final static QName _PointsPerPeakValue_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PointsPerPeakValue");
    /**
     * The global createElementCount declares String, while the TypeDefinitionFixedArray-scoped
     * variant declares Long. A count such as 16 is therefore parsed to the number 16 only inside
     * that parent; anywhere else it stays text.
     */
    private final static QName _ElementCount_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ElementCount");
    private final static QName _FixedChannelStatusData_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "FixedChannelStatusData");
    private final static QName _EventPosition_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "EventPosition");
    private final static QName _WAVESummary_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "WAVESummary");
    private final static QName _QltyQualityEvent_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "QltyQualityEvent");
    private final static QName _ExtendibleEnumerationElementValues_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ExtendibleEnumerationElementValues");
    /**
     * Used by createExtension, which wraps an MBaselineType. createBaseline wraps the same class
     * under a different name, so on output the element name is the only thing that separates the
     * two.
     */
    private final static QName _Extension_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Extension");
    private final static QName _PeakChannels_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PeakChannels");
    private final static QName _KLVDataType_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "KLVDataType");
    private final static QName _PropertyDefinitionWeakReference_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PropertyDefinitionWeakReference");
    private final static QName _PrimaryPackage_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PrimaryPackage");
    /**
     * Carries three value types: Indirect for the global createValue, Long for the
     * TypeDefinitionEnumeration.Elements scope and String for the ExtendibleEnumerationElement
     * scope. For example, the text 3 becomes the Long 3 under Elements but stays the String 3
     * under ExtendibleEnumerationElement.
     */
    private final static QName _Value_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Value");
    private final static QName _TimecodeSource_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "TimecodeSource");
    private final static QName _MaxPlatformVersion_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "MaxPlatformVersion");
    private final static QName _MinPlatformVersion_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "MinPlatformVersion");
    private final static QName _TrailingLines_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "TrailingLines");
    private final static QName _FilmFormatName_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "FilmFormatName");
    private final static QName _DisplayWidth_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "DisplayWidth");
    private final static QName _PluginVersionString_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PluginVersionString");
    private final static QName _ChannelIDs_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ChannelIDs");
    private final static QName _DefinitionObjectIdentification_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "DefinitionObjectIdentification");
    private final static QName _QltyFileSecurityWave_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "QltyFileSecurityWave");
    private final static QName _LinkedGenerationID_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "LinkedGenerationID");
    private final static QName _AnnotationSource_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "AnnotationSource");
    private final static QName _InputSegment_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "InputSegment");
    private final static QName _TimecodeStreamSampleRate_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "TimecodeStreamSampleRate");
    private final static QName _SourceTrackID_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "SourceTrackID");
    private final static QName _QltyStartOfModulation_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "QltyStartOfModulation");
    private final static QName _EssenceTrackNumber_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "EssenceTrackNumber");
    private final static QName _URL_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "URL");
    private final static QName _MetaDefinitionIdentification_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "MetaDefinitionIdentification");
    private final static QName _PeakEnvelopeData_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PeakEnvelopeData");
    private final static QName _Bypass_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Bypass");
    private final static QName _MarkOut_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "MarkOut");
    /**
     * Used by createTapeFormFactor, which, like createTapeFormat, applies CollapsedStringAdapter
     * to its String value.
     */
    private final static QName _TapeFormFactor_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "TapeFormFactor");
    private final static QName _EditHint_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "EditHint");
    private final static QName _ParameterDefinitionReference_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ParameterDefinitionReference");
    private final static QName _OperationDataDefinition_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "OperationDataDefinition");
    private final static QName _FrameRate_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "FrameRate");
    /**
     * Read by createBaseline, whose value class MBaselineType is shared with the Extension
     * element.
     */
    private final static QName _Baseline_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Baseline");
    private final static QName _CompositionRendering_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "CompositionRendering");
    private final static QName _TransferCharacteristic_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "TransferCharacteristic");
    private final static QName _DescriptiveSchemes_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "DescriptiveSchemes");
    private final static QName _PropertyType_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PropertyType");
    private final static QName _OperationCategory_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "OperationCategory");
    private final static QName _MaxBPictureCount_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "MaxBPictureCount");
    private final static QName _CodedContentScanning_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "CodedContentScanning");
    private final static QName _Origin_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Origin");
    private final static QName _SequenceOffset_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "SequenceOffset");
    private final static QName _AudioReferenceLevel_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "AudioReferenceLevel");
    private final static QName _BlockAlign_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "BlockAlign");
    private final static QName _MarkIn_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "MarkIn");
    private final static QName _Int32_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Int32");
    private final static QName _SampledWidth_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "SampledWidth");
    private final static QName _ColorSiting_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ColorSiting");
    private final static QName _VariableArrayElementType_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "VariableArrayElementType");
    private final static QName _AudioSampleRate_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "AudioSampleRate");
    private final static QName _DescribedTrackIDs_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "DescribedTrackIDs");
    private final static QName _ApplicationName_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ApplicationName");
    private final static QName _LowDelay_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "LowDelay");
    private final static QName _ActiveFormatDescriptor_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ActiveFormatDescriptor");
    private final static QName _FixedUserData_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "FixedUserData");
    private final static QName _ExtendibleEnumerationElementNames_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ExtendibleEnumerationElementNames");
    private final static QName _Codec_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Codec");
    private final static QName _JPEGTableID_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "JPEGTableID");
    private final static QName _PackageUsage_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PackageUsage");
    private final static QName _EndAnchor_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "EndAnchor");
    private final static QName _ChannelAssignment_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ChannelAssignment");
    private final static QName _WeakReferencedType_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "WeakReferencedType");
    /**
     * Read by createPackageUserComments, one of four names whose value is a
     * TaggedValueStrongReferenceVector.
     */
    private final static QName _PackageUserComments_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PackageUserComments");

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
     * Local name Type. This class has no global declaration for it: only PropertyDefinition and
     * TypeDefinitionRecord.Members declare it, so a Type element under any other parent has no
     * declaration in this registry.
     */
    private final static QName _MBaselineTypeDefinitionsPropertyDefinitionType_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Type");
    /**
     * Local name Symbol. Every Symbol declaration in this class is scoped to a definition class
     * and carries CollapsedStringAdapter, so leading, trailing and repeated inner whitespace is
     * collapsed on read. The constant's name mentions PropertyDefinition, but the other scopes
     * reuse it too.
     */
    private final static QName _MBaselineTypeDefinitionsPropertyDefinitionSymbol_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Symbol");
    /**
     * Local name Name, reused across many definition scopes. Only the
     * TypeDefinitionEnumeration.Elements, TypeDefinitionRecord.Members and
     * ExtendibleEnumerationElement variants add CollapsedStringAdapter. The others keep the text
     * exactly as read, so "A  B" stays "A  B" there.
     */
    private final static QName _MBaselineTypeDefinitionsPropertyDefinitionName_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Name");
    /**
     * Local name Description. It is used under the definition scopes and also directly under
     * MBaselineType, by createMBaselineTypeDescription.
     */
    private final static QName _MBaselineTypeDefinitionsPropertyDefinitionDescription_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Description");
    /**
     * Local name Identification. Like Description, it appears under the definition scopes and
     * directly under MBaselineType.
     */
    private final static QName _MBaselineTypeDefinitionsPropertyDefinitionIdentification_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Identification");
    /**
     * Local name MemberOf, declared only in the PropertyDefinition scope.
     */
    private final static QName _MBaselineTypeDefinitionsPropertyDefinitionMemberOf_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "MemberOf");
    /**
     * Local name Code, scoped to RGBAComponentElement, with values of type RGBAComponentKind.
     */
    private final static QName _RGBAComponentElementCode_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Code");
    /**
     * Local name ComponentSize, scoped to RGBAComponentElement. The value is String, so the size
     * arrives as text.
     */
    private final static QName _RGBAComponentElementComponentSize_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ComponentSize");
    /**
     * Minor, like Major, Tertiary and PatchLevel below, is a String child scoped to
     * ProductVersionType. BuildType, in the same scope, uses ProductReleaseType instead.
     */
    private final static QName _ProductVersionTypeMinor_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Minor");
    private final static QName _ProductVersionTypePatchLevel_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PatchLevel");
    private final static QName _ProductVersionTypeBuildType_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "BuildType");
    private final static QName _ProductVersionTypeTertiary_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Tertiary");
    private final static QName _ProductVersionTypeMajor_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Major");
    /**
     * Local name MetaDefRef, scoped to MMetaDefRefArray, with String values.
     */
    private final static QName _MMetaDefRefArrayMetaDefRef_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "MetaDefRef");
    /**
     * Symbolspace, Definitions and PreferredPrefix are children scoped to MBaselineType. Of the
     * three, only PreferredPrefix collapses whitespace.
     */
    private final static QName _MBaselineTypeSymbolspace_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Symbolspace");
    private final static QName _MBaselineTypeDefinitions_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Definitions");
    private final static QName _MBaselineTypePreferredPrefix_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PreferredPrefix");
    /**
     * ElementOf is declared only under ExtendibleEnumerationElement.
     */
    private final static QName _MBaselineTypeDefinitionsExtendibleEnumerationElementElementOf_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ElementOf");
    /**
     * Members is the TypeDefinitionRecord child whose value is a TypeDefinitionRecord.Members.
     */
    private final static QName _MBaselineTypeDefinitionsTypeDefinitionRecordMembers_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Members");
    /**
     * This constant and those down to ExtendibleEnumerationElement name the definition kinds
     * declared directly under MBaselineType.Definitions. Each has one wrapper scoped to
     * Definitions.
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
     * Elements is the TypeDefinitionEnumeration child whose value is a
     * TypeDefinitionEnumeration.Elements.
     */
    private final static QName _MBaselineTypeDefinitionsTypeDefinitionEnumerationElements_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Elements");
    /**
     * Extensions is scoped to AAFElement; it is paired with the AAFElement.Extensions wrapper near
     * the end of the class.
     */
    private final static QName _AAFElementExtensions_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Extensions");

    /**
     * Create a new instance of the AAFElement
     * 
     */
    public AAFElement createAAFElement() {
        // Returns a new AAFElement on every call, since nothing is cached. AAFElement is also the
        // scope class for the Extensions wrapper built by
        // createAAFElementExtensions(AAFElement.Extensions), so an Extensions child is matched
        // only under this element.
        return new AAFElement();
    }

    /**
     * Create a new instance of the MBaselineType
     * 
     */
    public MBaselineType createMBaselineType() {
        // MBaselineType is the value class of both Extension and Baseline. It is also the scope
        // for the Symbolspace, Description, Identification, Definitions and PreferredPrefix
        // children declared later.
        return new MBaselineType();
    }

    /**
     * Create a new instance of the MBaselineType.Definitions
     * 
     */
    public MBaselineType.Definitions createMBaselineTypeDefinitions() {
        // Overloaded by createMBaselineTypeDefinitions(MBaselineType.Definitions). This version
        // returns the bare object; the other wraps it with the Definitions name, scoped to
        // MBaselineType, for marshalling as a child.
        return new MBaselineType.Definitions();
    }

    /**
     * Create a new instance of the MBaselineType.Definitions.TypeDefinitionRecord
     * 
     */
    public MBaselineType.Definitions.TypeDefinitionRecord createMBaselineTypeDefinitionsTypeDefinitionRecord() {
        // The scope class for the Symbol, Name, Description, Identification and Members wrappers.
        // Build this object first, then wrap its children with those methods.
        return new MBaselineType.Definitions.TypeDefinitionRecord();
    }

    /**
     * Create a new instance of the MBaselineType.Definitions.TypeDefinitionEnumeration
     * 
     */
    public MBaselineType.Definitions.TypeDefinitionEnumeration createMBaselineTypeDefinitionsTypeDefinitionEnumeration() {
        // The scope for the ElementType, Symbol, Name, Description, Identification and Elements
        // wrappers.
        return new MBaselineType.Definitions.TypeDefinitionEnumeration();
    }

    /**
     * Create a new instance of the UTF16String
     * 
     */
    public UTF16String createUTF16String() {
        // Many element names use UTF16String values, for example TrackName, MIMEType, TapeStock
        // and PackageName. Elements typed plain String cannot take this object, and the reverse
        // holds too.
        return new UTF16String();
    }

    /**
     * Create a new instance of the TypeDefinitionStrongObjectReferenceElement
     * 
     */
    public TypeDefinitionStrongObjectReferenceElement createTypeDefinitionStrongObjectReferenceElement() {
        // TypeDefinitionStrongObjectReferenceElement is a top-level class, separate from the
        // nested MBaselineType.Definitions.TypeDefinitionStrongObjectReference. Each has its own
        // create method, so a caller must pick the one the target element expects.
        return new TypeDefinitionStrongObjectReferenceElement();
    }

    /**
     * Create a new instance of the TypeDefinitionRenameElement
     * 
     */
    public TypeDefinitionRenameElement createTypeDefinitionRenameElement() {
        // A top-level class, distinct from the nested
        // MBaselineType.Definitions.TypeDefinitionRename built further down.
        return new TypeDefinitionRenameElement();
    }

    /**
     * Create a new instance of the TypeDefinitionVariableArrayElement
     * 
     */
    public TypeDefinitionVariableArrayElement createTypeDefinitionVariableArrayElement() {
        // Distinct from MBaselineType.Definitions.TypeDefinitionVariableArray, which has its own
        // create method and scoped children.
        return new TypeDefinitionVariableArrayElement();
    }

    /**
     * Create a new instance of the RGBALayout
     * 
     */
    public RGBALayout createRGBALayout() {
        // The value class for both PixelLayout and PaletteLayout, so one freshly built object can
        // be wrapped under either name.
        return new RGBALayout();
    }

    /**
     * Create a new instance of the UInt32Array
     * 
     */
    public UInt32Array createUInt32Array() {
        // Backs MonoSourceTrackIDs and ChannelIDs, which makes it a list of identifiers rather
        // than a single track number.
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
        // The value class for the SelectedSegment, TrackSegment and InputSegment wrappers.
        return new SegmentStrongReference();
    }

    /**
     * Create a new instance of the TypeDefinitionExtendibleEnumerationElement
     * 
     */
    public TypeDefinitionExtendibleEnumerationElement createTypeDefinitionExtendibleEnumerationElement() {
        // A top-level type, separate from the nested
        // MBaselineType.Definitions.TypeDefinitionExtendibleEnumeration.
        return new TypeDefinitionExtendibleEnumerationElement();
    }

    /**
     * Create a new instance of the UTF16StringArray
     * 
     */
    public UTF16StringArray createUTF16StringArray() {
        // Backs ElementNames, MemberNames and ExtendibleEnumerationElementNames.
        return new UTF16StringArray();
    }

    /**
     * Create a new instance of the AUIDArray
     * 
     */
    public AUIDArray createAUIDArray() {
        // Backs the global TargetSet and ExtendibleEnumerationElementValues. The TargetSet scoped
        // under TypeDefinitionWeakObjectReference uses MMetaDefRefArray instead.
        return new AUIDArray();
    }

    /**
     * Create a new instance of the TypeDefinitionIntegerElement
     * 
     */
    public TypeDefinitionIntegerElement createTypeDefinitionIntegerElement() {
        // A top-level class, separate from the nested
        // MBaselineType.Definitions.TypeDefinitionInteger, whose Size child is typed Short.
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
        // The value class of PluginLocators and Locators.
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
        // Stream is the value class of EssenceStream, SampleIndex, TimecodeStreamData, ChunkData
        // and PeakEnvelopeData. Build one here and pass it to whichever wrapper matches the
        // element.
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
        // Backs FixedChannelStatusData and FixedUserData. UInt8Array8 and UInt8Array12 are
        // separate classes with their own create methods.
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
        // Backs AlternateSegments, InputSegments and NestedScopeTracks, the element names in this
        // class that carry a list of segments.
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
        // Indirect is the value class of IndirectValue, ControlPointValue and the global Value
        // element. Under TypeDefinitionEnumeration.Elements and ExtendibleEnumerationElement,
        // Value uses Long and String instead.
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
        // The value class of ToolkitVersion and ApplicationVersion, and the scope class for its
        // Major, Minor, Tertiary, PatchLevel and BuildType children.
        return new ProductVersionType();
    }

    /**
     * Create a new instance of the UInt32Set
     * 
     */
    public UInt32Set createUInt32Set() {
        // Backs DescriptiveClipDescribedTrackIDs and DescribedTrackIDs.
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
        // Backs PackageKLVData and ComponentKLVData.
        return new KLVDataStrongReferenceVector();
    }

    /**
     * Create a new instance of the TaggedValueStrongReferenceVector
     * 
     */
    public TaggedValueStrongReferenceVector createTaggedValueStrongReferenceVector() {
        // Backs ComponentAttributes, PackageAttributes, PackageUserComments and
        // ComponentUserComments.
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
        // The value class of EssenceContainers and DescriptiveSchemes.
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
        // The value class of StillFrame, Rendering and AnnotationSource.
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
        // New generated types become visible to a context built from this registry once a
        // matching create method is added here.
        return new DescriptiveMarkerElement();
    }

    /**
     * Create an instance of {@link AAFElement.Extensions .Extensions }
     * 
     */
    public AAFElement.Extensions createAAFElementExtensions() {
        // Overloaded by createAAFElementExtensions(AAFElement.Extensions). This version returns
        // the raw object; the overload wraps it in a JAXBElement scoped to AAFElement.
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
        // RGBAComponentElement is the scope for the Code child (RGBAComponentKind) and the
        // ComponentSize child (String).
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
        // The value class of the TargetSet child scoped to TypeDefinitionWeakObjectReference, and
        // the scope for MetaDefRef children.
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
        // UInt8Array8 and UInt8Array12 are separate classes from UInt8Array, and the Fixed*
        // wrappers in this class take UInt8Array, not these.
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
        // The scope for the Symbol, IsConcrete, Name, Description, Identification and ParentClass
        // wrappers. IsConcrete and ParentClass reuse the same constants as their global
        // counterparts.
        return new MBaselineType.Definitions.ClassDefinition();
    }

    /**
     * Create an instance of {@link MBaselineType.Definitions.PropertyDefinition }
     * 
     */
    public MBaselineType.Definitions.PropertyDefinition createMBaselineTypeDefinitionsPropertyDefinition() {
        // The scope for Type, Symbol, Name, Description, IsUniqueIdentifier, Identification,
        // MemberOf, IsOptional and LocalIdentification. This is the largest set of scoped children
        // for one class here.
        return new MBaselineType.Definitions.PropertyDefinition();
    }

    /**
     * Create an instance of {@link MBaselineType.Definitions.TypeDefinitionCharacter }
     * 
     */
    public MBaselineType.Definitions.TypeDefinitionCharacter createMBaselineTypeDefinitionsTypeDefinitionCharacter() {
        // The scope for the Symbol, Name, Description and Identification children of a character
        // definition.
        return new MBaselineType.Definitions.TypeDefinitionCharacter();
    }

    /**
     * Create an instance of {@link MBaselineType.Definitions.TypeDefinitionExtendibleEnumeration }
     * 
     */
    public MBaselineType.Definitions.TypeDefinitionExtendibleEnumeration createMBaselineTypeDefinitionsTypeDefinitionExtendibleEnumeration() {
        // The scope for Symbol, Name, Description and Identification. The element values
        // themselves sit in separate ExtendibleEnumerationElement objects.
        return new MBaselineType.Definitions.TypeDefinitionExtendibleEnumeration();
    }

    /**
     * Create an instance of {@link MBaselineType.Definitions.ExtendibleEnumerationElement }
     * 
     */
    public MBaselineType.Definitions.ExtendibleEnumerationElement createMBaselineTypeDefinitionsExtendibleEnumerationElement() {
        // The scope for ElementOf, Name (with whitespace collapsed) and Value (kept as String).
        return new MBaselineType.Definitions.ExtendibleEnumerationElement();
    }

    /**
     * Create an instance of {@link MBaselineType.Definitions.TypeDefinitionFixedArray }
     * 
     */
    public MBaselineType.Definitions.TypeDefinitionFixedArray createMBaselineTypeDefinitionsTypeDefinitionFixedArray() {
        // The scope for ElementType, Symbol, Name, Description, Identification and ElementCount.
        // ElementCount here is a Long, unlike the global String form.
        return new MBaselineType.Definitions.TypeDefinitionFixedArray();
    }

    /**
     * Create an instance of {@link MBaselineType.Definitions.TypeDefinitionIndirect }
     * 
     */
    public MBaselineType.Definitions.TypeDefinitionIndirect createMBaselineTypeDefinitionsTypeDefinitionIndirect() {
        // The scope for the Symbol, Name, Description and Identification wrappers of an indirect
        // type definition.
        return new MBaselineType.Definitions.TypeDefinitionIndirect();
    }

    /**
     * Create an instance of {@link MBaselineType.Definitions.TypeDefinitionInteger }
     * 
     */
    public MBaselineType.Definitions.TypeDefinitionInteger createMBaselineTypeDefinitionsTypeDefinitionInteger() {
        // The scope for Symbol, IsSigned, Name, Description, Identification and Size. Size here is
        // a Short, so values must lie in -32768..32767.
        return new MBaselineType.Definitions.TypeDefinitionInteger();
    }

    /**
     * Create an instance of {@link MBaselineType.Definitions.TypeDefinitionOpaque }
     * 
     */
    public MBaselineType.Definitions.TypeDefinitionOpaque createMBaselineTypeDefinitionsTypeDefinitionOpaque() {
        // The scope for the Symbol, Name, Description and Identification wrappers declared near
        // the end of the class.
        return new MBaselineType.Definitions.TypeDefinitionOpaque();
    }

    /**
     * Create an instance of {@link MBaselineType.Definitions.TypeDefinitionRename }
     * 
     */
    public MBaselineType.Definitions.TypeDefinitionRename createMBaselineTypeDefinitionsTypeDefinitionRename() {
        // The scope for Symbol, Name, Description, Identification and RenamedType.
        return new MBaselineType.Definitions.TypeDefinitionRename();
    }

    /**
     * Create an instance of {@link MBaselineType.Definitions.TypeDefinitionSet }
     * 
     */
    public MBaselineType.Definitions.TypeDefinitionSet createMBaselineTypeDefinitionsTypeDefinitionSet() {
        // The scope for ElementType, Symbol, Name, Description and Identification.
        return new MBaselineType.Definitions.TypeDefinitionSet();
    }

    /**
     * Create an instance of {@link MBaselineType.Definitions.TypeDefinitionStream }
     * 
     */
    public MBaselineType.Definitions.TypeDefinitionStream createMBaselineTypeDefinitionsTypeDefinitionStream() {
        // The scope for the Symbol, Name, Description and Identification of a stream type
        // definition; it has no ElementType child here.
        return new MBaselineType.Definitions.TypeDefinitionStream();
    }

    /**
     * Create an instance of {@link MBaselineType.Definitions.TypeDefinitionString }
     * 
     */
    public MBaselineType.Definitions.TypeDefinitionString createMBaselineTypeDefinitionsTypeDefinitionString() {
        // The scope for ElementType, Symbol, Name, Description and Identification.
        return new MBaselineType.Definitions.TypeDefinitionString();
    }

    /**
     * Create an instance of {@link MBaselineType.Definitions.TypeDefinitionStrongObjectReference }
     * 
     */
    public MBaselineType.Definitions.TypeDefinitionStrongObjectReference createMBaselineTypeDefinitionsTypeDefinitionStrongObjectReference() {
        // The scope for ReferencedType, Symbol, Name, Description and Identification.
        return new MBaselineType.Definitions.TypeDefinitionStrongObjectReference();
    }

    /**
     * Create an instance of {@link MBaselineType.Definitions.TypeDefinitionVariableArray }
     * 
     */
    public MBaselineType.Definitions.TypeDefinitionVariableArray createMBaselineTypeDefinitionsTypeDefinitionVariableArray() {
        // The scope for ElementType, Symbol, Name, Description and Identification.
        return new MBaselineType.Definitions.TypeDefinitionVariableArray();
    }

    /**
     * Create an instance of {@link MBaselineType.Definitions.TypeDefinitionWeakObjectReference }
     * 
     */
    public MBaselineType.Definitions.TypeDefinitionWeakObjectReference createMBaselineTypeDefinitionsTypeDefinitionWeakObjectReference() {
        // The scope for ReferencedType, Symbol, Name, Description, Identification and TargetSet.
        // Its TargetSet holds an MMetaDefRefArray.
        return new MBaselineType.Definitions.TypeDefinitionWeakObjectReference();
    }

    /**
     * Create an instance of {@link MBaselineType.Definitions.TypeDefinitionRecord.Members }
     * 
     */
    public MBaselineType.Definitions.TypeDefinitionRecord.Members createMBaselineTypeDefinitionsTypeDefinitionRecordMembers() {
        // Overloaded by the one-argument
        // createMBaselineTypeDefinitionsTypeDefinitionRecordMembers. Members is the scope for Type
        // (text kept as is) and Name (whitespace collapsed).
        return new MBaselineType.Definitions.TypeDefinitionRecord.Members();
    }

    /**
     * Create an instance of {@link MBaselineType.Definitions.TypeDefinitionEnumeration.Elements }
     * 
     */
    public MBaselineType.Definitions.TypeDefinitionEnumeration.Elements createMBaselineTypeDefinitionsTypeDefinitionEnumerationElements() {
        // The scope for Name, with whitespace collapsed, and Value, parsed as Long. So an
        // enumeration entry of " Red " and 2 reads back as "Red" and the Long 2.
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
        // A global element: the null third argument makes isGlobalScope() return true, so this
        // wrapper can serve as a document root. String.class must be passed explicitly, because
        // the generic type is erased at run time and the marshaller needs it to choose the XML
        // type.
        return new JAXBElement<String>(_StringElementType_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "UInt32")
    public JAXBElement<String> createUInt32(String value) {
        // A null value is accepted here and yields a wrapper whose isNil() returns true, not an
        // exception.
        return new JAXBElement<String>(_UInt32_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "SampledYOffset")
    public JAXBElement<String> createSampledYOffset(String value) {
        // Offsets such as SampledYOffset are declared String in this factory, so a value like -12
        // passes through untouched. Checking it is left to the schema or the caller.
        return new JAXBElement<String>(_SampledYOffset_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "OperationDefinitionWeakReference")
    public JAXBElement<String> createOperationDefinitionWeakReference(String value) {
        // The reference is carried as String text, and this factory does not resolve what it
        // refers to.
        return new JAXBElement<String>(_OperationDefinitionWeakReference_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "IsUniqueIdentifier")
    public JAXBElement<Boolean> createIsUniqueIdentifier(Boolean value) {
        // A global Boolean element. On read, the runtime parses XML boolean text, so true, false,
        // 1 and 0 are accepted, and 1 becomes Boolean.TRUE. PropertyDefinition has its own scoped
        // declaration with this name.
        return new JAXBElement<Boolean>(_IsUniqueIdentifier_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UInt32Set }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "DescriptiveClipDescribedTrackIDs")
    public JAXBElement<UInt32Set> createDescriptiveClipDescribedTrackIDs(UInt32Set value) {
        // The value object is stored by reference, not copied, so later changes to the UInt32Set
        // show through the wrapper too.
        return new JAXBElement<UInt32Set>(_DescriptiveClipDescribedTrackIDs_QNAME, UInt32Set.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ProductVersionType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ToolkitVersion")
    public JAXBElement<ProductVersionType> createToolkitVersion(ProductVersionType value) {
        // The version parts inside ProductVersionType are declared further down with
        // ProductVersionType as their scope; this wrapper only names the whole version.
        return new JAXBElement<ProductVersionType>(_ToolkitVersion_QNAME, ProductVersionType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "IsConcrete")
    public JAXBElement<Boolean> createIsConcrete(Boolean value) {
        // The global IsConcrete wrapper. Inside ClassDefinition, the runtime prefers the scoped
        // declaration with the same QName.
        return new JAXBElement<Boolean>(_IsConcrete_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Stream }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "EssenceStream")
    public JAXBElement<Stream> createEssenceStream(Stream value) {
        // The value is a Stream built by createStream, not raw bytes or text. The wrapper only
        // attaches the EssenceStream name to it.
        return new JAXBElement<Stream>(_EssenceStream_QNAME, Stream.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PulldownDirectionType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PulldownDirection")
    public JAXBElement<PulldownDirectionType> createPulldownDirection(PulldownDirectionType value) {
        // PulldownDirectionType is passed as the declared type, so the marshaller writes the value
        // using that type's mapping rather than as free text.
        return new JAXBElement<PulldownDirectionType>(_PulldownDirection_QNAME, PulldownDirectionType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ChunkID")
    public JAXBElement<String> createChunkID(String value) {
        // ChunkID stays String; no length or format check happens before wrapping.
        return new JAXBElement<String>(_ChunkID_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CodingEquationsType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "CodingEquations")
    public JAXBElement<CodingEquationsType> createCodingEquations(CodingEquationsType value) {
        // CodingEquationsType is the declared type. Passing null still builds a wrapper, one that
        // reports nil.
        return new JAXBElement<CodingEquationsType>(_CodingEquations_QNAME, CodingEquationsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "IsSigned")
    public JAXBElement<Boolean> createIsSigned(Boolean value) {
        // The global IsSigned wrapper. TypeDefinitionInteger has its own scoped wrapper built from
        // the same constant.
        return new JAXBElement<Boolean>(_IsSigned_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Stream }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "SampleIndex")
    public JAXBElement<Stream> createSampleIndex(Stream value) {
        // Shares the Stream value type with EssenceStream, TimecodeStreamData, ChunkData and
        // PeakEnvelopeData.
        return new JAXBElement<Stream>(_SampleIndex_QNAME, Stream.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AUIDSet }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "EssenceContainers")
    public JAXBElement<AUIDSet> createEssenceContainers(AUIDSet value) {
        // An AUIDSet wrapper. DescriptiveSchemes builds the same kind of wrapper under another
        // name.
        return new JAXBElement<AUIDSet>(_EssenceContainers_QNAME, AUIDSet.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TrackName")
    public JAXBElement<UTF16String> createTrackName(UTF16String value) {
        // TrackName takes UTF16String, while elements such as StringElementType take plain String.
        // Check the parameter type before passing a Java string.
        return new JAXBElement<UTF16String>(_TrackName_QNAME, UTF16String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link VideoSignalType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "VideoSignal")
    public JAXBElement<VideoSignalType> createVideoSignal(VideoSignalType value) {
        // VideoSignalType is the declared type; the wrapper neither inspects nor checks the value.
        return new JAXBElement<VideoSignalType>(_VideoSignal_QNAME, VideoSignalType.class, null, value);
    }

    /**
     * RelativeScope is a global String element. The annotation's namespace and name must stay
     * equal to the constant's parts, or the runtime's mapping and the built wrapper's name would
     * disagree.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "RelativeScope")
    public JAXBElement<String> createRelativeScope(String value) {
        return new JAXBElement<String>(_RelativeScope_QNAME, String.class, null, value);
    }

    /**
     * MIMEType must be supplied as a UTF16String object; a plain Java String does not match the
     * parameter type.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "MIMEType")
    public JAXBElement<UTF16String> createMIMEType(UTF16String value) {
        return new JAXBElement<UTF16String>(_MIMEType_QNAME, UTF16String.class, null, value);
    }

    /**
     * FilmStockManufacturer is another UTF16String-valued name, global in scope.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "FilmStockManufacturer")
    public JAXBElement<UTF16String> createFilmStockManufacturer(UTF16String value) {
        return new JAXBElement<UTF16String>(_FilmStockManufacturer_QNAME, UTF16String.class, null, value);
    }

    /**
     * FixedArrayElementType holds a String, whereas the ElementType child scoped to
     * TypeDefinitionFixedArray is a separate declaration.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "FixedArrayElementType")
    public JAXBElement<String> createFixedArrayElementType(String value) {
        return new JAXBElement<String>(_FixedArrayElementType_QNAME, String.class, null, value);
    }

    /**
     * UInt32Array value. ChannelIDs wraps the same class, so a list built for one name can be
     * wrapped under the other.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "MonoSourceTrackIDs")
    public JAXBElement<UInt32Array> createMonoSourceTrackIDs(UInt32Array value) {
        return new JAXBElement<UInt32Array>(_MonoSourceTrackIDs_QNAME, UInt32Array.class, null, value);
    }

    /**
     * Boolean value. As with the other Boolean wrappers, a null argument gives a nil element
     * rather than false.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "IdenticalGOP")
    public JAXBElement<Boolean> createIdenticalGOP(Boolean value) {
        return new JAXBElement<Boolean>(_IdenticalGOP_QNAME, Boolean.class, null, value);
    }

    /**
     * Shares RGBALayout with PaletteLayout. Which layout is meant is told only by the element name
     * in this wrapper.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PixelLayout")
    public JAXBElement<RGBALayout> createPixelLayout(RGBALayout value) {
        return new JAXBElement<RGBALayout>(_PixelLayout_QNAME, RGBALayout.class, null, value);
    }

    /**
     * The supplier name is a UTF16String, like the other Application* text fields except
     * ApplicationProductID.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ApplicationSupplierName")
    public JAXBElement<UTF16String> createApplicationSupplierName(UTF16String value) {
        return new JAXBElement<UTF16String>(_ApplicationSupplierName_QNAME, UTF16String.class, null, value);
    }

    /**
     * LocationName takes UTF16String.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "LocationName")
    public JAXBElement<UTF16String> createLocationName(UTF16String value) {
        return new JAXBElement<UTF16String>(_LocationName_QNAME, UTF16String.class, null, value);
    }

    /**
     * EventTrackOrigin is carried as String text, so any numeric meaning is left to the caller.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "EventTrackOrigin")
    public JAXBElement<String> createEventTrackOrigin(String value) {
        return new JAXBElement<String>(_EventTrackOrigin_QNAME, String.class, null, value);
    }

    /**
     * Shares UTF16StringArray with MemberNames and ExtendibleEnumerationElementNames.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ElementNames")
    public JAXBElement<UTF16StringArray> createElementNames(UTF16StringArray value) {
        return new JAXBElement<UTF16StringArray>(_ElementNames_QNAME, UTF16StringArray.class, null, value);
    }

    /**
     * A UTF16String-valued quality field, one of several with the Qlty prefix that use this type.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "QltyQualityParameter")
    public JAXBElement<UTF16String> createQltyQualityParameter(UTF16String value) {
        return new JAXBElement<UTF16String>(_QltyQualityParameter_QNAME, UTF16String.class, null, value);
    }

    /**
     * The input count is a String here, so a value of 2 reaches the caller as the text "2" and is
     * never parsed.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "OperationInputCount")
    public JAXBElement<String> createOperationInputCount(String value) {
        return new JAXBElement<String>(_OperationInputCount_QNAME, String.class, null, value);
    }

    /**
     * ComponentDataDefinition is a String reference.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ComponentDataDefinition")
    public JAXBElement<String> createComponentDataDefinition(String value) {
        return new JAXBElement<String>(_ComponentDataDefinition_QNAME, String.class, null, value);
    }

    /**
     * Interpolation is kept as String, with no lookup against interpolation definitions.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Interpolation")
    public JAXBElement<String> createInterpolation(String value) {
        return new JAXBElement<String>(_Interpolation_QNAME, String.class, null, value);
    }

    /**
     * StartTimecode is passed through as String.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "StartTimecode")
    public JAXBElement<String> createStartTimecode(String value) {
        return new JAXBElement<String>(_StartTimecode_QNAME, String.class, null, value);
    }

    /**
     * AlternateSegments wraps a SegmentStrongReferenceVector, one of three names using that vector
     * class.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "AlternateSegments")
    public JAXBElement<SegmentStrongReferenceVector> createAlternateSegments(SegmentStrongReferenceVector value) {
        return new JAXBElement<SegmentStrongReferenceVector>(_AlternateSegments_QNAME, SegmentStrongReferenceVector.class, null, value);
    }

    /**
     * ImageEndOffset is String, so an offset of 0 is the text "0" rather than an int.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ImageEndOffset")
    public JAXBElement<String> createImageEndOffset(String value) {
        return new JAXBElement<String>(_ImageEndOffset_QNAME, String.class, null, value);
    }

    /**
     * FileLastModified is plain String, so no date parsing or time-zone handling happens at this
     * layer.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "FileLastModified")
    public JAXBElement<String> createFileLastModified(String value) {
        return new JAXBElement<String>(_FileLastModified_QNAME, String.class, null, value);
    }

    /**
     * TapeFormulation is UTF16String.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TapeFormulation")
    public JAXBElement<UTF16String> createTapeFormulation(UTF16String value) {
        return new JAXBElement<UTF16String>(_TapeFormulation_QNAME, UTF16String.class, null, value);
    }

    /**
     * ApplicationVersion and ToolkitVersion share ProductVersionType; only the QName separates
     * them.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ApplicationVersion")
    public JAXBElement<ProductVersionType> createApplicationVersion(ProductVersionType value) {
        return new JAXBElement<ProductVersionType>(_ApplicationVersion_QNAME, ProductVersionType.class, null, value);
    }

    /**
     * The global ReferencedType. Inside the two object-reference definitions, scoped declarations
     * with this constant take priority.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ReferencedType")
    public JAXBElement<String> createReferencedType(String value) {
        return new JAXBElement<String>(_ReferencedType_QNAME, String.class, null, value);
    }

    /**
     * OperationalPattern is kept as text.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "OperationalPattern")
    public JAXBElement<String> createOperationalPattern(String value) {
        return new JAXBElement<String>(_OperationalPattern_QNAME, String.class, null, value);
    }

    /**
     * FramesPerSecond is String, so a rate such as 25 or 30000/1001 is not converted.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "FramesPerSecond")
    public JAXBElement<String> createFramesPerSecond(String value) {
        return new JAXBElement<String>(_FramesPerSecond_QNAME, String.class, null, value);
    }

    /**
     * The global RenamedType; TypeDefinitionRename has its own scoped version.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "RenamedType")
    public JAXBElement<String> createRenamedType(String value) {
        return new JAXBElement<String>(_RenamedType_QNAME, String.class, null, value);
    }

    /**
     * IsUniform is Boolean.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "IsUniform")
    public JAXBElement<Boolean> createIsUniform(Boolean value) {
        return new JAXBElement<Boolean>(_IsUniform_QNAME, Boolean.class, null, value);
    }

    /**
     * ObjectModelVersion is String here, unlike ApplicationVersion, which uses a structured type.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ObjectModelVersion")
    public JAXBElement<String> createObjectModelVersion(String value) {
        return new JAXBElement<String>(_ObjectModelVersion_QNAME, String.class, null, value);
    }

    /**
     * IsTimeWarp is Boolean.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "IsTimeWarp")
    public JAXBElement<Boolean> createIsTimeWarp(Boolean value) {
        return new JAXBElement<Boolean>(_IsTimeWarp_QNAME, Boolean.class, null, value);
    }

    /**
     * TapeStock is UTF16String.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TapeStock")
    public JAXBElement<UTF16String> createTapeStock(UTF16String value) {
        return new JAXBElement<UTF16String>(_TapeStock_QNAME, UTF16String.class, null, value);
    }

    /**
     * A reference kept as String text.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ParameterDefinitionWeakReference")
    public JAXBElement<String> createParameterDefinitionWeakReference(String value) {
        return new JAXBElement<String>(_ParameterDefinitionWeakReference_QNAME, String.class, null, value);
    }

    /**
     * TapeManufacturer is UTF16String.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TapeManufacturer")
    public JAXBElement<UTF16String> createTapeManufacturer(UTF16String value) {
        return new JAXBElement<UTF16String>(_TapeManufacturer_QNAME, UTF16String.class, null, value);
    }

    /**
     * PeakOfPeaksPosition is String, so large positions cannot overflow here because nothing is
     * parsed.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PeakOfPeaksPosition")
    public JAXBElement<String> createPeakOfPeaksPosition(String value) {
        return new JAXBElement<String>(_PeakOfPeaksPosition_QNAME, String.class, null, value);
    }

    /**
     * PictureCompression is String.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PictureCompression")
    public JAXBElement<String> createPictureCompression(String value) {
        return new JAXBElement<String>(_PictureCompression_QNAME, String.class, null, value);
    }

    /**
     * EdgeCodeHeader is String.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "EdgeCodeHeader")
    public JAXBElement<String> createEdgeCodeHeader(String value) {
        return new JAXBElement<String>(_EdgeCodeHeader_QNAME, String.class, null, value);
    }

    /**
     * DefaultFadeLength is String; the fade kind goes through the separate DefaultFadeType
     * wrapper, which uses FadeType.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "DefaultFadeLength")
    public JAXBElement<String> createDefaultFadeLength(String value) {
        return new JAXBElement<String>(_DefaultFadeLength_QNAME, String.class, null, value);
    }

    /**
     * DisplayHeight is String; no bound check.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "DisplayHeight")
    public JAXBElement<String> createDisplayHeight(String value) {
        return new JAXBElement<String>(_DisplayHeight_QNAME, String.class, null, value);
    }

    /**
     * DefinitionObjectDescription is UTF16String.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "DefinitionObjectDescription")
    public JAXBElement<UTF16String> createDefinitionObjectDescription(UTF16String value) {
        return new JAXBElement<UTF16String>(_DefinitionObjectDescription_QNAME, UTF16String.class, null, value);
    }

    /**
     * ApplicationPlatform is UTF16String.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ApplicationPlatform")
    public JAXBElement<UTF16String> createApplicationPlatform(UTF16String value) {
        return new JAXBElement<UTF16String>(_ApplicationPlatform_QNAME, UTF16String.class, null, value);
    }

    /**
     * GenerationID is String.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "GenerationID")
    public JAXBElement<String> createGenerationID(String value) {
        return new JAXBElement<String>(_GenerationID_QNAME, String.class, null, value);
    }

    /**
     * Single-reference wrapper, sharing SegmentStrongReference with TrackSegment and InputSegment.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "SelectedSegment")
    public JAXBElement<SegmentStrongReference> createSelectedSegment(SegmentStrongReference value) {
        return new JAXBElement<SegmentStrongReference>(_SelectedSegment_QNAME, SegmentStrongReference.class, null, value);
    }

    /**
     * CharSet is UTF16String.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "CharSet")
    public JAXBElement<UTF16String> createCharSet(UTF16String value) {
        return new JAXBElement<UTF16String>(_CharSet_QNAME, UTF16String.class, null, value);
    }

    /**
     * Authentication is Boolean.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Authentication")
    public JAXBElement<Boolean> createAuthentication(Boolean value) {
        return new JAXBElement<Boolean>(_Authentication_QNAME, Boolean.class, null, value);
    }

    /**
     * DisplayXOffset is String.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "DisplayXOffset")
    public JAXBElement<String> createDisplayXOffset(String value) {
        return new JAXBElement<String>(_DisplayXOffset_QNAME, String.class, null, value);
    }

    /**
     * SignalStandardType is the declared type.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "SignalStandard")
    public JAXBElement<SignalStandardType> createSignalStandard(SignalStandardType value) {
        return new JAXBElement<SignalStandardType>(_SignalStandard_QNAME, SignalStandardType.class, null, value);
    }

    /**
     * Shares LocatorStrongReferenceVector with Locators.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PluginLocators")
    public JAXBElement<LocatorStrongReferenceVector> createPluginLocators(LocatorStrongReferenceVector value) {
        return new JAXBElement<LocatorStrongReferenceVector>(_PluginLocators_QNAME, LocatorStrongReferenceVector.class, null, value);
    }

    /**
     * Shares KLVDataStrongReferenceVector with ComponentKLVData.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PackageKLVData")
    public JAXBElement<KLVDataStrongReferenceVector> createPackageKLVData(KLVDataStrongReferenceVector value) {
        return new JAXBElement<KLVDataStrongReferenceVector>(_PackageKLVData_QNAME, KLVDataStrongReferenceVector.class, null, value);
    }

    /**
     * RelativeTrack is String.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "RelativeTrack")
    public JAXBElement<String> createRelativeTrack(String value) {
        return new JAXBElement<String>(_RelativeTrack_QNAME, String.class, null, value);
    }

    /**
     * EssenceLength is String, so a length beyond 64 bits still wraps, since nothing here converts
     * it.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "EssenceLength")
    public JAXBElement<String> createEssenceLength(String value) {
        return new JAXBElement<String>(_EssenceLength_QNAME, String.class, null, value);
    }

    /**
     * ScanningDirectionType is the declared type.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ScanningDirection")
    public JAXBElement<ScanningDirectionType> createScanningDirection(ScanningDirectionType value) {
        return new JAXBElement<ScanningDirectionType>(_ScanningDirection_QNAME, ScanningDirectionType.class, null, value);
    }

    /**
     * The global ParentClass; ClassDefinition has a scoped variant.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ParentClass")
    public JAXBElement<String> createParentClass(String value) {
        return new JAXBElement<String>(_ParentClass_QNAME, String.class, null, value);
    }

    /**
     * ComponentDepth is String.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ComponentDepth")
    public JAXBElement<String> createComponentDepth(String value) {
        return new JAXBElement<String>(_ComponentDepth_QNAME, String.class, null, value);
    }

    /**
     * ComponentKLVData wraps a KLVDataStrongReferenceVector, the same class as PackageKLVData.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ComponentKLVData")
    public JAXBElement<KLVDataStrongReferenceVector> createComponentKLVData(KLVDataStrongReferenceVector value) {
        return new JAXBElement<KLVDataStrongReferenceVector>(_ComponentKLVData_QNAME, KLVDataStrongReferenceVector.class, null, value);
    }

    /**
     * ParameterType is String.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ParameterType")
    public JAXBElement<String> createParameterType(String value) {
        return new JAXBElement<String>(_ParameterType_QNAME, String.class, null, value);
    }

    /**
     * The global ElementType. Five definition scopes declare their own ElementType using this
     * constant.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ElementType")
    public JAXBElement<String> createElementType(String value) {
        return new JAXBElement<String>(_ElementType_QNAME, String.class, null, value);
    }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "DataDefinitionWeakReference")
  public JAXBElement<String> createDataDefinitionWeakReference(String value) {
    // A weak reference carried as String text.
    return new JAXBElement<String>(_DataDefinitionWeakReference_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PaddingBits")
  public JAXBElement<String> createPaddingBits(String value) {
    // PaddingBits is String.
    return new JAXBElement<String>(_PaddingBits_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "CreationTime")
  public JAXBElement<String> createCreationTime(String value) {
    // CreationTime is String, with no date conversion here.
    return new JAXBElement<String>(_CreationTime_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "DataEssenceCoding")
  public JAXBElement<String> createDataEssenceCoding(String value) {
    // DataEssenceCoding is String.
    return new JAXBElement<String>(_DataEssenceCoding_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "HorizontalSubsampling")
  public JAXBElement<String> createHorizontalSubsampling(String value) {
    // HorizontalSubsampling is String, so a factor like 2 is the text "2".
    return new JAXBElement<String>(_HorizontalSubsampling_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "AlphaMaxRef")
  public JAXBElement<String> createAlphaMaxRef(String value) {
    // AlphaMaxRef is String.
    return new JAXBElement<String>(_AlphaMaxRef_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Locked")
  public JAXBElement<Boolean> createLocked(Boolean value) {
    // Locked is Boolean.
    return new JAXBElement<Boolean>(_Locked_QNAME, Boolean.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link ColorPrimariesType }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ColorPrimaries")
  public JAXBElement<ColorPrimariesType> createColorPrimaries(ColorPrimariesType value) {
    // ColorPrimariesType is the declared type.
    return new JAXBElement<ColorPrimariesType>(_ColorPrimaries_QNAME, ColorPrimariesType.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link ChannelStatusModeType }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ChannelStatusModeType")
  public JAXBElement<ChannelStatusModeType> createChannelStatusModeType(ChannelStatusModeType value) {
    // The element name and its value class are both ChannelStatusModeType. The value class is
    // separate from ChannelStatusModeElement, which has its own no-argument creator.
    return new JAXBElement<ChannelStatusModeType>(_ChannelStatusModeType_QNAME, ChannelStatusModeType.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link RGBALayout }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PaletteLayout")
  public JAXBElement<RGBALayout> createPaletteLayout(RGBALayout value) {
    // PaletteLayout wraps RGBALayout, the same class as PixelLayout.
    return new JAXBElement<RGBALayout>(_PaletteLayout_QNAME, RGBALayout.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "DropFrame")
  public JAXBElement<Boolean> createDropFrame(Boolean value) {
    // DropFrame is Boolean; nil when the argument is null.
    return new JAXBElement<Boolean>(_DropFrame_QNAME, Boolean.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "EssenceIsIdentified")
  public JAXBElement<Boolean> createEssenceIsIdentified(Boolean value) {
    // EssenceIsIdentified is Boolean.
    return new JAXBElement<Boolean>(_EssenceIsIdentified_QNAME, Boolean.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "SoundCompression")
  public JAXBElement<String> createSoundCompression(String value) {
    // SoundCompression is String.
    return new JAXBElement<String>(_SoundCompression_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ComponentLength")
  public JAXBElement<String> createComponentLength(String value) {
    // ComponentLength is String.
    return new JAXBElement<String>(_ComponentLength_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "FadeInLength")
  public JAXBElement<String> createFadeInLength(String value) {
    // FadeInLength is String; FadeInType carries the kind.
    return new JAXBElement<String>(_FadeInLength_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Engine")
  public JAXBElement<String> createEngine(String value) {
    // Engine is String.
    return new JAXBElement<String>(_Engine_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "BlockStartOffset")
  public JAXBElement<String> createBlockStartOffset(String value) {
    // BlockStartOffset is String.
    return new JAXBElement<String>(_BlockStartOffset_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ProfileAndLevel")
  public JAXBElement<String> createProfileAndLevel(String value) {
    // ProfileAndLevel is String.
    return new JAXBElement<String>(_ProfileAndLevel_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link SegmentStrongReferenceVector }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "InputSegments")
  public JAXBElement<SegmentStrongReferenceVector> createInputSegments(SegmentStrongReferenceVector value) {
    // InputSegments is the vector form; InputSegment, further down, is the single-reference form.
    return new JAXBElement<SegmentStrongReferenceVector>(_InputSegments_QNAME, SegmentStrongReferenceVector.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ChunkLength")
  public JAXBElement<String> createChunkLength(String value) {
    // ChunkLength is String.
    return new JAXBElement<String>(_ChunkLength_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "AUID")
  public JAXBElement<String> createAUID(String value) {
    // AUID is String, so identifier text is passed through unchanged.
    return new JAXBElement<String>(_AUID_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link FilmType }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "EdgeCodeFilmFormat")
  public JAXBElement<FilmType> createEdgeCodeFilmFormat(FilmType value) {
    // EdgeCodeFilmFormat and FilmFormat both use FilmType.
    return new JAXBElement<FilmType>(_EdgeCodeFilmFormat_QNAME, FilmType.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link Stream }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TimecodeStreamData")
  public JAXBElement<Stream> createTimecodeStreamData(Stream value) {
    // TimecodeStreamData is a Stream value.
    return new JAXBElement<Stream>(_TimecodeStreamData_QNAME, Stream.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link PulldownKindType }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PulldownKind")
  public JAXBElement<PulldownKindType> createPulldownKind(PulldownKindType value) {
    // PulldownKindType is the declared type.
    return new JAXBElement<PulldownKindType>(_PulldownKind_QNAME, PulldownKindType.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link UTF16String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "BextCodingHistory")
  public JAXBElement<UTF16String> createBextCodingHistory(UTF16String value) {
    // BextCodingHistory is UTF16String.
    return new JAXBElement<UTF16String>(_BextCodingHistory_QNAME, UTF16String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "IsContiguous")
  public JAXBElement<Boolean> createIsContiguous(Boolean value) {
    // IsContiguous is Boolean.
    return new JAXBElement<Boolean>(_IsContiguous_QNAME, Boolean.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "FileModificationDate")
  public JAXBElement<String> createFileModificationDate(String value) {
    // FileModificationDate is String.
    return new JAXBElement<String>(_FileModificationDate_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link UTF16String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "DeviceManufacturerName")
  public JAXBElement<UTF16String> createDeviceManufacturerName(UTF16String value) {
    // DeviceManufacturerName is UTF16String.
    return new JAXBElement<UTF16String>(_DeviceManufacturerName_QNAME, UTF16String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TapeFormat")
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  public JAXBElement<String> createTapeFormat(String value) {
    // The adapter on the method collapses whitespace when reading. For example, "  Beta   SP " is
    // read as "Beta SP", while on writing the string is passed through unchanged.
    return new JAXBElement<String>(_TapeFormat_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link FieldNumber }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "FieldDominance")
  public JAXBElement<FieldNumber> createFieldDominance(FieldNumber value) {
    // FieldNumber is the declared type.
    return new JAXBElement<FieldNumber>(_FieldDominance_QNAME, FieldNumber.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TIFFSummary")
  public JAXBElement<String> createTIFFSummary(String value) {
    // TIFFSummary is String.
    return new JAXBElement<String>(_TIFFSummary_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PeakEnvelopeVersion")
  public JAXBElement<String> createPeakEnvelopeVersion(String value) {
    // PeakEnvelopeVersion is String.
    return new JAXBElement<String>(_PeakEnvelopeVersion_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PluginVersion")
  public JAXBElement<String> createPluginVersion(String value) {
    // PluginVersion is String; PluginVersionString is a separate UTF16String element.
    return new JAXBElement<String>(_PluginVersion_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "SingleSequence")
  public JAXBElement<Boolean> createSingleSequence(Boolean value) {
    // SingleSequence is Boolean.
    return new JAXBElement<Boolean>(_SingleSequence_QNAME, Boolean.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ActiveState")
  public JAXBElement<Boolean> createActiveState(Boolean value) {
    // ActiveState is Boolean.
    return new JAXBElement<Boolean>(_ActiveState_QNAME, Boolean.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "VerticalSubsampling")
  public JAXBElement<String> createVerticalSubsampling(String value) {
    // VerticalSubsampling is String.
    return new JAXBElement<String>(_VerticalSubsampling_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link FilmType }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "FilmFormat")
  public JAXBElement<FilmType> createFilmFormat(FilmType value) {
    // FilmFormat shares FilmType with EdgeCodeFilmFormat.
    return new JAXBElement<FilmType>(_FilmFormat_QNAME, FilmType.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ColorRange")
  public JAXBElement<String> createColorRange(String value) {
    // ColorRange is String.
    return new JAXBElement<String>(_ColorRange_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link FadeType }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "FadeInType")
  public JAXBElement<FadeType> createFadeInType(FadeType value) {
    // FadeInType, FadeOutType and DefaultFadeType all use FadeType.
    return new JAXBElement<FadeType>(_FadeInType_QNAME, FadeType.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link FadeType }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "FadeOutType")
  public JAXBElement<FadeType> createFadeOutType(FadeType value) {
    // The FadeOutType wrapper, whose FadeType value class is shared with FadeInType.
    return new JAXBElement<FadeType>(_FadeOutType_QNAME, FadeType.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "DialNorm")
  public JAXBElement<String> createDialNorm(String value) {
    // DialNorm is String.
    return new JAXBElement<String>(_DialNorm_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ClosedGOP")
  public JAXBElement<Boolean> createClosedGOP(Boolean value) {
    // ClosedGOP is Boolean.
    return new JAXBElement<Boolean>(_ClosedGOP_QNAME, Boolean.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link SourceReferenceStrongReference }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "StillFrame")
  public JAXBElement<SourceReferenceStrongReference> createStillFrame(SourceReferenceStrongReference value) {
    // StillFrame uses SourceReferenceStrongReference, as do Rendering and AnnotationSource.
    return new JAXBElement<SourceReferenceStrongReference>(_StillFrame_QNAME, SourceReferenceStrongReference.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TapeCapacity")
  public JAXBElement<String> createTapeCapacity(String value) {
    // TapeCapacity is String.
    return new JAXBElement<String>(_TapeCapacity_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link UTF16String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TapeBatchNumber")
  public JAXBElement<UTF16String> createTapeBatchNumber(UTF16String value) {
    // TapeBatchNumber is UTF16String.
    return new JAXBElement<UTF16String>(_TapeBatchNumber_QNAME, UTF16String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link LocatorStrongReferenceVector }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Locators")
  public JAXBElement<LocatorStrongReferenceVector> createLocators(LocatorStrongReferenceVector value) {
    // Locators shares LocatorStrongReferenceVector with PluginLocators.
    return new JAXBElement<LocatorStrongReferenceVector>(_Locators_QNAME, LocatorStrongReferenceVector.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link UTF16String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "QltyEndOfModulation")
  public JAXBElement<UTF16String> createQltyEndOfModulation(UTF16String value) {
    // QltyEndOfModulation is UTF16String.
    return new JAXBElement<UTF16String>(_QltyEndOfModulation_QNAME, UTF16String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link UTF16String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "MetaDefinitionName")
  public JAXBElement<UTF16String> createMetaDefinitionName(UTF16String value) {
    // MetaDefinitionName is UTF16String.
    return new JAXBElement<UTF16String>(_MetaDefinitionName_QNAME, UTF16String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "MinEngineVersion")
  public JAXBElement<String> createMinEngineVersion(String value) {
    // MinEngineVersion is String; MaxEngineVersion mirrors it.
    return new JAXBElement<String>(_MinEngineVersion_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link UTF16String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "QltyBasicData")
  public JAXBElement<UTF16String> createQltyBasicData(UTF16String value) {
    // QltyBasicData is UTF16String.
    return new JAXBElement<UTF16String>(_QltyBasicData_QNAME, UTF16String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "EditRate")
  public JAXBElement<String> createEditRate(String value) {
    // EditRate is String, so a rate like 25/1 stays as that text.
    return new JAXBElement<String>(_EditRate_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "StoredHeight")
  public JAXBElement<String> createStoredHeight(String value) {
    // StoredHeight is String.
    return new JAXBElement<String>(_StoredHeight_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ComponentMinRef")
  public JAXBElement<String> createComponentMinRef(String value) {
    // ComponentMinRef is String.
    return new JAXBElement<String>(_ComponentMinRef_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link UserDataModeType }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "UserDataModeType")
  public JAXBElement<UserDataModeType> createUserDataModeType(UserDataModeType value) {
    // The element name and its value class are both UserDataModeType, which is separate from
    // UserDataModeElement.
    return new JAXBElement<UserDataModeType>(_UserDataModeType_QNAME, UserDataModeType.class, null, value);
  }

    /**
     * LayoutType is the declared type.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "FrameLayout")
    public JAXBElement<LayoutType> createFrameLayout(LayoutType value) {
        return new JAXBElement<LayoutType>(_FrameLayout_QNAME, LayoutType.class, null, value);
    }

    /**
     * IncludeSync is Boolean.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "IncludeSync")
    public JAXBElement<Boolean> createIncludeSync(Boolean value) {
        return new JAXBElement<Boolean>(_IncludeSync_QNAME, Boolean.class, null, value);
    }

    /**
     * PeakEnvelopeBlockSize is String.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PeakEnvelopeBlockSize")
    public JAXBElement<String> createPeakEnvelopeBlockSize(String value) {
        return new JAXBElement<String>(_PeakEnvelopeBlockSize_QNAME, String.class, null, value);
    }

    /**
     * IndirectValue shares the Indirect class with ControlPointValue and the global Value element.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "IndirectValue")
    public JAXBElement<Indirect> createIndirectValue(Indirect value) {
        return new JAXBElement<Indirect>(_IndirectValue_QNAME, Indirect.class, null, value);
    }

    /**
     * ImplementedClass is String.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ImplementedClass")
    public JAXBElement<String> createImplementedClass(String value) {
        return new JAXBElement<String>(_ImplementedClass_QNAME, String.class, null, value);
    }

    /**
     * AIFCSummary is String.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "AIFCSummary")
    public JAXBElement<String> createAIFCSummary(String value) {
        return new JAXBElement<String>(_AIFCSummary_QNAME, String.class, null, value);
    }

    /**
     * EdgeType is the declared type.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "EdgeCodeFormat")
    public JAXBElement<EdgeType> createEdgeCodeFormat(EdgeType value) {
        return new JAXBElement<EdgeType>(_EdgeCodeFormat_QNAME, EdgeType.class, null, value);
    }

    /**
     * AuxBitsModeType is the declared type.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "AuxBitsMode")
    public JAXBElement<AuxBitsModeType> createAuxBitsMode(AuxBitsModeType value) {
        return new JAXBElement<AuxBitsModeType>(_AuxBitsMode_QNAME, AuxBitsModeType.class, null, value);
    }

    /**
     * PackageLastModified is String.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PackageLastModified")
    public JAXBElement<String> createPackageLastModified(String value) {
        return new JAXBElement<String>(_PackageLastModified_QNAME, String.class, null, value);
    }

    /**
     * BlackRefLevel is String; WhiteRefLevel mirrors it.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "BlackRefLevel")
    public JAXBElement<String> createBlackRefLevel(String value) {
        return new JAXBElement<String>(_BlackRefLevel_QNAME, String.class, null, value);
    }

    /**
     * ContainerFormat is String.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ContainerFormat")
    public JAXBElement<String> createContainerFormat(String value) {
        return new JAXBElement<String>(_ContainerFormat_QNAME, String.class, null, value);
    }

    /**
     * PluginAPI is String; MinPluginAPI and MaxPluginAPI use the same form.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PluginAPI")
    public JAXBElement<String> createPluginAPI(String value) {
        return new JAXBElement<String>(_PluginAPI_QNAME, String.class, null, value);
    }

    /**
     * SetElementType is String.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "SetElementType")
    public JAXBElement<String> createSetElementType(String value) {
        return new JAXBElement<String>(_SetElementType_QNAME, String.class, null, value);
    }

    /**
     * The global LocalIdentification; PropertyDefinition has a scoped one.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "LocalIdentification")
    public JAXBElement<String> createLocalIdentification(String value) {
        return new JAXBElement<String>(_LocalIdentification_QNAME, String.class, null, value);
    }

    /**
     * PerforationsPerFrame is String.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PerforationsPerFrame")
    public JAXBElement<String> createPerforationsPerFrame(String value) {
        return new JAXBElement<String>(_PerforationsPerFrame_QNAME, String.class, null, value);
    }

    /**
     * StoredWidth is String.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "StoredWidth")
    public JAXBElement<String> createStoredWidth(String value) {
        return new JAXBElement<String>(_StoredWidth_QNAME, String.class, null, value);
    }

    /**
     * LinkedTrackID is String.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "LinkedTrackID")
    public JAXBElement<String> createLinkedTrackID(String value) {
        return new JAXBElement<String>(_LinkedTrackID_QNAME, String.class, null, value);
    }

    /**
     * Tag is UTF16String.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Tag")
    public JAXBElement<UTF16String> createTag(UTF16String value) {
        return new JAXBElement<UTF16String>(_Tag_QNAME, UTF16String.class, null, value);
    }

    /**
     * A weak reference carried as String.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TypeDefinitionWeakReference")
    public JAXBElement<String> createTypeDefinitionWeakReference(String value) {
        return new JAXBElement<String>(_TypeDefinitionWeakReference_QNAME, String.class, null, value);
    }

    /**
     * ManufacturerID is String.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ManufacturerID")
    public JAXBElement<String> createManufacturerID(String value) {
        return new JAXBElement<String>(_ManufacturerID_QNAME, String.class, null, value);
    }

    /**
     * DefaultFadeType uses FadeType.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "DefaultFadeType")
    public JAXBElement<FadeType> createDefaultFadeType(FadeType value) {
        return new JAXBElement<FadeType>(_DefaultFadeType_QNAME, FadeType.class, null, value);
    }

    /**
     * ControlPointTime is String; its value counterpart, ControlPointValue, is Indirect.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ControlPointTime")
    public JAXBElement<String> createControlPointTime(String value) {
        return new JAXBElement<String>(_ControlPointTime_QNAME, String.class, null, value);
    }

    /**
     * The global Size is String. Inside TypeDefinitionInteger, Size is instead a Short.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Size")
    public JAXBElement<String> createSize(String value) {
        return new JAXBElement<String>(_Size_QNAME, String.class, null, value);
    }

    /**
     * EventComment is UTF16String.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "EventComment")
    public JAXBElement<UTF16String> createEventComment(UTF16String value) {
        return new JAXBElement<UTF16String>(_EventComment_QNAME, UTF16String.class, null, value);
    }

    /**
     * MaxPluginAPI is String.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "MaxPluginAPI")
    public JAXBElement<String> createMaxPluginAPI(String value) {
        return new JAXBElement<String>(_MaxPluginAPI_QNAME, String.class, null, value);
    }

    /**
     * TrackSegment shares SegmentStrongReference with SelectedSegment and InputSegment.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TrackSegment")
    public JAXBElement<SegmentStrongReference> createTrackSegment(SegmentStrongReference value) {
        return new JAXBElement<SegmentStrongReference>(_TrackSegment_QNAME, SegmentStrongReference.class, null, value);
    }

    /**
     * ImageAlignmentFactor is String.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ImageAlignmentFactor")
    public JAXBElement<String> createImageAlignmentFactor(String value) {
        return new JAXBElement<String>(_ImageAlignmentFactor_QNAME, String.class, null, value);
    }

    /**
     * FilmStockKind is UTF16String.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "FilmStockKind")
    public JAXBElement<UTF16String> createFilmStockKind(UTF16String value) {
        return new JAXBElement<UTF16String>(_FilmStockKind_QNAME, UTF16String.class, null, value);
    }

    /**
     * AverageBytesPerSecond is String.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "AverageBytesPerSecond")
    public JAXBElement<String> createAverageBytesPerSecond(String value) {
        return new JAXBElement<String>(_AverageBytesPerSecond_QNAME, String.class, null, value);
    }

    /**
     * PluginPlatform is String.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PluginPlatform")
    public JAXBElement<String> createPluginPlatform(String value) {
        return new JAXBElement<String>(_PluginPlatform_QNAME, String.class, null, value);
    }

    /**
     * AlphaTransparencyType is the declared type.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "AlphaTransparency")
    public JAXBElement<AlphaTransparencyType> createAlphaTransparency(AlphaTransparencyType value) {
        return new JAXBElement<AlphaTransparencyType>(_AlphaTransparency_QNAME, AlphaTransparencyType.class, null, value);
    }

    /**
     * FormatVersion is String.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "FormatVersion")
    public JAXBElement<String> createFormatVersion(String value) {
        return new JAXBElement<String>(_FormatVersion_QNAME, String.class, null, value);
    }

    /**
     * MemberNames shares UTF16StringArray with ElementNames.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "MemberNames")
    public JAXBElement<UTF16StringArray> createMemberNames(UTF16StringArray value) {
        return new JAXBElement<UTF16StringArray>(_MemberNames_QNAME, UTF16StringArray.class, null, value);
    }

    /**
     * FilmAspectRatio is String.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "FilmAspectRatio")
    public JAXBElement<String> createFilmAspectRatio(String value) {
        return new JAXBElement<String>(_FilmAspectRatio_QNAME, String.class, null, value);
    }

    /**
     * ChunkData is a Stream value.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ChunkData")
    public JAXBElement<Stream> createChunkData(Stream value) {
        return new JAXBElement<Stream>(_ChunkData_QNAME, Stream.class, null, value);
    }

    /**
     * PluginCategoryType is the declared type.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PluginCategory")
    public JAXBElement<PluginCategoryType> createPluginCategory(PluginCategoryType value) {
        return new JAXBElement<PluginCategoryType>(_PluginCategory_QNAME, PluginCategoryType.class, null, value);
    }

    /**
     * ComponentAttributes is one of four names whose value is a TaggedValueStrongReferenceVector.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ComponentAttributes")
    public JAXBElement<TaggedValueStrongReferenceVector> createComponentAttributes(TaggedValueStrongReferenceVector value) {
        return new JAXBElement<TaggedValueStrongReferenceVector>(_ComponentAttributes_QNAME, TaggedValueStrongReferenceVector.class, null, value);
    }

    /**
     * QuantizationBits is String.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "QuantizationBits")
    public JAXBElement<String> createQuantizationBits(String value) {
        return new JAXBElement<String>(_QuantizationBits_QNAME, String.class, null, value);
    }

    /**
     * ApplicationVersionString is UTF16String; the structured form is ApplicationVersion.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ApplicationVersionString")
    public JAXBElement<UTF16String> createApplicationVersionString(UTF16String value) {
        return new JAXBElement<UTF16String>(_ApplicationVersionString_QNAME, UTF16String.class, null, value);
    }

    /**
     * The global IsOptional; PropertyDefinition scopes its own.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "IsOptional")
    public JAXBElement<Boolean> createIsOptional(Boolean value) {
        return new JAXBElement<Boolean>(_IsOptional_QNAME, Boolean.class, null, value);
    }

    /**
     * MinPluginAPI is String.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "MinPluginAPI")
    public JAXBElement<String> createMinPluginAPI(String value) {
        return new JAXBElement<String>(_MinPluginAPI_QNAME, String.class, null, value);
    }

    /**
     * BeginAnchor is UTF16String; EndAnchor mirrors it.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "BeginAnchor")
    public JAXBElement<UTF16String> createBeginAnchor(UTF16String value) {
        return new JAXBElement<UTF16String>(_BeginAnchor_QNAME, UTF16String.class, null, value);
    }

    /**
     * PeakEnvelopeFormat is String.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PeakEnvelopeFormat")
    public JAXBElement<String> createPeakEnvelopeFormat(String value) {
        return new JAXBElement<String>(_PeakEnvelopeFormat_QNAME, String.class, null, value);
    }

    /**
     * DisplayF2Offset is String.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "DisplayF2Offset")
    public JAXBElement<String> createDisplayF2Offset(String value) {
        return new JAXBElement<String>(_DisplayF2Offset_QNAME, String.class, null, value);
    }

    /**
     * MetaDefinitionDescription is UTF16String.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "MetaDefinitionDescription")
    public JAXBElement<UTF16String> createMetaDefinitionDescription(UTF16String value) {
        return new JAXBElement<UTF16String>(_MetaDefinitionDescription_QNAME, UTF16String.class, null, value);
    }

    /**
     * ApplicationProductID is String, unlike the UTF16String-valued ApplicationName.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ApplicationProductID")
    public JAXBElement<String> createApplicationProductID(String value) {
        return new JAXBElement<String>(_ApplicationProductID_QNAME, String.class, null, value);
    }

    /**
     * MaxGOP is String.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "MaxGOP")
    public JAXBElement<String> createMaxGOP(String value) {
        return new JAXBElement<String>(_MaxGOP_QNAME, String.class, null, value);
    }

    /**
     * CutPoint is String.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "CutPoint")
    public JAXBElement<String> createCutPoint(String value) {
        return new JAXBElement<String>(_CutPoint_QNAME, String.class, null, value);
    }

    /**
     * QltyCueSheet is UTF16String.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "QltyCueSheet")
    public JAXBElement<UTF16String> createQltyCueSheet(UTF16String value) {
        return new JAXBElement<UTF16String>(_QltyCueSheet_QNAME, UTF16String.class, null, value);
    }

    /**
     * ComponentMaxRef is String.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ComponentMaxRef")
    public JAXBElement<String> createComponentMaxRef(String value) {
        return new JAXBElement<String>(_ComponentMaxRef_QNAME, String.class, null, value);
    }

    /**
     * PeakFrames is String.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PeakFrames")
    public JAXBElement<String> createPeakFrames(String value) {
        return new JAXBElement<String>(_PeakFrames_QNAME, String.class, null, value);
    }

    /**
     * StartPosition is String.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "StartPosition")
    public JAXBElement<String> createStartPosition(String value) {
        return new JAXBElement<String>(_StartPosition_QNAME, String.class, null, value);
    }

    /**
     * A weak reference carried as String.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PluginDefinitionWeakReference")
    public JAXBElement<String> createPluginDefinitionWeakReference(String value) {
        return new JAXBElement<String>(_PluginDefinitionWeakReference_QNAME, String.class, null, value);
    }

    /**
     * EmphasisType is the declared type.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Emphasis")
    public JAXBElement<EmphasisType> createEmphasis(EmphasisType value) {
        return new JAXBElement<EmphasisType>(_Emphasis_QNAME, EmphasisType.class, null, value);
    }

    /**
     * UserPosition is String.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "UserPosition")
    public JAXBElement<String> createUserPosition(String value) {
        return new JAXBElement<String>(_UserPosition_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "SampledXOffset")
    public JAXBElement<String> createSampledXOffset(String value) {
        // SampledXOffset is String, matching SampledYOffset.
        return new JAXBElement<String>(_SampledXOffset_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TaggedValueStrongReferenceVector }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PackageAttributes")
    public JAXBElement<TaggedValueStrongReferenceVector> createPackageAttributes(TaggedValueStrongReferenceVector value) {
        // PackageAttributes is a TaggedValueStrongReferenceVector.
        return new JAXBElement<TaggedValueStrongReferenceVector>(_PackageAttributes_QNAME, TaggedValueStrongReferenceVector.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Indirect }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ControlPointValue")
    public JAXBElement<Indirect> createControlPointValue(Indirect value) {
        // ControlPointValue is Indirect, while ControlPointTime beside it is String.
        return new JAXBElement<Indirect>(_ControlPointValue_QNAME, Indirect.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PhaseFrame")
    public JAXBElement<String> createPhaseFrame(String value) {
        // PhaseFrame is String.
        return new JAXBElement<String>(_PhaseFrame_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PeakEnvelopeTimestamp")
    public JAXBElement<String> createPeakEnvelopeTimestamp(String value) {
        // PeakEnvelopeTimestamp is String.
        return new JAXBElement<String>(_PeakEnvelopeTimestamp_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UTF16String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PackageName")
    public JAXBElement<UTF16String> createPackageName(UTF16String value) {
        // PackageName is UTF16String.
        return new JAXBElement<UTF16String>(_PackageName_QNAME, UTF16String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "DefaultFadeEditUnit")
    public JAXBElement<String> createDefaultFadeEditUnit(String value) {
        // DefaultFadeEditUnit is String.
        return new JAXBElement<String>(_DefaultFadeEditUnit_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "BitRate")
    public JAXBElement<String> createBitRate(String value) {
        // BitRate is String.
        return new JAXBElement<String>(_BitRate_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AUIDArray }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TargetSet")
    public JAXBElement<AUIDArray> createTargetSet(AUIDArray value) {
        // The global TargetSet takes AUIDArray, while the TypeDefinitionWeakObjectReference scope
        // reuses this QName with MMetaDefRefArray.
        return new JAXBElement<AUIDArray>(_TargetSet_QNAME, AUIDArray.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "UInt8")
    public JAXBElement<String> createUInt8(String value) {
        // UInt8 is String, so a value of 300 is still wrapped; this class has no range check.
        return new JAXBElement<String>(_UInt8_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "LinkedPackageID")
    public JAXBElement<String> createLinkedPackageID(String value) {
        // LinkedPackageID is String.
        return new JAXBElement<String>(_LinkedPackageID_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Accelerator")
    public JAXBElement<Boolean> createAccelerator(Boolean value) {
        // Accelerator is Boolean.
        return new JAXBElement<Boolean>(_Accelerator_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ReversedByteOrder")
    public JAXBElement<Boolean> createReversedByteOrder(Boolean value) {
        // ReversedByteOrder is Boolean; ByteOrder is a separate element typed TByteOrder.
        return new JAXBElement<Boolean>(_ReversedByteOrder_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PackageID")
    public JAXBElement<String> createPackageID(String value) {
        // PackageID is String.
        return new JAXBElement<String>(_PackageID_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "EdgeCodeStart")
    public JAXBElement<String> createEdgeCodeStart(String value) {
        // EdgeCodeStart is String.
        return new JAXBElement<String>(_EdgeCodeStart_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "DisplayYOffset")
    public JAXBElement<String> createDisplayYOffset(String value) {
        // DisplayYOffset is String.
        return new JAXBElement<String>(_DisplayYOffset_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ConstantBPictureCount")
    public JAXBElement<Boolean> createConstantBPictureCount(Boolean value) {
        // ConstantBPictureCount is Boolean, whereas MaxBPictureCount is String.
        return new JAXBElement<Boolean>(_ConstantBPictureCount_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ImageStartOffset")
    public JAXBElement<String> createImageStartOffset(String value) {
        // ImageStartOffset is String.
        return new JAXBElement<String>(_ImageStartOffset_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "SampledHeight")
    public JAXBElement<String> createSampledHeight(String value) {
        // SampledHeight is String.
        return new JAXBElement<String>(_SampledHeight_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "FadeOutLength")
    public JAXBElement<String> createFadeOutLength(String value) {
        // FadeOutLength is String.
        return new JAXBElement<String>(_FadeOutLength_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SegmentStrongReferenceVector }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "NestedScopeTracks")
    public JAXBElement<SegmentStrongReferenceVector> createNestedScopeTracks(SegmentStrongReferenceVector value) {
        // NestedScopeTracks uses SegmentStrongReferenceVector.
        return new JAXBElement<SegmentStrongReferenceVector>(_NestedScopeTracks_QNAME, SegmentStrongReferenceVector.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "AlphaSampleDepth")
    public JAXBElement<String> createAlphaSampleDepth(String value) {
        // AlphaSampleDepth is String.
        return new JAXBElement<String>(_AlphaSampleDepth_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SourceReferenceStrongReference }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Rendering")
    public JAXBElement<SourceReferenceStrongReference> createRendering(SourceReferenceStrongReference value) {
        // Rendering shares SourceReferenceStrongReference with StillFrame and AnnotationSource.
        return new JAXBElement<SourceReferenceStrongReference>(_Rendering_QNAME, SourceReferenceStrongReference.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ElectroSpatialFormulation }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ElectrospatialFormulation")
    public JAXBElement<ElectroSpatialFormulation> createElectrospatialFormulation(ElectroSpatialFormulation value) {
        // The element's local name spells Electrospatial in lower case after the first letter,
        // while the value class is ElectroSpatialFormulation. QName matching is case-sensitive, so
        // keep the constant's spelling.
        return new JAXBElement<ElectroSpatialFormulation>(_ElectrospatialFormulation_QNAME, ElectroSpatialFormulation.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PointsPerPeakValue")
    public JAXBElement<String> createPointsPerPeakValue(String value) {
        // PointsPerPeakValue is String.
        return new JAXBElement<String>(_PointsPerPeakValue_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ElementCount")
    public JAXBElement<String> createElementCount(String value) {
        // The global ElementCount is String; the TypeDefinitionFixedArray scope uses Long with the
        // same constant.
        return new JAXBElement<String>(_ElementCount_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UInt8Array }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "FixedChannelStatusData")
    public JAXBElement<UInt8Array> createFixedChannelStatusData(UInt8Array value) {
        // FixedChannelStatusData wraps UInt8Array, the same class as FixedUserData.
        return new JAXBElement<UInt8Array>(_FixedChannelStatusData_QNAME, UInt8Array.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "EventPosition")
    public JAXBElement<String> createEventPosition(String value) {
        // EventPosition is String.
        return new JAXBElement<String>(_EventPosition_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "WAVESummary")
    public JAXBElement<String> createWAVESummary(String value) {
        // WAVESummary is String.
        return new JAXBElement<String>(_WAVESummary_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UTF16String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "QltyQualityEvent")
    public JAXBElement<UTF16String> createQltyQualityEvent(UTF16String value) {
        // QltyQualityEvent is UTF16String.
        return new JAXBElement<UTF16String>(_QltyQualityEvent_QNAME, UTF16String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AUIDArray }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ExtendibleEnumerationElementValues")
    public JAXBElement<AUIDArray> createExtendibleEnumerationElementValues(AUIDArray value) {
        // ExtendibleEnumerationElementValues shares AUIDArray with the global TargetSet.
        return new JAXBElement<AUIDArray>(_ExtendibleEnumerationElementValues_QNAME, AUIDArray.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MBaselineType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Extension")
    public JAXBElement<MBaselineType> createExtension(MBaselineType value) {
        // Extension and Baseline both wrap MBaselineType, the class whose scoped children appear
        // near the end.
        return new JAXBElement<MBaselineType>(_Extension_QNAME, MBaselineType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PeakChannels")
    public JAXBElement<String> createPeakChannels(String value) {
        // PeakChannels is String.
        return new JAXBElement<String>(_PeakChannels_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "KLVDataType")
    public JAXBElement<String> createKLVDataType(String value) {
        // KLVDataType is String.
        return new JAXBElement<String>(_KLVDataType_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PropertyDefinitionWeakReference")
    public JAXBElement<String> createPropertyDefinitionWeakReference(String value) {
        // A weak reference carried as String.
        return new JAXBElement<String>(_PropertyDefinitionWeakReference_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PrimaryPackage")
    public JAXBElement<String> createPrimaryPackage(String value) {
        // PrimaryPackage is String.
        return new JAXBElement<String>(_PrimaryPackage_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Indirect }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Value")
    public JAXBElement<Indirect> createValue(Indirect value) {
        // The global Value wraps Indirect. Under TypeDefinitionEnumeration.Elements the same name
        // holds Long, and under ExtendibleEnumerationElement it holds String.
        return new JAXBElement<Indirect>(_Value_QNAME, Indirect.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TCSource }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TimecodeSource")
    public JAXBElement<TCSource> createTimecodeSource(TCSource value) {
        // TCSource is the declared type.
        return new JAXBElement<TCSource>(_TimecodeSource_QNAME, TCSource.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "MaxPlatformVersion")
    public JAXBElement<String> createMaxPlatformVersion(String value) {
        // MaxPlatformVersion is String.
        return new JAXBElement<String>(_MaxPlatformVersion_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "MinPlatformVersion")
    public JAXBElement<String> createMinPlatformVersion(String value) {
        // MinPlatformVersion is String.
        return new JAXBElement<String>(_MinPlatformVersion_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TrailingLines")
    public JAXBElement<String> createTrailingLines(String value) {
        // TrailingLines is String; LeadingLines mirrors it.
        return new JAXBElement<String>(_TrailingLines_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UTF16String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "FilmFormatName")
    public JAXBElement<UTF16String> createFilmFormatName(UTF16String value) {
        // FilmFormatName is UTF16String, while FilmFormat itself is FilmType.
        return new JAXBElement<UTF16String>(_FilmFormatName_QNAME, UTF16String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "DisplayWidth")
    public JAXBElement<String> createDisplayWidth(String value) {
        // DisplayWidth is String.
        return new JAXBElement<String>(_DisplayWidth_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UTF16String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PluginVersionString")
    public JAXBElement<UTF16String> createPluginVersionString(UTF16String value) {
        // PluginVersionString is UTF16String.
        return new JAXBElement<UTF16String>(_PluginVersionString_QNAME, UTF16String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UInt32Array }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ChannelIDs")
    public JAXBElement<UInt32Array> createChannelIDs(UInt32Array value) {
        // ChannelIDs shares UInt32Array with MonoSourceTrackIDs.
        return new JAXBElement<UInt32Array>(_ChannelIDs_QNAME, UInt32Array.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "DefinitionObjectIdentification")
    public JAXBElement<String> createDefinitionObjectIdentification(String value) {
        // DefinitionObjectIdentification is String.
        return new JAXBElement<String>(_DefinitionObjectIdentification_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "QltyFileSecurityWave")
    public JAXBElement<String> createQltyFileSecurityWave(String value) {
        // QltyFileSecurityWave is String.
        return new JAXBElement<String>(_QltyFileSecurityWave_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "LinkedGenerationID")
    public JAXBElement<String> createLinkedGenerationID(String value) {
        // LinkedGenerationID is String.
        return new JAXBElement<String>(_LinkedGenerationID_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SourceReferenceStrongReference }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "AnnotationSource")
    public JAXBElement<SourceReferenceStrongReference> createAnnotationSource(SourceReferenceStrongReference value) {
        // AnnotationSource uses SourceReferenceStrongReference.
        return new JAXBElement<SourceReferenceStrongReference>(_AnnotationSource_QNAME, SourceReferenceStrongReference.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SegmentStrongReference }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "InputSegment")
    public JAXBElement<SegmentStrongReference> createInputSegment(SegmentStrongReference value) {
        // The single-reference InputSegment; InputSegments is the vector form.
        return new JAXBElement<SegmentStrongReference>(_InputSegment_QNAME, SegmentStrongReference.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TimecodeStreamSampleRate")
    public JAXBElement<String> createTimecodeStreamSampleRate(String value) {
        // TimecodeStreamSampleRate is String.
        return new JAXBElement<String>(_TimecodeStreamSampleRate_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "SourceTrackID")
    public JAXBElement<String> createSourceTrackID(String value) {
        // SourceTrackID is String.
        return new JAXBElement<String>(_SourceTrackID_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UTF16String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "QltyStartOfModulation")
    public JAXBElement<UTF16String> createQltyStartOfModulation(UTF16String value) {
        // QltyStartOfModulation is UTF16String.
        return new JAXBElement<UTF16String>(_QltyStartOfModulation_QNAME, UTF16String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "EssenceTrackNumber")
    public JAXBElement<String> createEssenceTrackNumber(String value) {
        // EssenceTrackNumber is String.
        return new JAXBElement<String>(_EssenceTrackNumber_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UTF16String }{@code >}}
     *
     * @param value
     * @return JAXBElement instance wrapping value
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "URL")
    public JAXBElement<UTF16String> createURL(UTF16String value) {
        // The URL element takes UTF16String; this class neither validates nor resolves it.
        return new JAXBElement<UTF16String>(_URL_QNAME, UTF16String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     * @param value
     * @return JAXBElement instance wrapping value
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "MetaDefinitionIdentification")
    public JAXBElement<String> createMetaDefinitionIdentification(String value) {
        // MetaDefinitionIdentification is String.
        return new JAXBElement<String>(_MetaDefinitionIdentification_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Stream }{@code >}}
     *
     * @param value
     * @return JAXBElement instance wrapping value
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PeakEnvelopeData")
    public JAXBElement<Stream> createPeakEnvelopeData(Stream value) {
        // PeakEnvelopeData is a Stream value.
        return new JAXBElement<Stream>(_PeakEnvelopeData_QNAME, Stream.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     * @param value
     * @return JAXBElement instance wrapping value
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Bypass")
    public JAXBElement<String> createBypass(String value) {
        // Bypass is String, unlike the Boolean flags such as Accelerator.
        return new JAXBElement<String>(_Bypass_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     * @param value
     * @return JAXBElement instance wrapping value
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "MarkOut")
    public JAXBElement<String> createMarkOut(String value) {
        // MarkOut is String; MarkIn mirrors it.
        return new JAXBElement<String>(_MarkOut_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     * @param value
     * @return JAXBElement instance wrapping value
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TapeFormFactor")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createTapeFormFactor(String value) {
        // CollapsedStringAdapter applies here as it does on TapeFormat, so " VHS\t" is read back
        // as "VHS".
        return new JAXBElement<String>(_TapeFormFactor_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EditHintType }{@code >}}
     *
     * @param value
     * @return JAXBElement instance wrapping value
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "EditHint")
    public JAXBElement<EditHintType> createEditHint(EditHintType value) {
        // EditHintType is the declared type.
        return new JAXBElement<EditHintType>(_EditHint_QNAME, EditHintType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     * @param value
     * @return JAXBElement instance wrapping value
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ParameterDefinitionReference")
    public JAXBElement<String> createParameterDefinitionReference(String value) {
        // ParameterDefinitionReference is String.
        return new JAXBElement<String>(_ParameterDefinitionReference_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     * @param value
     * @return JAXBElement instance wrapping value
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "OperationDataDefinition")
    public JAXBElement<String> createOperationDataDefinition(String value) {
        // OperationDataDefinition is String.
        return new JAXBElement<String>(_OperationDataDefinition_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     * @param value
     * @return JAXBElement instance wrapping value
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "FrameRate")
    public JAXBElement<String> createFrameRate(String value) {
        // FrameRate is String.
        return new JAXBElement<String>(_FrameRate_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MBaselineType }{@code >}}
     *
     * @param value
     * @return JAXBElement instance wrapping value
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Baseline")
    public JAXBElement<MBaselineType> createBaseline(MBaselineType value) {
        // Baseline wraps MBaselineType, the same value class as Extension.
        return new JAXBElement<MBaselineType>(_Baseline_QNAME, MBaselineType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     * @param value
     * @return JAXBElement instance wrapping value
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "CompositionRendering")
    public JAXBElement<String> createCompositionRendering(String value) {
        // CompositionRendering is String.
        return new JAXBElement<String>(_CompositionRendering_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TransferCharacteristicType
     * }{@code >}}
     *
     * @param value
     * @return JAXBElement instance wrapping value
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TransferCharacteristic")
    public JAXBElement<TransferCharacteristicType> createTransferCharacteristic(TransferCharacteristicType value) {
        // TransferCharacteristicType is the declared type.
        return new JAXBElement<TransferCharacteristicType>(_TransferCharacteristic_QNAME, TransferCharacteristicType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AUIDSet }{@code >}}
     *
     * @param value
     * @return JAXBElement instance wrapping value
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "DescriptiveSchemes")
    public JAXBElement<AUIDSet> createDescriptiveSchemes(AUIDSet value) {
        // DescriptiveSchemes shares AUIDSet with EssenceContainers.
        return new JAXBElement<AUIDSet>(_DescriptiveSchemes_QNAME, AUIDSet.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     * @param value
     * @return JAXBElement instance wrapping value
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PropertyType")
    public JAXBElement<String> createPropertyType(String value) {
        // PropertyType is String.
        return new JAXBElement<String>(_PropertyType_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OperationCategoryType }{@code >}}
     *
     * @param value
     * @return JAXBElement instance wrapping value
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "OperationCategory")
    public JAXBElement<OperationCategoryType> createOperationCategory(OperationCategoryType value) {
        // OperationCategoryType is the declared type.
        return new JAXBElement<OperationCategoryType>(_OperationCategory_QNAME, OperationCategoryType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     * @param value
     * @return JAXBElement instance wrapping value
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "MaxBPictureCount")
    public JAXBElement<String> createMaxBPictureCount(String value) {
        // MaxBPictureCount is String.
        return new JAXBElement<String>(_MaxBPictureCount_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ContentScanningType }{@code >}}
     *
     * @param value
     * @return JAXBElement instance wrapping value
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "CodedContentScanning")
    public JAXBElement<ContentScanningType> createCodedContentScanning(ContentScanningType value) {
        // ContentScanningType is the declared type.
        return new JAXBElement<ContentScanningType>(_CodedContentScanning_QNAME, ContentScanningType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     * @param value
     * @return JAXBElement instance wrapping value
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Origin")
    public JAXBElement<String> createOrigin(String value) {
        // Origin is String.
        return new JAXBElement<String>(_Origin_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     * @param value
     * @return JAXBElement instance wrapping value
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "SequenceOffset")
    public JAXBElement<String> createSequenceOffset(String value) {
        // SequenceOffset is String.
        return new JAXBElement<String>(_SequenceOffset_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     * @param value
     * @return JAXBElement instance wrapping value
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "AudioReferenceLevel")
    public JAXBElement<String> createAudioReferenceLevel(String value) {
        // AudioReferenceLevel is String.
        return new JAXBElement<String>(_AudioReferenceLevel_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     * @param value
     * @return JAXBElement instance wrapping value
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "BlockAlign")
    public JAXBElement<String> createBlockAlign(String value) {
        // BlockAlign is String.
        return new JAXBElement<String>(_BlockAlign_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     * @param value
     * @return JAXBElement instance wrapping value
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "MarkIn")
    public JAXBElement<String> createMarkIn(String value) {
        // MarkIn is String.
        return new JAXBElement<String>(_MarkIn_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     * @param value
     * @return JAXBElement instance wrapping value
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Int32")
    public JAXBElement<String> createInt32(String value) {
        // Int32 is String, so a value beyond 32 bits is still wrapped here unchanged.
        return new JAXBElement<String>(_Int32_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     * @param value
     * @return JAXBElement instance wrapping value
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "SampledWidth")
    public JAXBElement<String> createSampledWidth(String value) {
        // SampledWidth is String.
        return new JAXBElement<String>(_SampledWidth_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ColorSitingType }{@code >}}
     *
     * @param value
     * @return JAXBElement instance wrapping value
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ColorSiting")
    public JAXBElement<ColorSitingType> createColorSiting(ColorSitingType value) {
        // ColorSitingType is the declared type.
        return new JAXBElement<ColorSitingType>(_ColorSiting_QNAME, ColorSitingType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     * @param value
     * @return JAXBElement instance wrapping value
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "VariableArrayElementType")
    public JAXBElement<String> createVariableArrayElementType(String value) {
        // VariableArrayElementType is a global String element, distinct from the ElementType child
        // scoped to TypeDefinitionVariableArray.
        return new JAXBElement<String>(_VariableArrayElementType_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     * @param value
     * @return JAXBElement instance wrapping value
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "AudioSampleRate")
    public JAXBElement<String> createAudioSampleRate(String value) {
        // AudioSampleRate is String.
        return new JAXBElement<String>(_AudioSampleRate_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UInt32Set }{@code >}}
     *
     * @param value
     * @return JAXBElement instance wrapping value
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "DescribedTrackIDs")
    public JAXBElement<UInt32Set> createDescribedTrackIDs(UInt32Set value) {
        // DescribedTrackIDs shares UInt32Set with DescriptiveClipDescribedTrackIDs.
        return new JAXBElement<UInt32Set>(_DescribedTrackIDs_QNAME, UInt32Set.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UTF16String }{@code >}}
     *
     * @param value
     * @return JAXBElement instance wrapping value
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ApplicationName")
    public JAXBElement<UTF16String> createApplicationName(UTF16String value) {
        // ApplicationName is UTF16String.
        return new JAXBElement<UTF16String>(_ApplicationName_QNAME, UTF16String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}}
     *
     * @param value
     * @return JAXBElement instance wrapping value
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "LowDelay")
    public JAXBElement<Boolean> createLowDelay(Boolean value) {
        // LowDelay is Boolean.
        return new JAXBElement<Boolean>(_LowDelay_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     * @param value
     * @return JAXBElement instance wrapping value
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ActiveFormatDescriptor")
    public JAXBElement<String> createActiveFormatDescriptor(String value) {
        // ActiveFormatDescriptor is String.
        return new JAXBElement<String>(_ActiveFormatDescriptor_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UInt8Array }{@code >}}
     *
     * @param value
     * @return JAXBElement instance wrapping value
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "FixedUserData")
    public JAXBElement<UInt8Array> createFixedUserData(UInt8Array value) {
        // FixedUserData shares UInt8Array with FixedChannelStatusData.
        return new JAXBElement<UInt8Array>(_FixedUserData_QNAME, UInt8Array.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UTF16StringArray }{@code >}}
     *
     * @param value
     * @return JAXBElement instance wrapping value
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ExtendibleEnumerationElementNames")
    public JAXBElement<UTF16StringArray> createExtendibleEnumerationElementNames(UTF16StringArray value) {
        // ExtendibleEnumerationElementNames uses UTF16StringArray, while its partner
        // ExtendibleEnumerationElementValues uses AUIDArray.
        return new JAXBElement<UTF16StringArray>(_ExtendibleEnumerationElementNames_QNAME, UTF16StringArray.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     * @param value
     * @return JAXBElement instance wrapping value
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Codec")
    public JAXBElement<String> createCodec(String value) {
        // Codec is String.
        return new JAXBElement<String>(_Codec_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     * @param value
     * @return JAXBElement instance wrapping value
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "JPEGTableID")
    public JAXBElement<String> createJPEGTableID(String value) {
        // JPEGTableID is String.
        return new JAXBElement<String>(_JPEGTableID_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UsageType }{@code >}}
     *
     * @param value
     * @return JAXBElement instance wrapping value
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PackageUsage")
    public JAXBElement<UsageType> createPackageUsage(UsageType value) {
        // UsageType is the declared type.
        return new JAXBElement<UsageType>(_PackageUsage_QNAME, UsageType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UTF16String }{@code >}}
     *
     * @param value
     * @return JAXBElement instance wrapping value
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "EndAnchor")
    public JAXBElement<UTF16String> createEndAnchor(UTF16String value) {
        // EndAnchor is UTF16String.
        return new JAXBElement<UTF16String>(_EndAnchor_QNAME, UTF16String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     * @param value
     * @return JAXBElement instance wrapping value
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ChannelAssignment")
    public JAXBElement<String> createChannelAssignment(String value) {
        // ChannelAssignment is String.
        return new JAXBElement<String>(_ChannelAssignment_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     * @param value
     * @return JAXBElement instance wrapping value
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "WeakReferencedType")
    public JAXBElement<String> createWeakReferencedType(String value) {
        // WeakReferencedType is String.
        return new JAXBElement<String>(_WeakReferencedType_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TaggedValueStrongReferenceVector
     * }{@code >}}
     *
     * @param value
     * @return JAXBElement instance wrapping value
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PackageUserComments")
    public JAXBElement<TaggedValueStrongReferenceVector> createPackageUserComments(TaggedValueStrongReferenceVector value) {
        // PackageUserComments is a TaggedValueStrongReferenceVector.
        return new JAXBElement<TaggedValueStrongReferenceVector>(_PackageUserComments_QNAME, TaggedValueStrongReferenceVector.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     * @param value
     * @return JAXBElement instance wrapping value
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "LeadingLines")
    public JAXBElement<String> createLeadingLines(String value) {
        // LeadingLines is String.
        return new JAXBElement<String>(_LeadingLines_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     * @param value
     * @return JAXBElement instance wrapping value
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "SampleRate")
    public JAXBElement<String> createSampleRate(String value) {
        // SampleRate is String.
        return new JAXBElement<String>(_SampleRate_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     * @param value
     * @return JAXBElement instance wrapping value
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "StoredF2Offset")
    public JAXBElement<String> createStoredF2Offset(String value) {
        // StoredF2Offset is String.
        return new JAXBElement<String>(_StoredF2Offset_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UTF16String }{@code >}}
     *
     * @param value
     * @return JAXBElement instance wrapping value
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ParameterDisplayUnits")
    public JAXBElement<UTF16String> createParameterDisplayUnits(UTF16String value) {
        // ParameterDisplayUnits is UTF16String.
        return new JAXBElement<UTF16String>(_ParameterDisplayUnits_QNAME, UTF16String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TByteOrder }{@code >}}
     *
     * @param value
     * @return JAXBElement instance wrapping value
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ByteOrder")
    public JAXBElement<TByteOrder> createByteOrder(TByteOrder value) {
        // TByteOrder is the declared type.
        return new JAXBElement<TByteOrder>(_ByteOrder_QNAME, TByteOrder.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     * @param value
     * @return JAXBElement instance wrapping value
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "SourcePackageID")
    public JAXBElement<String> createSourcePackageID(String value) {
        // SourcePackageID is String.
        return new JAXBElement<String>(_SourcePackageID_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     * @param value
     * @return JAXBElement instance wrapping value
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "WhiteRefLevel")
    public JAXBElement<String> createWhiteRefLevel(String value) {
        // WhiteRefLevel is String.
        return new JAXBElement<String>(_WhiteRefLevel_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     * @param value
     * @return JAXBElement instance wrapping value
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "EventTrackEditRate")
    public JAXBElement<String> createEventTrackEditRate(String value) {
        // EventTrackEditRate is String.
        return new JAXBElement<String>(_EventTrackEditRate_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     * @param value
     * @return JAXBElement instance wrapping value
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Operation")
    public JAXBElement<String> createOperation(String value) {
        // Operation is String.
        return new JAXBElement<String>(_Operation_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     * @param value
     * @return JAXBElement instance wrapping value
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Int64")
    public JAXBElement<String> createInt64(String value) {
        // Int64 is String, so the value is never narrowed or parsed in this class.
        return new JAXBElement<String>(_Int64_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     * @param value
     * @return JAXBElement instance wrapping value
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ChannelCount")
    public JAXBElement<String> createChannelCount(String value) {
        // ChannelCount is String.
        return new JAXBElement<String>(_ChannelCount_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     * @param value
     * @return JAXBElement instance wrapping value
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "MaxEngineVersion")
    public JAXBElement<String> createMaxEngineVersion(String value) {
        // MaxEngineVersion is String.
        return new JAXBElement<String>(_MaxEngineVersion_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     * @param value
     * @return JAXBElement instance wrapping value
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TrackID")
    public JAXBElement<String> createTrackID(String value) {
        // TrackID is String.
        return new JAXBElement<String>(_TrackID_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UTF16String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "DefinitionObjectName")
    public JAXBElement<UTF16String> createDefinitionObjectName(UTF16String value) {
        // DefinitionObjectName is UTF16String.
        return new JAXBElement<UTF16String>(_DefinitionObjectName_QNAME, UTF16String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "SoftwareOnly")
    public JAXBElement<Boolean> createSoftwareOnly(Boolean value) {
        // SoftwareOnly is Boolean.
        return new JAXBElement<Boolean>(_SoftwareOnly_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "AlphaMinRef")
    public JAXBElement<String> createAlphaMinRef(String value) {
        // AlphaMinRef is String.
        return new JAXBElement<String>(_AlphaMinRef_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UTF16String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "FilmBatchNumber")
    public JAXBElement<UTF16String> createFilmBatchNumber(UTF16String value) {
        // FilmBatchNumber is UTF16String.
        return new JAXBElement<UTF16String>(_FilmBatchNumber_QNAME, UTF16String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "QltyFileSecurityReport")
    public JAXBElement<String> createQltyFileSecurityReport(String value) {
        // QltyFileSecurityReport is String.
        return new JAXBElement<String>(_QltyFileSecurityReport_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Palette")
    public JAXBElement<String> createPalette(String value) {
        // Palette is String.
        return new JAXBElement<String>(_Palette_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "BypassOverride")
    public JAXBElement<String> createBypassOverride(String value) {
        // BypassOverride is String.
        return new JAXBElement<String>(_BypassOverride_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UTF16String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "QltyOperatorComment")
    public JAXBElement<UTF16String> createQltyOperatorComment(UTF16String value) {
        // QltyOperatorComment is UTF16String.
        return new JAXBElement<UTF16String>(_QltyOperatorComment_QNAME, UTF16String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TaggedValueStrongReferenceVector }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ComponentUserComments")
    public JAXBElement<TaggedValueStrongReferenceVector> createComponentUserComments(TaggedValueStrongReferenceVector value) {
        // ComponentUserComments is a TaggedValueStrongReferenceVector.
        return new JAXBElement<TaggedValueStrongReferenceVector>(_ComponentUserComments_QNAME, TaggedValueStrongReferenceVector.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ImageAspectRatio")
    public JAXBElement<String> createImageAspectRatio(String value) {
        // ImageAspectRatio is String.
        return new JAXBElement<String>(_ImageAspectRatio_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ObjectClass")
    public JAXBElement<String> createObjectClass(String value) {
        // ObjectClass is String.
        return new JAXBElement<String>(_ObjectClass_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "FileDescriptorClass")
    public JAXBElement<String> createFileDescriptorClass(String value) {
        // FileDescriptorClass is String. This is the last global wrapper; the declarations below
        // are all scoped.
        return new JAXBElement<String>(_FileDescriptorClass_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Type", scope = MBaselineType.Definitions.PropertyDefinition.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsPropertyDefinitionType(String value) {
        // The first scoped wrapper. Passing PropertyDefinition.class as the third argument means
        // the runtime uses this declaration only for a Type child inside a PropertyDefinition, and
        // isGlobalScope() returns false on the result.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionType_QNAME, String.class, MBaselineType.Definitions.PropertyDefinition.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Symbol", scope = MBaselineType.Definitions.PropertyDefinition.class)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsPropertyDefinitionSymbol(String value) {
        // Symbol inside PropertyDefinition, with whitespace collapsed on read. The same Symbol
        // constant serves every other definition scope.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionSymbol_QNAME, String.class, MBaselineType.Definitions.PropertyDefinition.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Name", scope = MBaselineType.Definitions.PropertyDefinition.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsPropertyDefinitionName(String value) {
        // Name inside PropertyDefinition, kept as read, with no collapsing.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionName_QNAME, String.class, MBaselineType.Definitions.PropertyDefinition.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Description", scope = MBaselineType.Definitions.PropertyDefinition.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsPropertyDefinitionDescription(String value) {
        // Description inside PropertyDefinition.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionDescription_QNAME, String.class, MBaselineType.Definitions.PropertyDefinition.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "IsUniqueIdentifier", scope = MBaselineType.Definitions.PropertyDefinition.class)
    public JAXBElement<Boolean> createMBaselineTypeDefinitionsPropertyDefinitionIsUniqueIdentifier(Boolean value) {
        // Reuses the global IsUniqueIdentifier constant, so the element name is identical. Only
        // the scope argument makes the runtime pick this declaration under PropertyDefinition.
        return new JAXBElement<Boolean>(_IsUniqueIdentifier_QNAME, Boolean.class, MBaselineType.Definitions.PropertyDefinition.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Identification", scope = MBaselineType.Definitions.PropertyDefinition.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsPropertyDefinitionIdentification(String value) {
        // Identification inside PropertyDefinition.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionIdentification_QNAME, String.class, MBaselineType.Definitions.PropertyDefinition.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "MemberOf", scope = MBaselineType.Definitions.PropertyDefinition.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsPropertyDefinitionMemberOf(String value) {
        // MemberOf is declared only here, under PropertyDefinition.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionMemberOf_QNAME, String.class, MBaselineType.Definitions.PropertyDefinition.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "IsOptional", scope = MBaselineType.Definitions.PropertyDefinition.class)
    public JAXBElement<Boolean> createMBaselineTypeDefinitionsPropertyDefinitionIsOptional(Boolean value) {
        // Reuses the global IsOptional constant, scoped to PropertyDefinition.
        return new JAXBElement<Boolean>(_IsOptional_QNAME, Boolean.class, MBaselineType.Definitions.PropertyDefinition.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "LocalIdentification", scope = MBaselineType.Definitions.PropertyDefinition.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsPropertyDefinitionLocalIdentification(String value) {
        // Reuses the global LocalIdentification constant, scoped to PropertyDefinition.
        return new JAXBElement<String>(_LocalIdentification_QNAME, String.class, MBaselineType.Definitions.PropertyDefinition.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Symbol", scope = MBaselineType.Definitions.TypeDefinitionIndirect.class)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionIndirectSymbol(String value) {
        // Symbol inside TypeDefinitionIndirect, whitespace collapsed.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionSymbol_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionIndirect.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Name", scope = MBaselineType.Definitions.TypeDefinitionIndirect.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionIndirectName(String value) {
        // Name inside TypeDefinitionIndirect.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionName_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionIndirect.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Description", scope = MBaselineType.Definitions.TypeDefinitionIndirect.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionIndirectDescription(String value) {
        // Description inside TypeDefinitionIndirect.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionDescription_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionIndirect.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Identification", scope = MBaselineType.Definitions.TypeDefinitionIndirect.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionIndirectIdentification(String value) {
        // Identification inside TypeDefinitionIndirect.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionIdentification_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionIndirect.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RGBAComponentKind }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Code", scope = RGBAComponentElement.class)
    public JAXBElement<RGBAComponentKind> createRGBAComponentElementCode(RGBAComponentKind value) {
        // Code, scoped to RGBAComponentElement, takes RGBAComponentKind.
        return new JAXBElement<RGBAComponentKind>(_RGBAComponentElementCode_QNAME, RGBAComponentKind.class, RGBAComponentElement.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ComponentSize", scope = RGBAComponentElement.class)
    public JAXBElement<String> createRGBAComponentElementComponentSize(String value) {
        // ComponentSize, scoped to RGBAComponentElement, is String.
        return new JAXBElement<String>(_RGBAComponentElementComponentSize_QNAME, String.class, RGBAComponentElement.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Minor", scope = ProductVersionType.class)
    public JAXBElement<String> createProductVersionTypeMinor(String value) {
        // Minor version part, scoped to ProductVersionType and carried as String.
        return new JAXBElement<String>(_ProductVersionTypeMinor_QNAME, String.class, ProductVersionType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PatchLevel", scope = ProductVersionType.class)
    public JAXBElement<String> createProductVersionTypePatchLevel(String value) {
        // PatchLevel, scoped to ProductVersionType.
        return new JAXBElement<String>(_ProductVersionTypePatchLevel_QNAME, String.class, ProductVersionType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ProductReleaseType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "BuildType", scope = ProductVersionType.class)
    public JAXBElement<ProductReleaseType> createProductVersionTypeBuildType(ProductReleaseType value) {
        // BuildType is the one ProductVersionType child with its own enumerated type,
        // ProductReleaseType.
        return new JAXBElement<ProductReleaseType>(_ProductVersionTypeBuildType_QNAME, ProductReleaseType.class, ProductVersionType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Tertiary", scope = ProductVersionType.class)
    public JAXBElement<String> createProductVersionTypeTertiary(String value) {
        // Tertiary, scoped to ProductVersionType.
        return new JAXBElement<String>(_ProductVersionTypeTertiary_QNAME, String.class, ProductVersionType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Major", scope = ProductVersionType.class)
    public JAXBElement<String> createProductVersionTypeMajor(String value) {
        // Major, scoped to ProductVersionType. A version such as 1.2.3 would need separate Major,
        // Minor and Tertiary wrappers, one per part.
        return new JAXBElement<String>(_ProductVersionTypeMajor_QNAME, String.class, ProductVersionType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ElementType", scope = MBaselineType.Definitions.TypeDefinitionVariableArray.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionVariableArrayElementType(String value) {
        // ElementType scoped to TypeDefinitionVariableArray, reusing the global constant.
        return new JAXBElement<String>(_ElementType_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionVariableArray.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Symbol", scope = MBaselineType.Definitions.TypeDefinitionVariableArray.class)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionVariableArraySymbol(String value) {
        // Symbol scoped to TypeDefinitionVariableArray, whitespace collapsed.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionSymbol_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionVariableArray.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Name", scope = MBaselineType.Definitions.TypeDefinitionVariableArray.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionVariableArrayName(String value) {
        // Name scoped to TypeDefinitionVariableArray.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionName_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionVariableArray.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Description", scope = MBaselineType.Definitions.TypeDefinitionVariableArray.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionVariableArrayDescription(String value) {
        // Description scoped to TypeDefinitionVariableArray.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionDescription_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionVariableArray.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Identification", scope = MBaselineType.Definitions.TypeDefinitionVariableArray.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionVariableArrayIdentification(String value) {
        // Identification scoped to TypeDefinitionVariableArray.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionIdentification_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionVariableArray.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "MetaDefRef", scope = MMetaDefRefArray.class)
    public JAXBElement<String> createMMetaDefRefArrayMetaDefRef(String value) {
        // MetaDefRef, scoped to MMetaDefRefArray, is String.
        return new JAXBElement<String>(_MMetaDefRefArrayMetaDefRef_QNAME, String.class, MMetaDefRefArray.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Symbol", scope = MBaselineType.Definitions.TypeDefinitionStream.class)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionStreamSymbol(String value) {
        // Symbol scoped to TypeDefinitionStream.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionSymbol_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionStream.class, value);
    }

    /**
     * Name scoped to TypeDefinitionStream, kept as read.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Name", scope = MBaselineType.Definitions.TypeDefinitionStream.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionStreamName(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionName_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionStream.class, value);
    }

    /**
     * Description scoped to TypeDefinitionStream.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Description", scope = MBaselineType.Definitions.TypeDefinitionStream.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionStreamDescription(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionDescription_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionStream.class, value);
    }

    /**
     * Identification scoped to TypeDefinitionStream.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Identification", scope = MBaselineType.Definitions.TypeDefinitionStream.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionStreamIdentification(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionIdentification_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionStream.class, value);
    }

    /**
     * Name inside an enumeration's Elements. The adapter collapses whitespace here, unlike most
     * Name declarations.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Name", scope = MBaselineType.Definitions.TypeDefinitionEnumeration.Elements.class)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionEnumerationElementsName(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionName_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionEnumeration.Elements.class, value);
    }

    /**
     * Value inside Elements is a Long, so "7" is read as 7L; the global Value instead holds
     * Indirect.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Value", scope = MBaselineType.Definitions.TypeDefinitionEnumeration.Elements.class)
    public JAXBElement<Long> createMBaselineTypeDefinitionsTypeDefinitionEnumerationElementsValue(Long value) {
        return new JAXBElement<Long>(_Value_QNAME, Long.class, MBaselineType.Definitions.TypeDefinitionEnumeration.Elements.class, value);
    }

    /**
     * ReferencedType scoped to TypeDefinitionStrongObjectReference.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ReferencedType", scope = MBaselineType.Definitions.TypeDefinitionStrongObjectReference.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionStrongObjectReferenceReferencedType(String value) {
        return new JAXBElement<String>(_ReferencedType_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionStrongObjectReference.class, value);
    }

    /**
     * Symbol scoped to TypeDefinitionStrongObjectReference.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Symbol", scope = MBaselineType.Definitions.TypeDefinitionStrongObjectReference.class)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionStrongObjectReferenceSymbol(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionSymbol_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionStrongObjectReference.class, value);
    }

    /**
     * Name scoped to TypeDefinitionStrongObjectReference.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Name", scope = MBaselineType.Definitions.TypeDefinitionStrongObjectReference.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionStrongObjectReferenceName(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionName_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionStrongObjectReference.class, value);
    }

    /**
     * Description scoped to TypeDefinitionStrongObjectReference.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Description", scope = MBaselineType.Definitions.TypeDefinitionStrongObjectReference.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionStrongObjectReferenceDescription(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionDescription_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionStrongObjectReference.class, value);
    }

    /**
     * Identification scoped to TypeDefinitionStrongObjectReference.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Identification", scope = MBaselineType.Definitions.TypeDefinitionStrongObjectReference.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionStrongObjectReferenceIdentification(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionIdentification_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionStrongObjectReference.class, value);
    }

    /**
     * Symbolspace is declared only under MBaselineType.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Symbolspace", scope = MBaselineType.class)
    public JAXBElement<String> createMBaselineTypeSymbolspace(String value) {
        return new JAXBElement<String>(_MBaselineTypeSymbolspace_QNAME, String.class, MBaselineType.class, value);
    }

    /**
     * Description directly under MBaselineType, sharing the constant used by the definition
     * scopes.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Description", scope = MBaselineType.class)
    public JAXBElement<String> createMBaselineTypeDescription(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionDescription_QNAME, String.class, MBaselineType.class, value);
    }

    /**
     * Identification directly under MBaselineType.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Identification", scope = MBaselineType.class)
    public JAXBElement<String> createMBaselineTypeIdentification(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionIdentification_QNAME, String.class, MBaselineType.class, value);
    }

    /**
     * The wrapping overload of createMBaselineTypeDefinitions; the no-argument overload only
     * builds the object.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Definitions", scope = MBaselineType.class)
    public JAXBElement<MBaselineType.Definitions> createMBaselineTypeDefinitions(MBaselineType.Definitions value) {
        return new JAXBElement<MBaselineType.Definitions>(_MBaselineTypeDefinitions_QNAME, MBaselineType.Definitions.class, MBaselineType.class, value);
    }

    /**
     * PreferredPrefix, scoped to MBaselineType, collapses whitespace.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PreferredPrefix", scope = MBaselineType.class)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createMBaselineTypePreferredPrefix(String value) {
        return new JAXBElement<String>(_MBaselineTypePreferredPrefix_QNAME, String.class, MBaselineType.class, value);
    }

    /**
     * Symbol scoped to ClassDefinition.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Symbol", scope = MBaselineType.Definitions.ClassDefinition.class)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsClassDefinitionSymbol(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionSymbol_QNAME, String.class, MBaselineType.Definitions.ClassDefinition.class, value);
    }

    /**
     * IsConcrete scoped to ClassDefinition, reusing the global constant.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "IsConcrete", scope = MBaselineType.Definitions.ClassDefinition.class)
    public JAXBElement<Boolean> createMBaselineTypeDefinitionsClassDefinitionIsConcrete(Boolean value) {
        return new JAXBElement<Boolean>(_IsConcrete_QNAME, Boolean.class, MBaselineType.Definitions.ClassDefinition.class, value);
    }

    /**
     * Name scoped to ClassDefinition.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Name", scope = MBaselineType.Definitions.ClassDefinition.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsClassDefinitionName(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionName_QNAME, String.class, MBaselineType.Definitions.ClassDefinition.class, value);
    }

    /**
     * Description scoped to ClassDefinition.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Description", scope = MBaselineType.Definitions.ClassDefinition.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsClassDefinitionDescription(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionDescription_QNAME, String.class, MBaselineType.Definitions.ClassDefinition.class, value);
    }

    /**
     * Identification scoped to ClassDefinition.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Identification", scope = MBaselineType.Definitions.ClassDefinition.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsClassDefinitionIdentification(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionIdentification_QNAME, String.class, MBaselineType.Definitions.ClassDefinition.class, value);
    }

    /**
     * ParentClass scoped to ClassDefinition, reusing the global constant.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ParentClass", scope = MBaselineType.Definitions.ClassDefinition.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsClassDefinitionParentClass(String value) {
        return new JAXBElement<String>(_ParentClass_QNAME, String.class, MBaselineType.Definitions.ClassDefinition.class, value);
    }

    /**
     * Symbol scoped to TypeDefinitionCharacter.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Symbol", scope = MBaselineType.Definitions.TypeDefinitionCharacter.class)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionCharacterSymbol(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionSymbol_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionCharacter.class, value);
    }

    /**
     * Name scoped to TypeDefinitionCharacter.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Name", scope = MBaselineType.Definitions.TypeDefinitionCharacter.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionCharacterName(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionName_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionCharacter.class, value);
    }

    /**
     * Description scoped to TypeDefinitionCharacter.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Description", scope = MBaselineType.Definitions.TypeDefinitionCharacter.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionCharacterDescription(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionDescription_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionCharacter.class, value);
    }

    /**
     * Identification scoped to TypeDefinitionCharacter.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Identification", scope = MBaselineType.Definitions.TypeDefinitionCharacter.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionCharacterIdentification(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionIdentification_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionCharacter.class, value);
    }

    /**
     * Type scoped to TypeDefinitionRecord.Members. Together with PropertyDefinition, this is one
     * of the two places where Type is declared.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Type", scope = MBaselineType.Definitions.TypeDefinitionRecord.Members.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionRecordMembersType(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionType_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionRecord.Members.class, value);
    }

    /**
     * Name scoped to Members collapses whitespace, so "  Field  A " is read as "Field A".
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Name", scope = MBaselineType.Definitions.TypeDefinitionRecord.Members.class)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionRecordMembersName(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionName_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionRecord.Members.class, value);
    }

    /**
     * ElementOf is declared only under ExtendibleEnumerationElement.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ElementOf", scope = MBaselineType.Definitions.ExtendibleEnumerationElement.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsExtendibleEnumerationElementElementOf(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsExtendibleEnumerationElementElementOf_QNAME, String.class, MBaselineType.Definitions.ExtendibleEnumerationElement.class, value);
    }

    /**
     * Name scoped to ExtendibleEnumerationElement, whitespace collapsed.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Name", scope = MBaselineType.Definitions.ExtendibleEnumerationElement.class)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsExtendibleEnumerationElementName(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionName_QNAME, String.class, MBaselineType.Definitions.ExtendibleEnumerationElement.class, value);
    }

    /**
     * Value scoped to ExtendibleEnumerationElement is String, unlike the Long value under
     * enumeration Elements.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Value", scope = MBaselineType.Definitions.ExtendibleEnumerationElement.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsExtendibleEnumerationElementValue(String value) {
        return new JAXBElement<String>(_Value_QNAME, String.class, MBaselineType.Definitions.ExtendibleEnumerationElement.class, value);
    }

    /**
     * ElementType scoped to TypeDefinitionString.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ElementType", scope = MBaselineType.Definitions.TypeDefinitionString.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionStringElementType(String value) {
        return new JAXBElement<String>(_ElementType_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionString.class, value);
    }

    /**
     * Symbol scoped to TypeDefinitionString.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Symbol", scope = MBaselineType.Definitions.TypeDefinitionString.class)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionStringSymbol(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionSymbol_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionString.class, value);
    }

    /**
     * Name scoped to TypeDefinitionString.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Name", scope = MBaselineType.Definitions.TypeDefinitionString.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionStringName(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionName_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionString.class, value);
    }

    /**
     * Description scoped to TypeDefinitionString.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Description", scope = MBaselineType.Definitions.TypeDefinitionString.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionStringDescription(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionDescription_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionString.class, value);
    }

    /**
     * Identification scoped to TypeDefinitionString.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Identification", scope = MBaselineType.Definitions.TypeDefinitionString.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionStringIdentification(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionIdentification_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionString.class, value);
    }

    /**
     * Symbol scoped to TypeDefinitionRecord.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Symbol", scope = MBaselineType.Definitions.TypeDefinitionRecord.class)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionRecordSymbol(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionSymbol_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionRecord.class, value);
    }

    /**
     * Name scoped to TypeDefinitionRecord, kept as read, unlike the Name of its Members.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Name", scope = MBaselineType.Definitions.TypeDefinitionRecord.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionRecordName(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionName_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionRecord.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Description", scope = MBaselineType.Definitions.TypeDefinitionRecord.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionRecordDescription(String value) {
        // Description scoped to TypeDefinitionRecord.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionDescription_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionRecord.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Identification", scope = MBaselineType.Definitions.TypeDefinitionRecord.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionRecordIdentification(String value) {
        // Identification scoped to TypeDefinitionRecord.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionIdentification_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionRecord.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MBaselineType.Definitions.TypeDefinitionRecord.Members }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Members", scope = MBaselineType.Definitions.TypeDefinitionRecord.class)
    public JAXBElement<MBaselineType.Definitions.TypeDefinitionRecord.Members> createMBaselineTypeDefinitionsTypeDefinitionRecordMembers(MBaselineType.Definitions.TypeDefinitionRecord.Members value) {
        // The wrapping overload of createMBaselineTypeDefinitionsTypeDefinitionRecordMembers,
        // scoped to TypeDefinitionRecord.
        return new JAXBElement<MBaselineType.Definitions.TypeDefinitionRecord.Members>(_MBaselineTypeDefinitionsTypeDefinitionRecordMembers_QNAME, MBaselineType.Definitions.TypeDefinitionRecord.Members.class, MBaselineType.Definitions.TypeDefinitionRecord.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ElementType", scope = MBaselineType.Definitions.TypeDefinitionSet.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionSetElementType(String value) {
        // ElementType scoped to TypeDefinitionSet.
        return new JAXBElement<String>(_ElementType_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionSet.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Symbol", scope = MBaselineType.Definitions.TypeDefinitionSet.class)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionSetSymbol(String value) {
        // Symbol scoped to TypeDefinitionSet.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionSymbol_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionSet.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Name", scope = MBaselineType.Definitions.TypeDefinitionSet.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionSetName(String value) {
        // Name scoped to TypeDefinitionSet.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionName_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionSet.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Description", scope = MBaselineType.Definitions.TypeDefinitionSet.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionSetDescription(String value) {
        // Description scoped to TypeDefinitionSet.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionDescription_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionSet.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Identification", scope = MBaselineType.Definitions.TypeDefinitionSet.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionSetIdentification(String value) {
        // Identification scoped to TypeDefinitionSet.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionIdentification_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionSet.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MBaselineType.Definitions.TypeDefinitionRename }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TypeDefinitionRename", scope = MBaselineType.Definitions.class)
    public JAXBElement<MBaselineType.Definitions.TypeDefinitionRename> createMBaselineTypeDefinitionsTypeDefinitionRename(MBaselineType.Definitions.TypeDefinitionRename value) {
        // Wraps a TypeDefinitionRename as a direct child of Definitions. Its own children are
        // scoped to TypeDefinitionRename further down.
        return new JAXBElement<MBaselineType.Definitions.TypeDefinitionRename>(_MBaselineTypeDefinitionsTypeDefinitionRename_QNAME, MBaselineType.Definitions.TypeDefinitionRename.class, MBaselineType.Definitions.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MBaselineType.Definitions.ClassDefinition }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ClassDefinition", scope = MBaselineType.Definitions.class)
    public JAXBElement<MBaselineType.Definitions.ClassDefinition> createMBaselineTypeDefinitionsClassDefinition(MBaselineType.Definitions.ClassDefinition value) {
        // Wraps a ClassDefinition as a child of Definitions.
        return new JAXBElement<MBaselineType.Definitions.ClassDefinition>(_MBaselineTypeDefinitionsClassDefinition_QNAME, MBaselineType.Definitions.ClassDefinition.class, MBaselineType.Definitions.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MBaselineType.Definitions.PropertyDefinition }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PropertyDefinition", scope = MBaselineType.Definitions.class)
    public JAXBElement<MBaselineType.Definitions.PropertyDefinition> createMBaselineTypeDefinitionsPropertyDefinition(MBaselineType.Definitions.PropertyDefinition value) {
        // Wraps a PropertyDefinition as a child of Definitions.
        return new JAXBElement<MBaselineType.Definitions.PropertyDefinition>(_MBaselineTypeDefinitionsPropertyDefinition_QNAME, MBaselineType.Definitions.PropertyDefinition.class, MBaselineType.Definitions.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MBaselineType.Definitions.TypeDefinitionSet }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TypeDefinitionSet", scope = MBaselineType.Definitions.class)
    public JAXBElement<MBaselineType.Definitions.TypeDefinitionSet> createMBaselineTypeDefinitionsTypeDefinitionSet(MBaselineType.Definitions.TypeDefinitionSet value) {
        // Wraps a TypeDefinitionSet as a child of Definitions.
        return new JAXBElement<MBaselineType.Definitions.TypeDefinitionSet>(_MBaselineTypeDefinitionsTypeDefinitionSet_QNAME, MBaselineType.Definitions.TypeDefinitionSet.class, MBaselineType.Definitions.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MBaselineType.Definitions.TypeDefinitionRecord }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TypeDefinitionRecord", scope = MBaselineType.Definitions.class)
    public JAXBElement<MBaselineType.Definitions.TypeDefinitionRecord> createMBaselineTypeDefinitionsTypeDefinitionRecord(MBaselineType.Definitions.TypeDefinitionRecord value) {
        // Wraps a TypeDefinitionRecord as a child of Definitions.
        return new JAXBElement<MBaselineType.Definitions.TypeDefinitionRecord>(_MBaselineTypeDefinitionsTypeDefinitionRecord_QNAME, MBaselineType.Definitions.TypeDefinitionRecord.class, MBaselineType.Definitions.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MBaselineType.Definitions.TypeDefinitionStrongObjectReference }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TypeDefinitionStrongObjectReference", scope = MBaselineType.Definitions.class)
    public JAXBElement<MBaselineType.Definitions.TypeDefinitionStrongObjectReference> createMBaselineTypeDefinitionsTypeDefinitionStrongObjectReference(MBaselineType.Definitions.TypeDefinitionStrongObjectReference value) {
        // Wraps a TypeDefinitionStrongObjectReference as a child of Definitions.
        return new JAXBElement<MBaselineType.Definitions.TypeDefinitionStrongObjectReference>(_MBaselineTypeDefinitionsTypeDefinitionStrongObjectReference_QNAME, MBaselineType.Definitions.TypeDefinitionStrongObjectReference.class, MBaselineType.Definitions.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MBaselineType.Definitions.TypeDefinitionStream }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TypeDefinitionStream", scope = MBaselineType.Definitions.class)
    public JAXBElement<MBaselineType.Definitions.TypeDefinitionStream> createMBaselineTypeDefinitionsTypeDefinitionStream(MBaselineType.Definitions.TypeDefinitionStream value) {
        // Wraps a TypeDefinitionStream as a child of Definitions.
        return new JAXBElement<MBaselineType.Definitions.TypeDefinitionStream>(_MBaselineTypeDefinitionsTypeDefinitionStream_QNAME, MBaselineType.Definitions.TypeDefinitionStream.class, MBaselineType.Definitions.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MBaselineType.Definitions.TypeDefinitionEnumeration }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TypeDefinitionEnumeration", scope = MBaselineType.Definitions.class)
    public JAXBElement<MBaselineType.Definitions.TypeDefinitionEnumeration> createMBaselineTypeDefinitionsTypeDefinitionEnumeration(MBaselineType.Definitions.TypeDefinitionEnumeration value) {
        // Wraps a TypeDefinitionEnumeration as a child of Definitions.
        return new JAXBElement<MBaselineType.Definitions.TypeDefinitionEnumeration>(_MBaselineTypeDefinitionsTypeDefinitionEnumeration_QNAME, MBaselineType.Definitions.TypeDefinitionEnumeration.class, MBaselineType.Definitions.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MBaselineType.Definitions.TypeDefinitionVariableArray }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TypeDefinitionVariableArray", scope = MBaselineType.Definitions.class)
    public JAXBElement<MBaselineType.Definitions.TypeDefinitionVariableArray> createMBaselineTypeDefinitionsTypeDefinitionVariableArray(MBaselineType.Definitions.TypeDefinitionVariableArray value) {
        // Wraps a TypeDefinitionVariableArray as a child of Definitions.
        return new JAXBElement<MBaselineType.Definitions.TypeDefinitionVariableArray>(_MBaselineTypeDefinitionsTypeDefinitionVariableArray_QNAME, MBaselineType.Definitions.TypeDefinitionVariableArray.class, MBaselineType.Definitions.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MBaselineType.Definitions.TypeDefinitionExtendibleEnumeration }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TypeDefinitionExtendibleEnumeration", scope = MBaselineType.Definitions.class)
    public JAXBElement<MBaselineType.Definitions.TypeDefinitionExtendibleEnumeration> createMBaselineTypeDefinitionsTypeDefinitionExtendibleEnumeration(MBaselineType.Definitions.TypeDefinitionExtendibleEnumeration value) {
        // Wraps a TypeDefinitionExtendibleEnumeration as a child of Definitions.
        return new JAXBElement<MBaselineType.Definitions.TypeDefinitionExtendibleEnumeration>(_MBaselineTypeDefinitionsTypeDefinitionExtendibleEnumeration_QNAME, MBaselineType.Definitions.TypeDefinitionExtendibleEnumeration.class, MBaselineType.Definitions.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MBaselineType.Definitions.TypeDefinitionOpaque }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TypeDefinitionOpaque", scope = MBaselineType.Definitions.class)
    public JAXBElement<MBaselineType.Definitions.TypeDefinitionOpaque> createMBaselineTypeDefinitionsTypeDefinitionOpaque(MBaselineType.Definitions.TypeDefinitionOpaque value) {
        // The Definitions-scoped wrapper for TypeDefinitionOpaque. The Symbol and Name children
        // inside it are declared further below with TypeDefinitionOpaque as their scope.
        return new JAXBElement<MBaselineType.Definitions.TypeDefinitionOpaque>(_MBaselineTypeDefinitionsTypeDefinitionOpaque_QNAME, MBaselineType.Definitions.TypeDefinitionOpaque.class, MBaselineType.Definitions.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MBaselineType.Definitions.TypeDefinitionWeakObjectReference }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TypeDefinitionWeakObjectReference", scope = MBaselineType.Definitions.class)
    public JAXBElement<MBaselineType.Definitions.TypeDefinitionWeakObjectReference> createMBaselineTypeDefinitionsTypeDefinitionWeakObjectReference(MBaselineType.Definitions.TypeDefinitionWeakObjectReference value) {
        // Wraps a TypeDefinitionWeakObjectReference as a child of Definitions.
        return new JAXBElement<MBaselineType.Definitions.TypeDefinitionWeakObjectReference>(_MBaselineTypeDefinitionsTypeDefinitionWeakObjectReference_QNAME, MBaselineType.Definitions.TypeDefinitionWeakObjectReference.class, MBaselineType.Definitions.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MBaselineType.Definitions.TypeDefinitionFixedArray }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TypeDefinitionFixedArray", scope = MBaselineType.Definitions.class)
    public JAXBElement<MBaselineType.Definitions.TypeDefinitionFixedArray> createMBaselineTypeDefinitionsTypeDefinitionFixedArray(MBaselineType.Definitions.TypeDefinitionFixedArray value) {
        // Wraps a TypeDefinitionFixedArray as a child of Definitions.
        return new JAXBElement<MBaselineType.Definitions.TypeDefinitionFixedArray>(_MBaselineTypeDefinitionsTypeDefinitionFixedArray_QNAME, MBaselineType.Definitions.TypeDefinitionFixedArray.class, MBaselineType.Definitions.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MBaselineType.Definitions.TypeDefinitionString }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TypeDefinitionString", scope = MBaselineType.Definitions.class)
    public JAXBElement<MBaselineType.Definitions.TypeDefinitionString> createMBaselineTypeDefinitionsTypeDefinitionString(MBaselineType.Definitions.TypeDefinitionString value) {
        // Wraps a TypeDefinitionString as a child of Definitions.
        return new JAXBElement<MBaselineType.Definitions.TypeDefinitionString>(_MBaselineTypeDefinitionsTypeDefinitionString_QNAME, MBaselineType.Definitions.TypeDefinitionString.class, MBaselineType.Definitions.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MBaselineType.Definitions.TypeDefinitionInteger }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TypeDefinitionInteger", scope = MBaselineType.Definitions.class)
    public JAXBElement<MBaselineType.Definitions.TypeDefinitionInteger> createMBaselineTypeDefinitionsTypeDefinitionInteger(MBaselineType.Definitions.TypeDefinitionInteger value) {
        // Wraps a TypeDefinitionInteger as a child of Definitions.
        return new JAXBElement<MBaselineType.Definitions.TypeDefinitionInteger>(_MBaselineTypeDefinitionsTypeDefinitionInteger_QNAME, MBaselineType.Definitions.TypeDefinitionInteger.class, MBaselineType.Definitions.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MBaselineType.Definitions.TypeDefinitionCharacter }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TypeDefinitionCharacter", scope = MBaselineType.Definitions.class)
    public JAXBElement<MBaselineType.Definitions.TypeDefinitionCharacter> createMBaselineTypeDefinitionsTypeDefinitionCharacter(MBaselineType.Definitions.TypeDefinitionCharacter value) {
        // Wraps a TypeDefinitionCharacter as a child of Definitions.
        return new JAXBElement<MBaselineType.Definitions.TypeDefinitionCharacter>(_MBaselineTypeDefinitionsTypeDefinitionCharacter_QNAME, MBaselineType.Definitions.TypeDefinitionCharacter.class, MBaselineType.Definitions.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MBaselineType.Definitions.TypeDefinitionIndirect }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TypeDefinitionIndirect", scope = MBaselineType.Definitions.class)
    public JAXBElement<MBaselineType.Definitions.TypeDefinitionIndirect> createMBaselineTypeDefinitionsTypeDefinitionIndirect(MBaselineType.Definitions.TypeDefinitionIndirect value) {
        // Wraps a TypeDefinitionIndirect as a child of Definitions.
        return new JAXBElement<MBaselineType.Definitions.TypeDefinitionIndirect>(_MBaselineTypeDefinitionsTypeDefinitionIndirect_QNAME, MBaselineType.Definitions.TypeDefinitionIndirect.class, MBaselineType.Definitions.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MBaselineType.Definitions.ExtendibleEnumerationElement }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ExtendibleEnumerationElement", scope = MBaselineType.Definitions.class)
    public JAXBElement<MBaselineType.Definitions.ExtendibleEnumerationElement> createMBaselineTypeDefinitionsExtendibleEnumerationElement(MBaselineType.Definitions.ExtendibleEnumerationElement value) {
        // Wraps an ExtendibleEnumerationElement as a child of Definitions.
        return new JAXBElement<MBaselineType.Definitions.ExtendibleEnumerationElement>(_MBaselineTypeDefinitionsExtendibleEnumerationElement_QNAME, MBaselineType.Definitions.ExtendibleEnumerationElement.class, MBaselineType.Definitions.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Symbol", scope = MBaselineType.Definitions.TypeDefinitionOpaque.class)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionOpaqueSymbol(String value) {
        // Symbol scoped to TypeDefinitionOpaque.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionSymbol_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionOpaque.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Name", scope = MBaselineType.Definitions.TypeDefinitionOpaque.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionOpaqueName(String value) {
        // Name scoped to TypeDefinitionOpaque.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionName_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionOpaque.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Description", scope = MBaselineType.Definitions.TypeDefinitionOpaque.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionOpaqueDescription(String value) {
        // Description scoped to TypeDefinitionOpaque.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionDescription_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionOpaque.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Identification", scope = MBaselineType.Definitions.TypeDefinitionOpaque.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionOpaqueIdentification(String value) {
        // Identification scoped to TypeDefinitionOpaque.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionIdentification_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionOpaque.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Symbol", scope = MBaselineType.Definitions.TypeDefinitionInteger.class)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionIntegerSymbol(String value) {
        // Symbol scoped to TypeDefinitionInteger.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionSymbol_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionInteger.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "IsSigned", scope = MBaselineType.Definitions.TypeDefinitionInteger.class)
    public JAXBElement<Boolean> createMBaselineTypeDefinitionsTypeDefinitionIntegerIsSigned(Boolean value) {
        // IsSigned scoped to TypeDefinitionInteger, reusing the global constant with a Boolean
        // value.
        return new JAXBElement<Boolean>(_IsSigned_QNAME, Boolean.class, MBaselineType.Definitions.TypeDefinitionInteger.class, ((Boolean) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Name", scope = MBaselineType.Definitions.TypeDefinitionInteger.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionIntegerName(String value) {
        // Name scoped to TypeDefinitionInteger.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionName_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionInteger.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Description", scope = MBaselineType.Definitions.TypeDefinitionInteger.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionIntegerDescription(String value) {
        // Description scoped to TypeDefinitionInteger.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionDescription_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionInteger.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Identification", scope = MBaselineType.Definitions.TypeDefinitionInteger.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionIntegerIdentification(String value) {
        // Identification scoped to TypeDefinitionInteger.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionIdentification_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionInteger.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Short }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Size", scope = MBaselineType.Definitions.TypeDefinitionInteger.class)
    public JAXBElement<Short> createMBaselineTypeDefinitionsTypeDefinitionIntegerSize(Short value) {
        // Size here is a Short, so a width such as 4 is stored as the Short 4; the global Size
        // keeps text instead.
        return new JAXBElement<Short>(_Size_QNAME, Short.class, MBaselineType.Definitions.TypeDefinitionInteger.class, ((Short) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ReferencedType", scope = MBaselineType.Definitions.TypeDefinitionWeakObjectReference.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionWeakObjectReferenceReferencedType(String value) {
        // ReferencedType scoped to TypeDefinitionWeakObjectReference.
        return new JAXBElement<String>(_ReferencedType_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionWeakObjectReference.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Symbol", scope = MBaselineType.Definitions.TypeDefinitionWeakObjectReference.class)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionWeakObjectReferenceSymbol(String value) {
        // Symbol scoped to TypeDefinitionWeakObjectReference.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionSymbol_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionWeakObjectReference.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Name", scope = MBaselineType.Definitions.TypeDefinitionWeakObjectReference.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionWeakObjectReferenceName(String value) {
        // Name scoped to TypeDefinitionWeakObjectReference.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionName_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionWeakObjectReference.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Description", scope = MBaselineType.Definitions.TypeDefinitionWeakObjectReference.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionWeakObjectReferenceDescription(String value) {
        // Description scoped to TypeDefinitionWeakObjectReference.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionDescription_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionWeakObjectReference.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Identification", scope = MBaselineType.Definitions.TypeDefinitionWeakObjectReference.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionWeakObjectReferenceIdentification(String value) {
        // Identification scoped to TypeDefinitionWeakObjectReference.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionIdentification_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionWeakObjectReference.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MMetaDefRefArray }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TargetSet", scope = MBaselineType.Definitions.TypeDefinitionWeakObjectReference.class)
    public JAXBElement<MMetaDefRefArray> createMBaselineTypeDefinitionsTypeDefinitionWeakObjectReferenceTargetSet(MMetaDefRefArray value) {
        // TargetSet here holds MMetaDefRefArray, whose MetaDefRef children are String, while the
        // global TargetSet uses AUIDArray.
        return new JAXBElement<MMetaDefRefArray>(_TargetSet_QNAME, MMetaDefRefArray.class, MBaselineType.Definitions.TypeDefinitionWeakObjectReference.class, ((MMetaDefRefArray) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Symbol", scope = MBaselineType.Definitions.TypeDefinitionExtendibleEnumeration.class)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionExtendibleEnumerationSymbol(String value) {
        // Symbol scoped to TypeDefinitionExtendibleEnumeration.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionSymbol_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionExtendibleEnumeration.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Name", scope = MBaselineType.Definitions.TypeDefinitionExtendibleEnumeration.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionExtendibleEnumerationName(String value) {
        // Name scoped to TypeDefinitionExtendibleEnumeration.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionName_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionExtendibleEnumeration.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Description", scope = MBaselineType.Definitions.TypeDefinitionExtendibleEnumeration.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionExtendibleEnumerationDescription(String value) {
        // Description scoped to TypeDefinitionExtendibleEnumeration.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionDescription_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionExtendibleEnumeration.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Identification", scope = MBaselineType.Definitions.TypeDefinitionExtendibleEnumeration.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionExtendibleEnumerationIdentification(String value) {
        // Identification scoped to TypeDefinitionExtendibleEnumeration.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionIdentification_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionExtendibleEnumeration.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Symbol", scope = MBaselineType.Definitions.TypeDefinitionRename.class)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionRenameSymbol(String value) {
        // Symbol scoped to TypeDefinitionRename.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionSymbol_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionRename.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Name", scope = MBaselineType.Definitions.TypeDefinitionRename.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionRenameName(String value) {
        // Name scoped to TypeDefinitionRename.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionName_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionRename.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Description", scope = MBaselineType.Definitions.TypeDefinitionRename.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionRenameDescription(String value) {
        // Description scoped to TypeDefinitionRename.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionDescription_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionRename.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Identification", scope = MBaselineType.Definitions.TypeDefinitionRename.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionRenameIdentification(String value) {
        // Identification scoped to TypeDefinitionRename.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionIdentification_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionRename.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "RenamedType", scope = MBaselineType.Definitions.TypeDefinitionRename.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionRenameRenamedType(String value) {
        // RenamedType scoped to TypeDefinitionRename, reusing the global constant.
        return new JAXBElement<String>(_RenamedType_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionRename.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ElementType", scope = MBaselineType.Definitions.TypeDefinitionEnumeration.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionEnumerationElementType(String value) {
        // ElementType scoped to TypeDefinitionEnumeration.
        return new JAXBElement<String>(_ElementType_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionEnumeration.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Symbol", scope = MBaselineType.Definitions.TypeDefinitionEnumeration.class)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionEnumerationSymbol(String value) {
        // Symbol scoped to TypeDefinitionEnumeration.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionSymbol_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionEnumeration.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Name", scope = MBaselineType.Definitions.TypeDefinitionEnumeration.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionEnumerationName(String value) {
        // Name scoped to TypeDefinitionEnumeration, kept as read, unlike the Name of its Elements.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionName_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionEnumeration.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Description", scope = MBaselineType.Definitions.TypeDefinitionEnumeration.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionEnumerationDescription(String value) {
        // Description scoped to TypeDefinitionEnumeration.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionDescription_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionEnumeration.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Identification", scope = MBaselineType.Definitions.TypeDefinitionEnumeration.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionEnumerationIdentification(String value) {
        // Identification scoped to TypeDefinitionEnumeration.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionIdentification_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionEnumeration.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MBaselineType.Definitions.TypeDefinitionEnumeration.Elements }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Elements", scope = MBaselineType.Definitions.TypeDefinitionEnumeration.class)
    public JAXBElement<MBaselineType.Definitions.TypeDefinitionEnumeration.Elements> createMBaselineTypeDefinitionsTypeDefinitionEnumerationElements(MBaselineType.Definitions.TypeDefinitionEnumeration.Elements value) {
        // Wraps the Elements object as a child of TypeDefinitionEnumeration. Its Name and Value
        // children are scoped to Elements.
        return new JAXBElement<MBaselineType.Definitions.TypeDefinitionEnumeration.Elements>(_MBaselineTypeDefinitionsTypeDefinitionEnumerationElements_QNAME, MBaselineType.Definitions.TypeDefinitionEnumeration.Elements.class, MBaselineType.Definitions.TypeDefinitionEnumeration.class, ((MBaselineType.Definitions.TypeDefinitionEnumeration.Elements) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ElementType", scope = MBaselineType.Definitions.TypeDefinitionFixedArray.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionFixedArrayElementType(String value) {
        // ElementType scoped to TypeDefinitionFixedArray.
        return new JAXBElement<String>(_ElementType_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionFixedArray.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Symbol", scope = MBaselineType.Definitions.TypeDefinitionFixedArray.class)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionFixedArraySymbol(String value) {
        // Symbol scoped to TypeDefinitionFixedArray.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionSymbol_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionFixedArray.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Name", scope = MBaselineType.Definitions.TypeDefinitionFixedArray.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionFixedArrayName(String value) {
        // Name scoped to TypeDefinitionFixedArray.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionName_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionFixedArray.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Description", scope = MBaselineType.Definitions.TypeDefinitionFixedArray.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionFixedArrayDescription(String value) {
        // Description scoped to TypeDefinitionFixedArray.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionDescription_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionFixedArray.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Identification", scope = MBaselineType.Definitions.TypeDefinitionFixedArray.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionFixedArrayIdentification(String value) {
        // Identification scoped to TypeDefinitionFixedArray.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionIdentification_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionFixedArray.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ElementCount", scope = MBaselineType.Definitions.TypeDefinitionFixedArray.class)
    public JAXBElement<Long> createMBaselineTypeDefinitionsTypeDefinitionFixedArrayElementCount(Long value) {
        // ElementCount here is a Long, so a count of 16 becomes 16L; the global ElementCount keeps
        // the text "16".
        return new JAXBElement<Long>(_ElementCount_QNAME, Long.class, MBaselineType.Definitions.TypeDefinitionFixedArray.class, ((Long) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AAFElement.Extensions }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Extensions", scope = AAFElement.class)
    public JAXBElement<AAFElement.Extensions> createAAFElementExtensions(AAFElement.Extensions value) {
        // The wrapping overload of createAAFElementExtensions. It is scoped to AAFElement, so an
        // Extensions child is matched through this declaration only under that element.
        return new JAXBElement<AAFElement.Extensions>(_AAFElementExtensions_QNAME, AAFElement.Extensions.class, AAFElement.class, ((AAFElement.Extensions) value));
    }

}
