package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

/**
 * Factory methods that wrap values in JAXBElement instances for the AAF
 * MBaselineType definitions, using the QName constants declared alongside them.
 */
@XmlRegistry
public class ObjectFactory {
    /**
     * All constants use the same namespace URI, so elements are distinguished only by local name
     * and, in the declarations below, by scope class.
     */
    private final static QName _IsConcrete_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "IsConcrete");
    private final static QName _ReferencedType_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ReferencedType");
    private final static QName _ParentClass_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ParentClass");
    private final static QName _ElementType_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ElementType");
    private final static QName _Value_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Value");
    /**
     * Despite the PropertyDefinition prefix in their names, this constant and the next four are
     * shared by every scope that declares Type, Symbol, Name, Description or Identification.
     * Editing one of them renames that element everywhere, not just for property definitions.
     */
    private final static QName _MBaselineTypeDefinitionsPropertyDefinitionType_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Type");
    private final static QName _MBaselineTypeDefinitionsPropertyDefinitionSymbol_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Symbol");
    private final static QName _MBaselineTypeDefinitionsPropertyDefinitionName_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Name");
    private final static QName _MBaselineTypeDefinitionsPropertyDefinitionDescription_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Description");
    private final static QName _MBaselineTypeDefinitionsPropertyDefinitionIdentification_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Identification");
    private final static QName _MBaselineTypeSymbolspace_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Symbolspace");
    private final static QName _MBaselineTypeDefinitions_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "Definitions");
    private final static QName _MBaselineTypePreferredPrefix_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "PreferredPrefix");
    private final static QName _MBaselineTypeDefinitionsExtendibleEnumerationElementElementOf_QNAME = new QName("http://www.smpte-ra.org/schemas/2001-2/2007/aaf", "ElementOf");

    /**
     * The namespace and name in each annotation must match the QName constant passed to the
     * JAXBElement below. If they drift apart, the declaration JAXB registers and the element this
     * method builds describe different XML elements.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Name", scope = MBaselineType.Definitions.TypeDefinitionStream.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionStreamName(String value) {
        // The third argument is the scope and must equal the annotation's scope class. Several
        // declarations share the QName "Name", and only the scope tells them apart when JAXB
        // resolves a factory method. None of these methods checks for null; a null value gives a
        // JAXBElement whose isNil() is true.
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionName_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionStream.class, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Description", scope = MBaselineType.Definitions.TypeDefinitionStream.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionStreamDescription(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionDescription_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionStream.class, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Identification", scope = MBaselineType.Definitions.TypeDefinitionStream.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionStreamIdentification(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionIdentification_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionStream.class, value);
    }

    /**
     * This Name declaration has CollapsedStringAdapter, but the same element under
     * TypeDefinitionStream, ClassDefinition, TypeDefinitionCharacter, TypeDefinitionString and
     * TypeDefinitionRecord does not. During unmarshalling, "  Fade   In " becomes "Fade In" only
     * in the scopes that carry the adapter. Adding or removing the adapter here changes parsed
     * values, so it should be decided one scope at a time.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Name", scope = MBaselineType.Definitions.TypeDefinitionEnumeration.Elements.class)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionEnumerationElementsName(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionName_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionEnumeration.Elements.class, value);
    }

    /**
     * Value is typed as Long in this scope but as String under ExtendibleEnumerationElement,
     * although both share _Value_QNAME. The scope class is what lets JAXB pick the right Java type
     * for the same element name. Narrowing this type to Integer would reject values above
     * 2147483647 that Long accepts.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Value", scope = MBaselineType.Definitions.TypeDefinitionEnumeration.Elements.class)
    public JAXBElement<Long> createMBaselineTypeDefinitionsTypeDefinitionEnumerationElementsValue(Long value) {
        return new JAXBElement<Long>(_Value_QNAME, Long.class, MBaselineType.Definitions.TypeDefinitionEnumeration.Elements.class, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ReferencedType", scope = MBaselineType.Definitions.TypeDefinitionStrongObjectReference.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionStrongObjectReferenceReferencedType(String value) {
        return new JAXBElement<String>(_ReferencedType_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionStrongObjectReference.class, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Symbol", scope = MBaselineType.Definitions.TypeDefinitionStrongObjectReference.class)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionStrongObjectReferenceSymbol(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionSymbol_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionStrongObjectReference.class, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Name", scope = MBaselineType.Definitions.TypeDefinitionStrongObjectReference.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionStrongObjectReferenceName(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionName_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionStrongObjectReference.class, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Description", scope = MBaselineType.Definitions.TypeDefinitionStrongObjectReference.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionStrongObjectReferenceDescription(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionDescription_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionStrongObjectReference.class, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Identification", scope = MBaselineType.Definitions.TypeDefinitionStrongObjectReference.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionStrongObjectReferenceIdentification(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionIdentification_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionStrongObjectReference.class, value);
    }

    /**
     * The methods scoped to MBaselineType.class cover elements that appear directly under
     * MBaselineType rather than inside a Definitions entry.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Symbolspace", scope = MBaselineType.class)
    public JAXBElement<String> createMBaselineTypeSymbolspace(String value) {
        return new JAXBElement<String>(_MBaselineTypeSymbolspace_QNAME, String.class, MBaselineType.class, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Description", scope = MBaselineType.class)
    public JAXBElement<String> createMBaselineTypeDescription(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionDescription_QNAME, String.class, MBaselineType.class, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Identification", scope = MBaselineType.class)
    public JAXBElement<String> createMBaselineTypeIdentification(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionIdentification_QNAME, String.class, MBaselineType.class, value);
    }

    /**
     * Unlike the other declarations, this one wraps a structured type rather than a simple value.
     * Marshalling it writes the whole Definitions subtree under the Definitions element.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Definitions", scope = MBaselineType.class)
    public JAXBElement<MBaselineType.Definitions> createMBaselineTypeDefinitions(MBaselineType.Definitions value) {
        return new JAXBElement<MBaselineType.Definitions>(_MBaselineTypeDefinitions_QNAME, MBaselineType.Definitions.class, MBaselineType.class, value);
    }

    /**
     * PreferredPrefix is collapsed on unmarshal, so surrounding and repeated inner whitespace
     * never reaches the stored string.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "PreferredPrefix", scope = MBaselineType.class)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createMBaselineTypePreferredPrefix(String value) {
        return new JAXBElement<String>(_MBaselineTypePreferredPrefix_QNAME, String.class, MBaselineType.class, value);
    }

    /**
     * Symbol is collapsed in every scope that declares it: ClassDefinition,
     * TypeDefinitionCharacter, TypeDefinitionString, TypeDefinitionRecord and
     * TypeDefinitionStrongObjectReference. Name, by contrast, is collapsed in only some scopes.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Symbol", scope = MBaselineType.Definitions.ClassDefinition.class)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsClassDefinitionSymbol(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionSymbol_QNAME, String.class, MBaselineType.Definitions.ClassDefinition.class, value);
    }

    /**
     * IsConcrete is the only Boolean-typed element here. Text that is not a valid xsd:boolean will
     * not unmarshal into a true or false value.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "IsConcrete", scope = MBaselineType.Definitions.ClassDefinition.class)
    public JAXBElement<Boolean> createMBaselineTypeDefinitionsClassDefinitionIsConcrete(Boolean value) {
        return new JAXBElement<Boolean>(_IsConcrete_QNAME, Boolean.class, MBaselineType.Definitions.ClassDefinition.class, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Name", scope = MBaselineType.Definitions.ClassDefinition.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsClassDefinitionName(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionName_QNAME, String.class, MBaselineType.Definitions.ClassDefinition.class, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Description", scope = MBaselineType.Definitions.ClassDefinition.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsClassDefinitionDescription(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionDescription_QNAME, String.class, MBaselineType.Definitions.ClassDefinition.class, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Identification", scope = MBaselineType.Definitions.ClassDefinition.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsClassDefinitionIdentification(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionIdentification_QNAME, String.class, MBaselineType.Definitions.ClassDefinition.class, value);
    }

    /**
     * ParentClass, like ReferencedType, ElementOf and ElementType, holds a reference as an
     * uncollapsed string. Any whitespace in the document is kept as read.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ParentClass", scope = MBaselineType.Definitions.ClassDefinition.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsClassDefinitionParentClass(String value) {
        return new JAXBElement<String>(_ParentClass_QNAME, String.class, MBaselineType.Definitions.ClassDefinition.class, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Symbol", scope = MBaselineType.Definitions.TypeDefinitionCharacter.class)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionCharacterSymbol(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionSymbol_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionCharacter.class, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Name", scope = MBaselineType.Definitions.TypeDefinitionCharacter.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionCharacterName(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionName_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionCharacter.class, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Description", scope = MBaselineType.Definitions.TypeDefinitionCharacter.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionCharacterDescription(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionDescription_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionCharacter.class, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Identification", scope = MBaselineType.Definitions.TypeDefinitionCharacter.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionCharacterIdentification(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionIdentification_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionCharacter.class, value);
    }

    /**
     * Type under TypeDefinitionRecord.Members is not collapsed, while Name in the same scope is.
     * Trimming one does not trim the other.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Type", scope = MBaselineType.Definitions.TypeDefinitionRecord.Members.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionRecordMembersType(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionType_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionRecord.Members.class, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Name", scope = MBaselineType.Definitions.TypeDefinitionRecord.Members.class)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionRecordMembersName(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionName_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionRecord.Members.class, value);
    }

    /**
     * ElementOf is declared only for ExtendibleEnumerationElement, so its QName constant is used
     * by this method alone.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ElementOf", scope = MBaselineType.Definitions.ExtendibleEnumerationElement.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsExtendibleEnumerationElementElementOf(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsExtendibleEnumerationElementElementOf_QNAME, String.class, MBaselineType.Definitions.ExtendibleEnumerationElement.class, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Name", scope = MBaselineType.Definitions.ExtendibleEnumerationElement.class)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsExtendibleEnumerationElementName(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionName_QNAME, String.class, MBaselineType.Definitions.ExtendibleEnumerationElement.class, value);
    }

    /**
     * This scope keeps Value as text, so no numeric parsing or range check happens here. This
     * differs from the Long-typed Value under TypeDefinitionEnumeration.Elements.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Value", scope = MBaselineType.Definitions.ExtendibleEnumerationElement.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsExtendibleEnumerationElementValue(String value) {
        return new JAXBElement<String>(_Value_QNAME, String.class, MBaselineType.Definitions.ExtendibleEnumerationElement.class, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "ElementType", scope = MBaselineType.Definitions.TypeDefinitionString.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionStringElementType(String value) {
        return new JAXBElement<String>(_ElementType_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionString.class, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Symbol", scope = MBaselineType.Definitions.TypeDefinitionString.class)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionStringSymbol(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionSymbol_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionString.class, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Name", scope = MBaselineType.Definitions.TypeDefinitionString.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionStringName(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionName_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionString.class, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Description", scope = MBaselineType.Definitions.TypeDefinitionString.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionStringDescription(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionDescription_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionString.class, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Identification", scope = MBaselineType.Definitions.TypeDefinitionString.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionStringIdentification(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionIdentification_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionString.class, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Symbol", scope = MBaselineType.Definitions.TypeDefinitionRecord.class)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionRecordSymbol(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionSymbol_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionRecord.class, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", name = "Name", scope = MBaselineType.Definitions.TypeDefinitionRecord.class)
    public JAXBElement<String> createMBaselineTypeDefinitionsTypeDefinitionRecordName(String value) {
        return new JAXBElement<String>(_MBaselineTypeDefinitionsPropertyDefinitionName_QNAME, String.class, MBaselineType.Definitions.TypeDefinitionRecord.class, value);
    }
}
