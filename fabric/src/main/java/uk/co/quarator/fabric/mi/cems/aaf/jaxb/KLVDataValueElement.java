package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * The schema type Opaque maps element text to one string field, with its type and byte order given
 * as attributes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Opaque", propOrder = {
    "value"
})
@XmlRootElement(name = "KLVDataValue")
public class KLVDataValueElement
    implements Serializable
{

    private final static long serialVersionUID = 123456789L;
    // The whole text content of the element lands here unparsed. Interpreting it depends on
    // actualType and byteOrder.
    @XmlValue
    protected String value;
    @XmlAttribute(name = "actualType", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", required = true)
    protected String actualType;
    // Unmarshalling an unknown byteOrder token may leave this field null, and marshalling does not
    // enforce required=true.
    @XmlAttribute(name = "byteOrder", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", required = true)
    protected TByteOrder byteOrder;

    /**
     * Gets the value of the value property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     * 
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the actualType property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     * 
     */
    public String getActualType() {
        return actualType;
    }

    /**
     * Sets the value of the actualType property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setActualType(String value) {
        this.actualType = value;
    }

    /**
     * Gets the value of the byteOrder property.
     * 
     * @return
     *         possible object is
     *         {@link TByteOrder }
     * 
     */
    public TByteOrder getByteOrder() {
        return byteOrder;
    }

    /**
     * Sets the value of the byteOrder property.
     * 
     * @param value
     *            allowed object is
     *            {@link TByteOrder }
     * 
     */
    public void setByteOrder(TByteOrder value) {
        this.byteOrder = value;
    }

}
