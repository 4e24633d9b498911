package com.velsanix.generated;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds an ordered list of packets; the list order is the XML element order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PartialFileRandomIndexType", propOrder = {
    "packet"
})
public class PartialFileRandomIndexType
    implements Serializable
{

    // Keep this value stable so earlier serialized indexes still deserialize.
    private final static long serialVersionUID = 10000L;
    protected List<PartialFileRandomIndexType.Packet> packet;

    /**
     * Gets the value of the packet property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the packet property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPacket().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PartialFileRandomIndexType.Packet }
     *
     *
     * @return
     *     The live list of the value of the 'packet' property.
     *
     */
    public List<PartialFileRandomIndexType.Packet> getPacket() {
        // Created lazily so getPacket().add works on a new object; the read itself allocates an
        // empty list.
        if (packet == null) {
            packet = new ArrayList<PartialFileRandomIndexType.Packet>();
        }
        return this.packet;
    }

    /**
     * Check if packet is set
     * 
     * @return
     *     returns true if packet is set
     */
    public boolean isSetPacket() {
        // An empty packet list reports as unset, the same as a null one.
        return ((this.packet!= null)&&(!this.packet.isEmpty()));
    }

    /**
     * Unset packet
     */
    public void unsetPacket() {
        // Later getPacket calls return a fresh list; references held to the old list are detached.
        this.packet = null;
    }


    /**
     * Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Packet
            implements Serializable
    {

        /**
         * All packet values are XML attributes held in wrapper types, so each can be absent and
         * unset separately.
         */
        private final static long serialVersionUID = 10000L;
        @XmlAttribute(name = "pts")
        protected Long pts;
        @XmlAttribute(name = "dts")
        protected Long dts;
        /**
         * BigInteger because unsignedLong reaches 18446744073709551615, beyond the range of long.
         */
        @XmlAttribute(name = "offset")
        @XmlSchemaType(name = "unsignedLong")
        protected BigInteger offset;
        /**
         * length and duration use Long because unsignedInt values above 2147483647 do not fit an
         * int.
         */
        @XmlAttribute(name = "length")
        @XmlSchemaType(name = "unsignedInt")
        protected Long length;
        @XmlAttribute(name = "duration")
        @XmlSchemaType(name = "unsignedInt")
        protected Long duration;
        /**
         * Short because unsignedByte covers 0 to 255, past the range of byte.
         */
        @XmlAttribute(name = "stream")
        @XmlSchemaType(name = "unsignedByte")
        protected Short stream;
        @XmlAttribute(name = "isKeyFrame")
        protected Boolean isKeyFrame;

        /**
         * Gets the value of the pts property.
         *
         */
        public long getPts() {
            // Auto-unboxing throws NullPointerException when pts is unset; check isSetPts first.
            // The same holds for dts, length, duration, stream and isKeyFrame.
            return pts;
        }

        /**
         * Sets the value of the pts property.
         *
         */
        public void setPts(long value) {
            this.pts = value;
        }

        /**
         * Gets the value of the dts property.
         *
         */
        public long getDts() {
            return dts;
        }

        /**
         * Sets the value of the dts property.
         *
         */
        public void setDts(long value) {
            this.dts = value;
        }

        /**
         * Gets the value of the offset property.
         *
         * @return
         *     possible object is
         *     {@link BigInteger }
         *
         */
        public BigInteger getOffset() {
            return offset;
        }

        /**
         * Sets the value of the offset property.
         *
         * @param value
         *     allowed object is
         *     {@link BigInteger }
         *
         */
        public void setOffset(BigInteger value) {
            this.offset = value;
        }

        /**
         * Gets the value of the length property.
         *
         */
        public long getLength() {
            // Throws NullPointerException when length is unset because of unboxing.
            return length;
        }

        /**
         * Sets the value of the length property.
         *
         */
        public void setLength(long value) {
            this.length = value;
        }

        /**
         * Gets the value of the duration property.
         *
         */
        public long getDuration() {
            return duration;
        }

        /**
         * Sets the value of the duration property.
         *
         */
        public void setDuration(long value) {
            this.duration = value;
        }

        /**
         * Gets the value of the stream property.
         *
         */
        public short getStream() {
            // Unboxes stream, so an unset value throws NullPointerException.
            return stream;
        }

        /**
         * Sets the value of the stream property.
         *
         */
        public void setStream(short value) {
            this.stream = value;
        }

        /**
         * Gets the value of the isKeyFrame property.
         *
         */
        public boolean isIsKeyFrame() {
            // Unboxes isKeyFrame, so an unset value throws NullPointerException rather than
            // returning false.
            return isKeyFrame;
        }

        /**
         * Sets the value of the isKeyFrame property.
         *
         */
        public void setIsKeyFrame(boolean value) {
            this.isKeyFrame = value;
        }

        /**
         * Check if pts is set
         * 
         * @return
         *     returns true if pts is set
         */
        public boolean isSetPts() {
            return (this.pts!= null);
        }

        /**
         * Unset pts
         */
        public void unsetPts() {
            this.pts = null;
        }

        /**
         * Check if dts is set
         * 
         * @return
         *     returns true if dts is set
         */
        public boolean isSetDts() {
            return (this.dts!= null);
        }

        /**
         * Unset dts
         */
        public void unsetDts() {
            this.dts = null;
        }

        /**
         * Check if offset is set
         * 
         * @return
         *     returns true if offset is set
         */
        public boolean isSetOffset() {
            // offset has no unset method; pass null to setOffset to clear it.
            return (this.offset!= null);
        }

        /**
         * Check if length is set
         * 
         * @return
         *     returns true if length is set
         */
        public boolean isSetLength() {
            return (this.length!= null);
        }

        /**
         * Unset length
         */
        public void unsetLength() {
            this.length = null;
        }

        /**
         * Check if duration is set
         * 
         * @return
         *     returns true if duration is set
         */
        public boolean isSetDuration() {
            return (this.duration!= null);
        }

        /**
         * Unset duration
         */
        public void unsetDuration() {
            this.duration = null;
        }

        /**
         * Check if stream is set
         * 
         * @return
         *     returns true if stream is set
         */
        public boolean isSetStream() {
            return (this.stream!= null);
        }

        /**
         * Unset stream
         */
        public void unsetStream() {
            this.stream = null;
        }

        /**
         * Check if isKeyFrame is set
         * 
         * @return
         *     returns true if isKeyFrame is set
         */
        public boolean isSetIsKeyFrame() {
            return (this.isKeyFrame!= null);
        }

        /**
         * Unset isKeyFrame
         */
        public void unsetIsKeyFrame() {
            this.isKeyFrame = null;
        }

    }

}
