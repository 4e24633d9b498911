/*
 * Pairs one TimeIntervalType with one MDObjectNode, the root from which the leaf, child and
 * reference lists descend. Both are required elements, but the setters accept null and the isSet
 * methods then report false.
 */
package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MDSegment", propOrder = {
    "interval",
    "dms1Framework"
})
public class MDSegment
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    @XmlElement(required = true)
    protected TimeIntervalType interval;
    @XmlElement(required = true)
    protected MDObjectNode dms1Framework;

    public TimeIntervalType getInterval() {
        return interval;
    }

    public void setInterval(TimeIntervalType value) {
        this.interval = value;
    }

    public boolean isSetInterval() {
        return (this.interval!= null);
    }

    // Returns the node itself, so edits to its lists change this segment.
    public MDObjectNode getDms1Framework() {
        return dms1Framework;
    }

    public void setDms1Framework(MDObjectNode value) {
        this.dms1Framework = value;
    }

    public boolean isSetDms1Framework() {
        return (this.dms1Framework!= null);
    }

}
