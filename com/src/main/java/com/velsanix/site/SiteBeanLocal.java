/*
 * Declares the local EJB view for peer-site synchronization: looking up sites, building per-site
 * changesets from change logs for items, collections, libraries, users and groups, tracking a
 * construction job's progress and status, and sending, fetching, storing and merging changesets.
 * Almost every method is marked REQUIRES_NEW, which asks for a fresh transaction per call,
 * suspending the caller's, so one call's work can commit or roll back apart from the caller and
 * from other calls; only getSite and sendChangesetUUIDsToSite carry no such mark.
 */
package com.velsanix.site;

import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.EntitySynchronizeType;
import com.velsanix.site.exceptions.SiteNotConnectableException;
import com.velsanix.tools.Pair;

import java.util.List;
import java.util.Map;

import javax.ejb.Local;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

@Local
public interface SiteBeanLocal {
    public Site getSite(String name) throws RequestException;

    @TransactionAttribute(value = TransactionAttributeType.REQUIRES_NEW)
    public Map<String, List<Site>> getSitesWithChangesets(List<String> uuids);

    @TransactionAttribute(value = TransactionAttributeType.REQUIRES_NEW)
    public void sendSubEntityChangeUUIDsToSite(List<ChangeLog> changesets, String siteId) throws  SiteNotConnectableException;

    @TransactionAttribute(value = TransactionAttributeType.REQUIRES_NEW)
    public boolean fetchChangeset(String changeset, String siteId);

    @TransactionAttribute(value = TransactionAttributeType.REQUIRES_NEW)
    public List<SiteChangeset> getChangesetsForSubEntities(List<ChangeLog> changesets);

    @TransactionAttribute(value = TransactionAttributeType.REQUIRES_NEW)
    public void updateChangesetConstructionJobStatus(Long id, String status) throws RequestException;

    /**
     * Takes one processed count per entity kind, in the order items, collections, libraries,
     * users, groups; getJobEntityCount answers a count for a job by an entity type name given as a
     * String.
     */
    @TransactionAttribute(value = TransactionAttributeType.REQUIRES_NEW)
    public void updateChangesetConstructionJob(Long id, int processedItemCount, int processedCollectionCount, int processedLibraryCount, int processedUserCount, int processedGroupCount) throws RequestException;

    @TransactionAttribute(value = TransactionAttributeType.REQUIRES_NEW)
    public void saveSiteChangeset(String uuid, String id, EntitySynchronizeType syncType, boolean isDelete);

    /**
     * Each construct method takes a single map entry, so a caller looping over a map of change
     * logs can hand every entry to its own transaction; item, collection and library logs are
     * keyed by SiteId, while the user and group variants key them by String.
     */
    @TransactionAttribute(value = TransactionAttributeType.REQUIRES_NEW)
    public void constructItemChangeset(Map.Entry<SiteId, List<ChangeLog>> itemChangeLogEntry);

    @TransactionAttribute(value = TransactionAttributeType.REQUIRES_NEW)
    public void constructCollectionChangeset(Map.Entry<SiteId, List<ChangeLog>> collectionChangeLogEntry);

    @TransactionAttribute(value = TransactionAttributeType.REQUIRES_NEW)
    public void constructLibraryChangeset(Map.Entry<SiteId, List<ChangeLog>> libraryChangeLogEntry);

    @TransactionAttribute(value = TransactionAttributeType.REQUIRES_NEW)
    public void constructUserChangeset(Map.Entry<String, List<ChangeLog>> userChangeLogEntry);

    @TransactionAttribute(value = TransactionAttributeType.REQUIRES_NEW)
    public void constructGroupChangeset(Map.Entry<String, List<ChangeLog>> userChangeLogEntry);

    @TransactionAttribute(value = TransactionAttributeType.REQUIRES_NEW)
    public int getJobEntityCount(Long jobId, String entityType) throws RequestException;

    @TransactionAttribute(value = TransactionAttributeType.REQUIRES_NEW)
    public Pair<String, SiteId> mergeExternalChangeset(String uuid, SiteId siteId) throws RequestException;

    /**
     * Unlike the REQUIRES_NEW methods above, this one reports its outcome as a boolean and may
     * throw SiteNotConnectableException.
     */
    public boolean sendChangesetUUIDsToSite(String siteId, List<ChangeLog> changesets) throws SiteNotConnectableException;
}
