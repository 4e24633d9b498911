package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

import uk.co.quarator.fabric.protocol.adapter.URIIdentifierAdapter;
import uk.co.quarator.fabric.protocol.jaxb.dc.SimpleLiteral;
import uk.co.quarator.fabric.protocol.types.URIIdentifier;

/**
 * <p>
 * Java class for Production project entity.
 * 
 * <pre>
 * &lt;complexType name="productionProjectType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://purl.org/dc/terms/}title"/>
 *         &lt;element ref="{http://purl.org/dc/terms/}description" minOccurs="0"/>
 *         &lt;element ref="{http://purl.org/dc/terms/}creator"/>
 *         &lt;element ref="{http://purl.org/dc/terms/}date" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}costCode" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}plannedShootingRatio" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}productionDepartment" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}commissionId" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}em3ProjectUuid" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}stateId" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}newAssetsCount" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}productionFolders" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="active" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" />
 *       &lt;attribute name="id" use="required" type="{http://schema.fabric.quarator.co.uk/production/1}URIIdentifier" />
 *       &lt;attribute ref="{http://www.w3.org/1999/xlink}href"/>
 *       &lt;anyAttribute/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "productionProjectType",
    propOrder = {
        "title",
        "description",
        "creator",
        "date",
        "costCode",
        "plannedShootingRatio",
        "productionDepartment",
        "commissionId",
        "em3ProjectUuid",
        "stateId",
        "newAssetsCount",
        "productionFolders"
    }
)
public class ProductionProjectType
    implements Serializable
{

    // Shares the package-wide serialVersionUID, so incompatible field changes need a new value
    // here and in stored data handling.
    private final static long serialVersionUID = 123456789L;
    // Title and creator are required in the schema, but the fields accept null and then no element
    // is written.
    @XmlElementRef(
        name = "title",
        namespace = "http://purl.org/dc/terms/",
        type = JAXBElement.class
    )
    protected JAXBElement<SimpleLiteral> title;
    // Description is optional and is omitted when null.
    @XmlElementRef(
        name = "description",
        namespace = "http://purl.org/dc/terms/",
        type = JAXBElement.class
    )
    protected JAXBElement<SimpleLiteral> description;
    @XmlElementRef(
        name = "creator",
        namespace = "http://purl.org/dc/terms/",
        type = JAXBElement.class
    )
    protected JAXBElement<SimpleLiteral> creator;
    // Date is held as a SimpleLiteral, so its text is not parsed or checked as a date here.
    @XmlElementRef(
        name = "date",
        namespace = "http://purl.org/dc/terms/",
        type = JAXBElement.class
    )
    protected JAXBElement<SimpleLiteral> date;
    // Cost code is free text with no format checks in this class.
    @XmlElementRef(
        name = "costCode",
        namespace = "http://schema.fabric.quarator.co.uk/production/1",
        type = JAXBElement.class
    )
    protected JAXBElement<String> costCode;
    // The shooting ratio is kept as a String, not a number, so no arithmetic or range checks apply
    // here.
    @XmlElementRef(
        name = "plannedShootingRatio",
        namespace = "http://schema.fabric.quarator.co.uk/production/1",
        type = JAXBElement.class
    )
    protected JAXBElement<String> plannedShootingRatio;
    @XmlElementRef(
        name = "productionDepartment",
        namespace = "http://schema.fabric.quarator.co.uk/production/1",
        type = JAXBElement.class
    )
    protected JAXBElement<BusinessUnitType> productionDepartment;
    // Integer values go through JAXBElement, so an element that is present but nil can be told
    // apart from an element that is absent.
    @XmlElementRef(
        name = "commissionId",
        namespace = "http://schema.fabric.quarator.co.uk/production/1",
        type = JAXBElement.class
    )
    protected JAXBElement<Integer> commissionId;
    @XmlElementRef(
        name = "em3ProjectUuid",
        namespace = "http://schema.fabric.quarator.co.uk/production/1",
        type = JAXBElement.class
    )
    protected JAXBElement<String> em3ProjectUuid;
    // The meaning of stateId values is not defined in this class; it is passed through as a raw
    // Integer.
    @XmlElementRef(
        name = "stateId",
        namespace = "http://schema.fabric.quarator.co.uk/production/1",
        type = JAXBElement.class
    )
    protected JAXBElement<Integer> stateId;
    // Nothing keeps this count consistent with the folders listed below.
    @XmlElementRef(
        name = "newAssetsCount",
        namespace = "http://schema.fabric.quarator.co.uk/production/1",
        type = JAXBElement.class
    )
    protected JAXBElement<Integer> newAssetsCount;
    // Uses the root element class directly, so its element name comes from
    // ProductionFoldersElement.
    @XmlElementRef(
        name = "productionFolders",
        namespace = "http://schema.fabric.quarator.co.uk/production/1",
        type = ProductionFoldersElement.class
    )
    protected ProductionFoldersElement productionFolders;
    // Stored as a nullable Boolean so that an absent attribute stays absent on output, while
    // isActive still reports the schema default.
    @XmlAttribute(name = "active")
    protected Boolean active;
    // Like the folder id, this uses URIIdentifierAdapter for string conversion; required only in
    // the schema.
    @XmlAttribute(name = "id", required = true)
    @XmlJavaTypeAdapter(URIIdentifierAdapter.class)
    protected URIIdentifier id;
    @XmlAttribute(name = "href")
    @XmlSchemaType(name = "anyURI")
    protected String href;
    // Initialised here, so getOtherAttributes never returns null.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the title property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     *     
     */
    public JAXBElement<SimpleLiteral> getTitle() {
        return title;
    }

    /**
     * Sets the value of the title property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     *     
     */
    public void setTitle(JAXBElement<SimpleLiteral> value) {
        this.title = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     *     
     */
    public JAXBElement<SimpleLiteral> getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     *     
     */
    public void setDescription(JAXBElement<SimpleLiteral> value) {
        this.description = value;
    }

    /**
     * Gets the value of the creator property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     *     
     */
    public JAXBElement<SimpleLiteral> getCreator() {
        return creator;
    }

    /**
     * Sets the value of the creator property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     *     
     */
    public void setCreator(JAXBElement<SimpleLiteral> value) {
        this.creator = value;
    }

    /**
     * Gets the value of the date property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     *     
     */
    public JAXBElement<SimpleLiteral> getDate() {
        return date;
    }

    /**
     * Sets the value of the date property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     *     
     */
    public void setDate(JAXBElement<SimpleLiteral> value) {
        this.date = value;
    }

    /**
     * Gets the value of the costCode property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getCostCode() {
        return costCode;
    }

    /**
     * Sets the value of the costCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setCostCode(JAXBElement<String> value) {
        this.costCode = value;
    }

    /**
     * Gets the value of the plannedShootingRatio property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getPlannedShootingRatio() {
        return plannedShootingRatio;
    }

    /**
     * Sets the value of the plannedShootingRatio property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setPlannedShootingRatio(JAXBElement<String> value) {
        this.plannedShootingRatio = value;
    }

    /**
     * Gets the value of the productionDepartment property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link BusinessUnitType }{@code >}
     *     
     */
    public JAXBElement<BusinessUnitType> getProductionDepartment() {
        return productionDepartment;
    }

    /**
     * Sets the value of the productionDepartment property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link BusinessUnitType }{@code >}
     *     
     */
    public void setProductionDepartment(JAXBElement<BusinessUnitType> value) {
        this.productionDepartment = value;
    }

    /**
     * Gets the value of the commissionId property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *     
     */
    public JAXBElement<Integer> getCommissionId() {
        return commissionId;
    }

    /**
     * Sets the value of the commissionId property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *     
     */
    public void setCommissionId(JAXBElement<Integer> value) {
        this.commissionId = value;
    }

    /**
     * Gets the value of the em3ProjectUuid property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getEm3ProjectUuid() {
        return em3ProjectUuid;
    }

    /**
     * Sets the value of the em3ProjectUuid property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setEm3ProjectUuid(JAXBElement<String> value) {
        this.em3ProjectUuid = value;
    }

    /**
     * Gets the value of the stateId property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *     
     */
    public JAXBElement<Integer> getStateId() {
        return stateId;
    }

    /**
     * Sets the value of the stateId property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *     
     */
    public void setStateId(JAXBElement<Integer> value) {
        this.stateId = value;
    }

    /**
     * Gets the value of the newAssetsCount property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *     
     */
    public JAXBElement<Integer> getNewAssetsCount() {
        return newAssetsCount;
    }

    /**
     * Sets the value of the newAssetsCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Integer }{@code >}
     *     
     */
    public void setNewAssetsCount(JAXBElement<Integer> value) {
        this.newAssetsCount = value;
    }

    /**
     * Gets the value of the productionFolders property.
     * 
     * @return
     *     possible object is
     *     {@link ProductionFoldersElement }
     *     
     */
    public ProductionFoldersElement getProductionFolders() {
        return productionFolders;
    }

    /**
     * Sets the value of the productionFolders property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProductionFoldersElement }
     *     
     */
    public void setProductionFolders(ProductionFoldersElement value) {
        this.productionFolders = value;
    }

    /**
     * Gets the value of the active property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isActive() {
        // An absent attribute means true, the schema default; so setActive(null) and
        // setActive(true) both read as true, but only the second writes active="true".
        if (active == null) {
            return true;
        } else {
            // Auto-unboxing is safe here because the null case has already returned.
            return active;
        }
    }

    /**
     * Sets the value of the active property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setActive(Boolean value) {
        this.active = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link URIIdentifier }
     *     
     */
    public URIIdentifier getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link URIIdentifier }
     *     
     */
    public void setId(URIIdentifier value) {
        this.id = value;
    }

    /**
     * Gets the value of the href property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHref() {
        return href;
    }

    /**
     * Sets the value of the href property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHref(String value) {
        this.href = value;
    }

    /**
     * Gets a map that contains attributes that aren't bound to any typed property on this class.
     * 
     * <p>
     * the map is keyed by the name of the attribute and 
     * the value is the string value of the attribute.
     * 
     * the map returned by this method is live, and you can add new attribute
     * by updating the map directly. Because of this design, there's no setter.
     * 
     * 
     * @return
     *     always non-null
     */
    public Map<QName, String> getOtherAttributes() {
        // The live map is returned; edits affect marshalled output.
        return otherAttributes;
    }

}
