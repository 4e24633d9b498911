package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FileSynchronizationScheduleEntryType complex type.
 *
 * start and end are times of day; no day at all means every day.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileSynchronizationScheduleEntryType", propOrder = {
    "day"
})
public class FileSynchronizationScheduleEntryType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // Days are child elements. Start and end are attributes on the entry.
    protected List<WeekDayType> day;
    @XmlAttribute(name = "start")
    protected String start;
    // Start and end are kept as plain strings. Nothing here parses them or checks that start comes
    // before end.
    @XmlAttribute(name = "end")
    protected String end;

    /**
     * Gets the value of the day property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the day property.
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WeekDayType }
     *
     */
    public List<WeekDayType> getDay() {
        if (day == null) {
            day = new ArrayList<WeekDayType>();
        }
        return this.day;
    }

    // False for both a null and an empty list. Once days are cleared, the entry counts as every
    // day, the same as one that never had any. Calling getDay alone does not make this true.
    public boolean isSetDay() {
        return ((this.day!= null)&&(!this.day.isEmpty()));
    }

    /**
     * Gets the value of the start property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStart() {
        return start;
    }

    /**
     * Sets the value of the start property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStart(String value) {
        this.start = value;
    }

    /**
     * Gets the value of the end property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getEnd() {
        return end;
    }

    /**
     * Sets the value of the end property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setEnd(String value) {
        this.end = value;
    }

}
