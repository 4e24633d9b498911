/*
 * Remote view of the bean. Its calls identify entities by an Identifier, native or external, and
 * return generated document types. It also lists, reads, creates or updates, and deletes
 * namespaces, and matches a bare value to its namespace.
 */
package com.velsanix.externalid;

import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ExternalIdentifierListType;
import com.velsanix.generated.ExternalIdentifierNamespaceListType;
import com.velsanix.generated.ExternalIdentifierNamespaceType;

import javax.ejb.Remote;

@Remote
public interface ExternalIdentifierBeanRemote {

    <T extends ExternallyIdentifiable> void setExternalIdentifier(Class<T> entityType, Identifier entityId, ExternalIdentifier externalId, Identifier.Type nativeIdentifierType) throws RequestException;

    <T extends ExternallyIdentifiable> ExternalIdentifierListType getExternalIdentifiers(Class<T> entityType, Identifier entityId) throws RequestException;

    <T extends ExternallyIdentifiable> void clearExternalIdentifiers(Class<T> entityType, Identifier entityId) throws RequestException;

    ExternalIdentifierNamespaceListType getNamespaces();

    ExternalIdentifierNamespaceType getNamespace(String namespaceName) throws RequestException;

    void createNamespace(String namespaceName, ExternalIdentifierNamespaceType document) throws RequestException;

    void deleteNamespace(String namespaceName) throws RequestException;

    /**
     * Called through a proxy by ExternalIdentifier.valueOf; fails with NotFoundException when no
     * namespace matches the value.
     */
    String findMatchingNamespace(String value) throws RequestException;
}
