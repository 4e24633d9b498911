package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ComponentStrongReference complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ComponentStrongReference">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;choice>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}Transition"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}TimecodeStream12M"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}TimecodeStream"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}Timecode"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}HTMLClip"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}TextClip"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}DescriptiveClip"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}SourceClip"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}SourceReference"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}Sequence"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}Selector"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}ScopeReference"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}Pulldown"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}NestedScope"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}OperationGroup"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}Filler"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}DescriptiveMarker"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}CommentMarker"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}GPITrigger"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}Event"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}EssenceGroup"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}EdgeCode"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}Segment"/>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}Component"/>
 *       &lt;/choice>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComponentStrongReference", propOrder = {
    "transition",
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
    "segment",
    "component"
})
public class ComponentStrongReference implements Serializable{
// This value is shared with the sibling classes. Keep it in step when the fields change.
private final static long serialVersionUID = 123456789L;
    // The schema defines this type as a choice, but the setters do not enforce that only one field
    // is set. If more than one field is non-null, each is written in propOrder sequence, and that
    // output may fail schema validation.
    @XmlElementRef(name = "Transition", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TransitionElement.class)
    protected TransitionElement transition;
    // TimecodeStream12M and TimecodeStream are separate elements with separate fields. One is not
    // substituted for the other.
    @XmlElementRef(name = "TimecodeStream12M", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TimecodeStream12MElement.class)
    protected TimecodeStream12MElement timecodeStream12M;
    @XmlElementRef(name = "TimecodeStream", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TimecodeStreamElement.class)
    protected TimecodeStreamElement timecodeStream;
    @XmlElementRef(name = "Timecode", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TimecodeElement.class)
    protected TimecodeElement timecode;
    // This field is bound by its element reference, not by its field name. The getter and setter
    // names (getHTMLClip, setHTMLClip) follow the element name rather than the field name.
    @XmlElementRef(name = "HTMLClip", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = HTMLClipElement.class)
    protected HTMLClipElement htmlClip;
    @XmlElementRef(name = "TextClip", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TextClipElement.class)
    protected TextClipElement textClip;
    @XmlElementRef(name = "DescriptiveClip", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = DescriptiveClipElement.class)
    protected DescriptiveClipElement descriptiveClip;
    @XmlElementRef(name = "SourceClip", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = SourceClipElement.class)
    protected SourceClipElement sourceClip;
    @XmlElementRef(name = "SourceReference", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = SourceReferenceElement.class)
    protected SourceReferenceElement sourceReference;
    @XmlElementRef(name = "Sequence", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = SequenceElement.class)
    protected SequenceElement sequence;
    @XmlElementRef(name = "Selector", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = SelectorElement.class)
    protected SelectorElement selector;
    @XmlElementRef(name = "ScopeReference", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = ScopeReferenceElement.class)
    protected ScopeReferenceElement scopeReference;
    @XmlElementRef(name = "Pulldown", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = PulldownElement.class)
    protected PulldownElement pulldown;
    @XmlElementRef(name = "NestedScope", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = NestedScopeElement.class)
    protected NestedScopeElement nestedScope;
    @XmlElementRef(name = "OperationGroup", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = OperationGroupElement.class)
    protected OperationGroupElement operationGroup;
    @XmlElementRef(name = "Filler", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = FillerElement.class)
    protected FillerElement filler;
    @XmlElementRef(name = "DescriptiveMarker", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = DescriptiveMarkerElement.class)
    protected DescriptiveMarkerElement descriptiveMarker;
    @XmlElementRef(name = "CommentMarker", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = CommentMarkerElement.class)
    protected CommentMarkerElement commentMarker;
    // The accessors here are named getGPITrigger and setGPITrigger, after the element name rather
    // than the field name.
    @XmlElementRef(name = "GPITrigger", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = GPITriggerElement.class)
    protected GPITriggerElement gpiTrigger;
    @XmlElementRef(name = "Event", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = EventElement.class)
    protected EventElement event;
    @XmlElementRef(name = "EssenceGroup", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = EssenceGroupElement.class)
    protected EssenceGroupElement essenceGroup;
    @XmlElementRef(name = "EdgeCode", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = EdgeCodeElement.class)
    protected EdgeCodeElement edgeCode;
    // Segment and Component are general types placed after the specific clip and marker elements
    // in propOrder. Reordering the propOrder changes the order of elements when marshalling.
    @XmlElementRef(name = "Segment", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = SegmentElement.class)
    protected SegmentElement segment;
    // ComponentElement is abstract, so any value stored here must be a concrete subclass.
    @XmlElementRef(name = "Component", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = ComponentElement.class)
    protected ComponentElement component;

