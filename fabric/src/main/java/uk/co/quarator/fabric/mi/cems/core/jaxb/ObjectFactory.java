/*
 * Serves as the JAXB registry for this package, used both to create bound objects and to wrap
 * single values in named XML elements. The no-argument create methods only construct the bound
 * classes. Each @XmlElementDecl method pairs a qualified element name with a value type and a
 * scope class. JAXB uses these pairs to fill and write the @XmlElementRef fields, such as those of
 * FabricCoreFrameworkType, whose name and namespace must match a declaration here exactly. The
 * QName constants are shared and never change, so one factory instance can be used for any number
 * of elements.
 */
package uk.co.quarator.fabric.mi.cems.core.jaxb;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the uk.co.quarator.fabric.mi.cems.core.jaxb package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Every name lives in one schema namespace and differs only by local part. A constant's prefix
     * names the class and property it was first declared for, but a constant can serve more than
     * one declaration.
     */
    private final static QName _TextTypeLanguage_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11", "Language");
    private final static QName _TextTypeText_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11", "Text");
    private final static QName _FabricCoreFrameworkTypeAssetStatus_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11", "AssetStatus");
    private final static QName _FabricCoreFrameworkTypeNames_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11", "Names");
    private final static QName _FabricCoreFrameworkTypeArchivalValueIndicator_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11", "ArchivalValueIndicator");
    private final static QName _FabricCoreFrameworkTypeContainsCopyrightIndicator_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11", "ContainsCopyrightIndicator");
    private final static QName _FabricCoreFrameworkTypeDescriptions_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11", "Descriptions");
    private final static QName _FabricCoreFrameworkTypeShootDate_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11", "ShootDate");
    private final static QName _FabricCoreFrameworkTypeAssetType_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11", "AssetType");
    private final static QName _FabricCoreFrameworkTypeCopyrightOwner_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11", "CopyrightOwner");
    private final static QName _FabricCoreFrameworkTypeClipType_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11", "ClipType");
    /**
     * GoodShotIndicator and ActiveImageAspectRatio are declared only within
     * AudioVideoDetailsElement, as the scope arguments below show.
     */
    private final static QName _AudioVideoDetailsElementGoodShotIndicator_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11", "GoodShotIndicator");
    private final static QName _AudioVideoDetailsElementActiveImageAspectRatio_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11", "ActiveImageAspectRatio");
    /**
     * The local name "Type" is declared twice, once scoped to DescriptionElement and once to
     * TitleElement, and both declarations share this one QName.
     */
    private final static QName _DescriptionElementType_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11", "Type");
    private final static QName _SoundTypeSetSoundType_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11", "SoundType");
    /**
     * SoundTypes names the wrapper holding a SoundTypeSet inside TimelineDetailsType, while
     * SoundType above names each string entry within that set.
     */
    private final static QName _TimelineDetailsTypeSoundTypes_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11", "SoundTypes");
    
    /**
     * Create a new ObjectFactory that can be used to 
     * create new instances of schema derived classes 
     * for package: uk.co.quarator.fabric.mi.cems.core.jaxb
     */
    public ObjectFactory() {
    }

    /**
     * Each create method here just calls the no-argument constructor. Collection properties on the
     * returned objects, where they exist, start empty and are reached through their live-list
     * getters rather than setters.
     */
    public DescriptionStrongReferenceVectorType createDescriptionStrongReferenceVectorType() {
        return new DescriptionStrongReferenceVectorType();
    }
    public StillDetailsElement createStillDetailsElement() {
        return new StillDetailsElement();
    }
    /**
     * A fresh FabricCoreFrameworkType has every property null, and its setters take JAXBElement
     * wrappers built by the element methods below.
     */
    public FabricCoreFrameworkType createFabricCoreFrameworkType() {
        return new FabricCoreFrameworkType();
    }
    public TitleStrongReferenceVectorType createTitleStrongReferenceVectorType() {
        return new TitleStrongReferenceVectorType();
    }
    public AudioVideoDetailsElement createAudioVideoDetailsElement() {
        return new AudioVideoDetailsElement();
    }
    public TimelineDetailsType createTimelineDetailsType() {
        return new TimelineDetailsType();
    }
    public SoundTypeSet createSoundTypeSet() {
        return new SoundTypeSet();
    }
    public AudioDetailsElement createAudioDetailsElement() {
        return new AudioDetailsElement();
    }
    public DescriptionElement createDescriptionElement() {
        return new DescriptionElement();
    }
    public TextType createTextType() {
        return new TextType();
    }
    public TitleElement createTitleElement() {
        return new TitleElement();
    }

    /**
     * Returns {@link JAXBElement <String>}
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11", name = "Language", scope = TextType.class)
    public JAXBElement<String> createTextTypeLanguage(String value) {
        // The four arguments are the element name, the declared value type, the scope class and
        // the value itself. A null value still yields a wrapper, and its isNil() then returns
        // true.
        return new JAXBElement<String>(_TextTypeLanguage_QNAME, String.class, TextType.class, value);
    }

    /**
     * Returns {@link JAXBElement <String>}
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11", name = "Text", scope = TextType.class)
    public JAXBElement<String> createTextTypeText(String value) {
        // Pairs with createTextTypeLanguage: the result is passed to TextType.setText, and the
        // Text element comes before Language in TextType's propOrder.
        return new JAXBElement<String>(_TextTypeText_QNAME, String.class, TextType.class, value);
    }

    /**
     * Returns {@link JAXBElement <AssetStatusType>}
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11", name = "AssetStatus", scope = FabricCoreFrameworkType.class)
    public JAXBElement<AssetStatusType> createFabricCoreFrameworkTypeAssetStatus(AssetStatusType value) {
        // Wraps the value for FabricCoreFrameworkType.setAssetStatus, and its name, namespace and
        // scope match the @XmlElementRef on the assetStatus field.
        return new JAXBElement<AssetStatusType>(_FabricCoreFrameworkTypeAssetStatus_QNAME, AssetStatusType.class, FabricCoreFrameworkType.class, value);
    }

    /**
     * Returns {@link JAXBElement <TitleStrongReferenceVectorType>}
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11", name = "Names", scope = FabricCoreFrameworkType.class)
    public JAXBElement<TitleStrongReferenceVectorType> createFabricCoreFrameworkTypeNames(TitleStrongReferenceVectorType value) {
        // The whole TitleStrongReferenceVectorType becomes the content of a single Names element,
        // and is not split into one element per title.
        return new JAXBElement<TitleStrongReferenceVectorType>(_FabricCoreFrameworkTypeNames_QNAME, TitleStrongReferenceVectorType.class, FabricCoreFrameworkType.class, value);
    }

    /**
     * Returns {@link JAXBElement <Boolean>}
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11", name = "ArchivalValueIndicator", scope = FabricCoreFrameworkType.class)
    public JAXBElement<Boolean> createFabricCoreFrameworkTypeArchivalValueIndicator(Boolean value) {
        // A Boolean wrapper allows three states: no element when the field is null, an element
        // whose value is null, and true or false.
        return new JAXBElement<Boolean>(_FabricCoreFrameworkTypeArchivalValueIndicator_QNAME, Boolean.class, FabricCoreFrameworkType.class, value);
    }

    /**
     * Returns {@link JAXBElement <Boolean>}
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11", name = "ContainsCopyrightIndicator", scope = FabricCoreFrameworkType.class)
    public JAXBElement<Boolean> createFabricCoreFrameworkTypeContainsCopyrightIndicator(Boolean value) {
        // Built the same way as ArchivalValueIndicator, but with its own QName, so the two flags
        // stay separate elements when written.
        return new JAXBElement<Boolean>(_FabricCoreFrameworkTypeContainsCopyrightIndicator_QNAME, Boolean.class, FabricCoreFrameworkType.class, value);
    }

    /**
     * Returns {@link JAXBElement <DescriptionStrongReferenceVectorType>}
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11", name = "Descriptions", scope = FabricCoreFrameworkType.class)
    public JAXBElement<DescriptionStrongReferenceVectorType> createFabricCoreFrameworkTypeDescriptions(DescriptionStrongReferenceVectorType value) {
        // Matches the descriptions field of FabricCoreFrameworkType in the same way that
        // createFabricCoreFrameworkTypeNames matches the names field.
        return new JAXBElement<DescriptionStrongReferenceVectorType>(_FabricCoreFrameworkTypeDescriptions_QNAME, DescriptionStrongReferenceVectorType.class, FabricCoreFrameworkType.class, value);
    }

    /**
     * Returns {@link JAXBElement <XMLGregorianCalendar>}
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11", name = "ShootDate", scope = FabricCoreFrameworkType.class)
    public JAXBElement<XMLGregorianCalendar> createFabricCoreFrameworkTypeShootDate(XMLGregorianCalendar value) {
        // The calendar is wrapped as-is. Which of its fields are set decides the lexical form of
        // the written ShootDate.
        return new JAXBElement<XMLGregorianCalendar>(_FabricCoreFrameworkTypeShootDate_QNAME, XMLGregorianCalendar.class, FabricCoreFrameworkType.class, value);
    }

    /**
     * Returns {@link JAXBElement <MediaAssetType>}
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11", name = "AssetType", scope = FabricCoreFrameworkType.class)
    public JAXBElement<MediaAssetType> createFabricCoreFrameworkTypeAssetType(MediaAssetType value) {
        // The enum value is written through MediaAssetType's string, so
        // MEDIA_ASSET_TYPE_SPECIALLY_SHOT appears as MediaAssetType_SPECIALLY_SHOT.
        return new JAXBElement<MediaAssetType>(_FabricCoreFrameworkTypeAssetType_QNAME, MediaAssetType.class, FabricCoreFrameworkType.class, value);
    }

    /**
     * Returns {@link JAXBElement <String>}
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11", name = "CopyrightOwner", scope = FabricCoreFrameworkType.class)
    public JAXBElement<String> createFabricCoreFrameworkTypeCopyrightOwner(String value) {
        return new JAXBElement<String>(_FabricCoreFrameworkTypeCopyrightOwner_QNAME, String.class, FabricCoreFrameworkType.class, value);
    }

    /**
     * Returns {@link JAXBElement <ClipType>}
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11", name = "ClipType", scope = FabricCoreFrameworkType.class)
    public JAXBElement<ClipType> createFabricCoreFrameworkTypeClipType(ClipType value) {
        // Wraps a ClipType value for FabricCoreFrameworkType.setClipType under the ClipType
        // element name.
        return new JAXBElement<ClipType>(_FabricCoreFrameworkTypeClipType_QNAME, ClipType.class, FabricCoreFrameworkType.class, value);
    }

    /**
     * Returns {@link JAXBElement <Boolean>}
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11", name = "GoodShotIndicator", scope = AudioVideoDetailsElement.class)
    public JAXBElement<Boolean> createAudioVideoDetailsElementGoodShotIndicator(Boolean value) {
        // Scoped to AudioVideoDetailsElement, so this declaration does not apply to the
        // FabricCoreFrameworkType properties above.
        return new JAXBElement<Boolean>(_AudioVideoDetailsElementGoodShotIndicator_QNAME, Boolean.class, AudioVideoDetailsElement.class, value);
    }

    /**
     * Returns {@link JAXBElement <String>}
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11", name = "ActiveImageAspectRatio", scope = AudioVideoDetailsElement.class)
    public JAXBElement<String> createAudioVideoDetailsElementActiveImageAspectRatio(String value) {
        // The aspect ratio is carried as an unparsed String, so its format is not checked here.
        return new JAXBElement<String>(_AudioVideoDetailsElementActiveImageAspectRatio_QNAME, String.class, AudioVideoDetailsElement.class, value);
    }

    /**
     * Returns {@link JAXBElement }{@code <}{@link DescriptionType }{@code >}
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11", name = "Type", scope = DescriptionElement.class)
    public JAXBElement<DescriptionType> createDescriptionElementType(DescriptionType value) {
        // The declared type is DescriptionType, and the scope keeps this "Type" separate from the
        // TitleElement one that shares its name.
        return new JAXBElement<DescriptionType>(_DescriptionElementType_QNAME, DescriptionType.class, DescriptionElement.class, value);
    }

    /**
     * Returns {@link JAXBElement }{@code <}{@link TitleType }{@code >}
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11", name = "Type", scope = TitleElement.class)
    public JAXBElement<TitleType> createTitleElementType(TitleType value) {
        // Uses the same QName as createDescriptionElementType. The TitleElement scope and the
        // TitleType value type are what tell JAXB which one to use when reading a "Type" element.
        return new JAXBElement<TitleType>(_DescriptionElementType_QNAME, TitleType.class, TitleElement.class, value);
    }

    /**
     * Returns {@link JAXBElement <String>}
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11", name = "SoundType", scope = SoundTypeSet.class)
    public JAXBElement<String> createSoundTypeSetSoundType(String value) {
        // Each call makes one entry for SoundTypeSet.getSoundTypes().add, so a set with two sound
        // types holds two such wrappers.
        return new JAXBElement<String>(_SoundTypeSetSoundType_QNAME, String.class, SoundTypeSet.class, value);
    }

    /**
     * Returns {@link JAXBElement <SoundTypeSet>}
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/fabricCore/2010-11", name = "SoundTypes", scope = TimelineDetailsType.class)
    public JAXBElement<SoundTypeSet> createTimelineDetailsTypeSoundTypes(SoundTypeSet value) {
        // Wraps a complete SoundTypeSet, including its extra elements and attributes, as the
        // SoundTypes element of a TimelineDetailsType.
        return new JAXBElement<SoundTypeSet>(_TimelineDetailsTypeSoundTypes_QNAME, SoundTypeSet.class, TimelineDetailsType.class, value);
    }

}
