package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the order in which the alternatives are written: HTMLClip, TextClip,
 * DescriptiveClip, SourceClip, then SourceReference. In practice the class acts as a choice in
 * which a single field is set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SourceReferenceStrongReference", propOrder = {
    "htmlClip",
    "textClip",
    "descriptiveClip",
    "sourceClip",
    "sourceReference"
})
public class SourceReferenceStrongReference
    implements Serializable
{

    private static final long serialVersionUID = 123456789L;
    // Each alternative is bound by its element class and root name. When unmarshalling, the
    // element that appears fills the matching field and the rest remain null.
    @XmlElementRef(name = "HTMLClip", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = HTMLClipElement.class)
    protected HTMLClipElement htmlClip;
    @XmlElementRef(name = "TextClip", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TextClipElement.class)
    protected TextClipElement textClip;
    @XmlElementRef(name = "DescriptiveClip", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = DescriptiveClipElement.class)
    protected DescriptiveClipElement descriptiveClip;
    @XmlElementRef(name = "SourceClip", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = SourceClipElement.class)
    protected SourceClipElement sourceClip;
    // SourceReferenceElement is abstract, so only subclasses resolvable by JAXB can populate this
    // field.
    @XmlElementRef(name = "SourceReference", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = SourceReferenceElement.class)
    protected SourceReferenceElement sourceReference;

    /**
     * Gets the value of the htmlClip property.
     * 
     * @return
     *     possible object is
     *     {@link HTMLClipElement }
     *     
     */
    public HTMLClipElement getHTMLClip() {
        // Returns null unless the reference holds an HTMLClip.
        return htmlClip;
    }

    /**
     * Sets the value of the htmlClip property.
     * 
     * @param value
     *     allowed object is
     *     {@link HTMLClipElement }
     *     
     */
    public void setHTMLClip(HTMLClipElement value) {
        // This does not clear the other alternatives. If several are set, all of them are
        // marshalled, in propOrder sequence.
        this.htmlClip = value;
    }

    /**
     * Gets the value of the textClip property.
     * 
     * @return
     *     possible object is
     *     {@link TextClipElement }
     *     
     */
    public TextClipElement getTextClip() {
        return textClip;
    }

    /**
     * Sets the value of the textClip property.
     * 
     * @param value
     *     allowed object is
     *     {@link TextClipElement }
     *     
     */
    public void setTextClip(TextClipElement value) {
        this.textClip = value;
    }

    /**
     * Gets the value of the descriptiveClip property.
     * 
     * @return
     *     possible object is
     *     {@link DescriptiveClipElement }
     *     
     */
    public DescriptiveClipElement getDescriptiveClip() {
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
        this.sourceClip = value;
    }

    /**
     * Gets the value of the sourceReference property.
     * 
     * @return
     *     possible object is
     *     {@link SourceReferenceElement }
     *     
     */
    public SourceReferenceElement getSourceReference() {
        return sourceReference;
    }

    /**
     * Sets the value of the sourceReference property.
     * 
     * @param value
     *     allowed object is
     *     {@link SourceReferenceElement }
     *     
     */
    public void setSourceReference(SourceReferenceElement value) {
        // As with the other setters, this leaves the remaining alternatives untouched.
        this.sourceReference = value;
    }

}
