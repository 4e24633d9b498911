package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds the details of a conflict error. All four fields are optional strings, and each may be
 * null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConflictExceptionType", propOrder = {
    "context",
    "id",
    "explanation",
    "value"
})
public class ConflictExceptionType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // Every field in this class is optional, so callers must check for null or call the matching
    // isSet method before use.
    protected String context;
    protected String id;
    protected String explanation;
    protected String value;

    /**
     * Gets the value of the context property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContext() {
        return context;
    }

    /**
     * Sets the value of the context property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContext(String value) {
        this.context = value;
    }

    /**
     * Returns <code>true</code> if the <code>context</code> property has been set.
     * 
     * @return
     *     <code>true</code> if the <code>context</code> property has been set, <code>false</code> otherwise
     */
    public boolean isSetContext() {
        return (this.context!= null);
    }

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

    /**
     * Returns <code>true</code> if the <code>id</code> property has been set.
     * 
     * @return
     *     <code>true</code> if the <code>id</code> property has been set, <code>false</code> otherwise
     */
    public boolean isSetId() {
        return (this.id!= null);
    }

    /**
     * Gets the value of the explanation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExplanation() {
        return explanation;
    }

    /**
     * Sets the value of the explanation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExplanation(String value) {
        this.explanation = value;
    }

    /**
     * Returns <code>true</code> if the <code>explanation</code> property has been set.
     * 
     * @return
     *     <code>true</code> if the <code>explanation</code> property has been set, <code>false</code> otherwise
     */
    public boolean isSetExplanation() {
        return (this.explanation!= null);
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

    /**
     * Returns <code>true</code> if the <code>value</code> property has been set.
     * 
     * @return
     *     <code>true</code> if the <code>value</code> property has been set, <code>false</code> otherwise
     */
    public boolean isSetValue() {
        return (this.value!= null);
    }

}
