package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import uk.co.quarator.fabric.protocol.jaxb.dc.SimpleLiteral;

/**
 * <p>Java class for UDC complex type.
 *
 * <p>A {@link SimpleLiteral} bound to the type UDC in the
 * {@code http://purl.org/dc/terms/} namespace.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UDC", namespace = "http://purl.org/dc/terms/")
public class UDC
    extends SimpleLiteral
    implements Serializable
{

    /**
     * Adds no fields of its own, so all content comes from SimpleLiteral; the serialVersionUID
     * must stay fixed.
     */
    private static final long serialVersionUID = 123456789L;

}
