/*
 * Declares the remote EJB contract for access control: reading and editing the access control
 * entries attached to an entity, computing merged per-user and per-group permissions and access
 * graphs for items and collections, checking permissions, managing a per-user import access list,
 * and maintaining a permission cache. Items are addressed by an Identifier, and other entities by
 * a Class plus SiteId pair. AccessControlCacheListener calls updateCacheBuffer through a generated
 * bean proxy on each tracked entity change, passing arguments that match the fields stored in
 * AccessControlCacheBuffer.
 */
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

@Remote
public interface AccessControlBeanRemote
{
    /**
     * Returns the access list merged for one item for the given user, type and permission.
     */
    AccessControlMergedType getMergedAccessList(Identifier itemId, String typeString, String permissionString, String username) throws RequestException;

    /**
     * Collection counterpart of getMergedAccessList, keyed by a SiteId instead of an Identifier.
     */
    AccessControlMergedType getMergedCollectionAccessList(SiteId collectionId, String typeString, String permissionString, String username) throws RequestException;

    /**
     * Adds the same access control entry to every item, granted by the given user.
     */
    void bulkAddAccessControls(String site, String username, AccessControlType document) throws RequestException;

    void bulkRemoveAccessControls();

    /**
     * The clazz and entityId pair selects which entity the entry belongs to, and the get and
     * remove methods below take the same pair.
     */
    AccessControlType addAccessControl(String site, String username, Class clazz, SiteId entityId, AccessControlType document) throws RequestException;

    AccessControlListType addAccessControls(String site, String username, Class clazz, SiteId entityId, AccessControlListType document) throws RequestException;

    AccessControlListType getAccessControlListDocument(Class clazz, SiteId entityId, AccessControl.Type type) throws RequestException;

    AccessControlType getAccessControlDocument(Class clazz, SiteId entityId, SiteId accessId) throws RequestException;

    void removeAccessControl(String username, Class clazz, SiteId entityId, SiteId accessId) throws RequestException;

    void removeAccessControls(String username, Class clazz, SiteId entityId, AccessControlListType document) throws RequestException;

    /**
     * Throws a request exception when the user lacks the permission on the collection.
     */
    void verifyCollectionPermission(String username, SiteId collectionId, AccessControl.Permission permission) throws RequestException;

    void verifyLibraryPermission(String username, SiteId libraryId, AccessControl.Permission permission) throws RequestException;

    /**
     * Rebuilds at most count cache entries no newer than timestamp and returns an int count.
     */
    int rebuildCache(int count, Timestamp timestamp);

    void updateCache() throws InternalServerErrorException;

    /**
     * AccessControlCacheListener calls this with the entity's type, id and version, using -1 as
     * the version for a newly created entity and the current time as the timestamp.
     */
    void updateCacheBuffer(ChangeLoggable.Type type, ChangeLoggable.Action action, String entityId, int currentVersion, Date timestamp);

    /**
     * Unlike the collection and library checks, the item check also takes an access control type
     * and an untyped extradata argument.
     */
    void checkItemPermission(String username, Identifier itemId, AccessControl.Permission permission, AccessControl.Type type, Object extradata) throws RequestException;

    /**
     * Applies one buffered change to the cache and may throw when idString is not a valid site
     * id.
     */
    void handleMessage(int version, String idString, ChangeLoggable.Type type, ChangeLoggable.Action action, Date timestamp) throws JMSException, SiteId.SiteIdParseException, InternalServerErrorException;

    ImportAccessControlListType getImportAccessControList(String username) throws RequestException;

    void addGroupToImportAccessControlList(String username, String groupname, AccessControl.Permission permission) throws RequestException;

    void removeGroupFromImportAccessControlList(String username, String groupname) throws RequestException;

    AccessControlMergedGroupType getMergedGroupAccessList(Identifier itemId) throws RequestException;

    AccessControlMergedGroupType getMergedCollectionGroupAccessList(SiteId collectionId) throws RequestException;

    /**
     * Both graph methods return the same AccessGraph type, the item variant keyed by Identifier
     * and the collection variant by SiteId.
     */
    AccessGraph getItemAccessGraph(Identifier itemId) throws RequestException;

    AccessGraph getCollectionAccessGraph(SiteId collectionId) throws RequestException;
}
