package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Every field is a primitive short, so nothing can be unset: a new instance reads as all zeros and
 * marshals them as real values.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MXFTimestampType", propOrder = {
    "year",
    "month",
    "day",
    "hour",
    "min",
    "sec",
    "qmsec"
})
public class MXFTimestampType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // Has no unsignedByte annotation, so it maps to the schema short type with range -32768 to
    // 32767.
    protected short year;
    // unsignedByte allows 0 to 255, which needs a short in Java. Values outside that range can be
    // set and are caught only by schema validation.
    @XmlSchemaType(name = "unsignedByte")
    protected short month;
    @XmlSchemaType(name = "unsignedByte")
    protected short day;
    @XmlSchemaType(name = "unsignedByte")
    protected short hour;
    @XmlSchemaType(name = "unsignedByte")
    protected short min;
    @XmlSchemaType(name = "unsignedByte")
    protected short sec;
    // Same 0 to 255 range as the other components; its unit is not defined in this code.
    @XmlSchemaType(name = "unsignedByte")
    protected short qmsec;

    /**
     * Gets the value of the year property.
     * 
     */
    public short getYear() {
        return year;
    }

    /**
     * Sets the value of the year property.
     * 
     */
    public void setYear(short value) {
        this.year = value;
    }

    /**
     * Returns true if year is set.
     * 
     */
    public boolean isSetYear() {
        // Always true because a primitive cannot be null; the same holds for every isSet method in
        // this class.
        return true;
    }

    /**
     * Gets the value of the month property.
     * 
     */
    public short getMonth() {
        return month;
    }

    /**
     * Sets the value of the month property.
     * 
     */
    public void setMonth(short value) {
        this.month = value;
    }

    /**
     * Returns true if month is set.
     * 
     */
    public boolean isSetMonth() {
        return true;
    }

    /**
     * Gets the value of the day property.
     * 
     */
    public short getDay() {
        return day;
    }

    /**
     * Sets the value of the day property.
     * 
     */
    public void setDay(short value) {
        this.day = value;
    }

    /**
     * Returns true if day is set.
     * 
     */
    public boolean isSetDay() {
        return true;
    }

    /**
     * Gets the value of the hour property.
     * 
     */
    public short getHour() {
        return hour;
    }

    /**
     * Sets the value of the hour property.
     * 
     */
    public void setHour(short value) {
        this.hour = value;
    }

    /**
     * Returns true if hour is set.
     * 
     */
    public boolean isSetHour() {
        return true;
    }

    /**
     * Gets the value of the min property.
     * 
     */
    public short getMin() {
        return min;
    }

    /**
     * Sets the value of the min property.
     * 
     */
    public void setMin(short value) {
        this.min = value;
    }

    /**
     * Returns true if min is set.
     * 
     */
    public boolean isSetMin() {
        return true;
    }

    /**
     * Gets the value of the sec property.
     * 
     */
    public short getSec() {
        return sec;
    }

    /**
     * Sets the value of the sec property.
     * 
     */
    public void setSec(short value) {
        this.sec = value;
    }

    /**
     * Returns true if sec is set.
     * 
     */
    public boolean isSetSec() {
        return true;
    }

    /**
     * Gets the value of the qmsec property.
     * 
     */
    public short getQmsec() {
        return qmsec;
    }

    /**
     * Sets the value of the qmsec property.
     * 
     */
    public void setQmsec(short value) {
        this.qmsec = value;
    }

    /**
     * Returns true if qmsec is set.
     * 
     */
    public boolean isSetQmsec() {
        return true;
    }

}
