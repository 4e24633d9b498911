package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * ProductionSchema
 * 
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *       &lt;attribute name="append" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "value" })
@XmlRootElement(name = "description")
public class DescriptionElement implements Serializable {

    // Shares the serialVersionUID constant used by the other generated classes in this package.
    private static final long serialVersionUID = 123456789L;
    // The text content of the description element itself, not a child element.
    @XmlValue
    protected String value;
    // Kept as a nullable Boolean so that an absent attribute stays absent on marshal instead of
    // being written as false.
    @XmlAttribute(name = "append")
    protected Boolean append;

    /**
     * Gets the value of the value property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the append property.
     * 
     * @return the append flag, <code>false</code> if it is not set
     */
    public boolean isAppend() {
        // The schema default of false is applied here on read only; the field remains null.
        if (append == null) {
            return false;
        } else {
            return append;
        }
    }

    /**
     * Sets the value of the append property.
     * 
     * @param value allowed object is {@link Boolean }; <code>null</code> reads back as <code>false</code>
     */
    public void setAppend(Boolean value) {
        this.append = value;
    }
}
