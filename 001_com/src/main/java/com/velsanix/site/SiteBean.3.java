package com.velsanix.site;

import com.velsanix.beans.CollectionBeanLocal;
import com.velsanix.beans.ItemBeanLocal;
import com.velsanix.db.ChangesetConstructionJob;
import com.velsanix.db.Collection;
import com.velsanix.db.Item;
import com.velsanix.db.Library;
import com.velsanix.db.Resource;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.EntitySynchronizeType;
import com.velsanix.generated.HasSubEntityType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.ResourceType;
import com.velsanix.generated.SiteInitializationStatusType;
import com.velsanix.generated.ThumbnailsSynchronizeType;
import com.velsanix.security.Group;
import com.velsanix.security.User;
import com.velsanix.thumbnail.ThumbnailManager;
import com.velsanix.thumbnail.ThumbnailManagerFactory;
import com.velsanix.thumbnail.ThumbnailSet;
import com.velsanix.timecode.TimeCode;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.CollectionIterator;
import com.velsanix.tools.ItemIterator;
import com.velsanix.tools.LibraryIterator;
import com.velsanix.tools.Pair;
import com.velsanix.tools.VidiLogger;

import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;

/**
 *
 * This bean handles the other Velsanix sites connected to this Velsanix
 * instance and the synchronization changesets exchanged with them.
 */
@Stateless
public class SiteBean implements SiteBeanRemote, SiteBeanLocal {
    
    // This is the object factory for the jaxb generated classes.
    ObjectFactory of = new ObjectFactory();
    
    // Entity manager of this bean's persistence context
    @PersistenceContext
    EntityManager em;
    
    // Used to load items
    @EJB
    ItemBeanLocal itemBean;
    
    // Used to load collections
    @EJB
    CollectionBeanLocal collectionBean;
    
    // This bean's own interface, so that calls go through the container (e.g. REQUIRES_NEW transactions)
    @EJB
    SiteBeanLocal siteBean;

