package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper around a repeated anonymous Sequence element; the list has no setter and is filled
 * through getSequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SequenceListType", propOrder = {
    "sequence"
})
public class SequenceListType implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // Stays null until getSequence is first called, and unsetSequence returns it to null.
    protected List<Sequence> sequence;

    /**
     * Gets the value of the sequence property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sequence property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSequence().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SequenceListType.Sequence }
     * 
     * 
     */
    public List<Sequence> getSequence() {
        // Lazy creation means that calling the getter alone makes the field non-null, although
        // isSetSequence still reports false while the list is empty.
        if (sequence == null) {
            sequence = new ArrayList<Sequence>();
        }
        return this.sequence;
    }

    // An empty list counts as unset, the same as a null list, so both cases marshal without
    // sequence elements.
    public boolean isSetSequence() {
        return ((this.sequence!= null)&&(!this.sequence.isEmpty()));
    }

    // Drops the list reference; callers holding the old list keep a detached copy that no longer
    // affects this object.
    public void unsetSequence() {
        this.sequence = null;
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
     *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="type" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
        "id",
        "type"
    })
    public static class Sequence implements Serializable
    {

        // Nested classes have their own serialVersionUID and must be kept stable on their own.
        private final static long serialVersionUID = 10000L;
        // Both id and type are schema-required strings, but the setters accept null.
        @XmlElement(required = true)
        protected String id;
        @XmlElement(required = true)
        protected String type;

        /**
         * Gets the value of the id property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getId() {
            return id;
        }

        /**
         * Sets the value of the id property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setId(String value) {
            this.id = value;
        }

        public boolean isSetId() {
            return (this.id!= null);
        }

        /**
         * Gets the value of the type property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getType() {
            return type;
        }

        /**
         * Sets the value of the type property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setType(String value) {
            this.type = value;
        }

        public boolean isSetType() {
            return (this.type!= null);
        }

    }

}
