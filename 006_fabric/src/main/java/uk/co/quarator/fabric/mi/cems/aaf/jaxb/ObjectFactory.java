package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * JAXB registry for the AAF schema. It holds the qualified-name constants for
 * elements in the AAF schema namespace.
 */
@XmlRegistry
public class ObjectFactory {
	/**
	 * The namespace URI is compared as a literal string. It is never resolved or normalised, so it
	 * must match the schema's target namespace character for character. A trailing slash or a
	 * change of case gives a different name that JAXB will not match. QName equality looks only at
	 * the namespace URI and the local part, never the prefix, so the two-argument constructor is
	 * enough here. QName is immutable, so each constant is built once when the class initialises
	 * and is shared by every caller. No field here depends on another, so their order in this file
	 * does not affect initialisation.
	 */
	private final static QName _StringElementType_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "StringElementType");
	/**
	 * Local parts are case-sensitive and must keep the schema's exact spelling, including runs of
	 * capitals such as "UInt32". Written as "Uint32", it would name a different element.
	 */
	private final static QName _UInt32_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "UInt32");
	/**
	 * The field identifier repeats the local part between the leading underscore and "_QNAME", but
	 * nothing checks that the two agree. When one is renamed, rename the other too, so that a
	 * search by field name still leads to the right element.
	 */
	private final static QName _SampledYOffset_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "SampledYOffset");
	/**
	 * The "WeakReference" suffix is part of the local part here, as it is for the parameter and
	 * data definition names below. Without the suffix, the string names a different element.
	 */
	private final static QName _OperationDefinitionWeakReference_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"OperationDefinitionWeakReference");
	private final static QName _IsUniqueIdentifier_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"IsUniqueIdentifier");
	private final static QName _DescriptiveClipDescribedTrackIDs_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"DescriptiveClipDescribedTrackIDs");
	private final static QName _ToolkitVersion_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"ToolkitVersion");
	private final static QName _IsConcrete_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "IsConcrete");
	private final static QName _EssenceStream_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"EssenceStream");
	private final static QName _PulldownDirection_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"PulldownDirection");
	private final static QName _ChunkID_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ChunkID");
	private final static QName _CodingEquations_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"CodingEquations");
	private final static QName _IsSigned_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "IsSigned");
	private final static QName _SampleIndex_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "SampleIndex");
	private final static QName _EssenceContainers_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"EssenceContainers");
	private final static QName _TrackName_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "TrackName");
	private final static QName _VideoSignal_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "VideoSignal");
	private final static QName _RelativeScope_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "RelativeScope");
	/**
	 * "MIMEType", "TIFFSummary" and "AIFCSummary" keep their leading runs of capitals. They must
	 * not be rewritten in camel case, because the comparison is exact.
	 */
	private final static QName _MIMEType_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "MIMEType");
	private final static QName _FilmStockManufacturer_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"FilmStockManufacturer");
	private final static QName _FixedArrayElementType_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"FixedArrayElementType");
	private final static QName _MonoSourceTrackIDs_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"MonoSourceTrackIDs");
	private final static QName _IdenticalGOP_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "IdenticalGOP");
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
	private final static QName _ElementNames_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ElementNames");
	/**
	 * The local parts "QltyQualityParameter", "QltyBasicData" and "QltyEndOfModulation" must stay
	 * spelled exactly as they are here.
	 */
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
	private final static QName _AlternateSegments_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"AlternateSegments");
	private final static QName _ImageEndOffset_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ImageEndOffset");
	/**
	 * "FileLastModified", "FileModificationDate" and "PackageLastModified" are distinct local
	 * parts and compare unequal as QNames, even though their names look alike.
	 */
	private final static QName _FileLastModified_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"FileLastModified");
	private final static QName _TapeFormulation_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"TapeFormulation");
	private final static QName _ApplicationVersion_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"ApplicationVersion");
	private final static QName _ReferencedType_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ReferencedType");
	private final static QName _OperationalPattern_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"OperationalPattern");
	private final static QName _FramesPerSecond_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"FramesPerSecond");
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
	private final static QName _PluginLocators_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PluginLocators");
	private final static QName _PackageKLVData_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PackageKLVData");
	private final static QName _RelativeTrack_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "RelativeTrack");
	private final static QName _EssenceLength_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "EssenceLength");
	private final static QName _ScanningDirection_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf",
			"ScanningDirection");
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
	 * "ElementType" stands apart from "FixedArrayElementType", "SetElementType" and
	 * "StringElementType". The prefixed names are whole local parts, not qualifiers added to
	 * "ElementType".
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
	/**
	 * "AUID" is written wholly in capitals, and the comparison is exact, so changing the case of
	 * any letter breaks the match.
	 */
	private final static QName _AUID_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "AUID");
	/**
	 * "EdgeCodeFilmFormat", "EdgeCodeFormat" and "FilmFormat" are three separate elements. A value
	 * bound under one of these names is not found under the others.
	 */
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
	 * "TapeFormat" and "TapeFormulation" share a prefix but name different elements, so a
	 * shortened or merged spelling would match neither.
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
	 * "FadeInType" and "FadeOutType" differ only in their middle word. Swapping the two strings
	 * would still compile, but it would exchange the two elements when matching.
	 */
	private final static QName _FadeInType_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "FadeInType");
	private final static QName _FadeOutType_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "FadeOutType");
	private final static QName _DialNorm_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "DialNorm");
	private final static QName _ClosedGOP_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ClosedGOP");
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
	/**
	 * Each local part appears only once in this class. A second constant with an existing local
	 * part and the same namespace would be equal to the first, so the two could not be told apart
	 * when matching.
	 */
	private final static QName _SetElementType_QNAME = new QName(
			"http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "SetElementType");

}
