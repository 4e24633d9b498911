package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

/*
 * Factory methods that wrap values from the AAF schema in JAXBElement instances,
 * each tied to its element name and scope.
 */
@XmlRegistry
public class ObjectFactory {
    private final static QName _MBaselineTypeDefinitionsPropertyDefinitionType_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Type");
    /**
     * This one constant serves the Symbol element in four scopes: PropertyDefinition,
     * TypeDefinitionIndirect, TypeDefinitionVariableArray and TypeDefinitionStream. Changing its
     * local part changes all four, not just the PropertyDefinition one its name suggests.
     */
    private final static QName _MBaselineTypeDefinitionsPropertyDefinitionSymbol_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Symbol");
    /**
     * This is shared the same way by the Name factories of PropertyDefinition,
     * TypeDefinitionIndirect and TypeDefinitionVariableArray.
     */
    private final static QName _MBaselineTypeDefinitionsPropertyDefinitionName_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Name");
    /**
     * This is shared by the Description factories of the same three scopes as Name.
     */
    private final static QName _MBaselineTypeDefinitionsPropertyDefinitionDescription_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Description");
    /**
     * This is shared by the Identification factories of the same three scopes as Name.
     */
    private final static QName _MBaselineTypeDefinitionsPropertyDefinitionIdentification_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Identification");
    private final static QName _MBaselineTypeDefinitionsPropertyDefinitionMemberOf_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "MemberOf");
    /**
     * Code and ComponentSize are used only with RGBAComponentElement as the scope.
     */
    private final static QName _RGBAComponentElementCode_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Code");
    private final static QName _RGBAComponentElementComponentSize_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ComponentSize");
    /**
     * Major, Minor, Tertiary, PatchLevel and BuildType are used only with ProductVersionType as
     * the scope.
     */
    private final static QName _ProductVersionTypeMinor_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Minor");
    private final static QName _ProductVersionTypePatchLevel_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PatchLevel");
    private final static QName _ProductVersionTypeBuildType_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "BuildType");
    private final static QName _ProductVersionTypeTertiary_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Tertiary");
    private final static QName _ProductVersionTypeMajor_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Major");
    /**
     * IsUniqueIdentifier, LocalIdentification and IsOptional have no scope prefix in their
     * constant names. Their factories still pass PropertyDefinition as the scope, so the names
     * alone do not show which elements are global.
     */
    private final static QName _IsUniqueIdentifier_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "IsUniqueIdentifier");
    private final static QName _LocalIdentification_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "LocalIdentification");
    private final static QName _IsOptional_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "IsOptional");
    /**
     * From DefinitionObjectName through FileDescriptorClass, the constants are used only by
     * factories that pass a null scope, meaning global elements.
     */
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
     * Create an instance of {@link JAXBElement }{@code <}{@link UTF16String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "DefinitionObjectName")
    public JAXBElement<UTF16String> createDefinitionObjectName(UTF16String value) {
        // A null scope marks a global element, so a DefinitionObjectName element maps to this
        // factory wherever it appears, not just under one parent type.
        return new JAXBElement<UTF16String>(_DefinitionObjectName_QNAME, UTF16String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "SoftwareOnly")
    public JAXBElement<Boolean> createSoftwareOnly(Boolean value) {
        // The parameter is Boolean rather than boolean, so null is accepted. A JAXBElement built
        // with a null value reports isNil() as true.
        return new JAXBElement<Boolean>(_SoftwareOnly_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "AlphaMinRef")
    public JAXBElement<String> createAlphaMinRef(String value) {
        // AlphaMinRef is global and typed as a plain String, with no whitespace adapter applied.
        return new JAXBElement<String>(_AlphaMinRef_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UTF16String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "FilmBatchNumber")
    public JAXBElement<UTF16String> createFilmBatchNumber(UTF16String value) {
        return new JAXBElement<UTF16String>(_FilmBatchNumber_QNAME, UTF16String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "QltyFileSecurityReport")
    public JAXBElement<String> createQltyFileSecurityReport(String value) {
        return new JAXBElement<String>(_QltyFileSecurityReport_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Palette")
    public JAXBElement<String> createPalette(String value) {
        return new JAXBElement<String>(_Palette_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "BypassOverride")
    public JAXBElement<String> createBypassOverride(String value) {
        return new JAXBElement<String>(_BypassOverride_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UTF16String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "QltyOperatorComment")
    public JAXBElement<UTF16String> createQltyOperatorComment(UTF16String value) {
        // QltyOperatorComment is a global UTF16String, as are DefinitionObjectName and
        // FilmBatchNumber. Changing one of them to String would change how that element is bound.
        return new JAXBElement<UTF16String>(_QltyOperatorComment_QNAME, UTF16String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TaggedValueStrongReferenceVector }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ComponentUserComments")
    public JAXBElement<TaggedValueStrongReferenceVector> createComponentUserComments(TaggedValueStrongReferenceVector value) {
        // The declared type is the vector class itself. Whatever value is passed is wrapped
        // unchanged, with no copy made here.
        return new JAXBElement<TaggedValueStrongReferenceVector>(_ComponentUserComments_QNAME, TaggedValueStrongReferenceVector.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ImageAspectRatio")
    public JAXBElement<String> createImageAspectRatio(String value) {
        return new JAXBElement<String>(_ImageAspectRatio_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ObjectClass")
    public JAXBElement<String> createObjectClass(String value) {
        return new JAXBElement<String>(_ObjectClass_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "FileDescriptorClass")
    public JAXBElement<String> createFileDescriptorClass(String value) {
        return new JAXBElement<String>(_FileDescriptorClass_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Type", scope = MBaselineType.Definitions.PropertyDefinition.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsPropertyDefinitionType(String value) {
        // The third argument matches the annotation's scope. That makes "Type" resolve to this
        // factory only inside a PropertyDefinition; under any other parent, an element named Type
        // does not map here.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionType_QNAME, String.class, MBaselineType.Definitions.PropertyDefinition.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Symbol", scope = MBaselineType.Definitions.PropertyDefinition.class)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsPropertyDefinitionSymbol(String value) {
        // The CollapsedStringAdapter on this factory collapses whitespace when a Symbol is read.
        // Leading and trailing whitespace is dropped and inner runs become one space, so "  Foo \n
        // Bar " arrives as "Foo Bar". Name and Description carry no adapter and keep their
        // whitespace as written.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionSymbol_QNAME, String.class, MBaselineType.Definitions.PropertyDefinition.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Name", scope = MBaselineType.Definitions.PropertyDefinition.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsPropertyDefinitionName(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionName_QNAME, String.class, MBaselineType.Definitions.PropertyDefinition.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Description", scope = MBaselineType.Definitions.PropertyDefinition.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsPropertyDefinitionDescription(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionDescription_QNAME, String.class, MBaselineType.Definitions.PropertyDefinition.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "IsUniqueIdentifier", scope = MBaselineType.Definitions.PropertyDefinition.class)
    public JAXBElement<Boolean> createMBaselineTypeDefinitionsPropertyDefinitionIsUniqueIdentifier(Boolean value) {
        // The constant lacks the PropertyDefinition prefix, yet this element is scoped to
        // PropertyDefinition through both the annotation and the third argument.
        return new JAXBElement<Boolean>(_IsUniqueIdentifier_QNAME, Boolean.class, MBaselineType.Definitions.PropertyDefinition.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Identification", scope = MBaselineType.Definitions.PropertyDefinition.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsPropertyDefinitionIdentification(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionIdentification_QNAME, String.class, MBaselineType.Definitions.PropertyDefinition.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "MemberOf", scope = MBaselineType.Definitions.PropertyDefinition.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsPropertyDefinitionMemberOf(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionMemberOf_QNAME, String.class, MBaselineType.Definitions.PropertyDefinition.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "IsOptional", scope = MBaselineType.Definitions.PropertyDefinition.class)
    public JAXBElement<Boolean> createMBaselineTypeDefinitionsPropertyDefinitionIsOptional(Boolean value) {
        // IsOptional is scoped to PropertyDefinition like the element above. Passing null yields a
        // nil element, not an absent one.
        return new JAXBElement<Boolean>(_IsOptional_QNAME, Boolean.class, MBaselineType.Definitions.PropertyDefinition.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "LocalIdentification", scope = MBaselineType.Definitions.PropertyDefinition.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsPropertyDefinitionLocalIdentification(String value) {
        return new JAXBElement<String>(_LocalIdentification_QNAME, String.class, MBaselineType.Definitions.PropertyDefinition.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Symbol", scope = MBaselineType.Definitions.TypeDefinitionIndirect.class)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionIndirectSymbol(String value) {
        // This reuses the PropertyDefinition Symbol QName, so only the scope argument tells the
        // two apart. It must name the same class as the annotation's scope, or the element built
        // here will claim a different parent from the one it was registered under.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionSymbol_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionIndirect.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Name", scope = MBaselineType.Definitions.TypeDefinitionIndirect.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionIndirectName(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionName_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionIndirect.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Description", scope = MBaselineType.Definitions.TypeDefinitionIndirect.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionIndirectDescription(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionDescription_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionIndirect.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Identification", scope = MBaselineType.Definitions.TypeDefinitionIndirect.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionIndirectIdentification(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionIdentification_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionIndirect.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RGBAComponentKind }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Code", scope = RGBAComponentElement.class)
    public JAXBElement<RGBAComponentKind> createRGBAComponentElementCode(RGBAComponentKind value) {
        // The declared type RGBAComponentKind.class is what the marshaller uses to write the
        // value. It must stay the same class as the generic argument and the parameter type.
        return new JAXBElement<RGBAComponentKind>(_RGBAComponentElementCode_QNAME, RGBAComponentKind.class, RGBAComponentElement.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ComponentSize", scope = RGBAComponentElement.class)
    public JAXBElement<String> createRGBAComponentElementComponentSize(String value) {
        // ComponentSize is carried as a String, so any numeric meaning is left to the caller. The
        // element itself does no range checking.
        return new JAXBElement<String>(_RGBAComponentElementComponentSize_QNAME, String.class, RGBAComponentElement.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Minor", scope = ProductVersionType.class)
    public JAXBElement<String> createProductVersionTypeMinor(String value) {
        // Minor, like Major, Tertiary and PatchLevel, is passed through as a String without
        // parsing. An empty string is written as an empty element.
        return new JAXBElement<String>(_ProductVersionTypeMinor_QNAME, String.class, ProductVersionType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PatchLevel", scope = ProductVersionType.class)
    public JAXBElement<String> createProductVersionTypePatchLevel(String value) {
        return new JAXBElement<String>(_ProductVersionTypePatchLevel_QNAME, String.class, ProductVersionType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ProductReleaseType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "BuildType", scope = ProductVersionType.class)
    public JAXBElement<ProductReleaseType> createProductVersionTypeBuildType(ProductReleaseType value) {
        // BuildType is the only ProductVersionType child typed as ProductReleaseType; the other
        // version parts in this scope are Strings.
        return new JAXBElement<ProductReleaseType>(_ProductVersionTypeBuildType_QNAME, ProductReleaseType.class, ProductVersionType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Tertiary", scope = ProductVersionType.class)
    public JAXBElement<String> createProductVersionTypeTertiary(String value) {
        return new JAXBElement<String>(_ProductVersionTypeTertiary_QNAME, String.class, ProductVersionType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Major", scope = ProductVersionType.class)
    public JAXBElement<String> createProductVersionTypeMajor(String value) {
        return new JAXBElement<String>(_ProductVersionTypeMajor_QNAME, String.class, ProductVersionType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ElementType", scope = MBaselineType.Definitions.TypeDefinitionVariableArray.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionVariableArrayElementType(String value) {
        return new JAXBElement<String>(_ElementType_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionVariableArray.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Symbol", scope = MBaselineType.Definitions.TypeDefinitionVariableArray.class)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionVariableArraySymbol(String value) {
        // Symbol inside TypeDefinitionVariableArray again reuses the shared QName. It keeps the
        // collapsing adapter so its whitespace handling matches the other Symbol elements.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionSymbol_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionVariableArray.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Name", scope = MBaselineType.Definitions.TypeDefinitionVariableArray.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionVariableArrayName(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionName_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionVariableArray.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Description", scope = MBaselineType.Definitions.TypeDefinitionVariableArray.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionVariableArrayDescription(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionDescription_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionVariableArray.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Identification", scope = MBaselineType.Definitions.TypeDefinitionVariableArray.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionVariableArrayIdentification(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionIdentification_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionVariableArray.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "MetaDefRef", scope = MMetaDefRefArray.class)
    public JAXBElement<String> createMMetaDefRefArrayMetaDefRef(String value) {
        return new JAXBElement<String>(_MMetaDefRefArrayMetaDefRef_QNAME, String.class, MMetaDefRefArray.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Symbol", scope = MBaselineType.Definitions.TypeDefinitionStream.class)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionStreamSymbol(String value) {
        // The TypeDefinitionStream Symbol follows the same pattern as the other Symbol factories.
        // Any new scope that holds a Symbol needs its own factory with both the scope and the
        // adapter set.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionSymbol_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionStream.class, value);
    }

}
