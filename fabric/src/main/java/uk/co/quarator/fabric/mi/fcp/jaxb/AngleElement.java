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
@XmlRootElement(name = "angle")
public class AngleElement
    implements Serializable
{

    // Every class in this package shares this constant; changing it makes previously
    // Java-serialized instances fail to deserialize.
    private final static long serialVersionUID = 123456789L;
    // FIELD access means JAXB reads and writes these fields directly and bypasses the setters, so
    // a field's name is its XML element name; renaming one changes the XML.
    protected ClipElement clip;
    // Kept as raw text, so no number format is checked on read, and a missing element leaves the
    // field null.
    protected String activevideoangle;
    protected String activeaudioangle;

    /**
     * Gets the value of the clip property.
     * 
     * @return
     *     possible object is
     *     {@link ClipElement }
     *     
     */
    public ClipElement getClip() {
        return clip;
    }

    /**
     * Sets the value of the clip property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClipElement }
     *     
     */
    public void setClip(ClipElement value) {
        this.clip = value;
    }

    /**
     * Gets the value of the activevideoangle property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActivevideoangle() {
        return activevideoangle;
    }

    /**
     * Sets the value of the activevideoangle property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActivevideoangle(String value) {
        this.activevideoangle = value;
    }

    /**
     * Gets the value of the activeaudioangle property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActiveaudioangle() {
        return activeaudioangle;
    }

    /**
     * Sets the value of the activeaudioangle property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActiveaudioangle(String value) {
        this.activeaudioangle = value;
    }

}
