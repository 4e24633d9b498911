package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RGBAComponent.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RGBAComponent", propOrder = {
    "code",
    "componentSize"
})
@XmlRootElement(name = "RGBAComponent")
public class RGBAComponentElement implements Serializable {

    private static final long serialVersionUID = 123456789L;

    // Code is a fixed-value enum; ComponentSize below stays text.
    @XmlElementRef(name = "Code", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<RGBAComponentKind> code;

    // propOrder above sets Code before ComponentSize on output.
    @XmlElementRef(name = "ComponentSize", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected JAXBElement<String> componentSize;
    /**
     * Gets the value of the code property.
     */
    public JAXBElement<RGBAComponentKind> getCode() {
        return code;
    }

    /**
     * Sets the value of the code property.
     */
    public void setCode(JAXBElement<RGBAComponentKind> value) {
        this.code = value;
    }

    /**
     * Gets the value of the componentSize property.
     */
    public JAXBElement<String> getComponentSize() {
        // Null means ComponentSize was absent; callers parse the text themselves.
        return componentSize;
    }

    /**
     * Sets the value of the componentSize property.
     */
    public void setComponentSize(JAXBElement<String> value) {
        this.componentSize = value;
    }

}
