package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import uk.co.quarator.fabric.protocol.jaxb.dc.SimpleLiteral;

/**
 * DC Terms
 * 
 * <p>
 * Java class for DCMIType complex type, a {@link SimpleLiteral} in the http://purl.org/dc/terms/ namespace.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DCMIType", namespace = "http://purl.org/dc/terms/")
public class DCMIType extends SimpleLiteral implements Serializable {

    /**
     * Carries no fields of its own; the type name and namespace are all that distinguish it from
     * SimpleLiteral in xsi:type output.
     */
    private static final long serialVersionUID = 123456789L;
}
