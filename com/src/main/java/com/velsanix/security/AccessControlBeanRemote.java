package com.velsanix.security;

import com.velsanix.db.SiteId;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.AccessControlListType;
import com.velsanix.generated.AccessControlMergedGroupType;
import com.velsanix.generated.AccessControlMergedType;
import com.velsanix.generated.AccessControlType;
import com.velsanix.generated.ImportAccessControlListType;
import com.velsanix.site.ChangeLoggable;

import java.sql.Timestamp;
import java.util.Date;

import javax.ejb.Remote;
import javax.jms.JMSException;

/**
 * Remote view of the access control bean, so callers reach it through a bean proxy rather than a
 * local reference.
 */
@Remote
public interface AccessControlBeanRemote
{
    /**
     * Returns the access list merged for one item; the user and group name narrow the result to
     * that principal.
     */
    AccessControlMergedType getMergedAccessList(Identifier itemId, String userName, String groupName, String lockSessionId) throws RequestException;

    /**
     * Same merge as for items, but for a collection addressed by its site id.
     */
    AccessControlMergedType getMergedCollectionAccessList(SiteId collectionId, String userName, String groupName, String lockSessionId) throws RequestException;

    /**
     * Adds one access control entry in bulk; the lock session id is passed so locked entities can
     * still be changed by their lock holder.
     */
    void bulkAddAccessControls(String lockSessionId, String userName, AccessControlType addType) throws RequestException;

    void bulkRemoveAccessControls();

    /**
     * Adds a single entry to the entity of the given class and id and returns the stored entry.
     */
    AccessControlType addAccessControl(String lockSessionId, String userName, Class clazz, SiteId entityId, AccessControlType addType) throws RequestException;

    AccessControlListType addAccessControls(String lockSessionId, String userName, Class clazz, SiteId entityId, AccessControlListType addType) throws RequestException;

    AccessControlListType getAccessControlListDocument(Class clazz, SiteId entityId, AccessControl.Type type) throws RequestException;

    AccessControlType getAccessControlDocument(Class clazz, SiteId entityId, SiteId accessControlId) throws RequestException;

    void removeAccessControl(String lockSessionId, Class clazz, SiteId entityId, SiteId accessControlId) throws RequestException;

    void removeAccessControls(String lockSessionId, Class clazz, SiteId entityId, AccessControlListType accessControl) throws RequestException;

    /**
     * Throws a request exception when the group lacks the wanted permission on the collection.
     */
    void verifyCollectionPermission(String groupName, SiteId collectionId, AccessControl.Permission wanted) throws RequestException;

    void verifyLibraryPermission(String groupName, SiteId libraryId, AccessControl.Permission wanted) throws RequestException;

    /**
     * Rebuilds at most limit cache entries no newer than oldestEntry and returns an int count.
     */
    int rebuildCache(int limit, Timestamp oldestEntry);

    void updateCache() throws InternalServerErrorException;

    /**
     * Queues one change for the access cache; entity listeners call this for every relevant
     * persist, update or remove, so it runs inside entity callbacks.
     */
    void updateCacheBuffer(ChangeLoggable.Type type, ChangeLoggable.Action action, String entityId, int currentVersion, Date timestamp);

    /**
     * The last argument is untyped, so the caller chooses what kind of list is checked against.
     */
    void checkItemPermission(String groupName, Identifier itemId, AccessControl.Permission permission, AccessControl.Type type, Object wantedListType) throws RequestException;

    /**
     * Applies one buffered change to the cache and may throw when the entity id is not a valid
     * site id.
     */
    void handleMessage(int currentVersion, String entityId, ChangeLoggable.Type type, ChangeLoggable.Action action, Date timestamp) throws JMSException, SiteId.SiteIdParseException, InternalServerErrorException;

    ImportAccessControlListType getImportAccessControList(String libraryId) throws RequestException;

    void addGroupToImportAccessControlList(String libraryId, String groupName, AccessControl.Permission permission) throws RequestException;

    void removeGroupFromImportAccessControlList(String libraryId, String groupName) throws RequestException;

    AccessControlMergedGroupType getMergedGroupAccessList(Identifier itemId) throws RequestException;

    AccessControlMergedGroupType getMergedCollectionGroupAccessList(SiteId collectionId) throws RequestException;

    /**
     * Returns the graph of access paths for an item, for inspecting where its rights come from.
     */
    AccessGraph getItemAccessGraph(Identifier identifier) throws RequestException;

    AccessGraph getCollectionAccessGraph(SiteId collectionId) throws RequestException;
}
