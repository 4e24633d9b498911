package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * Unlike the element classes, this class fixes propOrder, so DescriptiveClip is written before
 * SourceClip. The type is used as a choice holder, in which normally only one of the two fields is
 * set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SourceClipStrongReference", propOrder = {
    "descriptiveClip",
    "sourceClip"
})
public class SourceClipStrongReference
    implements Serializable
{

    private static final long serialVersionUID = 123456789L;
    // The type given here is the concrete element class rather than JAXBElement, so JAXB resolves
    // the field by that class's @XmlRootElement name.
    @XmlElementRef(name = "DescriptiveClip", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = DescriptiveClipElement.class)
    protected DescriptiveClipElement descriptiveClip;
    @XmlElementRef(name = "SourceClip", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = SourceClipElement.class)
    protected SourceClipElement sourceClip;

    /**
     * Gets the value of the descriptiveClip property.
     * 
     * @return
     *     possible object is
     *     {@link DescriptiveClipElement }
     *     
     */
    public DescriptiveClipElement getDescriptiveClip() {
        // Returns null when the reference carries a SourceClip instead.
        return descriptiveClip;
    }

    /**
     * Sets the value of the descriptiveClip property.
     * 
     * @param value
     *     allowed object is
     *     {@link DescriptiveClipElement }
     *     
     */
    public void setDescriptiveClip(DescriptiveClipElement value) {
        // Setting this does not clear sourceClip, so callers must null the other field themselves
        // if only one should be marshalled.
        this.descriptiveClip = value;
    }

    /**
     * Gets the value of the sourceClip property.
     * 
     * @return
     *     possible object is
     *     {@link SourceClipElement }
     *     
     */
    public SourceClipElement getSourceClip() {
        return sourceClip;
    }

    /**
     * Sets the value of the sourceClip property.
     * 
     * @param value
     *     allowed object is
     *     {@link SourceClipElement }
     *     
     */
    public void setSourceClip(SourceClipElement value) {
        // Setting this does not clear descriptiveClip, so callers must keep the choice exclusive
        // themselves.
        this.sourceClip = value;
    }

}
