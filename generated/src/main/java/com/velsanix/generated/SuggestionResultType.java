package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Term is a required element. The suggestions follow it in list order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SuggestionResultType", propOrder = {
    "term",
    "suggestion"
})
public class SuggestionResultType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // Required in the schema only. The setter still accepts null.
    @XmlElement(required = true)
    protected String term;
    protected List<String> suggestion;

    /**
     * Term to search for a suggestion on.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTerm() {
        return term;
    }

    /**
     * Sets the value of the term property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTerm(String value) {
        this.term = value;
    }

    public boolean isSetTerm() {
        return (this.term!= null);
    }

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
        // Created lazily, so this never returns null. An empty list means no suggestions.
        if (suggestion == null) {
            suggestion = new ArrayList<String>();
        }
        return this.suggestion;
    }

    // Null and empty both count as unset.
    public boolean isSetSuggestion() {
        return ((this.suggestion!= null)&&(!this.suggestion.isEmpty()));
    }

    public void unsetSuggestion() {
        this.suggestion = null;
    }

}
