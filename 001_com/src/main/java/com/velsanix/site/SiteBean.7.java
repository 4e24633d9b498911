package com.velsanix.site;

import com.velsanix.beans.FileGenerationInput;
import com.velsanix.beans.StorageBeanLocal;
import com.velsanix.datamodel.Component;
import com.velsanix.datamodel.MediaShape;
import com.velsanix.datamodel.ShapeTag;
import com.velsanix.db.Collection;
import com.velsanix.db.File;
import com.velsanix.db.Item;
import com.velsanix.db.Library;
import com.velsanix.db.SiteId;
import com.velsanix.db.Storage;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.exceptions.StorageException;
import com.velsanix.generated.FileSiteAvailabilityType;
import com.velsanix.generated.FileSynchronizationInfoType;
import com.velsanix.generated.ItemSynchronizeType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.SiteRuleListType;
import com.velsanix.generated.URIListType;
import com.velsanix.security.Group;
import com.velsanix.site.exceptions.SiteNotConnectableException;
import com.velsanix.tools.FileExtensionGuesser;
import com.velsanix.tools.HttpMethod;
import com.velsanix.tools.URIHelper;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.FileStateType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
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

@Stateless
public class SiteBean implements SiteBeanRemote, SiteBeanLocal{

    ObjectFactory of = new ObjectFactory();
    
    @PersistenceContext
    EntityManager em;
    
    @EJB StorageBeanLocal storageBean;
    
    /**
     * Self-reference to this bean's own container proxy. Calls made through it get container
     * transaction handling, which direct this-calls would not.
     */
    @EJB SiteBeanLocal siteBean;
    
    /**
     * Finds the id of the first matching group site rule, or null. The search tries the group's
     * own rules, then those of its non-role ancestor groups, then the generic origin rule. At each
     * group level an origin-scoped rule comes before a plain site rule when the site is the
     * group's origin.
     */
    private SiteId hasGroupSiteRule(Site site, String groupname, String origin) {
        final Site otherSite;
        Site site2 = null;
        // The group name must hold an origin prefix and a dash. It splits at the first dash, so
        // "VX-a-b" gives origin "VX" and group "a-b". A name with no dash makes indexOf return -1,
        // and substring(0, -1) then throws StringIndexOutOfBoundsException.
        String groupOrigin = groupname.substring(0,groupname.indexOf("-"));
        groupname = groupname.substring(groupname.indexOf("-")+1);
        try {
            site2 = getSite(origin);
        }
        catch (RequestException ex) {}
        // otherSite stays null when origin names no known site, because the RequestException is
        // swallowed. The origin-scoped queries then run with a null site parameter.
        otherSite = site2;
        Group group = em.find(Group.class, groupname);
        SiteRule rule;
        if (site.getSite().equals(groupOrigin)) {
            try {
                rule = (SiteRule) em.createNamedQuery("GroupSiteRule.getSiteRuleOfOriginByIdAndSite")
                        .setParameter("site", otherSite)
                        .setParameter("groupname", groupname)
                        .setParameter("origin", site.getSite())
                        .getSingleResult();
                return rule.getId();
            }
            catch (NoResultException ex) {}
        }
        try {
            rule = (SiteRule) em.createNamedQuery("GroupSiteRule.getSiteRuleByIdAndSite")
                    .setParameter("site", site)
                    .setParameter("groupname", groupname)
                    .getSingleResult();
            return rule.getId();
        } catch (NoResultException ex) {
            if (group != null) {
                for (Group g : group.getAncestorGroups()) {
                    if (!g.isRole()) {
                        VidiLogger.log(this, "Looking for rule to group: " + g.getGroupname());
                        if (site.getSite().equals(groupOrigin)) {
                            try {
                                rule = (SiteRule) em.createNamedQuery("GroupSiteRule.getSiteRuleOfOriginByIdAndSite")
                                        .setParameter("site", otherSite)
                                        .setParameter("groupname", g.getGroupname())
                                        .setParameter("origin", site.getSite())
                                        .getSingleResult();
                                return rule.getId();
                            }
                            catch (NoResultException ex2) {}
                        }
                        try {
                            rule = (SiteRule) em.createNamedQuery("GroupSiteRule.getSiteRuleByIdAndSite")
                                .setParameter("site", site)
                                .setParameter("groupname", g.getGroupname())
                                .getSingleResult();
                            return rule.getId();
                        } catch (NoResultException ex2) {}
                    }
                }
            }
            // At the group's origin site only the generic origin rule is tried, scoped to
            // otherSite. The origin branch below is never reached in that case.
            if (site.getSite().equals(groupOrigin)) {
                try {
                    rule = (SiteRule) em.createNamedQuery("GroupSiteRule.getGenericSiteRuleOfOriginBySite")
                        .setParameter("site",otherSite)
                        .setParameter("origin", site.getSite())
                        .getSingleResult();
                    return rule.getId();
                }
                catch (NoResultException ex3) {}
                return null;
            }
            // When the request comes from the group's origin, the generic origin rule is looked up
            // against this site rather than otherSite.
            if (origin.equals(groupOrigin)) {
                try {
                    rule = (SiteRule) em.createNamedQuery("GroupSiteRule.getGenericSiteRuleOfOriginBySite")
                        .setParameter("site", site)
                        .setParameter("origin", origin)
                        .getSingleResult();
                    return rule.getId();
                }
                catch (NoResultException ex3) {}
                return null;
            }
            return null;
	}

    }
    
