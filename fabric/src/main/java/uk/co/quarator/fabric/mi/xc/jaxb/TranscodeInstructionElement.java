package uk.co.quarator.fabric.mi.xc.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for transcodeInstructionType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="transcodeInstructionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/transcode/2011-01}profile" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/transcode/2011-01}inputs" minOccurs="0"/>
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/transcode/2011-01}outputs" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "transcodeInstructionType", propOrder = {
    "profile",
    "inputs",
    "outputs"
})
@XmlRootElement(name = "transcodeInstruction")
public class TranscodeInstructionElement implements Serializable {

	// Shared serialVersionUID with the other generated types.
	private static final long serialVersionUID = 123456789L;

	// All three children are optional; a null field is simply left out when marshalling.
	@XmlElementRef(name = "profile", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/transcode/2011-01", type = ProfileElement.class)
    protected ProfileElement profile;
    // propOrder fixes the output order as profile, inputs, outputs, matching the schema sequence.
    @XmlElementRef(name = "inputs", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/transcode/2011-01", type = InputsElement.class)
    protected InputsElement inputs;
    @XmlElementRef(name = "outputs", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/transcode/2011-01", type = OutputsElement.class)
    protected OutputsElement outputs;

    /**
     * Gets the value of the profile property.
     * 
     * @return
     *     possible object is
     *     {@link ProfileElement }
     *     
     */
    public ProfileElement getProfile() {
        return profile;
    }

    /**
     * Sets the value of the profile property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProfileElement }
     *     
     */
    public void setProfile(ProfileElement value) {
        this.profile = value;
    }

    /**
     * Gets the value of the inputs property.
     * 
     * @return
     *     possible object is
     *     {@link InputsElement }
     *     
     */
    public InputsElement getInputs() {
        return inputs;
    }

    /**
     * Sets the value of the inputs property.
     * 
     * @param value
     *     allowed object is
     *     {@link InputsElement }
     *     
     */
    public void setInputs(InputsElement value) {
        this.inputs = value;
    }

    /**
     * Gets the value of the outputs property.
     * 
     * @return
     *     possible object is
     *     {@link OutputsElement }
     *     
     */
    public OutputsElement getOutputs() {
        return outputs;
    }

    /**
     * Sets the value of the outputs property.
     * 
     * @param value
     *     allowed object is
     *     {@link OutputsElement }
     *     
     */
    public void setOutputs(OutputsElement value) {
        this.outputs = value;
    }

}
