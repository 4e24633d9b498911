package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The element order is update, stop, finished, create, placeholder, filter.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotificationJobTriggerType", propOrder = {
    "update",
    "stop",
    "finished",
    "create",
    "placeholder",
    "filter"
})
public class NotificationJobTriggerType
    extends NotificationTriggerType
    implements Serializable
{

    // This uses the shared UID.
    private final static long serialVersionUID = 10000L;
    protected String update;
    protected String stop;
    protected String finished;
    protected String create;
    // placeholder is a Boolean wrapper, so there are three states: null (absent), true and false.
    protected Boolean placeholder;
    // The filter is an anonymous nested type, so it has no global schema name.
    protected NotificationJobTriggerType.Filter filter;

    /**
     * Gets the value of the update property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUpdate() {
        return update;
    }

    /**
     * Sets the value of the update property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUpdate(String value) {
        this.update = value;
    }

    // Each string trigger counts as active only when it is non-null.
    public boolean isSetUpdate() {
        return (this.update!= null);
    }

    /**
     * Gets the value of the stop property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStop() {
        return stop;
    }

    /**
     * Sets the value of the stop property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStop(String value) {
        this.stop = value;
    }

    public boolean isSetStop() {
        return (this.stop!= null);
    }

    /**
     * Gets the value of the finished property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFinished() {
        return finished;
    }

    /**
     * Sets the value of the finished property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFinished(String value) {
        this.finished = value;
    }

    public boolean isSetFinished() {
        return (this.finished!= null);
    }

    /**
     * Gets the value of the create property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCreate() {
        return create;
    }

    /**
     * Sets the value of the create property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCreate(String value) {
        this.create = value;
    }

    public boolean isSetCreate() {
        return (this.create!= null);
    }

    /**
     * Gets the value of the placeholder property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isPlaceholder() {
        // Because of the JAXB naming rule for Boolean this is isPlaceholder, not getPlaceholder.
        // It can return null, so unboxing it directly can throw NullPointerException.
        return placeholder;
    }

    /**
     * Sets the value of the placeholder property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setPlaceholder(Boolean value) {
        this.placeholder = value;
    }

    // Check this before unboxing isPlaceholder().
    public boolean isSetPlaceholder() {
        return (this.placeholder!= null);
    }

    /**
     * Gets the value of the filter property.
     * 
     * @return
     *     possible object is
     *     {@link NotificationJobTriggerType.Filter }
     *     
     */
    public NotificationJobTriggerType.Filter getFilter() {
        return filter;
    }

    /**
     * Sets the value of the filter property.
     * 
     * @param value
     *     allowed object is
     *     {@link NotificationJobTriggerType.Filter }
     *     
     */
    public void setFilter(NotificationJobTriggerType.Filter value) {
        this.filter = value;
    }

    // Null means no filter element is written.
    public boolean isSetFilter() {
        return (this.filter!= null);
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
     *         &lt;element name="type" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="step" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
     *         &lt;element name="jobdata" minOccurs="0">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="key" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *                   &lt;element name="key-regex" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *                   &lt;element name="value" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *                   &lt;element name="value-regex" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
        "type",
        "step",
        "jobdata"
    })
    public static class Filter
        implements Serializable
    {

        // The filter elements are written in the order type, step, jobdata. All three are
        // optional.
        private final static long serialVersionUID = 10000L;
        protected String type;
        // step is an Integer wrapper, so null means absent, as distinct from step 0.
        protected Integer step;
        // This is a nested anonymous type that holds key and value matchers.
        protected NotificationJobTriggerType.Filter.Jobdata jobdata;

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

        // An empty type string still counts as set.
        public boolean isSetType() {
            return (this.type!= null);
        }

        /**
         * Gets the value of the step property.
         * 
         * @return
         *     possible object is
         *     {@link Integer }
         *     
         */
        public Integer getStep() {
            return step;
        }

        /**
         * Sets the value of the step property.
         * 
         * @param value
         *     allowed object is
         *     {@link Integer }
         *     
         */
        public void setStep(Integer value) {
            this.step = value;
        }

        // A step of 0 counts as set, and only null does not.
        public boolean isSetStep() {
            return (this.step!= null);
        }

        /**
         * Gets the value of the jobdata property.
         * 
         * @return
         *     possible object is
         *     {@link NotificationJobTriggerType.Filter.Jobdata }
         *     
         */
        public NotificationJobTriggerType.Filter.Jobdata getJobdata() {
            return jobdata;
        }

        /**
         * Sets the value of the jobdata property.
         * 
         * @param value
         *     allowed object is
         *     {@link NotificationJobTriggerType.Filter.Jobdata }
         *     
         */
        public void setJobdata(NotificationJobTriggerType.Filter.Jobdata value) {
            this.jobdata = value;
        }

        // This does not inspect the inner key and value fields.
        public boolean isSetJobdata() {
            return (this.jobdata!= null);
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
         *         &lt;element name="key" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
         *         &lt;element name="key-regex" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
         *         &lt;element name="value" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
         *         &lt;element name="value-regex" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
            "key",
            "keyRegex",
            "value",
            "valueRegex"
        })
        public static class Jobdata
            implements Serializable
        {

            // This uses the shared UID.
            private final static long serialVersionUID = 10000L;
            // key and value hold literal strings, and keyRegex and valueRegex hold patterns.
            // Nothing here compiles or checks them.
            protected String key;
            // The XML name is hyphenated and the Java field is in camel case, so propOrder has to
            // list "keyRegex", not the XML name.
            @XmlElement(name = "key-regex")
            protected String keyRegex;
            protected String value;
            // The same mapping applies: "value-regex" in XML is valueRegex in Java.
            @XmlElement(name = "value-regex")
            protected String valueRegex;

            /**
             * Gets the value of the key property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getKey() {
                return key;
            }

            /**
             * Sets the value of the key property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setKey(String value) {
                this.key = value;
            }

            // The four isSet methods each test only their own field for null.
            public boolean isSetKey() {
                return (this.key!= null);
            }

            /**
             * Gets the value of the keyRegex property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getKeyRegex() {
                return keyRegex;
            }

            /**
             * Sets the value of the keyRegex property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setKeyRegex(String value) {
                this.keyRegex = value;
            }

            // A regex that is present but invalid still counts as set.
            public boolean isSetKeyRegex() {
                return (this.keyRegex!= null);
            }

            /**
             * Gets the value of the value property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setValue(String value) {
                this.value = value;
            }

            public boolean isSetValue() {
                return (this.value!= null);
            }

            /**
             * Gets the value of the valueRegex property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getValueRegex() {
                return valueRegex;
            }

            /**
             * Sets the value of the valueRegex property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setValueRegex(String value) {
                this.valueRegex = value;
            }

            public boolean isSetValueRegex() {
                return (this.valueRegex!= null);
            }

        }

    }

}
