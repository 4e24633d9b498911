package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TranscoderDirectAccess complex type.</p>
 * <p> The following schema fragment specifies the expected content contained within this class.</p>
 * <p>
 * <pre>
 * &lt;complexType name="TranscoderDirectAccess">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="filter" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="rewrite" maxOccurs="unbounded" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="pattern" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="replacement" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TranscoderDirectAccess", propOrder = {"filter", "rewrite"})
public class TranscoderDirectAccess
        implements Serializable {

    // This is the shared serialVersionUID value. Changing it breaks deserialization of previously
    // stored instances.
    private final static long serialVersionUID = 10000L;
    // The schema marks filter as required, but the field can still be null until it is set.
    // Nothing here checks it.
    @XmlElement(required = true)
    protected String filter;
    // This holds zero or more pattern and replacement pairs, in document order. The list stays
    // null until getRewrite() or unmarshalling creates it.
    protected List<TranscoderDirectAccess.Rewrite> rewrite;

    /**
     * Gets the value of the filter property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getFilter() {
        return filter;
    }

    /**
     * Sets the value of the filter property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setFilter(String value) {
        this.filter = value;
    }

    /**
     * Returns true if filter is set
     *
     * @return true if filter is set
     */
    public boolean isSetFilter() {
        return (this.filter != null);
    }

    /**
     * Gets the value of the rewrite property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRewrite().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TranscoderDirectAccess.Rewrite }
     *
     * @return the live list of rewrite rules
     */
    public List<TranscoderDirectAccess.Rewrite> getRewrite() {
        // The list is created on first access, so the result is never null and is the live backing
        // list.
        if (rewrite == null) {
            rewrite = new ArrayList<TranscoderDirectAccess.Rewrite>();
        }
        return this.rewrite;
    }

    /**
     * Returns true if rewrite is set
     *
     * @return true if rewrite is set
     */
    public boolean isSetRewrite() {
        // A list that exists but is empty reports false, the same as one that was never created.
        return ((this.rewrite != null)&&(!this.rewrite.isEmpty()));
    }

    /**
     * Unsets rewrite
     *
     */
    public void unsetRewrite() {
        // This detaches any previously returned list. A later getRewrite() call starts a new empty
        // list.
        this.rewrite = null;
    }


    /**
     * <p>Java class for anonymous complex type.
     * <p>
     * <p> The following schema fragment specifies the expected content contained within this class.
     * <p>
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="pattern" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="replacement" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"pattern", "replacement"})
    public static class Rewrite
            implements Serializable {

        // Rewrite is a static nested class bound to an anonymous schema type (name ""). It uses
        // the same serialVersionUID as its outer class.
        private final static long serialVersionUID = 10000L;
        // Both pattern and replacement are required by the schema, but either can stay null in
        // memory. No check is made here.
        @XmlElement(required = true)
        protected String pattern;
        @XmlElement(required = true)
        protected String replacement;

        /**
         * Gets the value of the pattern property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getPattern() {
            return pattern;
        }

        /**
         * Sets the value of the pattern property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setPattern(String value) {
            this.pattern = value;
        }

        /**
         * Returns true if pattern is set
         *
         * @return true if pattern is set
         */
        public boolean isSetPattern() {
            // Only null counts as unset. An empty pattern string still reports true.
            return (this.pattern != null);
        }

        /**
         * Gets the value of the replacement property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getReplacement() {
            return replacement;
        }

        /**
         * Sets the value of the replacement property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setReplacement(String value) {
            this.replacement = value;
        }

        /**
         * Returns true if replacement is set
         *
         * @return true if replacement is set
         */
        public boolean isSetReplacement() {
            return (this.replacement != null);
        }

    }

}
