package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Stream is written only as XML attributes, with no child elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Stream")
public class Stream
    implements Serializable
{

    private final static long serialVersionUID = 123456789L;
    /**
     * Required means the schema demands this attribute, but an unset field is still marshalled
     * without error, simply omitting it.
     */
    @XmlAttribute(name = "stream", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "ENTITY")
    protected String stream;
    /**
     * The byteOrder attribute is optional, so null here means the attribute was absent.
     */
    @XmlAttribute(name = "byteOrder", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf")
    protected TByteOrder byteOrder;

    /**
     * Gets the value of the stream property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStream() {
        return stream;
    }

    /**
     * Sets the value of the stream property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStream(String value) {
        this.stream = value;
    }

    /**
     * Gets the value of the byteOrder property.
     * 
     * @return
     *     possible object is
     *     {@link TByteOrder }
     *     
     */
    public TByteOrder getByteOrder() {
        return byteOrder;
    }

    /**
     * Sets the value of the byteOrder property.
     * 
     * @param value
     *     allowed object is
     *     {@link TByteOrder }
     *     
     */
    public void setByteOrder(TByteOrder value) {
        this.byteOrder = value;
    }

}
