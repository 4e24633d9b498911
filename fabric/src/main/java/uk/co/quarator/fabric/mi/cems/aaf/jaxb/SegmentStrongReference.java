/*
 * Holds one AAF segment reference as a choice among twenty-two possible child elements, each bound
 * by JAXB to its own typed field. Unmarshalling sets the field that matches the element found and
 * leaves the rest null. Marshalling writes every non-null field in propOrder sequence. The
 * accessors only read or replace single fields, and nothing here keeps just one of them set, so a
 * caller changing the kind of segment must null out the old field itself or both elements will be
 * written.
 */
package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * Each propOrder entry must match a field name exactly, and JAXB rejects the class when the
 * context is built if one is missing or misspelled; this order is also the order of output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SegmentStrongReference", propOrder = {
    "timecodeStream12M",
    "timecodeStream",
    "timecode",
    "htmlClip",
    "textClip",
    "descriptiveClip",
    "sourceClip",
    "sourceReference",
    "sequence",
    "selector",
    "scopeReference",
    "pulldown",
    "nestedScope",
    "operationGroup",
    "filler",
    "descriptiveMarker",
    "commentMarker",
    "gpiTrigger",
    "event",
    "essenceGroup",
    "edgeCode",
    "segment"
})
public class SegmentStrongReference implements Serializable
{
    // Changing this number makes previously serialized instances unreadable.
    private static final long serialVersionUID = 123456789L;

    // Every reference here names a concrete class, so JAXB takes the element name from that
    // class's root element mapping rather than from a wrapper.
    @XmlElementRef(name = "TimecodeStream12M", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TimecodeStream12MElement.class)
    protected TimecodeStream12MElement timecodeStream12M;
    @XmlElementRef(name = "TimecodeStream", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TimecodeStreamElement.class)
    protected TimecodeStreamElement timecodeStream;
    @XmlElementRef(name = "Timecode", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TimecodeElement.class)
    protected TimecodeElement timecode;
    // The field is htmlClip while the accessors are getHTMLClip and setHTMLClip; with field access
    // only the field name has to match propOrder.
    @XmlElementRef(name = "HTMLClip", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = HTMLClipElement.class)
    protected HTMLClipElement htmlClip;
    @XmlElementRef(name = "TextClip", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TextClipElement.class)
    protected TextClipElement textClip;
    @XmlElementRef(name = "DescriptiveClip", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = DescriptiveClipElement.class)
    protected DescriptiveClipElement descriptiveClip;
    // Each of these fields is independent, and reading one tells nothing about whether another is
    // also set.
    @XmlElementRef(name = "SourceClip", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = SourceClipElement.class)
    protected SourceClipElement sourceClip;
    @XmlElementRef(name = "SourceReference", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = SourceReferenceElement.class)
    protected SourceReferenceElement sourceReference;
    @XmlElementRef(name = "Sequence", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = SequenceElement.class)
    protected SequenceElement sequence;
    @XmlElementRef(name = "Selector", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = SelectorElement.class)
    protected SelectorElement selector;
    // ScopeReferenceElement is not a SegmentElement, so it gets its own slot here instead of going
    // through the segment field.
    @XmlElementRef(name = "ScopeReference", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = ScopeReferenceElement.class)
    protected ScopeReferenceElement scopeReference;
    @XmlElementRef(name = "Pulldown", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = PulldownElement.class)
    protected PulldownElement pulldown;
    @XmlElementRef(name = "NestedScope", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = NestedScopeElement.class)
    protected NestedScopeElement nestedScope;
    @XmlElementRef(name = "OperationGroup", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = OperationGroupElement.class)
    protected OperationGroupElement operationGroup;
    // A null filler means no Filler element, not an empty one, because JAXB omits null fields
    // entirely.
    @XmlElementRef(name = "Filler", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = FillerElement.class)
    protected FillerElement filler;
    @XmlElementRef(name = "DescriptiveMarker", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = DescriptiveMarkerElement.class)
    protected DescriptiveMarkerElement descriptiveMarker;
    @XmlElementRef(name = "CommentMarker", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = CommentMarkerElement.class)
    protected CommentMarkerElement commentMarker;
    // gpiTrigger follows the same lower-case field naming as htmlClip and is matched by the
    // gpiTrigger entry in propOrder.
    @XmlElementRef(name = "GPITrigger", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = GPITriggerElement.class)
    protected GPITriggerElement gpiTrigger;
    @XmlElementRef(name = "Event", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = EventElement.class)
    protected EventElement event;
    @XmlElementRef(name = "EssenceGroup", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = EssenceGroupElement.class)
    protected EssenceGroupElement essenceGroup;
    // EdgeCode comes just before Segment in propOrder, so it is the last specific kind written
    // before the generic one.
    @XmlElementRef(name = "EdgeCode", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = EdgeCodeElement.class)
    protected EdgeCodeElement edgeCode;
    // Typed as the abstract SegmentElement, so any instance here is a subclass of it, and it is
    // written last because it ends propOrder.
    @XmlElementRef(name = "Segment", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = SegmentElement.class)
    protected SegmentElement segment;