    /**
     * This is a helper method which sends group specific changeset UUIDs to the given site
     * @param group group whose changesets should be pushed
     * @param site where they are pushed
     * @param syncChildren should the child groups and the users of the group be considered too
     * @param syncedUsers names of the users already pushed; extended with the users pushed here
     * @param syncedGroups names of the groups already pushed; extended with the child groups pushed here
     * @throws IOException If there is an error communicating with the site, this is thrown.
     */
    private void pushChangesetUUIDsForGroup(Group group, Site site, boolean syncChildren, List<String> syncedUsers, List<String> syncedGroups) throws IOException {        
        
        // Changesets are read in pages of 100, with offset i*100, until an empty page comes back.
        // Each page is pushed on its own before the next one is read.
        int i = 0;
        while (true) {
            List<SiteChangeset> changes = SiteChangeset.getChangesetByTypeAndId(em, "group", getCurrentSite() + "-" + group.getGroupname(), i*100, 100);
            if (changes.isEmpty())
                break;
            // A rejected push aborts the whole method, but pages that were already pushed stay
            // pushed.
            if (!SiteAPIHelper.pushChangesetUuidsToSite(getUUIDList(changes), site))
                throw new IOException("");
            i++;
            try {
                // Sleeping for zero milliseconds serves as an interruption checkpoint: if the
                // thread's interrupt flag is set, sleep throws InterruptedException. The push then
                // stops with an IOException instead of running through every remaining page.
                Thread.sleep(0);
            } catch (InterruptedException ex) {
                VidiLogger.log(this, "Thread was interrupted. Exiting.");
                throw new IOException();
            }
        }
        
        if (syncChildren) {
        
            // push child groups first

            Set<Group> groups = group.getAllChildGroups();

            String currentSite = getCurrentSite();
            
            // One buffer is shared by every child group and user, so a single batch can mix UUIDs
            // from several entities. Anything still below the flush threshold is sent after both
            // loops.
            List<SiteChangeset> changes = new ArrayList<SiteChangeset>();
            for (Group childGroup : groups) {
                // The name lists are shared between calls, so a child group or user reached
                // through several parent groups is pushed only once.
                if (syncedGroups.contains(childGroup.getGroupname()))
                    continue; // group already synced
                
                if (!currentSite.equals(childGroup.getOrigin()))
                    continue; // group originates from elsewhere
                
                int j = 0;
                while (true) {
                    List<SiteChangeset> c = SiteChangeset.getChangesetByTypeAndId(em, "group", getCurrentSite() + "-" + childGroup.getGroupname(), j*100, 100);
                    if (c.isEmpty())
                        break;
                    changes.addAll(c);
                    // The buffer is flushed only once it holds more than 100 UUIDs, so a batch can
                    // grow to 200. For example, one full page of 100 is kept, and adding a second
                    // page makes 200, which is pushed together.
                    if (changes.size() > 100) {
                        if (!SiteAPIHelper.pushChangesetUuidsToSite(getUUIDList(changes), site))
                            throw new IOException("");
                        changes.clear();
                    }
                    j++;
                    try {
                        Thread.sleep(0);
                    } catch (InterruptedException ex) {
                        VidiLogger.log(this, "Thread was interrupted. Exiting.");
                        throw new IOException();
                    }
                }
                // A group is recorded as synced even if it had no changesets, so later calls with
                // the same list skip it. Groups from another origin are skipped but never
                // recorded.
                syncedGroups.add(childGroup.getGroupname());
            }

            Set<User> users = group.getAllUsers();

            for (User user : users) {
                // Users from another origin are skipped without being recorded. Only users whose
                // changesets were walked are added to syncedUsers.
                if (!currentSite.equals(user.getOrigin()) || syncedUsers.contains(user.getUsername()))
                    continue; // user is synced OR user originates from elsewhere

                int j = 0;
                while (true) {
                    List<SiteChangeset> c = SiteChangeset.getChangesetByTypeAndId(em, "user", getCurrentSite() + "-" + user.getUsername(), j*100, 100);
                    if (c.isEmpty())
                        break;
                    changes.addAll(c);
                    if (changes.size() > 100) {
                        if (!SiteAPIHelper.pushChangesetUuidsToSite(getUUIDList(changes), site))
                            throw new IOException("");
                        changes.clear();
                    }
                    j++;
                    try {
                        Thread.sleep(0);
                    } catch (InterruptedException ex) {
                        VidiLogger.log(this, "Thread was interrupted. Exiting.");
                        throw new IOException();
                    }

                }
                syncedUsers.add(user.getUsername());
            }
            
            // This sends the rest of the buffer, which holds at most 100 UUIDs, since larger
            // buffers were already flushed inside the loops.
            if (!changes.isEmpty()) {
                // Send the remaining group/user UUIDs.
                if (!SiteAPIHelper.pushChangesetUuidsToSite(getUUIDList(changes), site))
                    throw new IOException("");
            }
        }
    }

    /**
     * Add a new changeset constructor job for this node. This job scans through all the relevant
     *  objects and creates synchronization changesets for each relevant entity.
     * @throws RequestException if there's already a job running or waiting.
     */
    public void createChangesetConstructionJob() throws RequestException {
        // At most one job may be WAITING or RUNNING at a time. A new job is stored only when
        // neither status is found.
        if (getChangesetConstructionJobOfStatus("WAITING") == null && getChangesetConstructionJobOfStatus("RUNNING") == null) {
            ChangesetConstructionJob job = new ChangesetConstructionJob();
            em.persist(job);
        }
        else
            throw new InvalidInputException("site", "There is already a running job.");
    }
    
    /**
     * This returns the Initialization Job that is waiting.
     * @return ChangesetConstructionJob that is waiting, or null if there is none
     */
    public ChangesetConstructionJob getWaitingChangesetConstructionJob() {
        try {
            // getSingleResult throws NoResultException when no job matches, and that case is
            // mapped to null.
            return (ChangesetConstructionJob)em.createNamedQuery("ChangesetConstructionJob.getWaiting").getSingleResult();
        }
        catch (NoResultException ex) {
            return null;
        }
    }
    
    /**
     * Returns the one job with the given status, or null when there is none. getSingleResult
     * throws when more than one job matches, so this relies on the rule kept by
     * createChangesetConstructionJob.
     */
    private ChangesetConstructionJob getChangesetConstructionJobOfStatus(String status) {
        try {
            return (ChangesetConstructionJob)em.createNamedQuery("ChangesetConstructionJob.getJobWithStatus").setParameter("status", status).getSingleResult();
        }
        catch (NoResultException ex) {
            return null;
        }
    }
    
