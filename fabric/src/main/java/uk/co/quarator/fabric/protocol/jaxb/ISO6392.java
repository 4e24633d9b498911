/*
 * Maps the Dublin Core terms type ISO639-2 onto inherited SimpleLiteral content; XmlType supplies
 * the hyphenated name, which a Java identifier cannot hold.
 */
package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import uk.co.quarator.fabric.protocol.jaxb.dc.SimpleLiteral;

/**
 * <p>
 * Java class for ISO639-2 complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ISO639-2", namespace = "http://purl.org/dc/terms/")
public class ISO6392 extends SimpleLiteral implements Serializable {

	/**
	 * Fixed serialization version, the same value as the sibling binding classes.
	 */
	private static final long serialVersionUID = 123456789L;

}
