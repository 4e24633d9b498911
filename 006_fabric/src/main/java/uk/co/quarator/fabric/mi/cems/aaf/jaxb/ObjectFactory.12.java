package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

/**
 * Factory methods that wrap values from the AAF type definition elements in JAXB
 * elements, each bound to its XML element name and scope.
 */
@XmlRegistry
public class ObjectFactory {
    private final static QName _ElementType_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ElementType");
    /**
     * The Symbol, Name, Description and Identification constants carry PropertyDefinition in their
     * names, but the factories below use them for the TypeDefinitionSet, TypeDefinitionRecord and
     * TypeDefinitionOpaque scopes as well. Editing a local part here renames that element in every
     * scope that shares the constant.
     */
    private final static QName _MBaselineTypeDefinitionsPropertyDefinitionSymbol_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Symbol");
    private final static QName _MBaselineTypeDefinitionsPropertyDefinitionName_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Name");
    private final static QName _MBaselineTypeDefinitionsPropertyDefinitionDescription_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Description");
    private final static QName _MBaselineTypeDefinitionsPropertyDefinitionIdentification_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Identification");
    /**
     * Used only by the factory for the TypeDefinitionRecord scope. Members appears nowhere else in
     * this registry.
     */
    private final static QName _MBaselineTypeDefinitionsTypeDefinitionRecordMembers_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Members");
    /**
     * From here on, the constants name elements that the factories declare in the Definitions
     * scope. Under these declarations they are recognized only as direct children of Definitions.
     */
    private final static QName _MBaselineTypeDefinitionsTypeDefinitionRename_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "TypeDefinitionRename");
    private final static QName _MBaselineTypeDefinitionsClassDefinition_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ClassDefinition");
    private final static QName _MBaselineTypeDefinitionsPropertyDefinition_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PropertyDefinition");
    private final static QName _MBaselineTypeDefinitionsTypeDefinitionSet_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "TypeDefinitionSet");
    private final static QName _MBaselineTypeDefinitionsTypeDefinitionRecord_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "TypeDefinitionRecord");
    private final static QName _MBaselineTypeDefinitionsTypeDefinitionStrongObjectReference_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "TypeDefinitionStrongObjectReference");
    private final static QName _MBaselineTypeDefinitionsTypeDefinitionStream_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "TypeDefinitionStream");
    private final static QName _MBaselineTypeDefinitionsTypeDefinitionEnumeration_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "TypeDefinitionEnumeration");
    private final static QName _MBaselineTypeDefinitionsTypeDefinitionVariableArray_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "TypeDefinitionVariableArray");
    private final static QName _MBaselineTypeDefinitionsTypeDefinitionExtendibleEnumeration_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "TypeDefinitionExtendibleEnumeration");
    private final static QName _MBaselineTypeDefinitionsTypeDefinitionOpaque_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "TypeDefinitionOpaque");
    private final static QName _MBaselineTypeDefinitionsTypeDefinitionWeakObjectReference_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "TypeDefinitionWeakObjectReference");
    private final static QName _MBaselineTypeDefinitionsTypeDefinitionFixedArray_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "TypeDefinitionFixedArray");
    private final static QName _MBaselineTypeDefinitionsTypeDefinitionString_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "TypeDefinitionString");
    private final static QName _MBaselineTypeDefinitionsTypeDefinitionInteger_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "TypeDefinitionInteger");
    private final static QName _MBaselineTypeDefinitionsTypeDefinitionCharacter_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "TypeDefinitionCharacter");
    private final static QName _MBaselineTypeDefinitionsTypeDefinitionIndirect_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "TypeDefinitionIndirect");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Description", scope = MBaselineType.Definitions.TypeDefinitionRecord.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionRecordDescription(String value) {
        // The QName, declared type and scope given to the JAXBElement must match the
        // @XmlElementDecl above. A mismatch makes the wrapped element differ from the one the
        // registry declares. If value is null, the result reports isNil() as true.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionDescription_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionRecord.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Identification", scope = MBaselineType.Definitions.TypeDefinitionRecord.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionRecordIdentification(String value) {
        // Shares its QName with the TypeDefinitionSet Identification factory. Only the scope class
        // tells the two apart.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionIdentification_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionRecord.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MBaselineType.Definitions.TypeDefinitionRecord.Members }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Members", scope = MBaselineType.Definitions.TypeDefinitionRecord.class)
    public JAXBElement<MBaselineType.Definitions.TypeDefinitionRecord.Members> createMBaselineTypeDefinitionsTypeDefinitionRecordMembers(MBaselineType.Definitions.TypeDefinitionRecord.Members value) {
        // This is the only complex-typed element in the TypeDefinitionRecord scope. The value goes
        // into the wrapper as given, with no conversion.
        return new JAXBElement<MBaselineType.Definitions.TypeDefinitionRecord.Members>(_MBaselineTypeDefinitionsTypeDefinitionRecordMembers_QNAME, MBaselineType.Definitions.TypeDefinitionRecord.Members.class, MBaselineType.Definitions.TypeDefinitionRecord.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ElementType", scope = MBaselineType.Definitions.TypeDefinitionSet.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionSetElementType(String value) {
        // This factory is the only user of this constant, which has no scope prefix in its name.
        // ElementType is declared only for the TypeDefinitionSet scope.
        return new JAXBElement<String>(_ElementType_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionSet.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Symbol", scope = MBaselineType.Definitions.TypeDefinitionSet.class)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionSetSymbol(String value) {
        // Because of the CollapsedStringAdapter, Symbol text is whitespace-collapsed when it is
        // read. For example, "  Foo   Bar " becomes "Foo Bar", with leading and trailing spaces
        // dropped and inner runs reduced to one space. Symbols that differ only in spacing
        // therefore compare equal after reading.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionSymbol_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionSet.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Name", scope = MBaselineType.Definitions.TypeDefinitionSet.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionSetName(String value) {
        // Name has no adapter, unlike Symbol. Its whitespace is kept exactly as written, so "  Foo
        // " stays "  Foo ".
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionName_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionSet.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Description", scope = MBaselineType.Definitions.TypeDefinitionSet.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionSetDescription(String value) {
        // Same QName as the TypeDefinitionRecord Description factory, with TypeDefinitionSet as
        // the scope. Keep the two in step if the element name ever changes.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionDescription_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionSet.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Identification", scope = MBaselineType.Definitions.TypeDefinitionSet.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionSetIdentification(String value) {
        // Identification is wrapped as a plain String, and nothing here checks its form. Any text,
        // including an empty string, is wrapped unchanged.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionIdentification_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionSet.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MBaselineType.Definitions.TypeDefinitionRename }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TypeDefinitionRename", scope = MBaselineType.Definitions.class)
    public JAXBElement<MBaselineType.Definitions.TypeDefinitionRename> createMBaselineTypeDefinitionsTypeDefinitionRename(MBaselineType.Definitions.TypeDefinitionRename value) {
        // This and the factories that follow are scoped to Definitions itself rather than to a
        // nested definition. Each one wraps a structured object, not text.
        return new JAXBElement<MBaselineType.Definitions.TypeDefinitionRename>(_MBaselineTypeDefinitionsTypeDefinitionRename_QNAME, MBaselineType.Definitions.TypeDefinitionRename.class, MBaselineType.Definitions.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MBaselineType.Definitions.ClassDefinition }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ClassDefinition", scope = MBaselineType.Definitions.class)
    public JAXBElement<MBaselineType.Definitions.ClassDefinition> createMBaselineTypeDefinitionsClassDefinition(MBaselineType.Definitions.ClassDefinition value) {
        // The declared type and scope are both fixed class literals. Passing a subclass instance
        // still gives a wrapper whose declared type is ClassDefinition.
        return new JAXBElement<MBaselineType.Definitions.ClassDefinition>(_MBaselineTypeDefinitionsClassDefinition_QNAME, MBaselineType.Definitions.ClassDefinition.class, MBaselineType.Definitions.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MBaselineType.Definitions.PropertyDefinition }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PropertyDefinition", scope = MBaselineType.Definitions.class)
    public JAXBElement<MBaselineType.Definitions.PropertyDefinition> createMBaselineTypeDefinitionsPropertyDefinition(MBaselineType.Definitions.PropertyDefinition value) {
        // PropertyDefinition is declared here in the Definitions scope. Its Symbol, Name,
        // Description and Identification QName constants are reused by other scopes in this
        // registry.
        return new JAXBElement<MBaselineType.Definitions.PropertyDefinition>(_MBaselineTypeDefinitionsPropertyDefinition_QNAME, MBaselineType.Definitions.PropertyDefinition.class, MBaselineType.Definitions.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MBaselineType.Definitions.TypeDefinitionSet }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TypeDefinitionSet", scope = MBaselineType.Definitions.class)
    public JAXBElement<MBaselineType.Definitions.TypeDefinitionSet> createMBaselineTypeDefinitionsTypeDefinitionSet(MBaselineType.Definitions.TypeDefinitionSet value) {
        // The scope here is Definitions. Elements inside a TypeDefinitionSet (ElementType, Symbol,
        // Name, Description, Identification) are declared separately above with TypeDefinitionSet
        // as their scope.
        return new JAXBElement<MBaselineType.Definitions.TypeDefinitionSet>(_MBaselineTypeDefinitionsTypeDefinitionSet_QNAME, MBaselineType.Definitions.TypeDefinitionSet.class, MBaselineType.Definitions.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MBaselineType.Definitions.TypeDefinitionRecord }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TypeDefinitionRecord", scope = MBaselineType.Definitions.class)
    public JAXBElement<MBaselineType.Definitions.TypeDefinitionRecord> createMBaselineTypeDefinitionsTypeDefinitionRecord(MBaselineType.Definitions.TypeDefinitionRecord value) {
        // The Definitions-scoped wrapper for a whole record. The record's own Description,
        // Identification and Members children use the TypeDefinitionRecord scope instead.
        return new JAXBElement<MBaselineType.Definitions.TypeDefinitionRecord>(_MBaselineTypeDefinitionsTypeDefinitionRecord_QNAME, MBaselineType.Definitions.TypeDefinitionRecord.class, MBaselineType.Definitions.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MBaselineType.Definitions.TypeDefinitionStrongObjectReference }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TypeDefinitionStrongObjectReference", scope = MBaselineType.Definitions.class)
    public JAXBElement<MBaselineType.Definitions.TypeDefinitionStrongObjectReference> createMBaselineTypeDefinitionsTypeDefinitionStrongObjectReference(MBaselineType.Definitions.TypeDefinitionStrongObjectReference value) {
        // Like the other Definitions-scoped factories, this one returns a new wrapper on every
        // call. Two calls with the same value give two distinct JAXBElement instances.
        return new JAXBElement<MBaselineType.Definitions.TypeDefinitionStrongObjectReference>(_MBaselineTypeDefinitionsTypeDefinitionStrongObjectReference_QNAME, MBaselineType.Definitions.TypeDefinitionStrongObjectReference.class, MBaselineType.Definitions.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MBaselineType.Definitions.TypeDefinitionStream }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TypeDefinitionStream", scope = MBaselineType.Definitions.class)
    public JAXBElement<MBaselineType.Definitions.TypeDefinitionStream> createMBaselineTypeDefinitionsTypeDefinitionStream(MBaselineType.Definitions.TypeDefinitionStream value) {
        // The wrapped value is placed as given. A null value gives a nil element rather than an
        // exception at this point.
        return new JAXBElement<MBaselineType.Definitions.TypeDefinitionStream>(_MBaselineTypeDefinitionsTypeDefinitionStream_QNAME, MBaselineType.Definitions.TypeDefinitionStream.class, MBaselineType.Definitions.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MBaselineType.Definitions.TypeDefinitionEnumeration }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TypeDefinitionEnumeration", scope = MBaselineType.Definitions.class)
    public JAXBElement<MBaselineType.Definitions.TypeDefinitionEnumeration> createMBaselineTypeDefinitionsTypeDefinitionEnumeration(MBaselineType.Definitions.TypeDefinitionEnumeration value) {
        // The declared type must stay TypeDefinitionEnumeration.class to agree with the generic
        // parameter. A different class literal would not be caught by the compiler.
        return new JAXBElement<MBaselineType.Definitions.TypeDefinitionEnumeration>(_MBaselineTypeDefinitionsTypeDefinitionEnumeration_QNAME, MBaselineType.Definitions.TypeDefinitionEnumeration.class, MBaselineType.Definitions.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MBaselineType.Definitions.TypeDefinitionVariableArray }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TypeDefinitionVariableArray", scope = MBaselineType.Definitions.class)
    public JAXBElement<MBaselineType.Definitions.TypeDefinitionVariableArray> createMBaselineTypeDefinitionsTypeDefinitionVariableArray(MBaselineType.Definitions.TypeDefinitionVariableArray value) {
        // Follows the same pattern as the neighbouring factories: QName constant, matching class
        // literal, and Definitions as the scope.
        return new JAXBElement<MBaselineType.Definitions.TypeDefinitionVariableArray>(_MBaselineTypeDefinitionsTypeDefinitionVariableArray_QNAME, MBaselineType.Definitions.TypeDefinitionVariableArray.class, MBaselineType.Definitions.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MBaselineType.Definitions.TypeDefinitionExtendibleEnumeration }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TypeDefinitionExtendibleEnumeration", scope = MBaselineType.Definitions.class)
    public JAXBElement<MBaselineType.Definitions.TypeDefinitionExtendibleEnumeration> createMBaselineTypeDefinitionsTypeDefinitionExtendibleEnumeration(MBaselineType.Definitions.TypeDefinitionExtendibleEnumeration value) {
        // Kept distinct from the TypeDefinitionEnumeration factory. Each has its own QName, so the
        // two map to different element names.
        return new JAXBElement<MBaselineType.Definitions.TypeDefinitionExtendibleEnumeration>(_MBaselineTypeDefinitionsTypeDefinitionExtendibleEnumeration_QNAME, MBaselineType.Definitions.TypeDefinitionExtendibleEnumeration.class, MBaselineType.Definitions.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MBaselineType.Definitions.TypeDefinitionOpaque }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TypeDefinitionOpaque", scope = MBaselineType.Definitions.class)
    public JAXBElement<MBaselineType.Definitions.TypeDefinitionOpaque> createMBaselineTypeDefinitionsTypeDefinitionOpaque(MBaselineType.Definitions.TypeDefinitionOpaque value) {
        // The Definitions-scoped wrapper for TypeDefinitionOpaque. The Symbol and Name children
        // inside it are declared at the end of this class with TypeDefinitionOpaque as their
        // scope.
        return new JAXBElement<MBaselineType.Definitions.TypeDefinitionOpaque>(_MBaselineTypeDefinitionsTypeDefinitionOpaque_QNAME, MBaselineType.Definitions.TypeDefinitionOpaque.class, MBaselineType.Definitions.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MBaselineType.Definitions.TypeDefinitionWeakObjectReference }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TypeDefinitionWeakObjectReference", scope = MBaselineType.Definitions.class)
    public JAXBElement<MBaselineType.Definitions.TypeDefinitionWeakObjectReference> createMBaselineTypeDefinitionsTypeDefinitionWeakObjectReference(MBaselineType.Definitions.TypeDefinitionWeakObjectReference value) {
        // Declared in the Definitions scope like its strong-reference counterpart above, but under
        // its own QName and type.
        return new JAXBElement<MBaselineType.Definitions.TypeDefinitionWeakObjectReference>(_MBaselineTypeDefinitionsTypeDefinitionWeakObjectReference_QNAME, MBaselineType.Definitions.TypeDefinitionWeakObjectReference.class, MBaselineType.Definitions.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MBaselineType.Definitions.TypeDefinitionFixedArray }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TypeDefinitionFixedArray", scope = MBaselineType.Definitions.class)
    public JAXBElement<MBaselineType.Definitions.TypeDefinitionFixedArray> createMBaselineTypeDefinitionsTypeDefinitionFixedArray(MBaselineType.Definitions.TypeDefinitionFixedArray value) {
        // The declared type is the nested TypeDefinitionFixedArray class, which is separate from
        // TypeDefinitionVariableArray.
        return new JAXBElement<MBaselineType.Definitions.TypeDefinitionFixedArray>(_MBaselineTypeDefinitionsTypeDefinitionFixedArray_QNAME, MBaselineType.Definitions.TypeDefinitionFixedArray.class, MBaselineType.Definitions.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MBaselineType.Definitions.TypeDefinitionString }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TypeDefinitionString", scope = MBaselineType.Definitions.class)
    public JAXBElement<MBaselineType.Definitions.TypeDefinitionString> createMBaselineTypeDefinitionsTypeDefinitionString(MBaselineType.Definitions.TypeDefinitionString value) {
        // TypeDefinitionString here is a generated nested type wrapped as a structure, not a
        // java.lang.String value.
        return new JAXBElement<MBaselineType.Definitions.TypeDefinitionString>(_MBaselineTypeDefinitionsTypeDefinitionString_QNAME, MBaselineType.Definitions.TypeDefinitionString.class, MBaselineType.Definitions.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MBaselineType.Definitions.TypeDefinitionInteger }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TypeDefinitionInteger", scope = MBaselineType.Definitions.class)
    public JAXBElement<MBaselineType.Definitions.TypeDefinitionInteger> createMBaselineTypeDefinitionsTypeDefinitionInteger(MBaselineType.Definitions.TypeDefinitionInteger value) {
        // Wraps the value unchanged. Nothing here checks the integer definition's contents.
        return new JAXBElement<MBaselineType.Definitions.TypeDefinitionInteger>(_MBaselineTypeDefinitionsTypeDefinitionInteger_QNAME, MBaselineType.Definitions.TypeDefinitionInteger.class, MBaselineType.Definitions.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MBaselineType.Definitions.TypeDefinitionCharacter }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TypeDefinitionCharacter", scope = MBaselineType.Definitions.class)
    public JAXBElement<MBaselineType.Definitions.TypeDefinitionCharacter> createMBaselineTypeDefinitionsTypeDefinitionCharacter(MBaselineType.Definitions.TypeDefinitionCharacter value) {
        // Same shape as the other Definitions-scoped factories. Only the QName and the class
        // literal differ.
        return new JAXBElement<MBaselineType.Definitions.TypeDefinitionCharacter>(_MBaselineTypeDefinitionsTypeDefinitionCharacter_QNAME, MBaselineType.Definitions.TypeDefinitionCharacter.class, MBaselineType.Definitions.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MBaselineType.Definitions.TypeDefinitionIndirect }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "TypeDefinitionIndirect", scope = MBaselineType.Definitions.class)
    public JAXBElement<MBaselineType.Definitions.TypeDefinitionIndirect> createMBaselineTypeDefinitionsTypeDefinitionIndirect(MBaselineType.Definitions.TypeDefinitionIndirect value) {
        // The last factory in this file that uses one of the QName constants declared at the top
        // for a Definitions-scoped element.
        return new JAXBElement<MBaselineType.Definitions.TypeDefinitionIndirect>(_MBaselineTypeDefinitionsTypeDefinitionIndirect_QNAME, MBaselineType.Definitions.TypeDefinitionIndirect.class, MBaselineType.Definitions.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MBaselineType.Definitions.ExtendibleEnumerationElement }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ExtendibleEnumerationElement", scope = MBaselineType.Definitions.class)
    public JAXBElement<MBaselineType.Definitions.ExtendibleEnumerationElement> createMBaselineTypeDefinitionsExtendibleEnumerationElement(MBaselineType.Definitions.ExtendibleEnumerationElement value) {
        return new JAXBElement<MBaselineType.Definitions.ExtendibleEnumerationElement>(_MBaselineTypeDefinitionsExtendibleEnumerationElement_QNAME, MBaselineType.Definitions.ExtendibleEnumerationElement.class, MBaselineType.Definitions.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Symbol", scope = MBaselineType.Definitions.TypeDefinitionOpaque.class)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionOpaqueSymbol(String value) {
        // Uses the same Symbol QName and CollapsedStringAdapter as the TypeDefinitionSet Symbol
        // factory. Spacing is collapsed here too, with TypeDefinitionOpaque as the scope.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionSymbol_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionOpaque.class, ((String) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Name", scope = MBaselineType.Definitions.TypeDefinitionOpaque.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionOpaqueName(String value) {
        // As in the TypeDefinitionSet scope, Name has no adapter here. Whitespace in an opaque
        // type's Name is kept as written.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionName_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionOpaque.class, ((String) value));
    }

}
