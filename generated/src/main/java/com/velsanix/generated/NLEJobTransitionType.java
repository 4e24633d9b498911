package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NLEJobTransitionType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NLEJobTransitionType", propOrder = {"border"})
public class NLEJobTransitionType
        implements Serializable {

    // Serialized form id; changing it breaks stored instances.
    private final static long serialVersionUID = 10000L;
    protected BorderType border;
    // Required and primitive, so it defaults to 0 when never set.
    @XmlAttribute(name = "length", required = true)
    @XmlSchemaType(name = "unsignedInt")
    protected long length;
    // The optional numeric attributes are boxed so that absence stays null.
    @XmlAttribute(name = "wipe")
    protected Integer wipe;
    @XmlAttribute(name = "transition")
    protected String transition;
    @XmlAttribute(name = "horizRepeat")
    protected Integer horizRepeat;
    @XmlAttribute(name = "vertRepeat")
    protected Integer vertRepeat;
    @XmlAttribute(name = "startPercentage")
    protected Integer startPercentage;
    @XmlAttribute(name = "endPercentage")
    protected Integer endPercentage;
    @XmlAttribute(name = "reverse")
    protected Boolean reverse;

    /**
     * Gets the value of the border property.
     *
     * @return possible object is
     * {@link BorderType }
     */
    public BorderType getBorder() {
        return border;
    }

    /**
     * Sets the value of the border property.
     *
     * @param value allowed object is
     *              {@link BorderType }
     */
    public void setBorder(BorderType value) {
        this.border = value;
    }

    /**
     * Returns true if border is set.
     */
    public boolean isSetBorder() {
        return (this.border!= null);
    }

    /**
     * Gets the value of the length property.
     */
    public long getLength() {
        return length;
    }

    /**
     * Sets the value of the length property.
     */
    public void setLength(long value) {
        this.length = value;
    }

    /**
     * Returns true if length is set.
     */
    public boolean isSetLength() {
        // Always true, since a primitive long is never absent.
        return true;
    }

    /**
     * Gets the value of the wipe property.
     */
    public int getWipe() {
        // Unboxes wipe, so this throws NullPointerException when it is unset; check isSetWipe
        // first.
        return wipe;
    }

    /**
     * Sets the value of the wipe property.
     */
    public void setWipe(int value) {
        this.wipe = value;
    }

    /**
     * Returns true if wipe is set.
     */
    public boolean isSetWipe() {
        return (this.wipe!= null);
    }

    public void unsetWipe() {
        this.wipe = null;
    }

    /**
     * Gets the value of the transition property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTransition() {
        return transition;
    }

    /**
     * Sets the value of the transition property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTransition(String value) {
        this.transition = value;
    }

    /**
     * Returns true if transition is set.
     */
    public boolean isSetTransition() {
        return (this.transition!= null);
    }

    /**
     * Gets the value of the horizRepeat property.
     */
    public int getHorizRepeat() {
        // Throws NullPointerException when horizRepeat is unset.
        return horizRepeat;
    }

    /**
     * Sets the value of the horizRepeat property.
     */
    public void setHorizRepeat(int value) {
        this.horizRepeat = value;
    }

    /**
     * Returns true if horizRepeat is set.
     */
    public boolean isSetHorizRepeat() {
        return (this.horizRepeat!= null);
    }

    public void unsetHorizRepeat() {
        this.horizRepeat = null;
    }

    /**
     * Gets the value of the vertRepeat property.
     */
    public int getVertRepeat() {
        // Throws NullPointerException when vertRepeat is unset.
        return vertRepeat;
    }

    /**
     * Sets the value of the vertRepeat property.
     */
    public void setVertRepeat(int value) {
        this.vertRepeat = value;
    }

    /**
     * Returns true if vertRepeat is set.
     */
    public boolean isSetVertRepeat() {
        return (this.vertRepeat!= null);
    }

    public void unsetVertRepeat() {
        this.vertRepeat = null;
    }

    /**
     * Gets the value of the startPercentage property.
     */
    public int getStartPercentage() {
        // Throws NullPointerException when startPercentage is unset; no range is enforced here.
        return startPercentage;
    }

    /**
     * Sets the value of the startPercentage property.
     */
    public void setStartPercentage(int value) {
        this.startPercentage = value;
    }

    /**
     * Returns true if startPercentage is set.
     */
    public boolean isSetStartPercentage() {
        return (this.startPercentage!= null);
    }

    public void unsetStartPercentage() {
        this.startPercentage = null;
    }

    /**
     * Gets the value of the endPercentage property.
     */
    public int getEndPercentage() {
        // Throws NullPointerException when endPercentage is unset; no range is enforced here.
        return endPercentage;
    }

    /**
     * Sets the value of the endPercentage property.
     */
    public void setEndPercentage(int value) {
        this.endPercentage = value;
    }

    /**
     * Returns true if endPercentage is set.
     */
    public boolean isSetEndPercentage() {
        return (this.endPercentage!= null);
    }

    public void unsetEndPercentage() {
        this.endPercentage = null;
    }

    /**
     * Gets the value of the reverse property.
     */
    public boolean isReverse() {
        // Unboxes reverse, so this throws NullPointerException when it is unset rather than
        // returning false.
        return reverse;
    }

    /**
     * Sets the value of the reverse property.
     */
    public void setReverse(boolean value) {
        this.reverse = value;
    }

    /**
     * Returns true if reverse is set.
     */
    public boolean isSetReverse() {
        return (this.reverse!= null);
    }

    public void unsetReverse() {
        // Makes the optional attribute absent again.
        this.reverse = null;
    }
}
