/*
 * Declares the local EJB contract for access control. It covers building merged access documents
 * and access graphs for items and collections, singly or in batches, and granting generic
 * permissions. It also covers setting and reading item owners, checking permissions over sets of
 * ids, and keeping cached access data in step with changelog events and replicated messages. Batch
 * variants answer with maps keyed by the entities passed in. Where the single-target methods take
 * strings for type, permission and user name, the check methods take AccessControl enums.
 */
package com.velsanix.security;

import com.velsanix.db.Collection;
import com.velsanix.db.Item;
import com.velsanix.db.Library;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.AccessControlMergedType;
import com.velsanix.generated.AccessControlType;
import com.velsanix.site.ChangeLoggable;

import java.util.Date;
import java.util.Map;
import java.util.Set;

import javax.ejb.Local;
import javax.jms.JMSException;

@Local
public interface AccessControlBeanLocal {

    /**
     * Merges every entry that applies to the item for the given user, type and permission into one
     * combined document.
     */
    AccessControlMergedType getMergedAccessList(Item item, String typeString, String permissionString, String username) throws RequestException;

    /**
     * Collection-level counterpart of the item variant above, with the same string parameters.
     */
    AccessControlMergedType getMergedAccessList(Collection collection, String typeString, String permissionString, String username) throws RequestException;

    /**
     * Batch form for items, answering with a map keyed by Item.
     */
    Map<Item, AccessControlMergedType> getMergedAccessList(java.util.Collection<Item> items, String typeString, String permissionString, String username) throws RequestException;

    /**
     * Has a separate name because a second overload over java.util.Collection would have the same
     * erasure as the item batch method above.
     */
    Map<Collection, AccessControlMergedType> getMergedAccessListForCollections(java.util.Collection<Collection> collections, String typeString, String permissionString, String username) throws RequestException;

	/**
	 * Takes the target as an entity class plus its SiteId rather than an entity, describes the
	 * grant with an AccessControlType document, and returns a document.
	 */
	AccessControlType addAccessControlNoCheck(String site, String username, Class entityClass, SiteId entityId, AccessControlType document) throws RequestException;

	void setOwner(String site, Item item, User user);

    User getOwner(Item item);

    /**
     * The six overloads cover each pairing of target (item, collection, library) with grantee
     * (user, group), and each one takes a site, grantor, permission and an existing id.
     */
    void addGenericAccessControl(String site, User grantor, Item item, User user, AccessControl.Permission permission, SiteId existingId);

    void addGenericAccessControl(String site, User grantor, Item item, Group group, AccessControl.Permission permission, SiteId existingId);

    void addGenericAccessControl(String site, User grantor, Collection collection, User user, AccessControl.Permission permission, SiteId existingId);

    void addGenericAccessControl(String site, User grantor, Collection collection, Group group, AccessControl.Permission permission, SiteId existingId);

    void addGenericAccessControl(String site, User grantor, Library library, User user, AccessControl.Permission permission, SiteId existingId);

    void addGenericAccessControl(String site, User grantor, Library library, Group group, AccessControl.Permission permission, SiteId existingId);

    /**
     * Refreshes cached access data after a changelog event for the given entity type, id and entity.
     */
    void updateCache(ChangeLoggable.Type type, ChangeLoggable.Action action, String entityId, Object entity);

	/**
	 * Reports failure through RequestException, whereas the set-based checks below return a Set of
	 * SiteId.
	 */
	void verifyCollectionPermission(String username, SiteId collectionId, AccessControl.Permission permission) throws RequestException;

    Set<SiteId> checkItemPermissions(String username, Set<SiteId> itemIds, AccessControl.Permission permission, AccessControl.Type type, Object extradata);

    /**
     * Same shape as checkItemPermissions, but takes a group name where that method takes a
     * username.
     */
    Set<SiteId> checkItemPermissionsByGroup(String group, Set<SiteId> itemIds, AccessControl.Permission permission, AccessControl.Type type, Object extradata);

    Set<SiteId> checkCollectionPermissions(String username, Set<SiteId> collectionIds, AccessControl.Permission permission, AccessControl.Type type, Object extradata);

    /**
     * Applies a replicated change message; an idString that cannot be parsed as a site id fails
     * with an exception.
     */
    void handleMessage(int version, String idString, ChangeLoggable.Type type, ChangeLoggable.Action action, Date timestamp) throws JMSException, SiteId.SiteIdParseException, InternalServerErrorException;

    AccessGraph getAccessGraph(Item item);

    AccessGraph getAccessGraph(Collection collection);

    Map<Item, AccessGraph> getAccessGraph(java.util.Collection<Item> items);

    /**
     * Named apart from the item batch method for the same erasure reason as
     * getMergedAccessListForCollections.
     */
    Map<Collection, AccessGraph> getAccessGraphForCollections(java.util.Collection<Collection> collections);

    Map<String, AccessControl.Permission> getCollectionUserPermissions(SiteId collectionId) throws RequestException;

    Set<SiteId> getAffectedCollections(SiteId accessId) throws RequestException;

    /**
     * Library-level cache refresh, separate from the changelog-driven updateCache above; it takes
     * the affected items and an index flag.
     */
    void updateCache(Library library, Set<Item> affectedItems, boolean index);

    void removeAccessControl(SiteId id);

    /**
     * Takes the entity itself, whereas removeAccessControl takes only its SiteId.
     */
    void prepareForRemoval(AccessControl accessControl);
}
