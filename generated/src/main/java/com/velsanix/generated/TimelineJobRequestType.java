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
 * Description for a timeline extraction job
 * 
 * <p>Java class for TimelineJobRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="TimelineJobRequestType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="outputUri" type="{http://www.w3.org/2001/XMLSchema}anyURI"/>
 *         <element name="containerFormat" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="stream" maxOccurs="unbounded">
 *           <complexType>
 *             <complexContent>
 *               <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 <sequence>
 *                   <element name="input" maxOccurs="unbounded">
 *                     <complexType>
 *                       <complexContent>
 *                         <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           <sequence>
 *                             <element name="uri" type="{http://www.w3.org/2001/XMLSchema}anyURI"/>
 *                             <element name="stream" type="{http://www.w3.org/2001/XMLSchema}unsignedShort"/>
 *                             <element name="interval" type="TimeIntervalType"/>
 *                           </sequence>
 *                         </restriction>
 *                       </complexContent>
 *                     </complexType>
 *                   </element>
 *                 </sequence>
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
@XmlType(name = "TimelineJobRequestType", propOrder = {
    "outputUri",
    "containerFormat",
    "stream"
})
public class TimelineJobRequestType
    implements Serializable
{

    // Fixed serial version shared with the nested Stream and Input classes.
    private final static long serialVersionUID = 10000L;
    // The output URI is checked as anyURI only by the schema; here it is a plain String.
    @XmlElement(required = true)
    @XmlSchemaType(name = "anyURI")
    protected String outputUri;
    // The container format is a free-form string that this class does not validate.
    @XmlElement(required = true)
    protected String containerFormat;
    // The schema requires at least one stream, but the list starts empty and nothing here enforces
    // that minimum.
    @XmlElement(required = true)
    protected List<Stream> stream;

    /**
     * Gets the value of the outputUri property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOutputUri() {
        return outputUri;
    }

    /**
     * Sets the value of the outputUri property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOutputUri(String value) {
        this.outputUri = value;
    }

    /**
     * Gets a private field indicating existence of the &lt;outputUri> property.
     * 
     */
    public boolean isSetOutputUri() {
        return (this.outputUri!= null);
    }

    /**
     * Gets the value of the containerFormat property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContainerFormat() {
        return containerFormat;
    }

    /**
     * Sets the value of the containerFormat property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContainerFormat(String value) {
        this.containerFormat = value;
    }

    /**
     * Gets a private field indicating existence of the &lt;containerFormat> property.
     * 
     */
    public boolean isSetContainerFormat() {
        return (this.containerFormat!= null);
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
     * {@link Stream }
     * 
     * 
     */
    public List<Stream> getStream() {
        // Created lazily on first access; callers add streams through the returned live list.
        if (stream == null) {
            stream = new ArrayList<Stream>();
        }
        return this.stream;
    }

    /**
     * Gets a private field indicating existence of the &lt;stream> property.
     * 
     */
    public boolean isSetStream() {
        // False for an empty list, so a request with no streams reports stream as unset.
        return ((this.stream!= null)&&(!this.stream.isEmpty()));
    }

    /**
     * Unset <CODE>stream</CODE> property.
     * 
     */
    public void unsetStream() {
        // Clears all streams; the next getStream call yields a new empty list.
        this.stream = null;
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
     *         <element name="input" maxOccurs="unbounded">
     *           <complexType>
     *             <complexContent>
     *               <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 <sequence>
     *                   <element name="uri" type="{http://www.w3.org/2001/XMLSchema}anyURI"/>
     *                   <element name="stream" type="{http://www.w3.org/2001/XMLSchema}unsignedShort"/>
     *                   <element name="interval" type="TimeIntervalType"/>
     *                 </sequence>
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
    @XmlType(name = "", propOrder = {
        "input"
    })
    public static class Stream
        implements Serializable
    {

        // Each stream must have at least one input in the schema; this class does not enforce that
        // count.
        private final static long serialVersionUID = 10000L;
        @XmlElement(required = true)
        protected List<Input> input;

        /**
         * Gets the value of the input property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the input property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getInput().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Input }
         * 
         * 
         */
        public List<Input> getInput() {
            // Lazy creation, the same as the outer list, so getInput never returns null.
            if (input == null) {
                input = new ArrayList<Input>();
            }
            return this.input;
        }

        /**
         * Gets a private field indicating existence of the &lt;input> property.
         * 
         */
        public boolean isSetInput() {
            // An empty input list counts as unset.
            return ((this.input!= null)&&(!this.input.isEmpty()));
        }

        /**
         * Unset <CODE>input</CODE> property.
         * 
         */
        public void unsetInput() {
            // Setting the list to null drops every input of this stream.
            this.input = null;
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
         *         <element name="uri" type="{http://www.w3.org/2001/XMLSchema}anyURI"/>
         *         <element name="stream" type="{http://www.w3.org/2001/XMLSchema}unsignedShort"/>
         *         <element name="interval" type="TimeIntervalType"/>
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
            "uri",
            "stream",
            "interval"
        })
        public static class Input
            implements Serializable
        {

            // One input names a source URI, a stream index inside that source, and the interval to
            // extract.
            private final static long serialVersionUID = 10000L;
            @XmlElement(required = true)
            @XmlSchemaType(name = "anyURI")
            protected String uri;
            // xs:unsignedShort (0 to 65535) is held in an int so the top of the range fits; Java
            // short tops out at 32767.
            @XmlSchemaType(name = "unsignedShort")
            protected int stream;
            // The interval is required; without it the input has no time bounds to extract.
            @XmlElement(required = true)
            protected TimeIntervalType interval;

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
             * Gets the value of the stream property.
             * 
             */
            public int getStream() {
                return stream;
            }

            /**
             * Sets the value of the stream property.
             * 
             */
            public void setStream(int value) {
                this.stream = value;
            }

            /**
             * Gets a private field indicating existence of the &lt;stream> property.
             * 
             */
            public boolean isSetStream() {
                // Always true because the stream index is primitive and defaults to 0 when absent.
                return true;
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

        }

    }

}
