/*
 * Embeddable key that names an entity from outside by a namespace and value pair, together with
 * the canonical class name of the entity it belongs to. As an Identifier that reports itself as
 * external and returns itself as its value, it makes EntityFinder look up the mapped native id
 * instead of using it directly. valueOf builds one from a bare value by asking the remote bean
 * which namespace matches it.
 */
package com.velsanix.externalid;

import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.tools.BeanProxy;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * A connection between external name/value string pairs and an internal entity.
 * 
 */
@Embeddable
public class ExternalIdentifier extends Identifier<ExternalIdentifier> implements Serializable, com.velsanix.types.Identifiable {

    @Column(name = "c_identifier_name", length = 100)
    private String identifierName;
    @Column(name = "c_identifier_value", length = 100)
    private String identifierValue;
    @Column(name = "c_entity_type", length = 100)
    private String entityType;

    /**
     * No-argument constructor that JPA uses to materialize the embedded key.
     */
    protected ExternalIdentifier() {
    }

    public ExternalIdentifier(String identifierName, String identifierValue) throws RequestException {
        // Both parts are required because both are key columns and equals dereferences them.
        if ((identifierName == null) || (identifierValue == null)) {
            throw new InvalidInputException("external-id", "Both the identifier name and the identifier value must be set.");
        }

        this.identifierName = identifierName;
        this.identifierValue = identifierValue;
    }

    public static ExternalIdentifier valueOf(String value) throws RequestException {
        ExternalIdentifierBeanRemote lookup = BeanProxy.generateProxy(ExternalIdentifierBeanRemote.class);
        // The bean throws NotFoundException when no namespace matches the value.
        String namespace = lookup.findMatchingNamespace(value);
        
        return new ExternalIdentifier(namespace, value);
    }

    public String getIdentifierName() {
        return identifierName;
    }

    public String getIdentifierValue() {
        return identifierValue;
    }

    <T extends ExternallyIdentifiable> void setType(Class<T> type) {
        entityType = type.getCanonicalName();
    }

    @SuppressWarnings("unchecked")
    <T extends ExternallyIdentifiable> Class<T> getType() {
        if (entityType == null) {
            return null;
        }

        try {
            // Returns null when the stored name does not resolve to a loadable class.
            return (Class<T>) Class.forName(entityType);
        } catch (ClassNotFoundException ex) {
            return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        // Only namespace and value are compared and hashed; the entity type is ignored, so the
        // same pair bound to two types counts as equal here.
        if (o instanceof ExternalIdentifier) {
            ExternalIdentifier other = (ExternalIdentifier) o;
            return identifierName.equals(other.getIdentifierName()) && identifierValue.equals(other.getIdentifierValue());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 59 * hash + (this.identifierName != null ? this.identifierName.hashCode() : 0);
        hash = 59 * hash + (this.identifierValue != null ? this.identifierValue.hashCode() : 0);
        return hash;
    }

    @Override
    public String toString() {
        // Only the value is printed, so messages built from this identifier omit its namespace.
        return identifierValue;
    }

    @Override
    public boolean isExternal() {
        return true;
    }

    @Override
    public ExternalIdentifier getValue() {
        return this;
    }
}
