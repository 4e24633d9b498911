package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CodecDefinitionStrongReference complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained
 * within this class.
 * <p>
 * <pre>
 * &lt;complexType name="CodecDefinitionStrongReference">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}CodecDefinition"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CodecDefinitionStrongReference", propOrder = {
        "codecDefinition"
})
public class CodecDefinitionStrongReference
        implements Serializable {

    // This is the same fixed serialVersionUID used across the package.
    private static final long serialVersionUID = 123456789L;

    // This wraps exactly one CodecDefinition, whose class supplies the element name when written.
    @XmlElementRef(name = "CodecDefinition", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = CodecDefinitionElement.class)
    protected CodecDefinitionElement codecDefinition;

    /**
     * Gets the value of the codecDefinition property.
     *
     * @return possible object is
     * {@link CodecDefinitionElement }
     */
    public CodecDefinitionElement getCodecDefinition() {
        return codecDefinition;
    }

    /**
     * Sets the value of the codecDefinition property.
     *
     * @param value allowed object is
     *              {@link CodecDefinitionElement }
     */
    public void setCodecDefinition(CodecDefinitionElement value) {
        this.codecDefinition = value;
    }

}
