package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

import uk.co.quarator.fabric.protocol.jaxb.dc.SimpleLiteral;

/**
 * <p>Java class for commentAnnotationType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="commentAnnotationType">
 *   &lt;complexContent>
 *     &lt;extension base="mediaAssetAnnotationType">
 *       &lt;sequence>
 *         &lt;element ref="comment" minOccurs="0"/>
 *         &lt;element ref="{http://purl.org/dc/terms/}created" minOccurs="0"/>
 *         &lt;element ref="{http://purl.org/dc/terms/}modified" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "commentAnnotationType", propOrder = {"comment", "created", "modified"})
public class CommentAnnotationType extends MediaAssetAnnotationType implements Serializable {

    private final static long serialVersionUID = 123456789L;
    // These three fields follow the base type's content in the sequence; propOrder lists only this
    // subclass's part.
    @XmlElementRef(name = "comment", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> comment;
    // Dates travel as Dublin Core SimpleLiteral text, with no date parsing or checking here.
    @XmlElementRef(name = "created", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> created;
    @XmlElementRef(name = "modified", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> modified;

    /**
     * Gets the value of the comment property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getComment() {
        return comment;
    }

    /**
     * Sets the value of the comment property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setComment(JAXBElement<String> value) {
        this.comment = value;
    }

    /**
     * Gets the value of the created property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     */
    public JAXBElement<SimpleLiteral> getCreated() {
        return created;
    }

    /**
     * Sets the value of the created property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     */
    public void setCreated(JAXBElement<SimpleLiteral> value) {
        // The cast has no runtime effect; null removes the element.
        this.created = ((JAXBElement<SimpleLiteral>) value);
    }

    /**
     * Gets the value of the modified property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     */
    public JAXBElement<SimpleLiteral> getModified() {
        return modified;
    }

    /**
     * Sets the value of the modified property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link SimpleLiteral }{@code >}
     */
    public void setModified(JAXBElement<SimpleLiteral> value) {
        this.modified = ((JAXBElement<SimpleLiteral>) value);
    }

}
