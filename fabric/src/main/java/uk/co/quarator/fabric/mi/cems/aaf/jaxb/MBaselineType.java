package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlType;

/**
 * Description of the AAF Baseline Classes
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mBaselineType", propOrder = {

})
public class MBaselineType implements Serializable {

    // Pinned so that Java serialization does not compute a UID from the class shape. The nested
    // classes reuse the same number, which causes no clash because each class is checked only
    // against its own UID. With the UID fixed, adding a field keeps older streams readable, with
    // the new field arriving as null; changing a field's type does not keep them readable.
    private static final long serialVersionUID = 123456789L;
    // Null when Identification was absent from the input, and on output a null field means no
    // element is written. JAXB resolves an element reference through the element declaration
    // registered for this name and namespace, not through the Java field name, so renaming the
    // field changes nothing in the XML but changing the name here does. The same holds for every
    // @XmlElementRef in this file.
    @XmlElementRef(name = "Identification", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> identification;
    // Kept as raw text. Nothing in this class checks its form or relates it to preferredPrefix, so
    // any consistency between the two rests with whoever fills the object.
    @XmlElementRef(name = "Symbolspace", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> symbolspace;
    // Like the other string children it can be present but nil: a JAXBElement whose isNil() is
    // true marshals as an element marked xsi:nil instead of being left out, and this is how an
    // empty value is told apart from a missing one.
    @XmlElementRef(name = "PreferredPrefix", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> preferredPrefix;
    // The empty propOrder on this type lets the five children arrive in any order, so readers must
    // not assume that Description follows PreferredPrefix or comes before Definitions.
    @XmlElementRef(name = "Description", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> description;
    // The only top-level child with structure of its own. Its value is the Definitions container
    // declared below, reached as getDefinitions().getValue() after a null check on the wrapper.
    @XmlElementRef(name = "Definitions", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<MBaselineType.Definitions> definitions;

    //--- Getter & Setters

    public JAXBElement<String> getIdentification() {
        // Returns the stored wrapper itself, not a copy, so calling setValue on the result changes
        // this object's content as well.
        return identification;
    }

    // Stores the reference as given, and passing null removes the element from the next marshal.
    // The Marshaller writes the element name carried inside the JAXBElement, so a wrapper built
    // for this field should carry the Identification name in this namespace.
    public void setIdentification(JAXBElement<String> value) {
        this.identification = value;
    }

    public JAXBElement<String> getSymbolspace() {
        return symbolspace;
    }

    // Follows the same rules as setIdentification: the wrapper is kept by reference and null drops
    // the element.
    public void setSymbolspace(JAXBElement<String> value) {
        this.symbolspace = value;
    }

    public JAXBElement<String> getPreferredPrefix() {
        return preferredPrefix;
    }

    public void setPreferredPrefix(JAXBElement<String> value) {
        this.preferredPrefix = value;
    }

    // Null both when the input had no Description and when the object was built without one; the
    // two cases cannot be told apart from here.
    public JAXBElement<String> getDescription() {
        return description;
    }

    public void setDescription(JAXBElement<String> value) {
        this.description = value;
    }

    // Null if the input had no Definitions element. When the wrapper is present, the list inside
    // it can still be empty, so a caller must check both the wrapper and the list size.
    public JAXBElement<MBaselineType.Definitions> getDefinitions() {
        return definitions;
    }

    // Replacing the wrapper detaches any list fetched earlier from the old Definitions value, so
    // code that still holds that list keeps editing an object this instance no longer points to.
    public void setDefinitions(JAXBElement<MBaselineType.Definitions> value) {
        this.definitions = value;
    }

    //--- INNER CLASSES

    /**
     * DEFINITIONS
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"classDefinitionsAndPropertyDefinitionsAndTypeDefinitionCharacters"})
    public static class Definitions implements Serializable {

        // Definitions is a container whose single field keeps every definition entry in the order
        // the elements appeared. Unlike the enclosing type it names that field in propOrder, so
        // JAXB binds it as a sequence that preserves document order.
        private static final long serialVersionUID = 123456789L;
        // Any of the 18 element names listed may appear, repeated and interleaved, and each
        // occurrence becomes one JAXBElement in the list in document order. The list type only
        // says that values are Serializable, so a reader tells entries apart by the wrapper's
        // getName() or by testing getValue() against the nested classes, which give one class per
        // listed name. For example, a ClassDefinition followed by two PropertyDefinition elements
        // yields a list of size 3 whose entry 0 is named ClassDefinition and whose entries 1 and 2
        // are named PropertyDefinition.
        @XmlElementRefs({@XmlElementRef(name = "TypeDefinitionCharacter", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class),
            @XmlElementRef(name = "TypeDefinitionVariableArray", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class),
            @XmlElementRef(name = "TypeDefinitionRecord", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class),
            @XmlElementRef(name = "TypeDefinitionExtendibleEnumeration", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class),
            @XmlElementRef(name = "TypeDefinitionEnumeration", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class),
            @XmlElementRef(name = "TypeDefinitionStrongObjectReference", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class),
            @XmlElementRef(name = "TypeDefinitionStream", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class),
            @XmlElementRef(name = "ClassDefinition", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class),
            @XmlElementRef(name = "TypeDefinitionInteger", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class),
            @XmlElementRef(name = "TypeDefinitionSet", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class),
            @XmlElementRef(name = "TypeDefinitionWeakObjectReference", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class),
            @XmlElementRef(name = "TypeDefinitionRename", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class),
            @XmlElementRef(name = "TypeDefinitionString", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class),
            @XmlElementRef(name = "TypeDefinitionIndirect", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class),
            @XmlElementRef(name = "ExtendibleEnumerationElement", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class),
            @XmlElementRef(name = "PropertyDefinition", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class),
            @XmlElementRef(name = "TypeDefinitionOpaque", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class),
            @XmlElementRef(name = "TypeDefinitionFixedArray", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)})
        protected List<JAXBElement<? extends Serializable>> classDefinitionsAndPropertyDefinitionsAndTypeDefinitionCharacters;

        // There is no setter, so this live list is the only way to add or remove entries, and
        // changes to it appear in the next marshal.
        public List<JAXBElement<? extends Serializable>> getClassDefinitionsAndPropertyDefinitionsAndTypeDefinitionCharacters() {
            // Created on first access rather than at construction, so an instance that never had
            // entries keeps a null field. Callers still never see null, because this check fills
            // the field in before returning it.
            if (classDefinitionsAndPropertyDefinitionsAndTypeDefinitionCharacters == null) {
                // A plain ArrayList keeps duplicates and insertion order, and that order is the
                // order the Marshaller writes the elements out.
                classDefinitionsAndPropertyDefinitionsAndTypeDefinitionCharacters = (new ArrayList<JAXBElement<? extends Serializable>>());
            }
            return this.classDefinitionsAndPropertyDefinitionsAndTypeDefinitionCharacters;
        }

        /**
         * C L A S S
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {

        })
        public static class ClassDefinition implements Serializable {

            // One class entry in the Definitions list. Its six children are all optional wrappers
            // and may come in any order because propOrder is empty, and nothing here requires
            // Identification or Name to be present.
            private static final long serialVersionUID = 123456789L;
            @XmlElementRef(name = "Identification", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> identification;
            @XmlElementRef(name = "Symbol", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> symbol;
            @XmlElementRef(name = "Description", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> description;
            @XmlElementRef(name = "Name", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> name;
            // Held as a String, not as a reference to another ClassDefinition object. Resolving it
            // to another entry is left to calling code, because this class performs no lookup.
            @XmlElementRef(name = "ParentClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> parentClass;
            // A Boolean inside a wrapper gives three states: a null wrapper when the element is
            // absent, a present wrapper whose value is null when the element is nil, and true or
            // false. Code that unboxes getValue() directly throws NullPointerException in the
            // middle case.
            @XmlElementRef(name = "IsConcrete", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<Boolean> isConcrete;

//--- Getter & Setters
            public JAXBElement<String> getIdentification() {
                // Returns the wrapper, so the identifier text is getIdentification().getValue(),
                // with a null check on the wrapper between the two calls.
                return identification;
            }

            public void setIdentification(JAXBElement<String> value) {
                this.identification = value;
            }

            public JAXBElement<String> getSymbol() {
                return symbol;
            }

            public void setSymbol(JAXBElement<String> value) {
                this.symbol = value;
            }

            public JAXBElement<String> getDescription() {
                return description;
            }

            public void setDescription(JAXBElement<String> value) {
                this.description = value;
            }

            // Name and Symbol are separate fields with no rule linking them, so either can be set
            // without the other.
            public JAXBElement<String> getName() {
                return name;
            }

            public void setName(JAXBElement<String> value) {
                this.name = value;
            }

            // Returns the text exactly as read. An empty or unknown parent name is not flagged
            // here.
            public JAXBElement<String> getParentClass() {
                return parentClass;
            }

            public void setParentClass(JAXBElement<String> value) {
                this.parentClass = value;
            }

            // Uses the get prefix rather than is because the return type is a wrapper object, not
            // a primitive boolean.
            public JAXBElement<Boolean> getIsConcrete() {
                return isConcrete;
            }

            public void setIsConcrete(JAXBElement<Boolean> value) {
                this.isConcrete = value;
            }

        }


        /**
         * EXTENDIBLE ENUMERATION ELEMENT
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {

        })
        public static class ExtendibleEnumerationElement implements Serializable {

            // Unlike most of its siblings it has no Identification, Symbol or Description field,
            // only three text children. elementOf is a plain String, so the link to the
            // enumeration it names exists only as text.
            private static final long serialVersionUID = 123456789L;
            @XmlElementRef(name = "ElementOf", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> elementOf;
            @XmlElementRef(name = "Name", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> name;
            // Held as text, not as a number or identifier type, so any format check on it is left
            // to the consumer.
            @XmlElementRef(name = "Value", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> value;

            //--- Getter & Setters
            public JAXBElement<String> getElementOf() {
                return elementOf;
            }

            public void setElementOf(JAXBElement<String> value) {
                this.elementOf = value;
            }

            // Returns the wrapper for the Name element; this is a separate field from the Value
            // element and may be set while the value is not.
            public JAXBElement<String> getName() {
                return name;
            }

            public void setName(JAXBElement<String> value) {
                this.name = value;
            }

            // Returns the JAXBElement wrapper, not the text. The text is getValue().getValue(),
            // with a null check on the wrapper between the two calls.
            public JAXBElement<String> getValue() {
                return value;
            }

            // The parameter named value shadows the field of the same name, which is why the
            // assignment must go through this.value. Without this., the parameter would be
            // assigned to itself and the field would stay unchanged.
            public void setValue(JAXBElement<String> value) {
                this.value = value;
            }

        }


        /**
         * PROPERTY DEFINITION
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {

        })
        public static class PropertyDefinition implements Serializable {

            // Nine optional children, which JAXB accepts in any order because propOrder is empty.
            // Type and MemberOf are strings, so the links they make to other entries are held only
            // as text and are not checked here.
            private static final long serialVersionUID = 123456789L;
            @XmlElementRef(name = "Identification", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> identification;
            @XmlElementRef(name = "Symbol", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> symbol;
            @XmlElementRef(name = "Description", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> description;
            @XmlElementRef(name = "Name", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> name;
            @XmlElementRef(name = "Type", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> type;
            // As with isConcrete, a null wrapper, a nil value and false are different states. A
            // missing IsOptional element reads as a null wrapper here, not as false.
            @XmlElementRef(name = "IsOptional", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<Boolean> isOptional;
            // Nothing in this class stops more than one PropertyDefinition in a list from marking
            // itself true. Any such rule has to be checked by code that walks the whole
            // Definitions list.
            @XmlElementRef(name = "IsUniqueIdentifier", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<Boolean> isUniqueIdentifier;
            // Kept as String, so its text is carried unparsed and unvalidated from input to
            // output.
            @XmlElementRef(name = "LocalIdentification", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> localIdentification;
            @XmlElementRef(name = "MemberOf", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> memberOf;

            //--- Getter & Setters
            public JAXBElement<String> getIdentification() {
                return identification;
            }

            public void setIdentification(JAXBElement<String> value) {
                this.identification = value;
            }

            public JAXBElement<String> getSymbol() {
                return symbol;
            }

            public void setSymbol(JAXBElement<String> value) {
                this.symbol = value;
            }

            public JAXBElement<String> getDescription() {
                return description;
            }

            public void setDescription(JAXBElement<String> value) {
                this.description = value;
            }

            // Returns the Name wrapper. Name, Symbol and Identification are independent fields,
            // and none of them is derived from another.
            public JAXBElement<String> getName() {
                return name;
            }

            public void setName(JAXBElement<String> value) {
                this.name = value;
            }

            // Named getType to match the Type element. It returns the referenced type's text in a
            // wrapper, not a Java Class object.
            public JAXBElement<String> getType() {
                return type;
            }

            public void setType(JAXBElement<String> value) {
                this.type = value;
            }

            public JAXBElement<Boolean> getIsOptional() {
                return isOptional;
            }

            public void setIsOptional(JAXBElement<Boolean> value) {
                this.isOptional = value;
            }

            // May return null. Callers that branch on uniqueness must decide how to treat an
            // absent flag rather than unboxing blindly.
            public JAXBElement<Boolean> getIsUniqueIdentifier() {
                return isUniqueIdentifier;
            }

            public void setIsUniqueIdentifier(JAXBElement<Boolean> value) {
                this.isUniqueIdentifier = value;
            }

            // Returns the stored wrapper by reference; no conversion of the text happens on the
            // way out.
            public JAXBElement<String> getLocalIdentification() {
                return localIdentification;
            }

            public void setLocalIdentification(JAXBElement<String> value) {
                this.localIdentification = value;
            }

            public JAXBElement<String> getMemberOf() {
                return memberOf;
            }

            public void setMemberOf(JAXBElement<String> value) {
                this.memberOf = value;
            }

        }

        /**
         * TYPE DEFINITION CHARACTER
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {

        })
        public static class TypeDefinitionCharacter implements Serializable {

            // Holds only the four fields that every type entry in this file shares:
            // Identification, Symbol, Description and Name. The classes have no common supertype
            // besides Serializable, so code that needs only these four fields still has to branch
            // on each class.
            private static final long serialVersionUID = 123456789L;
            @XmlElementRef(name = "Identification", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> identification;
            @XmlElementRef(name = "Symbol", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> symbol;
            @XmlElementRef(name = "Description", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> description;
            @XmlElementRef(name = "Name", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> name;

            //--- Getter & Setters
            public JAXBElement<String> getIdentification() {
                return identification;
            }

            public void setIdentification(JAXBElement<String> value) {
                this.identification = value;
            }

            public JAXBElement<String> getSymbol() {
                return symbol;
            }

            public void setSymbol(JAXBElement<String> value) {
                this.symbol = value;
            }

            public JAXBElement<String> getDescription() {
                return description;
            }

            public void setDescription(JAXBElement<String> value) {
                this.description = value;
            }

            public JAXBElement<String> getName() {
                return name;
            }

            public void setName(JAXBElement<String> value) {
                this.name = value;
            }

        }


        /**
         * TYPE DEFINITION ENUMERATION
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {

        })
        public static class TypeDefinitionEnumeration implements Serializable {

            // Adds ElementType as text, together with an Elements child whose own class keeps the
            // enumeration's Name and Value entries.
            private static final long serialVersionUID = 123456789L;
            @XmlElementRef(name = "Identification", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> identification;
            @XmlElementRef(name = "Symbol", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> symbol;
            @XmlElementRef(name = "Description", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> description;
            @XmlElementRef(name = "Name", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> name;
            @XmlElementRef(name = "ElementType", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> elementType;
            // A single wrapped Elements container. Reading the entries takes getElements(), a null
            // check, getValue(), then getNamesAndValues().
            @XmlElementRef(name = "Elements", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<MBaselineType.Definitions.TypeDefinitionEnumeration.Elements> elements;

            //--- Getter & Setters

            public JAXBElement<String> getIdentification() {
                return identification;
            }

            public void setIdentification(JAXBElement<String> value) {
                this.identification = value;
            }

            public JAXBElement<String> getSymbol() {
                return symbol;
            }

            public void setSymbol(JAXBElement<String> value) {
                this.symbol = value;
            }

            public JAXBElement<String> getDescription() {
                return description;
            }

            public void setDescription(JAXBElement<String> value) {
                this.description = value;
            }

            public JAXBElement<String> getName() {
                return name;
            }

            public void setName(JAXBElement<String> value) {
                this.name = value;
            }

            // Returns text only. The entry it names, if any, is not looked up, so a dangling name
            // passes through unnoticed.
            public JAXBElement<String> getElementType() {
                return elementType;
            }

            public void setElementType(JAXBElement<String> value) {
                this.elementType = value;
            }

            // Null when the input had no Elements child. A present container may still hold an
            // empty list.
            public JAXBElement<MBaselineType.Definitions.TypeDefinitionEnumeration.Elements> getElements() {
                return elements;
            }

            // Swapping the wrapper drops the previous container together with its list, so lists
            // fetched earlier from it no longer belong to this object.
            public void setElements(JAXBElement<MBaselineType.Definitions.TypeDefinitionEnumeration.Elements> value) {
                this.elements = value;
            }

            //--- INNER CLASS

            /**
             * ELEMENTS
             *
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"namesAndValues"})
            public static class Elements implements Serializable {

                // Keeps Name and Value elements together in one flat list in document order,
                // rather than as paired objects.
                private static final long serialVersionUID = 123456789L;
                // Both element names share one list, so a name is matched to its value only by
                // position. For example, input Name A, Value 1, Name B, Value 2 gives four entries
                // at indices 0 to 3; when the input alternates, each even index is a Name and the
                // next odd index is its Value. The code does not check alternation, so an odd
                // count or two Names in a row pass through exactly as read.
                @XmlElementRefs({@XmlElementRef(name = "Value", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class),
                    @XmlElementRef(name = "Name", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)})
                protected List<JAXBElement<? extends Serializable>> namesAndValues;

                //--- Getter & Setters

                public List<JAXBElement<? extends Serializable>> getNamesAndValues() {
                    // Created lazily like the Definitions list, and the live list is returned.
                    // Since there is no setter, adding entries means calling add on this list with
                    // JAXBElements named Name or Value.
                    if (namesAndValues == null) {
                        // The wildcard element type lets entries with different value types share
                        // the list, so a reader casts getValue() after checking getName().
                        namesAndValues = new ArrayList<JAXBElement<? extends Serializable>>();
                    }
                    return this.namesAndValues;
                }

            }

        }


        /**
         * TYPE DEFINITION EXTENDIBLE ENUMERATION
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {

        })
        public static class TypeDefinitionExtendibleEnumeration implements Serializable {

            // Carries only the four common fields and holds no element list of its own. In this
            // type tree, the only field that names an enumeration as text is
            // ExtendibleEnumerationElement.elementOf.
            private static final long serialVersionUID = 123456789L;
            @XmlElementRef(name = "Identification", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> identification;
            @XmlElementRef(name = "Symbol", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> symbol;
            @XmlElementRef(name = "Description", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> description;
            @XmlElementRef(name = "Name", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> name;

            //--- Getter & Setters
            public JAXBElement<String> getIdentification() {
                return identification;
            }

            public void setIdentification(JAXBElement<String> value) {
                this.identification = value;
            }

            public JAXBElement<String> getSymbol() {
                return symbol;
            }

            public void setSymbol(JAXBElement<String> value) {
                this.symbol = value;
            }

            public JAXBElement<String> getDescription() {
                return description;
            }

            public void setDescription(JAXBElement<String> value) {
                this.description = value;
            }

            public JAXBElement<String> getName() {
                return name;
            }

            public void setName(JAXBElement<String> value) {
                this.name = value;
            }

        }


        /**
         *
         *         Type Definition Fixed Array
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {

        })
        public static class TypeDefinitionFixedArray implements Serializable {

            // Adds ElementType as text and ElementCount as a Long. These two are the only fields
            // that differ from the four common ones.
            private static final long serialVersionUID = 123456789L;
            @XmlElementRef(name = "Identification", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> identification;
            @XmlElementRef(name = "Symbol", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> symbol;
            @XmlElementRef(name = "Description", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> description;
            @XmlElementRef(name = "Name", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> name;
            @XmlElementRef(name = "ElementType", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> elementType;
            // A Long can hold up to 9223372036854775807, far above Integer.MAX_VALUE (2147483647),
            // so narrowing the count to an int for an array size needs a range check first. For
            // example, 3000000000 cast to int becomes -1294967296.
            @XmlElementRef(name = "ElementCount", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<Long> elementCount;

            //--- Getter & Setters

            public JAXBElement<String> getIdentification() {
                return identification;
            }

            public void setIdentification(JAXBElement<String> value) {
                this.identification = value;
            }

            public JAXBElement<String> getSymbol() {
                return symbol;
            }

            public void setSymbol(JAXBElement<String> value) {
                this.symbol = value;
            }

            public JAXBElement<String> getDescription() {
                return description;
            }

            public void setDescription(JAXBElement<String> value) {
                this.description = value;
            }

            public JAXBElement<String> getName() {
                return name;
            }

            public void setName(JAXBElement<String> value) {
                this.name = value;
            }

            // Text only. It can name a type entry that is not in the same Definitions list, and
            // nothing here detects that.
            public JAXBElement<String> getElementType() {
                return elementType;
            }

            public void setElementType(JAXBElement<String> value) {
                this.elementType = value;
            }

            // A null wrapper means no count was given, which is a different case from a count of
            // zero.
            public JAXBElement<Long> getElementCount() {
                return elementCount;
            }

            public void setElementCount(JAXBElement<Long> value) {
                this.elementCount = value;
            }

        }


        /**
         *
         *         TYPE DEFINITION INDIRECT
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {})
        public static class TypeDefinitionIndirect implements Serializable {

            // Only the four common fields. The empty propOrder is written inline here but means
            // the same as on the other classes: the children may come in any order.
            private static final long serialVersionUID = 123456789L;
            @XmlElementRef(name = "Identification", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> identification;
            @XmlElementRef(name = "Symbol", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> symbol;
            @XmlElementRef(name = "Description", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> description;
            @XmlElementRef(name = "Name", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> name;

            //--- Getter & Setters
            public JAXBElement<String> getIdentification() {
                return identification;
            }

            public void setIdentification(JAXBElement<String> value) {
                this.identification = value;
            }

            public JAXBElement<String> getSymbol() {
                return symbol;
            }

            public void setSymbol(JAXBElement<String> value) {
                this.symbol = value;
            }

            public JAXBElement<String> getDescription() {
                return description;
            }

            public void setDescription(JAXBElement<String> value) {
                this.description = value;
            }

            public JAXBElement<String> getName() {
                return name;
            }

            public void setName(JAXBElement<String> value) {
                this.name = value;
            }

        }


        /**
         * TYPE DEFINITION INTEGER
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {

        })
        public static class TypeDefinitionInteger implements Serializable {

            // Adds Size and IsSigned to the four common fields.
            private static final long serialVersionUID = 123456789L;
            @XmlElementRef(name = "Identification", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> identification;
            @XmlElementRef(name = "Symbol", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> symbol;
            @XmlElementRef(name = "Description", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> description;
            @XmlElementRef(name = "Name", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> name;
            // Short bounds the value to -32768..32767. No further range is checked in this class,
            // so zero or a negative size passes through unchanged.
            @XmlElementRef(name = "Size", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<Short> size;
            // Has the same three states as the other Boolean wrappers. A missing IsSigned reads as
            // a null wrapper, not as false, so code that decides sign handling must choose its own
            // default for that case.
            @XmlElementRef(name = "IsSigned", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<Boolean> isSigned;

            //--- Getter & Setters

            public JAXBElement<String> getIdentification() {
                return identification;
            }

            public void setIdentification(JAXBElement<String> value) {
                this.identification = value;
            }

            public JAXBElement<String> getSymbol() {
                return symbol;
            }

            public void setSymbol(JAXBElement<String> value) {
                this.symbol = value;
            }

            public JAXBElement<String> getDescription() {
                return description;
            }

            public void setDescription(JAXBElement<String> value) {
                this.description = value;
            }

            public JAXBElement<String> getName() {
                return name;
            }

            public void setName(JAXBElement<String> value) {
                this.name = value;
            }

            // Returns the wrapper. Its getValue() is a Short, which unboxes to a short and widens
            // to an int without loss.
            public JAXBElement<Short> getSize() {
                return size;
            }

            // Takes the wrapper, so a caller with a plain short must build a JAXBElement that
            // carries the Size element name and namespace before calling this.
            public void setSize(JAXBElement<Short> value) {
                this.size = value;
            }

            public JAXBElement<Boolean> getIsSigned() {
                return isSigned;
            }

            public void setIsSigned(JAXBElement<Boolean> value) {
                this.isSigned = value;
            }

        }


        /**
         * TYPE DEFINITION OPAQUE
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {

        })
        public static class TypeDefinitionOpaque implements Serializable {

            // Only the four common fields, with no child describing the data itself. Its shape
            // matches TypeDefinitionCharacter, TypeDefinitionIndirect and TypeDefinitionStream, so
            // only the class and the element name tell these entries apart in the Definitions
            // list.
            private static final long serialVersionUID = 123456789L;
            @XmlElementRef(name = "Identification", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> identification;
            @XmlElementRef(name = "Symbol", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> symbol;
            @XmlElementRef(name = "Description", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> description;
            @XmlElementRef(name = "Name", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> name;

            //--- Getter & Setters

            public JAXBElement<String> getIdentification() {
                return identification;
            }

            public void setIdentification(JAXBElement<String> value) {
                this.identification = value;
            }

            public JAXBElement<String> getSymbol() {
                return symbol;
            }

            public void setSymbol(JAXBElement<String> value) {
                this.symbol = value;
            }

            public JAXBElement<String> getDescription() {
                return description;
            }

            public void setDescription(JAXBElement<String> value) {
                this.description = value;
            }

            public JAXBElement<String> getName() {
                return name;
            }

            public void setName(JAXBElement<String> value) {
                this.name = value;
            }

        }


        /**
         * TYPE DEFINITION RECORD
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {

        })
        public static class TypeDefinitionRecord implements Serializable {

            // Adds a Members child that holds the record's entries as Name and Type elements.
            private static final long serialVersionUID = 123456789L;
            @XmlElementRef(name = "Identification", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> identification;
            @XmlElementRef(name = "Symbol", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> symbol;
            @XmlElementRef(name = "Description", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> description;
            @XmlElementRef(name = "Name", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> name;
            // A wrapped container. The member list is getMembers().getValue().getNamesAndTypes(),
            // reached after a null check on the wrapper.
            @XmlElementRef(name = "Members", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<MBaselineType.Definitions.TypeDefinitionRecord.Members> members;

            //--- Getter & Setters

            public JAXBElement<String> getIdentification() {
                return identification;
            }

            public void setIdentification(JAXBElement<String> value) {
                this.identification = value;
            }

            public JAXBElement<String> getSymbol() {
                return symbol;
            }

            public void setSymbol(JAXBElement<String> value) {
                this.symbol = value;
            }

            public JAXBElement<String> getDescription() {
                return description;
            }

            public void setDescription(JAXBElement<String> value) {
                this.description = value;
            }

            public JAXBElement<String> getName() {
                return name;
            }

            public void setName(JAXBElement<String> value) {
                this.name = value;
            }

            // May be null even when the record has a Name. A record with no Members element and
            // one with an empty list look different here: a null wrapper in the first case, an
            // empty list in the second.
            public JAXBElement<MBaselineType.Definitions.TypeDefinitionRecord.Members> getMembers() {
                return members;
            }

            public void setMembers(JAXBElement<MBaselineType.Definitions.TypeDefinitionRecord.Members> value) {
                this.members = value;
            }

            //--- INNER CLASS

            /**
             * MEMBERS
             *
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"namesAndTypes"})
            public static class Members implements Serializable {

                // Unlike Elements, both element kinds here carry text, so the list is typed
                // JAXBElement<String> and getValue() needs no cast.
                private static final long serialVersionUID = 123456789L;
                // Names and types share one list by position. Members x of type T1 and y of type
                // T2 arrive as Name x, Type T1, Name y, Type T2, which makes four entries. Because
                // both values are strings, telling a Name from a Type requires
                // getName().getLocalPart() rather than a type check.
                @XmlElementRefs({@XmlElementRef(name = "Name", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class),
                    @XmlElementRef(name = "Type", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)})
                protected List<JAXBElement<String>> namesAndTypes;

                //--- Getter & Setters
                public List<JAXBElement<String>> getNamesAndTypes() {
                    // Created on first call, so callers never get null. To build a record, add a
                    // Name wrapper and then its Type wrapper, since output follows list order and
                    // that keeps each name next to its type.
                    if (namesAndTypes == null) {
                        namesAndTypes = new ArrayList<JAXBElement<String>>();
                    }
                    return this.namesAndTypes;
                }

            }

        }


        /**
         * TYPE DEFINITION RENAME
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {})
        public static class TypeDefinitionRename implements Serializable {

            // Adds RenamedType as text. It is not resolved to another entry here.
            private static final long serialVersionUID = 123456789L;
            @XmlElementRef(name = "Identification", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> identification;
            @XmlElementRef(name = "Symbol", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> symbol;
            @XmlElementRef(name = "Description", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> description;
            @XmlElementRef(name = "Name", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> name;
            @XmlElementRef(name = "RenamedType", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> renamedType;

            //--- Getter & Setters

            public JAXBElement<String> getIdentification() {
                return identification;
            }

            public void setIdentification(JAXBElement<String> value) {
                this.identification = value;
            }

            public JAXBElement<String> getSymbol() {
                return symbol;
            }

            public void setSymbol(JAXBElement<String> value) {
                this.symbol = value;
            }

            public JAXBElement<String> getDescription() {
                return description;
            }

            public void setDescription(JAXBElement<String> value) {
                this.description = value;
            }

            public JAXBElement<String> getName() {
                return name;
            }

            public void setName(JAXBElement<String> value) {
                this.name = value;
            }

            public JAXBElement<String> getRenamedType() {
                return renamedType;
            }

            public void setRenamedType(JAXBElement<String> value) {
                this.renamedType = value;
            }

        }


        /**
         * TYPE DEFINITION SET
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {

        })
        public static class TypeDefinitionSet implements Serializable {

            // Adds ElementType as text. TypeDefinitionString and TypeDefinitionVariableArray have
            // the same five fields, so these three classes differ only by class and element name,
            // and a reader must tell them apart by those rather than by content.
            private static final long serialVersionUID = 123456789L;
            @XmlElementRef(name = "Identification", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> identification;
            @XmlElementRef(name = "Symbol", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> symbol;
            @XmlElementRef(name = "Description", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> description;
            @XmlElementRef(name = "Name", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> name;
            @XmlElementRef(name = "ElementType", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> elementType;

            //--- Getter & Setters
            public JAXBElement<String> getIdentification() {
                return identification;
            }

            public void setIdentification(JAXBElement<String> value) {
                this.identification = value;
            }

            public JAXBElement<String> getSymbol() {
                return symbol;
            }

            public void setSymbol(JAXBElement<String> value) {
                this.symbol = value;
            }

            public JAXBElement<String> getDescription() {
                return description;
            }

            public void setDescription(JAXBElement<String> value) {
                this.description = value;
            }

            public JAXBElement<String> getName() {
                return name;
            }

            public void setName(JAXBElement<String> value) {
                this.name = value;
            }

            // Returns the wrapper for ElementType. An absent element gives null, not an empty
            // string.
            public JAXBElement<String> getElementType() {
                return elementType;
            }

            public void setElementType(JAXBElement<String> value) {
                this.elementType = value;
            }

        }


        /**
         * TYPE DEFINITION STREAM
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {

        })
        public static class TypeDefinitionStream implements Serializable {

            // Only the four common fields. No child here gives an element type or a size.
            private static final long serialVersionUID = 123456789L;
            @XmlElementRef(name = "Identification", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> identification;
            @XmlElementRef(name = "Symbol", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> symbol;
            @XmlElementRef(name = "Description", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> description;
            @XmlElementRef(name = "Name", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> name;

            //--- Getter & Setters
            public JAXBElement<String> getIdentification() {
                return identification;
            }

            public void setIdentification(JAXBElement<String> value) {
                this.identification = value;
            }

            public JAXBElement<String> getSymbol() {
                return symbol;
            }

            public void setSymbol(JAXBElement<String> value) {
                this.symbol = value;
            }

            public JAXBElement<String> getDescription() {
                return description;
            }

            public void setDescription(JAXBElement<String> value) {
                this.description = value;
            }

            public JAXBElement<String> getName() {
                return name;
            }

            public void setName(JAXBElement<String> value) {
                this.name = value;
            }

        }


        /**
         * TYPE DEFINITION STRING
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {

        })
        public static class TypeDefinitionString implements Serializable {

            // Has the same five fields as TypeDefinitionSet. ElementType is text, and the entry it
            // names is not looked up here.
            private static final long serialVersionUID = 123456789L;
            @XmlElementRef(name = "Identification", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> identification;
            @XmlElementRef(name = "Symbol", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> symbol;
            @XmlElementRef(name = "Description", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> description;
            @XmlElementRef(name = "Name", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> name;
            @XmlElementRef(name = "ElementType", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> elementType;

            //--- Getter & Setters
            public JAXBElement<String> getIdentification() {
                return identification;
            }

            public void setIdentification(JAXBElement<String> value) {
                this.identification = value;
            }

            public JAXBElement<String> getSymbol() {
                return symbol;
            }

            public void setSymbol(JAXBElement<String> value) {
                this.symbol = value;
            }

            public JAXBElement<String> getDescription() {
                return description;
            }

            public void setDescription(JAXBElement<String> value) {
                this.description = value;
            }

            public JAXBElement<String> getName() {
                return name;
            }

            public void setName(JAXBElement<String> value) {
                this.name = value;
            }

            public JAXBElement<String> getElementType() {
                return elementType;
            }

            public void setElementType(JAXBElement<String> value) {
                this.elementType = value;
            }

        }


        /**
         * TYPE DEFINITION STRONG OBJECT REFERENCE
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {

        })
        public static class TypeDefinitionStrongObjectReference implements Serializable {

            // Adds ReferencedType as text. TypeDefinitionWeakObjectReference has this same field
            // plus TargetSet, so shared handling of the two classes can cover five fields but has
            // to treat TargetSet separately.
            private static final long serialVersionUID = 123456789L;
            @XmlElementRef(name = "Identification", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> identification;
            @XmlElementRef(name = "Symbol", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> symbol;
            @XmlElementRef(name = "Description", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> description;
            @XmlElementRef(name = "Name", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> name;
            // Kept as String. The class it names is not looked up or checked against the
            // ClassDefinition entries.
            @XmlElementRef(name = "ReferencedType", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> referencedType;

            //--- Getter & Setters

            public JAXBElement<String> getIdentification() {
                return identification;
            }

            public void setIdentification(JAXBElement<String> value) {
                this.identification = value;
            }

            public JAXBElement<String> getSymbol() {
                return symbol;
            }

            public void setSymbol(JAXBElement<String> value) {
                this.symbol = value;
            }

            public JAXBElement<String> getDescription() {
                return description;
            }

            public void setDescription(JAXBElement<String> value) {
                this.description = value;
            }

            public JAXBElement<String> getName() {
                return name;
            }

            public void setName(JAXBElement<String> value) {
                this.name = value;
            }

            // Returns the text wrapper as stored; a null result means no ReferencedType element.
            public JAXBElement<String> getReferencedType() {
                return referencedType;
            }

            public void setReferencedType(JAXBElement<String> value) {
                this.referencedType = value;
            }

        }


        /**
         * TYPE DEFINITION VARIABLE ARRAY
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {

        })
        public static class TypeDefinitionVariableArray implements Serializable {

            // Has five fields like TypeDefinitionSet and, unlike TypeDefinitionFixedArray, no
            // count field.
            private static final long serialVersionUID = 123456789L;
            @XmlElementRef(name = "Identification", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> identification;
            @XmlElementRef(name = "Symbol", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> symbol;
            @XmlElementRef(name = "Description", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> description;
            @XmlElementRef(name = "Name", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> name;
            @XmlElementRef(name = "ElementType", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> elementType;

            //--- Getter & Setters

            public JAXBElement<String> getIdentification() {
                return identification;
            }


            public void setIdentification(JAXBElement<String> value) {
                this.identification = value;
            }

            public JAXBElement<String> getSymbol() {
                return symbol;
            }

            public void setSymbol(JAXBElement<String> value) {
                this.symbol = value;
            }

            public JAXBElement<String> getDescription() {
                return description;
            }

            public void setDescription(JAXBElement<String> value) {
                this.description = value;
            }

            public JAXBElement<String> getName() {
                return name;
            }

            public void setName(JAXBElement<String> value) {
                this.name = value;
            }

            public JAXBElement<String> getElementType() {
                return elementType;
            }

            public void setElementType(JAXBElement<String> value) {
                this.elementType = value;
            }

        }


        /**
         * TYPE DEFINITION WEAK OBJECT REFERENCE
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {

        })
        public static class TypeDefinitionWeakObjectReference implements Serializable {

            // The only type entry whose extra child is neither a String nor a number. TargetSet is
            // wrapped as MMetaDefRefArray, a type from this same package, since no import names
            // it.
            private static final long serialVersionUID = 123456789L;
            @XmlElementRef(name = "Identification", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> identification;
            @XmlElementRef(name = "Symbol", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> symbol;
            @XmlElementRef(name = "Description", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> description;
            @XmlElementRef(name = "Name", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> name;
            @XmlElementRef(name = "ReferencedType", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<String> referencedType;
            // The contents of TargetSet are defined by MMetaDefRefArray, not here. Because this
            // class is Serializable, serializing an instance whose TargetSet is set also needs
            // that value to be serializable, or writeObject throws NotSerializableException.
            @XmlElementRef(name = "TargetSet", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
            protected JAXBElement<MMetaDefRefArray> targetSet;

            //--- Getter & Setters
            public JAXBElement<String> getIdentification() {
                return identification;
            }

            public void setIdentification(JAXBElement<String> value) {
                this.identification = value;
            }

            public JAXBElement<String> getSymbol() {
                return symbol;
            }

            public void setSymbol(JAXBElement<String> value) {
                this.symbol = value;
            }

            public JAXBElement<String> getDescription() {
                return description;
            }

            public void setDescription(JAXBElement<String> value) {
                this.description = value;
            }

            public JAXBElement<String> getName() {
                return name;
            }

            public void setName(JAXBElement<String> value) {
                this.name = value;
            }

            // Returns text in a wrapper. It has the same meaning as in
            // TypeDefinitionStrongObjectReference, but the two fields are unrelated Java members.
            public JAXBElement<String> getReferencedType() {
                return referencedType;
            }

            public void setReferencedType(JAXBElement<String> value) {
                this.referencedType = value;
            }

            public JAXBElement<MMetaDefRefArray> getTargetSet() {
                return targetSet;
            }

            // Stored by reference like every setter in this file. Passing null removes TargetSet
            // from the next marshal while ReferencedType stays.
            public void setTargetSet(JAXBElement<MMetaDefRefArray> value) {
                this.targetSet = value;
            }

        }

    }

}
