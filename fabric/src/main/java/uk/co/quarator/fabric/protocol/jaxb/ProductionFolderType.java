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
 * Java class for Production folder entity.
 * 
 * <pre>
 * &lt;complexType name="productionFolderType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://purl.org/dc/terms/}title"/>
 *         &lt;element ref="{http://purl.org/dc/terms/}creator"/>
 *         &lt;element ref="{http://purl.org/dc/terms/}modified" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}folderSubtype" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}productionProject" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}productionFolders" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}mediaAssets" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/production/1}parentFolder" minOccurs="0"/>
 *       &lt;/sequence>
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
    name = "productionFolderType",
    propOrder = {
        "title",
        "creator",
        "modified",
        "folderSubtype",
        "productionProject",
        "productionFolders",
        "mediaAssets",
        "parentFolder"
    }
)
public class ProductionFolderType
    implements Serializable
{

    // One serialVersionUID value is shared by every class in this package, so changing a field's
    // type breaks Java deserialization of stored instances unless this value changes with it.
    private final static long serialVersionUID = 123456789L;
    // Title is declared in the JAXBElement wrapper, so it keeps its dc/terms element name on
    // output; a null title writes nothing, although the schema requires one.
    @XmlElementRef(
        name = "title",
        namespace = "http://purl.org/dc/terms/",
        type = JAXBElement.class
    )
    protected JAXBElement<SimpleLiteral> title;
    // Creator is also required by the schema, yet nothing stops it being null here, and a null
    // field is simply omitted when marshalled.
    @XmlElementRef(
        name = "creator",
        namespace = "http://purl.org/dc/terms/",
        type = JAXBElement.class
    )
    protected JAXBElement<SimpleLiteral> creator;
    // Modified is optional (minOccurs 0); a null field produces no element.
    @XmlElementRef(
        name = "modified",
        namespace = "http://purl.org/dc/terms/",
        type = JAXBElement.class
    )
    protected JAXBElement<SimpleLiteral> modified;
    // The JAXBElement wrapper lets the element name and namespace travel with the value, so
    // callers must build it through a factory or the JAXBElement constructor.
    @XmlElementRef(
        name = "folderSubtype",
        namespace = "http://schema.fabric.quarator.co.uk/production/1",
        type = JAXBElement.class
    )
    protected JAXBElement<ReferentialData> folderSubtype;
    // This nests a full project inside a folder, so a folder and its project can reference each
    // other and form a cycle the marshaller would follow.
    @XmlElementRef(
        name = "productionProject",
        namespace = "http://schema.fabric.quarator.co.uk/production/1",
        type = JAXBElement.class
    )
    protected JAXBElement<ProductionProjectType> productionProject;
    // Here the field type is the root element class itself, so no JAXBElement wrapper is needed
    // and the name comes from its own @XmlRootElement.
    @XmlElementRef(
        name = "productionFolders",
        namespace = "http://schema.fabric.quarator.co.uk/production/1",
        type = ProductionFoldersElement.class
    )
    protected ProductionFoldersElement productionFolders;
    // Like productionFolders, this relies on MediaAssetsElement carrying its own root element
    // name.
    @XmlElementRef(
        name = "mediaAssets",
        namespace = "http://schema.fabric.quarator.co.uk/production/1",
        type = MediaAssetsElement.class
    )
    protected MediaAssetsElement mediaAssets;
    // The parent is a whole folder of the same type, so a child pointing at its parent while the
    // parent lists the child makes marshalling loop.
    @XmlElementRef(
        name = "parentFolder",
        namespace = "http://schema.fabric.quarator.co.uk/production/1",
        type = JAXBElement.class
    )
    protected JAXBElement<ProductionFolderType> parentFolder;
    // The adapter converts between the XML string and URIIdentifier; required = true only marks
    // the schema attribute, and a null id is still written as nothing.
    @XmlAttribute(name = "id", required = true)
    @XmlJavaTypeAdapter(URIIdentifierAdapter.class)
    protected URIIdentifier id;
    // href is kept as a plain String, and no URI syntax check is made on set.
    @XmlAttribute(name = "href")
    @XmlSchemaType(name = "anyURI")
    protected String href;
    // Unknown attributes read from input land in this map and are written back out, so they
    // round-trip; it is initialised here, so it is never null.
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
     * Gets the value of the modified property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     *     
     */
    public JAXBElement<SimpleLiteral> getModified() {
        return modified;
    }

    /**
     * Sets the value of the modified property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     *     
     */
    public void setModified(JAXBElement<SimpleLiteral> value) {
        this.modified = value;
    }

    /**
     * Gets the value of the folderSubtype property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}
     *     
     */
    public JAXBElement<ReferentialData> getFolderSubtype() {
        return folderSubtype;
    }

    /**
     * Sets the value of the folderSubtype property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}
     *     
     */
    public void setFolderSubtype(JAXBElement<ReferentialData> value) {
        this.folderSubtype = value;
    }

    /**
     * Gets the value of the productionProject property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ProductionProjectType }{@code >}
     *     
     */
    public JAXBElement<ProductionProjectType> getProductionProject() {
        return productionProject;
    }

    /**
     * Sets the value of the productionProject property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ProductionProjectType }{@code >}
     *     
     */
    public void setProductionProject(JAXBElement<ProductionProjectType> value) {
        this.productionProject = value;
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
     * Gets the value of the mediaAssets property.
     * 
     * @return
     *     possible object is
     *     {@link MediaAssetsElement }
     *     
     */
    public MediaAssetsElement getMediaAssets() {
        return mediaAssets;
    }

    /**
     * Sets the value of the mediaAssets property.
     * 
     * @param value
     *     allowed object is
     *     {@link MediaAssetsElement }
     *     
     */
    public void setMediaAssets(MediaAssetsElement value) {
        this.mediaAssets = value;
    }

    /**
     * Gets the value of the parentFolder property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ProductionFolderType }{@code >}
     *     
     */
    public JAXBElement<ProductionFolderType> getParentFolder() {
        return parentFolder;
    }

    /**
     * Sets the value of the parentFolder property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ProductionFolderType }{@code >}
     *     
     */
    public void setParentFolder(JAXBElement<ProductionFolderType> value) {
        this.parentFolder = value;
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
        // The live map is returned, so changes made by the caller alter what is marshalled.
        return otherAttributes;
    }

}
