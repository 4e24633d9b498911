package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlType;

/**
 * This is a "Vector" type, so mixed locator kinds keep their document order in a single list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LocatorStrongReferenceVector", propOrder = {
    "locatorsAndNetworkLocatorsAndTextLocators"
})
public class LocatorStrongReferenceVector
    implements Serializable
{

    private final static long serialVersionUID = 123456789L;
    // Each element name selects the class to instantiate. Items are typed as Serializable because
    // the only common type of the three classes is an interface.
    @XmlElementRefs({
        @XmlElementRef(name = "NetworkLocator", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = NetworkLocatorElement.class),
        @XmlElementRef(name = "Locator", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = LocatorElement.class),
        @XmlElementRef(name = "TextLocator", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = TextLocatorElement.class)
    })
    protected List<Serializable> locatorsAndNetworkLocatorsAndTextLocators;

    /**
     * Gets the value of the locatorsAndNetworkLocatorsAndTextLocators property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the locatorsAndNetworkLocatorsAndTextLocators property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getLocatorsAndNetworkLocatorsAndTextLocators().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Serializable }{@code >}
     * {@link LocatorElement }
     * {@link NetworkLocatorElement }
     * {@link TextLocatorElement }
     * 
     * 
     */
    public List<Serializable> getLocatorsAndNetworkLocatorsAndTextLocators() {
        // The list is created lazily, so this getter never returns null. Adding a type other than
        // the three listed will fail at marshal time.
        if (locatorsAndNetworkLocatorsAndTextLocators == null) {
            locatorsAndNetworkLocatorsAndTextLocators = new ArrayList<Serializable>();
        }
        return this.locatorsAndNetworkLocatorsAndTextLocators;
    }

}
