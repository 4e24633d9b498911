package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _SampledXOffset_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "SampledXOffset");
    private final static QName _PackageAttributes_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PackageAttributes");
    private final static QName _ControlPointValue_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ControlPointValue");
    private final static QName _PhaseFrame_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PhaseFrame");
    private final static QName _PeakEnvelopeTimestamp_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PeakEnvelopeTimestamp");
    private final static QName _PackageName_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PackageName");
    private final static QName _DefaultFadeEditUnit_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "DefaultFadeEditUnit");
    private final static QName _BitRate_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "BitRate");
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
    private final static QName _ElementCount_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ElementCount");
    private final static QName _FixedChannelStatusData_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "FixedChannelStatusData");
    private final static QName _EventPosition_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "EventPosition");
    private final static QName _WAVESummary_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "WAVESummary");
    private final static QName _QltyQualityEvent_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "QltyQualityEvent");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "SampledXOffset")
    public JAXBElement<String> createSampledXOffset(String value) {
        // The null third argument marks a global element rather than one scoped to an enclosing
        // class. A null value still yields an element. JAXBElement.isNil reports true for it, so
        // it is written as a nil element rather than left out. The same holds for every method
        // here.
        return new JAXBElement<String>(_SampledXOffset_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TaggedValueStrongReferenceVector }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PackageAttributes")
    public JAXBElement<TaggedValueStrongReferenceVector> createPackageAttributes(TaggedValueStrongReferenceVector value) {
        // The declared type passed here is what the marshaller compares the value's runtime class
        // against. A subclass of TaggedValueStrongReferenceVector is written with an xsi:type
        // attribute so that it can be read back as that subclass.
        return new JAXBElement<TaggedValueStrongReferenceVector>(_PackageAttributes_QNAME, TaggedValueStrongReferenceVector.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Indirect }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ControlPointValue")
    public JAXBElement<Indirect> createControlPointValue(Indirect value) {
        // ControlPointValue and Value share the Indirect type. Only the QName tells the two
        // elements apart when written, so the constant used in each method must not be swapped.
        return new JAXBElement<Indirect>(_ControlPointValue_QNAME, Indirect.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PhaseFrame")
    public JAXBElement<String> createPhaseFrame(String value) {
        return new JAXBElement<String>(_PhaseFrame_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PeakEnvelopeTimestamp")
    public JAXBElement<String> createPeakEnvelopeTimestamp(String value) {
        return new JAXBElement<String>(_PeakEnvelopeTimestamp_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UTF16String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PackageName")
    public JAXBElement<UTF16String> createPackageName(UTF16String value) {
        // UTF16String is a separate type, not java.lang.String, so text must be wrapped before it
        // is passed. FilmFormatName, PluginVersionString and the Qlty-named elements that take
        // UTF16String follow the same rule. This differs from the many elements here that take a
        // plain String.
        return new JAXBElement<UTF16String>(_PackageName_QNAME, UTF16String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "DefaultFadeEditUnit")
    public JAXBElement<String> createDefaultFadeEditUnit(String value) {
        return new JAXBElement<String>(_DefaultFadeEditUnit_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "BitRate")
    public JAXBElement<String> createBitRate(String value) {
        // Like the other numeric-sounding elements here that take a String, the bit rate is kept
        // as text. Callers format it on output and parse it on input themselves; nothing here
        // checks sign, range or syntax.
        return new JAXBElement<String>(_BitRate_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AUIDArray }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TargetSet")
    public JAXBElement<AUIDArray> createTargetSet(AUIDArray value) {
        // TargetSet and ExtendibleEnumerationElementValues both wrap an AUIDArray. The element
        // name comes from the QName alone, not from the value, so the same array object can be
        // written under either name.
        return new JAXBElement<AUIDArray>(_TargetSet_QNAME, AUIDArray.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "UInt8")
    public JAXBElement<String> createUInt8(String value) {
        // The element named UInt8 is carried as a String. JAXB neither parses it nor checks that
        // it fits in eight unsigned bits, so whatever text the caller passes is written as is.
        return new JAXBElement<String>(_UInt8_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "LinkedPackageID")
    public JAXBElement<String> createLinkedPackageID(String value) {
        return new JAXBElement<String>(_LinkedPackageID_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Accelerator")
    public JAXBElement<Boolean> createAccelerator(Boolean value) {
        // A null Boolean gives a nil element, not false. Callers that need an explicit false must
        // pass Boolean.FALSE. ReversedByteOrder and ConstantBPictureCount below follow the same
        // rule.
        return new JAXBElement<Boolean>(_Accelerator_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ReversedByteOrder")
    public JAXBElement<Boolean> createReversedByteOrder(Boolean value) {
        return new JAXBElement<Boolean>(_ReversedByteOrder_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PackageID")
    public JAXBElement<String> createPackageID(String value) {
        // PackageID is a plain String with no format check here. LinkedPackageID,
        // LinkedGenerationID and DefinitionObjectIdentification are handled the same way, so any
        // text passed is written unchanged.
        return new JAXBElement<String>(_PackageID_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "EdgeCodeStart")
    public JAXBElement<String> createEdgeCodeStart(String value) {
        return new JAXBElement<String>(_EdgeCodeStart_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "DisplayYOffset")
    public JAXBElement<String> createDisplayYOffset(String value) {
        return new JAXBElement<String>(_DisplayYOffset_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ConstantBPictureCount")
    public JAXBElement<Boolean> createConstantBPictureCount(Boolean value) {
        return new JAXBElement<Boolean>(_ConstantBPictureCount_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ImageStartOffset")
    public JAXBElement<String> createImageStartOffset(String value) {
        return new JAXBElement<String>(_ImageStartOffset_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "SampledHeight")
    public JAXBElement<String> createSampledHeight(String value) {
        return new JAXBElement<String>(_SampledHeight_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "FadeOutLength")
    public JAXBElement<String> createFadeOutLength(String value) {
        return new JAXBElement<String>(_FadeOutLength_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SegmentStrongReferenceVector }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "NestedScopeTracks")
    public JAXBElement<SegmentStrongReferenceVector> createNestedScopeTracks(SegmentStrongReferenceVector value) {
        // The whole vector becomes the content of one NestedScopeTracks element. An empty vector
        // still produces the element, and a null one produces a nil element.
        return new JAXBElement<SegmentStrongReferenceVector>(_NestedScopeTracks_QNAME, SegmentStrongReferenceVector.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "AlphaSampleDepth")
    public JAXBElement<String> createAlphaSampleDepth(String value) {
        return new JAXBElement<String>(_AlphaSampleDepth_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SourceReferenceStrongReference }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Rendering")
    public JAXBElement<SourceReferenceStrongReference> createRendering(SourceReferenceStrongReference value) {
        // Rendering and AnnotationSource both take a SourceReferenceStrongReference. The element a
        // reference ends up under is fixed by which of the two factory methods is called.
        return new JAXBElement<SourceReferenceStrongReference>(_Rendering_QNAME, SourceReferenceStrongReference.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ElectroSpatialFormulation }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ElectrospatialFormulation")
    public JAXBElement<ElectroSpatialFormulation> createElectrospatialFormulation(ElectroSpatialFormulation value) {
        // The method name keeps the lower-case "s" of the element name ElectrospatialFormulation,
        // while the value type spells it ElectroSpatialFormulation. The annotation's name
        // attribute decides the element, so the two spellings must not be aligned by editing the
        // annotation.
        return new JAXBElement<ElectroSpatialFormulation>(_ElectrospatialFormulation_QNAME, ElectroSpatialFormulation.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PointsPerPeakValue")
    public JAXBElement<String> createPointsPerPeakValue(String value) {
        return new JAXBElement<String>(_PointsPerPeakValue_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ElementCount")
    public JAXBElement<String> createElementCount(String value) {
        return new JAXBElement<String>(_ElementCount_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UInt8Array }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "FixedChannelStatusData")
    public JAXBElement<UInt8Array> createFixedChannelStatusData(UInt8Array value) {
        // FixedChannelStatusData is wrapped as a UInt8Array, not as raw bytes. Byte values go
        // through that type's own mapping rather than through this method.
        return new JAXBElement<UInt8Array>(_FixedChannelStatusData_QNAME, UInt8Array.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "EventPosition")
    public JAXBElement<String> createEventPosition(String value) {
        return new JAXBElement<String>(_EventPosition_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "WAVESummary")
    public JAXBElement<String> createWAVESummary(String value) {
        return new JAXBElement<String>(_WAVESummary_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UTF16String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "QltyQualityEvent")
    public JAXBElement<UTF16String> createQltyQualityEvent(UTF16String value) {
        return new JAXBElement<UTF16String>(_QltyQualityEvent_QNAME, UTF16String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AUIDArray }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ExtendibleEnumerationElementValues")
    public JAXBElement<AUIDArray> createExtendibleEnumerationElementValues(AUIDArray value) {
        return new JAXBElement<AUIDArray>(_ExtendibleEnumerationElementValues_QNAME, AUIDArray.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MBaselineType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Extension")
    public JAXBElement<MBaselineType> createExtension(MBaselineType value) {
        // Extension is declared with MBaselineType. Any subclass value is written with an xsi:type
        // attribute, as for the other wrapped types.
        return new JAXBElement<MBaselineType>(_Extension_QNAME, MBaselineType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PeakChannels")
    public JAXBElement<String> createPeakChannels(String value) {
        return new JAXBElement<String>(_PeakChannels_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "KLVDataType")
    public JAXBElement<String> createKLVDataType(String value) {
        return new JAXBElement<String>(_KLVDataType_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PropertyDefinitionWeakReference")
    public JAXBElement<String> createPropertyDefinitionWeakReference(String value) {
        return new JAXBElement<String>(_PropertyDefinitionWeakReference_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PrimaryPackage")
    public JAXBElement<String> createPrimaryPackage(String value) {
        return new JAXBElement<String>(_PrimaryPackage_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Indirect }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Value")
    public JAXBElement<Indirect> createValue(Indirect value) {
        return new JAXBElement<Indirect>(_Value_QNAME, Indirect.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TCSource }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TimecodeSource")
    public JAXBElement<TCSource> createTimecodeSource(TCSource value) {
        // TimecodeSource takes a TCSource value and, like every other method here, does no
        // validation. An unrecognised or null value is wrapped unchanged, and any check happens
        // only when the marshaller writes it.
        return new JAXBElement<TCSource>(_TimecodeSource_QNAME, TCSource.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "MaxPlatformVersion")
    public JAXBElement<String> createMaxPlatformVersion(String value) {
        // MaxPlatformVersion and MinPlatformVersion are independent Strings. Nothing here keeps
        // the minimum at or below the maximum.
        return new JAXBElement<String>(_MaxPlatformVersion_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "MinPlatformVersion")
    public JAXBElement<String> createMinPlatformVersion(String value) {
        return new JAXBElement<String>(_MinPlatformVersion_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TrailingLines")
    public JAXBElement<String> createTrailingLines(String value) {
        return new JAXBElement<String>(_TrailingLines_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UTF16String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "FilmFormatName")
    public JAXBElement<UTF16String> createFilmFormatName(UTF16String value) {
        return new JAXBElement<UTF16String>(_FilmFormatName_QNAME, UTF16String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "DisplayWidth")
    public JAXBElement<String> createDisplayWidth(String value) {
        return new JAXBElement<String>(_DisplayWidth_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UTF16String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PluginVersionString")
    public JAXBElement<UTF16String> createPluginVersionString(UTF16String value) {
        return new JAXBElement<UTF16String>(_PluginVersionString_QNAME, UTF16String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UInt32Array }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ChannelIDs")
    public JAXBElement<UInt32Array> createChannelIDs(UInt32Array value) {
        // ChannelIDs carries a UInt32Array. Channel numbers are therefore held in that type's form
        // rather than as a Java int array, and this method does not look inside it.
        return new JAXBElement<UInt32Array>(_ChannelIDs_QNAME, UInt32Array.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "DefinitionObjectIdentification")
    public JAXBElement<String> createDefinitionObjectIdentification(String value) {
        return new JAXBElement<String>(_DefinitionObjectIdentification_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "QltyFileSecurityWave")
    public JAXBElement<String> createQltyFileSecurityWave(String value) {
        return new JAXBElement<String>(_QltyFileSecurityWave_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "LinkedGenerationID")
    public JAXBElement<String> createLinkedGenerationID(String value) {
        return new JAXBElement<String>(_LinkedGenerationID_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SourceReferenceStrongReference }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "AnnotationSource")
    public JAXBElement<SourceReferenceStrongReference> createAnnotationSource(SourceReferenceStrongReference value) {
        return new JAXBElement<SourceReferenceStrongReference>(_AnnotationSource_QNAME, SourceReferenceStrongReference.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SegmentStrongReference }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "InputSegment")
    public JAXBElement<SegmentStrongReference> createInputSegment(SegmentStrongReference value) {
        // InputSegment holds a single SegmentStrongReference, while NestedScopeTracks holds a
        // vector of segments. Passing a list where one segment is expected needs the other method.
        return new JAXBElement<SegmentStrongReference>(_InputSegment_QNAME, SegmentStrongReference.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TimecodeStreamSampleRate")
    public JAXBElement<String> createTimecodeStreamSampleRate(String value) {
        return new JAXBElement<String>(_TimecodeStreamSampleRate_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "SourceTrackID")
    public JAXBElement<String> createSourceTrackID(String value) {
        return new JAXBElement<String>(_SourceTrackID_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UTF16String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "QltyStartOfModulation")
    public JAXBElement<UTF16String> createQltyStartOfModulation(UTF16String value) {
        return new JAXBElement<UTF16String>(_QltyStartOfModulation_QNAME, UTF16String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "EssenceTrackNumber")
    public JAXBElement<String> createEssenceTrackNumber(String value) {
        return new JAXBElement<String>(_EssenceTrackNumber_QNAME, String.class, null, value);
    }

}
