/*
 * Models one effect as the root element effect. It has a type and a subtype drawn from two enums,
 * an optional block of named parameters, and three attributes: an identifier, a key frame number
 * and a key frame group. The enum values map to fixed lowercase strings. effectParameters nests an
 * EffectParametersElement, which holds the list of EffectParameterElement entries. JAXB binds the
 * fields directly and writes the child elements in propOrder sequence.
 */
package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;
import java.math.BigInteger;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "effectType", propOrder = {
    "effectType",
    "effectSubType",
    "effectParameters"
})
@XmlRootElement(name = "effect")
public class EffectElement
    implements Serializable
{

    private final static long serialVersionUID = 123456789L;
    @XmlElementRef(name = "effectType", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<EffectTypeType> effectType;
    @XmlElementRef(name = "effectSubType", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<EffectSubTypeType> effectSubType;
    // Referenced by its own root element class rather than wrapped in a JAXBElement, so the nested
    // effectParameters element maps straight to that class. A null field omits the element.
    @XmlElementRef(name = "effectParameters", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = EffectParametersElement.class)
    protected EffectParametersElement effectParameters;
    @XmlAttribute(name = "uuid")
    protected String uuid;
    // BigInteger leaves the key frame number unbounded in size. Each of the three attributes stays
    // null when it is absent from the input.
    @XmlAttribute(name = "keyFrame")
    protected BigInteger keyFrame;
    @XmlAttribute(name = "keyFrameGroup")
    protected String keyFrameGroup;

    public JAXBElement<EffectTypeType> getEffectType() {
        return effectType;
    }

    public void setEffectType(JAXBElement<EffectTypeType> value) {
        this.effectType = value;
    }

    public JAXBElement<EffectSubTypeType> getEffectSubType() {
        return effectSubType;
    }

    public void setEffectSubType(JAXBElement<EffectSubTypeType> value) {
        this.effectSubType = value;
    }

    public EffectParametersElement getEffectParameters() {
        return effectParameters;
    }

    public void setEffectParameters(EffectParametersElement value) {
        this.effectParameters = value;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String value) {
        this.uuid = value;
    }

    public BigInteger getKeyFrame() {
        return keyFrame;
    }

    public void setKeyFrame(BigInteger value) {
        this.keyFrame = value;
    }

    public String getKeyFrameGroup() {
        return keyFrameGroup;
    }

    public void setKeyFrameGroup(String value) {
        this.keyFrameGroup = value;
    }

}
