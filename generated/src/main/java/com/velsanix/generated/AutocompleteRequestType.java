package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Information about an autocomplete request
 * 
 * <p>Java class for AutocompleteRequestType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AutocompleteRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="text" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="maximumSuggestions" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AutocompleteRequestType", propOrder = {
    "text",
    "maximumSuggestions"
})
public class AutocompleteRequestType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // Required by the schema, but nothing here enforces it, so a null text simply leaves isSetText
    // false.
    @XmlElement(required = true)
    protected String text;
    // Null means no limit was supplied; no default is applied in this class.
    protected Integer maximumSuggestions;

    /**
     * Gets the value of the text property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getText() {
        return text;
    }

    /**
     * Sets the value of the text property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setText(String value) {
        this.text = value;
    }

    /**
     * Checks whether the text property is set.
     * 
     */
    public boolean isSetText() {
        return (this.text!= null);
    }

    /**
     * Gets the value of the maximumSuggestions property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getMaximumSuggestions() {
        return maximumSuggestions;
    }

    /**
     * Sets the value of the maximumSuggestions property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setMaximumSuggestions(Integer value) {
        this.maximumSuggestions = value;
    }

    /**
     * Checks whether the maximumSuggestions property is set.
     * 
     */
    public boolean isSetMaximumSuggestions() {
        // Distinguishes an absent limit from an explicit value, including 0.
        return (this.maximumSuggestions!= null);
    }

}
