package uk.co.quarator.fabric.mi.mediastore.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The field shares the name healthcheckZones with the root element, but each list entry marshals
 * as a healthcheckZone element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "healthcheckZonesResponseType", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStoreImpl/2010-10", propOrder = {
        "healthcheckZones"
})
@XmlRootElement(name = "healthcheckZones", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStoreImpl/2010-10")
public class HealthcheckZonesElement implements Serializable {

    // Changing this value breaks Java deserialization of previously serialized instances.
    private final static long serialVersionUID = 123456789L;
    // List order is kept in the XML; duplicates are not rejected.
    @XmlElementRef(name = "healthcheckZone", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStoreImpl/2010-10", type = HealthcheckZoneElement.class)
    protected List<HealthcheckZoneElement> healthcheckZones;

    /**
     * Gets the value of the healthcheckZones property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the healthcheckZones property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHealthcheckZones().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HealthcheckZoneElement }
     *
     *
     */
    public List<HealthcheckZoneElement> getHealthcheckZones() {
        // Lazy creation means callers never see null, and an unused list marshals as no entries.
        if (healthcheckZones == null) {
            healthcheckZones = new ArrayList<HealthcheckZoneElement>();
        }
        return this.healthcheckZones;
    }

}
