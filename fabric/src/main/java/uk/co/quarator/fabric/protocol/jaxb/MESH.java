/*
 * Maps the Dublin Core terms type MESH onto the inherited SimpleLiteral content, adding no fields
 * of its own.
 */
package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import uk.co.quarator.fabric.protocol.jaxb.dc.SimpleLiteral;

/**
 * <p>
 * Java class for MESH complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MESH", namespace = "http://purl.org/dc/terms/")
public class MESH extends SimpleLiteral implements Serializable {

    /**
     * Serialization stream version, fixed so that serialized instances stay readable.
     */
    private static final long serialVersionUID = 123456789L;

}
