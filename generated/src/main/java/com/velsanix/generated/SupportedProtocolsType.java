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
 * One required source block and any number of output blocks, each listing protocol strings.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SupportedProtocolsType", propOrder = {
    "source",
    "output"
})
public class SupportedProtocolsType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // Required in the schema only. The field may still be null, and isSetSource reports that.
    @XmlElement(required = true)
    protected SupportedProtocolsType.Source source;
    // Output entries keep document order. Nothing here stops two entries from sharing the same
    // shape.
    protected List<SupportedProtocolsType.Output> output;

    /**
     * Gets the value of the source property.
     * 
     * @return
     *     possible object is
     *     {@link SupportedProtocolsType.Source }
     *     
     */
    public SupportedProtocolsType.Source getSource() {
        return source;
    }

    /**
     * Sets the value of the source property.
     * 
     * @param value
     *     allowed object is
     *     {@link SupportedProtocolsType.Source }
     *     
     */
    public void setSource(SupportedProtocolsType.Source value) {
        this.source = value;
    }

    public boolean isSetSource() {
        return (this.source!= null);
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
     * {@link SupportedProtocolsType.Output }
     * 
     * 
     */
    public List<SupportedProtocolsType.Output> getOutput() {
        // Created lazily, so this never returns null.
        if (output == null) {
            output = new ArrayList<SupportedProtocolsType.Output>();
        }
        return this.output;
    }

    // Null and empty both count as unset.
    public boolean isSetOutput() {
        return ((this.output!= null)&&(!this.output.isEmpty()));
    }

    public void unsetOutput() {
        this.output = null;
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
     *         &lt;element name="protocol" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
     *       &lt;/sequence>
     *       &lt;attribute name="shape" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "protocol"
    })
    public static class Output
        implements Serializable
    {

        // Protocols are elements and shape is a required attribute. The protocol list may be
        // empty.
        private final static long serialVersionUID = 10000L;
        protected List<String> protocol;
        // Required in the schema only. The setter still accepts null.
        @XmlAttribute(name = "shape", required = true)
        protected String shape;

        /**
         * Gets the value of the protocol property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the protocol property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getProtocol().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link String }
         * 
         * 
         */
        public List<String> getProtocol() {
            // Created lazily, so this never returns null.
            if (protocol == null) {
                protocol = new ArrayList<String>();
            }
            return this.protocol;
        }

        public boolean isSetProtocol() {
            return ((this.protocol!= null)&&(!this.protocol.isEmpty()));
        }

        // Discards the list, including any reference a caller still holds.
        public void unsetProtocol() {
            this.protocol = null;
        }

        /**
         * Gets the value of the shape property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getShape() {
            return shape;
        }

        /**
         * Sets the value of the shape property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setShape(String value) {
            this.shape = value;
        }

        public boolean isSetShape() {
            return (this.shape!= null);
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
     *         &lt;element name="protocol" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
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
        "protocol"
    })
    public static class Source
        implements Serializable
    {

        // Only protocol elements, with no attributes.
        private final static long serialVersionUID = 10000L;
        protected List<String> protocol;

        /**
         * Gets the value of the protocol property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the protocol property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getProtocol().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link String }
         * 
         * 
         */
        public List<String> getProtocol() {
            // Created lazily, so this never returns null.
            if (protocol == null) {
                protocol = new ArrayList<String>();
            }
            return this.protocol;
        }

        public boolean isSetProtocol() {
            return ((this.protocol!= null)&&(!this.protocol.isEmpty()));
        }

        public void unsetProtocol() {
            this.protocol = null;
        }

    }

}
