package uk.co.quarator.fabric.mi.xc.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for inputsType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="inputsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence maxOccurs="unbounded">
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/transcode/2011-01}input"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "inputsType", propOrder = {
    "inputs"
})
@XmlRootElement(name = "inputs")
public class InputsElement implements Serializable {

	// Shared serialVersionUID; changing the list type needs a new value.
	private static final long serialVersionUID = 123456789L;

	// Each entry must be a JAXBElement named input, normally from ObjectFactory.createInput;
	// wrapping with createOutput would marshal as output instead.
	@XmlElementRef(name = "input", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/transcode/2011-01", type = JAXBElement.class)
    protected List<JAXBElement<InOutputType>> inputs;

    /**
     * Gets the value of the inputs property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the inputs property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getInputs().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link InOutputType }{@code >}
     * 
     * 
     */
    public List<JAXBElement<InOutputType>> getInputs() {
        // Lazy creation keeps the field null until first asked for, so an unused list costs
        // nothing and callers never see null.
        if (inputs == null) {
            inputs = new ArrayList<JAXBElement<InOutputType>>();
        }
        return this.inputs;
    }

}
