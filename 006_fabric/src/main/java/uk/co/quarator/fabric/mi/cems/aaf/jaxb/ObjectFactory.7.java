package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/*
 * Each factory method wraps a value for an AAF element in a JAXBElement tagged
 * with that element's qualified name.
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _FrameLayout_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "FrameLayout");
    private final static QName _IncludeSync_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "IncludeSync");
    private final static QName _PeakEnvelopeBlockSize_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PeakEnvelopeBlockSize");
    private final static QName _IndirectValue_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "IndirectValue");
    private final static QName _ImplementedClass_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ImplementedClass");
    private final static QName _AIFCSummary_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "AIFCSummary");
    private final static QName _EdgeCodeFormat_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "EdgeCodeFormat");
    private final static QName _AuxBitsMode_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "AuxBitsMode");
    private final static QName _PackageLastModified_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PackageLastModified");
    private final static QName _BlackRefLevel_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "BlackRefLevel");
    private final static QName _ContainerFormat_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ContainerFormat");
    private final static QName _PluginAPI_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PluginAPI");
    private final static QName _SetElementType_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "SetElementType");
    private final static QName _LocalIdentification_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "LocalIdentification");
    private final static QName _PerforationsPerFrame_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PerforationsPerFrame");
    private final static QName _StoredWidth_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "StoredWidth");
    private final static QName _LinkedTrackID_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "LinkedTrackID");
    private final static QName _Tag_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Tag");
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


    /**
     * The namespace and name in this annotation must equal the ones in _FrameLayout_QNAME. JAXB
     * uses the annotation to map an incoming element to this factory method, while the marshaller
     * writes the QName carried by the JAXBElement. If the two differ, a document that is read back
     * and written out comes back with a different element name.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "FrameLayout")
    public JAXBElement<LayoutType> createFrameLayout(LayoutType value) {
        // The arguments are the element name, the declared type, the scope and the value. The null
        // scope marks the element as a global declaration, so any parent type may use it. The
        // declared type must stay LayoutType.class. When a value's runtime class differs from the
        // declared type, JAXB adds an xsi:type attribute on output.
        return new JAXBElement<LayoutType>(_FrameLayout_QNAME, LayoutType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "IncludeSync")
    public JAXBElement<Boolean> createIncludeSync(Boolean value) {
        // The value is a boxed Boolean, so null can be passed. A JAXBElement holding null reports
        // itself as nil, which makes it different from an element that is absent.
        return new JAXBElement<Boolean>(_IncludeSync_QNAME, Boolean.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PeakEnvelopeBlockSize")
    public JAXBElement<String> createPeakEnvelopeBlockSize(String value) {
        // The element is typed as String, so no numeric parsing or range check happens here.
        // Whatever text is supplied is written unchanged, and badly formed input only fails later
        // if schema validation is enabled.
        return new JAXBElement<String>(_PeakEnvelopeBlockSize_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "IndirectValue")
    public JAXBElement<Indirect> createIndirectValue(Indirect value) {
        // Indirect is used as the declared type. The marshaller only adds xsi:type when the value
        // is a subclass of Indirect, so a subclass still comes back as that subclass when the
        // document is read.
        return new JAXBElement<Indirect>(_IndirectValue_QNAME, Indirect.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ImplementedClass")
    public JAXBElement<String> createImplementedClass(String value) {
        return new JAXBElement<String>(_ImplementedClass_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "AIFCSummary")
    public JAXBElement<String> createAIFCSummary(String value) {
        return new JAXBElement<String>(_AIFCSummary_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "EdgeCodeFormat")
    public JAXBElement<EdgeType> createEdgeCodeFormat(EdgeType value) {
        return new JAXBElement<EdgeType>(_EdgeCodeFormat_QNAME, EdgeType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "AuxBitsMode")
    public JAXBElement<AuxBitsModeType> createAuxBitsMode(AuxBitsModeType value) {
        return new JAXBElement<AuxBitsModeType>(_AuxBitsMode_QNAME, AuxBitsModeType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PackageLastModified")
    public JAXBElement<String> createPackageLastModified(String value) {
        return new JAXBElement<String>(_PackageLastModified_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "BlackRefLevel")
    public JAXBElement<String> createBlackRefLevel(String value) {
        return new JAXBElement<String>(_BlackRefLevel_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ContainerFormat")
    public JAXBElement<String> createContainerFormat(String value) {
        return new JAXBElement<String>(_ContainerFormat_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PluginAPI")
    public JAXBElement<String> createPluginAPI(String value) {
        return new JAXBElement<String>(_PluginAPI_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "SetElementType")
    public JAXBElement<String> createSetElementType(String value) {
        return new JAXBElement<String>(_SetElementType_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "LocalIdentification")
    public JAXBElement<String> createLocalIdentification(String value) {
        return new JAXBElement<String>(_LocalIdentification_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PerforationsPerFrame")
    public JAXBElement<String> createPerforationsPerFrame(String value) {
        return new JAXBElement<String>(_PerforationsPerFrame_QNAME, String.class, null, value);
    }

    /**
     * StoredWidth is also carried as a plain String. Leading zeros or whitespace in the given text
     * are kept as they are rather than normalised.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "StoredWidth")
    public JAXBElement<String> createStoredWidth(String value) {
        return new JAXBElement<String>(_StoredWidth_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "LinkedTrackID")
    public JAXBElement<String> createLinkedTrackID(String value) {
        return new JAXBElement<String>(_LinkedTrackID_QNAME, String.class, null, value);
    }

    /**
     * UTF16String is the declared type for this text element, unlike the plain String elements
     * above. Passing a different subclass adds xsi:type on output.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Tag")
    public JAXBElement<UTF16String> createTag(UTF16String value) {
        return new JAXBElement<UTF16String>(_Tag_QNAME, UTF16String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TypeDefinitionWeakReference")
    public JAXBElement<String> createTypeDefinitionWeakReference(String value) {
        return new JAXBElement<String>(_TypeDefinitionWeakReference_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ManufacturerID")
    public JAXBElement<String> createManufacturerID(String value) {
        return new JAXBElement<String>(_ManufacturerID_QNAME, String.class, null, value);
    }

    /**
     * FadeType is the declared type. A null value gives a nil element rather than a default fade.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "DefaultFadeType")
    public JAXBElement<FadeType> createDefaultFadeType(FadeType value) {
        return new JAXBElement<FadeType>(_DefaultFadeType_QNAME, FadeType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ControlPointTime")
    public JAXBElement<String> createControlPointTime(String value) {
        return new JAXBElement<String>(_ControlPointTime_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Size")
    public JAXBElement<String> createSize(String value) {
        return new JAXBElement<String>(_Size_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "EventComment")
    public JAXBElement<UTF16String> createEventComment(UTF16String value) {
        return new JAXBElement<UTF16String>(_EventComment_QNAME, UTF16String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "MaxPluginAPI")
    public JAXBElement<String> createMaxPluginAPI(String value) {
        return new JAXBElement<String>(_MaxPluginAPI_QNAME, String.class, null, value);
    }

    /**
     * The declared type is SegmentStrongReference. The wrapped value is held by this JAXBElement
     * until marshalling, so later changes to the object appear in the output.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TrackSegment")
    public JAXBElement<SegmentStrongReference> createTrackSegment(SegmentStrongReference value) {
        return new JAXBElement<SegmentStrongReference>(_TrackSegment_QNAME, SegmentStrongReference.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ImageAlignmentFactor")
    public JAXBElement<String> createImageAlignmentFactor(String value) {
        return new JAXBElement<String>(_ImageAlignmentFactor_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "FilmStockKind")
    public JAXBElement<UTF16String> createFilmStockKind(UTF16String value) {
        return new JAXBElement<UTF16String>(_FilmStockKind_QNAME, UTF16String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "AverageBytesPerSecond")
    public JAXBElement<String> createAverageBytesPerSecond(String value) {
        return new JAXBElement<String>(_AverageBytesPerSecond_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PluginPlatform")
    public JAXBElement<String> createPluginPlatform(String value) {
        return new JAXBElement<String>(_PluginPlatform_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "AlphaTransparency")
    public JAXBElement<AlphaTransparencyType> createAlphaTransparency(AlphaTransparencyType value) {
        return new JAXBElement<AlphaTransparencyType>(_AlphaTransparency_QNAME, AlphaTransparencyType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "FormatVersion")
    public JAXBElement<String> createFormatVersion(String value) {
        return new JAXBElement<String>(_FormatVersion_QNAME, String.class, null, value);
    }

    /**
     * The value is an array type, and it is wrapped as a single element. Its members are written
     * inside this element according to UTF16StringArray's own mapping.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "MemberNames")
    public JAXBElement<UTF16StringArray> createMemberNames(UTF16StringArray value) {
        return new JAXBElement<UTF16StringArray>(_MemberNames_QNAME, UTF16StringArray.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "FilmAspectRatio")
    public JAXBElement<String> createFilmAspectRatio(String value) {
        return new JAXBElement<String>(_FilmAspectRatio_QNAME, String.class, null, value);
    }

    /**
     * Stream is the declared type for chunk payloads. This method wraps the given object without
     * reading or copying its data.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ChunkData")
    public JAXBElement<Stream> createChunkData(Stream value) {
        return new JAXBElement<Stream>(_ChunkData_QNAME, Stream.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PluginCategory")
    public JAXBElement<PluginCategoryType> createPluginCategory(PluginCategoryType value) {
        return new JAXBElement<PluginCategoryType>(_PluginCategory_QNAME, PluginCategoryType.class, null, value);
    }

    /**
     * A vector of tagged values is wrapped as one ComponentAttributes element. Each call produces
     * a new JAXBElement, and the vector itself is passed through as given.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ComponentAttributes")
    public JAXBElement<TaggedValueStrongReferenceVector> createComponentAttributes(TaggedValueStrongReferenceVector value) {
        return new JAXBElement<TaggedValueStrongReferenceVector>(_ComponentAttributes_QNAME, TaggedValueStrongReferenceVector.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "QuantizationBits")
    public JAXBElement<String> createQuantizationBits(String value) {
        return new JAXBElement<String>(_QuantizationBits_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ApplicationVersionString")
    public JAXBElement<UTF16String> createApplicationVersionString(UTF16String value) {
        return new JAXBElement<UTF16String>(_ApplicationVersionString_QNAME, UTF16String.class, null, value);
    }

    /**
     * As with IncludeSync, null is accepted and produces a nil IsOptional element rather than
     * false.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "IsOptional")
    public JAXBElement<Boolean> createIsOptional(Boolean value) {
        return new JAXBElement<Boolean>(_IsOptional_QNAME, Boolean.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "MinPluginAPI")
    public JAXBElement<String> createMinPluginAPI(String value) {
        return new JAXBElement<String>(_MinPluginAPI_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "BeginAnchor")
    public JAXBElement<UTF16String> createBeginAnchor(UTF16String value) {
        return new JAXBElement<UTF16String>(_BeginAnchor_QNAME, UTF16String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PeakEnvelopeFormat")
    public JAXBElement<String> createPeakEnvelopeFormat(String value) {
        return new JAXBElement<String>(_PeakEnvelopeFormat_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "DisplayF2Offset")
    public JAXBElement<String> createDisplayF2Offset(String value) {
        return new JAXBElement<String>(_DisplayF2Offset_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "MetaDefinitionDescription")
    public JAXBElement<UTF16String> createMetaDefinitionDescription(UTF16String value) {
        return new JAXBElement<UTF16String>(_MetaDefinitionDescription_QNAME, UTF16String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ApplicationProductID")
    public JAXBElement<String> createApplicationProductID(String value) {
        return new JAXBElement<String>(_ApplicationProductID_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "MaxGOP")
    public JAXBElement<String> createMaxGOP(String value) {
        return new JAXBElement<String>(_MaxGOP_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "CutPoint")
    public JAXBElement<String> createCutPoint(String value) {
        return new JAXBElement<String>(_CutPoint_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "QltyCueSheet")
    public JAXBElement<UTF16String> createQltyCueSheet(UTF16String value) {
        return new JAXBElement<UTF16String>(_QltyCueSheet_QNAME, UTF16String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ComponentMaxRef")
    public JAXBElement<String> createComponentMaxRef(String value) {
        return new JAXBElement<String>(_ComponentMaxRef_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PeakFrames")
    public JAXBElement<String> createPeakFrames(String value) {
        return new JAXBElement<String>(_PeakFrames_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "StartPosition")
    public JAXBElement<String> createStartPosition(String value) {
        return new JAXBElement<String>(_StartPosition_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PluginDefinitionWeakReference")
    public JAXBElement<String> createPluginDefinitionWeakReference(String value) {
        return new JAXBElement<String>(_PluginDefinitionWeakReference_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Emphasis")
    public JAXBElement<EmphasisType> createEmphasis(EmphasisType value) {
        return new JAXBElement<EmphasisType>(_Emphasis_QNAME, EmphasisType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "UserPosition")
    public JAXBElement<String> createUserPosition(String value) {
        return new JAXBElement<String>(_UserPosition_QNAME, String.class, null, value);
    }

}
