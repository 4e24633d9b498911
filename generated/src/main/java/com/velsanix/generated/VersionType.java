package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VersionType complex type.</p>
 * <p> The following schema fragment specifies the expected content contained within this class.</p>
 * <p>
 * <pre>
 * &lt;complexType name="VersionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="component" type="{http://xml.velsanix.com/schema/velsanix}CompType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="systemInfo" type="{http://xml.velsanix.com/schema/velsanix}SystemInfoType" minOccurs="0"/>
 *         &lt;element name="licenseInfo" type="{http://xml.velsanix.com/schema/velsanix}LicenseType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VersionType", propOrder = {"component", "systemInfo", "licenseInfo"})
public class VersionType
        implements Serializable {

    // This is the shared serialVersionUID value. Keep it stable for serialized data.
    private final static long serialVersionUID = 10000L;
    // The component list is optional and repeatable, and stays null until getComponent() or
    // unmarshalling creates it. The two other elements are optional and null when absent.
    protected List<CompType> component;
    protected SystemInfoType systemInfo;
    protected LicenseType licenseInfo;

    /**
     * Gets the value of the component property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getComponent().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CompType }
     *
     * @return the live list of components
     */
    public List<CompType> getComponent() {
        // The list is created lazily, so the result is never null and callers modify the live
        // list.
        if (component == null) {
            component = new ArrayList<CompType>();
        }
        return this.component;
    }

    /**
     * Returns true if component is set
     *
     * @return true if component is set
     */
    public boolean isSetComponent() {
        // An empty component list counts as not set.
        return ((this.component != null)&&(!this.component.isEmpty()));
    }

    /**
     * Unsets component
     *
     */
    public void unsetComponent() {
        // This detaches earlier references. The next getComponent() call creates a new list.
        this.component = null;
    }

    /**
     * Gets the value of the systemInfo property.
     *
     * @return possible object is
     * {@link SystemInfoType }
     */
    public SystemInfoType getSystemInfo() {
        return systemInfo;
    }

    /**
     * Sets the value of the systemInfo property.
     *
     * @param value allowed object is
     *              {@link SystemInfoType }
     */
    public void setSystemInfo(SystemInfoType value) {
        this.systemInfo = value;
    }

    /**
     * Returns true if systemInfo is set
     *
     * @return true if systemInfo is set
     */
    public boolean isSetSystemInfo() {
        return (this.systemInfo != null);
    }

    /**
     * Gets the value of the licenseInfo property.
     *
     * @return possible object is
     * {@link LicenseType }
     */
    public LicenseType getLicenseInfo() {
        return licenseInfo;
    }

    /**
     * Sets the value of the licenseInfo property.
     *
     * @param value allowed object is
     *              {@link LicenseType }
     */
    public void setLicenseInfo(LicenseType value) {
        this.licenseInfo = value;
    }

    /**
     * Returns true if licenseInfo is set
     *
     * @return true if licenseInfo is set
     */
    public boolean isSetLicenseInfo() {
        return (this.licenseInfo != null);
    }

}
