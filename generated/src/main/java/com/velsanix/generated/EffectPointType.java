package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EffectPointType")
public class EffectPointType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    /**
     * Both attributes are required primitives and are always written. Unset fields go out as 0.
     */
    @XmlAttribute(name = "value", required = true)
    protected float value;
    @XmlAttribute(name = "position", required = true)
    protected int position;

    /**
     * Gets the value of the value property.
     * 
     */
    public float getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     */
    public void setValue(float value) {
        this.value = value;
    }

    /**
     * Always true because float and int have no unset state.
     */
    public boolean isSetValue() {
        return true;
    }

    /**
     * Gets the value of the position property.
     * 
     */
    public int getPosition() {
        return position;
    }

    /**
     * Sets the value of the position property.
     * 
     */
    public void setPosition(int value) {
        this.position = value;
    }

    public boolean isSetPosition() {
        return true;
    }

}
