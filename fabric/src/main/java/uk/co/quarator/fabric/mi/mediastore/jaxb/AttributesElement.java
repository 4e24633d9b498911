/*
 * Binds the attributes root element: a list of attribute elements followed by any other child
 * elements, with unmatched XML attributes kept in otherAttributes. Both lists start out null and
 * are created by their getters, so callers fill them in place.
 */
package uk.co.quarator.fabric.mi.mediastore.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "attributesType", propOrder = { "attributes", "anies" } )
@XmlRootElement( name = "attributes" )
public class AttributesElement
        implements Serializable {
    private static final long serialVersionUID = 123456789L;

    // Each child named attribute in the element namespace binds here, and every other child falls
    // through to anies.
    @XmlElementRef( name = "attribute", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", type = AttributeElement.class )
    protected List<AttributeElement> attributes;
    @XmlAnyElement
    protected List<Element> anies;
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    // Returns the same live list on every call; with no setter, replacing the contents means
    // clearing the list and adding to it.
    public List<AttributeElement> getAttributes() {
        if ( attributes == null ) {
            attributes = new ArrayList<AttributeElement>();
        }
        return this.attributes;
    }

    public List<Element> getAnies() {
        if ( anies == null ) {
            anies = new ArrayList<Element>();
        }
        return this.anies;
    }

    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }
}
