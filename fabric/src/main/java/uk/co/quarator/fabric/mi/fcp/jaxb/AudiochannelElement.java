package uk.co.quarator.fabric.mi.fcp.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "audiochannel")
public class AudiochannelElement
    implements Serializable
{

    // The empty propOrder lets both children appear in either order.
    private final static long serialVersionUID = 123456789L;
    // Both values stay as raw text; a missing element leaves the field null.
    protected String channellabel;
    protected String sourcechannel;

    /**
     * Gets the value of the channellabel property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChannellabel() {
        return channellabel;
    }

    /**
     * Sets the value of the channellabel property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChannellabel(String value) {
        this.channellabel = value;
    }

    /**
     * Gets the value of the sourcechannel property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSourcechannel() {
        return sourcechannel;
    }

    /**
     * Sets the value of the sourcechannel property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSourcechannel(String value) {
        this.sourcechannel = value;
    }

}
