package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Binds to the schema type MXFOp1bJobType, which has a lowercase b, so the XML name is not the
 * Java class name. The propOrder sets the element order on output: output first, then every
 * reference.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MXFOp1bJobType", propOrder = {
    "output",
    "reference"
})
public class MXFOp1BJobType
    implements Serializable
{

    // Shared by all generated classes in this package; changing it breaks Java deserialization of
    // instances stored with the old value.
    private final static long serialVersionUID = 10000L;
    // required=true is checked only when the XML is validated against the schema; setting null
    // here is still allowed and simply omits the element when marshalling.
    @XmlElement(required = true)
    @XmlSchemaType(name = "anyURI")
    protected String output;
    // Required in the schema, but an empty or null list marshals no reference element at all, so a
    // document built without adding one will fail validation.
    @XmlElement(required = true)
    protected List<MXFOp1BJobType.Reference> reference;

    /**
     * Gets the value of the output property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOutput() {
        return output;
    }

    /**
     * Sets the value of the output property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOutput(String value) {
        this.output = value;
    }

    /**
     * Returns true if output is set.
     * 
     */
    public boolean isSetOutput() {
        return (this.output!= null);
    }

    /**
     * Gets the value of the reference property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the reference property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReference().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MXFOp1BJobType.Reference }
     * 
     * 
     */
    public List<MXFOp1BJobType.Reference> getReference() {
        // Created lazily so that unmarshalling and callers share one list; getReference never
        // returns null, and calling it on an unset object allocates an empty list.
        if (reference == null) {
            reference = new ArrayList<MXFOp1BJobType.Reference>();
        }
        return this.reference;
    }

    /**
     * Returns true if reference is set.
     * 
     */
    public boolean isSetReference() {
        // An empty list counts as unset, so after getReference() alone, with nothing added, this
        // still returns false.
        return ((this.reference!= null)&&(!this.reference.isEmpty()));
    }

    /**
     * Unsets the reference property.
     * 
     */
    public void unsetReference() {
        // Drops the list; references obtained earlier from getReference stay usable but are no
        // longer attached to this object.
        this.reference= null;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="source" type="{http://www.w3.org/2001/XMLSchema}anyURI"/>
     *         &lt;element name="stream" type="{http://www.w3.org/2001/XMLSchema}unsignedShort" maxOccurs="unbounded" minOccurs="0"/>
     *         &lt;element name="locator" type="{http://www.w3.org/2001/XMLSchema}anyURI" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "source",
        "stream",
        "locator"
    })
    public static class Reference
        implements Serializable
    {

        // Kept equal to the outer class value so nested and outer instances serialize with the
        // same version.
        private final static long serialVersionUID = 10000L;
        @XmlElement(required = true)
        @XmlSchemaType(name = "anyURI")
        protected String source;
        // Integer is used because unsignedShort allows 0 to 65535, which exceeds Java short;
        // nothing here rejects values outside that range before marshalling.
        @XmlElement(type = Integer.class)
        @XmlSchemaType(name = "unsignedShort")
        protected List<Integer> stream;
        // The schema requires at least one locator, while stream may have zero.
        @XmlElement(required = true)
        @XmlSchemaType(name = "anyURI")
        protected List<String> locator;

        /**
         * Gets the value of the source property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getSource() {
            return source;
        }

        /**
         * Sets the value of the source property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setSource(String value) {
            this.source = value;
        }

        /**
         * Returns true if source is set.
         * 
         */
        public boolean isSetSource() {
            return (this.source!= null);
        }

        /**
         * Gets the value of the stream property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the stream property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getStream().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Integer }
         * 
         * 
         */
        public List<Integer> getStream() {
            // Same lazy creation as the outer list: never returns null, and an empty list means no
            // stream elements are written.
            if (stream == null) {
                stream = new ArrayList<Integer>();
            }
            return this.stream;
        }

        /**
         * Returns true if stream is set.
         * 
         */
        public boolean isSetStream() {
            // True only when at least one stream number is present.
            return ((this.stream!= null)&&(!this.stream.isEmpty()));
        }

        /**
         * Unsets the stream property.
         * 
         */
        public void unsetStream() {
            this.stream= null;
        }

        /**
         * Gets the value of the locator property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the locator property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getLocator().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link String }
         * 
         * 
         */
        public List<String> getLocator() {
            // Returns the live list; adding to it changes what is marshalled.
            if (locator == null) {
                locator = new ArrayList<String>();
            }
            return this.locator;
        }

        /**
         * Returns true if locator is set.
         * 
         */
        public boolean isSetLocator() {
            // An empty locator list reports false, although the schema needs at least one entry.
            return ((this.locator!= null)&&(!this.locator.isEmpty()));
        }

        /**
         * Unsets the locator property.
         * 
         */
        public void unsetLocator() {
            this.locator= null;
        }

    }

}
