/*
 * Stateless session bean serving both the local and the remote view of external identifier
 * handling. Calls that receive an Identifier first load the entity through EntityFinder, so they
 * accept either a native or an external id, and a missing entity ends in NotFoundException.
 * Mappings are then stored and read under the entity's own native identifier through
 * ExternalIdEntry. Namespace calls load, persist or remove ExternalIdentifierNamespace rows and
 * convert them to generated document types.
 */
package com.velsanix.externalid;

import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ExternalIdentifierListType;
import com.velsanix.generated.ExternalIdentifierNamespaceListType;
import com.velsanix.generated.ExternalIdentifierNamespaceType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.tools.SetMap;
import com.velsanix.tools.VidiLogger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class ExternalIdentifierBean implements ExternalIdentifierBeanRemote, ExternalIdentifierBeanLocal {

    /**
     * Container-injected persistence context used by every call; ExternalIdEntry and EntityFinder
     * receive it as a parameter.
     */
    @PersistenceContext
    private EntityManager em;

    /**
     * Add an external id to an item.
     *
     * @param entityType the type of the entity we're going to attach an id to.
     * @param entity the entity
     * @param externalId the id to be attached.
     */
    @Override
    public <T extends ExternallyIdentifiable> void setExternalIdentifier(Class<T> entityType, T entity, ExternalIdentifier externalId, Identifier.Type nativeIdentifierType) throws RequestException {
        // No lookup happens here, because the caller already holds the entity, so its native
        // identifier is used directly.
        ExternalIdEntry.registerIdentifier(em, externalId, entityType, entity.getNativeIdentifier(), nativeIdentifierType);
    }

    /**
     * Add an external id to an item.
     *
     * @param entityType the type of the entity we're going to attach an id to.
     * @param entityId the id of the entity
     * @param externalId the id to be attached.
     */
    @Override
    public <T extends ExternallyIdentifiable> void setExternalIdentifier(Class<T> entityType, Identifier entityId, ExternalIdentifier externalId, Identifier.Type nativeIdentifierType) throws RequestException {
        // Resolving the entity first means an external entityId is stored as the entity's native
        // id, never as the external value.
        T entity = EntityFinder.find(em, entityType, entityId);
        ExternalIdEntry.registerIdentifier(em, externalId, entityType, entity.getNativeIdentifier(), nativeIdentifierType);
    }

    /**
     * Get a list of all the external identifiers assigned to an entity.
     *
     */
    @Override
    public <T extends ExternallyIdentifiable> ExternalIdentifierListType getExternalIdentifiers(Class<T> entityType, Identifier entityId) throws RequestException {
        T entity = EntityFinder.find(em, entityType, entityId);

        ObjectFactory objectFactory = new ObjectFactory();
        ExternalIdentifierListType result = objectFactory.createExternalIdentifierListType();
        // Each mapping becomes one generated element, and an entity without mappings yields an
        // empty list.
        List<ExternalIdEntry> ids = ExternalIdEntry.getExternalIds(em, entityType, entity.getNativeIdentifier());
        for (ExternalIdEntry id : ids) {
            result.getId().add(id.generateDocument());
        }

        return result;
    }

    /**
     * Retrieve all external ids of an entity. This is an internal call, no
     * entity lookup will be performed (see getExternalIdentifiers).
     *
     */
    @Override
    public <T extends ExternallyIdentifiable> List<ExternalIdEntry> getExternalIdentifiers(Class<T> entityType, T entity) {
        return ExternalIdEntry.getExternalIds(em, entityType, entity.getNativeIdentifier());
    }

    @Override
    public <T extends ExternallyIdentifiable> SetMap<T, ExternalIdEntry> getExternalIdentifiers(Class<T> entityType, List<T> entities) {
        SetMap<T, ExternalIdEntry> result = new SetMap<T, ExternalIdEntry>();
        // the entities are keyed by their native ids
        Map<Identifier, T> nativeIdentifiers = new HashMap<Identifier, T>();
        for (T entity : entities) {
            // Entities sharing one native identifier collapse to the last one, which then receives
            // all of their entries.
            nativeIdentifiers.put(entity.getNativeIdentifier(), entity);
        }

        // One call covers the whole list: cached types read the cache, and other types run a
        // single IN query.
        List<ExternalIdEntry> entries = ExternalIdEntry.getExternalIds(em, entityType, nativeIdentifiers.keySet());
        for (ExternalIdEntry entry : entries) {
            Identifier identifier = null;
            try {
                // The stored string is parsed back into an Identifier so it can match the map keys
                // through Identifier equality.
                identifier = entry.getNativeIdentifier();
            } catch (RequestException ex) {
                VidiLogger.log(this, ex);
                continue;
            }
            // Entries that parse to an id absent from the map are logged and dropped rather than
            // failing the batch.
            if (!nativeIdentifiers.containsKey(identifier)) {
                VidiLogger.log(this, "Couldn't find a matching native id");
                continue;
            }
            result.put(nativeIdentifiers.get(identifier), entry);
        }

        return result;
    }

    @Override
    public <T extends ExternallyIdentifiable> void clearExternalIdentifiers(Class<T> entityType, Identifier entityId) throws RequestException {
        // Clearing goes through the native identifier, so mappings are removed even when the
        // caller named the entity by an external id.
        T entity = EntityFinder.find(em, entityType, entityId);
        ExternalIdEntry.clearExternalIds(em, entityType, entity.getNativeIdentifier());
    }

    private ExternalIdentifierNamespace findNamespace(String namespaceName) throws RequestException {
        // Namespaces are looked up by their name as primary key.
        ExternalIdentifierNamespace namespace = em.find(ExternalIdentifierNamespace.class, namespaceName);

        if (namespace == null) {
            throw new NotFoundException("namespace", namespaceName);
        }

        return namespace;
    }

    @Override
    public ExternalIdentifierNamespaceListType getNamespaces() {
        ObjectFactory objectFactory = new ObjectFactory();
        ExternalIdentifierNamespaceListType result = objectFactory.createExternalIdentifierNamespaceListType();

        List<ExternalIdentifierNamespace> namespaces = ExternalIdentifierNamespace.getNamespaces(em);
        for (ExternalIdentifierNamespace namespace : namespaces) {
            result.getNamespace().add(namespace.generateDocument());
        }

        return result;
    }

    @Override
    public ExternalIdentifierNamespaceType getNamespace(String namespaceName) throws RequestException {
        ExternalIdentifierNamespace namespace = findNamespace(namespaceName);
        // The namespace's entries are loaded only to log their count.
        VidiLogger.log(this, "namespace " + namespaceName + " has # of elements: " + namespace.getEntries().size());
        return namespace.generateDocument();
    }

    @Override
    public void createNamespace(String namespaceName, ExternalIdentifierNamespaceType document) throws RequestException {
        ExternalIdentifierNamespace namespace = null;

        // Acts as create-or-update: an existing namespace is updated in place from the document,
        // and only a NotFoundException from findNamespace leads to a new namespace.
        try {
            namespace = findNamespace(namespaceName);
            namespace.parseDocument(document);
        } catch (NotFoundException ex) {
            namespace = new ExternalIdentifierNamespace(namespaceName, document);
            // Persist runs only on the create path; on the update path the loaded namespace is
            // managed, so its changes are written when the transaction commits.
            em.persist(namespace);
        }

    }

    @Override
    public void deleteNamespace(String namespaceName) throws RequestException {
        ExternalIdentifierNamespace namespace = findNamespace(namespaceName);
        // Removal needs the managed instance, which is why the namespace is loaded first; an
        // unknown name fails with NotFoundException.
        em.remove(namespace);
    }

    @Override
    public String findMatchingNamespace(String value) throws RequestException {
        // The static finder returns null when no namespace matches the value, and this becomes a
        // NotFoundException carrying the value.
        ExternalIdentifierNamespace namespace = ExternalIdentifierNamespace.findNamespace(em, value);
        if (namespace == null) {
            VidiLogger.log(this, "Namespace not found");
            throw new NotFoundException("namespace", value);
        }
        return namespace.getName();
    }
}
