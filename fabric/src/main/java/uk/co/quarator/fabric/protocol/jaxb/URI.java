package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import uk.co.quarator.fabric.protocol.jaxb.dc.SimpleLiteral;

/**
 * <p>Java class for URI complex type.
 *
 * <p>A {@link SimpleLiteral} bound to the type URI in the
 * {@code http://purl.org/dc/terms/} namespace.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "URI", namespace = "http://purl.org/dc/terms/")
public class URI
    extends SimpleLiteral
    implements Serializable
{

    /**
     * This URI is a SimpleLiteral subtype, not java.net.URI, and importing both needs qualified
     * names.
     */
    private static final long serialVersionUID = 123456789L;

}
