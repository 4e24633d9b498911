package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds the fields directly, not the getters and setters, so renaming or retyping a field
 * changes what is read and written. The XML type name and the root element name differ, and both
 * are part of the mapping.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NetworkLocatorStrongReference", propOrder = { "networkLocator" })
@XmlRootElement(name = "ManufacturerInfo")
public class ManufacturerInfoElement implements Serializable {

    private final static long serialVersionUID = 123456789L;
    // The element must be in this exact namespace to bind. A null field means no NetworkLocator
    // element is written.
    @XmlElementRef(name = "NetworkLocator", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = NetworkLocatorElement.class)
    protected NetworkLocatorElement networkLocator;

    /**
     * Gets the value of the networkLocator property.
     * 
     * @return possible object is {@link NetworkLocatorElement }
     * 
     */
    public NetworkLocatorElement getNetworkLocator() {
        return networkLocator;
    }

    /**
     * Sets the value of the networkLocator property.
     * 
     * @param value allowed object is {@link NetworkLocatorElement }
     * 
     */
    public void setNetworkLocator(NetworkLocatorElement value) {
        networkLocator = value;
    }
}