    /**
     * Returns null for an unknown type or an id that SiteId cannot parse. "user" always yields an
     * empty list.
     */
    public List<SiteRule> getAllSiteRules( String id, String type ) {
        if ("item".equals(type))
            try {
            return getItemSiteRules(SiteId.generateId(id));
        } catch (RequestException ex) {
            VidiLogger.log(this, ex.getMessage());
            return null;
        }
        else if ("collection".equals(type))
            try {
            return getCollectionSiteRules(SiteId.generateId(id));
        } catch (RequestException ex) {
            VidiLogger.log(this, ex.getMessage());
            return null;
        }
        else if ("library".equals(type))
            try {
            return getLibrarySiteRules(SiteId.generateId(id));
        } catch (RequestException ex) {
            VidiLogger.log(this, ex.getMessage());
            return null;
        }
        else if ("user".equals(type))
            return getUserSiteRules(id);
        else
            return null;
            
    }
    
    private List<SiteRule> getItemSiteRules(SiteId id) {
        List<SiteRule> rules = new ArrayList<SiteRule>();
        // Order is item rules, generic item rules, then rules of ancestor collections and
        // libraries. Nothing is deduplicated, so a rule reachable through two paths appears twice.
        rules.addAll(em.createNamedQuery("ItemSiteRule.getSiteRuleById")
                .setParameter("itemId", id)
                .getResultList()
                );
        rules.addAll(em.createNamedQuery("ItemSiteRule.getGenericSiteRule").getResultList());
        Item item = em.find(Item.class, id);
        if (item != null) {
            Set<Collection> collections = item.getAncestorCollections(true);
            for (final Collection collection : collections) {
                try {
                    rules.addAll(em.createNamedQuery("CollectionSiteRule.getSiteRuleById")
                        .setParameter("collectionId", collection.getId())
                        .getResultList()
                        );
                }
                catch (NoResultException ex2) {}
            }
        }
        if (item != null) {
            Set<Library> libraries = item.getLibraries();
            for (final Library library : libraries) {
                try {
                    rules.addAll(em.createNamedQuery("LibrarySiteRule.getSiteRuleById")
                        .setParameter("libraryId", library.getId())
                        .getResultList()
                        );
                }
                catch (NoResultException ex2) {}
            }
        }
        return rules;
    }
    
