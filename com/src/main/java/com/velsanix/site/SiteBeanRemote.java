package com.velsanix.site;

import com.velsanix.db.ChangesetConstructionJob;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ChangesetUUIDListType;
import com.velsanix.generated.SiteInitializationStatusType;
import com.velsanix.generated.SiteRuleListType;
import com.velsanix.generated.SiteRuleType;
import com.velsanix.generated.ThumbnailsSynchronizeType;
import com.velsanix.generated.URIListType;
import com.velsanix.tools.Pair;

import java.net.URI;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.ejb.Remote;

/**
 * Remote view of the site bean used for multisite synchronization. None of these methods declares
 * a transaction attribute, so each uses the container default.
 */
@Remote
public interface SiteBeanRemote {

    public boolean isMultiSiteEnabled();

    /**
     * Get site by name
     *
     * @param id ID of the site
     * @return Site with given name
     * @throws RequestException
     */
    public Site getSite(String id) throws RequestException;

    public ChangesetUUIDListType getUUIDList(List<SiteChangeset> changesets);

    /**
     * Get instances of given resource using site id and return formal parameter containing the list of URIs
     * under the key given as parameter
     *
     * @param siteId UUID of the site
     * @param key Key name under which returned list is stored
     * @return List of URIs found
     */
    public URIListType getSiteInstances(String siteId, String key);

    /**
     * Log a change in an entity belonging to a given site.
     *
     * @param id       Changed entity's ID
     * @param siteId   ID of the target site
     * @param type     Change type
     * @param change   Changed entity's type
     * @param action   Type of the change
     */
    public void logChange(String id, SiteId siteId, String type, ChangeLoggable.Type change, ChangeLoggable.Action action);

    /**
     * Log a change in a relationship
     *
     * @param entityId Subject entity ID
     * @param siteId   Subject entity site
     * @param type     Type of the subject entity
     * @param change   Changed entity's type
     * @param action   Type of the change
     */
    public void logRelationshipChange(String entityId, String siteId, String type, ChangeLoggable.Type change, ChangeLoggable.Action action);

    /**
     * Push changes to entity from peer to peer applying site rules so that they will sync to correct site
     *
     * @param entityId Master entity that is the target of the push
     * @param site Site to where the changes are pushed
     * @param type Type of the entity
     */
    public void pushToSite(String entityId, Site site, Set<String> type);

    /**
     * Construct new changesets for peer sync based on site rules and changelogs
     * @param syncTime During last registered synchronization, point in time to use for synchronization purposes
     */
    public void constructSiteChangesets(Date syncTime);

    /**
     * Get changes for given entity
     *
     * @param entityId Entity ID
     * @param type
     * @return Formal parameter containing list of changesets
     */
    public URIListType getChangesForEntity(String entityId, String type);

    /**
     * Push entire entity to site
     *
     * @param entityId Entity ID
     * @param site Target site
     * @param type Type of the entity
     */
    public void pushCompleteEntityToSite(String entityId, Site site, String type);

    /**
     * Add changeset from another site for merging
     *
     * @param uuid UUID of the changeset
     * @param entityType Type of the entity that the changeset affects
     * @param id ID of the entity that the changeset affects
     * @param site UUID of the originating site
     * @param originalDocument Contents of the original change
     * @param destinationUrl URL where the changeset can be fetched
     * @param timestamp Date-time when the change occurred
     * @throws RequestException
     */

    public void addExternalChangeset(String uuid, String entityType, String id, String site, byte[] originalDocument, String destinationUrl, Date timestamp) throws RequestException;

    /**
     * Add new site configration into database
     *
     * @param name Name of the site
     * @param endpoint Endpoint URI of the site
     * @param username Username for connecting
     * @param password Password for connecting
     * @param syncPolicy Sync policy of the site
     */
    public void addSite(String name, URI endpoint, String username, String password, Site.SyncPolicy syncPolicy);

    /**
     * Looks up the stored changeset document by its UUID and returns its raw bytes.
     */
    public byte[] getChangesetWithUuid(String changesetUUID) throws RequestException;

    /**
     * Get and ingest list of changesets from sending site
     *
     * @param changeSets List of changeset UUIDs
     * @return Number of changesets successfully added or updated
     */
    public int fetchChangesets(List<String> changeSets);

    public List<Site> getSites();

    /**
     * Given a list of changeset UUIDs, returns a list of strings rather than a yes or no flag.
     */
    public List<String> hasChangesets(List<String> changesets);

    /**
     * The isDelta flag is passed along with the rule, together with the source site and entity it
     * applies to.
     */
    public void addSiteRule(SiteRuleType rule, String sourceSiteId, String sourceSiteType, String entityId, boolean isDelta) throws RequestException;

    public SiteRuleListType getSiteRulesDocument(String siteId, String type, String entityId);

    public String getSiteRuleDOTgraph(String type, String destinationSiteId);

    public void synchronizeRules();

    /**
     * Unlike the local variant, this takes no site id; it returns the pair produced by the merge.
     */
    public Pair<String, SiteId> mergeExternalChangeset(String uuid) throws RequestException;

    public List<String> getUnmergedChangesetUUIDs();

    public List<String> getAllItemSites();

    public List<String> getAllCollectionSites();

    public List<SiteRule> getAllSiteRules(String siteId, String type);

    /**
     * Takes a file id together with the SiteId the file belongs to.
     */
    public boolean isFileMissing(String fileId, SiteId siteId) throws RequestException;

    public void updateFileState(String fileId, SiteId sourceSite, FileStatus.State state) throws RequestException;

    public URIListType getSitesDocument();

    public String getSiteMetadata(String siteId, String entityType) throws RequestException;

    public void createChangesetConstructionJob() throws RequestException;

    /**
     * The job id identifies the changeset construction job to run. It pairs with
     * createChangesetConstructionJob and getWaitingChangesetConstructionJob.
     */
    public void constructChangesetsFromScratch(Long jobId);

    public ChangesetConstructionJob getWaitingChangesetConstructionJob();

    public SiteChangeset getSiteChangeset(String uuid) throws RequestException;

    public SiteInitializationStatusType getJobStatus();

    /**
     * Resolves the thumbnail sync setting for a single site.
     */
    public ThumbnailsSynchronizeType getThumbnailSynchronizeType(SiteId siteId) throws RequestException;

    /**
     * Mark local changeset as received but not merged to local
     * @param uuid Changeset uuid
     * @param siteId Site UUID
     * @throws RequestException
     */
    void setChangesetsAsNotMerged(String uuid, String siteId) throws RequestException;

    /**
     * Get list of UUIDs of changesets that haven't been fetched yet.
     * @param number Maximum number of changesets to return
     * @return List of changeset UUIDs
     */
    List<String> getUnfetchedChangesetUUIDs(int number);

    /**
     * Pushes changeset UUIDs for a rule that was just added, so the target site learns of existing
     * changes.
     */
    public void pushChangesetsUUIDsForNewRule(SiteRule rule);

    List<SiteRule> getNewRules();
}
