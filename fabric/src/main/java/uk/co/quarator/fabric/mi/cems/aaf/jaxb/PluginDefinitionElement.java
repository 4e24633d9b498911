package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the anonymous complex type of the PluginDefinition element.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "PluginDefinition")
public class PluginDefinitionElement implements Serializable {

	// Changing this value makes previously serialized instances fail to deserialize with an
	// InvalidClassException.
	private static final long serialVersionUID = 123456789L;
	
	// With FIELD access, JAXB reads and writes these fields directly, so getters and setters are
	// never called during marshalling. A null field means the element is left out; a JAXBElement
	// holding a nil value is a different state.
	@XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> objectClass;
	
	// The element name and namespace here must match the schema declaration exactly, or the
	// element is silently skipped on unmarshal.
	@XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> linkedGenerationID;
	
	// The empty propOrder on the class means JAXB fixes no child order, so these children may
	// appear in any order in the document.
	@XmlElementRef(name = "DefinitionObjectIdentification", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> definitionObjectIdentification;
	
	// UTF16String is wrapped in a JAXBElement like the plain strings, so the element name and any
	// nil marker travel with the value.
	@XmlElementRef(name = "DefinitionObjectName", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<UTF16String> definitionObjectName;
	
	// This is null when the element is absent from the input.
	@XmlElementRef(name = "DefinitionObjectDescription", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
	protected JAXBElement<UTF16String> definitionObjectDescription;
	
	// The category value is typed as PluginCategoryType, so an unmarshalled value must fit that
	// type.
	@XmlElementRef(name = "PluginCategory", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<PluginCategoryType> pluginCategory;
	
	// The version is kept as a String, so no numeric parsing or range check happens here.
	@XmlElementRef(name = "PluginVersion", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> pluginVersion;
	
	// This is the free-text form of the version, separate from pluginVersion above. Nothing keeps
	// the two in step.
	@XmlElementRef(name = "PluginVersionString", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<UTF16String> pluginVersionString;
	
	// This is null when the element is absent from the input.
	@XmlElementRef(name = "DeviceManufacturerName", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<UTF16String> deviceManufacturerName;
	
	// Unlike its neighbours, this reference names a concrete element class rather than
	// JAXBElement, so the value is the element object itself and carries no separate wrapper.
	@XmlElementRef(name = "ManufacturerInfo", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = ManufacturerInfoElement.class)
    protected ManufacturerInfoElement manufacturerInfo;
	
	// This is null when the element is absent from the input.
	@XmlElementRef(name = "ManufacturerID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> manufacturerID;
	
	// This is null when the element is absent from the input.
	@XmlElementRef(name = "PluginPlatform", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> pluginPlatform;
	
	// The min and max versions are independent strings. Nothing here checks that min is not
	// greater than max.
	@XmlElementRef(name = "MinPlatformVersion", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> minPlatformVersion;
	
	// This is the upper bound paired with minPlatformVersion. No ordering check is made.
	@XmlElementRef(name = "MaxPlatformVersion", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> maxPlatformVersion;
	
	// This is null when the element is absent from the input.
	@XmlElementRef(name = "Engine", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> engine;
	
	// No check is made against maxEngineVersion.
	@XmlElementRef(name = "MinEngineVersion", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> minEngineVersion;
	
	// This is the upper bound paired with minEngineVersion. No ordering check is made.
	@XmlElementRef(name = "MaxEngineVersion", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> maxEngineVersion;
	
	// This is null when the element is absent from the input.
	@XmlElementRef(name = "PluginAPI", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> pluginAPI;
	
	// No check is made against maxPluginAPI.
	@XmlElementRef(name = "MinPluginAPI", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> minPluginAPI;
	
	// This is the upper bound paired with minPluginAPI. No ordering check is made.
	@XmlElementRef(name = "MaxPluginAPI", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> maxPluginAPI;
	
	// The value is a boxed Boolean inside the wrapper, so three states are possible: absent (null
	// field), present true, and present false.
	@XmlElementRef(name = "SoftwareOnly", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<Boolean> softwareOnly;
	
	// The value is a boxed Boolean, so an absent element and an explicit false are told apart.
	@XmlElementRef(name = "Accelerator", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<Boolean> accelerator;
	
	// The locators vector arrives as one wrapped element. The individual locators are held inside
	// LocatorStrongReferenceVector.
	@XmlElementRef(name = "PluginLocators", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<LocatorStrongReferenceVector> pluginLocators;
	
	// The value is a boxed Boolean, so an absent element and an explicit false are told apart.
	@XmlElementRef(name = "Authentication", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<Boolean> authentication;
	
	// This is null when the element is absent from the input.
	@XmlElementRef(name = "ImplementedClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> implementedClass;
	
	// The schema marks this attribute as required, but JAXB does not enforce that without schema
	// validation. The uid may still be null after unmarshal or before marshal.
	@XmlAttribute(name = "uid", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", required = true)
    protected String uid;

	/**
	 * Gets the value of the objectClass property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
    public JAXBElement<String> getObjectClass() {
        // This returns the stored wrapper itself, so changing its value alters this object.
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
     * Gets the value of the definitionObjectIdentification property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getDefinitionObjectIdentification() {
        // This returns null when the element was absent.
        return definitionObjectIdentification;
    }

    /**
     * Sets the value of the definitionObjectIdentification property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setDefinitionObjectIdentification(JAXBElement<String> value) {
        // Passing null removes the element from marshalled output.
        this.definitionObjectIdentification = value;
    }

    /**
     * @return JAXBElement<UTF16String> DefinitionObjectName
     */
    public JAXBElement<UTF16String> getDefinitionObjectName() {
		// This returns null when the element was absent.
		return definitionObjectName;
	}

    /**
     *  Sets the value of the definitionObjectName property.
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     */
	public void setDefinitionObjectName(JAXBElement<UTF16String> value) {
		// Passing null removes the element from marshalled output.
		this.definitionObjectName = value;
	}

	/**
	 * @return the definitionObjectDescription
	 */
	public JAXBElement<UTF16String> getDefinitionObjectDescription() {
		// This returns null when the element was absent.
		return definitionObjectDescription;
	}

	/**
	 *  Sets the value of the definitionObjectDescription property.
	 * @param value the definitionObjectDescription to set
	 */
	public void setDefinitionObjectDescription(JAXBElement<UTF16String> value) {
		// Passing null removes the element from marshalled output.
		this.definitionObjectDescription = value;
	}

	/**
     * Gets the value of the pluginCategory property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link PluginCategoryType }{@code >}
     *     
     */
    public JAXBElement<PluginCategoryType> getPluginCategory() {
        // This returns null when the element was absent.
        return pluginCategory;
    }

    /**
     * Sets the value of the pluginCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link PluginCategoryType }{@code >}
     *     
     */
    public void setPluginCategory(JAXBElement<PluginCategoryType> value) {
        // Passing null removes the element from marshalled output.
        this.pluginCategory = value;
    }

    /**
     * Gets the value of the pluginVersion property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getPluginVersion() {
        // This returns null when the element was absent.
        return pluginVersion;
    }

    /**
     * Sets the value of the pluginVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setPluginVersion(JAXBElement<String> value) {
        // Passing null removes the element from marshalled output.
        this.pluginVersion = value;
    }

    /**
     * Gets the value of the pluginVersionString property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     *     
     */
    public JAXBElement<UTF16String> getPluginVersionString() {
        // This returns null when the element was absent.
        return pluginVersionString;
    }

    /**
     * Sets the value of the pluginVersionString property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     *     
     */
    
    public void setPluginVersionString(JAXBElement<UTF16String> value) {
        // Passing null removes the element from marshalled output.
        this.pluginVersionString = value;
    }

    /**
     * Gets the value of the deviceManufacturerName property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     *     
     */
    public JAXBElement<UTF16String> getDeviceManufacturerName() {
        // This returns null when the element was absent.
        return deviceManufacturerName;
    }

    /**
     * Sets the value of the deviceManufacturerName property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link UTF16String }{@code >}
     *     
     */
    public void setDeviceManufacturerName(JAXBElement<UTF16String> value) {
        // Passing null removes the element from marshalled output.
        this.deviceManufacturerName = value;
    }

    /**
     * Gets the value of the manufacturerInfo property.
     * 
     * @return
     *     possible object is
     *     {@link ManufacturerInfoElement }
     *     
     */
    public ManufacturerInfoElement getManufacturerInfo() {
        // This returns the nested element object directly, so changes to it are seen in this
        // object.
        return manufacturerInfo;
    }

    /**
     * Sets the value of the manufacturerInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManufacturerInfoElement }
     *     
     */
    public void setManufacturerInfo(ManufacturerInfoElement value) {
        // Passing null removes the element from marshalled output.
        this.manufacturerInfo = value;
    }

    /**
     * Gets the value of the manufacturerID property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getManufacturerID() {
        // This returns null when the element was absent.
        return manufacturerID;
    }

    /**
     * Sets the value of the manufacturerID property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setManufacturerID(JAXBElement<String> value) {
        // Passing null removes the element from marshalled output.
        this.manufacturerID = value;
    }

    /**
     * Gets the value of the pluginPlatform property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getPluginPlatform() {
        // This returns null when the element was absent.
        return pluginPlatform;
    }

    /**
     * Sets the value of the pluginPlatform property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setPluginPlatform(JAXBElement<String> value) {
        // Passing null removes the element from marshalled output.
        this.pluginPlatform = value;
    }

    /**
     * Gets the value of the minPlatformVersion property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getMinPlatformVersion() {
        // This returns null when the element was absent.
        return minPlatformVersion;
    }

    /**
     * Sets the value of the minPlatformVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setMinPlatformVersion(JAXBElement<String> value) {
        // No check against the max version is made here.
        this.minPlatformVersion = value;
    }

    /**
     * Gets the value of the maxPlatformVersion property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getMaxPlatformVersion() {
        // This returns null when the element was absent.
        return maxPlatformVersion;
    }

    /**
     * Sets the value of the maxPlatformVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setMaxPlatformVersion(JAXBElement<String> value) {
        // No check against the min version is made here.
        this.maxPlatformVersion = value;
    }

    /**
     * Gets the value of the engine property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getEngine() {
        // This returns null when the element was absent.
        return engine;
    }

    /**
     * Sets the value of the engine property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setEngine(JAXBElement<String> value) {
        // Passing null removes the element from marshalled output.
        this.engine = value;
    }

    /**
     * Gets the value of the minEngineVersion property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getMinEngineVersion() {
        // This returns null when the element was absent.
        return minEngineVersion;
    }

    /**
     * Sets the value of the minEngineVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setMinEngineVersion(JAXBElement<String> value) {
        // No check against the max version is made here.
        this.minEngineVersion = value;
    }

    /**
     * Gets the value of the maxEngineVersion property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getMaxEngineVersion() {
        // This returns null when the element was absent.
        return maxEngineVersion;
    }

    /**
     * Sets the value of the maxEngineVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setMaxEngineVersion(JAXBElement<String> value) {
        // No check against the min version is made here.
        this.maxEngineVersion = value;
    }

    /**
     * Gets the value of the pluginAPI property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getPluginAPI() {
        // This returns null when the element was absent.
        return pluginAPI;
    }

    /**
     * Sets the value of the pluginAPI property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setPluginAPI(JAXBElement<String> value) {
        // Passing null removes the element from marshalled output.
        this.pluginAPI = value;
    }

    /**
     * Gets the value of the minPluginAPI property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getMinPluginAPI() {
        // This returns null when the element was absent.
        return minPluginAPI;
    }

    /**
     * Sets the value of the minPluginAPI property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setMinPluginAPI(JAXBElement<String> value) {
        // No check against the max value is made here.
        this.minPluginAPI = value;
    }

    /**
     * Gets the value of the maxPluginAPI property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getMaxPluginAPI() {
        // This returns null when the element was absent.
        return maxPluginAPI;
    }

    /**
     * Sets the value of the maxPluginAPI property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setMaxPluginAPI(JAXBElement<String> value) {
        // No check against the min value is made here.
        this.maxPluginAPI = value;
    }

    /**
     * Gets the value of the softwareOnly property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     *     
     */
    public JAXBElement<Boolean> getSoftwareOnly() {
        // A null return means the element was absent, which is not the same as false.
        return softwareOnly;
    }

    /**
     * Sets the value of the softwareOnly property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     *     
     */
    public void setSoftwareOnly(JAXBElement<Boolean> value) {
        // Passing null removes the element, while a wrapper holding false writes an explicit
        // false.
        this.softwareOnly = value;
    }

    /**
     * Gets the value of the accelerator property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     *     
     */
    public JAXBElement<Boolean> getAccelerator() {
        // A null return means the element was absent, which is not the same as false.
        return accelerator;
    }

    /**
     * Sets the value of the accelerator property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     *     
     */
    public void setAccelerator(JAXBElement<Boolean> value) {
        // Passing null removes the element, while a wrapper holding false writes an explicit
        // false.
        this.accelerator = value;
    }

    /**
     * Gets the value of the pluginLocators property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link LocatorStrongReferenceVector }{@code >}
     *     
     */
    public JAXBElement<LocatorStrongReferenceVector> getPluginLocators() {
        // This returns null when the element was absent.
        return pluginLocators;
    }

    /**
     * Sets the value of the pluginLocators property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link LocatorStrongReferenceVector }{@code >}
     *     
     */
    public void setPluginLocators(JAXBElement<LocatorStrongReferenceVector> value) {
        // Passing null removes the element from marshalled output.
        this.pluginLocators = value;
    }

    /**
     * Gets the value of the authentication property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     *     
     */
    public JAXBElement<Boolean> getAuthentication() {
        // A null return means the element was absent, which is not the same as false.
        return authentication;
    }

    /**
     * Sets the value of the authentication property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     *     
     */
    public void setAuthentication(JAXBElement<Boolean> value) {
        // Passing null removes the element, while a wrapper holding false writes an explicit
        // false.
        this.authentication = value;
    }

    /**
     * Gets the value of the implementedClass property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getImplementedClass() {
        // This returns null when the element was absent.
        return implementedClass;
    }

    /**
     * Sets the value of the implementedClass property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setImplementedClass(JAXBElement<String> value) {
        // Passing null removes the element from marshalled output.
        this.implementedClass = value;
    }

    /**
     * Gets the value of the uid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUid() {
        // This may be null, since the required flag is not checked at runtime.
        return uid;
    }

    /**
     * Sets the value of the uid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUid(String value) {
        // Setting null makes the attribute missing on marshal, even though the schema marks it
        // required.
        this.uid = value;
    }
}
