/*
 * Binds one name and value pair to an XML element in the mediaStoreImpl healthcheck namespace.
 * Both fields are read and written straight from XML attributes through field access, and the
 * element can be a document root on its own.
 */
package uk.co.quarator.fabric.mi.mediastore.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One name and value from the media store's manifest, carried entirely in attributes like the
 * other healthcheck elements of the mediaStoreImpl namespace.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "healthcheckManifestAttributeResponseType", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStoreImpl/2010-10")
@XmlRootElement(name = "healthcheckManifestAttribute", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStoreImpl/2010-10")
public class HealthcheckManifestAttributeElement implements Serializable {

    /**
     * Fixed, so serialized instances stay readable as long as the fields keep their names and
     * types.
     */
    private static final long serialVersionUID = 123456789L;
    /**
     * Only name is declared required; an element without a value attribute unmarshals with value
     * left null.
     */
    @XmlAttribute(name = "name", required = true)
    protected String name;
    @XmlAttribute(name = "value")
    protected String value;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
