package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SegmentStrongReferenceVector complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SegmentStrongReferenceVector">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}StrongReferenceVector">
*       &lt;sequence maxOccurs='unbounded' minOccurs='1'>
*         &lt;choice>
*           &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}Event" minOccurs="1" maxOccurs="1"/>
*           &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}DescriptiveClip" minOccurs="1" maxOccurs="1"/>
*           &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}Timecode" minOccurs="1" maxOccurs="1"/>
*           &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}Selector" minOccurs="1" maxOccurs="1"/>
*           &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}NestedScope" minOccurs="1" maxOccurs="1"/>
*           &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}DescriptiveMarker" minOccurs="1" maxOccurs="1"/>
*           &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}ScopeReference" minOccurs="1" maxOccurs="1"/>
*           &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}EdgeCode" minOccurs="1" maxOccurs="1"/>
*           &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}GPITrigger" minOccurs="1" maxOccurs="1"/>
*           &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}Segment" minOccurs="1" maxOccurs="1"/>
*           &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}TimecodeStream12M" minOccurs="1" maxOccurs="1"/>
*           &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}TextClip" minOccurs="1" maxOccurs="1"/>
*           &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}SourceReference" minOccurs="1" maxOccurs="1"/>
*           &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}Sequence" minOccurs="1" maxOccurs="1"/>
*           &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}Pulldown" minOccurs="1" maxOccurs="1"/>
*           &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}SourceClip" minOccurs="1" maxOccurs="1"/>
*           &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}OperationGroup" minOccurs="1" maxOccurs="1"/>
*           &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}TimecodeStream" minOccurs="1" maxOccurs="1"/>
*           &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}HTMLClip" minOccurs="1" maxOccurs="1"/>
*           &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}EssenceGroup" minOccurs="1" maxOccurs="1"/>
*           &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}Filler" minOccurs="1" maxOccurs="1"/>
*           &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}CommentMarker" minOccurs="1" maxOccurs="1"/>
*         &lt;/choice>
*       &lt;/sequence>
 *   &lt;/extension>
 * &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SegmentStrongReferenceVector", propOrder = {
    "segmentsAndEdgeCodesAndEssenceGroups"
})
public class SegmentStrongReferenceVector implements Serializable{
	
	// All classes in this package that declare this constant use the same value, so a serialized
	// form is only compatible while these fields stay unchanged; changing a field without changing
	// this number can make old serialized data fail or load wrongly.
	private static final long serialVersionUID = 123456789L;

	// Each reference pairs an element name in the AAF namespace with the class that JAXB creates
	// for it, so the list can hold any of the twenty-two choices in document order. A new element
	// type must be added here and as an allowed type below, or JAXB will not read it into this
	// list.
	@XmlElementRefs({
        @XmlElementRef(name = "Event", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = EventElement.class),
        @XmlElementRef(name = "DescriptiveClip", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = DescriptiveClipElement.class),
        @XmlElementRef(name = "Timecode", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TimecodeElement.class),
        @XmlElementRef(name = "Selector", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = SelectorElement.class),
        @XmlElementRef(name = "NestedScope", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = NestedScopeElement.class),
        @XmlElementRef(name = "DescriptiveMarker", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = DescriptiveMarkerElement.class),
        @XmlElementRef(name = "ScopeReference", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = ScopeReferenceElement.class),
        @XmlElementRef(name = "EdgeCode", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = EdgeCodeElement.class),
        @XmlElementRef(name = "GPITrigger", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = GPITriggerElement.class),
        @XmlElementRef(name = "Segment", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = SegmentElement.class),
        @XmlElementRef(name = "TimecodeStream12M", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TimecodeStream12MElement.class),
        @XmlElementRef(name = "TextClip", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TextClipElement.class),
        @XmlElementRef(name = "SourceReference", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = SourceReferenceElement.class),
        @XmlElementRef(name = "Sequence", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = SequenceElement.class),
        @XmlElementRef(name = "Pulldown", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = PulldownElement.class),
        @XmlElementRef(name = "SourceClip", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = SourceClipElement.class),
        @XmlElementRef(name = "OperationGroup", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = OperationGroupElement.class),
        @XmlElementRef(name = "TimecodeStream", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TimecodeStreamElement.class),
        @XmlElementRef(name = "HTMLClip", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = HTMLClipElement.class),
        @XmlElementRef(name = "EssenceGroup", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = EssenceGroupElement.class),
        @XmlElementRef(name = "Filler", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = FillerElement.class),
        @XmlElementRef(name = "CommentMarker", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = CommentMarkerElement.class)
    })
    protected List<Serializable> segmentsAndEdgeCodesAndEssenceGroups;

    /**
     * Gets the value of the segmentsAndEdgeCodesAndEssenceGroups property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the segmentsAndEdgeCodesAndEssenceGroups property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSegmentsAndEdgeCodesAndEssenceGroups().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EventElement }
     * {@link DescriptiveClipElement }
     * {@link TimecodeElement }
     * {@link SelectorElement }
     * {@link NestedScopeElement }
     * {@link DescriptiveMarkerElement }
     * {@link ScopeReferenceElement }
     * {@link EdgeCodeElement }
     * {@link GPITriggerElement }
     * {@link SegmentElement }
     * {@link TimecodeStream12MElement }
     * {@link TextClipElement }
     * {@link SourceReferenceElement }
     * {@link SequenceElement }
     * {@link PulldownElement }
     * {@link SourceClipElement }
     * {@link OperationGroupElement }
     * {@link TimecodeStreamElement }
     * {@link HTMLClipElement }
     * {@link EssenceGroupElement }
     * {@link FillerElement }
     * {@link CommentMarkerElement }
     * 
     * 
     */
    public List<Serializable> getSegmentsAndEdgeCodesAndEssenceGroups() {
        // The list is created on first access rather than at construction, so a vector read from
        // XML with no children and one built in code both give an empty list here instead of null.
        // The schema still requires at least one entry, and nothing here enforces that.
        if (segmentsAndEdgeCodesAndEssenceGroups == null) {
            segmentsAndEdgeCodesAndEssenceGroups = new ArrayList<Serializable>();
        }
        // The returned list is the field itself, so callers add and remove entries on it directly.
        // Its element type is Serializable, so the compiler does not stop an object of an unlisted
        // type from being added; JAXB handles such an entry only when marshalling.
        return this.segmentsAndEdgeCodesAndEssenceGroups;
    }

}
