/*
 * Binds the collectionReferenceType schema type, whose only bound value is an href attribute
 * qualified by a separate attribute namespace. Other attributes are kept in otherAttributes.
 */
package uk.co.quarator.fabric.mi.mediastore.jaxb;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "collectionReferenceType" )
public class CollectionReferenceType
        implements Serializable {
    private static final long serialVersionUID = 123456789L;

    /**
     * The anyURI value is held as a plain String, so nothing here checks that it parses as a URI,
     * unlike the URI fields bound through UriAdapter in the asset types.
     */
    @XmlAttribute( name = "href", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/common/2010-10" )
    @XmlSchemaType( name = "anyURI" )
    protected String href;
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    public String getHref() {
        return href;
    }

    public void setHref( String value ) {
        this.href = value;
    }

    /**
     * Returns the live map rather than a copy.
     */
    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }
}
