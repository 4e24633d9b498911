package uk.co.quarator.fabric.mi.mediastore.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for attributeType complex type.
 *
 * <pre>
 * &lt;complexType name="attributeType">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "attributeType", propOrder = { "value" })
@XmlRootElement(name = "attribute")
public class AttributeElement implements Serializable {
    // Shared UID across the package.
    private static final long serialVersionUID = 123456789L;
    // The attribute's value is the element's text; its name is the name attribute.
    @XmlValue
    protected String value;
    // JAXB enforces required only when a schema is set on the unmarshaller, so without one a
    // missing name attribute reads as null.
    @XmlAttribute(name = "name", required = true)
    protected String name;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    // A null name omits the attribute on output, even though the attribute is required.
    public void setName(String value) {
        this.name = value;
    }

}
