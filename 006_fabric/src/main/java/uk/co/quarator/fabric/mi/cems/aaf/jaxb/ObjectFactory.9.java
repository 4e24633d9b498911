package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

/**
 * Factory methods that wrap AAF schema values in JAXBElement instances, each tied to a
 * qualified element name.
 */
@XmlRegistry
public class ObjectFactory {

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
    private final static QName _Int32_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Int32");
    private final static QName _SampledWidth_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "SampledWidth");
    private final static QName _ColorSiting_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ColorSiting");
    private final static QName _VariableArrayElementType_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "VariableArrayElementType");
    private final static QName _AudioSampleRate_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "AudioSampleRate");
    private final static QName _DescribedTrackIDs_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "DescribedTrackIDs");
    private final static QName _ApplicationName_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ApplicationName");
    private final static QName _Codec_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Codec");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UTF16String }{@code >}}
     *
     * @param value
     * @return JAXBElement instance wrapping value
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "URL")
    public JAXBElement<UTF16String> createURL(UTF16String value) {
        // A null scope makes JAXBElement record GlobalScope, so every element created here is a
        // global element rather than one local to a containing type. A null value is accepted, and
        // the returned element then reports isNil() as true. Each call builds a new JAXBElement,
        // so setting the value or the nil flag on one never affects another.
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
        // The declared-type argument must name the same class as the generic parameter. JAXB uses
        // this class, not the runtime class of the value, to choose how the content is bound. With
        // String, the content is handled as simple text.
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
        // PeakEnvelopeData binds through the Stream class given as the declared type. Binding
        // therefore follows that class's mapping, not any subclass the caller passes.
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
        // Many factories here share String as their declared type, so the QName is the only thing
        // that tells their output apart. Passing the wrong constant still compiles and runs, but
        // it produces a different element holding the same text.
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
        // Only this factory method carries CollapsedStringAdapter, so only TapeFormFactor gets
        // whitespace handling. On unmarshal the adapter trims leading and trailing whitespace and
        // turns each inner run of spaces, tabs or line breaks into one space. For example, "  a \t
        // b " is read back as "a b". On marshal it returns the string unchanged, so any extra
        // whitespace the caller supplies is written out as given.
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
        // EditHint is declared with EditHintType. As with the other typed factories, a null value
        // is accepted and yields a nil element rather than an error.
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
        // Baseline is declared with MBaselineType. The declared class given here must match the
        // generic parameter, or the binding JAXB picks will not fit the value.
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
        // TransferCharacteristic is declared with TransferCharacteristicType. Changing the generic
        // parameter without also changing the class literal would leave the binding pointing at
        // the old type.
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
        // DescriptiveSchemes is declared with AUIDSet. This method does not look inside the set,
        // so duplicate or empty entries pass through unchanged.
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
        // OperationCategory is declared with OperationCategoryType. This method adds no check on
        // which category is supplied.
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
        // The CodedContentScanning element is bound through ContentScanningType. The type name
        // differs from the element name, so renaming one does not rename the other.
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
        // Int32 is declared with a String value, so this method does no parsing and no 32-bit
        // range check. Whatever text is passed in is wrapped as it stands.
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
        // ColorSiting is declared with ColorSitingType. A null value produces a nil element, not a
        // default siting.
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
        // DescribedTrackIDs is declared with UInt32Set. Nothing here checks that the IDs are
        // unique or within unsigned 32-bit range; the set is wrapped as passed.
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
        // URL, ApplicationName, EndAnchor and ParameterDisplayUnits all use UTF16String. Their
        // output differs only by the QName chosen, so keep each method paired with its own
        // constant.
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
        // LowDelay takes the Boolean wrapper rather than the primitive, so null is accepted. With
        // null, isNil() reports true instead of the element holding false.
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
        // FixedUserData is declared with UInt8Array. The array's length and contents are not
        // checked here, and an empty array is wrapped like any other.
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
        // ExtendibleEnumerationElementNames is declared with UTF16StringArray. Empty arrays and
        // repeated names are not rejected by this method.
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
        // The PackageUsage element is bound through UsageType. As with CodedContentScanning, the
        // element name and the type name are independent and must each be kept correct.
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
        // PackageUserComments wraps a TaggedValueStrongReferenceVector. The vector is not
        // inspected here, so its order and any empty vector reach the output as supplied.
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
        // ByteOrder is declared with TByteOrder. That class alone decides which values can be
        // represented; this method adds no restriction.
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
        // Int64 is declared with a String value, so there is no parsing and no 64-bit range check
        // here. Any text, including an empty string, is wrapped without complaint.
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
        // ChannelCount is carried as text, not as a number. Negative, zero or non-numeric input is
        // not rejected by this method.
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
        // TrackID is carried as text, so two equal-looking IDs that differ only in spacing or
        // leading zeros stay distinct strings here.
        return new JAXBElement<String>(_TrackID_QNAME, String.class, null, value);
    }

}
