package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access means JAXB binds the field below directly and ignores the accessor methods.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataDefinitionStrongReference", propOrder = {
    "dataDefinition"
})
public class DataDefinitionStrongReference implements Serializable
{
    // Serialized instances carry this value, so changing it breaks deserialization of stored
    // objects.
    private static final long serialVersionUID = 123456789L;

    // The reference resolves through the @XmlRootElement name "DataDefinition" on
    // DataDefinitionElement. Renaming that root element breaks this binding.
    @XmlElementRef(name = "DataDefinition", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = DataDefinitionElement.class)
    protected DataDefinitionElement dataDefinition;

    /**
     * Gets the value of the dataDefinition property.
     * 
     * @return
     *     possible object is
     *     {@link DataDefinitionElement }
     *     
     */
    public DataDefinitionElement getDataDefinition() {
        // Returns null when no DataDefinition child was present.
        return dataDefinition;
    }

    /**
     * Sets the value of the dataDefinition property.
     * 
     * @param value
     *     allowed object is
     *     {@link DataDefinitionElement }
     *     
     */
    public void setDataDefinition(DataDefinitionElement value) {
        this.dataDefinition = value;
    }

}
