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
 * <p>Java class for outputsType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="outputsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence maxOccurs="unbounded">
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/transcode/2011-01}output"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "outputsType", propOrder = {
    "outputs"
})
@XmlRootElement(name = "outputs")
public class OutputsElement implements Serializable {
	
	// Shared serialVersionUID with the other generated types.
	private static final long serialVersionUID = 123456789L;
	
    // Entries must be JAXBElement wrappers named output, normally made by
    // ObjectFactory.createOutput.
    @XmlElementRef(name = "output", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/transcode/2011-01", type = JAXBElement.class)
    protected List<JAXBElement<InOutputType>> outputs;

    /**
     * Gets the value of the outputs property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the outputs property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOutputs().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link InOutputType }{@code >}
     * 
     * 
     */
    public List<JAXBElement<InOutputType>> getOutputs() {
        // Lazy creation means the getter never returns null, even after unmarshalling a document
        // with no output children.
        if (outputs == null) {
            outputs = new ArrayList<JAXBElement<InOutputType>>();
        }
        return this.outputs;
    }

}
