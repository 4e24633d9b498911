package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TranscoderLicenseStatusType complex type.</p>
 * <p> The following schema fragment specifies the expected content contained within this class.</p>
 * <p>
 * <pre>
 * &lt;complexType name="TranscoderLicenseStatusType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="mayDecode" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="mayEncode" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="production" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TranscoderLicenseStatusType", propOrder = {"mayDecode", "mayEncode", "production"})
public class TranscoderLicenseStatusType
        implements Serializable {

    // This is the shared serialVersionUID. Keep it stable so stored instances still deserialize.
    private final static long serialVersionUID = 10000L;
    // Both string lists are optional and repeatable. Each stays null until its getter or
    // unmarshalling creates it.
    protected List<String> mayDecode;
    protected List<String> mayEncode;
    // This is a wrapper Boolean, so a null value means the production element was absent.
    protected Boolean production;

    /**
     * Gets the value of the mayDecode property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMayDecode().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     * @return the live list of mayDecode values
     */
    public List<String> getMayDecode() {
        // The list is built on first access and returned live. Callers modify it directly because
        // there is no setter.
        if (mayDecode == null) {
            mayDecode = new ArrayList<String>();
        }
        return this.mayDecode;
    }

    /**
     * Returns true if mayDecode is set
     *
     * @return true if mayDecode is set
     */
    public boolean isSetMayDecode() {
        // An empty list is treated as not set.
        return ((this.mayDecode != null)&&(!this.mayDecode.isEmpty()));
    }

    /**
     * Unsets mayDecode
     *
     */
    public void unsetMayDecode() {
        // Resetting to null detaches earlier references, and the next getter call creates a new
        // list.
        this.mayDecode = null;
    }

    /**
     * Gets the value of the mayEncode property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMayEncode().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     * @return the live list of mayEncode values
     */
    public List<String> getMayEncode() {
        if (mayEncode == null) {
            mayEncode = new ArrayList<String>();
        }
        return this.mayEncode;
    }

    /**
     * Returns true if mayEncode is set
     *
     * @return true if mayEncode is set
     */
    public boolean isSetMayEncode() {
        return ((this.mayEncode != null)&&(!this.mayEncode.isEmpty()));
    }

    /**
     * Unsets mayEncode
     *
     */
    public void unsetMayEncode() {
        this.mayEncode = null;
    }

    /**
     * Gets the value of the production property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isProduction() {
        // This can return null. Check isSetProduction() before unboxing.
        return production;
    }

    /**
     * Sets the value of the production property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setProduction(Boolean value) {
        this.production = value;
    }

    /**
     * Returns true if production is set
     *
     * @return true if production is set
     */
    public boolean isSetProduction() {
        return (this.production != null);
    }

}
