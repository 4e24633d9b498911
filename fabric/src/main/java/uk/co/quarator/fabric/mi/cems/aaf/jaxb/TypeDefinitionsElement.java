/*
 * Binds a TypeDefinitions element that holds a mixed run of type-definition elements, such as the
 * variable-array and weak-reference definitions, in one list. During unmarshalling JAXB picks the
 * Java class for each child from its element name. On marshalling it writes each list item under
 * the root element name of that item's class, so the list keeps the children in document order
 * whatever their kind. The only accessor is a getter that creates the list on first use.
 */
package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The schema type is named TypeDefinitionStrongReferenceSet while documents use the
 * TypeDefinitions tag; the single propOrder entry must match the field name exactly, so renaming
 * the field means changing it here too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TypeDefinitionStrongReferenceSet", propOrder = {
    "typeDefinitionsAndTypeDefinitionIntegersAndTypeDefinitionStrongObjectReferences"
})
@XmlRootElement(name = "TypeDefinitions")
public class TypeDefinitionsElement 
implements Serializable
{
	private static final long serialVersionUID = 123456789L;
    
    // The order of these entries sets no order in the list; it only lists which element names are
    // accepted. Items that code adds should be instances of these sixteen classes, since those are
    // the ones mapped to element names.
    @XmlElementRefs({
        @XmlElementRef(name = "TypeDefinitionIndirect", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TypeDefinitionIndirectElement.class),
        @XmlElementRef(name = "TypeDefinitionFixedArray", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TypeDefinitionFixedArrayElement.class),
        @XmlElementRef(name = "TypeDefinitionExtendibleEnumeration", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TypeDefinitionExtendibleEnumerationElement.class),
        @XmlElementRef(name = "TypeDefinitionRename", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TypeDefinitionRenameElement.class),
        @XmlElementRef(name = "TypeDefinitionInteger", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TypeDefinitionIntegerElement.class),
        @XmlElementRef(name = "TypeDefinitionRecord", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TypeDefinitionRecordElement.class),
        @XmlElementRef(name = "TypeDefinitionVariableArray", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TypeDefinitionVariableArrayElement.class),
        @XmlElementRef(name = "TypeDefinitionStrongObjectReference", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TypeDefinitionStrongObjectReferenceElement.class),
        @XmlElementRef(name = "TypeDefinitionSet", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TypeDefinitionSetElement.class),
        @XmlElementRef(name = "TypeDefinitionWeakObjectReference", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TypeDefinitionWeakObjectReferenceElement.class),
        @XmlElementRef(name = "TypeDefinitionCharacter", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TypeDefinitionCharacterElement.class),
        @XmlElementRef(name = "TypeDefinitionStream", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TypeDefinitionStreamElement.class),
        @XmlElementRef(name = "TypeDefinitionEnumeration", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TypeDefinitionEnumerationElement.class),
        @XmlElementRef(name = "TypeDefinitionString", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TypeDefinitionStringElement.class),
        @XmlElementRef(name = "TypeDefinitionOpaque", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TypeDefinitionOpaqueElement.class),
        @XmlElementRef(name = "TypeDefinition", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TypeDefinitionElement.class)
    })
    protected List<Serializable> typeDefinitionsAndTypeDefinitionIntegersAndTypeDefinitionStrongObjectReferences;

    
    // Returns the live list, not a copy, and there is no setter, so callers add, remove or reorder
    // definitions through it. For example, a fresh object returns an empty list on the first call,
    // and after get().add(x) a second call returns that same list with size one.
    public List<Serializable> getTypeDefinitionsAndTypeDefinitionIntegersAndTypeDefinitionStrongObjectReferences() {
        if (typeDefinitionsAndTypeDefinitionIntegersAndTypeDefinitionStrongObjectReferences == null) {
            typeDefinitionsAndTypeDefinitionIntegersAndTypeDefinitionStrongObjectReferences = new ArrayList<Serializable>();
        }
        return this.typeDefinitionsAndTypeDefinitionIntegersAndTypeDefinitionStrongObjectReferences;
    }

}
