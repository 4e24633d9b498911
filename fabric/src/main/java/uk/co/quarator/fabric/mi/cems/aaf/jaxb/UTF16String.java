package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for UTF16String complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * <complexType name="UTF16String">
 *   <simpleContent>
 *     <extension base="<http://www.w3.org/2001/XMLSchema>string">
 *       <attribute ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}escaped"/>
 *     </extension>
 *   </simpleContent>
 * </complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UTF16String", propOrder = {
    "value"
})
public class UTF16String implements Serializable {
	
    // This uses the shared serialVersionUID of the generated classes in this package.
    private final static long serialVersionUID = 123456789L;
    // The string is the element's text content; a null value marshals as an element with no text.
    @XmlValue
    protected String value;
    // The escaped flag is a Boolean and may be null; an absent attribute stays null rather than
    // defaulting to false.
    @XmlAttribute(name = "escaped", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf")
    protected Boolean escaped;

    /**
     * Gets the value of the value property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the escaped property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isEscaped() {
        // This may return null when the attribute was absent, so unboxing it straight into a
        // boolean throws a NullPointerException.
        return escaped;
    }

    /**
     * Sets the value of the escaped property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setEscaped(Boolean value) {
        this.escaped = value;
    }

}
