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
 * <p>Java class for SimpleTimelineType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SimpleTimelineType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="destinationURI" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="source" maxOccurs="unbounded" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="sequence" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *                   &lt;element name="uri" type="{http://www.w3.org/2001/XMLSchema}anyURI" minOccurs="0"/>
 *                   &lt;element name="siteId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                   &lt;element name="interval" type="TimeIntervalType"/>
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
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SimpleTimelineType", propOrder = {
    "destinationURI",
    "source"
})
public class SimpleTimelineType
    implements Serializable
{

    // Shared serialization id; keep it stable so stored instances still read back.
    private final static long serialVersionUID = 10000L;
    // Marked required for marshalling, but the setter accepts null and nothing here checks it.
    @XmlElement(required = true)
    protected String destinationURI;
    // Null until getSource() is first called; each entry is a nested Source.
    protected List<SimpleTimelineType.Source> source;

    /**
     * Gets the value of the destinationURI property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDestinationURI() {
        return destinationURI;
    }

    /**
     * Sets the value of the destinationURI property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDestinationURI(String value) {
        this.destinationURI = value;
    }

    public boolean isSetDestinationURI() {
        return (this.destinationURI!= null);
    }

    /**
     * Gets the value of the source property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the source property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSource().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SimpleTimelineType.Source }
     * 
     * 
     */
    public List<SimpleTimelineType.Source> getSource() {
        // Lazily created, so the returned list is never null and changes to it apply directly to
        // this object.
        if (source == null) {
            source = new ArrayList<SimpleTimelineType.Source>();
        }
        return this.source;
    }

    // Gives false for a list that exists but is empty, as well as for a null list.
    public boolean isSetSource() {
        return ((this.source!= null)&&(!this.source.isEmpty()));
    }

    // Resets to null; the next getSource() call creates a new, empty list.
    public void unsetSource() {
        this.source = null;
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
     *         &lt;element name="sequence" type="{http://www.w3.org/2001/XMLSchema}int"/>
     *         &lt;element name="uri" type="{http://www.w3.org/2001/XMLSchema}anyURI" minOccurs="0"/>
     *         &lt;element name="siteId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="interval" type="TimeIntervalType"/>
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
        "sequence",
        "uri",
        "siteId",
        "interval"
    })
    public static class Source
        implements Serializable
    {

        // Same fixed serialization id as the enclosing class.
        private final static long serialVersionUID = 10000L;
        // A primitive int, so it has no unset state and defaults to 0 when never assigned.
        protected int sequence;
        // Stored as a plain string; no URI syntax check is made when it is set.
        @XmlSchemaType(name = "anyURI")
        protected String uri;
        protected String siteId;
        // Required by the schema, but it can still be null in memory until it is set.
        @XmlElement(required = true)
        protected TimeIntervalType interval;

        /**
         * Gets the value of the sequence property.
         * 
         */
        public int getSequence() {
            return sequence;
        }

        /**
         * Sets the value of the sequence property.
         * 
         */
        public void setSequence(int value) {
            this.sequence = value;
        }

        // Always true, because a primitive int can never be absent; 0 is indistinguishable from a
        // missing value.
        public boolean isSetSequence() {
            return true;
        }

        /**
         * Gets the value of the uri property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getUri() {
            return uri;
        }

        /**
         * Sets the value of the uri property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setUri(String value) {
            this.uri = value;
        }

        // The uri element is optional, so null is a normal state.
        public boolean isSetUri() {
            return (this.uri!= null);
        }

        /**
         * Gets the value of the siteId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getSiteId() {
            return siteId;
        }

        /**
         * Sets the value of the siteId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setSiteId(String value) {
            this.siteId = value;
        }

        // The siteId element is optional, so null is a normal state.
        public boolean isSetSiteId() {
            return (this.siteId!= null);
        }

        /**
         * Gets the value of the interval property.
         * 
         * @return
         *     possible object is
         *     {@link TimeIntervalType }
         *     
         */
        public TimeIntervalType getInterval() {
            return interval;
        }

        /**
         * Sets the value of the interval property.
         * 
         * @param value
         *     allowed object is
         *     {@link TimeIntervalType }
         *     
         */
        public void setInterval(TimeIntervalType value) {
            this.interval = value;
        }

        // Reports false while the required interval is still missing.
        public boolean isSetInterval() {
            return (this.interval!= null);
        }

    }

}
