package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for archiveSubmissionType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="archiveSubmissionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="mediaAssets"/>
 *         &lt;element ref="originalProgrammeNumber" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "archiveSubmissionType", propOrder = {"mediaAssets", "originalProgrammeNumber"})
@XmlRootElement(name = "archiveSubmission")
public class ArchiveSubmissionElement implements Serializable {

    private final static long serialVersionUID = 123456789L;
    // Required by the schema, but nothing here enforces it; a null value simply omits the element
    // on marshalling.
    @XmlElementRef(name = "mediaAssets", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = MediaAssetsElement.class)
    protected MediaAssetsElement mediaAssets;
    // Optional element kept as JAXBElement so presence can be told apart from an empty value.
    @XmlElementRef(name = "originalProgrammeNumber", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> originalProgrammeNumber;

    /**
     * Gets the value of the mediaAssets property.
     *
     * @return possible object is
     * {@link MediaAssetsElement }
     */
    public MediaAssetsElement getMediaAssets() {
        return mediaAssets;
    }

    /**
     * Sets the value of the mediaAssets property.
     *
     * @param value allowed object is
     *              {@link MediaAssetsElement }
     */
    public void setMediaAssets(MediaAssetsElement value) {
        this.mediaAssets = value;
    }

    /**
     * Gets the value of the originalProgrammeNumber property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getOriginalProgrammeNumber() {
        return originalProgrammeNumber;
    }

    /**
     * Sets the value of the originalProgrammeNumber property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setOriginalProgrammeNumber(JAXBElement<String> value) {
        // The cast changes nothing at runtime; null clears the element.
        this.originalProgrammeNumber = ((JAXBElement<String>) value);
    }

}
