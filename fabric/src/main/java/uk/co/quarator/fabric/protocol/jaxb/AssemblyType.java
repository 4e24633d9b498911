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
import uk.co.quarator.fabric.protocol.types.URIIdentifier;

/**
 * <p>Java class for assemblyType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="assemblyType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="productionProject"/>
 *         &lt;element ref="productionFolder" minOccurs="0"/>
 *         &lt;element ref="assemblyXml" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="id" use="required" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
 *       &lt;attribute name="href" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "assemblyType", propOrder = {"productionProject", "productionFolder", "assemblyXml"})
public class AssemblyType implements Serializable {

    private final static long serialVersionUID = 123456789L;
    // Required first element of the sequence; propOrder fixes the written order as project,
    // folder, then assembly XML.
    @XmlElementRef(name = "productionProject", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<ProductionProjectType> productionProject;
    @XmlElementRef(name = "productionFolder", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<ProductionFolderType> productionFolder;
    // Carried as a plain string, so any XML inside is escaped text, not parsed child content.
    @XmlElementRef(name = "assemblyXml", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> assemblyXml;
    // Required attribute converted through URIIdentifierAdapter; an id that is not a valid URI
    // fails unmarshalling, and a null id throws when marshalling.
    @XmlAttribute(name = "id", required = true)
    @XmlJavaTypeAdapter(URIIdentifierAdapter.class)
    protected URIIdentifier id;
    // Kept as a raw string with no URI parsing, so malformed values pass through unchanged.
    @XmlAttribute(name = "href")
    @XmlSchemaType(name = "anyURI")
    protected String href;
    // Collects attributes not mapped above so they survive a read and write round trip;
    // initialised so it is never null.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the productionProject property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link ProductionProjectType }{@code >}
     */
    public JAXBElement<ProductionProjectType> getProductionProject() {
        return productionProject;
    }

    /**
     * Sets the value of the productionProject property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link ProductionProjectType }{@code >}
     */
    public void setProductionProject(JAXBElement<ProductionProjectType> value) {
        this.productionProject = value;
    }

    /**
     * Gets the value of the productionFolder property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link ProductionFolderType }{@code >}
     */
    public JAXBElement<ProductionFolderType> getProductionFolder() {
        return productionFolder;
    }

    /**
     * Sets the value of the productionFolder property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link ProductionFolderType }{@code >}
     */
    public void setProductionFolder(JAXBElement<ProductionFolderType> value) {
        this.productionFolder = value;
    }

    /**
     * Gets the value of the assemblyXml property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getAssemblyXml() {
        return assemblyXml;
    }

    /**
     * Sets the value of the assemblyXml property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setAssemblyXml(JAXBElement<String> value) {
        this.assemblyXml = value;
    }

    /**
     * Gets the value of the id property.
     *
     * @return
     *     possible object is
     *     {@link URIIdentifier}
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
     *     {@link URIIdentifier}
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
     * <p/>
     * <p/>
     * This map is keyed by the name of the attribute and
     * the value is the string value of the attribute.
     * <p/>
     * the map returned by this method is live, and you can add new attribute
     * by updating the map directly. Because of this design, there's no setter.
     *
     *
     * @return a map that contains attributes that aren't bound to any typed property on this class
     */
    public Map<QName, String> getOtherAttributes() {
        // Live map: entries added here are written as extra attributes on the element.
        return otherAttributes;
    }

}
