package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the anonymous complex type of the Preface element.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "Preface")
public class PrefaceElement implements Serializable {

	// Changing this value breaks deserialization of instances serialized earlier.
	private static final long serialVersionUID = 123456789L;
	
	// With FIELD access and an empty propOrder, these children are bound by field and may appear
	// in any order. A null field means the element is omitted.
	@XmlElementRef(name = "PrimaryPackage", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> primaryPackage;
	
	// This is null when the element is absent from the input.
	@XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> objectClass;
	
	// This is null when the element is absent from the input.
	@XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> linkedGenerationID;
	
	// The byte order is typed as TByteOrder, so unmarshalled text must fit that type.
	@XmlElementRef(name = "ByteOrder", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<TByteOrder> byteOrder;
	
	// The timestamp is kept as a String, so no date parsing or format check happens here.
	@XmlElementRef(name = "FileLastModified", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> fileLastModified;
	
	// This refers to the concrete element class, so the value has no JAXBElement wrapper.
	@XmlElementRef(name = "ContentStorageObject", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = ContentStorageObjectElement.class)
    protected ContentStorageObjectElement contentStorageObject;
	
	// This refers to the concrete element class, so the value has no JAXBElement wrapper.
	@XmlElementRef(name = "Dictionaries", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = DictionariesElement.class)
    protected DictionariesElement dictionaries;
	
	// The version is kept as a String, so no numeric check is made.
	@XmlElementRef(name = "FormatVersion", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> formatVersion;
	
	// This refers to the concrete element class, so the value has no JAXBElement wrapper.
	@XmlElementRef(name = "IdentificationList", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = IdentificationListElement.class)
    protected IdentificationListElement identificationList;
	
	// The version is kept as a String, so no numeric check is made.
	@XmlElementRef(name = "ObjectModelVersion", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> objectModelVersion;
	
	// This is null when the element is absent from the input.
	@XmlElementRef(name = "OperationalPattern", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> operationalPattern;
	
	// The AUID set arrives wrapped in a JAXBElement. Its members are held inside AUIDSet.
	@XmlElementRef(name = "EssenceContainers", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<AUIDSet> essenceContainers;
	
	// The AUID set arrives wrapped in a JAXBElement, like essenceContainers.
	@XmlElementRef(name = "DescriptiveSchemes", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<AUIDSet> descriptiveSchemes;
	
    /**
     * Gets the value of the primaryPackage property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getPrimaryPackage() {
        // This returns null when the element was absent.
        return primaryPackage;
    }

    /**
     * Sets the value of the primaryPackage property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setPrimaryPackage(JAXBElement<String> value) {
        // Passing null removes the element from marshalled output.
        this.primaryPackage = value;
    }

    /**
     * Gets the value of the objectClass property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getObjectClass() {
        // This returns null when the element was absent.
        return objectClass;
    }

    /**
     * Sets the value of the objectClass property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setObjectClass(JAXBElement<String> value) {
        // Passing null removes the element from marshalled output.
        this.objectClass = value;
    }

    /**
     * Gets the value of the linkedGenerationID property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getLinkedGenerationID() {
        // This returns null when the element was absent.
        return linkedGenerationID;
    }

    /**
     * Sets the value of the linkedGenerationID property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setLinkedGenerationID(JAXBElement<String> value) {
        // Passing null removes the element from marshalled output.
        this.linkedGenerationID = value;
    }

    /**
     * Gets the value of the byteOrder property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link TByteOrder }{@code >}
     *     
     */
    public JAXBElement<TByteOrder> getByteOrder() {
        // This returns null when the element was absent.
        return byteOrder;
    }

    /**
     * Sets the value of the byteOrder property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link TByteOrder }{@code >}
     *     
     */
    public void setByteOrder(JAXBElement<TByteOrder> value) {
        // Passing null removes the element from marshalled output.
        this.byteOrder = value;
    }

    /**
     * Gets the value of the fileLastModified property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getFileLastModified() {
        // This returns the raw timestamp text, or null when the element was absent.
        return fileLastModified;
    }

    /**
     * Sets the value of the fileLastModified property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setFileLastModified(JAXBElement<String> value) {
        // The value is stored as given, with no format check.
        this.fileLastModified = value;
    }

    /**
     * Gets the value of the contentStorageObject property.
     * 
     * @return
     *     possible object is
     *     {@link ContentStorageObjectElement }
     *     
     */
    public ContentStorageObjectElement getContentStorageObject() {
        // This returns the nested object itself, not a copy.
        return contentStorageObject;
    }

    /**
     * Sets the value of the contentStorageObject property.
     * 
     * @param value
     *     allowed object is
     *     {@link ContentStorageObjectElement }
     *     
     */
    public void setContentStorageObject(ContentStorageObjectElement value) {
        // Passing null removes the element from marshalled output.
        this.contentStorageObject = value;
    }

    /**
     * Gets the value of the dictionaries property.
     * 
     * @return
     *     possible object is
     *     {@link DictionariesElement }
     *     
     */
    public DictionariesElement getDictionaries() {
        // This returns the nested object itself, not a copy.
        return dictionaries;
    }

    /**
     * Sets the value of the dictionaries property.
     * 
     * @param value
     *     allowed object is
     *     {@link DictionariesElement }
     *     
     */
    public void setDictionaries(DictionariesElement value) {
        // Passing null removes the element from marshalled output.
        this.dictionaries = value;
    }

    /**
     * Gets the value of the formatVersion property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getFormatVersion() {
        // This returns null when the element was absent.
        return formatVersion;
    }

    /**
     * Sets the value of the formatVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setFormatVersion(JAXBElement<String> value) {
        // Passing null removes the element from marshalled output.
        this.formatVersion = value;
    }

    /**
     * Gets the value of the identificationList property.
     * 
     * @return
     *     possible object is
     *     {@link IdentificationListElement }
     *     
     */
    public IdentificationListElement getIdentificationList() {
        // This returns the nested object itself, not a copy.
        return identificationList;
    }

    /**
     * Sets the value of the identificationList property.
     * 
     * @param value
     *     allowed object is
     *     {@link IdentificationListElement }
     *     
     */
    public void setIdentificationList(IdentificationListElement value) {
        // Passing null removes the element from marshalled output.
        this.identificationList = value;
    }

    /**
     * Gets the value of the objectModelVersion property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getObjectModelVersion() {
        // This returns null when the element was absent.
        return objectModelVersion;
    }

    /**
     * Sets the value of the objectModelVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setObjectModelVersion(JAXBElement<String> value) {
        // Passing null removes the element from marshalled output.
        this.objectModelVersion = value;
    }

    /**
     * Gets the value of the operationalPattern property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getOperationalPattern() {
        // This returns null when the element was absent.
        return operationalPattern;
    }

    /**
     * Sets the value of the operationalPattern property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setOperationalPattern(JAXBElement<String> value) {
        // Passing null removes the element from marshalled output.
        this.operationalPattern = value;
    }

    /**
     * Gets the value of the essenceContainers property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link AUIDSet }{@code >}
     *     
     */
    public JAXBElement<AUIDSet> getEssenceContainers() {
        // This returns null when the element was absent.
        return essenceContainers;
    }

    /**
     * Sets the value of the essenceContainers property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link AUIDSet }{@code >}
     *     
     */
    public void setEssenceContainers(JAXBElement<AUIDSet> value) {
        // Passing null removes the element from marshalled output.
        this.essenceContainers = value;
    }

    /**
     * Gets the value of the descriptiveSchemes property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link AUIDSet }{@code >}
     *     
     */
    public JAXBElement<AUIDSet> getDescriptiveSchemes() {
        // This returns null when the element was absent.
        return descriptiveSchemes;
    }

    /**
     * Sets the value of the descriptiveSchemes property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link AUIDSet }{@code >}
     *     
     */
    public void setDescriptiveSchemes(JAXBElement<AUIDSet> value) {
        // Passing null removes the element from marshalled output.
        this.descriptiveSchemes = value;
    }
}
