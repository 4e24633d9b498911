package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SourceReferenceStrongReferenceVector complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained
 * within this class.
 * <p>
 * <pre>
 * &lt;complexType name="SourceReferenceStrongReferenceVector">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;choice maxOccurs="unbounded" minOccurs="0">
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}SourceReference"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}TextClip"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}DescriptiveClip"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}SourceClip"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}HTMLClip"/>
 *       &lt;/choice>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SourceReferenceStrongReferenceVector", propOrder = {
        "sourceReferencesAndSourceClipsAndDescriptiveClips"
})
@XmlRootElement(name = "Choices")
public class ChoicesElement
        implements Serializable {

    // Every class in this package shares this serialVersionUID, so Java serialization checks
    // nothing when a field is added or renamed; change it if the stream form must stay compatible.
    private static final long serialVersionUID = 123456789L;

    // These five element names are the only tags the list accepts; an element with another name
    // inside Choices is not mapped to this field, and an object of another class in the list
    // cannot be written out.
    @XmlElementRefs({
            // Each reference maps one tag to its own element class, so the runtime class of a list
            // item decides which tag is written.
            @XmlElementRef(name = "SourceReference", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = SourceReferenceElement.class),
            @XmlElementRef(name = "TextClip", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TextClipElement.class),
            @XmlElementRef(name = "DescriptiveClip", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = DescriptiveClipElement.class),
            @XmlElementRef(name = "SourceClip", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = SourceClipElement.class),
            @XmlElementRef(name = "HTMLClip", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = HTMLClipElement.class)
    })
    protected List<Serializable> sourceReferencesAndSourceClipsAndDescriptiveClips;

    /**
     * Gets the value of the sourceReferencesAndSourceClipsAndDescriptiveClips property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sourceReferencesAndSourceClipsAndDescriptiveClips property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSourceReferencesAndSourceClipsAndDescriptiveClips().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SourceReferenceElement }
     * {@link TextClipElement }
     * {@link DescriptiveClipElement }
     * {@link SourceClipElement }
     * {@link HTMLClipElement }
     */
    public List<Serializable> getSourceReferencesAndSourceClipsAndDescriptiveClips() {
        // The list is created on first access, so callers never get null back, and an absent or
        // empty choice reads as an empty list.
        if (sourceReferencesAndSourceClipsAndDescriptiveClips == null) {
            sourceReferencesAndSourceClipsAndDescriptiveClips = new ArrayList<Serializable>();
        }
        // The live list is returned, so changes made by callers become part of the object, and its
        // order is the order the elements are written.
        return this.sourceReferencesAndSourceClipsAndDescriptiveClips;
    }

}
