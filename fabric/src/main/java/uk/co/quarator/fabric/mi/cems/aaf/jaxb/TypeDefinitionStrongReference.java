package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * Binds by field, not accessor, so the getters and setters below can change freely without
 * altering the XML. The propOrder list must name every mapped field exactly; adding a field
 * without listing it here makes the JAXB context fail to build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TypeDefinitionStrongReference", propOrder = {
    "typeDefinitionCharacter",
    "typeDefinitionOpaque",
    "typeDefinitionIndirect",
    "typeDefinitionExtendibleEnumeration",
    "typeDefinitionRename",
    "typeDefinitionRecord",
    "typeDefinitionStream",
    "typeDefinitionString",
    "typeDefinitionSet",
    "typeDefinitionVariableArray",
    "typeDefinitionFixedArray",
    "typeDefinitionEnumeration",
    "typeDefinitionWeakObjectReference",
    "typeDefinitionStrongObjectReference",
    "typeDefinitionInteger",
    "typeDefinition"
})
public class TypeDefinitionStrongReference 
implements Serializable {
	
	// Every class in this package shares this one serial version, so a change to any field layout
	// here will not be caught on deserialization unless this number is changed too.
	private static final long serialVersionUID = 123456789L;


	// Each field below is an element reference in the AAF namespace; the namespace string must
	// match the schema exactly, or the element is ignored when unmarshalling and the field stays
	// null.
	@XmlElementRef(name = "TypeDefinitionCharacter", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TypeDefinitionCharacterElement.class)
    protected TypeDefinitionCharacterElement typeDefinitionCharacter;
	
	@XmlElementRef(name = "TypeDefinitionOpaque", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TypeDefinitionOpaqueElement.class)
    protected TypeDefinitionOpaqueElement typeDefinitionOpaque;
	
	@XmlElementRef(name = "TypeDefinitionIndirect", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TypeDefinitionIndirectElement.class)
    protected TypeDefinitionIndirectElement typeDefinitionIndirect;
	
	@XmlElementRef(name = "TypeDefinitionExtendibleEnumeration", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TypeDefinitionExtendibleEnumerationElement.class)
    protected TypeDefinitionExtendibleEnumerationElement typeDefinitionExtendibleEnumeration;
	
	@XmlElementRef(name = "TypeDefinitionRename", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TypeDefinitionRenameElement.class)
    protected TypeDefinitionRenameElement typeDefinitionRename;
	
	@XmlElementRef(name = "TypeDefinitionRecord", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TypeDefinitionRecordElement.class)
    protected TypeDefinitionRecordElement typeDefinitionRecord;
	
	@XmlElementRef(name = "TypeDefinitionStream", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TypeDefinitionStreamElement.class)
    protected TypeDefinitionStreamElement typeDefinitionStream;
	
	@XmlElementRef(name = "TypeDefinitionString", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TypeDefinitionStringElement.class)
    protected TypeDefinitionStringElement typeDefinitionString;
	
	@XmlElementRef(name = "TypeDefinitionSet", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TypeDefinitionSetElement.class)
    protected TypeDefinitionSetElement typeDefinitionSet;
	
	@XmlElementRef(name = "TypeDefinitionVariableArray", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TypeDefinitionVariableArrayElement.class)
    protected TypeDefinitionVariableArrayElement typeDefinitionVariableArray;
	
	@XmlElementRef(name = "TypeDefinitionFixedArray", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TypeDefinitionFixedArrayElement.class)
    protected TypeDefinitionFixedArrayElement typeDefinitionFixedArray;
	
	@XmlElementRef(name = "TypeDefinitionEnumeration", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TypeDefinitionEnumerationElement.class)
    protected TypeDefinitionEnumerationElement typeDefinitionEnumeration;
	
	@XmlElementRef(name = "TypeDefinitionWeakObjectReference", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TypeDefinitionWeakObjectReferenceElement.class)
    protected TypeDefinitionWeakObjectReferenceElement typeDefinitionWeakObjectReference;
	
	@XmlElementRef(name = "TypeDefinitionStrongObjectReference", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TypeDefinitionStrongObjectReferenceElement.class)
    protected TypeDefinitionStrongObjectReferenceElement typeDefinitionStrongObjectReference;
	
	@XmlElementRef(name = "TypeDefinitionInteger", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TypeDefinitionIntegerElement.class)
    protected TypeDefinitionIntegerElement typeDefinitionInteger;
	
	// The generic TypeDefinition comes last in propOrder, after every specific kind, so marshalled
	// output emits it after any specific definitions that are set.
	@XmlElementRef(name = "TypeDefinition", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TypeDefinitionElement.class)
    protected TypeDefinitionElement typeDefinition;

    /**
     * Gets the value of the typeDefinitionCharacter property.
     * 
     * @return
     *     possible object is
     *     {@link TypeDefinitionCharacterElement }
     *     
     */
    public TypeDefinitionCharacterElement getTypeDefinitionCharacter() {
        // Returns null when the element was absent from the input; callers must check before use.
        return typeDefinitionCharacter;
    }

    /**
     * Sets the value of the typeDefinitionCharacter property.
     * 
     * @param value
     *     allowed object is
     *     {@link TypeDefinitionCharacterElement }
     *     
     */
    public void setTypeDefinitionCharacter(TypeDefinitionCharacterElement value) {
        // Passing null removes the element from marshalled output.
        this.typeDefinitionCharacter = value;
    }

    /**
     * Gets the value of the typeDefinitionOpaque property.
     * 
     * @return
     *     possible object is
     *     {@link TypeDefinitionOpaqueElement }
     *     
     */
    public TypeDefinitionOpaqueElement getTypeDefinitionOpaque() {
        // Null when the element was absent.
        return typeDefinitionOpaque;
    }

    /**
     * Sets the value of the typeDefinitionOpaque property.
     * 
     * @param value
     *     allowed object is
     *     {@link TypeDefinitionOpaqueElement }
     *     
     */
    public void setTypeDefinitionOpaque(TypeDefinitionOpaqueElement value) {
        // Null omits the element on marshalling.
        this.typeDefinitionOpaque = value;
    }

    /**
     * Gets the value of the typeDefinitionIndirect property.
     * 
     * @return
     *     possible object is
     *     {@link TypeDefinitionIndirectElement }
     *     
     */
    public TypeDefinitionIndirectElement getTypeDefinitionIndirect() {
        // Null when the element was absent.
        return typeDefinitionIndirect;
    }

    /**
     * Sets the value of the typeDefinitionIndirect property.
     * 
     * @param value
     *     allowed object is
     *     {@link TypeDefinitionIndirectElement }
     *     
     */
    public void setTypeDefinitionIndirect(TypeDefinitionIndirectElement value) {
        // Null omits the element on marshalling.
        this.typeDefinitionIndirect = value;
    }

    /**
     * Gets the value of the typeDefinitionExtendibleEnumeration property.
     * 
     * @return
     *     possible object is
     *     {@link TypeDefinitionExtendibleEnumerationElement }
     *     
     */
    public TypeDefinitionExtendibleEnumerationElement getTypeDefinitionExtendibleEnumeration() {
        // Null when the element was absent.
        return typeDefinitionExtendibleEnumeration;
    }

    /**
     * Sets the value of the typeDefinitionExtendibleEnumeration property.
     * 
     * @param value
     *     allowed object is
     *     {@link TypeDefinitionExtendibleEnumerationElement }
     *     
     */
    public void setTypeDefinitionExtendibleEnumeration(TypeDefinitionExtendibleEnumerationElement value) {
        // Null omits the element on marshalling.
        this.typeDefinitionExtendibleEnumeration = value;
    }

    /**
     * Gets the value of the typeDefinitionRename property.
     * 
     * @return
     *     possible object is
     *     {@link TypeDefinitionRenameElement }
     *     
     */
    public TypeDefinitionRenameElement getTypeDefinitionRename() {
        // Null when the element was absent.
        return typeDefinitionRename;
    }

    /**
     * Sets the value of the typeDefinitionRename property.
     * 
     * @param value
     *     allowed object is
     *     {@link TypeDefinitionRenameElement }
     *     
     */
    public void setTypeDefinitionRename(TypeDefinitionRenameElement value) {
        // Null omits the element on marshalling.
        this.typeDefinitionRename = value;
    }

    /**
     * Gets the value of the typeDefinitionRecord property.
     * 
     * @return
     *     possible object is
     *     {@link TypeDefinitionRecordElement }
     *     
     */
    public TypeDefinitionRecordElement getTypeDefinitionRecord() {
        // Null when the element was absent.
        return typeDefinitionRecord;
    }

    /**
     * Sets the value of the typeDefinitionRecord property.
     * 
     * @param value
     *     allowed object is
     *     {@link TypeDefinitionRecordElement }
     *     
     */
    public void setTypeDefinitionRecord(TypeDefinitionRecordElement value) {
        // Null omits the element on marshalling.
        this.typeDefinitionRecord = value;
    }

    /**
     * Gets the value of the typeDefinitionStream property.
     * 
     * @return
     *     possible object is
     *     {@link TypeDefinitionStreamElement }
     *     
     */
    public TypeDefinitionStreamElement getTypeDefinitionStream() {
        // Null when the element was absent.
        return typeDefinitionStream;
    }

    /**
     * Sets the value of the typeDefinitionStream property.
     * 
     * @param value
     *     allowed object is
     *     {@link TypeDefinitionStreamElement }
     *     
     */
    public void setTypeDefinitionStream(TypeDefinitionStreamElement value) {
        // Null omits the element on marshalling.
        this.typeDefinitionStream = value;
    }

    /**
     * Gets the value of the typeDefinitionString property.
     * 
     * @return
     *     possible object is
     *     {@link TypeDefinitionStringElement }
     *     
     */
    public TypeDefinitionStringElement getTypeDefinitionString() {
        // Null when the element was absent.
        return typeDefinitionString;
    }

    /**
     * Sets the value of the typeDefinitionString property.
     * 
     * @param value
     *     allowed object is
     *     {@link TypeDefinitionStringElement }
     *     
     */
    public void setTypeDefinitionString(TypeDefinitionStringElement value) {
        // Null omits the element on marshalling.
        this.typeDefinitionString = value;
    }

    /**
     * Gets the value of the typeDefinitionSet property.
     * 
     * @return
     *     possible object is
     *     {@link TypeDefinitionSetElement }
     *     
     */
    public TypeDefinitionSetElement getTypeDefinitionSet() {
        // Null when the element was absent.
        return typeDefinitionSet;
    }

    /**
     * Sets the value of the typeDefinitionSet property.
     * 
     * @param value
     *     allowed object is
     *     {@link TypeDefinitionSetElement }
     *     
     */
    public void setTypeDefinitionSet(TypeDefinitionSetElement value) {
        // Null omits the element on marshalling.
        this.typeDefinitionSet = value;
    }

    /**
     * Gets the value of the typeDefinitionVariableArray property.
     * 
     * @return
     *     possible object is
     *     {@link TypeDefinitionVariableArrayElement }
     *     
     */
    public TypeDefinitionVariableArrayElement getTypeDefinitionVariableArray() {
        // Null when the element was absent.
        return typeDefinitionVariableArray;
    }

    /**
     * Sets the value of the typeDefinitionVariableArray property.
     * 
     * @param value
     *     allowed object is
     *     {@link TypeDefinitionVariableArrayElement }
     *     
     */
    public void setTypeDefinitionVariableArray(TypeDefinitionVariableArrayElement value) {
        // Null omits the element on marshalling.
        this.typeDefinitionVariableArray = value;
    }

    /**
     * Gets the value of the typeDefinitionFixedArray property.
     * 
     * @return
     *     possible object is
     *     {@link TypeDefinitionFixedArrayElement }
     *     
     */
    public TypeDefinitionFixedArrayElement getTypeDefinitionFixedArray() {
        // Null when the element was absent.
        return typeDefinitionFixedArray;
    }

    /**
     * Sets the value of the typeDefinitionFixedArray property.
     * 
     * @param value
     *     allowed object is
     *     {@link TypeDefinitionFixedArrayElement }
     *     
     */
    public void setTypeDefinitionFixedArray(TypeDefinitionFixedArrayElement value) {
        // Null omits the element on marshalling.
        this.typeDefinitionFixedArray = value;
    }

    /**
     * Gets the value of the typeDefinitionEnumeration property.
     * 
     * @return
     *     possible object is
     *     {@link TypeDefinitionEnumerationElement }
     *     
     */
    public TypeDefinitionEnumerationElement getTypeDefinitionEnumeration() {
        // Null when the element was absent.
        return typeDefinitionEnumeration;
    }

    /**
     * Sets the value of the typeDefinitionEnumeration property.
     * 
     * @param value
     *     allowed object is
     *     {@link TypeDefinitionEnumerationElement }
     *     
     */
    public void setTypeDefinitionEnumeration(TypeDefinitionEnumerationElement value) {
        // Null omits the element on marshalling.
        this.typeDefinitionEnumeration = value;
    }

    /**
     * Gets the value of the typeDefinitionWeakObjectReference property.
     * 
     * @return
     *     possible object is
     *     {@link TypeDefinitionWeakObjectReferenceElement }
     *     
     */
    public TypeDefinitionWeakObjectReferenceElement getTypeDefinitionWeakObjectReference() {
        // Null when the element was absent.
        return typeDefinitionWeakObjectReference;
    }

    /**
     * Sets the value of the typeDefinitionWeakObjectReference property.
     * 
     * @param value
     *     allowed object is
     *     {@link TypeDefinitionWeakObjectReferenceElement }
     *     
     */
    public void setTypeDefinitionWeakObjectReference(TypeDefinitionWeakObjectReferenceElement value) {
        // Null omits the element on marshalling.
        this.typeDefinitionWeakObjectReference = value;
    }

    /**
     * Gets the value of the typeDefinitionStrongObjectReference property.
     * 
     * @return
     *     possible object is
     *     {@link TypeDefinitionStrongObjectReferenceElement }
     *     
     */
    public TypeDefinitionStrongObjectReferenceElement getTypeDefinitionStrongObjectReference() {
        // Null when the element was absent.
        return typeDefinitionStrongObjectReference;
    }

    /**
     * Sets the value of the typeDefinitionStrongObjectReference property.
     * 
     * @param value
     *     allowed object is
     *     {@link TypeDefinitionStrongObjectReferenceElement }
     *     
     */
    public void setTypeDefinitionStrongObjectReference(TypeDefinitionStrongObjectReferenceElement value) {
        // Null omits the element on marshalling.
        this.typeDefinitionStrongObjectReference = value;
    }

    /**
     * Gets the value of the typeDefinitionInteger property.
     * 
     * @return
     *     possible object is
     *     {@link TypeDefinitionIntegerElement }
     *     
     */
    public TypeDefinitionIntegerElement getTypeDefinitionInteger() {
        // Null when the element was absent.
        return typeDefinitionInteger;
    }

    /**
     * Sets the value of the typeDefinitionInteger property.
     * 
     * @param value
     *     allowed object is
     *     {@link TypeDefinitionIntegerElement }
     *     
     */
    public void setTypeDefinitionInteger(TypeDefinitionIntegerElement value) {
        // Null omits the element on marshalling.
        this.typeDefinitionInteger = value;
    }

    /**
     * Gets the value of the typeDefinition property.
     * 
     * @return
     *     possible object is
     *     {@link TypeDefinitionElement }
     *     
     */
    public TypeDefinitionElement getTypeDefinition() {
        // Null when the element was absent; nothing stops this and a specific kind above from both
        // being set.
        return typeDefinition;
    }

    /**
     * Sets the value of the typeDefinition property.
     * 
     * @param value
     *     allowed object is
     *     {@link TypeDefinitionElement }
     *     
     */
    public void setTypeDefinition(TypeDefinitionElement value) {
        // Null omits the element on marshalling.
        this.typeDefinition = value;
    }

}