    private List<SiteRule> getCollectionSiteRules(final SiteId id) {
        List<SiteRule> rules = new ArrayList<SiteRule>();
        rules.addAll(em.createNamedQuery("CollectionSiteRule.getSiteRuleById")
                .setParameter("collectionId", id)
                .getResultList()
                );
        rules.addAll(em.createNamedQuery("CollectionSiteRule.getGenericSiteRule").getResultList());
        Collection collection = em.find(Collection.class, id);
        if (collection != null) {
            // Gathers direct, generic and then ancestor collection rules; duplicates are kept.
            Set<Collection> ancestorCollections = collection.getAncestorCollections(new HashSet<Collection>());
            for (final Collection c : ancestorCollections) {
                rules.addAll(em.createNamedQuery("CollectionSiteRule.getSiteRuleById")
                        .setParameter("collectionId", c.getId())
                        .getResultList()
                        );
            }
        }
        return rules;
    }
    
    private List<SiteRule> getLibrarySiteRules(final SiteId id) {
        List<SiteRule> rules = new ArrayList<SiteRule>();
        rules.addAll(em.createNamedQuery("LibrarySiteRule.getSiteRuleById")
                .setParameter("libraryId", id)
                .getResultList()
                );
        // Gathers direct and generic library rules, then rules of the library's ancestor
        // collections.
        rules.addAll(em.createNamedQuery("LibrarySiteRule.getGenericSiteRule").getResultList());
        Library lib = em.find(Library.class, id);
        if (lib != null) {
            Set<Collection> ancestorCollections = lib.getAncestorCollections();
            for (final Collection collection : ancestorCollections) {
                rules.addAll(em.createNamedQuery("CollectionSiteRule.getSiteRuleById")
                        .setParameter("collectionId", collection.getId())
                        .getResultList()
                        );
            }
        }
        return rules;
    }
    
    private List<SiteRule> getUserSiteRules(final String id) {
        List<SiteRule> rules = new ArrayList<SiteRule>();
        return rules;
    }
    