    /**
     * Gets the value of the transition property.
     *
     * @return
     *     possible object is
     *     {@link TransitionElement }
     *
     */
    public TransitionElement getTransition() {
        // Returns null when this branch of the choice was not present in the XML.
        return transition;
    }

    /**
     * Sets the value of the transition property.
     *
     * @param value
     *     allowed object is
     *     {@link TransitionElement }
     *
     */
    public void setTransition(TransitionElement value) {
        // Setting a value here does not clear the other fields. Callers must null the other fields
        // themselves to keep a single choice.
        this.transition = value;
    }

    /**
     * Gets the value of the timecodeStream12M property.
     *
     * @return
     *     possible object is
     *     {@link TimecodeStream12MElement }
     *
     */
    public TimecodeStream12MElement getTimecodeStream12M() {
        return timecodeStream12M;
    }

    /**
     * Sets the value of the timecodeStream12M property.
     *
     * @param value
     *     allowed object is
     *     {@link TimecodeStream12MElement }
     *
     */
    public void setTimecodeStream12M(TimecodeStream12MElement value) {
        this.timecodeStream12M = value;
    }

    /**
     * Gets the value of the timecodeStream property.
     *
     * @return
     *     possible object is
     *     {@link TimecodeStreamElement }
     *
     */
    public TimecodeStreamElement getTimecodeStream() {
        return timecodeStream;
    }

    /**
     * Sets the value of the timecodeStream property.
     *
     * @param value
     *     allowed object is
     *     {@link TimecodeStreamElement }
     *
     */
    public void setTimecodeStream(TimecodeStreamElement value) {
        this.timecodeStream = value;
    }

    /**
     * Gets the value of the timecode property.
     *
     * @return
     *     possible object is
     *     {@link TimecodeElement }
     *
     */
    public TimecodeElement getTimecode() {
        return timecode;
    }

    /**
     * Sets the value of the timecode property.
     *
     * @param value
     *     allowed object is
     *     {@link TimecodeElement }
     *
     */
    public void setTimecode(TimecodeElement value) {
        this.timecode = value;
    }

    /**
     * Gets the value of the htmlClip property.
     *
     * @return
     *     possible object is
     *     {@link HTMLClipElement }
     *
     */
    public HTMLClipElement getHTMLClip() {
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
        this.sourceReference = value;
    }

    /**
     * Gets the value of the sequence property.
     *
     * @return
     *     possible object is
     *     {@link SequenceElement }
     *
     */
    public SequenceElement getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     *
     * @param value
     *     allowed object is
     *     {@link SequenceElement }
     *
     */
    public void setSequence(SequenceElement value) {
        this.sequence = value;
    }

    /**
     * Gets the value of the selector property.
     *
     * @return
     *     possible object is
     *     {@link SelectorElement }
     *
     */
    public SelectorElement getSelector() {
        return selector;
    }

    /**
     * Sets the value of the selector property.
     *
     * @param value
     *     allowed object is
     *     {@link SelectorElement }
     *
     */
    public void setSelector(SelectorElement value) {
        this.selector = value;
    }

    /**
     * Gets the value of the scopeReference property.
     *
     * @return
     *     possible object is
     *     {@link ScopeReferenceElement }
     *
     */
    public ScopeReferenceElement getScopeReference() {
        return scopeReference;
    }

    /**
     * Sets the value of the scopeReference property.
     *
     * @param value
     *     allowed object is
     *     {@link ScopeReferenceElement }
     *
     */
    public void setScopeReference(ScopeReferenceElement value) {
        this.scopeReference = value;
    }

    /**
     * Gets the value of the pulldown property.
     *
     * @return
     *     possible object is
     *     {@link PulldownElement }
     *
     */
    public PulldownElement getPulldown() {
        return pulldown;
    }

    /**
     * Sets the value of the pulldown property.
     *
     * @param value
     *     allowed object is
     *     {@link PulldownElement }
     *
     */
    public void setPulldown(PulldownElement value) {
        this.pulldown = value;
    }

    /**
     * Gets the value of the nestedScope property.
     *
     * @return
     *     possible object is
     *     {@link NestedScopeElement }
     *
     */
    public NestedScopeElement getNestedScope() {
        return nestedScope;
    }

    /**
     * Sets the value of the nestedScope property.
     *
     * @param value
     *     allowed object is
     *     {@link NestedScopeElement }
     *
     */
    public void setNestedScope(NestedScopeElement value) {
        this.nestedScope = value;
    }

    /**
     * Gets the value of the operationGroup property.
     *
     * @return
     *     possible object is
     *     {@link OperationGroupElement }
     *
     */
    public OperationGroupElement getOperationGroup() {
        return operationGroup;
    }

