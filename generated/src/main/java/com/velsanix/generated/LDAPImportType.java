package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * LDAP import settings
 * 
 * <p>Java class for LDAPImportType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LDAPImportType", propOrder = {
    "interval",
    "importOrganizationalUnits",
    "plugin",
    "pluginParameters"
})
public class LDAPImportType
    implements Serializable
{

    // The serialization id is fixed, so changing field types or names breaks reading of previously
    // serialized instances unless this value is changed too.
    private final static long serialVersionUID = 10000L;
    // A primitive, so a missing interval reads as 0 and cannot be told apart from an explicit 0;
    // no unit is stated here.
    protected long interval;
    // A missing element reads as false.
    protected boolean importOrganizationalUnits;
    protected String plugin;
    protected SimpleMetadataType pluginParameters;

    /**
     * Gets the value of the interval property.
     * 
     */
    public long getInterval() {
        return interval;
    }

    /**
     * Sets the value of the interval property.
     * 
     */
    public void setInterval(long value) {
        this.interval = value;
    }

    /**
     * Returns true if interval is set.
     * 
     */
    public boolean isSetInterval() {
        // Always true because a primitive long is never null; it does not show that the element
        // was present.
        return true;
    }

    /**
     * Gets the value of the importOrganizationalUnits property.
     * 
     */
    public boolean isImportOrganizationalUnits() {
        return importOrganizationalUnits;
    }

    /**
     * Sets the value of the importOrganizationalUnits property.
     * 
     */
    public void setImportOrganizationalUnits(boolean value) {
        this.importOrganizationalUnits = value;
    }

    /**
     * Returns true if importOrganizationalUnits is set.
     * 
     */
    public boolean isSetImportOrganizationalUnits() {
        // Always true because a primitive boolean is never null.
        return true;
    }

    /**
     * Gets the value of the plugin property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPlugin() {
        return plugin;
    }

    /**
     * Sets the value of the plugin property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPlugin(String value) {
        this.plugin = value;
    }

    /**
     * Returns true if plugin is set.
     * 
     */
    public boolean isSetPlugin() {
        return (this.plugin!= null);
    }

    /**
     * Gets the value of the pluginParameters property.
     * 
     * @return
     *     possible object is
     *     {@link SimpleMetadataType }
     *     
     */
    public SimpleMetadataType getPluginParameters() {
        return pluginParameters;
    }

    /**
     * Sets the value of the pluginParameters property.
     * 
     * @param value
     *     allowed object is
     *     {@link SimpleMetadataType }
     *     
     */
    public void setPluginParameters(SimpleMetadataType value) {
        this.pluginParameters = value;
    }

    /**
     * Returns true if pluginParameters is set.
     * 
     */
    public boolean isSetPluginParameters() {
        // Null means no parameters were given; a present but empty metadata object still counts as
        // set.
        return (this.pluginParameters!= null);
    }

}
