package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/*
 * Holds the QName constants for a set of AAF elements and the factory methods that wrap
 * values in JAXBElement instances for them.
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _RelativeScope_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "RelativeScope");
    private final static QName _MIMEType_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "MIMEType");
    private final static QName _FilmStockManufacturer_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "FilmStockManufacturer");
    private final static QName _FixedArrayElementType_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "FixedArrayElementType");
    private final static QName _MonoSourceTrackIDs_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "MonoSourceTrackIDs");
    private final static QName _IdenticalGOP_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "IdenticalGOP");
    private final static QName _PixelLayout_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PixelLayout");
    private final static QName _ApplicationSupplierName_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ApplicationSupplierName");
    private final static QName _LocationName_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "LocationName");
    private final static QName _EventTrackOrigin_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "EventTrackOrigin");
    private final static QName _ElementNames_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ElementNames");
    private final static QName _QltyQualityParameter_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "QltyQualityParameter");
    private final static QName _OperationInputCount_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "OperationInputCount");
    private final static QName _ComponentDataDefinition_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ComponentDataDefinition");
    private final static QName _Interpolation_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Interpolation");
    private final static QName _StartTimecode_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "StartTimecode");
    private final static QName _AlternateSegments_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "AlternateSegments");
    private final static QName _ImageEndOffset_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ImageEndOffset");
    private final static QName _FileLastModified_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "FileLastModified");
    private final static QName _TapeFormulation_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "TapeFormulation");
    private final static QName _ApplicationVersion_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ApplicationVersion");
    private final static QName _ReferencedType_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ReferencedType");
    private final static QName _OperationalPattern_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "OperationalPattern");
    private final static QName _FramesPerSecond_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "FramesPerSecond");
    private final static QName _RenamedType_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "RenamedType");
    private final static QName _IsUniform_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "IsUniform");
    private final static QName _ObjectModelVersion_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ObjectModelVersion");
    private final static QName _IsTimeWarp_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "IsTimeWarp");
    private final static QName _TapeStock_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "TapeStock");
    private final static QName _ParameterDefinitionWeakReference_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ParameterDefinitionWeakReference");

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "RelativeScope")
    public JAXBElement<String> createRelativeScope(String value) {
        // The value is carried as text and is never parsed or checked here. Whatever string is
        // passed is written unchanged as the element's content. The null scope argument makes
        // JAXBElement use JAXBElement.GlobalScope, so this is a top-level element declaration and
        // does not belong to one enclosing type.
        return new JAXBElement<String>(_RelativeScope_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "MIMEType")
    public JAXBElement<UTF16String> createMIMEType(UTF16String value) {
        // The declared type is passed explicitly because generics are erased at runtime. JAXB
        // reads this Class object, not the type parameter, to decide how to bind the value. It
        // must stay UTF16String for as long as the method's signature does.
        return new JAXBElement<UTF16String>(_MIMEType_QNAME, UTF16String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "FilmStockManufacturer")
    public JAXBElement<UTF16String> createFilmStockManufacturer(UTF16String value) {
        return new JAXBElement<UTF16String>(_FilmStockManufacturer_QNAME, UTF16String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "FixedArrayElementType")
    public JAXBElement<String> createFixedArrayElementType(String value) {
        return new JAXBElement<String>(_FixedArrayElementType_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "MonoSourceTrackIDs")
    public JAXBElement<UInt32Array> createMonoSourceTrackIDs(UInt32Array value) {
        // The array object is wrapped by reference. Later changes to the same UInt32Array instance
        // show up in this element until it is marshalled.
        return new JAXBElement<UInt32Array>(_MonoSourceTrackIDs_QNAME, UInt32Array.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "IdenticalGOP")
    public JAXBElement<Boolean> createIdenticalGOP(Boolean value) {
        // A null Boolean is accepted. JAXBElement then reports isNil() as true, and the element is
        // marshalled with xsi:nil instead of true or false. The same applies to every factory
        // method here when given a null value.
        return new JAXBElement<Boolean>(_IdenticalGOP_QNAME, Boolean.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PixelLayout")
    public JAXBElement<RGBALayout> createPixelLayout(RGBALayout value) {
        return new JAXBElement<RGBALayout>(_PixelLayout_QNAME, RGBALayout.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ApplicationSupplierName")
    public JAXBElement<UTF16String> createApplicationSupplierName(UTF16String value) {
        return new JAXBElement<UTF16String>(_ApplicationSupplierName_QNAME, UTF16String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "LocationName")
    public JAXBElement<UTF16String> createLocationName(UTF16String value) {
        return new JAXBElement<UTF16String>(_LocationName_QNAME, UTF16String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "EventTrackOrigin")
    public JAXBElement<String> createEventTrackOrigin(String value) {
        return new JAXBElement<String>(_EventTrackOrigin_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ElementNames")
    public JAXBElement<UTF16StringArray> createElementNames(UTF16StringArray value) {
        return new JAXBElement<UTF16StringArray>(_ElementNames_QNAME, UTF16StringArray.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "QltyQualityParameter")
    public JAXBElement<UTF16String> createQltyQualityParameter(UTF16String value) {
        return new JAXBElement<UTF16String>(_QltyQualityParameter_QNAME, UTF16String.class, null, value);
    }

    /**
     * The count is typed String, so a value such as "2" is written exactly as given. No numeric
     * range or format is enforced at this point, and the same applies to the other String-typed
     * sizes, offsets and lengths in this class.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "OperationInputCount")
    public JAXBElement<String> createOperationInputCount(String value) {
        return new JAXBElement<String>(_OperationInputCount_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ComponentDataDefinition")
    public JAXBElement<String> createComponentDataDefinition(String value) {
        return new JAXBElement<String>(_ComponentDataDefinition_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Interpolation")
    public JAXBElement<String> createInterpolation(String value) {
        return new JAXBElement<String>(_Interpolation_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "StartTimecode")
    public JAXBElement<String> createStartTimecode(String value) {
        return new JAXBElement<String>(_StartTimecode_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "AlternateSegments")
    public JAXBElement<SegmentStrongReferenceVector> createAlternateSegments(SegmentStrongReferenceVector value) {
        // SegmentStrongReferenceVector is also used by other element declarations. Only the QName
        // tells the elements apart once they are wrapped, so always use the factory method whose
        // name matches the intended element.
        return new JAXBElement<SegmentStrongReferenceVector>(_AlternateSegments_QNAME, SegmentStrongReferenceVector.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ImageEndOffset")
    public JAXBElement<String> createImageEndOffset(String value) {
        return new JAXBElement<String>(_ImageEndOffset_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "FileLastModified")
    public JAXBElement<String> createFileLastModified(String value) {
        return new JAXBElement<String>(_FileLastModified_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TapeFormulation")
    public JAXBElement<UTF16String> createTapeFormulation(UTF16String value) {
        return new JAXBElement<UTF16String>(_TapeFormulation_QNAME, UTF16String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ApplicationVersion")
    public JAXBElement<ProductVersionType> createApplicationVersion(ProductVersionType value) {
        // ProductVersionType is a structured value, not a string. The child content comes from
        // that class's own bindings, and this method only supplies the ApplicationVersion element
        // name around it.
        return new JAXBElement<ProductVersionType>(_ApplicationVersion_QNAME, ProductVersionType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ReferencedType")
    public JAXBElement<String> createReferencedType(String value) {
        return new JAXBElement<String>(_ReferencedType_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "OperationalPattern")
    public JAXBElement<String> createOperationalPattern(String value) {
        return new JAXBElement<String>(_OperationalPattern_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "FramesPerSecond")
    public JAXBElement<String> createFramesPerSecond(String value) {
        return new JAXBElement<String>(_FramesPerSecond_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "RenamedType")
    public JAXBElement<String> createRenamedType(String value) {
        return new JAXBElement<String>(_RenamedType_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "IsUniform")
    public JAXBElement<Boolean> createIsUniform(Boolean value) {
        return new JAXBElement<Boolean>(_IsUniform_QNAME, Boolean.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ObjectModelVersion")
    public JAXBElement<String> createObjectModelVersion(String value) {
        return new JAXBElement<String>(_ObjectModelVersion_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "IsTimeWarp")
    public JAXBElement<Boolean> createIsTimeWarp(Boolean value) {
        return new JAXBElement<Boolean>(_IsTimeWarp_QNAME, Boolean.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TapeStock")
    public JAXBElement<UTF16String> createTapeStock(UTF16String value) {
        return new JAXBElement<UTF16String>(_TapeStock_QNAME, UTF16String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ParameterDefinitionWeakReference")
    public JAXBElement<String> createParameterDefinitionWeakReference(String value) {
        return new JAXBElement<String>(_ParameterDefinitionWeakReference_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TapeManufacturer")
    public JAXBElement<UTF16String> createTapeManufacturer(UTF16String value) {
        return new JAXBElement<UTF16String>(_TapeManufacturer_QNAME, UTF16String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PeakOfPeaksPosition")
    public JAXBElement<String> createPeakOfPeaksPosition(String value) {
        return new JAXBElement<String>(_PeakOfPeaksPosition_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PictureCompression")
    public JAXBElement<String> createPictureCompression(String value) {
        return new JAXBElement<String>(_PictureCompression_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "EdgeCodeHeader")
    public JAXBElement<String> createEdgeCodeHeader(String value) {
        return new JAXBElement<String>(_EdgeCodeHeader_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "DefaultFadeLength")
    public JAXBElement<String> createDefaultFadeLength(String value) {
        return new JAXBElement<String>(_DefaultFadeLength_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "DisplayHeight")
    public JAXBElement<String> createDisplayHeight(String value) {
        return new JAXBElement<String>(_DisplayHeight_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "DefinitionObjectDescription")
    public JAXBElement<UTF16String> createDefinitionObjectDescription(UTF16String value) {
        return new JAXBElement<UTF16String>(_DefinitionObjectDescription_QNAME, UTF16String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ApplicationPlatform")
    public JAXBElement<UTF16String> createApplicationPlatform(UTF16String value) {
        return new JAXBElement<UTF16String>(_ApplicationPlatform_QNAME, UTF16String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "GenerationID")
    public JAXBElement<String> createGenerationID(String value) {
        return new JAXBElement<String>(_GenerationID_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "SelectedSegment")
    public JAXBElement<SegmentStrongReference> createSelectedSegment(SegmentStrongReference value) {
        // A single SegmentStrongReference is wrapped here, while AlternateSegments above wraps a
        // vector of them. Swapping the two factory methods would not compile, because their
        // declared types differ.
        return new JAXBElement<SegmentStrongReference>(_SelectedSegment_QNAME, SegmentStrongReference.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "CharSet")
    public JAXBElement<UTF16String> createCharSet(UTF16String value) {
        return new JAXBElement<UTF16String>(_CharSet_QNAME, UTF16String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Authentication")
    public JAXBElement<Boolean> createAuthentication(Boolean value) {
        return new JAXBElement<Boolean>(_Authentication_QNAME, Boolean.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "DisplayXOffset")
    public JAXBElement<String> createDisplayXOffset(String value) {
        return new JAXBElement<String>(_DisplayXOffset_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "SignalStandard")
    public JAXBElement<SignalStandardType> createSignalStandard(SignalStandardType value) {
        return new JAXBElement<SignalStandardType>(_SignalStandard_QNAME, SignalStandardType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PluginLocators")
    public JAXBElement<LocatorStrongReferenceVector> createPluginLocators(LocatorStrongReferenceVector value) {
        return new JAXBElement<LocatorStrongReferenceVector>(_PluginLocators_QNAME, LocatorStrongReferenceVector.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PackageKLVData")
    public JAXBElement<KLVDataStrongReferenceVector> createPackageKLVData(KLVDataStrongReferenceVector value) {
        // PackageKLVData and ComponentKLVData share the value type KLVDataStrongReferenceVector. A
        // vector built for one can be wrapped by either method, and the element name in the output
        // depends only on which method is called.
        return new JAXBElement<KLVDataStrongReferenceVector>(_PackageKLVData_QNAME, KLVDataStrongReferenceVector.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "RelativeTrack")
    public JAXBElement<String> createRelativeTrack(String value) {
        return new JAXBElement<String>(_RelativeTrack_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "EssenceLength")
    public JAXBElement<String> createEssenceLength(String value) {
        return new JAXBElement<String>(_EssenceLength_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ScanningDirection")
    public JAXBElement<ScanningDirectionType> createScanningDirection(ScanningDirectionType value) {
        // The declared type ScanningDirectionType decides how this value is written. Changing the
        // parameter type without also changing the class literal here would make the element's
        // generic type disagree with what JAXB binds.
        return new JAXBElement<ScanningDirectionType>(_ScanningDirection_QNAME, ScanningDirectionType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ParentClass")
    public JAXBElement<String> createParentClass(String value) {
        return new JAXBElement<String>(_ParentClass_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ComponentDepth")
    public JAXBElement<String> createComponentDepth(String value) {
        return new JAXBElement<String>(_ComponentDepth_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ComponentKLVData")
    public JAXBElement<KLVDataStrongReferenceVector> createComponentKLVData(KLVDataStrongReferenceVector value) {
        return new JAXBElement<KLVDataStrongReferenceVector>(_ComponentKLVData_QNAME, KLVDataStrongReferenceVector.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ParameterType")
    public JAXBElement<String> createParameterType(String value) {
        return new JAXBElement<String>(_ParameterType_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ElementType")
    public JAXBElement<String> createElementType(String value) {
        return new JAXBElement<String>(_ElementType_QNAME, String.class, null, value);
    }

}
