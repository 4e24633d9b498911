package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RIFFChunkStrongReference", propOrder = {
    "riffChunk"
})
public class RIFFChunkStrongReference implements Serializable {
private static final long serialVersionUID = 123456789L;
	// This reference names RIFFChunkElement, whose root binding is RIFFChunk, so that class's
	// element name must keep matching this annotation. A null field writes no child.
	@XmlElementRef(name = "RIFFChunk", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = RIFFChunkElement.class)
    protected RIFFChunkElement riffChunk;

    /**
     * Gets the value of the riffChunk property.
     * 
     * @return
     *     possible object is
     *     {@link RIFFChunkElement }
     *     
     */
    public RIFFChunkElement getRIFFChunk() {
        return riffChunk;
    }

    /**
     * Sets the value of the riffChunk property.
     * 
     * @param value
     *     allowed object is
     *     {@link RIFFChunkElement }
     *     
     */
    public void setRIFFChunk(RIFFChunkElement value) {
        // The element is stored by reference, not copied, so later changes to it show through this
        // holder.
        this.riffChunk = ((RIFFChunkElement) value);
    }

}
