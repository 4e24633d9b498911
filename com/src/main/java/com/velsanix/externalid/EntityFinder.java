/*
 * Turns a request identifier into a loaded entity of the requested type. The identifier is first
 * checked against the type's entity names. An external identifier is then translated into the
 * native id through its stored ExternalIdEntry, and the native id goes to EntityManager.find.
 * Rejected identifiers surface as InvalidInputException, and missing mappings or entities as
 * NotFoundException.
 */
package com.velsanix.externalid;

import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.hibernate.EntityNames;
import com.velsanix.tools.VidiLogger;

import java.util.logging.Level;

import javax.persistence.EntityManager;

public class EntityFinder {

    /**
     * Find an entity, either by its native id, or by any assigned external id.
     */
    public static <T extends ExternallyIdentifiable> T find(EntityManager em, Class<T> type, Identifier identifier) throws RequestException {

        String[] entityNames = EntityNames.getEntityNames(type);
        if (!identifier.identifies(entityNames)) {
            throw new InvalidInputException(type.getSimpleName(), "Supplied id " + identifier + " is invalid for that type");
        }

        Object id = null;
        if (identifier.isExternal()) {
            VidiLogger.log(EntityFinder.class, Level.FINE, "Got an external id");
            // External ids are not database keys themselves, so the mapping row supplies the
            // native id used in the find below.
            id = lookupNativeIdentifier(em, type, (ExternalIdentifier) identifier);
        } else {
            VidiLogger.log(EntityFinder.class, Level.FINE, "Got a native id: " + identifier.getClass().getCanonicalName() + " " + identifier.getValue().toString());
            id = identifier.getValue();
        }

        T entity = null;
        try {
            // JPA raises IllegalArgumentException when the id's class does not fit the entity's
            // primary key type, so a mismatch is reported as bad input.
            entity = em.find(type, id);
        } catch (IllegalArgumentException ex) {
            throw new InvalidInputException(type.getSimpleName(), "Supplied id " + identifier + " is invalid for that type");
        }

        if (entity == null) {
            // The message carries the native id, also when the caller supplied an external one.
            throw new NotFoundException(type.getSimpleName(), id.toString());
        }

        return entity;
    }

    private static <T extends ExternallyIdentifiable> Object lookupNativeIdentifier(EntityManager em, Class<T> entityType, ExternalIdentifier externalId) throws RequestException {
        // The entity type is one of the three key columns, so it must be set before the lookup;
        // the same namespace and value may map to entities of different types.
        externalId.setType(entityType);
        ExternalIdEntry entry = em.find(ExternalIdEntry.class, externalId);
        
        if (entry == null) {
            throw new NotFoundException("external-id", externalId.toString());
        }
        
        return entry.getNativeIdentifier().getValue();
    }
}
