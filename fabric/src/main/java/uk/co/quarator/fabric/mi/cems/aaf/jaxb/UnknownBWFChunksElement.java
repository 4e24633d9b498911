package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RIFFChunkStrongReferenceVector complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * <complexType name="RIFFChunkStrongReferenceVector">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}RIFFChunk" maxOccurs="unbounded" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RIFFChunkStrongReferenceVector", propOrder = {
    "riffChunks"
})
@XmlRootElement(name = "UnknownBWFChunks")
public class UnknownBWFChunksElement implements Serializable {
	
	// This uses the shared serialVersionUID of the generated classes in this package.
	private final static long serialVersionUID = 123456789L;
	
    // The class maps a RIFFChunkStrongReferenceVector type, but it is the root for the
    // UnknownBWFChunks element. Zero or more RIFFChunk children are allowed.
    @XmlElementRef(name = "RIFFChunk", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = RIFFChunkElement.class)
    protected List<RIFFChunkElement> riffChunks;

    /**
     * Gets the value of the riffChunks property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the riffChunks property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getRIFFChunks().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link RIFFChunkElement }
     *
     *
     */
    public List<RIFFChunkElement> getRIFFChunks() {
        // The list is created lazily, so a document without RIFFChunk children still yields an
        // empty list rather than null.
        if (riffChunks == null) {
            riffChunks = new ArrayList<RIFFChunkElement>();
        }
        // The backing list is returned; edits to it change the chunk sequence that is marshalled.
        return this.riffChunks;
    }

}
