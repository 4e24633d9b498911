package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root of the nested types: partitions hold material packages, which hold static and event tracks.
 * Every list here starts null and is created on first get.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DMS1Type", propOrder = {
    "partition"
})
public class DMS1Type
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // Null until getPartition is called. A null list marshals no partition elements.
    protected List<DMS1Type.Partition> partition;

    /**
     * Gets the value of the partition property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the partition property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPartition().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DMS1Type.Partition }
     * 
     * 
     */
    public List<DMS1Type.Partition> getPartition() {
        // Lazy creation, so the getter never returns null and items are added to the returned live
        // list.
        if (partition == null) {
            partition = new ArrayList<DMS1Type.Partition>();
        }
        return this.partition;
    }

    // False for both a null and an empty list.
    public boolean isSetPartition() {
        return ((this.partition!= null)&&(!this.partition.isEmpty()));
    }

    // Detaches the current list. Earlier references keep their items but are no longer part of
    // this object.
    public void unsetPartition() {
        this.partition = null;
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
     *         &lt;element ref="{}MaterialPackage" maxOccurs="unbounded" minOccurs="0"/>
     *       &lt;/sequence>
     *       &lt;attribute name="offset" type="{http://www.w3.org/2001/XMLSchema}unsignedInt" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "materialPackage"
    })
    public static class Partition
        implements Serializable
    {

        // Same value as every class in this package. Changing it breaks deserializing previously
        // stored instances.
        private final static long serialVersionUID = 10000L;
        // Bound to the referenced MaterialPackage element. It may be empty or repeated.
        protected List<DMS1Type.Partition.MaterialPackage> materialPackage;
        // Boxed so an absent offset attribute stays null instead of reading as 0. The schema type
        // is unsignedInt, reaching 4294967295, which is above the int maximum of 2147483647, hence
        // Long.
        @XmlAttribute(name = "offset")
        protected Long offset;

        /**
         * Gets the value of the materialPackage property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the materialPackage property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getMaterialPackage().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link DMS1Type.Partition.MaterialPackage }
         * 
         * 
         */
        public List<DMS1Type.Partition.MaterialPackage> getMaterialPackage() {
            if (materialPackage == null) {
                materialPackage = new ArrayList<DMS1Type.Partition.MaterialPackage>();
            }
            return this.materialPackage;
        }

        public boolean isSetMaterialPackage() {
            return ((this.materialPackage!= null)&&(!this.materialPackage.isEmpty()));
        }

        public void unsetMaterialPackage() {
            this.materialPackage = null;
        }

        /**
         * Gets the value of the offset property.
         * 
         */
        public long getOffset() {
            // Unboxes the Long, so it throws NullPointerException when offset is unset. Call
            // isSetOffset first.
            return offset;
        }

        /**
         * Sets the value of the offset property.
         * 
         */
        public void setOffset(long value) {
            // Autoboxed. Once set, offset becomes null again only through unsetOffset.
            this.offset = value;
        }

        public boolean isSetOffset() {
            return (this.offset!= null);
        }

        // Removes the attribute from output. getOffset throws until setOffset is called again.
        public void unsetOffset() {
            this.offset = null;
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
         *         &lt;element name="StaticTrack" maxOccurs="unbounded" minOccurs="0">
         *           &lt;complexType>
         *             &lt;complexContent>
         *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *                 &lt;sequence>
         *                   &lt;element ref="{}dms1Framework"/>
         *                 &lt;/sequence>
         *               &lt;/restriction>
         *             &lt;/complexContent>
         *           &lt;/complexType>
         *         &lt;/element>
         *         &lt;element name="EventTrack" maxOccurs="unbounded" minOccurs="0">
         *           &lt;complexType>
         *             &lt;complexContent>
         *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *                 &lt;sequence>
         *                   &lt;element ref="{}Segment" maxOccurs="unbounded" minOccurs="0"/>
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
        @XmlType(name = "", propOrder = {
            "staticTrack",
            "eventTrack"
        })
        public static class MaterialPackage
            implements Serializable
        {

            private final static long serialVersionUID = 10000L;
            // Each static track carries exactly one required dms1Framework. Each event track
            // carries zero or more segments.
            protected List<DMS1Type.Partition.MaterialPackage.StaticTrack> staticTrack;
            protected List<DMS1Type.Partition.MaterialPackage.EventTrack> eventTrack;

            /**
             * Gets the value of the staticTrack property.
             * 
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the staticTrack property.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getStaticTrack().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link DMS1Type.Partition.MaterialPackage.StaticTrack }
             * 
             * 
             */
            public List<DMS1Type.Partition.MaterialPackage.StaticTrack> getStaticTrack() {
                // Created on first access, like the other lists here.
                if (staticTrack == null) {
                    staticTrack = new ArrayList<DMS1Type.Partition.MaterialPackage.StaticTrack>();
                }
                return this.staticTrack;
            }

            // An empty list counts as unset.
            public boolean isSetStaticTrack() {
                return ((this.staticTrack!= null)&&(!this.staticTrack.isEmpty()));
            }

            // Resets to null. Lists returned earlier are detached.
            public void unsetStaticTrack() {
                this.staticTrack = null;
            }

            /**
             * Gets the value of the eventTrack property.
             * 
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the eventTrack property.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getEventTrack().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link DMS1Type.Partition.MaterialPackage.EventTrack }
             * 
             * 
             */
            public List<DMS1Type.Partition.MaterialPackage.EventTrack> getEventTrack() {
                // Created on first access, so the getter never returns null.
                if (eventTrack == null) {
                    eventTrack = new ArrayList<DMS1Type.Partition.MaterialPackage.EventTrack>();
                }
                return this.eventTrack;
            }

            // An empty list counts as unset.
            public boolean isSetEventTrack() {
                return ((this.eventTrack!= null)&&(!this.eventTrack.isEmpty()));
            }

            // Resets to null. Lists returned earlier are detached.
            public void unsetEventTrack() {
                this.eventTrack = null;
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
             *         &lt;element ref="{}Segment" maxOccurs="unbounded" minOccurs="0"/>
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
                "segment"
            })
            public static class EventTrack
                implements Serializable
            {

                private final static long serialVersionUID = 10000L;
                // Holds MDSegment items bound to the referenced Segment element.
                protected List<MDSegment> segment;

                /**
                 * Gets the value of the segment property.
                 * 
                 * <p>
                 * This accessor method returns a reference to the live list,
                 * not a snapshot. Therefore any modification you make to the
                 * returned list will be present inside the JAXB object.
                 * This is why there is not a <CODE>set</CODE> method for the segment property.
                 * 
                 * <p>
                 * For example, to add a new item, do as follows:
                 * <pre>
                 *    getSegment().add(newItem);
                 * </pre>
                 * 
                 * 
                 * <p>
                 * Objects of the following type(s) are allowed in the list
                 * {@link MDSegment }
                 * 
                 * 
                 */
                public List<MDSegment> getSegment() {
                    // Created on first access, so the getter never returns null.
                    if (segment == null) {
                        segment = new ArrayList<MDSegment>();
                    }
                    return this.segment;
                }

                public boolean isSetSegment() {
                    return ((this.segment!= null)&&(!this.segment.isEmpty()));
                }

                public void unsetSegment() {
                    this.segment = null;
                }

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
             *         &lt;element ref="{}dms1Framework"/>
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
                "dms1Framework"
            })
            public static class StaticTrack
                implements Serializable
            {

                private final static long serialVersionUID = 10000L;
                // Required in the schema, but the setter accepts null. isSetDms1Framework reports
                // whether one is attached.
                @XmlElement(required = true)
                protected MDObjectNode dms1Framework;

                /**
                 * Gets the value of the dms1Framework property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link MDObjectNode }
                 *     
                 */
                public MDObjectNode getDms1Framework() {
                    return dms1Framework;
                }

                /**
                 * Sets the value of the dms1Framework property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link MDObjectNode }
                 *     
                 */
                public void setDms1Framework(MDObjectNode value) {
                    this.dms1Framework = value;
                }

                public boolean isSetDms1Framework() {
                    return (this.dms1Framework!= null);
                }

            }

        }

    }

}
