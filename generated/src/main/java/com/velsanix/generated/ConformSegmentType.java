package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Both source and destination are marked required in the schema, yet the setters accept null and
 * isSet reports it. A null field is left out when marshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConformSegmentType", propOrder = {
    "source",
    "destination"
})
public class ConformSegmentType
    implements Serializable
{

    // Same value as every class in this package. Changing it breaks deserializing instances
    // written earlier.
    private final static long serialVersionUID = 10000L;
    @XmlElement(required = true)
    protected ConformSourceType source;
    @XmlElement(required = true)
    protected ConformDestinationType destination;

    /**
     * Gets the value of the source property.
     * 
     * @return
     *     possible object is
     *     {@link ConformSourceType }
     *     
     */
    public ConformSourceType getSource() {
        return source;
    }

    /**
     * Sets the value of the source property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConformSourceType }
     *     
     */
    public void setSource(ConformSourceType value) {
        this.source = value;
    }

    public boolean isSetSource() {
        return (this.source!= null);
    }

    /**
     * Gets the value of the destination property.
     * 
     * @return
     *     possible object is
     *     {@link ConformDestinationType }
     *     
     */
    public ConformDestinationType getDestination() {
        return destination;
    }

    /**
     * Sets the value of the destination property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConformDestinationType }
     *     
     */
    public void setDestination(ConformDestinationType value) {
        this.destination = value;
    }

    public boolean isSetDestination() {
        return (this.destination!= null);
    }

}
