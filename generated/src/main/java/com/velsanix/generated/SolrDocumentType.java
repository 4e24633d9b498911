package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for SolrDocumentType complex type.
 *
 * A document of a Solr add request; each field is written as
 * <code>&lt;field name="..."&gt;value&lt;/field&gt;</code>.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SolrDocumentType", propOrder = {
    "field"
})
public class SolrDocumentType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // Each entry becomes its own field element, so several entries with the same name are written
    // side by side in list order.
    protected List<SolrDocumentType.Field> field;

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
     * {@link SolrDocumentType.Field }
     *
     */
    public List<SolrDocumentType.Field> getField() {
        // Created on first access, so this never returns null; fields are added through the
        // returned list.
        if (field == null) {
            field = new ArrayList<SolrDocumentType.Field>();
        }
        return this.field;
    }


    /**
     * <p>Java class for anonymous complex type Field of SolrDocumentType.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "value"
    })
    public static class Field
        implements Serializable
    {

        private final static long serialVersionUID = 10000L;
        // @XmlValue makes value the element text and name an attribute, giving a field element
        // with a name attribute and the value as text. Moving either annotation changes that
        // shape, which the Solr test checks. Because attributes are never in propOrder, propOrder
        // lists only value.
        @XmlValue
        protected String value;
        @XmlAttribute(name = "name")
        protected String name;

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

        /**
         * Gets the value of the name property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getName() {
            return name;
        }

        /**
         * Sets the value of the name property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setName(String value) {
            this.name = value;
        }

    }

}
