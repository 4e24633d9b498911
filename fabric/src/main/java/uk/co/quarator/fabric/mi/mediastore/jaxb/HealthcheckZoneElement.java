package uk.co.quarator.fabric.mi.mediastore.jaxb;

import java.io.Serializable;
import java.net.URI;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import uk.co.quarator.fabric.mi.protocol.adapter.UriAdapter;

/**
 * Zone status is carried entirely in attributes, so this element has no child content.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "healthcheckZoneResponseType", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStoreImpl/2010-10")
@XmlRootElement(name = "healthcheckZone", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStoreImpl/2010-10")
public class HealthcheckZoneElement implements Serializable {

    /**
     * Changing this value breaks Java deserialization of previously serialized instances.
     */
    private final static long serialVersionUID = 123456789L;
    /**
     * Required in the schema, but JAXB does not enforce it on unmarshalling without schema
     * validation, so this may still be null.
     */
    @XmlAttribute(name = "uuid", required = true)
    @XmlJavaTypeAdapter(UriAdapter.class)
    protected URI uuid;
    /**
     * A primitive boolean cannot be null; a missing valid attribute reads as false,
     * indistinguishable from an explicit false.
     */
    @XmlAttribute(name = "valid", required = true)
    protected boolean valid;
    /**
     * Optional; null means the attribute is omitted on output.
     */
    @XmlAttribute(name = "zoneName")
    protected String zoneName;

    /**
     * Gets the value of the uuid property.
     *
     * @return possible object is
     * {@link URI }
     */
    public URI getUuid() {
        return uuid;
    }

    /**
     * Sets the value of the uuid property.
     *
     * @param value allowed object is
     *              {@link URI }
     */
    public void setUuid(URI value) {
        this.uuid = value;
    }

    /**
     * Gets the value of the valid property.
     */
    public boolean isValid() {
        return valid;
    }

    /**
     * Sets the value of the valid property.
     */
    public void setValid(boolean value) {
        this.valid = value;
    }

    /**
     * Gets the value of the zoneName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getZoneName() {
        return zoneName;
    }

    /**
     * Sets the value of the zoneName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setZoneName(String value) {
        this.zoneName = value;
    }

}
