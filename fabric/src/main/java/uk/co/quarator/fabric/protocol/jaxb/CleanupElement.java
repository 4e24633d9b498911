package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for cleanupType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="cleanupType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="files" minOccurs="0"/>
 *         &lt;element ref="productionProject" minOccurs="0"/>
 *         &lt;element ref="username" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="type" use="required" type="cleanupJobType" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cleanupType", propOrder = {"files", "productionProject", "username"})
@XmlRootElement(name = "cleanup")
public class CleanupElement implements Serializable {

    private final static long serialVersionUID = 123456789L;
    // Optional and referenced by its own root element class rather than a JAXBElement, so null
    // alone marks absence.
    @XmlElementRef(name = "files", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = FilesElement.class)
    protected FilesElement files;
    @XmlElementRef(name = "productionProject", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<ProductionProjectType> productionProject;
    @XmlElementRef(name = "username", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> username;
    // Required enum attribute; text outside the CleanupJobType constants does not map to a value.
    @XmlAttribute(name = "type", required = true)
    protected CleanupJobType type;

    /**
     * Gets the value of the files property.
     *
     * @return possible object is
     * {@link FilesElement }
     */
    public FilesElement getFiles() {
        return files;
    }

    /**
     * Sets the value of the files property.
     *
     * @param value allowed object is
     *              {@link FilesElement }
     */
    public void setFiles(FilesElement value) {
        this.files = value;
    }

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
        // The cast is redundant; the value, or null, is stored as given.
        this.productionProject = ((JAXBElement<ProductionProjectType>) value);
    }

    /**
     * Gets the value of the username property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getUsername() {
        return username;
    }

    /**
     * Sets the value of the username property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setUsername(JAXBElement<String> value) {
        this.username = ((JAXBElement<String>) value);
    }

    /**
     * Gets the value of the type property.
     *
     * @return possible object is
     * {@link CleanupJobType }
     */
    public CleanupJobType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value allowed object is
     *              {@link CleanupJobType }
     */
    public void setType(CleanupJobType value) {
        this.type = value;
    }

}
