/*
 * Maps the Dublin Core terms type IMT onto the inherited SimpleLiteral content, adding no fields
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
 * Java class for IMT complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IMT", namespace = "http://purl.org/dc/terms/")
public class IMT extends SimpleLiteral implements Serializable {

    /**
     * Serialization stream version; changing it makes earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = 123456789L;

}
