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
 * Wraps a repeated list of manifest attribute elements; field access means JAXB reads the list
 * field directly, not through the getter.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "healthcheckManifestResponseType", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStoreImpl/2010-10", propOrder = {
        "healthcheckManifestAttributes"
})
@XmlRootElement(name = "healthcheckManifest", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStoreImpl/2010-10")
public class HealthcheckManifestElement implements Serializable {

    private final static long serialVersionUID = 123456789L;
    // Each list entry marshals as a separate healthcheckManifestAttribute element, in list order;
    // an empty or null list writes no entries.
    @XmlElementRef(name = "healthcheckManifestAttribute", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStoreImpl/2010-10", type = HealthcheckManifestAttributeElement.class)
    protected List<HealthcheckManifestAttributeElement> healthcheckManifestAttributes;

    /**
     * Gets the value of the healthcheckManifestAttributes property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the healthcheckManifestAttributes property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHealthcheckManifestAttributes().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HealthcheckManifestAttributeElement }
     *
     *
     */
    public List<HealthcheckManifestAttributeElement> getHealthcheckManifestAttributes() {
        // Lazy creation means the getter never returns null, but the field stays null until first
        // asked for, so an untouched object and one with an empty list marshal the same way.
        if (healthcheckManifestAttributes == null) {
            healthcheckManifestAttributes = new ArrayList<HealthcheckManifestAttributeElement>();
        }
        return this.healthcheckManifestAttributes;
    }

}
