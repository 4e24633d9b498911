package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A required name attribute with zero or more parameter elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EffectType", propOrder = {
    "parameter"
})
public class EffectType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    protected List<EffectParameterType> parameter;
    // The setter accepts null. isSetName reports whether a name is present.
    @XmlAttribute(name = "name", required = true)
    protected String name;

    /**
     * Gets the value of the parameter property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the parameter property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getParameter().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EffectParameterType }
     * 
     * 
     */
    public List<EffectParameterType> getParameter() {
        // Lazy creation; callers add parameters to the returned live list.
        if (parameter == null) {
            parameter = new ArrayList<EffectParameterType>();
        }
        return this.parameter;
    }

    // An empty list counts as unset.
    public boolean isSetParameter() {
        return ((this.parameter!= null)&&(!this.parameter.isEmpty()));
    }

    // Detaches the current list. The next getParameter creates a new one.
    public void unsetParameter() {
        this.parameter = null;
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

}
