package uk.co.quarator.fabric.mi.xc.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for propertiesType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="propertiesType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence maxOccurs="unbounded">
 *         &lt;element ref="{http://schema.fabric.quarator.co.uk/mediaInfrastructure/transcode/2011-01}property"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "propertiesType", propOrder = {
    "properties"
})
@XmlRootElement(name = "properties")
public class PropertiesElement implements Serializable {

	// Shared serialVersionUID with the other generated types.
	private static final long serialVersionUID = 123456789L;

	// Items are PropertyElement objects directly, not JAXBElement wrappers, because property is a
	// root element bound to that class.
	@XmlElementRef(name = "property", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/transcode/2011-01", type = PropertyElement.class)
    protected List<PropertyElement> properties;

    /**
     * Gets the value of the properties property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the properties property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProperties().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PropertyElement }
     * 
     * 
     */
    public List<PropertyElement> getProperties() {
        // Lazy creation keeps the getter non-null; an empty list marshals to an empty properties
        // element.
        if (properties == null) {
            properties = new ArrayList<PropertyElement>();
        }
        return this.properties;
    }

}
