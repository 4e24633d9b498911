/*
 * Binds the healthcheckConfigurationProperties root element, which holds nothing but a list of
 * healthcheckConfigurationProperty elements, in a namespace separate from the other element types
 * here. The getter creates the list lazily, and callers fill it in place because there is no
 * setter.
 */
package uk.co.quarator.fabric.mi.mediastore.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "healthcheckConfigurationPropertiesResponseType", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStoreImpl/2010-10", propOrder = { "healthcheckConfigurationProperties" } )
@XmlRootElement( name = "healthcheckConfigurationProperties", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStoreImpl/2010-10" )
public class HealthcheckConfigurationPropertiesElement
        implements Serializable {
    private static final long serialVersionUID = 123456789L;

    // No any-element or any-attribute catch-all is declared, so unknown children and attributes
    // have no field to land in and are not kept.
    @XmlElementRef( name = "healthcheckConfigurationProperty", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStoreImpl/2010-10", type = HealthcheckConfigurationPropertyElement.class )
    protected List<HealthcheckConfigurationPropertyElement> healthcheckConfigurationProperties;

    // Returns the same live list on every call.
    public List<HealthcheckConfigurationPropertyElement> getHealthcheckConfigurationProperties() {
        if ( healthcheckConfigurationProperties == null ) {
            healthcheckConfigurationProperties = new ArrayList<HealthcheckConfigurationPropertyElement>();
        }
        return this.healthcheckConfigurationProperties;
    }
}