    /**
     * Sets the value of the operationGroup property.
     *
     * @param value
     *     allowed object is
     *     {@link OperationGroupElement }
     *
     */
    public void setOperationGroup(OperationGroupElement value) {
        this.operationGroup = value;
    }

    /**
     * Gets the value of the filler property.
     *
     * @return
     *     possible object is
     *     {@link FillerElement }
     *
     */
    public FillerElement getFiller() {
        return filler;
    }

    /**
     * Sets the value of the filler property.
     *
     * @param value
     *     allowed object is
     *     {@link FillerElement }
     *
     */
    public void setFiller(FillerElement value) {
        this.filler = value;
    }

    /**
     * Gets the value of the descriptiveMarker property.
     *
     * @return
     *     possible object is
     *     {@link DescriptiveMarkerElement }
     *
     */
    public DescriptiveMarkerElement getDescriptiveMarker() {
        return descriptiveMarker;
    }

    /**
     * Sets the value of the descriptiveMarker property.
     *
     * @param value
     *     allowed object is
     *     {@link DescriptiveMarkerElement }
     *
     */
    public void setDescriptiveMarker(DescriptiveMarkerElement value) {
        this.descriptiveMarker = value;
    }

    /**
     * Gets the value of the commentMarker property.
     *
     * @return
     *     possible object is
     *     {@link CommentMarkerElement }
     *
     */
    public CommentMarkerElement getCommentMarker() {
        return commentMarker;
    }

    /**
     * Sets the value of the commentMarker property.
     *
     * @param value
     *     allowed object is
     *     {@link CommentMarkerElement }
     *
     */
    public void setCommentMarker(CommentMarkerElement value) {
        this.commentMarker = value;
    }

    /**
     * Gets the value of the gpiTrigger property.
     *
     * @return
     *     possible object is
     *     {@link GPITriggerElement }
     *
     */
    public GPITriggerElement getGPITrigger() {
        return gpiTrigger;
    }

    /**
     * Sets the value of the gpiTrigger property.
     *
     * @param value
     *     allowed object is
     *     {@link GPITriggerElement }
     *
     */
    public void setGPITrigger(GPITriggerElement value) {
        this.gpiTrigger = value;
    }

    /**
     * Gets the value of the event property.
     *
     * @return
     *     possible object is
     *     {@link EventElement }
     *
     */
    public EventElement getEvent() {
        return event;
    }

    /**
     * Sets the value of the event property.
     *
     * @param value
     *     allowed object is
     *     {@link EventElement }
     *
     */
    public void setEvent(EventElement value) {
        this.event = value;
    }

    /**
     * Gets the value of the essenceGroup property.
     *
     * @return
     *     possible object is
     *     {@link EssenceGroupElement }
     *
     */
    public EssenceGroupElement getEssenceGroup() {
        return essenceGroup;
    }

    /**
     * Sets the value of the essenceGroup property.
     *
     * @param value
     *     allowed object is
     *     {@link EssenceGroupElement }
     *
     */
    public void setEssenceGroup(EssenceGroupElement value) {
        this.essenceGroup = value;
    }

    /**
     * Gets the value of the edgeCode property.
     *
     * @return
     *     possible object is
     *     {@link EdgeCodeElement }
     *
     */
    public EdgeCodeElement getEdgeCode() {
        return edgeCode;
    }

    /**
     * Sets the value of the edgeCode property.
     *
     * @param value
     *     allowed object is
     *     {@link EdgeCodeElement }
     *
     */
    public void setEdgeCode(EdgeCodeElement value) {
        this.edgeCode = value;
    }

    /**
     * Gets the value of the segment property.
     *
     * @return
     *     possible object is
     *     {@link SegmentElement }
     *
     */
    public SegmentElement getSegment() {
        return segment;
    }

    /**
     * Sets the value of the segment property.
     *
     * @param value
     *     allowed object is
     *     {@link SegmentElement }
     *
     */
    public void setSegment(SegmentElement value) {
        this.segment = value;
    }

    /**
     * Gets the value of the component property.
     *
     * @return
     *     possible object is
     *     {@link ComponentElement }
     *
     */
    public ComponentElement getComponent() {
        // When unmarshalling, a plain Component element is bound here only if JAXB can create a
        // concrete instance of it.
        return component;
    }

    /**
     * Sets the value of the component property.
     *
     * @param value
     *     allowed object is
     *     {@link ComponentElement }
     *
     */
    public void setComponent(ComponentElement value) {
        // Any value set here is written after all the other set fields when marshalling, because
        // component comes last in propOrder.
        this.component = value;
    }

}
