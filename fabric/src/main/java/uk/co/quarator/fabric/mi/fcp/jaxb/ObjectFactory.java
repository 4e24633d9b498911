package uk.co.quarator.fabric.mi.fcp.jaxb;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the uk.co.quarator.fabric.mi.fcp.jaxb package.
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
	 * Every QName in this block uses the empty namespace URI, so each one names an unqualified
	 * element with no namespace prefix. If one of them were given a namespace, that element would
	 * no longer match the unqualified tag in the document, and it would not bind on unmarshal.
	 */
	private final static QName _Effecttype_QNAME = new QName("", "effecttype");
	private final static QName _Prefix_QNAME = new QName("", "prefix");
	private final static QName _Activeaudioangle_QNAME = new QName("", "activeaudioangle");
	private final static QName _Linkclipref_QNAME = new QName("", "linkclipref");
	private final static QName _Filterincludemarkers_QNAME = new QName("", "filterincludemarkers");
	private final static QName _Codecvendorcode_QNAME = new QName("", "codecvendorcode");
	private final static QName _Datarate_QNAME = new QName("", "datarate");
	private final static QName _Valuemin_QNAME = new QName("", "valuemin");
	private final static QName _Red_QNAME = new QName("", "red");
	private final static QName _Clipcommentb_QNAME = new QName("", "clipcommentb");
	private final static QName _Clipcommenta_QNAME = new QName("", "clipcommenta");
	/**
	 * XML names are case-sensitive, so "UUID" here and "uuid" further down are two separate
	 * elements with two separate factory methods. Merging them, or changing the case of either
	 * string, would stop one of the two spellings from binding.
	 */
	private final static QName _UUID_QNAME = new QName("", "UUID");
	private final static QName _Appversion_QNAME = new QName("", "appversion");
	private final static QName _Height_QNAME = new QName("", "height");
	private final static QName _Description_QNAME = new QName("", "description");
	private final static QName _Activevideoangle_QNAME = new QName("", "activevideoangle");
	private final static QName _Key_QNAME = new QName("", "key");
	private final static QName _Startratio_QNAME = new QName("", "startratio");
	private final static QName _Deletethisxmlfileatimport_QNAME = new QName("", "deletethisxmlfileatimport");
	/**
	 * "label" and "label2" are separate elements. A document may hold both, and each binds only
	 * through its own constant.
	 */
	private final static QName _Label_QNAME = new QName("", "label");
	private final static QName _Compositemode_QNAME = new QName("", "compositemode");
	private final static QName _Createnewproject_QNAME = new QName("", "createnewproject");
	private final static QName _Codectypename_QNAME = new QName("", "codectypename");
	private final static QName _Effectcategory_QNAME = new QName("", "effectcategory");
	private final static QName _Telecinespeed_QNAME = new QName("", "telecinespeed");
	private final static QName _Alpha_QNAME = new QName("", "alpha");
	private final static QName _Name_QNAME = new QName("", "name");
	private final static QName _Stillframe_QNAME = new QName("", "stillframe");
	private final static QName _Source_QNAME = new QName("", "source");
	private final static QName _Take_QNAME = new QName("", "take");
	/**
	 * This local name is camel-cased ("anchorOffset"), unlike most of its neighbours. The string
	 * must match the document's tag exactly, so it must not be lowered to "anchoroffset".
	 */
	private final static QName _AnchorOffset_QNAME = new QName("", "anchorOffset");
	private final static QName _Mediatype_QNAME = new QName("", "mediatype");
	private final static QName _Shottake_QNAME = new QName("", "shottake");
	private final static QName _Speedkfend_QNAME = new QName("", "speedkfend");
	private final static QName _Lognote_QNAME = new QName("", "lognote");
	private final static QName _Colordepth_QNAME = new QName("", "colordepth");
	private final static QName _Cameraroll_QNAME = new QName("", "cameraroll");
	private final static QName _Wipeaccuracy_QNAME = new QName("", "wipeaccuracy");
	private final static QName _Dailyroll_QNAME = new QName("", "dailyroll");
	private final static QName _Parameterid_QNAME = new QName("", "parameterid");
	private final static QName _Scene_QNAME = new QName("", "scene");
	private final static QName _Comment_QNAME = new QName("", "comment");
	private final static QName _Origvalue_QNAME = new QName("", "origvalue");
	private final static QName _Pathurl_QNAME = new QName("", "pathurl");
	private final static QName _Updatebehavior_QNAME = new QName("", "updatebehavior");
	private final static QName _Labroll_QNAME = new QName("", "labroll");
	private final static QName _Green_QNAME = new QName("", "green");
	private final static QName _Valuemax_QNAME = new QName("", "valuemax");
	private final static QName _Perfoffset_QNAME = new QName("", "perfoffset");
	private final static QName _Channeldescription_QNAME = new QName("", "channeldescription");
	private final static QName _Type_QNAME = new QName("", "type");
	private final static QName _When_QNAME = new QName("", "when");
	private final static QName _Defaultangle_QNAME = new QName("", "defaultangle");
	private final static QName _Filterreconnectmediafiles_QNAME = new QName("", "filterreconnectmediafiles");
	private final static QName _Depth_QNAME = new QName("", "depth");
	private final static QName _Collapsed_QNAME = new QName("", "collapsed");
	private final static QName _Horiz_QNAME = new QName("", "horiz");
	private final static QName _Mediadelay_QNAME = new QName("", "mediadelay");
	private final static QName _Ismasterclip_QNAME = new QName("", "ismasterclip");
	private final static QName _Filterincludesequencesettings_QNAME = new QName("", "filterincludesequencesettings");
	private final static QName _Layout_QNAME = new QName("", "layout");
	private final static QName _Targetprojectname_QNAME = new QName("", "targetprojectname");
	private final static QName _Anamorphic_QNAME = new QName("", "anamorphic");
	private final static QName _In_QNAME = new QName("", "in");
	private final static QName _Outscale_QNAME = new QName("", "outscale");
	private final static QName _Duration_QNAME = new QName("", "duration");
	private final static QName _Blue_QNAME = new QName("", "blue");
	private final static QName _Usesuperwhite_QNAME = new QName("", "usesuperwhite");
	private final static QName _Hadbezierout_QNAME = new QName("", "hadbezierout");
	private final static QName _Wipecode_QNAME = new QName("", "wipecode");
	private final static QName _Subclipmasterid_QNAME = new QName("", "subclipmasterid");
	private final static QName _Layerindex_QNAME = new QName("", "layerindex");
	private final static QName _Speedkfin_QNAME = new QName("", "speedkfin");
	private final static QName _Speedvirtualkf_QNAME = new QName("", "speedvirtualkf");
	private final static QName _Ntsc_QNAME = new QName("", "ntsc");
	private final static QName _Outputchannelindex_QNAME = new QName("", "outputchannelindex");
	private final static QName _Numchannels_QNAME = new QName("", "numchannels");
	/**
	 * This is the lower-case partner of the "UUID" constant above. The two local names differ only
	 * in case, so both constants and both factory methods have to be kept.
	 */
	private final static QName _Uuid_QNAME = new QName("", "uuid");
	private final static QName _Temporalquality_QNAME = new QName("", "temporalquality");
	private final static QName _Displayformat_QNAME = new QName("", "displayformat");
	private final static QName _Inscale_QNAME = new QName("", "inscale");
	private final static QName _Qteffectid_QNAME = new QName("", "qteffectid");
	private final static QName _Channellabel_QNAME = new QName("", "channellabel");
	private final static QName _Gamma_QNAME = new QName("", "gamma");
	private final static QName _Syncoffset_QNAME = new QName("", "syncoffset");
	private final static QName _Reverse_QNAME = new QName("", "reverse");
	private final static QName _Primarytimecode_QNAME = new QName("", "primarytimecode");
	private final static QName _Field_QNAME = new QName("", "field");
	/**
	 * The element is literally named "string". Its payload is typed as java.lang.String like every
	 * other element in this factory, and the name has no link to that type.
	 */
	private final static QName _String_QNAME = new QName("", "string");
	private final static QName _Parameterspecifier_QNAME = new QName("", "parameterspecifier");
	private final static QName _Good_QNAME = new QName("", "good");
	private final static QName _Masterclipid_QNAME = new QName("", "masterclipid");
	private final static QName _Keyframerate_QNAME = new QName("", "keyframerate");
	private final static QName _Enabled_QNAME = new QName("", "enabled");
	private final static QName _Defsequencepresetname_QNAME = new QName("", "defsequencepresetname");
	private final static QName _Index_QNAME = new QName("", "index");
	private final static QName _Filmstandard_QNAME = new QName("", "filmstandard");
	/**
	 * The constructor call is wrapped over two lines only because it is long. The local name is
	 * still the single string "createfcpprojectatxmlfilepath".
	 */
	private final static QName _Createfcpprojectatxmlfilepath_QNAME = new QName("",
			"createfcpprojectatxmlfilepath");
	private final static QName _Width_QNAME = new QName("", "width");
	private final static QName _Shotnote_QNAME = new QName("", "shotnote");
	private final static QName _Size_QNAME = new QName("", "size");
	private final static QName _Frame_QNAME = new QName("", "frame");
	private final static QName _Effectclass_QNAME = new QName("", "effectclass");
	private final static QName _Pixelaspectratio_QNAME = new QName("", "pixelaspectratio");
	private final static QName _Privatestate_QNAME = new QName("", "privatestate");
	/**
	 * The four mastercomment constants are declared in the order 2, 1, 4, 3. Declaration order has
	 * no effect on binding, since each element is matched by its name alone.
	 */
	private final static QName _Mastercomment2_QNAME = new QName("", "mastercomment2");
	private final static QName _Mastercomment1_QNAME = new QName("", "mastercomment1");
	private final static QName _Mastercomment4_QNAME = new QName("", "mastercomment4");
	private final static QName _Mastercomment3_QNAME = new QName("", "mastercomment3");
	private final static QName _Feetframes_QNAME = new QName("", "feetframes");
	private final static QName _Useyuv_QNAME = new QName("", "useyuv");
	private final static QName _Startoffset_QNAME = new QName("", "startoffset");
	private final static QName _Spatialquality_QNAME = new QName("", "spatialquality");
	private final static QName _Timebase_QNAME = new QName("", "timebase");
	private final static QName _Label2_QNAME = new QName("", "label2");
	private final static QName _Stillframeoffset_QNAME = new QName("", "stillframeoffset");
	private final static QName _Takenote_QNAME = new QName("", "takenote");
	private final static QName _Endoffset_QNAME = new QName("", "endoffset");
	private final static QName _Sourcechannel_QNAME = new QName("", "sourcechannel");
	private final static QName _Appname_QNAME = new QName("", "appname");
	private final static QName _Vert_QNAME = new QName("", "vert");
	private final static QName _Out_QNAME = new QName("", "out");
	private final static QName _Scenenote_QNAME = new QName("", "scenenote");
	private final static QName _Fielddominance_QNAME = new QName("", "fielddominance");
	private final static QName _Speedkfstart_QNAME = new QName("", "speedkfstart");
	private final static QName _Codecname_QNAME = new QName("", "codecname");
	private final static QName _Alphareverse_QNAME = new QName("", "alphareverse");
	private final static QName _Rendermode_QNAME = new QName("", "rendermode");
	private final static QName _Filterincludeeffects_QNAME = new QName("", "filterincludeeffects");
	private final static QName _Start_QNAME = new QName("", "start");
	private final static QName _Locked_QNAME = new QName("", "locked");
	private final static QName _Endratio_QNAME = new QName("", "endratio");
	private final static QName _Displaynonfatalerrors_QNAME = new QName("", "displaynonfatalerrors");
	private final static QName _Subframeoffset_QNAME = new QName("", "subframeoffset");
	private final static QName _Reversed_QNAME = new QName("", "reversed");
	private final static QName _Trackcount_QNAME = new QName("", "trackcount");
	private final static QName _End_QNAME = new QName("", "end");
	private final static QName _Clipindex_QNAME = new QName("", "clipindex");
	private final static QName _Speedkfout_QNAME = new QName("", "speedkfout");
	private final static QName _Effectid_QNAME = new QName("", "effectid");
	private final static QName _Slate_QNAME = new QName("", "slate");
	private final static QName _Codectypecode_QNAME = new QName("", "codectypecode");
	private final static QName _Channelcount_QNAME = new QName("", "channelcount");
	private final static QName _Mixedratesoffset_QNAME = new QName("", "mixedratesoffset");
	private final static QName _Downmix_QNAME = new QName("", "downmix");
	/**
	 * This is also camel-cased ("mediaSource"). Any change in case would stop it matching the
	 * element in the document.
	 */
	private final static QName _MediaSource_QNAME = new QName("", "mediaSource");
	private final static QName _Groupindex_QNAME = new QName("", "groupindex");
	private final static QName _Alphatype_QNAME = new QName("", "alphatype");
	private final static QName _Samplerate_QNAME = new QName("", "samplerate");
	private final static QName _Alignment_QNAME = new QName("", "alignment");
	private final static QName _Trackindex_QNAME = new QName("", "trackindex");
	private final static QName _Hadbezierin_QNAME = new QName("", "hadbezierin");
	private final static QName _Synctype_QNAME = new QName("", "synctype");
	private final static QName _Appmanufacturer_QNAME = new QName("", "appmanufacturer");
	private final static QName _Storage_QNAME = new QName("", "storage");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: uk.co.quarator.fabric.mi.fcp.jaxb
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link ClipitemElement }
	 * 
	 */
	public ClipitemElement createClipitemElement() {
		// Each element factory returns a new, empty instance on every call. The factory keeps no
		// reference to it, so the caller owns the object and nothing is shared between calls.
		return new ClipitemElement();
	}

	/**
	 * Create an instance of {@link RateElement }
	 * 
	 */
	public RateElement createRateElement() {
		return new RateElement();
	}

	/**
	 * Create an instance of {@link LabelsElement }
	 * 
	 */
	public LabelsElement createLabelsElement() {
		return new LabelsElement();
	}

	/**
	 * Create an instance of {@link CommentsElement }
	 * 
	 */
	public CommentsElement createCommentsElement() {
		return new CommentsElement();
	}

	/**
	 * Create an instance of {@link SequenceElement }
	 * 
	 */
	public SequenceElement createSequenceElement() {
		return new SequenceElement();
	}

	/**
	 * Create an instance of {@link TimecodeElement }
	 * 
	 */
	public TimecodeElement createTimecodeElement() {
		return new TimecodeElement();
	}

	/**
	 * Create an instance of {@link FormatElement }
	 * 
	 */
	public FormatElement createFormatElement() {
		return new FormatElement();
	}

	/**
	 * Create an instance of {@link SamplecharacteristicsElement }
	 * 
	 */
	public SamplecharacteristicsElement createSamplecharacteristicsElement() {
		return new SamplecharacteristicsElement();
	}

	/**
	 * Create an instance of {@link CodecElement }
	 * 
	 */
	public CodecElement createCodecElement() {
		return new CodecElement();
	}

	/**
	 * Create an instance of {@link AppspecificdataElement }
	 * 
	 */
	public AppspecificdataElement createAppspecificdataElement() {
		return new AppspecificdataElement();
	}

	/**
	 * Create an instance of {@link DataElement }
	 * 
	 */
	public DataElement createDataElement() {
		return new DataElement();
	}

	/**
	 * Create an instance of {@link FcpimageprocessingElement }
	 * 
	 */
	public FcpimageprocessingElement createFcpimageprocessingElement() {
		return new FcpimageprocessingElement();
	}

	/**
	 * Create an instance of {@link QtcodecElement }
	 * 
	 */
	public QtcodecElement createQtcodecElement() {
		return new QtcodecElement();
	}

	/**
	 * Create an instance of {@link ReelElement }
	 * 
	 */
	public ReelElement createReelElement() {
		return new ReelElement();
	}

	/**
	 * Create an instance of {@link MarkerElement }
	 * 
	 */
	public MarkerElement createMarkerElement() {
		return new MarkerElement();
	}

	/**
	 * Create an instance of {@link ColorElement }
	 * 
	 */
	public ColorElement createColorElement() {
		return new ColorElement();
	}

	/**
	 * Create an instance of {@link MediaElement }
	 * 
	 */
	public MediaElement createMediaElement() {
		return new MediaElement();
	}

	/**
	 * Create an instance of {@link VideoElement }
	 * 
	 */
	public VideoElement createVideoElement() {
		return new VideoElement();
	}

	/**
	 * Create an instance of {@link TrackElement }
	 * 
	 */
	public TrackElement createTrackElement() {
		return new TrackElement();
	}

	/**
	 * Create an instance of {@link TransitionitemElement }
	 * 
	 */
	public TransitionitemElement createTransitionitemElement() {
		return new TransitionitemElement();
	}

	/**
	 * Create an instance of {@link EffectElement }
	 * 
	 */
	public EffectElement createEffectElement() {
		return new EffectElement();
	}

	/**
	 * Create an instance of {@link ParameterElement }
	 * 
	 */
	public ParameterElement createParameterElement() {
		return new ParameterElement();
	}

	/**
	 * Create an instance of {@link InterpolationElement }
	 * 
	 */
	public InterpolationElement createInterpolationElement() {
		return new InterpolationElement();
	}

	/**
	 * Create an instance of {@link KeyframeElement }
	 * 
	 */
	public KeyframeElement createKeyframeElement() {
		return new KeyframeElement();
	}

	/**
	 * Create an instance of {@link ValueElement }
	 * 
	 */
	public ValueElement createValueElement() {
		return new ValueElement();
	}

	/**
	 * Create an instance of {@link ClipElement }
	 * 
	 */
	public ClipElement createClipElement() {
		return new ClipElement();
	}

	/**
	 * Create an instance of {@link SubclipinfoElement }
	 * 
	 */
	public SubclipinfoElement createSubclipinfoElement() {
		return new SubclipinfoElement();
	}

	/**
	 * Create an instance of {@link LogginginfoElement }
	 * 
	 */
	public LogginginfoElement createLogginginfoElement() {
		return new LogginginfoElement();
	}

	/**
	 * Create an instance of {@link FileElement }
	 * 
	 */
	public FileElement createFileElement() {
		return new FileElement();
	}

	/**
	 * Create an instance of {@link MetadataElement }
	 * 
	 */
	public MetadataElement createMetadataElement() {
		return new MetadataElement();
	}

	/**
	 * Create an instance of {@link FilterElement }
	 * 
	 */
	public FilterElement createFilterElement() {
		return new FilterElement();
	}

	/**
	 * Create an instance of {@link SourcetrackElement }
	 * 
	 */
	public SourcetrackElement createSourcetrackElement() {
		return new SourcetrackElement();
	}

	/**
	 * Create an instance of {@link FilmdataElement }
	 * 
	 */
	public FilmdataElement createFilmdataElement() {
		return new FilmdataElement();
	}

	/**
	 * Create an instance of {@link FilmslateElement }
	 * 
	 */
	public FilmslateElement createFilmslateElement() {
		return new FilmslateElement();
	}

	/**
	 * Create an instance of {@link KeycodeElement }
	 * 
	 */
	public KeycodeElement createKeycodeElement() {
		return new KeycodeElement();
	}

	/**
	 * Create an instance of {@link InknumberElement }
	 * 
	 */
	public InknumberElement createInknumberElement() {
		return new InknumberElement();
	}

	/**
	 * Create an instance of {@link InbezElement }
	 * 
	 */
	public InbezElement createInbezElement() {
		return new InbezElement();
	}

	/**
	 * Create an instance of {@link OutbezElement }
	 * 
	 */
	public OutbezElement createOutbezElement() {
		return new OutbezElement();
	}

	/**
	 * Create an instance of {@link ValuelistElement }
	 * 
	 */
	public ValuelistElement createValuelistElement() {
		return new ValuelistElement();
	}

	/**
	 * Create an instance of {@link ValueentryElement }
	 * 
	 */
	public ValueentryElement createValueentryElement() {
		return new ValueentryElement();
	}

	/**
	 * Create an instance of {@link MulticlipElement }
	 * 
	 */
	public MulticlipElement createMulticlipElement() {
		return new MulticlipElement();
	}

	/**
	 * Create an instance of {@link AngleElement }
	 * 
	 */
	public AngleElement createAngleElement() {
		return new AngleElement();
	}

	/**
	 * Create an instance of {@link GeneratoritemElement }
	 * 
	 */
	public GeneratoritemElement createGeneratoritemElement() {
		return new GeneratoritemElement();
	}

	/**
	 * Create an instance of {@link LinkElement }
	 * 
	 */
	public LinkElement createLinkElement() {
		return new LinkElement();
	}

	/**
	 * Create an instance of {@link AudioElement }
	 * 
	 */
	public AudioElement createAudioElement() {
		return new AudioElement();
	}

	/**
	 * Create an instance of {@link OutputsElement }
	 * 
	 */
	public OutputsElement createOutputsElement() {
		return new OutputsElement();
	}

	/**
	 * Create an instance of {@link GroupElement }
	 * 
	 */
	public GroupElement createGroupElement() {
		return new GroupElement();
	}

	/**
	 * Create an instance of {@link ChannelElement }
	 * 
	 */
	public ChannelElement createChannelElement() {
		return new ChannelElement();
	}

	/**
	 * Create an instance of {@link AudiochannelElement }
	 * 
	 */
	public AudiochannelElement createAudiochannelElement() {
		return new AudiochannelElement();
	}

	/**
	 * Create an instance of {@link ItemhistoryElement }
	 * 
	 */
	public ItemhistoryElement createItemhistoryElement() {
		return new ItemhistoryElement();
	}

	/**
	 * Create an instance of {@link ProjectElement }
	 * 
	 */
	public ProjectElement createProjectElement() {
		return new ProjectElement();
	}

	/**
	 * Create an instance of {@link ChildrenElement }
	 * 
	 */
	public ChildrenElement createChildrenElement() {
		return new ChildrenElement();
	}

	/**
	 * Create an instance of {@link BinElement }
	 * 
	 */
	public BinElement createBinElement() {
		return new BinElement();
	}

	/**
	 * Create an instance of {@link XmemlElement }
	 * 
	 */
	public XmemlElement createXmemlElement() {
		// This creates the document root type. A tree to be marshalled is normally started from
		// this object, with the other elements added below it.
		return new XmemlElement();
	}

	/**
	 * Create an instance of {@link ImportoptionsElement }
	 * 
	 */
	public ImportoptionsElement createImportoptionsElement() {
		// This creates an empty options element. The string-valued children it may hold, such as
		// the filter and target-project flags, are built with their own create methods lower in
		// this class.
		return new ImportoptionsElement();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "effecttype")
	public JAXBElement<String> createEffecttype(String value) {
		// Every @XmlElementDecl method below follows the same contract. The QName passed to the
		// JAXBElement must equal the namespace and name in the annotation directly above it. If
		// the two disagree, marshalling writes one tag name while unmarshalling looks for another.
		return new JAXBElement<String>(_Effecttype_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "prefix")
	public JAXBElement<String> createPrefix(String value) {
		// The prefix is text, and it is not validated.
		return new JAXBElement<String>(_Prefix_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "activeaudioangle")
	public JAXBElement<String> createActiveaudioangle(String value) {
		// The active audio angle and the active video angle are two separate elements, each with
		// its own constant.
		return new JAXBElement<String>(_Activeaudioangle_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "linkclipref")
	public JAXBElement<String> createLinkclipref(String value) {
		// The link clip reference is stored as text. Whether it resolves to a clip is not verified
		// here.
		return new JAXBElement<String>(_Linkclipref_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "filterincludemarkers")
	public JAXBElement<String> createFilterincludemarkers(String value) {
		// The filter flags (markers, effects, sequence settings, reconnect) each have their own
		// element name. They are not grouped or validated together.
		return new JAXBElement<String>(_Filterincludemarkers_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "codecvendorcode")
	public JAXBElement<String> createCodecvendorcode(String value) {
		// The vendor code is kept as raw text.
		return new JAXBElement<String>(_Codecvendorcode_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "datarate")
	public JAXBElement<String> createDatarate(String value) {
		// Although the element looks numeric, it is carried as text. Any arithmetic on it needs
		// the caller to parse it and to handle text that does not parse.
		return new JAXBElement<String>(_Datarate_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "valuemin")
	public JAXBElement<String> createValuemin(String value) {
		// The "valuemin" and "valuemax" elements are independent strings. A min greater than its
		// max is not rejected at this point.
		return new JAXBElement<String>(_Valuemin_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "red")
	public JAXBElement<String> createRed(String value) {
		// The red, green, blue and alpha channel elements are all plain text. No 0–255 or other
		// range is applied when they are created.
		return new JAXBElement<String>(_Red_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "clipcommentb")
	public JAXBElement<String> createClipcommentb(String value) {
		// This is the "b" partner of createClipcommenta.
		return new JAXBElement<String>(_Clipcommentb_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "clipcommenta")
	public JAXBElement<String> createClipcommenta(String value) {
		// "clipcommenta" and "clipcommentb" are separate elements that are not merged.
		return new JAXBElement<String>(_Clipcommenta_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "UUID")
	public JAXBElement<String> createUUID(String value) {
		return new JAXBElement<String>(_UUID_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "appversion")
	public JAXBElement<String> createAppversion(String value) {
		// The app name, version and manufacturer elements are plain strings that are written
		// exactly as supplied.
		return new JAXBElement<String>(_Appversion_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "height")
	public JAXBElement<String> createHeight(String value) {
		// Height is a String here, so a value such as "1080" is kept exactly as written, including
		// any leading zeros or spaces. It is not converted to an int.
		return new JAXBElement<String>(_Height_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "description")
	public JAXBElement<String> createDescription(String value) {
		// The description is free text.
		return new JAXBElement<String>(_Description_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "activevideoangle")
	public JAXBElement<String> createActivevideoangle(String value) {
		// This is the video counterpart of createActiveaudioangle, and it binds independently.
		return new JAXBElement<String>(_Activevideoangle_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "key")
	public JAXBElement<String> createKey(String value) {
		// "key" is a text element.
		return new JAXBElement<String>(_Key_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "startratio")
	public JAXBElement<String> createStartratio(String value) {
		// The "startratio" and "endratio" elements are kept as text, so a ratio such as "0.5" is
		// not parsed or bounded to any range here.
		return new JAXBElement<String>(_Startratio_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "deletethisxmlfileatimport")
	public JAXBElement<String> createDeletethisxmlfileatimport(String value) {
		// This element is only a string payload. Creating it has no side effect on any file, and
		// any action based on it depends on whoever reads the document.
		return new JAXBElement<String>(_Deletethisxmlfileatimport_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "label")
	public JAXBElement<String> createLabel(String value) {
		// The label is free text, separate from "label2".
		return new JAXBElement<String>(_Label_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "compositemode")
	public JAXBElement<String> createCompositemode(String value) {
		// The composite mode is free text with no check against allowed values.
		return new JAXBElement<String>(_Compositemode_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "createnewproject")
	public JAXBElement<String> createCreatenewproject(String value) {
		// This is a plain text element. Creating it does not create any project.
		return new JAXBElement<String>(_Createnewproject_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "codectypename")
	public JAXBElement<String> createCodectypename(String value) {
		// The codec type name is separate from the codec type code.
		return new JAXBElement<String>(_Codectypename_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "effectcategory")
	public JAXBElement<String> createEffectcategory(String value) {
		// The effect category is free text.
		return new JAXBElement<String>(_Effectcategory_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "telecinespeed")
	public JAXBElement<String> createTelecinespeed(String value) {
		// The telecine speed is text, and it is not parsed.
		return new JAXBElement<String>(_Telecinespeed_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "alpha")
	public JAXBElement<String> createAlpha(String value) {
		// This is the alpha element. It is distinct from "alphatype" and "alphareverse", which
		// each have their own constants.
		return new JAXBElement<String>(_Alpha_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "name")
	public JAXBElement<String> createName(String value) {
		// "name" is a generic element. Empty strings are accepted.
		return new JAXBElement<String>(_Name_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "stillframe")
	public JAXBElement<String> createStillframe(String value) {
		// "stillframe" is text, separate from "stillframeoffset".
		return new JAXBElement<String>(_Stillframe_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "source")
	public JAXBElement<String> createSource(String value) {
		// "source" is a plain text element, distinct from "mediaSource".
		return new JAXBElement<String>(_Source_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "take")
	public JAXBElement<String> createTake(String value) {
		// "take" is kept separate from "shottake".
		return new JAXBElement<String>(_Take_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "anchorOffset")
	public JAXBElement<String> createAnchorOffset(String value) {
		return new JAXBElement<String>(_AnchorOffset_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "mediatype")
	public JAXBElement<String> createMediatype(String value) {
		// The media type is free text.
		return new JAXBElement<String>(_Mediatype_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "shottake")
	public JAXBElement<String> createShottake(String value) {
		// "shottake" is a different element from "take", and both are kept.
		return new JAXBElement<String>(_Shottake_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "speedkfend")
	public JAXBElement<String> createSpeedkfend(String value) {
		// This is the end element of the speedkf start/end pair.
		return new JAXBElement<String>(_Speedkfend_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "lognote")
	public JAXBElement<String> createLognote(String value) {
		// The log note, shot note, scene note and take note are distinct elements.
		return new JAXBElement<String>(_Lognote_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "colordepth")
	public JAXBElement<String> createColordepth(String value) {
		// The colour depth is text.
		return new JAXBElement<String>(_Colordepth_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cameraroll")
	public JAXBElement<String> createCameraroll(String value) {
		// The camera roll, daily roll and lab roll are separate text elements.
		return new JAXBElement<String>(_Cameraroll_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "wipeaccuracy")
	public JAXBElement<String> createWipeaccuracy(String value) {
		// The wipe accuracy and the wipe code are separate text elements.
		return new JAXBElement<String>(_Wipeaccuracy_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "dailyroll")
	public JAXBElement<String> createDailyroll(String value) {
		// This is one of the three roll elements, and it binds on its own name.
		return new JAXBElement<String>(_Dailyroll_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "parameterid")
	public JAXBElement<String> createParameterid(String value) {
		// The parameter id is text, and it is not checked for uniqueness among parameters.
		return new JAXBElement<String>(_Parameterid_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "scene")
	public JAXBElement<String> createScene(String value) {
		// "scene" is separate from "scenenote".
		return new JAXBElement<String>(_Scene_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "comment")
	public JAXBElement<String> createComment(String value) {
		// The generic "comment" element is separate from the clip and master comment elements.
		return new JAXBElement<String>(_Comment_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "origvalue")
	public JAXBElement<String> createOrigvalue(String value) {
		// The original value is kept as text beside any current value. Nothing here compares the
		// two.
		return new JAXBElement<String>(_Origvalue_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "pathurl")
	public JAXBElement<String> createPathurl(String value) {
		// The path is stored as given. No URL syntax check or encoding is applied when the element
		// is created.
		return new JAXBElement<String>(_Pathurl_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "updatebehavior")
	public JAXBElement<String> createUpdatebehavior(String value) {
		// The update behavior is free text.
		return new JAXBElement<String>(_Updatebehavior_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "labroll")
	public JAXBElement<String> createLabroll(String value) {
		// This is the third of the three roll elements.
		return new JAXBElement<String>(_Labroll_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "green")
	public JAXBElement<String> createGreen(String value) {
		// This is the green channel element, and like red it is unbounded text.
		return new JAXBElement<String>(_Green_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "valuemax")
	public JAXBElement<String> createValuemax(String value) {
		// This is the partner of createValuemin. No ordering between the two values is enforced.
		return new JAXBElement<String>(_Valuemax_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "perfoffset")
	public JAXBElement<String> createPerfoffset(String value) {
		// The perf offset is kept as text.
		return new JAXBElement<String>(_Perfoffset_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "channeldescription")
	public JAXBElement<String> createChanneldescription(String value) {
		// The channel description and the channel label are two different elements.
		return new JAXBElement<String>(_Channeldescription_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "type")
	public JAXBElement<String> createType(String value) {
		// This element is literally named "type", and it has no link to any Java type.
		return new JAXBElement<String>(_Type_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "when")
	public JAXBElement<String> createWhen(String value) {
		// "when" is free text. No date format is enforced here.
		return new JAXBElement<String>(_When_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "defaultangle")
	public JAXBElement<String> createDefaultangle(String value) {
		// The default angle is text. It is separate from the active audio and active video angle
		// elements.
		return new JAXBElement<String>(_Defaultangle_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "filterreconnectmediafiles")
	public JAXBElement<String> createFilterreconnectmediafiles(String value) {
		// This is the reconnect filter flag. It is text, like the other filter flags.
		return new JAXBElement<String>(_Filterreconnectmediafiles_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "depth")
	public JAXBElement<String> createDepth(String value) {
		// The depth is text, and it is distinct from "colordepth".
		return new JAXBElement<String>(_Depth_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "collapsed")
	public JAXBElement<String> createCollapsed(String value) {
		// "collapsed" is text. It has no default, so an element is only present if it was created.
		return new JAXBElement<String>(_Collapsed_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "horiz")
	public JAXBElement<String> createHoriz(String value) {
		// "horiz" and "vert" are separate coordinate elements, and each is text.
		return new JAXBElement<String>(_Horiz_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "mediadelay")
	public JAXBElement<String> createMediadelay(String value) {
		// The media delay is text, and its unit is not enforced.
		return new JAXBElement<String>(_Mediadelay_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "ismasterclip")
	public JAXBElement<String> createIsmasterclip(String value) {
		// "ismasterclip" is a String, and nothing here limits it to a boolean form.
		return new JAXBElement<String>(_Ismasterclip_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "filterincludesequencesettings")
	public JAXBElement<String> createFilterincludesequencesettings(String value) {
		// This is another independent filter flag element.
		return new JAXBElement<String>(_Filterincludesequencesettings_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "layout")
	public JAXBElement<String> createLayout(String value) {
		// The layout is free text.
		return new JAXBElement<String>(_Layout_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "targetprojectname")
	public JAXBElement<String> createTargetprojectname(String value) {
		// The target project name is kept as text. Empty or duplicate names are not rejected at
		// this point.
		return new JAXBElement<String>(_Targetprojectname_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "anamorphic")
	public JAXBElement<String> createAnamorphic(String value) {
		// "anamorphic" is a String, so any text is accepted.
		return new JAXBElement<String>(_Anamorphic_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "in")
	public JAXBElement<String> createIn(String value) {
		// "in" and "out" are separate elements created by separate methods. Nothing here ties one
		// to the other or requires in to be less than out.
		return new JAXBElement<String>(_In_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "outscale")
	public JAXBElement<String> createOutscale(String value) {
		// "inscale" and "outscale" are separate elements that are not cross-checked.
		return new JAXBElement<String>(_Outscale_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "duration")
	public JAXBElement<String> createDuration(String value) {
		// The duration is unparsed text. Its unit and any sign check are not enforced by this
		// factory.
		return new JAXBElement<String>(_Duration_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "blue")
	public JAXBElement<String> createBlue(String value) {
		// This is the blue channel element, and like the other colour channels it is unbounded
		// text.
		return new JAXBElement<String>(_Blue_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "usesuperwhite")
	public JAXBElement<String> createUsesuperwhite(String value) {
		// "usesuperwhite" is free text with no boolean check.
		return new JAXBElement<String>(_Usesuperwhite_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "hadbezierout")
	public JAXBElement<String> createHadbezierout(String value) {
		// This is the out-side partner of createHadbezierin, and it is equally unchecked.
		return new JAXBElement<String>(_Hadbezierout_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "wipecode")
	public JAXBElement<String> createWipecode(String value) {
		// The wipe code is text that is kept as written.
		return new JAXBElement<String>(_Wipecode_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "subclipmasterid")
	public JAXBElement<String> createSubclipmasterid(String value) {
		// This id is separate from "masterclipid" even though its contents may look alike.
		return new JAXBElement<String>(_Subclipmasterid_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "layerindex")
	public JAXBElement<String> createLayerindex(String value) {
		// The layer index is unparsed text.
		return new JAXBElement<String>(_Layerindex_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "speedkfin")
	public JAXBElement<String> createSpeedkfin(String value) {
		// The speedkf elements (in, out, start, end) and the virtual one are four separate names
		// plus one more. Each one is bound only through its own QName constant.
		return new JAXBElement<String>(_Speedkfin_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "speedvirtualkf")
	public JAXBElement<String> createSpeedvirtualkf(String value) {
		// The virtual keyframe element is also text.
		return new JAXBElement<String>(_Speedvirtualkf_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "ntsc")
	public JAXBElement<String> createNtsc(String value) {
		// The "ntsc" flag is a free-form String rather than a boolean, so values such as "TRUE",
		// "true" and "1" all pass through unchanged.
		return new JAXBElement<String>(_Ntsc_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "outputchannelindex")
	public JAXBElement<String> createOutputchannelindex(String value) {
		// The output channel index is text. It is not checked against any channel count.
		return new JAXBElement<String>(_Outputchannelindex_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "numchannels")
	public JAXBElement<String> createNumchannels(String value) {
		// "numchannels" is a separate element from "channelcount". Each keeps its own value and is
		// not reconciled with the other.
		return new JAXBElement<String>(_Numchannels_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "uuid")
	public JAXBElement<String> createUuid(String value) {
		return new JAXBElement<String>(_Uuid_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "temporalquality")
	public JAXBElement<String> createTemporalquality(String value) {
		// The temporal and spatial quality elements are unparsed strings.
		return new JAXBElement<String>(_Temporalquality_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "displayformat")
	public JAXBElement<String> createDisplayformat(String value) {
		// The display format is text and is not validated.
		return new JAXBElement<String>(_Displayformat_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "inscale")
	public JAXBElement<String> createInscale(String value) {
		// This is the partner of createOutscale.
		return new JAXBElement<String>(_Inscale_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "qteffectid")
	public JAXBElement<String> createQteffectid(String value) {
		// This id element is distinct from "effectid". The two are bound by different names.
		return new JAXBElement<String>(_Qteffectid_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "channellabel")
	public JAXBElement<String> createChannellabel(String value) {
		// This is the label counterpart of createChanneldescription.
		return new JAXBElement<String>(_Channellabel_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "gamma")
	public JAXBElement<String> createGamma(String value) {
		// Gamma is kept as unparsed text.
		return new JAXBElement<String>(_Gamma_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "syncoffset")
	public JAXBElement<String> createSyncoffset(String value) {
		// The sync offset is text. It is independent of "synctype", which has its own element.
		return new JAXBElement<String>(_Syncoffset_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "reverse")
	public JAXBElement<String> createReverse(String value) {
		// "reverse" and "reversed" are two different element names. Each one binds only through
		// its own constant, so the two must not be merged.
		return new JAXBElement<String>(_Reverse_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "primarytimecode")
	public JAXBElement<String> createPrimarytimecode(String value) {
		// This is the primary timecode element. Its text format is not parsed here.
		return new JAXBElement<String>(_Primarytimecode_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "field")
	public JAXBElement<String> createField(String value) {
		// The field is free text.
		return new JAXBElement<String>(_Field_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "string")
	public JAXBElement<String> createString(String value) {
		return new JAXBElement<String>(_String_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "parameterspecifier")
	public JAXBElement<String> createParameterspecifier(String value) {
		// The parameter specifier is separate from "parameterid", and the two are bound
		// independently.
		return new JAXBElement<String>(_Parameterspecifier_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "good")
	public JAXBElement<String> createGood(String value) {
		// "good" is unconstrained text.
		return new JAXBElement<String>(_Good_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "masterclipid")
	public JAXBElement<String> createMasterclipid(String value) {
		// The master clip id is free text, and it is not checked against any existing clip.
		return new JAXBElement<String>(_Masterclipid_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "keyframerate")
	public JAXBElement<String> createKeyframerate(String value) {
		// The keyframe rate is text and is not validated as a number.
		return new JAXBElement<String>(_Keyframerate_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "enabled")
	public JAXBElement<String> createEnabled(String value) {
		// "enabled" is text, not a boolean. Any interpretation of its value is left to the caller.
		return new JAXBElement<String>(_Enabled_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "defsequencepresetname")
	public JAXBElement<String> createDefsequencepresetname(String value) {
		// The preset name is free text.
		return new JAXBElement<String>(_Defsequencepresetname_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "index")
	public JAXBElement<String> createIndex(String value) {
		// The "index" element is separate from the more specific index elements, such as
		// clipindex, trackindex, groupindex, layerindex and outputchannelindex. Each of them binds
		// on its own name.
		return new JAXBElement<String>(_Index_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "filmstandard")
	public JAXBElement<String> createFilmstandard(String value) {
		// The film standard is free text with no value check.
		return new JAXBElement<String>(_Filmstandard_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "createfcpprojectatxmlfilepath")
	public JAXBElement<String> createCreatefcpprojectatxmlfilepath(String value) {
		// This is a text element only. Building it touches no file system path.
		return new JAXBElement<String>(_Createfcpprojectatxmlfilepath_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "width")
	public JAXBElement<String> createWidth(String value) {
		// Width is also kept as unparsed text. Nothing in this factory checks it against height or
		// any other element.
		return new JAXBElement<String>(_Width_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "shotnote")
	public JAXBElement<String> createShotnote(String value) {
		// The shot note is separate from "shottake" and "take", which each have their own names.
		return new JAXBElement<String>(_Shotnote_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "size")
	public JAXBElement<String> createSize(String value) {
		// The size is text, with no unit or range enforced.
		return new JAXBElement<String>(_Size_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "frame")
	public JAXBElement<String> createFrame(String value) {
		// The frame is text, and it is not parsed as a frame number.
		return new JAXBElement<String>(_Frame_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "effectclass")
	public JAXBElement<String> createEffectclass(String value) {
		// The effect class is free text.
		return new JAXBElement<String>(_Effectclass_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "pixelaspectratio")
	public JAXBElement<String> createPixelaspectratio(String value) {
		// The pixel aspect ratio is kept as a string, so a value such as "square" and a numeric
		// form are both accepted.
		return new JAXBElement<String>(_Pixelaspectratio_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "privatestate")
	public JAXBElement<String> createPrivatestate(String value) {
		// The private state is carried as an opaque string that is not interpreted here.
		return new JAXBElement<String>(_Privatestate_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "mastercomment2")
	public JAXBElement<String> createMastercomment2(String value) {
		return new JAXBElement<String>(_Mastercomment2_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "mastercomment1")
	public JAXBElement<String> createMastercomment1(String value) {
		// The four mastercomment elements bind independently. Setting one does not affect the
		// others.
		return new JAXBElement<String>(_Mastercomment1_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "mastercomment4")
	public JAXBElement<String> createMastercomment4(String value) {
		return new JAXBElement<String>(_Mastercomment4_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "mastercomment3")
	public JAXBElement<String> createMastercomment3(String value) {
		return new JAXBElement<String>(_Mastercomment3_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "feetframes")
	public JAXBElement<String> createFeetframes(String value) {
		// The feetframes value is kept as raw text, and its format is not checked.
		return new JAXBElement<String>(_Feetframes_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "useyuv")
	public JAXBElement<String> createUseyuv(String value) {
		// "useyuv" is free text, and it is not validated.
		return new JAXBElement<String>(_Useyuv_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "startoffset")
	public JAXBElement<String> createStartoffset(String value) {
		// The "startoffset" and "endoffset" elements are independent text values that are not
		// related to each other here.
		return new JAXBElement<String>(_Startoffset_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "spatialquality")
	public JAXBElement<String> createSpatialquality(String value) {
		// This is the spatial quality element, which is separate from temporal quality.
		return new JAXBElement<String>(_Spatialquality_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "timebase")
	public JAXBElement<String> createTimebase(String value) {
		// The timebase is kept as text, so whether it is a positive frame rate is not enforced
		// here.
		return new JAXBElement<String>(_Timebase_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "label2")
	public JAXBElement<String> createLabel2(String value) {
		// This is the second label element. It is bound by its own QName.
		return new JAXBElement<String>(_Label2_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "stillframeoffset")
	public JAXBElement<String> createStillframeoffset(String value) {
		// The still frame offset is separate from the "stillframe" element and is also unparsed.
		return new JAXBElement<String>(_Stillframeoffset_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "takenote")
	public JAXBElement<String> createTakenote(String value) {
		// This is the note for a take, distinct from "take".
		return new JAXBElement<String>(_Takenote_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "endoffset")
	public JAXBElement<String> createEndoffset(String value) {
		// This is the partner of createStartoffset, with no cross-check between the two.
		return new JAXBElement<String>(_Endoffset_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "sourcechannel")
	public JAXBElement<String> createSourcechannel(String value) {
		// The source channel is text and is not checked against any channel count.
		return new JAXBElement<String>(_Sourcechannel_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "appname")
	public JAXBElement<String> createAppname(String value) {
		// This is one of the app-identifying string elements, and its value is not checked.
		return new JAXBElement<String>(_Appname_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "vert")
	public JAXBElement<String> createVert(String value) {
		// This is the vertical partner of createHoriz.
		return new JAXBElement<String>(_Vert_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "out")
	public JAXBElement<String> createOut(String value) {
		// This is the counterpart of createIn. The two values are not compared with each other at
		// creation time.
		return new JAXBElement<String>(_Out_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "scenenote")
	public JAXBElement<String> createScenenote(String value) {
		// This is the note for a scene, distinct from the "scene" element itself.
		return new JAXBElement<String>(_Scenenote_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "fielddominance")
	public JAXBElement<String> createFielddominance(String value) {
		// The field dominance is free text, and no enumeration is enforced.
		return new JAXBElement<String>(_Fielddominance_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "speedkfstart")
	public JAXBElement<String> createSpeedkfstart(String value) {
		// This is the start element of the speedkf start/end pair, and it is not checked against
		// the end.
		return new JAXBElement<String>(_Speedkfstart_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "codecname")
	public JAXBElement<String> createCodecname(String value) {
		// The codec name is text.
		return new JAXBElement<String>(_Codecname_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "alphareverse")
	public JAXBElement<String> createAlphareverse(String value) {
		// "alphareverse" is text, and it is distinct from "alpha" and "alphatype".
		return new JAXBElement<String>(_Alphareverse_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "rendermode")
	public JAXBElement<String> createRendermode(String value) {
		// The render mode is free text and is not restricted to a set of values.
		return new JAXBElement<String>(_Rendermode_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "filterincludeeffects")
	public JAXBElement<String> createFilterincludeeffects(String value) {
		// This is one of the four filter flags. It binds independently of the others.
		return new JAXBElement<String>(_Filterincludeeffects_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "start")
	public JAXBElement<String> createStart(String value) {
		// "start" and "end" are independent elements. Their order is not checked here, so an end
		// value earlier than its start can still be built.
		return new JAXBElement<String>(_Start_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "locked")
	public JAXBElement<String> createLocked(String value) {
		// "locked" is also free text, and it is not constrained to two values.
		return new JAXBElement<String>(_Locked_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "endratio")
	public JAXBElement<String> createEndratio(String value) {
		// This is the partner of createStartratio. The two values are independent strings with no
		// check that relates them.
		return new JAXBElement<String>(_Endratio_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "displaynonfatalerrors")
	public JAXBElement<String> createDisplaynonfatalerrors(String value) {
		// This is a text flag. Its value is neither interpreted nor restricted here.
		return new JAXBElement<String>(_Displaynonfatalerrors_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "subframeoffset")
	public JAXBElement<String> createSubframeoffset(String value) {
		// The subframe offset is text, with no range check applied.
		return new JAXBElement<String>(_Subframeoffset_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "reversed")
	public JAXBElement<String> createReversed(String value) {
		// This is the "reversed" element, which is separate from the "reverse" element created by
		// createReverse.
		return new JAXBElement<String>(_Reversed_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "trackcount")
	public JAXBElement<String> createTrackcount(String value) {
		// The track count is a String, so it is not compared with any trackindex value at creation
		// time.
		return new JAXBElement<String>(_Trackcount_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "end")
	public JAXBElement<String> createEnd(String value) {
		// This is the counterpart of createStart, and it is likewise not validated against it.
		return new JAXBElement<String>(_End_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "clipindex")
	public JAXBElement<String> createClipindex(String value) {
		// The clip index is carried as text, and this factory does not check that it refers to any
		// existing clip.
		return new JAXBElement<String>(_Clipindex_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "speedkfout")
	public JAXBElement<String> createSpeedkfout(String value) {
		// This is the matching "out" element of the speedkf in/out pair. No cross-check between
		// the two happens here.
		return new JAXBElement<String>(_Speedkfout_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "effectid")
	public JAXBElement<String> createEffectid(String value) {
		// The effect id is kept as given. Uniqueness is not checked here.
		return new JAXBElement<String>(_Effectid_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "slate")
	public JAXBElement<String> createSlate(String value) {
		// The slate is free text.
		return new JAXBElement<String>(_Slate_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "codectypecode")
	public JAXBElement<String> createCodectypecode(String value) {
		// The codec type code is text, and it is not decoded here.
		return new JAXBElement<String>(_Codectypecode_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "channelcount")
	public JAXBElement<String> createChannelcount(String value) {
		// The channel count is text. It is independent of the "numchannels" element, which has its
		// own name.
		return new JAXBElement<String>(_Channelcount_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "mixedratesoffset")
	public JAXBElement<String> createMixedratesoffset(String value) {
		// This offset is stored as text without parsing.
		return new JAXBElement<String>(_Mixedratesoffset_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "downmix")
	public JAXBElement<String> createDownmix(String value) {
		// "downmix" is free text, with no value restriction.
		return new JAXBElement<String>(_Downmix_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "mediaSource")
	public JAXBElement<String> createMediaSource(String value) {
		return new JAXBElement<String>(_MediaSource_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "groupindex")
	public JAXBElement<String> createGroupindex(String value) {
		// The group index is unparsed text, like the other index elements.
		return new JAXBElement<String>(_Groupindex_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "alphatype")
	public JAXBElement<String> createAlphatype(String value) {
		// The alpha type is text, and it is distinct from "alpha".
		return new JAXBElement<String>(_Alphatype_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "samplerate")
	public JAXBElement<String> createSamplerate(String value) {
		// The sample rate is text, so "48000" and "48000.0" stay distinct strings. Comparing two
		// rates as strings can report a mismatch even when the numbers are equal.
		return new JAXBElement<String>(_Samplerate_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "alignment")
	public JAXBElement<String> createAlignment(String value) {
		// The alignment is free text.
		return new JAXBElement<String>(_Alignment_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "trackindex")
	public JAXBElement<String> createTrackindex(String value) {
		// The track index is unparsed text. Whether it falls within the track count is not checked
		// here.
		return new JAXBElement<String>(_Trackindex_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "hadbezierin")
	public JAXBElement<String> createHadbezierin(String value) {
		// "hadbezierin" and "hadbezierout" are separate elements. Their text is not restricted to
		// any boolean form by this factory.
		return new JAXBElement<String>(_Hadbezierin_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "synctype")
	public JAXBElement<String> createSynctype(String value) {
		// The sync type is a free-form String that is not checked against any list of allowed
		// values.
		return new JAXBElement<String>(_Synctype_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "appmanufacturer")
	public JAXBElement<String> createAppmanufacturer(String value) {
		// This is the manufacturer string, and it is stored as is.
		return new JAXBElement<String>(_Appmanufacturer_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "storage")
	public JAXBElement<String> createStorage(String value) {
		// "storage" is free text.
		return new JAXBElement<String>(_Storage_QNAME, String.class, null, value);
	}

}
