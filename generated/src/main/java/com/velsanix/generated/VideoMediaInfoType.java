package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class extends BaseMediaInfoType, so the parent's elements come first and these two follow
 * in propOrder order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VideoMediaInfoType", propOrder = {
    "formatSettingsGOP",
    "intraDcPrecision"
})
public class VideoMediaInfoType
    extends BaseMediaInfoType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // Format_Settings_GOP keeps its capital letters and underscores in XML. The element name must
    // match exactly, since XML names are case-sensitive.
    @XmlElement(name = "Format_Settings_GOP")
    protected String formatSettingsGOP;
    @XmlElement(name = "intra_dc_precision")
    protected Integer intraDcPrecision;

    /**
     * Gets the value of the formatSettingsGOP property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFormatSettingsGOP() {
        return formatSettingsGOP;
    }

    /**
     * Sets the value of the formatSettingsGOP property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFormatSettingsGOP(String value) {
        this.formatSettingsGOP = value;
    }

    public boolean isSetFormatSettingsGOP() {
        return (this.formatSettingsGOP!= null);
    }

    /**
     * Gets the value of the intraDcPrecision property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getIntraDcPrecision() {
        return intraDcPrecision;
    }

    /**
     * Sets the value of the intraDcPrecision property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setIntraDcPrecision(Integer value) {
        this.intraDcPrecision = value;
    }

    public boolean isSetIntraDcPrecision() {
        return (this.intraDcPrecision!= null);
    }

}
