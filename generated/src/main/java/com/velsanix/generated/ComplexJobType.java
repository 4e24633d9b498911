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
 * <p>Java class for ComplexJobType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComplexJobType", propOrder = {
    "input",
    "output",
    "connection"
})
public class ComplexJobType
    implements Serializable
{

    // Changing this value breaks deserialization of previously serialized instances.
    private final static long serialVersionUID = 10000L;
    // The schema requires at least one input element. Nothing in this class enforces that when the
    // object is built, so an empty list is still accepted on the Java side.
    @XmlElement(required = true)
    protected List<Input> input;
    // Output and connection lists are optional in the schema and start out null until first
    // accessed.
    protected List<Output> output;
    protected List<Connection> connection;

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
        // Created lazily, so the getter never returns null; calling it leaves an empty list in
        // place.
        if (input == null) {
            input = new ArrayList<Input>();
        }
        return this.input;
    }

    /**
     * Returns true if the input reference property was set. 
     * 
     */
    public boolean isSetInput() {
        // Returns false for an empty list, even though input is required by the schema.
        return ((this.input!= null)&&(!this.input.isEmpty()));
    }

    // A list fetched earlier is detached rather than cleared; the next getInput() call starts a
    // new empty list.
    public void unsetInput() {
        this.input = null;
    }

    /**
     * Gets the value of the output property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the output property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOutput().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Output }
     * 
     * 
     */
    public List<Output> getOutput() {
        // Lazy creation, the same pattern as getInput().
        if (output == null) {
            output = new ArrayList<Output>();
        }
        return this.output;
    }

    /**
     * Returns true if the output reference property was set. 
     * 
     */
    public boolean isSetOutput() {
        // Empty means not set.
        return ((this.output!= null)&&(!this.output.isEmpty()));
    }

    // Detaches the current list rather than clearing it.
    public void unsetOutput() {
        this.output = null;
    }

    /**
     * Gets the value of the connection property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the connection property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getConnection().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Connection }
     * 
     * 
     */
    public List<Connection> getConnection() {
        // Lazy creation; the returned list is live.
        if (connection == null) {
            connection = new ArrayList<Connection>();
        }
        return this.connection;
    }

    /**
     * Returns true if the connection reference property was set. 
     * 
     */
    public boolean isSetConnection() {
        // An empty connection list reports as not set.
        return ((this.connection!= null)&&(!this.connection.isEmpty()));
    }

    // Drops the reference; earlier references keep their contents but no longer belong to this
    // object.
    public void unsetConnection() {
        this.connection = null;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "input",
        "audioChannelMapInput",
        "audioChannelSequenceInput",
        "audioMixInput",
        "audioOutput",
        "videoOutput",
        "subtitleOutput",
        "pid"
    })
    public static class Connection
        implements Serializable
    {

        // Changing this value breaks deserialization of previously serialized instances.
        private final static long serialVersionUID = 10000L;
        // The four input lists are each written as a sequence of elements, in propOrder order:
        // input, then audioChannelMapInput, then audioChannelSequenceInput, then audioMixInput.
        protected List<ComplexJobInputType> input;
        protected List<ComplexJobAudioChannelMapInputType> audioChannelMapInput;
        protected List<ComplexJobAudioChannelSequenceInputType> audioChannelSequenceInput;
        protected List<ComplexJobMixInputType> audioMixInput;
        // Each of the three output kinds holds at most one value. Nothing here stops all three
        // from being set at once, and each that is set is written out.
        protected ComplexJobAudioOutputType audioOutput;
        protected ComplexJobVideoOutputType videoOutput;
        protected ComplexJobSubtitleOutputType subtitleOutput;
        // This is a nullable Integer, so leaving it unset omits the element instead of writing 0.
        protected Integer pid;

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
         * {@link ComplexJobInputType }
         * 
         * 
         */
        public List<ComplexJobInputType> getInput() {
            // Created lazily, so the getter never returns null.
            if (input == null) {
                input = new ArrayList<ComplexJobInputType>();
            }
            return this.input;
        }

        /**
         * Returns true if the input reference property was set. 
         * 
         */
        public boolean isSetInput() {
            // An empty list reports as not set.
            return ((this.input!= null)&&(!this.input.isEmpty()));
        }

        // Detaches the current list; the next getter call creates a new one.
        public void unsetInput() {
            this.input = null;
        }

        /**
         * Gets the value of the audioChannelMapInput property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the audioChannelMapInput property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getAudioChannelMapInput().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link ComplexJobAudioChannelMapInputType }
         * 
         * 
         */
        public List<ComplexJobAudioChannelMapInputType> getAudioChannelMapInput() {
            // Lazy creation, the same pattern as getInput().
            if (audioChannelMapInput == null) {
                audioChannelMapInput = new ArrayList<ComplexJobAudioChannelMapInputType>();
            }
            return this.audioChannelMapInput;
        }

        /**
         * Returns true if the audioChannelMapInput reference property was set. 
         * 
         */
        public boolean isSetAudioChannelMapInput() {
            // An empty list counts as unset.
            return ((this.audioChannelMapInput!= null)&&(!this.audioChannelMapInput.isEmpty()));
        }

        // Detaches rather than clears.
        public void unsetAudioChannelMapInput() {
            this.audioChannelMapInput = null;
        }

        /**
         * Gets the value of the audioChannelSequenceInput property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the audioChannelSequenceInput property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getAudioChannelSequenceInput().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link ComplexJobAudioChannelSequenceInputType }
         * 
         * 
         */
        public List<ComplexJobAudioChannelSequenceInputType> getAudioChannelSequenceInput() {
            // Lazy creation; the returned list is live.
            if (audioChannelSequenceInput == null) {
                audioChannelSequenceInput = new ArrayList<ComplexJobAudioChannelSequenceInputType>();
            }
            return this.audioChannelSequenceInput;
        }

        /**
         * Returns true if the audioChannelSequenceInput reference property was set. 
         * 
         */
        public boolean isSetAudioChannelSequenceInput() {
            // An empty list counts as unset.
            return ((this.audioChannelSequenceInput!= null)&&(!this.audioChannelSequenceInput.isEmpty()));
        }

        // Detaches rather than clears.
        public void unsetAudioChannelSequenceInput() {
            this.audioChannelSequenceInput = null;
        }

        /**
         * Gets the value of the audioMixInput property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the audioMixInput property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getAudioMixInput().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link ComplexJobMixInputType }
         * 
         * 
         */
        public List<ComplexJobMixInputType> getAudioMixInput() {
            // Lazy creation; the returned list is live.
            if (audioMixInput == null) {
                audioMixInput = new ArrayList<ComplexJobMixInputType>();
            }
            return this.audioMixInput;
        }

        /**
         * Returns true if the audioMixInput reference property was set. 
         * 
         */
        public boolean isSetAudioMixInput() {
            // An empty list counts as unset.
            return ((this.audioMixInput!= null)&&(!this.audioMixInput.isEmpty()));
        }

        // Detaches rather than clears.
        public void unsetAudioMixInput() {
            this.audioMixInput = null;
        }

        /**
         * Gets the value of the audioOutput property.
         * 
         * @return
         *     possible object is
         *     {@link ComplexJobAudioOutputType }
         *     
         */
        public ComplexJobAudioOutputType getAudioOutput() {
            return audioOutput;
        }

        /**
         * Sets the value of the audioOutput property.
         * 
         * @param value
         *     allowed object is
         *     {@link ComplexJobAudioOutputType }
         *     
         */
        public void setAudioOutput(ComplexJobAudioOutputType value) {
            this.audioOutput = value;
        }

        /**
         * Returns true if the audioOutput reference property was set. 
         * 
         */
        public boolean isSetAudioOutput() {
            // A reference check only; the content of the referenced object is not inspected.
            return (this.audioOutput!= null);
        }

        /**
         * Gets the value of the videoOutput property.
         * 
         * @return
         *     possible object is
         *     {@link ComplexJobVideoOutputType }
         *     
         */
        public ComplexJobVideoOutputType getVideoOutput() {
            return videoOutput;
        }

        /**
         * Sets the value of the videoOutput property.
         * 
         * @param value
         *     allowed object is
         *     {@link ComplexJobVideoOutputType }
         *     
         */
        public void setVideoOutput(ComplexJobVideoOutputType value) {
            this.videoOutput = value;
        }

        /**
         * Returns true if the videoOutput reference property was set. 
         * 
         */
        public boolean isSetVideoOutput() {
            return (this.videoOutput!= null);
        }

        /**
         * Gets the value of the subtitleOutput property.
         * 
         * @return
         *     possible object is
         *     {@link ComplexJobSubtitleOutputType }
         *     
         */
        public ComplexJobSubtitleOutputType getSubtitleOutput() {
            return subtitleOutput;
        }

        /**
         * Sets the value of the subtitleOutput property.
         * 
         * @param value
         *     allowed object is
         *     {@link ComplexJobSubtitleOutputType }
         *     
         */
        public void setSubtitleOutput(ComplexJobSubtitleOutputType value) {
            this.subtitleOutput = value;
        }

        /**
         * Returns true if the subtitleOutput reference property was set. 
         * 
         */
        public boolean isSetSubtitleOutput() {
            return (this.subtitleOutput!= null);
        }

        /**
         * Gets the value of the pid property.
         * 
         * @return
         *     possible object is
         *     {@link Integer }
         *     
         */
        public Integer getPid() {
            return pid;
        }

        /**
         * Sets the value of the pid property.
         * 
         * @param value
         *     allowed object is
         *     {@link Integer }
         *     
         */
        public void setPid(Integer value) {
            this.pid = value;
        }

        /**
         * Returns true if the pid reference property was set. 
         * 
         */
        public boolean isSetPid() {
            // False only when pid is null; a pid of 0 counts as set.
            return (this.pid!= null);
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "id",
        "uri",
        "partialFile",
        "interval",
        "intervalIsDts",
        "dms1TargetUri",
        "faststartDuration",
        "bulkyMetadataRequest",
        "scanForStartPTS",
        "doubleDurationHack",
        "analyze"
    })
    public static class Input
        implements Serializable
    {

        // Changing this value breaks deserialization of previously serialized instances.
        private final static long serialVersionUID = 10000L;
        // A primitive int, so it defaults to 0 and is always written. There is no way to tell
        // "absent" from 0.
        protected int id;
        // At least one uri element is required by the schema. The list itself is not checked here.
        @XmlElement(required = true)
        @XmlSchemaType(name = "anyURI")
        protected List<String> uri;
        protected PartialFileDemuxerInfoType partialFile;
        protected TimeIntervalType interval;
        // A Boolean wrapper rather than a primitive, so there are three states: null leaves the
        // element out, and true and false are both written.
        protected Boolean intervalIsDts;
        @XmlSchemaType(name = "anyURI")
        protected String dms1TargetUri;
        protected FaststartDuration faststartDuration;
        protected ComplexJobBulkyMetadataRequestType bulkyMetadataRequest;
        // Nullable; a null value omits the element rather than writing 0.
        protected Integer scanForStartPTS;
        protected Integer doubleDurationHack;
        protected ComplexJobAnalyzeType analyze;

        /**
         * Gets the value of the id property.
         * 
         */
        public int getId() {
            // Returns 0 when id was never assigned.
            return id;
        }

        /**
         * Sets the value of the id property.
         * 
         */
        public void setId(int value) {
            this.id = value;
        }

        /**
         * Returns true if the id reference property was set. 
         * 
         */
        public boolean isSetId() {
            // Always true, because a primitive int cannot be null. This cannot distinguish an
            // explicit 0 from an id that was never set.
            return true;
        }

        /**
         * Gets the value of the uri property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the uri property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getUri().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link String }
         * 
         * 
         */
        public List<String> getUri() {
            // Lazy creation, so callers never receive null.
            if (uri == null) {
                uri = new ArrayList<String>();
            }
            return this.uri;
        }

        /**
         * Returns true if the uri reference property was set. 
         * 
         */
        public boolean isSetUri() {
            // An empty uri list reports as not set, even though uri is required by the schema.
            return ((this.uri!= null)&&(!this.uri.isEmpty()));
        }

        // Detaches the current list rather than clearing it.
        public void unsetUri() {
            this.uri = null;
        }

        /**
         * Gets the value of the partialFile property.
         * 
         * @return
         *     possible object is
         *     {@link PartialFileDemuxerInfoType }
         *     
         */
        public PartialFileDemuxerInfoType getPartialFile() {
            return partialFile;
        }

        /**
         * Sets the value of the partialFile property.
         * 
         * @param value
         *     allowed object is
         *     {@link PartialFileDemuxerInfoType }
         *     
         */
        public void setPartialFile(PartialFileDemuxerInfoType value) {
            this.partialFile = value;
        }

        /**
         * Returns true if the partialFile reference property was set. 
         * 
         */
        public boolean isSetPartialFile() {
            return (this.partialFile!= null);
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
         * Returns true if the interval reference property was set. 
         * 
         */
        public boolean isSetInterval() {
            return (this.interval!= null);
        }

        /**
         * Gets the value of the intervalIsDts property.
         * 
         * @return
         *     possible object is
         *     {@link Boolean }
         *     
         */
        public Boolean isIntervalIsDts() {
            // May return null. Unboxing the result straight into a boolean throws
            // NullPointerException when the value is unset.
            return intervalIsDts;
        }

        /**
         * Sets the value of the intervalIsDts property.
         * 
         * @param value
         *     allowed object is
         *     {@link Boolean }
         *     
         */
        public void setIntervalIsDts(Boolean value) {
            this.intervalIsDts = value;
        }

        /**
         * Returns true if the intervalIsDts reference property was set. 
         * 
         */
        public boolean isSetIntervalIsDts() {
            // False only for null; an explicit false counts as set.
            return (this.intervalIsDts!= null);
        }

        /**
         * Gets the value of the dms1TargetUri property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getDms1TargetUri() {
            return dms1TargetUri;
        }

        /**
         * Sets the value of the dms1TargetUri property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setDms1TargetUri(String value) {
            this.dms1TargetUri = value;
        }

        /**
         * Returns true if the dms1TargetUri reference property was set. 
         * 
         */
        public boolean isSetDms1TargetUri() {
            return (this.dms1TargetUri!= null);
        }

        /**
         * Gets the value of the faststartDuration property.
         * 
         * @return
         *     possible object is
         *     {@link FaststartDuration }
         *     
         */
        public FaststartDuration getFaststartDuration() {
            return faststartDuration;
        }

        /**
         * Sets the value of the faststartDuration property.
         * 
         * @param value
         *     allowed object is
         *     {@link FaststartDuration }
         *     
         */
        public void setFaststartDuration(FaststartDuration value) {
            this.faststartDuration = value;
        }

        /**
         * Returns true if the faststartDuration reference property was set. 
         * 
         */
        public boolean isSetFaststartDuration() {
            return (this.faststartDuration!= null);
        }

        /**
         * Gets the value of the bulkyMetadataRequest property.
         * 
         * @return
         *     possible object is
         *     {@link ComplexJobBulkyMetadataRequestType }
         *     
         */
        public ComplexJobBulkyMetadataRequestType getBulkyMetadataRequest() {
            return bulkyMetadataRequest;
        }

        /**
         * Sets the value of the bulkyMetadataRequest property.
         * 
         * @param value
         *     allowed object is
         *     {@link ComplexJobBulkyMetadataRequestType }
         *     
         */
        public void setBulkyMetadataRequest(ComplexJobBulkyMetadataRequestType value) {
            this.bulkyMetadataRequest = value;
        }

        /**
         * Returns true if the bulkyMetadataRequest reference property was set. 
         * 
         */
        public boolean isSetBulkyMetadataRequest() {
            return (this.bulkyMetadataRequest!= null);
        }

        /**
         * Gets the value of the scanForStartPTS property.
         * 
         * @return
         *     possible object is
         *     {@link Integer }
         *     
         */
        public Integer getScanForStartPTS() {
            return scanForStartPTS;
        }

        /**
         * Sets the value of the scanForStartPTS property.
         * 
         * @param value
         *     allowed object is
         *     {@link Integer }
         *     
         */
        public void setScanForStartPTS(Integer value) {
            this.scanForStartPTS = value;
        }

        /**
         * Returns true if the scanForStartPTS reference property was set. 
         * 
         */
        public boolean isSetScanForStartPTS() {
            return (this.scanForStartPTS!= null);
        }

        /**
         * Gets the value of the doubleDurationHack property.
         * 
         * @return
         *     possible object is
         *     {@link Integer }
         *     
         */
        public Integer getDoubleDurationHack() {
            return doubleDurationHack;
        }

        /**
         * Sets the value of the doubleDurationHack property.
         * 
         * @param value
         *     allowed object is
         *     {@link Integer }
         *     
         */
        public void setDoubleDurationHack(Integer value) {
            this.doubleDurationHack = value;
        }

        /**
         * Returns true if the doubleDurationHack reference property was set. 
         * 
         */
        public boolean isSetDoubleDurationHack() {
            return (this.doubleDurationHack!= null);
        }

        /**
         * Gets the value of the analyze property.
         * 
         * @return
         *     possible object is
         *     {@link ComplexJobAnalyzeType }
         *     
         */
        public ComplexJobAnalyzeType getAnalyze() {
            return analyze;
        }

        /**
         * Sets the value of the analyze property.
         * 
         * @param value
         *     allowed object is
         *     {@link ComplexJobAnalyzeType }
         *     
         */
        public void setAnalyze(ComplexJobAnalyzeType value) {
            this.analyze = value;
        }

        /**
         * Returns true if the analyze reference property was set. 
         * 
         */
        public boolean isSetAnalyze() {
            return (this.analyze!= null);
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class FaststartDuration
            extends TimeCodeType
            implements Serializable
        {

            /**
             * Changing this value breaks deserialization of previously serialized instances.
             */
            private final static long serialVersionUID = 10000L;
            /**
             * This is written as an XML attribute on the element inherited from TimeCodeType, not
             * as a child element. Because the field is a primitive boolean, it is always written,
             * as false when never assigned, which keeps the required attribute present.
             */
            @XmlAttribute(name = "override", required = true)
            protected boolean override;

            /**
             * Gets the value of the override property.
             * 
             */
            public boolean isOverride() {
                return override;
            }

            /**
             * Sets the value of the override property.
             * 
             */
            public void setOverride(boolean value) {
                this.override = value;
            }

            /**
             * Returns true if the override reference property was set. 
             * 
             */
            public boolean isSetOverride() {
                // Always true, because a primitive boolean cannot be null.
                return true;
            }

        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "id",
        "uri",
        "atom",
        "containerFormat",
        "dms1Source",
        "initialSMPTETimecode",
        "startTimecode",
        "roundedTimeBase",
        "dropFrame",
        "requireFaststart",
        "muxrate",
        "pfdTargetUri",
        "mxfPackages",
        "metadata",
        "clipName"
    })
    public static class Output
        implements Serializable
    {

        // Changing this value breaks deserialization of previously serialized instances.
        private final static long serialVersionUID = 10000L;
        // A primitive int with default 0 that is always written, so it cannot be omitted.
        protected int id;
        @XmlSchemaType(name = "anyURI")
        protected String uri;
        protected List<ComplexJobAtomType> atom;
        // containerFormat is required by the schema, but it is only a nullable String here, and
        // nothing in this class checks it before writing.
        @XmlElement(required = true)
        protected String containerFormat;
        protected Dms1Source dms1Source;
        protected String initialSMPTETimecode;
        // A nullable Long; leaving it unset omits the element.
        protected Long startTimecode;
        protected Integer roundedTimeBase;
        protected Boolean dropFrame;
        protected Boolean requireFaststart;
        // An xsd unsignedInt, held in a Long so the full range 0 to 4294967295 fits. No range
        // check is applied.
        @XmlSchemaType(name = "unsignedInt")
        protected Long muxrate;
        @XmlSchemaType(name = "anyURI")
        protected String pfdTargetUri;
        protected MXFPackagesType mxfPackages;
        // Starts out null and is created on first getMetadata() call.
        protected List<KeyValuePairType> metadata;
        protected String clipName;

        /**
         * Gets the value of the id property.
         * 
         */
        public int getId() {
            // Returns 0 when id was never assigned.
            return id;
        }

        /**
         * Sets the value of the id property.
         * 
         */
        public void setId(int value) {
            this.id = value;
        }

        /**
         * Returns true if the id reference property was set. 
         * 
         */
        public boolean isSetId() {
            // Always true, because a primitive int cannot be null.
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
         * Returns true if the uri reference property was set. 
         * 
         */
        public boolean isSetUri() {
            return (this.uri!= null);
        }

        /**
         * Gets the value of the atom property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the atom property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getAtom().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link ComplexJobAtomType }
         * 
         * 
         */
        public List<ComplexJobAtomType> getAtom() {
            // Lazy creation; the returned list is live.
            if (atom == null) {
                atom = new ArrayList<ComplexJobAtomType>();
            }
            return this.atom;
        }

        /**
         * Returns true if the atom reference property was set. 
         * 
         */
        public boolean isSetAtom() {
            // An empty list counts as unset.
            return ((this.atom!= null)&&(!this.atom.isEmpty()));
        }

        // Detaches rather than clears.
        public void unsetAtom() {
            this.atom = null;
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
         * Returns true if the containerFormat reference property was set. 
         * 
         */
        public boolean isSetContainerFormat() {
            return (this.containerFormat!= null);
        }

        /**
         * Gets the value of the dms1Source property.
         * 
         * @return
         *     possible object is
         *     {@link Dms1Source }
         *     
         */
        public Dms1Source getDms1Source() {
            return dms1Source;
        }

        /**
         * Sets the value of the dms1Source property.
         * 
         * @param value
         *     allowed object is
         *     {@link Dms1Source }
         *     
         */
        public void setDms1Source(Dms1Source value) {
            this.dms1Source = value;
        }

        /**
         * Returns true if the dms1Source reference property was set. 
         * 
         */
        public boolean isSetDms1Source() {
            return (this.dms1Source!= null);
        }

        /**
         * Gets the value of the initialSMPTETimecode property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getInitialSMPTETimecode() {
            return initialSMPTETimecode;
        }

        /**
         * Sets the value of the initialSMPTETimecode property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setInitialSMPTETimecode(String value) {
            this.initialSMPTETimecode = value;
        }

        /**
         * Returns true if the initialSMPTETimecode reference property was set. 
         * 
         */
        public boolean isSetInitialSMPTETimecode() {
            return (this.initialSMPTETimecode!= null);
        }

        /**
         * Gets the value of the startTimecode property.
         * 
         * @return
         *     possible object is
         *     {@link Long }
         *     
         */
        public Long getStartTimecode() {
            return startTimecode;
        }

        /**
         * Sets the value of the startTimecode property.
         * 
         * @param value
         *     allowed object is
         *     {@link Long }
         *     
         */
        public void setStartTimecode(Long value) {
            this.startTimecode = value;
        }

        /**
         * Returns true if the startTimecode reference property was set. 
         * 
         */
        public boolean isSetStartTimecode() {
            return (this.startTimecode!= null);
        }

        /**
         * Gets the value of the roundedTimeBase property.
         * 
         * @return
         *     possible object is
         *     {@link Integer }
         *     
         */
        public Integer getRoundedTimeBase() {
            return roundedTimeBase;
        }

        /**
         * Sets the value of the roundedTimeBase property.
         * 
         * @param value
         *     allowed object is
         *     {@link Integer }
         *     
         */
        public void setRoundedTimeBase(Integer value) {
            this.roundedTimeBase = value;
        }

        /**
         * Returns true if the roundedTimeBase reference property was set. 
         * 
         */
        public boolean isSetRoundedTimeBase() {
            return (this.roundedTimeBase!= null);
        }

        /**
         * Gets the value of the dropFrame property.
         * 
         * @return
         *     possible object is
         *     {@link Boolean }
         *     
         */
        public Boolean isDropFrame() {
            // May return null; unboxing it straight into a boolean throws NullPointerException.
            return dropFrame;
        }

        /**
         * Sets the value of the dropFrame property.
         * 
         * @param value
         *     allowed object is
         *     {@link Boolean }
         *     
         */
        public void setDropFrame(Boolean value) {
            this.dropFrame = value;
        }

        /**
         * Returns true if the dropFrame reference property was set. 
         * 
         */
        public boolean isSetDropFrame() {
            return (this.dropFrame!= null);
        }

        /**
         * Gets the value of the requireFaststart property.
         * 
         * @return
         *     possible object is
         *     {@link Boolean }
         *     
         */
        public Boolean isRequireFaststart() {
            // May return null, as with isDropFrame().
            return requireFaststart;
        }

        /**
         * Sets the value of the requireFaststart property.
         * 
         * @param value
         *     allowed object is
         *     {@link Boolean }
         *     
         */
        public void setRequireFaststart(Boolean value) {
            this.requireFaststart = value;
        }

        /**
         * Returns true if the requireFaststart reference property was set. 
         * 
         */
        public boolean isSetRequireFaststart() {
            return (this.requireFaststart!= null);
        }

        /**
         * Gets the value of the muxrate property.
         * 
         * @return
         *     possible object is
         *     {@link Long }
         *     
         */
        public Long getMuxrate() {
            return muxrate;
        }

        /**
         * Sets the value of the muxrate property.
         * 
         * @param value
         *     allowed object is
         *     {@link Long }
         *     
         */
        public void setMuxrate(Long value) {
            this.muxrate = value;
        }

        /**
         * Returns true if the muxrate reference property was set. 
         * 
         */
        public boolean isSetMuxrate() {
            return (this.muxrate!= null);
        }

        /**
         * Gets the value of the pfdTargetUri property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getPfdTargetUri() {
            return pfdTargetUri;
        }

        /**
         * Sets the value of the pfdTargetUri property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setPfdTargetUri(String value) {
            this.pfdTargetUri = value;
        }

        /**
         * Returns true if the pfdTargetUri reference property was set. 
         * 
         */
        public boolean isSetPfdTargetUri() {
            return (this.pfdTargetUri!= null);
        }

        /**
         * Gets the value of the mxfPackages property.
         * 
         * @return
         *     possible object is
         *     {@link MXFPackagesType }
         *     
         */
        public MXFPackagesType getMxfPackages() {
            return mxfPackages;
        }

        /**
         * Sets the value of the mxfPackages property.
         * 
         * @param value
         *     allowed object is
         *     {@link MXFPackagesType }
         *     
         */
        public void setMxfPackages(MXFPackagesType value) {
            this.mxfPackages = value;
        }

        /**
         * Returns true if the mxfPackages reference property was set. 
         * 
         */
        public boolean isSetMxfPackages() {
            return (this.mxfPackages!= null);
        }

        /**
         * Gets the value of the metadata property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the metadata property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getMetadata().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link KeyValuePairType }
         * 
         * 
         */
        public List<KeyValuePairType> getMetadata() {
            // Lazy creation; the returned list is live.
            if (metadata == null) {
                metadata = new ArrayList<KeyValuePairType>();
            }
            return this.metadata;
        }

        /**
         * Returns true if the metadata reference property was set. 
         * 
         */
        public boolean isSetMetadata() {
            // An empty list counts as unset.
            return ((this.metadata!= null)&&(!this.metadata.isEmpty()));
        }

        // Detaches rather than clears.
        public void unsetMetadata() {
            this.metadata = null;
        }

        /**
         * Gets the value of the clipName property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getClipName() {
            return clipName;
        }

        /**
         * Sets the value of the clipName property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setClipName(String value) {
            this.clipName = value;
        }

        /**
         * Returns true if the clipName reference property was set. 
         * 
         */
        public boolean isSetClipName() {
            return (this.clipName!= null);
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "demuxerId",
            "metadata"
        })
        public static class Dms1Source
            implements Serializable
        {

            // Changing this value breaks deserialization of previously serialized instances.
            private final static long serialVersionUID = 10000L;
            // Both fields are optional; a null value omits the corresponding element.
            protected Integer demuxerId;
            protected DMS1Type metadata;

            /**
             * Gets the value of the demuxerId property.
             * 
             * @return
             *     possible object is
             *     {@link Integer }
             *     
             */
            public Integer getDemuxerId() {
                return demuxerId;
            }

            /**
             * Sets the value of the demuxerId property.
             * 
             * @param value
             *     allowed object is
             *     {@link Integer }
             *     
             */
            public void setDemuxerId(Integer value) {
                this.demuxerId = value;
            }

            /**
             * Returns true if the demuxerId reference property was set. 
             * 
             */
            public boolean isSetDemuxerId() {
                return (this.demuxerId!= null);
            }

            /**
             * Gets the value of the metadata property.
             * 
             * @return
             *     possible object is
             *     {@link DMS1Type }
             *     
             */
            public DMS1Type getMetadata() {
                return metadata;
            }

            /**
             * Sets the value of the metadata property.
             * 
             * @param value
             *     allowed object is
             *     {@link DMS1Type }
             *     
             */
            public void setMetadata(DMS1Type value) {
                this.metadata = value;
            }

            /**
             * Returns true if the metadata reference property was set. 
             * 
             */
            public boolean isSetMetadata() {
                return (this.metadata!= null);
            }

        }

    }

}
