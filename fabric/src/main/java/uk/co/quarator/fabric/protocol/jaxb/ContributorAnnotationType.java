package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

import uk.co.quarator.fabric.protocol.jaxb.dc.SimpleLiteral;

/**
 * <p>Java class for contributorAnnotationType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="contributorAnnotationType">
 *   &lt;complexContent>
 *     &lt;extension base="mediaAssetAnnotationType">
 *       &lt;sequence>
 *         &lt;element ref="{http://purl.org/dc/terms/}contributor" minOccurs="0"/>
 *         &lt;element ref="{http://purl.org/dc/terms/}description" minOccurs="0"/>
 *         &lt;element ref="roleType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "contributorAnnotationType", propOrder = {"contributor", "description", "roleType"})
public class ContributorAnnotationType extends MediaAssetAnnotationType implements Serializable {

    private final static long serialVersionUID = 123456789L;
    // Contributor and description use the Dublin Core namespace while roleType uses the production
    // namespace; mixing them changes which element is matched.
    @XmlElementRef(name = "contributor", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> contributor;
    @XmlElementRef(name = "description", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> description;
    // Role is given as referential data, not free text.
    @XmlElementRef(name = "roleType", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<ReferentialData> roleType;

    /**
     * Gets the value of the contributor property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     */
    public JAXBElement<SimpleLiteral> getContributor() {
        return contributor;
    }

    /**
     * Sets the value of the contributor property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     */
    public void setContributor(JAXBElement<SimpleLiteral> value) {
        // The cast is a no-op; null omits the contributor element.
        this.contributor = ((JAXBElement<SimpleLiteral>) value);
    }

    /**
     * Gets the value of the description property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     */
    public JAXBElement<SimpleLiteral> getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     */
    public void setDescription(JAXBElement<SimpleLiteral> value) {
        this.description = ((JAXBElement<SimpleLiteral>) value);
    }

    /**
     * Gets the value of the roleType property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}
     */
    public JAXBElement<ReferentialData> getRoleType() {
        return roleType;
    }

    /**
     * Sets the value of the roleType property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link ReferentialData }{@code >}
     */
    public void setRoleType(JAXBElement<ReferentialData> value) {
        this.roleType = value;
    }

}
