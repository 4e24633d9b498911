package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import uk.co.quarator.fabric.protocol.jaxb.dc.SimpleLiteral;

/**
 * <p>Java class for Box complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="Box">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;>SimpleLiteral">
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Box", namespace = "http://purl.org/dc/terms/")
public class Box extends SimpleLiteral implements Serializable {

    /**
     * Adds no fields; it only gives SimpleLiteral content the Box type name in the Dublin Core
     * terms namespace.
     */
    private final static long serialVersionUID = 123456789L;

}
