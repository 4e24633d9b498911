/*
 * Holds a single effect parameter as the root element effectParameter: a name and a value, both
 * plain strings wrapped in JAXBElement. EffectParametersElement collects these in a list, and
 * propOrder writes the name before the value.
 */
package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "effectParameterType", propOrder = {
    "effectParameterName",
    "effectParameterValue"
})
@XmlRootElement(name = "effectParameter")
public class EffectParameterElement
    implements Serializable
{

    private final static long serialVersionUID = 123456789L;
    @XmlElementRef(name = "effectParameterName", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> effectParameterName;
    // The value is kept as a string for every parameter, so any number it carries stays in text
    // form. A null field omits the element.
    @XmlElementRef(name = "effectParameterValue", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> effectParameterValue;

    public JAXBElement<String> getEffectParameterName() {
        return effectParameterName;
    }

    public void setEffectParameterName(JAXBElement<String> value) {
        this.effectParameterName = value;
    }

    public JAXBElement<String> getEffectParameterValue() {
        return effectParameterValue;
    }

    public void setEffectParameterValue(JAXBElement<String> value) {
        this.effectParameterValue = value;
    }

}
