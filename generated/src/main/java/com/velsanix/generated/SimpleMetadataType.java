package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SimpleMetadataType complex type.
 *
 * A plain list of key/value fields.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SimpleMetadataType", propOrder = {
    "field"
})
public class SimpleMetadataType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // One element per entry in list order. Nothing merges entries, so repeated keys stay as
    // separate fields.
    protected List<SimpleMetadataType.Field> field;

    /**
     * Gets the value of the field property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the field property.
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SimpleMetadataType.Field }
     *
     */
    public List<SimpleMetadataType.Field> getField() {
        // Created on first access, so this never returns null; adding to the returned list is the
        // only way to set fields.
        if (field == null) {
            field = new ArrayList<SimpleMetadataType.Field>();
        }
        return this.field;
    }


    /**
     * <p>Java class for anonymous complex type Field of SimpleMetadataType.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "key",
        "value"
    })
    public static class Field
        implements Serializable
    {

        private final static long serialVersionUID = 10000L;
        // Written as key then value child elements, per propOrder. A null key or value leaves its
        // element out.
        protected String key;
        protected String value;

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

        // True for any non-null key, even an empty one. Value has no matching check, so test it
        // for null directly.
        public boolean isSetKey() {
            return (this.key!= null);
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

    }

}
