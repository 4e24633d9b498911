/*
 * Local view for in-process callers that already hold loaded entities; unlike the remote view, it
 * does no identifier lookup and returns raw ExternalIdEntry objects, either singly or grouped per
 * entity.
 */
package com.velsanix.externalid;

import com.velsanix.exceptions.RequestException;
import com.velsanix.tools.SetMap;

import java.util.List;

import javax.ejb.Local;

@Local
public interface ExternalIdentifierBeanLocal {

    <T extends ExternallyIdentifiable> void setExternalIdentifier(Class<T> entityType, T entity, ExternalIdentifier externalId, Identifier.Type nativeIdentifierType) throws RequestException;

    <T extends ExternallyIdentifiable> List<ExternalIdEntry> getExternalIdentifiers(Class<T> entityType, T entity);

    <T extends ExternallyIdentifiable> SetMap<T, ExternalIdEntry> getExternalIdentifiers(Class<T> entityType, List<T> entities);
}
