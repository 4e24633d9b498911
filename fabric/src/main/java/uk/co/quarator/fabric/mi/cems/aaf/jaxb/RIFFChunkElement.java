package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access bypasses the accessors during XML binding, and the empty propOrder sets no required
 * child sequence. The class can be read or written as a top-level RIFFChunk element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "RIFFChunk")
public class RIFFChunkElement implements Serializable {
// Shared with the sibling classes; changing it breaks Java deserialization of instances written
// with the old value.
private static final long serialVersionUID = 123456789L;

	@XmlElementRef(name = "ObjectClass", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> objectClass;
    @XmlElementRef(name = "LinkedGenerationID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> linkedGenerationID;
    // ChunkID and ChunkLength are kept as text. Nothing here checks the length against the size of
    // chunkData or rejects non-numeric content.
    @XmlElementRef(name = "ChunkID", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> chunkID;
    @XmlElementRef(name = "ChunkLength", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> chunkLength;
    // ChunkData carries a Stream value. As with every JAXBElement field, the element name written
    // on output is the QName inside the wrapper, not this field's annotation.
    @XmlElementRef(name = "ChunkData", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<Stream> chunkData;

    /**
     * Gets the value of the objectClass property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getObjectClass() {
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
        // Stored as given, with no copy and no check of the wrapper's name; null omits the element
        // on output.
        this.objectClass = ((JAXBElement<String> ) value);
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
        this.linkedGenerationID = ((JAXBElement<String> ) value);
    }

    /**
     * Gets the value of the chunkID property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getChunkID() {
        return chunkID;
    }

    /**
     * Sets the value of the chunkID property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setChunkID(JAXBElement<String> value) {
        this.chunkID = ((JAXBElement<String> ) value);
    }

    /**
     * Gets the value of the chunkLength property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getChunkLength() {
        return chunkLength;
    }

    /**
     * Sets the value of the chunkLength property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setChunkLength(JAXBElement<String> value) {
        this.chunkLength = ((JAXBElement<String> ) value);
    }

    /**
     * Gets the value of the chunkData property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Stream }{@code >}
     *     
     */
    public JAXBElement<Stream> getChunkData() {
        return chunkData;
    }

    /**
     * Sets the value of the chunkData property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Stream }{@code >}
     *     
     */
    public void setChunkData(JAXBElement<Stream> value) {
        this.chunkData = ((JAXBElement<Stream> ) value);
    }

}
