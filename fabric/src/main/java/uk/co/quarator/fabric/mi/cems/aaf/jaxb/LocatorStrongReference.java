package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * Each field holds one alternative, and the order in propOrder fixes the output order if several
 * are set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LocatorStrongReference", propOrder = {
    "textLocator",
    "networkLocator",
    "locator"
})
public class LocatorStrongReference
    implements Serializable
{

    private final static long serialVersionUID = 123456789L;
    @XmlElementRef(name = "TextLocator", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TextLocatorElement.class)
    protected TextLocatorElement textLocator;
    @XmlElementRef(name = "NetworkLocator", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = NetworkLocatorElement.class)
    protected NetworkLocatorElement networkLocator;
    // The general Locator ref follows the two specific refs, so a subclass instance is most likely
    // bound through its own element name.
    @XmlElementRef(name = "Locator", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = LocatorElement.class)
    protected LocatorElement locator;

    /**
     * Gets the value of the textLocator property.
     * 
     * @return
     *         possible object is
     *         {@link TextLocatorElement }
     * 
     */
    public TextLocatorElement getTextLocator() {
        return textLocator;
    }

    /**
     * Sets the value of the textLocator property.
     * 
     * @param value
     *            allowed object is
     *            {@link TextLocatorElement }
     * 
     */
    public void setTextLocator(TextLocatorElement value) {
        this.textLocator = value;
    }

    /**
     * Gets the value of the networkLocator property.
     * 
     * @return
     *         possible object is
     *         {@link NetworkLocatorElement }
     * 
     */
    public NetworkLocatorElement getNetworkLocator() {
        return networkLocator;
    }

    /**
     * Sets the value of the networkLocator property.
     * 
     * @param value
     *            allowed object is
     *            {@link NetworkLocatorElement }
     * 
     */
    public void setNetworkLocator(NetworkLocatorElement value) {
        this.networkLocator = value;
    }

    /**
     * Gets the value of the locator property.
     * 
     * @return
     *         possible object is
     *         {@link LocatorElement }
     * 
     */
    public LocatorElement getLocator() {
        return locator;
    }

    /**
     * Sets the value of the locator property.
     * 
     * @param value
     *            allowed object is
     *            {@link LocatorElement }
     * 
     */
    public void setLocator(LocatorElement value) {
        this.locator = value;
    }

}
