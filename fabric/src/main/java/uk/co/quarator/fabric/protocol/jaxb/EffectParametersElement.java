/*
 * Groups effect parameters under the root element effectParameters as an ordered list of
 * EffectParameterElement entries, and is itself nested inside EffectElement.
 */
package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "effectParametersType", propOrder = {
    "effectParameters"
})
@XmlRootElement(name = "effectParameters")
public class EffectParametersElement
    implements Serializable
{

    private final static long serialVersionUID = 123456789L;
    @XmlElementRef(name = "effectParameter", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = EffectParameterElement.class)
    protected List<EffectParameterElement> effectParameters;

    // Lazily creates the list and returns the same live instance on each later call, so entries
    // are added through it. List order is the order in which they are written.
    public List<EffectParameterElement> getEffectParameters() {
        if (effectParameters == null) {
            effectParameters = new ArrayList<EffectParameterElement>();
        }
        return this.effectParameters;
    }

}
