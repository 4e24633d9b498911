package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Both fields are boxed and optional, and null means the value was not given.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SuggestionSearchType", propOrder = {
    "maximumSuggestions",
    "accuracy"
})
public class SuggestionSearchType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // Not range-checked. Zero or negative values pass through unchanged.
    protected Integer maximumSuggestions;
    // Not range-checked here.
    protected Double accuracy;

    /**
     * The number of suggestions returned if are any available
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

    public boolean isSetMaximumSuggestions() {
        return (this.maximumSuggestions!= null);
    }

    /**
     * The maximum allowed computed suggestion accuracy.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getAccuracy() {
        return accuracy;
    }

    /**
     * Sets the value of the accuracy property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setAccuracy(Double value) {
        this.accuracy = value;
    }

    public boolean isSetAccuracy() {
        return (this.accuracy!= null);
    }

}
