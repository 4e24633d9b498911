package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import uk.co.quarator.fabric.protocol.jaxb.dc.SimpleLiteral;

/**
 * <p>Java class for W3CDTF complex type.
 *
 * <p>A {@link SimpleLiteral} bound to the type W3CDTF in the
 * {@code http://purl.org/dc/terms/} namespace.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "W3CDTF", namespace = "http://purl.org/dc/terms/")
public class W3CDTF
    extends SimpleLiteral
    implements Serializable
{

    /**
     * Holds its text unparsed, with no date validation; the serialVersionUID must stay fixed.
     */
    private static final long serialVersionUID = 123456789L;

}
