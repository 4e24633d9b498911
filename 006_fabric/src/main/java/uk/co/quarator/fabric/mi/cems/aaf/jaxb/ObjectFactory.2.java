package uk.co.quarator.fabric.mi.cems.aaf.jaxb;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/*
 * Qualified-name constants for elements in the AAF namespace.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Every constant shares this one namespace string. QName equality compares only the namespace
     * URI and the local part, so the string must stay identical on every line: a changed character
     * or an added trailing slash makes a QName that equals none built with the original namespace.
     * No prefix is given, so the default empty prefix is used; the prefix takes no part in equals
     * or hashCode.
     */
    private final static QName _LocalIdentification_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "LocalIdentification");
    /**
     * These fields are set once, in textual order, when the class is initialised. None reads
     * another, so lines can be reordered or added anywhere without changing any value. The QName
     * constructor rejects a null local part with IllegalArgumentException, which would abort
     * initialisation of the whole class. Every local part here is a non-null literal.
     */
    private final static QName _PerforationsPerFrame_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PerforationsPerFrame");
    /**
     * QName is immutable, so a single static instance per element name can be shared across
     * threads and callers without copying.
     */
    private final static QName _StoredWidth_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "StoredWidth");
    private final static QName _LinkedTrackID_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "LinkedTrackID");
    /**
     * Short generic local parts such as "Tag", "Size" and "Value" stay distinct from elements of
     * the same local name in other namespaces only because the namespace URI is part of the QName.
     */
    private final static QName _Tag_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Tag");
    /**
     * The "WeakReference" suffix is ordinary text in the local part. QName gives it no special
     * meaning, and the whole string must match.
     */
    private final static QName _TypeDefinitionWeakReference_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "TypeDefinitionWeakReference");
    private final static QName _ManufacturerID_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ManufacturerID");
    private final static QName _DefaultFadeType_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "DefaultFadeType");
    private final static QName _ControlPointTime_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ControlPointTime");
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
    private final static QName _ComponentAttributes_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ComponentAttributes");
    private final static QName _QuantizationBits_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "QuantizationBits");
    private final static QName _ApplicationVersionString_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ApplicationVersionString");
    private final static QName _IsOptional_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "IsOptional");
    private final static QName _MinPluginAPI_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "MinPluginAPI");
    private final static QName _BeginAnchor_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "BeginAnchor");
    private final static QName _PeakEnvelopeFormat_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PeakEnvelopeFormat");
    private final static QName _DisplayF2Offset_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "DisplayF2Offset");
    private final static QName _MetaDefinitionDescription_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "MetaDefinitionDescription");
    private final static QName _ApplicationProductID_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ApplicationProductID");
    private final static QName _MaxGOP_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "MaxGOP");
    private final static QName _CutPoint_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "CutPoint");
    /**
     * Local parts with the "Qlty" prefix are kept exactly as spelled. Expanding the prefix would
     * change the name and its equality.
     */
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
    private final static QName _TargetSet_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "TargetSet");
    /**
     * Local parts are case-sensitive. "UInt8" has capital U and I, and a QName built with "Uint8"
     * or "uint8" is not equal to this one.
     */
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
    private final static QName _ElementCount_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ElementCount");
    private final static QName _FixedChannelStatusData_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "FixedChannelStatusData");
    private final static QName _EventPosition_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "EventPosition");
    /**
     * "WAVESummary" keeps its upper-case run exactly. Matching is on the literal text, so
     * normalising the capitals breaks equality.
     */
    private final static QName _WAVESummary_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "WAVESummary");
    private final static QName _QltyQualityEvent_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "QltyQualityEvent");
    private final static QName _ExtendibleEnumerationElementValues_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ExtendibleEnumerationElementValues");
    private final static QName _Extension_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Extension");
    private final static QName _PeakChannels_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PeakChannels");
    private final static QName _KLVDataType_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "KLVDataType");
    private final static QName _PropertyDefinitionWeakReference_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PropertyDefinitionWeakReference");
    private final static QName _PrimaryPackage_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PrimaryPackage");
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
    /**
     * "URL" is entirely upper case. "Url" would be a distinct name.
     */
    private final static QName _URL_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "URL");
    private final static QName _MetaDefinitionIdentification_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "MetaDefinitionIdentification");
    private final static QName _PeakEnvelopeData_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PeakEnvelopeData");
    private final static QName _Bypass_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Bypass");
    private final static QName _MarkOut_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "MarkOut");
    private final static QName _TapeFormFactor_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "TapeFormFactor");
    private final static QName _EditHint_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "EditHint");
    private final static QName _ParameterDefinitionReference_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ParameterDefinitionReference");
    private final static QName _OperationDataDefinition_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "OperationDataDefinition");
    private final static QName _FrameRate_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "FrameRate");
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
    /**
     * "Int32" reads like a type name but is handled here as a plain local part, the same as every
     * other entry.
     */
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
     * Each field is named as an underscore, the local part, then _QNAME, so a field can be matched
     * to its element name by reading it. Each local part appears once in this list. A second
     * constant with the same local part would be equal to the first under equals and hashCode,
     * giving two fields for one name.
     */
    private final static QName _PackageUserComments_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PackageUserComments");

}
