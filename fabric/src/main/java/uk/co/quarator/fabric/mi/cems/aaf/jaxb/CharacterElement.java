package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * 
 * 	AAF Character type. Internally represented as wchar_t.
 * 		
 * 
 * <p>Classe Java pour Character complex type.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre>
 * &lt;complexType name="Character">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Character", propOrder = {
    "value"
})
@XmlRootElement(name = "Character")
public class CharacterElement
    implements Serializable

{

    // Changing this number breaks deserialization of instances stored earlier.
    private final static long serialVersionUID = 123456789L;
    // The element text is stored exactly as read. When escaped is true, the two hex digits stay
    // undecoded in this field.
    @XmlValue
    protected String value;

    /**
     * 
     * 		Represents an ASCII character as two hexadecimal digits if true.
     * 		
     *
     */
    @XmlAttribute(name = "escaped", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf")
    protected Boolean escaped;

    /**
     * Obtient la valeur de la propriété value.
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
     * Définit la valeur de la propriété value.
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
     * 
     * 		Represents an ASCII character as two hexadecimal digits if true.
     * 		
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isEscaped() {
        // Returns null when the attribute was absent, so using the result directly in a condition
        // throws NullPointerException.
        return escaped;
    }

    /**
     * Définit la valeur de la propriété escaped.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setEscaped(Boolean value) {
        // Null removes the attribute from the output. On input, only an escaped attribute in the
        // AAF namespace binds here, not an unqualified one.
        this.escaped = value;
    }

}
