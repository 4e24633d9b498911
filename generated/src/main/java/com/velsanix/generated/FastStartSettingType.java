package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Fast start settings
 * 
 * <p>Java class for FastStartSettingType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FastStartSettingType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="requireFastStart" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="analyzeDuration" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="fastStartDuration" minOccurs="0">
 *           &lt;complexType>
 *             &lt;simpleContent>
 *               &lt;extension base="&lt;http://xml.velsanix.com/schema/velsanix>TimeCodeType">
 *                 &lt;attribute name="override" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *               &lt;/extension>
 *             &lt;/simpleContent>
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
@XmlType(name = "FastStartSettingType", propOrder = {
    "requireFastStart",
    "analyzeDuration",
    "fastStartDuration"
})
public class FastStartSettingType
    implements Serializable
{

    // Each field is a nullable wrapper, so null means the element is left out when marshalling.
    private final static long serialVersionUID = 10000L;
    // Boolean rather than boolean, so "not given" can be told apart from false.
    protected Boolean requireFastStart;
    protected Boolean analyzeDuration;
    protected FastStartDuration fastStartDuration;

    /**
     * Gets the value of the requireFastStart property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isRequireFastStart() {
        // May return null when the element was absent; unboxing it directly would throw.
        return requireFastStart;
    }

    /**
     * Sets the value of the requireFastStart property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setRequireFastStart(Boolean value) {
        this.requireFastStart = value;
    }

    // False when the element was absent, even though the schema default would not be false.
    public boolean isSetRequireFastStart() {
        return (this.requireFastStart!= null);
    }

    /**
     * Gets the value of the analyzeDuration property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isAnalyzeDuration() {
        return analyzeDuration;
    }

    /**
     * Sets the value of the analyzeDuration property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAnalyzeDuration(Boolean value) {
        this.analyzeDuration = value;
    }

    public boolean isSetAnalyzeDuration() {
        return (this.analyzeDuration!= null);
    }

    /**
     * Gets the value of the fastStartDuration property.
     * 
     * @return
     *     possible object is
     *     {@link FastStartSettingType.FastStartDuration }
     *     
     */
    public FastStartSettingType.FastStartDuration getFastStartDuration() {
        // Null when the element is absent; the duration value and its flag live in the nested
        // type.
        return fastStartDuration;
    }

    /**
     * Sets the value of the fastStartDuration property.
     * 
     * @param value
     *     allowed object is
     *     {@link FastStartSettingType.FastStartDuration }
     *     
     */
    public void setFastStartDuration(FastStartSettingType.FastStartDuration value) {
        // Passing null removes the whole fastStartDuration element, including its override
        // attribute.
        this.fastStartDuration = value;
    }

    public boolean isSetFastStartDuration() {
        return (this.fastStartDuration!= null);
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;simpleContent>
     *     &lt;extension base="&lt;http://xml.velsanix.com/schema/velsanix>TimeCodeType">
     *       &lt;attribute name="override" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
     *     &lt;/extension>
     *   &lt;/simpleContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class FastStartDuration
        extends TimeCodeType
        implements Serializable
    {

        /**
         * The timecode content comes from TimeCodeType; this subclass only adds the required
         * override attribute.
         */
        private final static long serialVersionUID = 10000L;
        /**
         * A primitive field, so an attribute missing from the input leaves false here rather than
         * an error.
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
         * Always true because a primitive boolean cannot be unset; it cannot show whether the
         * attribute was present.
         */
        public boolean isSetOverride() {
            return true;
        }

    }

}
