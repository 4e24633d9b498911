package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Facet range type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FacetRangeType", propOrder = {
        "value"
})
public class FacetRangeType implements Serializable {

    // Changing this value breaks reading instances serialized before.
    private static final long serialVersionUID = 10000L;
    // Count carried as element text, while start and end are attributes.
    @XmlValue
    protected int value;
    // Start and end are strings with no parsing or ordering check here.
    @XmlAttribute(name = "start", required = true)
    protected String start;
    @XmlAttribute(name = "end", required = true)
    protected String end;

    /**
     * Gets the facet range type value.
     *
     * @return
     *      the value
     */
    public int getValue() {
        return value;
    }

    /**
     * Sets the facet range type value.
     *
     * @param value
     *      the value
     */
    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Gets whether the facet range type value is set.
     *
     * @return
     *      always {@code true}
     */
    public boolean isSetValue() {
        // A primitive has no unset state, so this cannot report absence.
        return true;
    }

    /**
     * Gets the facet range type start value.
     *
     * @return
     *      the start value
     */
    public String getStart() {
        return start;
    }

    /**
     * Sets the facet range type start value.
     *
     * @param value
     *      the start value
     */
    public void setStart(String value) {
        this.start = value;
    }

    /**
     * Gets whether the facet range type start value is set.
     *
     * @return
     *      {@code true} if set, {@code false} otherwise
     */
    public boolean isSetStart() {
        return (this.start != null);
    }

    /**
     * Gets the facet range type end value.
     *
     * @return
     *      the end value
     */
    public String getEnd() {
        return end;
    }

    /**
     * Sets the facet range type end value.
     *
     * @param value
     *      the end value
     */
    public void setEnd(String value) {
        this.end = value;
    }

    /**
     * Gets whether the facet range type end value is set.
     *
     * @return
     *      {@code true} if set, {@code false} otherwise
     */
    public boolean isSetEnd() {
        return (this.end != null);
    }

}
