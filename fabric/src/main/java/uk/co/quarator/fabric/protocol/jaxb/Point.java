/*
 * Maps the dc/terms Point schema type onto SimpleLiteral, adding no fields or behaviour of its
 * own.
 */
package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import uk.co.quarator.fabric.protocol.jaxb.dc.SimpleLiteral;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Point", namespace = "http://purl.org/dc/terms/")
public class Point extends SimpleLiteral implements Serializable{

	/**
	 * Same fixed serialization id as Period and the element classes beside it.
	 */
	private static final long serialVersionUID = 123456789L;
	
}
