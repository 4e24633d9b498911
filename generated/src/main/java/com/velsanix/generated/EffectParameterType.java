package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A required name attribute with an optional value attribute and zero or more point elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EffectParameterType", propOrder = {
    "point"
})
public class EffectParameterType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    protected List<EffectPointType> point;
    @XmlAttribute(name = "name", required = true)
    protected String name;
    // Boxed so an absent value attribute stays null, while the accessors use primitive float.
    @XmlAttribute(name = "value")
    protected Float value;

    /**
     * Gets the value of the point property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the point property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPoint().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EffectPointType }
     * 
     * 
     */
    public List<EffectPointType> getPoint() {
        // Created on first access, so the getter never returns null.
        if (point == null) {
            point = new ArrayList<EffectPointType>();
        }
        return this.point;
    }

    public boolean isSetPoint() {
        return ((this.point!= null)&&(!this.point.isEmpty()));
    }

    public void unsetPoint() {
        this.point = null;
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

    public boolean isSetName() {
        return (this.name!= null);
    }

    /**
     * Gets the value of the value property.
     * 
     */
    public float getValue() {
        // Unboxes, so it throws NullPointerException when value is unset. Check isSetValue first.
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     */
    public void setValue(float value) {
        this.value = value;
    }

    public boolean isSetValue() {
        return (this.value!= null);
    }

    // After this, getValue throws until setValue is called.
    public void unsetValue() {
        this.value = null;
    }

}
