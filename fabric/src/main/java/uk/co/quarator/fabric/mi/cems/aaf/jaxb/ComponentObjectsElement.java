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
 * The XML type name is ComponentStrongReferenceVector, which ComponentStrongReference also builds
 * on, while the root element is ComponentObjects. Renaming either one changes what the schema
 * binding matches.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComponentStrongReferenceVector", propOrder = {
        "componentsAndSegmentsAndEdgeCodes"
})
@XmlRootElement(name = "ComponentObjects")
public class ComponentObjectsElement implements Serializable{
    // This value is shared with the sibling classes, so the same serialization compatibility rule
    // applies here.
    private final static long serialVersionUID = 123456789L;
// Any of the listed elements may appear, repeated and in any order. Each is stored in the one
// list, in document order, as its element class. An element name not listed here is not bound to
// this list.
@XmlElementRefs({
        @XmlElementRef(name = "Event", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = EventElement.class),
        @XmlElementRef(name = "DescriptiveClip", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = DescriptiveClipElement.class),
        @XmlElementRef(name = "NestedScope", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = NestedScopeElement.class),
        @XmlElementRef(name = "Transition", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TransitionElement.class),
        @XmlElementRef(name = "Timecode", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TimecodeElement.class),
        @XmlElementRef(name = "Selector", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = SelectorElement.class),
        @XmlElementRef(name = "DescriptiveMarker", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = DescriptiveMarkerElement.class),
        @XmlElementRef(name = "EdgeCode", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = EdgeCodeElement.class),
        @XmlElementRef(name = "GPITrigger", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = GPITriggerElement.class),
        @XmlElementRef(name = "ScopeReference", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = ScopeReferenceElement.class),
        @XmlElementRef(name = "Component", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = ComponentElement.class),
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
        @XmlElementRef(name = "Filler", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = FillerElement.class),
        @XmlElementRef(name = "EssenceGroup", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = EssenceGroupElement.class),
        @XmlElementRef(name = "CommentMarker", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = CommentMarkerElement.class)
})
    protected List<Serializable> componentsAndSegmentsAndEdgeCodes;

    /**
     * Gets the value of the componentsAndSegmentsAndEdgeCodes property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the componentsAndSegmentsAndEdgeCodes property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getComponentsAndSegmentsAndEdgeCodes().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EventElement }
     * {@link DescriptiveClipElement }
     * {@link NestedScopeElement }
     * {@link TransitionElement }
     * {@link TimecodeElement }
     * {@link SelectorElement }
     * {@link DescriptiveMarkerElement }
     * {@link EdgeCodeElement }
     * {@link GPITriggerElement }
     * {@link ScopeReferenceElement }
     * {@link ComponentElement }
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
     * {@link FillerElement }
     * {@link EssenceGroupElement }
     * {@link CommentMarkerElement }
     *
     *
     */
    public List<Serializable> getComponentsAndSegmentsAndEdgeCodes() {
        // The list is created lazily, so the getter never returns null. Callers should add items
        // through the returned list, because there is no setter. An empty list and an absent list
        // marshal the same way.
        if (componentsAndSegmentsAndEdgeCodes == null) {
            componentsAndSegmentsAndEdgeCodes = new ArrayList<Serializable>();
        }
        return this.componentsAndSegmentsAndEdgeCodes;
    }

}
