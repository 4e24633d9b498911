package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {
  private final static QName _DataDefinitionWeakReference_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "DataDefinitionWeakReference");
  /**
   * PaddingBits, like several other apparently numeric or bit-field elements, is bound as String.
   * Any bit-level meaning is left to the caller.
   */
  private final static QName _PaddingBits_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PaddingBits");
  private final static QName _CreationTime_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "CreationTime");
  private final static QName _DataEssenceCoding_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "DataEssenceCoding");
  private final static QName _HorizontalSubsampling_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "HorizontalSubsampling");
  private final static QName _AlphaMaxRef_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "AlphaMaxRef");
  private final static QName _Locked_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Locked");
  private final static QName _ColorPrimaries_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ColorPrimaries");
  private final static QName _ChannelStatusModeType_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ChannelStatusModeType");
  private final static QName _PaletteLayout_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PaletteLayout");
  private final static QName _DropFrame_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "DropFrame");
  private final static QName _EssenceIsIdentified_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "EssenceIsIdentified");
  private final static QName _SoundCompression_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "SoundCompression");
  private final static QName _ComponentLength_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ComponentLength");
  private final static QName _FadeInLength_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "FadeInLength");
  private final static QName _Engine_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Engine");
  private final static QName _BlockStartOffset_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "BlockStartOffset");
  private final static QName _ProfileAndLevel_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ProfileAndLevel");
  private final static QName _InputSegments_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "InputSegments");
  private final static QName _ChunkLength_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ChunkLength");
  private final static QName _AUID_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "AUID");
  private final static QName _EdgeCodeFilmFormat_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "EdgeCodeFilmFormat");
  private final static QName _TimecodeStreamData_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "TimecodeStreamData");
  private final static QName _PulldownKind_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PulldownKind");
  private final static QName _BextCodingHistory_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "BextCodingHistory");
  private final static QName _IsContiguous_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "IsContiguous");
  private final static QName _FileModificationDate_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "FileModificationDate");
  private final static QName _DeviceManufacturerName_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "DeviceManufacturerName");
  private final static QName _TapeFormat_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "TapeFormat");
  private final static QName _FieldDominance_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "FieldDominance");

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "DataDefinitionWeakReference")
  public JAXBElement<String> createDataDefinitionWeakReference(String value) {
    // The null third argument makes the scope global, because JAXBElement substitutes GlobalScope
    // for a null scope. The declared type String.class means the text is written exactly as given,
    // with no parsing or range check here.
    return new JAXBElement<String>(_DataDefinitionWeakReference_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PaddingBits")
  public JAXBElement<String> createPaddingBits(String value) {
    return new JAXBElement<String>(_PaddingBits_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "CreationTime")
  public JAXBElement<String> createCreationTime(String value) {
    return new JAXBElement<String>(_CreationTime_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "DataEssenceCoding")
  public JAXBElement<String> createDataEssenceCoding(String value) {
    return new JAXBElement<String>(_DataEssenceCoding_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "HorizontalSubsampling")
  public JAXBElement<String> createHorizontalSubsampling(String value) {
    return new JAXBElement<String>(_HorizontalSubsampling_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "AlphaMaxRef")
  public JAXBElement<String> createAlphaMaxRef(String value) {
    return new JAXBElement<String>(_AlphaMaxRef_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Locked")
  public JAXBElement<Boolean> createLocked(Boolean value) {
    // The boxed Boolean accepts null as well as true and false. A JAXBElement holding a null value
    // reports itself as nil, so a null here is not the same as leaving the element out.
    return new JAXBElement<Boolean>(_Locked_QNAME, Boolean.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link ColorPrimariesType }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ColorPrimaries")
  public JAXBElement<ColorPrimariesType> createColorPrimaries(ColorPrimariesType value) {
    return new JAXBElement<ColorPrimariesType>(_ColorPrimaries_QNAME, ColorPrimariesType.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link ChannelStatusModeType }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ChannelStatusModeType")
  public JAXBElement<ChannelStatusModeType> createChannelStatusModeType(ChannelStatusModeType value) {
    // The element's local name equals its Java type name. This method builds the element wrapper;
    // it does not create a ChannelStatusModeType instance, which the caller must still provide.
    return new JAXBElement<ChannelStatusModeType>(_ChannelStatusModeType_QNAME, ChannelStatusModeType.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link RGBALayout }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PaletteLayout")
  public JAXBElement<RGBALayout> createPaletteLayout(RGBALayout value) {
    // PaletteLayout is declared as RGBALayout. That layout type is reused by name elsewhere in the
    // schema, so changing its binding affects more than this one element.
    return new JAXBElement<RGBALayout>(_PaletteLayout_QNAME, RGBALayout.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "DropFrame")
  public JAXBElement<Boolean> createDropFrame(Boolean value) {
    return new JAXBElement<Boolean>(_DropFrame_QNAME, Boolean.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "EssenceIsIdentified")
  public JAXBElement<Boolean> createEssenceIsIdentified(Boolean value) {
    return new JAXBElement<Boolean>(_EssenceIsIdentified_QNAME, Boolean.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "SoundCompression")
  public JAXBElement<String> createSoundCompression(String value) {
    return new JAXBElement<String>(_SoundCompression_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ComponentLength")
  public JAXBElement<String> createComponentLength(String value) {
    // ComponentLength is typed as String, not a number. The caller must supply lexically valid
    // text, such as "250"; nothing here converts it, and nothing rejects "abc".
    return new JAXBElement<String>(_ComponentLength_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "FadeInLength")
  public JAXBElement<String> createFadeInLength(String value) {
    return new JAXBElement<String>(_FadeInLength_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Engine")
  public JAXBElement<String> createEngine(String value) {
    return new JAXBElement<String>(_Engine_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "BlockStartOffset")
  public JAXBElement<String> createBlockStartOffset(String value) {
    return new JAXBElement<String>(_BlockStartOffset_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ProfileAndLevel")
  public JAXBElement<String> createProfileAndLevel(String value) {
    return new JAXBElement<String>(_ProfileAndLevel_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link SegmentStrongReferenceVector }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "InputSegments")
  public JAXBElement<SegmentStrongReferenceVector> createInputSegments(SegmentStrongReferenceVector value) {
    // InputSegments wraps a SegmentStrongReferenceVector. The vector is placed in the element as
    // given, and no copy is made by this method.
    return new JAXBElement<SegmentStrongReferenceVector>(_InputSegments_QNAME, SegmentStrongReferenceVector.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ChunkLength")
  public JAXBElement<String> createChunkLength(String value) {
    return new JAXBElement<String>(_ChunkLength_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "AUID")
  public JAXBElement<String> createAUID(String value) {
    return new JAXBElement<String>(_AUID_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link FilmType }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "EdgeCodeFilmFormat")
  public JAXBElement<FilmType> createEdgeCodeFilmFormat(FilmType value) {
    // FilmType is shared with FilmFormat below. Only the QName tells the two elements apart, so a
    // FilmType value alone does not say which element it came from.
    return new JAXBElement<FilmType>(_EdgeCodeFilmFormat_QNAME, FilmType.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link Stream }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TimecodeStreamData")
  public JAXBElement<Stream> createTimecodeStreamData(Stream value) {
    // TimecodeStreamData uses the Stream type. The value goes into the element without any size or
    // format check here.
    return new JAXBElement<Stream>(_TimecodeStreamData_QNAME, Stream.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link PulldownKindType }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PulldownKind")
  public JAXBElement<PulldownKindType> createPulldownKind(PulldownKindType value) {
    return new JAXBElement<PulldownKindType>(_PulldownKind_QNAME, PulldownKindType.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link UTF16String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "BextCodingHistory")
  public JAXBElement<UTF16String> createBextCodingHistory(UTF16String value) {
    // The value is a UTF16String, not a java.lang.String. Swapping the declared type changes how
    // JAXB binds the content, so it must stay consistent with the @XmlElementDecl and the other
    // UTF16String elements.
    return new JAXBElement<UTF16String>(_BextCodingHistory_QNAME, UTF16String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "IsContiguous")
  public JAXBElement<Boolean> createIsContiguous(Boolean value) {
    return new JAXBElement<Boolean>(_IsContiguous_QNAME, Boolean.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "FileModificationDate")
  public JAXBElement<String> createFileModificationDate(String value) {
    return new JAXBElement<String>(_FileModificationDate_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link UTF16String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "DeviceManufacturerName")
  public JAXBElement<UTF16String> createDeviceManufacturerName(UTF16String value) {
    return new JAXBElement<UTF16String>(_DeviceManufacturerName_QNAME, UTF16String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TapeFormat")
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  public JAXBElement<String> createTapeFormat(String value) {
    // Only TapeFormat carries CollapsedStringAdapter. On unmarshal, leading and trailing
    // whitespace is trimmed and inner runs collapse to one space, so "  DV   Cam " reads back as
    // "DV Cam". Every other String element here keeps its whitespace exactly as read.
    return new JAXBElement<String>(_TapeFormat_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link FieldNumber }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "FieldDominance")
  public JAXBElement<FieldNumber> createFieldDominance(FieldNumber value) {
    return new JAXBElement<FieldNumber>(_FieldDominance_QNAME, FieldNumber.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TIFFSummary")
  public JAXBElement<String> createTIFFSummary(String value) {
    return new JAXBElement<String>(_TIFFSummary_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PeakEnvelopeVersion")
  public JAXBElement<String> createPeakEnvelopeVersion(String value) {
    return new JAXBElement<String>(_PeakEnvelopeVersion_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PluginVersion")
  public JAXBElement<String> createPluginVersion(String value) {
    return new JAXBElement<String>(_PluginVersion_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "SingleSequence")
  public JAXBElement<Boolean> createSingleSequence(Boolean value) {
    return new JAXBElement<Boolean>(_SingleSequence_QNAME, Boolean.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ActiveState")
  public JAXBElement<Boolean> createActiveState(Boolean value) {
    return new JAXBElement<Boolean>(_ActiveState_QNAME, Boolean.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "VerticalSubsampling")
  public JAXBElement<String> createVerticalSubsampling(String value) {
    return new JAXBElement<String>(_VerticalSubsampling_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link FilmType }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "FilmFormat")
  public JAXBElement<FilmType> createFilmFormat(FilmType value) {
    // FilmFormat uses the same FilmType as EdgeCodeFilmFormat. Passing the value to the wrong
    // factory method still compiles, but it marshals under the other element name.
    return new JAXBElement<FilmType>(_FilmFormat_QNAME, FilmType.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ColorRange")
  public JAXBElement<String> createColorRange(String value) {
    return new JAXBElement<String>(_ColorRange_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link FadeType }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "FadeInType")
  public JAXBElement<FadeType> createFadeInType(FadeType value) {
    // FadeInType and FadeOutType both wrap FadeType. The element name, not the value, records
    // whether the fade is in or out.
    return new JAXBElement<FadeType>(_FadeInType_QNAME, FadeType.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link FadeType }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "FadeOutType")
  public JAXBElement<FadeType> createFadeOutType(FadeType value) {
    // This mirrors createFadeInType, with the only difference being the QName. Keep the two
    // constants distinct, or fade-out values would be written as fade-in.
    return new JAXBElement<FadeType>(_FadeOutType_QNAME, FadeType.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "DialNorm")
  public JAXBElement<String> createDialNorm(String value) {
    return new JAXBElement<String>(_DialNorm_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ClosedGOP")
  public JAXBElement<Boolean> createClosedGOP(Boolean value) {
    return new JAXBElement<Boolean>(_ClosedGOP_QNAME, Boolean.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link SourceReferenceStrongReference }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "StillFrame")
  public JAXBElement<SourceReferenceStrongReference> createStillFrame(SourceReferenceStrongReference value) {
    // StillFrame is typed as a single SourceReferenceStrongReference, not a vector. Only one
    // reference can be carried per element.
    return new JAXBElement<SourceReferenceStrongReference>(_StillFrame_QNAME, SourceReferenceStrongReference.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TapeCapacity")
  public JAXBElement<String> createTapeCapacity(String value) {
    return new JAXBElement<String>(_TapeCapacity_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link UTF16String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TapeBatchNumber")
  public JAXBElement<UTF16String> createTapeBatchNumber(UTF16String value) {
    return new JAXBElement<UTF16String>(_TapeBatchNumber_QNAME, UTF16String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link LocatorStrongReferenceVector }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Locators")
  public JAXBElement<LocatorStrongReferenceVector> createLocators(LocatorStrongReferenceVector value) {
    // Locators wraps a LocatorStrongReferenceVector in the same way as InputSegments. Because the
    // vector itself goes into the element, later changes by the caller show up in what is
    // marshalled.
    return new JAXBElement<LocatorStrongReferenceVector>(_Locators_QNAME, LocatorStrongReferenceVector.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link UTF16String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "QltyEndOfModulation")
  public JAXBElement<UTF16String> createQltyEndOfModulation(UTF16String value) {
    return new JAXBElement<UTF16String>(_QltyEndOfModulation_QNAME, UTF16String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link UTF16String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "MetaDefinitionName")
  public JAXBElement<UTF16String> createMetaDefinitionName(UTF16String value) {
    return new JAXBElement<UTF16String>(_MetaDefinitionName_QNAME, UTF16String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "MinEngineVersion")
  public JAXBElement<String> createMinEngineVersion(String value) {
    return new JAXBElement<String>(_MinEngineVersion_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link UTF16String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "QltyBasicData")
  public JAXBElement<UTF16String> createQltyBasicData(UTF16String value) {
    return new JAXBElement<UTF16String>(_QltyBasicData_QNAME, UTF16String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "EditRate")
  public JAXBElement<String> createEditRate(String value) {
    // EditRate is carried as an opaque String. Any structure inside it, such as a numerator and
    // denominator, is neither split nor validated by this factory.
    return new JAXBElement<String>(_EditRate_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "StoredHeight")
  public JAXBElement<String> createStoredHeight(String value) {
    // StoredHeight is a String like the other sizes, so comparing two values as text does not
    // order them numerically: "90" sorts after "1080".
    return new JAXBElement<String>(_StoredHeight_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ComponentMinRef")
  public JAXBElement<String> createComponentMinRef(String value) {
    return new JAXBElement<String>(_ComponentMinRef_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link UserDataModeType }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "UserDataModeType")
  public JAXBElement<UserDataModeType> createUserDataModeType(UserDataModeType value) {
    // As with ChannelStatusModeType, the element name matches the type name. The wrapper is what
    // lets the value stand as a top-level element.
    return new JAXBElement<UserDataModeType>(_UserDataModeType_QNAME, UserDataModeType.class, null, value);
  }

}