    /**
     * This returns corresponding XML entity of the status of the current job, if available.
     * @return status of the waiting or running job, or an empty status document if there is none
     */
    public SiteInitializationStatusType getJobStatus() {
        // A WAITING job is reported before a RUNNING one. If neither exists, an empty status
        // document is returned.
        ChangesetConstructionJob job = getChangesetConstructionJobOfStatus("WAITING");
        if (job == null) {
            job = getChangesetConstructionJobOfStatus("RUNNING");
            if (job == null) 
                return of.createSiteInitializationStatusType();
        }
        SiteInitializationStatusType document = of.createSiteInitializationStatusType();
        document.setStarted(ClassToXML.normalizeDate(job.getTimestamp()));
        // The int counters are widened to BigInteger for the XML type.
        document.setItemsProcessed(BigInteger.valueOf(job.getItemsProcessed()));
        document.setCollectionsProcessed(BigInteger.valueOf(job.getCollectionsProcessed()));
        document.setLibrariesProcessed(BigInteger.valueOf(job.getLibrariesProcessed()));
        document.setUsersProcessed(BigInteger.valueOf(job.getUsersProcessed()));
        document.setGroupsProcessed(BigInteger.valueOf(job.getGroupsProcessed()));
        return document;
    }
    
    /**
     * This takes all the resource entities and their metadata, finds if any of them originates from this node and constructs
     *  a synchronization changeset out of them. The synced entity types are collections, libraries, users, groups and items
     *   in this order.
     * @param jobId id for the job ChangesetConstructionJob
     */
    public void constructChangesetsFromScratch(Long jobId) {
        // Job updates go through the container's own interface so that their REQUIRES_NEW
        // transactions commit at once. Status and progress then stay visible while this long
        // method runs. A failure here is only logged, and construction continues.
        try {
            siteBean.updateChangesetConstructionJobStatus(jobId, "RUNNING");
        } catch (RequestException ex) {
            Logger.getLogger(SiteBean.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        int itemCount = 0, collectionCount = 0, libraryCount = 0, userCount = 0, groupCount = 0;
        int jobItemsProcessed = 0, jobCollectionsProcessed = 0, jobLibrariesProcessed = 0, jobUsersProcessed = 0, jobGroupsProcessed = 0;
        
        // counts already reached by an earlier run of this job
        try {
            // These are the counts stored by an earlier run of the same job, used to skip entities
            // already done. If the job cannot be found, all of them stay 0 and every entity is
            // processed again.
            jobItemsProcessed = siteBean.getJobEntityCount(jobId, "item");
            jobCollectionsProcessed = siteBean.getJobEntityCount(jobId, "collection");
            jobLibrariesProcessed = siteBean.getJobEntityCount(jobId, "library");
            jobUsersProcessed = siteBean.getJobEntityCount(jobId, "user");
            jobGroupsProcessed = siteBean.getJobEntityCount(jobId, "group");
        } catch (RequestException ex) {
        }

        // Both iterators read in pages of 200. The item iterator is only walked after collections,
        // libraries, users and groups have been handled.
        ItemIterator itemIterator = new ItemIterator(em, 200);
        CollectionIterator collectionIterator = new CollectionIterator(em, 200);
        
        while (collectionIterator.hasNext()) {
            Collection collection = collectionIterator.next();
            if (!collection.getId().getSite().equals(getCurrentSite()))
                continue;
            try {
                // The entity is reloaded through the collection bean. If that lookup fails, the
                // instance from the iterator is used for the rest of this pass.
                collection = collectionBean.getCollection(collection.getId());
            } catch (RequestException ex) {
                VidiLogger.log(this, "Collection " + collection.getId() + " not found. This should not happen.");
            }
            // The counter is increased before the resume check, so it stays the position of this
            // collection among local collections across runs. For example, with a stored count of
            // 300, collections 1 to 299 are skipped and the 300th is built again.
            collectionCount++;
            
            if (collectionCount < jobCollectionsProcessed)
                continue; // This has already been processed.
            try {
                EntitySynchronizeType collectionSync = collection.generateSynchronizationDocument(em, null, null, null, true, null);
                collectionSync.getCollection().setCreate(true);
                for (Collection c : collection.getParentCollections()) {
                    collectionSync.getCollection().getPartOfCollection().add(c.getEntityId());
                }
                for (Collection c : collection.getChildCollections()) {
                    HasSubEntityType child = of.createHasSubEntityType();
                    child.setId(c.getEntityId());
                    child.setMetadataId(c.getMetadata().getId() + "");
                    collectionSync.getCollection().getHasCollection().add(child);
                }
                for (Item i : collection.getItems()) {
                    HasSubEntityType child = of.createHasSubEntityType();
                    child.setId(i.getEntityId());
                    child.setMetadataId(i.getMetadata().getId() + "");
                    collectionSync.getCollection().getHasItem().add(child);
                }
                for (Library l : collection.getLibraries()) {
                    collectionSync.getCollection().getHasLibrary().add(l.getEntityId());
                }
                siteBean.saveSiteChangeset("collection", collection.getEntityId(), collectionSync, true);
                // Progress is committed every 100 collections in a separate transaction, so a
                // later failure loses at most the last 99 entries from the stored count.
                if (collectionCount % 100 == 0)
                    siteBean.updateChangesetConstructionJob(jobId, itemCount, collectionCount, libraryCount, userCount, groupCount);
            } catch (RequestException ex) {
                Logger.getLogger(SiteBean.class.getName()).log(Level.SEVERE, null, ex);
            }
            // detach the entities loaded for this collection
            em.clear();
        }
        // Storing the final count of each phase lets a resumed run skip that whole phase.
        try {
            siteBean.updateChangesetConstructionJob(jobId, itemCount, collectionCount, libraryCount, userCount, groupCount);
        } catch (RequestException ex) {
            Logger.getLogger(SiteBean.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        LibraryIterator libraryIterator = new LibraryIterator(em, 200);
    
        while (libraryIterator.hasNext()) {
            Library library = libraryIterator.next();
            // Asterisks are removed from the site part of the library id before it is compared
            // with the current site name.
            if (!library.getId().getSite().replaceAll("\\*", "").equals(getCurrentSite()))
                continue;
            libraryCount++;
            
            if (libraryCount < jobLibrariesProcessed)
                continue; // This has already been processed.
            
            try {
                EntitySynchronizeType librarySync = library.generateSynchronizationDocument(em, null, null, true);
                librarySync.getLibrary().setCreate(true);
                for (Item i : library.getItems(false)) {
                    HasSubEntityType child = of.createHasSubEntityType();
                    child.setId(i.getEntityId());
                    child.setMetadataId(i.getMetadata().getId() + "");
                    librarySync.getLibrary().getHasItem().add(child);
                }
                siteBean.saveSiteChangeset("library", library.getEntityId(), librarySync, true);
                if (libraryCount % 100 == 0)
                    siteBean.updateChangesetConstructionJob(jobId, itemCount, collectionCount, libraryCount, userCount, groupCount);
            } catch (RequestException ex) {
                Logger.getLogger(SiteBean.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        
        try {
            siteBean.updateChangesetConstructionJob(jobId, itemCount, collectionCount, libraryCount, userCount, groupCount);
        } catch (RequestException ex) {
            Logger.getLogger(SiteBean.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        List<User> users = User.getAllUsers(em);
        for (User user : users) {
            // Every user is loaded at once, and each one must have a non-null origin for this
            // comparison.
            if (!user.getOrigin().equals(getCurrentSite()))
                continue;
            userCount++;
            
            if (userCount < jobUsersProcessed)
                continue; // This has already been processed.
            
            try {
                EntitySynchronizeType userSync = user.generateSynchronizationDocument(em, null, true);
                userSync.getUser().setCreate(true);
                siteBean.saveSiteChangeset("user", user.getEntityId(), userSync, true);
                if (userCount % 100 == 0)
                    siteBean.updateChangesetConstructionJob(jobId, itemCount, collectionCount, libraryCount, userCount, groupCount);
            } catch (RequestException ex) {
                Logger.getLogger(SiteBean.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        
        try {
            siteBean.updateChangesetConstructionJob(jobId, itemCount, collectionCount, libraryCount, userCount, groupCount);
        } catch (RequestException ex) {
            Logger.getLogger(SiteBean.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        List<Group> groups = Group.getAllGroups(em);
        for (Group group : groups) {
            // Every group is loaded at once, and each one must have a non-null origin for this
            // comparison.
            if (!group.getOrigin().equals(getCurrentSite()))
                continue;
            groupCount++;
            
            if (groupCount < jobGroupsProcessed)
                continue; // This has already been processed.
            
            try {
                EntitySynchronizeType groupSync = group.generateSynchronizationDocument(em, null, true);
                groupSync.getGroup().setCreate(true);
                siteBean.saveSiteChangeset("group", group.getEntityId(), groupSync, true);
                if (groupCount % 100 == 0)
                    siteBean.updateChangesetConstructionJob(jobId, itemCount, collectionCount, libraryCount, userCount, groupCount);
            } catch (RequestException ex) {
                Logger.getLogger(SiteBean.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        
        try {
            siteBean.updateChangesetConstructionJob(jobId, itemCount, collectionCount, libraryCount, userCount, groupCount);
        } catch (RequestException ex) {
            Logger.getLogger(SiteBean.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        while (itemIterator.hasNext()) {
            Item item = itemIterator.next();
            if (!item.getId().getSite().equals(getCurrentSite()))
                continue;
            
            try {
                // If the item bean lookup fails, the instance from the iterator is used for the
                // rest of this pass.
                item = itemBean.getItem(item.getId());
            } catch (RequestException ex) {
                VidiLogger.log(this, "Item " + item.getId() + " not found. This should not happen.");
            }
            itemCount++;
            // Same resume rule as for collections: an entity whose position is below the stored
            // item count is skipped.
            if (itemCount < jobItemsProcessed)
                continue; // This has already been processed.
            try {
                EntitySynchronizeType itemSync = item.generateSynchronizationDocument(em, null, null, null, null, null, true);
                itemSync.getItem().setCreate(true);
                for (Resource resource : item.getThumbnailResources()) {
                    // Versions run from 0 up to and including the essence version. For example, an
                    // essence version of 2 gives three passes: 0, 1 and 2.
                    for (int version = 0; version <= item.getEssenceVersion(); version++) {
                        ResourceType resourceType = resource.getResourceType();

                        if (resourceType.getThumbnail() != null) {
                            ThumbnailManager manager = ThumbnailManagerFactory.getThumbNailManager(resourceType.getThumbnail().getPath());
                            ThumbnailSet ts = null;
                            Pair<TimeCode, String>[] thumbs = null;
                            Pair<TimeCode, String>[] posters = null;
                            try {
                                ts = manager.openDB(item.getId().toString());
                                // This skips only the current version, and the finally block still
                                // runs. Because ts is null, nothing is closed.
                                if (ts == null)
                                    continue;
                                thumbs = ts.getFrames(false, version);
                                posters = ts.getFrames(true, version);
                            } finally {
                                if (ts != null)
                                    ts.close();
                            }
                            ThumbnailsSynchronizeType thumbnails = of.createThumbnailsSynchronizeType();
                            if (thumbs != null) {
                                for (Pair<TimeCode, String> thumb : thumbs) {
                                    thumbnails.getThumbnail().add(generateThumbnailSynchronizeType(item.getId(), version, thumb.getFirst().toTimeInstant(), false, ChangeLoggable.Action.CREATE));
                                }
                            }
                            if (posters != null) {
                                for (Pair<TimeCode, String> poster : posters) {
                                    thumbnails.getThumbnail().add(generateThumbnailSynchronizeType(item.getId(), version, poster.getFirst().toTimeInstant(), true, ChangeLoggable.Action.CREATE));
                                }
                            }
                            
                            itemSync.getItem().setThumbnails(thumbnails);
                        }
                    }
                }
                siteBean.saveSiteChangeset("item", item.getId() + "", itemSync, true);
                if (itemCount % 100 == 0)
                    siteBean.updateChangesetConstructionJob(jobId, itemCount, collectionCount, libraryCount, userCount, groupCount);
            } catch (RequestException ex) {
            }
            // detach the entities loaded for this item
            em.clear();
        }
        try {
            siteBean.updateChangesetConstructionJob(jobId, itemCount, collectionCount, libraryCount, userCount, groupCount);
        } catch (RequestException ex) {
            Logger.getLogger(SiteBean.class.getName()).log(Level.SEVERE, null, ex);
        }
        try {
            // The job is marked FINISHED even when single entities failed, because their
            // exceptions are only logged or ignored.
            siteBean.updateChangesetConstructionJobStatus(jobId, "FINISHED");
        } catch (RequestException ex) {
            Logger.getLogger(SiteBean.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * Sets the status of the changeset construction job.
     * @param jobId
     * @param status
     * @throws RequestException if the job is not found
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
    @Override
    public void updateChangesetConstructionJobStatus(Long jobId, String status) throws RequestException {
        // Runs in its own transaction, so the new status is committed even if the caller's work
        // fails later.
        ChangesetConstructionJob job = em.find(ChangesetConstructionJob.class, jobId);
        if (job != null)
            job.setStatus(status);
        else
            throw new NotFoundException("ChangesetConstructionJob", jobId + "");
    }
    
    /**
     * Returns number of entities by the type of processed by the job of the given
     *  id.
     * @param jobId
     * @param type to return
     * @return count
     * @throws RequestException if the job is not found
    */
    @TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
    @Override
    public int getJobEntityCount(Long jobId, String type) throws RequestException {
        // An unknown type name returns 0, which makes the caller treat that type as not yet
        // started.
        ChangesetConstructionJob job = em.find(ChangesetConstructionJob.class, jobId);
        if (job != null)
            if ("item".equals(type))
                return job.getItemsProcessed();
            else if ("collection".equals(type))
                return job.getCollectionsProcessed();
            else if ("library".equals(type))
                return job.getLibrariesProcessed();
            else if ("user".equals(type))
                return job.getUsersProcessed();
            else if ("group".equals(type))
                return job.getGroupsProcessed();
            else
                return 0;
        else
            throw new NotFoundException("ChangesetConstructionJob", jobId + "");
    }
    
    /**
     * Updates the stats for each step of the changeset construction job process.
     * @param jobId
     * @param items
     * @param collections
     * @param libraries
     * @param users
     * @param groups
     * @throws RequestException if the job is not found
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
    @Override
    public void updateChangesetConstructionJob(Long jobId, int items, int collections, int libraries, int users, int groups) throws RequestException {
        // Runs in its own transaction and overwrites all five counters together, so the stored
        // values always come from one call.
        ChangesetConstructionJob job = em.find(ChangesetConstructionJob.class, jobId);
        if (job != null) {
            job.setItemsProcessed(items);
            job.setCollectionsProcessed(collections);
            job.setLibrariesProcessed(libraries);
            job.setUsersProcessed(users);
            job.setGroupsProcessed(groups);
        }
        else
            throw new NotFoundException("ChangesetConstructionJob", jobId + "");
    }
    
    /**
     * Adds an external node's change to the local nodes database, 
     * if the change is not already found in the database.
     * @param sitename name of the site who broadcasted this
     * @param type type of the entity the id refers to (item, collection, ...)
     * @param id id of the entity, for example an item id
     * @param uuid the UUID that is to be registered 
     * @param document of the changeset in question.
     * @param origin id of the origin of this changeset
     * @param timestamp of the creation of the changeset.
     * @throws RequestException
     */
    public void addExternalChangeset(String sitename, String type, String id, String uuid, byte[] document, String origin, Date timestamp) throws RequestException {
        // A null sitename gives a changeset with no site. The site lookup happens before the
        // duplicate check.
        Site site = sitename == null? null : getSite(sitename);
        // The UUID is the key, so a changeset that already exists is left unchanged, even if the
        // document sent now is different.
        SiteChangeset change = em.find(SiteChangeset.class, uuid);
        if (change != null)
            return;
        change = new SiteChangeset(site, uuid, type, id, document, origin);
        change.setTimestamp(timestamp);
        // External changesets start as not yet merged into the local database.
        change.setMergedToLocal(false);
        em.persist(change);
    }
}
