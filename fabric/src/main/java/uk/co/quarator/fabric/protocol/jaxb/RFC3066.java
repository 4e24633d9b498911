package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import uk.co.quarator.fabric.protocol.jaxb.dc.SimpleLiteral;

/**
 * Relates to RFC 3066. This scheme extends RFC 1766 and documents Internet language codes.
 * 
 * 
 * <p>
 * Java class for RFC3066 complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RFC3066">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://purl.org/dc/terms/>SimpleLiteral">
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RFC3066", namespace = "http://purl.org/dc/terms/")
public class RFC3066 extends SimpleLiteral implements Serializable {

	/**
	 * Shares the package-wide serialVersionUID; the class adds no fields, so its serialized form
	 * is whatever SimpleLiteral holds.
	 */
	private static final long	serialVersionUID	= 123456789L;

}
