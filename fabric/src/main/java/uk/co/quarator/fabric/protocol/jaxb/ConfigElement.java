package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for configType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="configType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="wipName" minOccurs="0"/>
 *         &lt;element ref="projectId" minOccurs="0"/>
 *         &lt;element ref="proxyType" minOccurs="0"/>
 *         &lt;element ref="maToMsMap" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "configType", propOrder = {"wipName", "projectId", "proxyType", "maToMsMap"})
@XmlRootElement(name = "config")
public class ConfigElement implements Serializable {

    private final static long serialVersionUID = 123456789L;
    // All four children are optional; propOrder fixes their written order as wipName, projectId,
    // proxyType, maToMsMap.
    @XmlElementRef(name = "wipName", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> wipName;
    @XmlElementRef(name = "projectId", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> projectId;
    @XmlElementRef(name = "proxyType", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> proxyType;
    // Referenced by its root element class, not wrapped, so null marks absence.
    @XmlElementRef(name = "maToMsMap", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = MaToMsMapElement.class)
    protected MaToMsMapElement maToMsMap;

    /**
     * Gets the value of the wipName property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getWipName() {
        return wipName;
    }

    /**
     * Sets the value of the wipName property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setWipName(JAXBElement<String> value) {
        // These casts are redundant; values including null are stored as given.
        this.wipName = ((JAXBElement<String>) value);
    }

    /**
     * Gets the value of the projectId property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getProjectId() {
        return projectId;
    }

    /**
     * Sets the value of the projectId property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setProjectId(JAXBElement<String> value) {
        this.projectId = ((JAXBElement<String>) value);
    }

    /**
     * Gets the value of the proxyType property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getProxyType() {
        return proxyType;
    }

    /**
     * Sets the value of the proxyType property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setProxyType(JAXBElement<String> value) {
        this.proxyType = ((JAXBElement<String>) value);
    }

    /**
     * Gets the value of the maToMsMap property.
     *
     * @return possible object is
     * {@link MaToMsMapElement }
     */
    public MaToMsMapElement getMaToMsMap() {
        return maToMsMap;
    }

    /**
     * Sets the value of the maToMsMap property.
     *
     * @param value allowed object is
     *              {@link MaToMsMapElement }
     */
    public void setMaToMsMap(MaToMsMapElement value) {
        this.maToMsMap = value;
    }

}
