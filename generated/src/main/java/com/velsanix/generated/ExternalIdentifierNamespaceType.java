package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ExternalIdentifierNamespaceType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExternalIdentifierNamespaceType", propOrder = {
    "name",
    "pattern",
    "priority"
})
public class ExternalIdentifierNamespaceType implements Serializable {

    // Changing this value breaks reading instances serialized before.
    private static final long serialVersionUID = 10000L;
    // Optional, while pattern is required by the schema.
    protected String name;
    @XmlElement(required = true)
    protected String pattern;
    // Boxed so an absent priority (null) stays distinct from zero.
    protected Integer priority;

    /**
     * Gets the value of the name property.
     *
     * @return possible object is {@link String }
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is {@link String }
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Returns "true" if property name is set.
     */
    public boolean isSetName() {
        return (this.name != null);
    }

    /**
     * Gets the value of the pattern property.
     *
     * @return possible object is {@link String }
     */
    public String getPattern() {
        return pattern;
    }

    /**
     * Sets the value of the pattern property.
     *
     * @param value allowed object is {@link String }
     */
    public void setPattern(String value) {
        this.pattern = value;
    }

    /**
     * Returns "true" if property pattern is set.
     */
    public boolean isSetPattern() {
        return (this.pattern != null);
    }

    /**
     * Gets the value of the priority property.
     *
     * @return possible object is {@link Integer }
     */
    public Integer getPriority() {
        // May return null; unboxing to int throws when priority is absent.
        return priority;
    }

    /**
     * Sets the value of the priority property.
     *
     * @param value allowed object is {@link Integer }
     */
    public void setPriority(Integer value) {
        this.priority = value;
    }

    /**
     * Returns "true" if property priority is set.
     */
    public boolean isSetPriority() {
        // A priority of 0 still counts as set; only null is unset.
        return (this.priority != null);
    }
}
