/*
 * Binds a single healthcheck property as a name attribute and an optional value attribute. It has
 * no root element declaration, so it is written only inside a wrapper, such as the JAXBElement
 * entries of HealthCheckBlock's property list.
 */
package uk.co.quarator.fabric.protocol.jaxb.healthcheck;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "healthCheckPropertyType")
public class HealthCheckProperty implements Serializable {
    private static final long serialVersionUID = 123456789L;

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