    public SiteRuleListType getSiteRulesDocument(String type, String id, String origin) {
        SiteRuleListType ruleList = of.createSiteRuleListType();
        // A null id selects the generic rules of the type. An unparseable id leaves the list
        // empty: item logs the error, while collection and library ignore it.
        if ("item".equals(type)) {
            try {
                final List<ItemSiteRule> rules;
                if (id != null) {
                    rules = em.createNamedQuery("ItemSiteRule.getSiteRuleById")
                        .setParameter("itemId", SiteId.generateId(id))
                            .getResultList();
                }
                else
                    rules = em.createNamedQuery("ItemSiteRule.getGenericSiteRule").getResultList();
                for (final ItemSiteRule rule : rules) {
                    ruleList.getSiteRule().add(rule.getDocument());
                }
            } catch (RequestException ex) {
                Logger.getLogger(SiteBean.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        else if ("collection".equals(type)) {
            try {
                final List<CollectionSiteRule> rules;
                if (id != null) {
                    rules = em.createNamedQuery("CollectionSiteRule.getSiteRuleById")
                        .setParameter("collectionId", SiteId.generateId(id))
                            .getResultList();
                }
                else
                    rules = em.createNamedQuery("CollectionSiteRule.getGenericSiteRule").getResultList();
                for (final CollectionSiteRule rule : rules) {
                    ruleList.getSiteRule().add(rule.getDocument());
                }
            } catch (RequestException ex) {}
        }
        else if ("library".equals(type)) {
            try {
                final List<LibrarySiteRule> rules;
                if (id != null) {
                    rules = em.createNamedQuery("LibrarySiteRule.getSiteRuleById")
                        .setParameter("libraryId", SiteId.generateId(id))
                            .getResultList();
                }
                else
                    rules = em.createNamedQuery("LibrarySiteRule.getGenericSiteRule").getResultList();
                for (final LibrarySiteRule rule : rules) {
                    ruleList.getSiteRule().add(rule.getDocument());
                }
            } catch (RequestException ex) {}
        }
        else if ("user".equals(type)) {
            // User and group ids are used as given, without SiteId parsing.
            final List<UserSiteRule> rules;
            if (id != null) {
                rules = em.createNamedQuery("UserSiteRule.getSiteRuleById")
                    .setParameter("username", id)
                        .getResultList();
            }
            else
                rules = em.createNamedQuery("UserSiteRule.getGenericSiteRule").getResultList();
            for (final UserSiteRule rule : rules) {
                ruleList.getSiteRule().add(rule.getDocument());
            }
        }
        else if ("group".equals(type)) {
            final List<GroupSiteRule> rules;
            if (id != null) {
                rules = em.createNamedQuery("GroupSiteRule.getSiteRuleById")
                    .setParameter("groupname", id)
                        .getResultList();
            }
            else
                rules = em.createNamedQuery("GroupSiteRule.getGenericSiteRule").getResultList();
            for (final GroupSiteRule rule : rules) {
                ruleList.getSiteRule().add(rule.getDocument());
            }
        }
        // An unknown type yields an empty list rather than null.
        return ruleList;
    }
    
    /**
     * Uploads a block of test data to the site and records the time it took.
     */
    private void testBandwithUp(final Site site) {
        // The payload is 1,000,000 bytes. The stored time is wall-clock milliseconds for the whole
        // request, so 500 ms works out to about 2 MB/s. On IOException the previous upstream time
        // is kept.
        byte[] bytes = new byte[1000000];
        Arrays.fill(bytes, (byte)4);
        try {
            long start = System.currentTimeMillis();
            URIHelper.doHttpRequest(site.getUri() + "site/bandwidth", HttpMethod.PUT, 
                    bytes, 0, true, null, null, site.getUsername(), site.getPassword());
            long time = System.currentTimeMillis() - start;
            site.setUpstreamTime(time);
        } catch (IOException ex) {
            Logger.getLogger(SiteBean.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    /**
     * Runs in its own transaction and suspends the caller's while it queries remote sites.
     */
    @TransactionAttribute( TransactionAttributeType.REQUIRES_NEW )
    public Map<String, List<Site>> getSitesWithChangesets(List<String> changesets) {
        final URIListType uuids = of.createURIListType();
        for (final String changeset : changesets) {
            uuids.getUri().add(changeset);
        }
        Map <String,List<Site>> uuidSiteMap = new HashMap<String, List<Site>>();
        // The current site is skipped. A uuid becomes a key only if at least one other site
        // reports it, and its list holds every site that does.
        for (final Site site : getSites()) {
            if (site.getSite().equals(getCurrentSite()))
                continue;
            final URIListType available = SiteAPIHelper.getChangesetAvailability(uuids, site);
            for (final String uuid : available.getUri()) {
                if (uuidSiteMap.containsKey(uuid)) {
                    uuidSiteMap.get(uuid).add(site);
                }
                else {
                    ArrayList<Site> sites = new ArrayList<Site>();
                    sites.add(site);
                    uuidSiteMap.put(uuid, sites);
                }
            }
        }
        return uuidSiteMap;
    }

    public static String getCurrentSite() {
        // The site name comes from the com.velsanix.site system property and falls back to "VX"
        // when it is unset.
        return System.getProperty("com.velsanix.site", "VX");
    }
    
    public List<String> getAllItemSites() {
        // Native query straight against t_item; the list holds each distinct c_site value once.
        final List<String> sites = em.createNativeQuery("SELECT DISTINCT c_site FROM t_item").getResultList();
        return sites;
    }
    
    public List<String> getAllCollectionSites() {
        final List<String> sites = em.createNativeQuery("SELECT DISTINCT c_site FROM t_collection").getResultList();
        return sites;
    }
    
    
    public URIListType getSiteInstances(final String type, final String id) {
        final URIListType siteList = of.createURIListType();
        // One remote request per site, the current site included.
        for (final Site site : getSites()) {
            if (SiteAPIHelper.getEntityInstanceFromSite(type, id, site))
                siteList.getUri().add(site.getSite());
        }
        return siteList;
    }
    
    /**
     * Never returns null. On its first lookup the current site is created and persisted as ONLINE;
     * any other unknown name throws NotFoundException.
     */
    public Site getSite(String sitename) throws RequestException {
        Site site = em.find(Site.class, sitename);
        if (site == null && sitename.equals(getCurrentSite())) {
            site = new Site(sitename,null,null,null,true,true,true,Site.State.ONLINE,Boolean.TRUE);
            em.persist(site);
        }
        else if (site == null)
            throw new NotFoundException("site", sitename);
        return site;
    }
    
    public String getSiteMetadata(String sitename, String key) throws RequestException {
        Site site = getSite(sitename);
        if (site != null)
            return site.getMetadata(key);
        else
            throw new NotFoundException("site", sitename);
    }

    public List<Site> getSites() {
        return em.createNamedQuery("Site.findAllSites").getResultList();
    }
    
    public URIListType getSitesDocument() {
        final URIListType siteList = of.createURIListType();
        for (final Site site : getSites()) {
            siteList.getUri().add(site.getSite());
        }
        return siteList;
    }

    private void createFileEntities(final Map<SiteId,Set<Component>>files, final Map<SiteId,String> filePaths, 
            final ItemSynchronizeType document) {
        // Handles each file id independently. Ids that already have a File, or that have no
        // components, are skipped.
        for (final Map.Entry<SiteId, Set<Component>> entry : files.entrySet()) {
            VidiLogger.log(Item.class, Level.FINE, "fileId: " + entry.getKey());
            // create file if not existing
            final SiteId fileId = entry.getKey();

            final File f = em.find(File.class, fileId);
            if (f != null) {
                VidiLogger.log(this, "File " + fileId + " already exists.");
                continue;
            }

            final Set<Component> components = entry.getValue();
            if (components.size() < 1) {
                VidiLogger.log(Item.class, Level.FINE, "No components found");
                continue;
            }
            // Only one component decides the shape, item and tags, whichever one the set's
            // iterator yields first. A null shape leaves item null and the tag set empty for
            // storage selection.
            final Component c = components.iterator().next();
            MediaShape shape = (MediaShape) c.getShape();
            Item item = null;
            Set<ShapeTag> shapeTags = new HashSet<ShapeTag>();
            if (shape != null) {
                shapeTags = shape.getTags();
                item = shape.getItem();
            }
            File file = null;
            try {
                VidiLogger.log(Item.class, "Looking for file " + fileId);
                file = em.find(File.class, fileId);
                if (file == null) {
                    VidiLogger.log(Item.class, "File " + fileId + " not found, will create.");
                    Storage targetStorage = null;
                    try {
                        // The storage named by the document wins. The storage chosen from the item
                        // and shape tags is used when no id is given, when the lookup returns
                        // null, or when it throws.
                        if (document.getTargetStorageId() != null)
                            targetStorage = storageBean.getStorage(new SiteId(document.getTargetStorageId()));
                        if (targetStorage == null)
                            targetStorage = storageBean.getStorage(item, shapeTags);
                    }
                    catch (RequestException ex) {
                        targetStorage = storageBean.getStorage(item, shapeTags);
                    }
                    final File fl;
                    // an existing file at the target path only gets the components attached
                    if ((fl=storageBean.getFile(targetStorage.getId(), filePaths.get(fileId))) != null) {
                        for (final Component comp : components)
                            fl.addComponent(comp);
                        continue;
                    }
                    VidiLogger.log(Item.class, "Creating file with id " + fileId + "");
                    final FileGenerationInput fgi = new FileGenerationInput()
                        .setOriginFile(fileId)
                        .setFileId(fileId)
                        .setStorage(targetStorage)
                        .setComponent(c)
                        .setUsername("system")
                        .setPath(filePaths.get(fileId))
                        .setExtension(FileExtensionGuesser.guess(shape.getContainerComponent().
                                getFormat(), null));

                    file = storageBean.createFile(fgi);
                    // New files start as AWAITING_SYNC; the data itself arrives later through
                    // synchronization.
                    file.setState(FileStateType.AWAITING_SYNC);
                    em.persist(file);
                }
            } catch (StorageException ex) {
                VidiLogger.log(Item.class, ex.getMessage());
            } catch (Exception ex) {
                VidiLogger.log(Item.class, ex.getMessage());
                // Any other failure skips this file id and leaves its components unlinked.
                continue;
            }
            
            // Both sides of the component-file relation are updated so the in-memory entities
            // agree before the flush.
            for (final Component component : components) {
                component.getFiles().add(file);
                file.getComponents().add(component);
            }
        }
    }
    
    /**
     * Lists the sites that report the given file as closed.
     */
    private FileSiteAvailabilityType getFileAvailability(final SiteId fileId) {
        final FileSiteAvailabilityType files = of.createFileSiteAvailabilityType();
        final List<Site> sites = getSites();
        // Every site is asked, the current one included. A site whose query throws is counted as
        // not having the file, and only the state "CLOSED" counts as available.
        for (final Site site : sites) {
            try {
                final FileSynchronizationInfoType fileInfo = SiteAPIHelper.getFileInformation(site, fileId);
                if ("CLOSED".equals(fileInfo.getState())) {
                    files.getSite().add(site.getSite());
                }     
            }
            catch (Exception ex) {
            }
        }
        return files;
    }

    public boolean isFileMissing(String siteName, SiteId fileId) throws RequestException {
        Site site = getSite(siteName);
        // getSite may persist the current site as a side effect. A missing status is reported as
        // NotFoundException instead of false.
        FileStatus status = FileStatus.getStatus(em, site, fileId);
        if (status == null)
            throw new NotFoundException("file-status", siteName + "/" + fileId);
        return status.getState().equals(FileStatus.State.MISSING);
    }

    public void updateFileState(String siteName, SiteId fileId, FileStatus.State state) throws RequestException {
        Site site = getSite(siteName);
        FileStatus status = FileStatus.getStatus(em, site, fileId);
        if (status == null)
            throw new NotFoundException("file-status", siteName + "/" + fileId);
        // The status is a managed entity, so the new state is written when the transaction
        // commits.
        status.setState(state);
    }

    public void pushToSite(String type, Site site, Set<String> uuids) {
        try {
            for (final String uuid : uuids) {
                // Stops at the first uuid that has no stored changeset, so uuids after it in the
                // set's iteration order are not pushed. Changesets of any other type are passed
                // over.
                SiteChangeset change = (SiteChangeset) em.createNamedQuery("SiteChangeset.getChangesByUuid")
                        .setParameter("uuid", uuid)
                        .getSingleResult();
                if (change.getType().equals(type))
                    SiteAPIHelper.pushChangesetToSite(change, site);
            }
        } catch (NoResultException ex) {
        }
    }

    private void sendChangeSetUUIDsToSites(final List<ChangeLog> subEntityChanges) {
        for (final Site site : getSites()) {
            // The current site and sites that are not connectable are never contacted.
            try {
                if (!site.getSite().equals(getCurrentSite()) && site.isConnectable()) {
                    // Each call goes through the injected siteBean proxy, so the container applies
                    // that method's transaction attributes. The loop repeats for as long as the
                    // call returns true.
                    while (siteBean.sendChangesetUUIDsToSite(site.getSite(), subEntityChanges)) {
                        try {
                            // sleep(0) gives up the processor and throws if this thread is
                            // interrupted. That clears the interrupt flag and, through the break
                            // below, stops sending to all remaining sites.
                            Thread.sleep(0);
                        } catch (InterruptedException ex) {
                            VidiLogger.log(this, ex.getMessage());
                            throw ex;
                        }
                    }
                    siteBean.sendSubEntityChangeUUIDsToSite(subEntityChanges,
                            site.getSite());
                }
            } catch (SiteNotConnectableException ex) {
                VidiLogger.log(this, "Can't seem to sync with site " + site.getSite() + " right now. Continuing with next site.");
            } catch (InterruptedException ex1) {
                break;
            }
        }
    }
}
