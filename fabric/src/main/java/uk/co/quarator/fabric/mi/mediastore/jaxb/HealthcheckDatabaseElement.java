/*
 * Binds the healthcheckDatabase root element, which reports a single required valid flag as an
 * attribute, in a namespace separate from the media store types.
 */
package uk.co.quarator.fabric.mi.mediastore.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "healthcheckDatabaseResponseType", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStoreImpl/2010-10" )
@XmlRootElement( name = "healthcheckDatabase", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStoreImpl/2010-10" )
public class HealthcheckDatabaseElement
        implements Serializable {
    private static final long serialVersionUID = 123456789L;

    /**
     * A primitive boolean, so it defaults to false and cannot be null; if the attribute is missing
     * on read, the field stays false and cannot be told apart from an explicit false.
     */
    @XmlAttribute( name = "valid", required = true )
    protected boolean valid;

    public boolean isValid() {
        return valid;
    }

    public void setValid( boolean value ) {
        this.valid = value;
    }
}
