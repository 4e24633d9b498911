package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * A pseudo-timeline description for the NL timeline placeholder in a vidi screen or workflow
 * 
 * <p>Java class for TimelineType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="TimelineType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="destination" type="shapeType"/>
 *         <element name="track">
 *           <complexType>
 *             <complexContent>
 *               <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 <sequence maxOccurs="unbounded" minOccurs="0">
 *                   <element name="source">
 *                     <complexType>
 *                       <complexContent>
 *                         <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           <sequence>
 *                             <element name="sequence" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *                             <element name="uri" type="{http://www.w3.org/2001/XMLSchema}anyURI" minOccurs="0"/>
 *                             <element name="siteId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                             <element name="track" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                             <element name="interval" type="TimeIntervalType"/>
 *                             <element name="transition" type="TimeCodeType" minOccurs="0"/>
 *                             <element name="effect" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                           </sequence>
 *                         </restriction>
 *                       </complexContent>
 *                     </complexType>
 *                   </element>
 *                 </sequence>
 *                 <attribute name="index" type="{http://www.w3.org/2001/XMLSchema}string" />
 *               </restriction>
 *             </complexContent>
 *           </complexType>
 *         </element>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TimelineType", propOrder = {
    "destination",
    "track"
})
public class TimelineType
    implements Serializable
{

    // Fixed serial version; Track and Source share the same value.
    private final static long serialVersionUID = 10000L;
    // The destination shape and the track are both required, though neither is set by default.
    @XmlElement(required = true)
    protected ShapeType destination;
    // There is a single Track object, not a list; repeated sources sit inside it.
    @XmlElement(required = true)
    protected Track track;

    /**
     * Gets the value of the destination property.
     * 
     * @return
     *     possible object is
     *     {@link ShapeType }
     *     
     */
    public ShapeType getDestination() {
        return destination;
    }

    /**
     * Sets the value of the destination property.
     * 
     * @param value
     *     allowed object is
     *     {@link ShapeType }
     *     
     */
    public void setDestination(ShapeType value) {
        this.destination = value;
    }

    /**
     * Gets a private field indicating existence of the &lt;destination> property.
     * 
     */
    public boolean isSetDestination() {
        return (this.destination!= null);
    }

    /**
     * Gets the value of the track property.
     * 
     * @return
     *     possible object is
     *     {@link Track }
     *     
     */
    public Track getTrack() {
        return track;
    }

    /**
     * Sets the value of the track property.
     * 
     * @param value
     *     allowed object is
     *     {@link Track }
     *     
     */
    public void setTrack(Track value) {
        this.track = value;
    }

    /**
     * Gets a private field indicating existence of the &lt;track> property.
     * 
     */
    public boolean isSetTrack() {
        // A null track means no Track object exists, which is different from a Track that has no
        // sources.
        return (this.track!= null);
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * <complexType>
     *   <complexContent>
     *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       <sequence maxOccurs="unbounded" minOccurs="0">
     *         <element name="source">
     *           <complexType>
     *             <complexContent>
     *               <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 <sequence>
     *                   <element name="sequence" type="{http://www.w3.org/2001/XMLSchema}int"/>
     *                   <element name="uri" type="{http://www.w3.org/2001/XMLSchema}anyURI" minOccurs="0"/>
     *                   <element name="siteId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *                   <element name="track" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *                   <element name="interval" type="TimeIntervalType"/>
     *                   <element name="transition" type="TimeCodeType" minOccurs="0"/>
     *                   <element name="effect" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *                 </sequence>
     *               </restriction>
     *             </complexContent>
     *           </complexType>
     *         </element>
     *       </sequence>
     *       <attribute name="index" type="{http://www.w3.org/2001/XMLSchema}string" />
     *     </restriction>
     *   </complexContent>
     * </complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "source"
    })
    public static class Track
        implements Serializable
    {

        // Fixed serial version for the nested Track class.
        private final static long serialVersionUID = 10000L;
        // The source list may be empty, since the schema sequence has minOccurs 0.
        protected List<Source> source;
        // The index attribute is a string, so it is not ordered numerically.
        @XmlAttribute(name = "index")
        protected String index;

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
         * {@link Source }
         * 
         * 
         */
        public List<Source> getSource() {
            // Lazy creation so that callers can add sources directly to the returned live list.
            if (source == null) {
                source = new ArrayList<Source>();
            }
            return this.source;
        }

        /**
         * Gets a private field indicating existence of the &lt;source> property.
         * 
         */
        public boolean isSetSource() {
            // An empty source list is reported as unset.
            return ((this.source!= null)&&(!this.source.isEmpty()));
        }

        /**
         * Unset <CODE>source</CODE> property.
         * 
         */
        public void unsetSource() {
            // Discards every source; a later getSource call starts a new empty list.
            this.source = null;
        }

        /**
         * Gets the value of the index property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getIndex() {
            return index;
        }

        /**
         * Sets the value of the index property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setIndex(String value) {
            this.index = value;
        }

        /**
         * Gets a private field indicating existence of the &lt;index> property.
         * 
         */
        public boolean isSetIndex() {
            return (this.index!= null);
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * <complexType>
         *   <complexContent>
         *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       <sequence>
         *         <element name="sequence" type="{http://www.w3.org/2001/XMLSchema}int"/>
         *         <element name="uri" type="{http://www.w3.org/2001/XMLSchema}anyURI" minOccurs="0"/>
         *         <element name="siteId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
         *         <element name="track" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *         <element name="interval" type="TimeIntervalType"/>
         *         <element name="transition" type="TimeCodeType" minOccurs="0"/>
         *         <element name="effect" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
         *       </sequence>
         *     </restriction>
         *   </complexContent>
         * </complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "sequence",
            "uri",
            "siteId",
            "track",
            "interval",
            "transition",
            "effect"
        })
        public static class Source
            implements Serializable
        {

            // Fixed serial version for the nested Source class.
            private final static long serialVersionUID = 10000L;
            // Sequence is a primitive int and defaults to 0 when absent, so an unset value looks
            // like 0.
            protected int sequence;
            // Uri and siteId are optional and stay null when omitted.
            @XmlSchemaType(name = "anyURI")
            protected String uri;
            protected String siteId;
            // Track is a required string naming the target track, which is different from the
            // enclosing Track object.
            @XmlElement(required = true)
            protected String track;
            // The interval is required; it gives the segment of the source that is used.
            @XmlElement(required = true)
            protected TimeIntervalType interval;
            // An optional transition length held as a TimeCodeType, so its duration depends on
            // that timecode's timebase.
            protected TimeCodeType transition;
            // An effect does not shift the timeline, unlike a transition, as the getter's
            // documentation describes.
            protected String effect;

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

            /**
             * Gets a private field indicating existence of the &lt;sequence> property.
             * 
             */
            public boolean isSetSequence() {
                // Always true for the primitive sequence, even when the element was absent.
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

            /**
             * Gets a private field indicating existence of the &lt;uri> property.
             * 
             */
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

            /**
             * Gets a private field indicating existence of the &lt;siteId> property.
             * 
             */
            public boolean isSetSiteId() {
                return (this.siteId!= null);
            }

            /**
             * Gets the value of the track property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getTrack() {
                return track;
            }

            /**
             * Sets the value of the track property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setTrack(String value) {
                this.track = value;
            }

            /**
             * Gets a private field indicating existence of the &lt;track> property.
             * 
             */
            public boolean isSetTrack() {
                return (this.track!= null);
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

            /**
             * Gets a private field indicating existence of the &lt;interval> property.
             * 
             */
            public boolean isSetInterval() {
                return (this.interval!= null);
            }

            /**
             * Gets the value of the transition property.
             * 
             * @return
             *     possible object is
             *     {@link TimeCodeType }
             *     
             */
            public TimeCodeType getTransition() {
                return transition;
            }

            /**
             * Sets the value of the transition property.
             * 
             * @param value
             *     allowed object is
             *     {@link TimeCodeType }
             *     
             */
            public void setTransition(TimeCodeType value) {
                this.transition = value;
            }

            /**
             * Gets a private field indicating existence of the &lt;transition> property.
             * 
             */
            public boolean isSetTransition() {
                return (this.transition!= null);
            }

            /**
             * If the effect is of a hybrid type (i.e., acts on both audio and video tracks), the
             * 			      use of audio and video as the track setting is to be avoided.
             * <p>
             * Note that unlike regular transitions
             * 			      (i.e. cross fades), effects, when applied, have the same duration as the
             * 			      combined intervals of the pre- and post-images and no timeline shift
             * 			      occurs. An effect is thus analogous to applying a filter to a media
             * 			      segment.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getEffect() {
                return effect;
            }

            /**
             * Sets the value of the effect property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setEffect(String value) {
                this.effect = value;
            }

            /**
             * Gets a private field indicating existence of the &lt;effect> property.
             * 
             */
            public boolean isSetEffect() {
                return (this.effect!= null);
            }

        }

    }

}
