/*
 * Binds the itemMetadata root element with no fields, so it marshals as an empty element and keeps
 * no content read from one.
 */
package uk.co.quarator.fabric.mi.cems.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "itemMetadata")
public class ItemMetadataElement   implements Serializable{
	private final static long serialVersionUID = 123456789L;

}
