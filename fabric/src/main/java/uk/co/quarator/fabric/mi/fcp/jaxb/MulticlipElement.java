/*
 * Binds a <multiclip> XML element through JAXB field access. Four fields map to child elements in
 * any order, and id maps to an XML attribute rather than a child. Strings are stored unparsed, and
 * angle is the only nested element.
 */
package uk.co.quarator.fabric.mi.fcp.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "multiclip")

public class MulticlipElement implements Serializable {

	private static final long serialVersionUID = 123456789L;
    protected String name;
    protected AngleElement angle;
    protected String collapsed;
    protected String synctype;
    
    // Read from and written to the id attribute of <multiclip> rather than a child element;
    // because it is declared anySimpleType, any text is accepted and kept as given.
    @XmlAttribute(name = "id")
    @XmlSchemaType(name = "anySimpleType")
    protected String id;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public AngleElement getAngle() {
        return angle;
    }

    public void setAngle(AngleElement value) {
        this.angle = value;
    }

    public String getCollapsed() {
        return collapsed;
    }

    public void setCollapsed(String value) {
        this.collapsed = value;
    }

    public String getSynctype() {
        return synctype;
    }

    public void setSynctype(String value) {
        this.synctype = value;
    }
    
    public String getId() {
    	return id;
    }
    
    public void setId(String value) {
    	this.id = value;
    }
}
