package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConformTimelineType", propOrder = {
    "segment"
})
public class ConformTimelineType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    protected List<ConformSegmentType> segment;

    /**
     * Gets the value of the segment property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the segment property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSegment().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ConformSegmentType }
     * 
     * 
     */
    public List<ConformSegmentType> getSegment() {
        // The list is created on first access, so this getter never returns null.
        if (segment == null) {
            segment = new ArrayList<ConformSegmentType>();
        }
        return this.segment;
    }

    // False for an empty list, even after getSegment has created one.
    public boolean isSetSegment() {
        return ((this.segment!= null)&&(!this.segment.isEmpty()));
    }

    // Drops the list. A list obtained earlier is no longer attached, and later edits to it are not
    // marshalled.
    public void unsetSegment() {
        this.segment = null;
    }

}
