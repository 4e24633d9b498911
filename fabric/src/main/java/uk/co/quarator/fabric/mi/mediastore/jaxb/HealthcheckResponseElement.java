package uk.co.quarator.fabric.mi.mediastore.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Healthcheck response, detailing the health of the Media Store.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "healthcheckResponseType", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStoreImpl/2010-10", propOrder = {
        "healthcheckManifest",
        "healthcheckFailover",
        "healthcheckDatabase",
        "healthcheckZones",
        "healthcheckConfigurationProperties"
})
@XmlRootElement(name = "healthcheckResponse", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStoreImpl/2010-10")
public class HealthcheckResponseElement implements Serializable {

    // Must stay in step with the other classes only for Java serialization; XML binding ignores
    // it.
    private final static long serialVersionUID = 123456789L;
    // Each child is an independent optional element; null children are simply omitted when
    // marshalling.
    @XmlElementRef(name = "healthcheckManifest", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStoreImpl/2010-10", type = HealthcheckManifestElement.class)
    protected HealthcheckManifestElement healthcheckManifest;
    @XmlElementRef(name = "healthcheckFailover", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStoreImpl/2010-10", type = HealthcheckFailoverElement.class)
    protected HealthcheckFailoverElement healthcheckFailover;
    @XmlElementRef(name = "healthcheckDatabase", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStoreImpl/2010-10", type = HealthcheckDatabaseElement.class)
    protected HealthcheckDatabaseElement healthcheckDatabase;
    @XmlElementRef(name = "healthcheckZones", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStoreImpl/2010-10", type = HealthcheckZonesElement.class)
    protected HealthcheckZonesElement healthcheckZones;
    @XmlElementRef(name = "healthcheckConfigurationProperties", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStoreImpl/2010-10", type = HealthcheckConfigurationPropertiesElement.class)
    protected HealthcheckConfigurationPropertiesElement healthcheckConfigurationProperties;

    /**
     * Gets the value of the healthcheckManifest property.
     *
     * @return possible object is
     * {@link HealthcheckManifestElement }
     */
    public HealthcheckManifestElement getHealthcheckManifest() {
        // May be null when the response carried no manifest section; callers must check before
        // use.
        return healthcheckManifest;
    }

    /**
     * Sets the value of the healthcheckManifest property.
     *
     * @param value allowed object is
     *              {@link HealthcheckManifestElement }
     */
    public void setHealthcheckManifest(HealthcheckManifestElement value) {
        this.healthcheckManifest = value;
    }

    /**
     * Gets the value of the healthcheckFailover property.
     *
     * @return possible object is
     * {@link HealthcheckFailoverElement }
     */
    public HealthcheckFailoverElement getHealthcheckFailover() {
        // May be null when the response carried no failover section.
        return healthcheckFailover;
    }

    /**
     * Sets the value of the healthcheckFailover property.
     *
     * @param value allowed object is
     *              {@link HealthcheckFailoverElement }
     */
    public void setHealthcheckFailover(HealthcheckFailoverElement value) {
        this.healthcheckFailover = value;
    }

    /**
     * Gets the value of the healthcheckDatabase property.
     *
     * @return possible object is
     * {@link HealthcheckDatabaseElement }
     */
    public HealthcheckDatabaseElement getHealthcheckDatabase() {
        // May be null when the response carried no database section.
        return healthcheckDatabase;
    }

    /**
     * Sets the value of the healthcheckDatabase property.
     *
     * @param value allowed object is
     *              {@link HealthcheckDatabaseElement }
     */
    public void setHealthcheckDatabase(HealthcheckDatabaseElement value) {
        this.healthcheckDatabase = value;
    }

    /**
     * Gets the value of the healthcheckZones property.
     *
     * @return possible object is
     * {@link HealthcheckZonesElement }
     */
    public HealthcheckZonesElement getHealthcheckZones() {
        // May be null when the response carried no zones section.
        return healthcheckZones;
    }

    /**
     * Sets the value of the healthcheckZones property.
     *
     * @param value allowed object is
     *              {@link HealthcheckZonesElement }
     */
    public void setHealthcheckZones(HealthcheckZonesElement value) {
        this.healthcheckZones = value;
    }

    /**
     * Gets the value of the healthcheckConfigurationProperties property.
     *
     * @return possible object is
     * {@link HealthcheckConfigurationPropertiesElement }
     */
    public HealthcheckConfigurationPropertiesElement getHealthcheckConfigurationProperties() {
        // May be null when the response carried no configuration properties section.
        return healthcheckConfigurationProperties;
    }

    /**
     * Sets the value of the healthcheckConfigurationProperties property.
     *
     * @param value allowed object is
     *              {@link HealthcheckConfigurationPropertiesElement }
     */
    public void setHealthcheckConfigurationProperties(HealthcheckConfigurationPropertiesElement value) {
        this.healthcheckConfigurationProperties = value;
    }

}
