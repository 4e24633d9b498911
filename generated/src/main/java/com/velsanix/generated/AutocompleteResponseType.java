package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * List of autocomplete suggestions
 * 
 * <p>Java class for AutocompleteResponseType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AutocompleteResponseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="suggestion" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AutocompleteResponseType", propOrder = {
    "suggestion"
})
public class AutocompleteResponseType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // The schema wants at least one suggestion, yet the list may still be empty or null in memory;
    // isSetSuggestion reports false for both.
    @XmlElement(required = true)
    protected List<String> suggestion;

    /**
     * Gets the value of the suggestion property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the suggestion property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSuggestion().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getSuggestion() {
        // Created lazily, so reading a response with no suggestions gives an empty list.
        if (suggestion == null) {
            suggestion = new ArrayList<String>();
        }
        return this.suggestion;
    }

    /**
     * Checks whether the suggestion list is set and non-empty.
     * 
     */
    public boolean isSetSuggestion() {
        return ((this.suggestion!= null)&&(!this.suggestion.isEmpty()));
    }

    // Resets to null; marshalling then writes no suggestion elements, which fails schema
    // validation.
    public void unsetSuggestion() {
        this.suggestion = null;
    }

}
