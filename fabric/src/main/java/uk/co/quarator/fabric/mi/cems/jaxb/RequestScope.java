package uk.co.quarator.fabric.mi.cems.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RequestScope.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="RequestScope"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="project"/&gt;
 *     &lt;enumeration value="location"/&gt;
 *     &lt;enumeration value="mesh"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "RequestScope")
@XmlEnum
public enum RequestScope {

    /**
     * The XML literal is kept separately from the constant name. Lower-case values like project
     * map to the upper-case constants.
     */
    @XmlEnumValue("project")
    PROJECT("project"),
    @XmlEnumValue("location")
    LOCATION("location"),
    @XmlEnumValue("mesh")
    MESH("mesh");
    private final String value;

    RequestScope(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching on v is exact and case-sensitive. Unknown text, including null, throws
     * IllegalArgumentException; a null v reaches the throw because equals(null) is false.
     */
    public static RequestScope fromValue(String v) {
        for (RequestScope c: RequestScope.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
