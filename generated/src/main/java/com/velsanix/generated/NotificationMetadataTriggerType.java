package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The only element is modify, an anonymous nested type, written after the inherited type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotificationMetadataTriggerType", propOrder = {
    "modify"
})
public class NotificationMetadataTriggerType
    extends NotificationTriggerType
    implements Serializable
{

    // This uses the shared UID.
    private final static long serialVersionUID = 10000L;
    // Null means no modify element. An empty Modify object still emits an element with no
    // children.
    protected NotificationMetadataTriggerType.Modify modify;

    /**
     * Gets the value of the modify property.
     * 
     * @return
     *     possible object is
     *     {@link NotificationMetadataTriggerType.Modify }
     *     
     */
    public NotificationMetadataTriggerType.Modify getModify() {
        return modify;
    }

    /**
     * Sets the value of the modify property.
     * 
     * @param value
     *     allowed object is
     *     {@link NotificationMetadataTriggerType.Modify }
     *     
     */
    public void setModify(NotificationMetadataTriggerType.Modify value) {
        this.modify = value;
    }

    // This is true for any non-null Modify, even one with every field null.
    public boolean isSetModify() {
        return (this.modify!= null);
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
     *         &lt;element name="field" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="track" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="language" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="interval" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
        "field",
        "track",
        "language",
        "interval"
    })
    public static class Modify
        implements Serializable
    {

        // The Modify fields are written in the order field, track, language, interval. All are
        // optional strings.
        private final static long serialVersionUID = 10000L;
        // The strings are stored as given, with no parsing or normalising.
        protected String field;
        protected String track;
        protected String language;
        // interval is a string, so any parsing into times is done elsewhere.
        protected String interval;

        /**
         * Gets the value of the field property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getField() {
            return field;
        }

        /**
         * Sets the value of the field property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setField(String value) {
            this.field = value;
        }

        // Only null counts as unset.
        public boolean isSetField() {
            return (this.field!= null);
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

        // An empty track string still counts as set.
        public boolean isSetTrack() {
            return (this.track!= null);
        }

        /**
         * Gets the value of the language property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getLanguage() {
            return language;
        }

        /**
         * Sets the value of the language property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setLanguage(String value) {
            this.language = value;
        }

        // Presence here does not depend on the language format.
        public boolean isSetLanguage() {
            return (this.language!= null);
        }

        /**
         * Gets the value of the interval property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getInterval() {
            return interval;
        }

        /**
         * Sets the value of the interval property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setInterval(String value) {
            this.interval = value;
        }

        // Only null is unset.
        public boolean isSetInterval() {
            return (this.interval!= null);
        }

    }

}