    // Returns null unless a TimecodeStream12M child was read or set.
    public TimecodeStream12MElement getTimecodeStream12M()
    {
        return timecodeStream12M;
    }

    // Replaces only this field; any other segment kind already set stays and will also be
    // marshalled.
    public void setTimecodeStream12M(TimecodeStream12MElement value)
    {
        this.timecodeStream12M = value;
    }

    public TimecodeStreamElement getTimecodeStream()
    {
        return timecodeStream;
    }

    public void setTimecodeStream(TimecodeStreamElement value)
    {
        this.timecodeStream = value;
    }

    public TimecodeElement getTimecode()
    {
        return timecode;
    }

    public void setTimecode(TimecodeElement value)
    {
        this.timecode = value;
    }

    // Named with HTML in capitals, unlike the field; this matters only to callers, since binding
    // uses the field.
    public HTMLClipElement getHTMLClip()
    {
        return htmlClip;
    }

    public void setHTMLClip(HTMLClipElement value)
    {
        this.htmlClip = value;
    }

    public TextClipElement getTextClip()
    {
        return textClip;
    }

    public void setTextClip(TextClipElement value)
    {
        this.textClip = value;
    }

    public DescriptiveClipElement getDescriptiveClip()
    {
        return descriptiveClip;
    }

    public void setDescriptiveClip(DescriptiveClipElement value)
    {
        this.descriptiveClip = value;
    }

    public SourceClipElement getSourceClip()
    {
        return sourceClip;
    }

    public void setSourceClip(SourceClipElement value)
    {
        this.sourceClip = value;
    }

    public SourceReferenceElement getSourceReference()
    {
        return sourceReference;
    }

    public void setSourceReference(SourceReferenceElement value)
    {
        this.sourceReference = value;
    }

    public SequenceElement getSequence()
    {
        return sequence;
    }

    public void setSequence(SequenceElement value)
    {
        this.sequence = value;
    }

    public SelectorElement getSelector()
    {
        return selector;
    }

    public void setSelector(SelectorElement value)
    {
        this.selector = value;
    }

    // Gives back the ScopeReferenceElement itself, so edits to it change this reference too.
    public ScopeReferenceElement getScopeReference()
    {
        return scopeReference;
    }

    public void setScopeReference(ScopeReferenceElement value)
    {
        this.scopeReference = value;
    }

    public PulldownElement getPulldown()
    {
        return pulldown;
    }

    public void setPulldown(PulldownElement value)
    {
        this.pulldown = value;
    }

    public NestedScopeElement getNestedScope()
    {
        return nestedScope;
    }

    public void setNestedScope(NestedScopeElement value)
    {
        this.nestedScope = value;
    }

    public OperationGroupElement getOperationGroup()
    {
        return operationGroup;
    }

    public void setOperationGroup(OperationGroupElement value)
    {
        this.operationGroup = value;
    }

    public FillerElement getFiller()
    {
        return filler;
    }

    public void setFiller(FillerElement value)
    {
        this.filler = value;
    }

    public DescriptiveMarkerElement getDescriptiveMarker()
    {
        return descriptiveMarker;
    }

    public void setDescriptiveMarker(DescriptiveMarkerElement value)
    {
        this.descriptiveMarker = value;
    }

    public CommentMarkerElement getCommentMarker()
    {
        return commentMarker;
    }

    public void setCommentMarker(CommentMarkerElement value)
    {
        this.commentMarker = value;
    }

    // Has the same case mismatch as getHTMLClip; the XML name GPITrigger comes from the
    // annotation, not from this method.
    public GPITriggerElement getGPITrigger()
    {
        return gpiTrigger;
    }

    public void setGPITrigger(GPITriggerElement value)
    {
        this.gpiTrigger = value;
    }

    public EventElement getEvent()
    {
        return event;
    }

    public void setEvent(EventElement value)
    {
        this.event = value;
    }

    // Like every getter here, returns the stored reference directly, with no copy or default.
    public EssenceGroupElement getEssenceGroup()
    {
        return essenceGroup;
    }

    public void setEssenceGroup(EssenceGroupElement value)
    {
        this.essenceGroup = value;
    }

    public EdgeCodeElement getEdgeCode()
    {
        return edgeCode;
    }

    public void setEdgeCode(EdgeCodeElement value)
    {
        this.edgeCode = value;
    }

    // Returns whatever was set or read for the Segment element, or null if neither happened.
    public SegmentElement getSegment()
    {
        return segment;
    }

    // Accepts an instance of any SegmentElement subclass; null removes the Segment element from
    // the next marshal.
    public void setSegment(SegmentElement value)
    {
        this.segment = value;
    }
}
