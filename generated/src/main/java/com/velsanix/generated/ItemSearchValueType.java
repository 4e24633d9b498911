package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for ItemSearchValueType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemSearchValueType", propOrder = {
    "value"
})
public class ItemSearchValueType
    implements Serializable
{

    // Fixed serial version shared by these classes; changing it breaks Java deserialization of
    // instances serialized earlier.
    private final static long serialVersionUID = 10000L;
    // Element text content, so this type carries the search term as its body and the three flags
    // as attributes.
    @XmlValue
    protected String value;
    // A Boolean rather than a boolean, so an unset attribute stays null and is left out when
    // marshalled.
    @XmlAttribute(name = "minimum")
    protected Boolean minimum;
    @XmlAttribute(name = "maximum")
    protected Boolean maximum;
    @XmlAttribute(name = "noescape")
    protected Boolean noescape;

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
     * Gets a value indicating whether the value property is set.
     * 
     * @return
     *     returns true if the value property is set, false otherwise.
     *     
     */
    public boolean isSetValue() {
        return (value!= null);
    }

    /**
     * Gets the value of the minimum property.
     * 
     */
    public boolean isMinimum() {
        // Unboxes the Boolean, so this throws NullPointerException while minimum is unset; check
        // isSetMinimum first.
        return minimum;
    }

    /**
     * Sets the value of the minimum property.
     * 
     */
    public void setMinimum(boolean value) {
        // The primitive argument is boxed, so after any call the attribute counts as set, even
        // when the value is false.
        this.minimum = value;
    }

    /**
     * Gets a value indicating whether the minimum property is set.
     * 
     * @return
     *     returns true if the minimum property is set, false otherwise.
     *     
     */
    public boolean isSetMinimum() {
        return (this.minimum!= null);
    }

    /**
     * Unset the minimum property.
     * 
     */
    public void unsetMinimum() {
        // Back to null, so the minimum attribute is omitted again rather than written as false.
        this.minimum = null;
    }

    /**
     * Gets the value of the maximum property.
     * 
     */
    public boolean isMaximum() {
        // Throws NullPointerException when maximum is unset, because the null Boolean is unboxed.
        return maximum;
    }

    /**
     * Sets the value of the maximum property.
     * 
     */
    public void setMaximum(boolean value) {
        this.maximum = value;
    }

    /**
     * Gets a value indicating whether the maximum property is set.
     * 
     * @return
     *     returns true if the maximum property is set, false otherwise.
     *     
     */
    public boolean isSetMaximum() {
        return (this.maximum!= null);
    }

    /**
     * Unset the maximum property.
     * 
     */
    public void unsetMaximum() {
        this.maximum = null;
    }

    /**
     * Gets the value of the noescape property.
     * 
     */
    public boolean isNoescape() {
        // Throws NullPointerException when noescape is unset, because the null Boolean is unboxed.
        return noescape;
    }

    /**
     * Sets the value of the noescape property.
     * 
     */
    public void setNoescape(boolean value) {
        this.noescape = value;
    }

    /**
     * Gets a value indicating whether the noescape property is set.
     * 
     * @return
     *     returns true if the noescape property is set, false otherwise.
     *     
     */
    public boolean isSetNoescape() {
        return (this.noescape!= null);
    }

    /**
     * Unset the noescape property.
     * 
     */
    public void unsetNoescape() {
        // Clearing to null drops the noescape attribute from the output.
        this.noescape = null;
    }

}
