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
 * Java class for DDC complex type, a {@link SimpleLiteral} in the http://purl.org/dc/terms/ namespace.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DDC", namespace = "http://purl.org/dc/terms/")
public class DDC extends SimpleLiteral implements Serializable {

    /**
     * Carries no fields of its own; only the DC terms type name sets it apart from SimpleLiteral.
     */
    private static final long serialVersionUID = 123456789L;
}
