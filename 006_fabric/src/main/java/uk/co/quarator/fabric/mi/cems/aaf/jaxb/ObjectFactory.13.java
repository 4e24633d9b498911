package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

/**
 * Factory methods that wrap values in JAXB elements for the AAF schema's type definitions
 * and the AAF element extensions.
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _MBaselineTypeDefinitionsPropertyDefinitionDescription_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Description");
    /**
     * Shared by the Identification element of the same seven scopes as Description, so the same
     * rule applies: one edit changes all seven.
     */
    private final static QName _MBaselineTypeDefinitionsPropertyDefinitionIdentification_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Identification");
    /**
     * Shared by the Symbol element of six scopes. TypeDefinitionOpaque is the one that declares no
     * Symbol. Every declaration that uses this name also carries CollapsedStringAdapter, so a new
     * Symbol declaration should carry it too or it will read differently from the rest.
     */
    private final static QName _MBaselineTypeDefinitionsPropertyDefinitionSymbol_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Symbol");
    /**
     * All thirteen names sit in one namespace. The element is identified by namespace and local
     * part together, so changing the URI in a constant without changing it in the annotations
     * breaks the match.
     */
    private final static QName _IsSigned_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "IsSigned");
    /**
     * Shared by the Name element of the same six scopes as Symbol. Opaque declares no Name here.
     */
    private final static QName _MBaselineTypeDefinitionsPropertyDefinitionName_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Name");
    private final static QName _Size_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Size");
    private final static QName _ReferencedType_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ReferencedType");
    private final static QName _TargetSet_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "TargetSet");
    private final static QName _MBaselineTypeDefinitionsTypeDefinitionEnumerationElements_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Elements");
    private final static QName _RenamedType_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "RenamedType");
    /**
     * Used for both TypeDefinitionEnumeration and TypeDefinitionFixedArray. The two elements have
     * the same qualified name and are told apart only by the scope class passed alongside.
     */
    private final static QName _ElementType_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ElementType");
    private final static QName _ElementCount_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ElementCount");
    private final static QName _AAFElementExtensions_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Extensions");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Description", scope = MBaselineType.Definitions.TypeDefinitionOpaque.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionOpaqueDescription(String value) {
        // The third argument is the scope. It must name the same class as the scope in the
        // annotation above. The scope is what lets the plain local name "Description", in this
        // single namespace, resolve to a separate declaration for each enclosing type rather than
        // to one global element. If the two disagree, a JAXBElement built here will not match the
        // declaration that JAXB registered for it.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionDescription_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionOpaque.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Identification", scope = MBaselineType.Definitions.TypeDefinitionOpaque.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionOpaqueIdentification(String value) {
        // Same pattern as Description: the shared Identification name with the Opaque scope.
        // Opaque has only Description and Identification in this factory.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionIdentification_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionOpaque.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Symbol", scope = MBaselineType.Definitions.TypeDefinitionInteger.class)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionIntegerSymbol(String value) {
        // The CollapsedStringAdapter on this declaration does the whitespace work, not this call.
        // The value passed in is stored unchanged. When JAXB reads a Symbol back, it trims the
        // value and collapses each run of whitespace to one space, so "  Tape   Name " comes back
        // as "Tape Name". A round trip can therefore change a Symbol. Name, Description and
        // Identification have no adapter and keep their spacing.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionSymbol_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionInteger.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "IsSigned", scope = MBaselineType.Definitions.TypeDefinitionInteger.class)
    public JAXBElement<Boolean> createMBaselineTypeDefinitionsTypeDefinitionIntegerIsSigned(Boolean value) {
        // Boolean rather than boolean is used, so null is a possible value. This method wraps
        // whatever it receives without any check.
        return new JAXBElement<Boolean>(_IsSigned_QNAME, Boolean.class, MBaselineType.Definitions.TypeDefinitionInteger.class, ((Boolean) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Name", scope = MBaselineType.Definitions.TypeDefinitionInteger.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionIntegerName(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionName_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionInteger.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Description", scope = MBaselineType.Definitions.TypeDefinitionInteger.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionIntegerDescription(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionDescription_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionInteger.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Identification", scope = MBaselineType.Definitions.TypeDefinitionInteger.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionIntegerIdentification(String value) {
        // The Integer scope uses the shared Identification name. The Integer scope alone adds
        // IsSigned and Size alongside it.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionIdentification_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionInteger.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Short }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Size", scope = MBaselineType.Definitions.TypeDefinitionInteger.class)
    public JAXBElement<Short> createMBaselineTypeDefinitionsTypeDefinitionIntegerSize(Short value) {
        // Size is held as a Short, so only -32768 to 32767 can be carried. The wrapper does no
        // range or sign check of its own.
        return new JAXBElement<Short>(_Size_QNAME, Short.class, MBaselineType.Definitions.TypeDefinitionInteger.class, ((Short) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ReferencedType", scope = MBaselineType.Definitions.TypeDefinitionWeakObjectReference.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionWeakObjectReferenceReferencedType(String value) {
        // ReferencedType is a plain string. It is wrapped as given, with no check that it refers
        // to any definition.
        return new JAXBElement<String>(_ReferencedType_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionWeakObjectReference.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Symbol", scope = MBaselineType.Definitions.TypeDefinitionWeakObjectReference.class)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionWeakObjectReferenceSymbol(String value) {
        // Same collapsing rule as the Integer Symbol. The adapter is repeated on every Symbol
        // declaration rather than set once.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionSymbol_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionWeakObjectReference.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Name", scope = MBaselineType.Definitions.TypeDefinitionWeakObjectReference.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionWeakObjectReferenceName(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionName_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionWeakObjectReference.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Description", scope = MBaselineType.Definitions.TypeDefinitionWeakObjectReference.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionWeakObjectReferenceDescription(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionDescription_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionWeakObjectReference.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Identification", scope = MBaselineType.Definitions.TypeDefinitionWeakObjectReference.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionWeakObjectReferenceIdentification(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionIdentification_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionWeakObjectReference.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MMetaDefRefArray }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TargetSet", scope = MBaselineType.Definitions.TypeDefinitionWeakObjectReference.class)
    public JAXBElement<MMetaDefRefArray> createMBaselineTypeDefinitionsTypeDefinitionWeakObjectReferenceTargetSet(MMetaDefRefArray value) {
        // TargetSet is carried as an MMetaDefRefArray, not as text. JAXB marshals it through that
        // class's own mapping, and the wrapper only attaches the name and scope.
        return new JAXBElement<MMetaDefRefArray>(_TargetSet_QNAME, MMetaDefRefArray.class, MBaselineType.Definitions.TypeDefinitionWeakObjectReference.class, ((MMetaDefRefArray) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Symbol", scope = MBaselineType.Definitions.TypeDefinitionExtendibleEnumeration.class)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionExtendibleEnumerationSymbol(String value) {
        // The shared Symbol name, scoped to ExtendibleEnumeration, with the same collapsing on
        // read.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionSymbol_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionExtendibleEnumeration.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Name", scope = MBaselineType.Definitions.TypeDefinitionExtendibleEnumeration.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionExtendibleEnumerationName(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionName_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionExtendibleEnumeration.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Description", scope = MBaselineType.Definitions.TypeDefinitionExtendibleEnumeration.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionExtendibleEnumerationDescription(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionDescription_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionExtendibleEnumeration.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Identification", scope = MBaselineType.Definitions.TypeDefinitionExtendibleEnumeration.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionExtendibleEnumerationIdentification(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionIdentification_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionExtendibleEnumeration.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Symbol", scope = MBaselineType.Definitions.TypeDefinitionRename.class)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionRenameSymbol(String value) {
        // The shared Symbol name, scoped to TypeDefinitionRename, with the same collapsing on
        // read.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionSymbol_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionRename.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Name", scope = MBaselineType.Definitions.TypeDefinitionRename.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionRenameName(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionName_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionRename.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Description", scope = MBaselineType.Definitions.TypeDefinitionRename.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionRenameDescription(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionDescription_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionRename.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Identification", scope = MBaselineType.Definitions.TypeDefinitionRename.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionRenameIdentification(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionIdentification_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionRename.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "RenamedType", scope = MBaselineType.Definitions.TypeDefinitionRename.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionRenameRenamedType(String value) {
        // RenamedType is declared only for TypeDefinitionRename, and its string is wrapped as
        // given.
        return new JAXBElement<String>(_RenamedType_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionRename.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ElementType", scope = MBaselineType.Definitions.TypeDefinitionEnumeration.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionEnumerationElementType(String value) {
        // Same QName as the FixedArray ElementType. Only this scope argument separates them.
        return new JAXBElement<String>(_ElementType_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionEnumeration.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Symbol", scope = MBaselineType.Definitions.TypeDefinitionEnumeration.class)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionEnumerationSymbol(String value) {
        // The shared Symbol name, scoped to TypeDefinitionEnumeration, with the same collapsing on
        // read.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionSymbol_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionEnumeration.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Name", scope = MBaselineType.Definitions.TypeDefinitionEnumeration.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionEnumerationName(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionName_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionEnumeration.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Description", scope = MBaselineType.Definitions.TypeDefinitionEnumeration.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionEnumerationDescription(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionDescription_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionEnumeration.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Identification", scope = MBaselineType.Definitions.TypeDefinitionEnumeration.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionEnumerationIdentification(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionIdentification_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionEnumeration.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MBaselineType.Definitions.TypeDefinitionEnumeration.Elements }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Elements", scope = MBaselineType.Definitions.TypeDefinitionEnumeration.class)
    public JAXBElement<MBaselineType.Definitions.TypeDefinitionEnumeration.Elements> createMBaselineTypeDefinitionsTypeDefinitionEnumerationElements(MBaselineType.Definitions.TypeDefinitionEnumeration.Elements value) {
        // Elements is declared only under TypeDefinitionEnumeration. An Elements child under any
        // other type has no scoped declaration in this factory to resolve against.
        return new JAXBElement<MBaselineType.Definitions.TypeDefinitionEnumeration.Elements>(_MBaselineTypeDefinitionsTypeDefinitionEnumerationElements_QNAME, MBaselineType.Definitions.TypeDefinitionEnumeration.Elements.class, MBaselineType.Definitions.TypeDefinitionEnumeration.class, ((MBaselineType.Definitions.TypeDefinitionEnumeration.Elements) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ElementType", scope = MBaselineType.Definitions.TypeDefinitionFixedArray.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionFixedArrayElementType(String value) {
        // Same QName as the Enumeration ElementType. Only this scope argument separates them.
        return new JAXBElement<String>(_ElementType_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionFixedArray.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Symbol", scope = MBaselineType.Definitions.TypeDefinitionFixedArray.class)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionFixedArraySymbol(String value) {
        // The shared Symbol name, scoped to TypeDefinitionFixedArray, with the same collapsing on
        // read.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionSymbol_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionFixedArray.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Name", scope = MBaselineType.Definitions.TypeDefinitionFixedArray.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionFixedArrayName(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionName_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionFixedArray.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Description", scope = MBaselineType.Definitions.TypeDefinitionFixedArray.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionFixedArrayDescription(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionDescription_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionFixedArray.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Identification", scope = MBaselineType.Definitions.TypeDefinitionFixedArray.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionFixedArrayIdentification(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionIdentification_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionFixedArray.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ElementCount", scope = MBaselineType.Definitions.TypeDefinitionFixedArray.class)
    public JAXBElement<Long> createMBaselineTypeDefinitionsTypeDefinitionFixedArrayElementCount(Long value) {
        // ElementCount is a Long, wider than Size. Nothing here checks that the count is zero or
        // positive.
        return new JAXBElement<Long>(_ElementCount_QNAME, Long.class, MBaselineType.Definitions.TypeDefinitionFixedArray.class, ((Long) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AAFElement.Extensions }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Extensions", scope = AAFElement.class)
    public JAXBElement<AAFElement.Extensions> createAAFElementExtensions(AAFElement.Extensions value) {
        // Extensions is scoped to AAFElement itself. It is the only declaration in this factory
        // outside the MBaselineType.Definitions family.
        return new JAXBElement<AAFElement.Extensions>(_AAFElementExtensions_QNAME, AAFElement.Extensions.class, AAFElement.class, ((AAFElement.Extensions) value));
    }

}
