package com.velsanix.site;
import com.velsanix.beans.ShapeTagBeanLocal;
import com.velsanix.datamodel.ShapeTag;
import com.velsanix.db.Collection;
import com.velsanix.db.Item;
import com.velsanix.db.Library;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.SiteRuleType;
import com.velsanix.security.Group;
import com.velsanix.security.User;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.VidiLogger;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;

/**
 * A stateless bean that stores site rules for items, collections, libraries, users and groups. It
 * resolves which rule, if any, applies to an entity for a given site.
 */
@Stateless
public class SiteBean implements SiteBeanRemote, SiteBeanLocal {

    ObjectFactory of = new ObjectFactory();
    @PersistenceContext
    EntityManager em;
    @EJB
    ShapeTagBeanLocal shapeTagBean;    

    /**
     * Creates or updates the item rule for this item, site and origin. An existing rule is reused
     * and its access and metadata flags are overwritten.
     */
    private ItemSiteRule addItemSiteRule(Site site, SiteRuleType document, SiteId itemId, String origin) throws RequestException {
        ItemSiteRule itemRule = null;
        try {
            itemRule = (ItemSiteRule)em.createNamedQuery("ItemSiteRule.getSiteRuleOfOriginByIdAndSite")
                    .setParameter("itemId", itemId)
                    .setParameter("site", site)
                    .setParameter("origin", origin).getSingleResult();
        } catch (NoResultException x) { }
        
        if (itemRule == null) {
            // A document without an id leaves the rule id null.
            itemRule = new ItemSiteRule(
                em, site, null,
                itemId, document.getId() == null ? null : SiteId.generateId(document.getId()));
        }

        itemRule.setIncludeAccess(document.isAccess());
        itemRule.setMetadata(document.isMetadata());

        // Tags are only ever added, so updating a rule keeps its earlier tags. "*" turns on all
        // tags and is never turned off here. Tag names that do not exist yet are created and
        // persisted first.
        for (String tagstring : document.getShape()) {
            if (tagstring.equals("*")) {
                itemRule.setAllTags(true);
                continue;
            }
            ShapeTag tag = null;
            try {
                tag = shapeTagBean.getTag(tagstring);
            } catch (NotFoundException e) {
                tag = new ShapeTag(tagstring);
                em.persist(tag);
            }
            itemRule.getTags().add(tag);
        }

        em.persist(itemRule);
        
        return itemRule;
    }

    /**
     * This mirrors addItemSiteRule for collections, with the same upsert and tag accumulation.
     */
    private CollectionSiteRule addCollectionSiteRule(Site site, SiteRuleType document, SiteId collectionId, String origin) throws RequestException {
        CollectionSiteRule collectionRule = null;
        try {
            collectionRule = (CollectionSiteRule)em.createNamedQuery("CollectionSiteRule.getSiteRuleOfOriginByIdAndSite")
                    .setParameter("collectionId", collectionId)
                    .setParameter("site", site)
                    .setParameter("origin", origin).getSingleResult();
        } catch (NoResultException x) { }
        
        if (collectionRule == null) {
            collectionRule = new CollectionSiteRule(
                em, site, null,
                collectionId, document.getId() == null ? null : SiteId.generateId(document.getId()));
        }

        collectionRule.setIncludeAccess(document.isAccess());
        collectionRule.setMetadata(document.isMetadata());
            
        for (String tagstring : document.getShape()) {
            if (tagstring.equals("*")) {
                collectionRule.setAllTags(true);
                continue;
            }
            ShapeTag tag = null;
            try {
                tag = shapeTagBean.getTag(tagstring);
            } catch (NotFoundException e) {
                tag = new ShapeTag(tagstring);
                em.persist(tag);
            }
            collectionRule.getTags().add(tag);
        }

        em.persist(collectionRule);
        
        return collectionRule;
    }

    /**
     * This mirrors addItemSiteRule for libraries, except that unset flags count as false.
     */
    private LibrarySiteRule addLibrarySiteRule(Site site, SiteRuleType document, SiteId libraryId, String origin) throws RequestException {
        LibrarySiteRule libraryRule = null;
        try {
            libraryRule = (LibrarySiteRule)em.createNamedQuery("LibrarySiteRule.getSiteRuleOfOriginByIdAndSite")
                    .setParameter("libraryId", libraryId)
                    .setParameter("site", site)
                    .setParameter("origin", origin).getSingleResult();
        } catch (NoResultException x) { }
        
        if (libraryRule == null) {
            libraryRule = new LibrarySiteRule(
                em, site, null,
                libraryId, document.getId() == null ? null : SiteId.generateId(document.getId()));
        }

        // Unlike item and collection rules, an unset access or metadata flag counts as false for
        // library rules.
        libraryRule.setIncludeAccess(document.isSetAccess() && document.isAccess());
        libraryRule.setMetadata(document.isSetMetadata() && document.isMetadata());
            
        for (String tagstring : document.getShape()) {
            if (tagstring.equals("*")) {
                libraryRule.setAllTags(true);
                continue;
            }
            ShapeTag tag = null;
            try {
                tag = shapeTagBean.getTag(tagstring);
            } catch (NotFoundException e) {
                tag = new ShapeTag(tagstring);
                em.persist(tag);
            }
            libraryRule.getTags().add(tag);
        }

        em.persist(libraryRule);
        
        return libraryRule;
    }

    /**
     * Apart from the id, the document's contents are not used. An existing user rule is persisted
     * again unchanged.
     */
    private UserSiteRule addUserSiteRule(Site site, SiteRuleType document, String username, String origin) throws RequestException {
        UserSiteRule userRule = null;
        try {
            userRule = (UserSiteRule)em.createNamedQuery("UserSiteRule.getSiteRuleOfOriginByIdAndSite")
                    .setParameter("username", username)
                    .setParameter("site", site)
                    .setParameter("origin", origin).getSingleResult();
        } catch (NoResultException x) { }
        
        if (userRule == null) {
            userRule = new UserSiteRule(
                    em, site, username,
                    true, document.getId() == null ? null : SiteId.generateId(document.getId()));
        }

        em.persist(userRule);
        
        return userRule;
    }

    /**
     * This works like addUserSiteRule but is keyed by group name. An existing rule is returned
     * without changes.
     */
    private GroupSiteRule addGroupSiteRule(Site site, SiteRuleType document, String groupname, String origin) throws RequestException {
        GroupSiteRule groupRule = null;
        try {
            VidiLogger.log(this, "Checking if group rule exists");
            groupRule = (GroupSiteRule)em.createNamedQuery("GroupSiteRule.getSiteRuleOfOriginByIdAndSite")
                    .setParameter("groupname", groupname)
                    .setParameter("site", site)
                    .setParameter("origin", origin).getSingleResult();
        } catch (NoResultException x) { }
        
        if (groupRule == null) {
            VidiLogger.log(this, "Creating new rule");
            groupRule = new GroupSiteRule(
                    em, site, groupname,
                    true, document.getId() == null ? null : SiteId.generateId(document.getId()));
        }
        
        em.persist(groupRule);
        
        return groupRule;
    }
    
    /**
     * Pushes rules that originate at this site to every other site, sending only rules modified
     * since that site's last sync. Rules received from other sites are never forwarded.
     */
    public void synchronizeRules() {
        sites:
        for (Site site : getSites()) {
            if (site.getSite().equals(getCurrentSite())) {
                continue;
            }
            VidiLogger.log(this, "Syncing rules with site " + site.getSite() + ": " + site.getLastRuleSync());
            Date t = site.getLastRuleSync();
            if (t == null) {
                // A site that was never synced falls back to the epoch, so all rules are sent to
                // it.
                t = new Date(0);
            }
            List<SiteRule> rules = SiteRule.getRulesModifiedSince(em, t);
            for (SiteRule rule : rules) {
                VidiLogger.log(this, "Found rule " + rule.getId() + ", " + rule.getLastModified());
                if (getCurrentSite().equals(rule.getOrigin())) {
                    VidiLogger.log(this, "Sharing rule " + rule.getId() + " of type " + rule.getType().name().toLowerCase() + ": " + ClassToXML.classToXml(of.createSiteRuleDocument(rule.getDocument())));
                    // On a failed share the whole site is abandoned and its last sync time stays
                    // unchanged. The next run resends every rule from that time, including ones
                    // already shared before the failure.
                    if (!SiteAPIHelper.shareRuleToSite(site, getCurrentSite(), rule.getDocument(), rule.getType().name().toLowerCase(), rule.getEntityId())) {
                        // Sharing failed: leave the last sync time of this site unchanged.
                        continue sites;
                    }
                }
            }
            // This line is only reached when every matching rule was shared successfully.
            site.setLastRuleSync(new Date());
        }
    }

    /**
     * A null origin means the current site. An unknown type, or an id that SiteId.generateId
     * rejects, returns null; the rejection is only logged.
     */
    private SiteId getSiteRule(Site site, String id, String type, String origin) {
        if (origin == null) {
            origin = getCurrentSite();
        }
        VidiLogger.log(this, Level.FINE, "Looking for site rule from site " + origin + ", applying to type " + type + ", id " + id + ", to site " + site.getSite());
        if ("item".equals(type)) {
            try {
                return hasItemSiteRule(site, SiteId.generateId(id), origin);
            } catch (RequestException ex) {
                VidiLogger.log(this, ex.getMessage());
            }
        } else
        if ("collection".equals(type)) {
            try {
                return hasCollectionSiteRule(site, SiteId.generateId(id), origin);
            } catch (RequestException ex) {
                VidiLogger.log(this, ex.getMessage());
            }
            
        } else
        if ("library".equals(type)) {
            try {
                return hasLibrarySiteRule(site, SiteId.generateId(id), origin);
            } catch (RequestException ex) {
                VidiLogger.log(this, ex.getMessage());
            }
        } else
        if ("user".equals(type)) {
            // User and group ids are passed through as plain strings and are not parsed into a
            // SiteId.
            return hasUserSiteRule(site, id, origin);
        } else
        if ("group".equals(type)) {
            return hasGroupSiteRule(site, id, origin);
        }
        return null;
    }

    /**
     * Returns the first matching rule id in this order: the item's libraries, then its ancestor
     * collections, then the origin's rule for an item owned by the target site, then a local item
     * rule, then a generic rule. Null means no rule applies.
     */
    private SiteId hasItemSiteRule(Site site, SiteId id, String origin) {
        SiteId rid = null;
        SiteRule rule = null;
        Site otherSite = null;
        try {
            // If the origin is not a known site, otherSite stays null and the origin-side queries
            // below run with a null site.
            otherSite = getSite(origin);
        } catch (RequestException ex) { }
        Item item = null;
        try {
            // Check inherited information.
            item = em.find(Item.class, id);
            if (item != null) {
                // Check library site rules
                Set<Library> libraries = item.getLibraries();
                for (Library library : libraries) {
                    rid = hasLibrarySiteRule(site, library.getId(), origin);
                    if (rid != null) {
                        return rid;
                    }
                }
            }
            
        } catch (NoResultException x) { }

        try {
            // Check inherited information.
            item = em.find(Item.class, id);
            if (item != null) {
                // Check collection site rules
                Set<Collection> collections = item.getAncestorCollections(true);
                for (Collection collection : collections) {
                    rid = hasCollectionSiteRule(site, collection.getId(), origin);
                    if (rid != null) {
                        return rid;
                    }
                }
            }
            
        } catch (NoResultException x) { }
        
        // Check the originating site of the rule, if it's from the
        // site which has the rule in question.
        if (id.getSite().equals(site.getSite())) {
            try {
                rule = (SiteRule)em.createNamedQuery("ItemSiteRule.getSiteRuleOfOriginByIdAndSite")
                .setParameter("origin", site.getSite())
                .setParameter("itemId", id)
                .setParameter("site", otherSite)
                .getSingleResult();
                return rule.getId();
            } catch (NoResultException x) { }
        }

        try {
            // Look for local rules.
            rule = (SiteRule)em.createNamedQuery("ItemSiteRule.getSiteRuleByIdAndSite")
                    .setParameter("itemId", id)
                    .setParameter("site", site)
                    .getSingleResult();
            return rule.getId();
        } catch (NoResultException x) {
            // If rule is from current site, check generic site rule.
            if (id.getSite().equals(site.getSite())) {
                try {
                    rule = (SiteRule)em.createNamedQuery("ItemSiteRule.getGenericSiteRuleOfOriginBySite")
                    .setParameter("origin", site.getSite())
                    .setParameter("site", otherSite)
                    .getSingleResult();
                    return rule.getId();
                } catch (NoResultException x1) { }
            } else 
            // If rule is from origin, check rules from origin.
            if (id.getSite().equals(origin)) {
                try {
                    rule = (SiteRule)em.createNamedQuery("ItemSiteRule.getGenericSiteRuleOfOriginBySite")
                    .setParameter("origin", origin)
                    .setParameter("site", site)
                    .getSingleResult();
                    return rule.getId();
                } catch (NoResultException x1) { }
            }
            
        }
        
        return null;
    }

    /**
     * Unlike items, inherited rules from ancestor collections are checked last. They are consulted
     * only when neither the collection's own rules nor a generic rule matched.
     */
    private SiteId hasCollectionSiteRule(Site site, SiteId id, String origin) {
        SiteRule rule = null;
        Site otherSite = null;
        try {
            otherSite = getSite(origin);
        } catch (RequestException ex) { }
        
        VidiLogger.log(this, "origin: " + origin + ", site: " + site.getSite() + ", id: " + id + ", id.getSite(): " + id.getSite());
        
        if (id.getSite().equals(site.getSite())) {
            try {
                rule = (SiteRule)em.createNamedQuery("CollectionSiteRule.getSiteRuleOfOriginByIdAndSite")
                        .setParameter("origin", site.getSite())
                        .setParameter("collectionId", id)
                        .setParameter("site", otherSite)
                        .getSingleResult();
                return rule.getId();
            } catch (NoResultException x) { }
        }

        try {
            // Look for local collection rule.
            rule = (SiteRule)em.createNamedQuery("CollectionSiteRule.getSiteRuleByIdAndSite")
                    .setParameter("collectionId", id)
                    .setParameter("site", site)
                    .getSingleResult();
            
            return rule.getId();
        } catch (NoResultException x) {
            // If rule is from current site, check generic site rule.
            if (id.getSite().equals(site.getSite())) {
                try {
                    rule = (SiteRule)em.createNamedQuery("CollectionSiteRule.getGenericSiteRuleOfOriginBySite")
                            .setParameter("origin", site.getSite())
                            .setParameter("site", otherSite)
                            .getSingleResult();
                    return rule.getId();
                } catch (NoResultException x1) { }
                
            } else
            // If rule is from origin, check rules from origin.
            if (id.getSite().equals(origin)) {
                try {
                    rule = (SiteRule)em.createNamedQuery("CollectionSiteRule.getGenericSiteRuleOfOriginBySite")
                            .setParameter("origin", origin)
                            .setParameter("site", site)
                            .getSingleResult();
                    return rule.getId();
                } catch (NoResultException x1) { }
            }
            
            Collection collection = null;
            try {
                // Check inherited information.
                collection = em.find(Collection.class, id);
                if (collection != null) {
                    // getAncestorCollections fills the given set and returns it. The fresh set
                    // means only ancestors of this collection are collected.
                    Set<Collection> collections = new HashSet<Collection>();
                    collections = collection.getAncestorCollections(collections);
                    for (Collection ancestorCollection : collections) {
                        // This compares the site of the requested collection, not the ancestor's
                        // site. So the origin-side ancestor lookup runs for every ancestor or for
                        // none.
                        if (id.getSite().equals(site.getSite())) {
                            try {
                                rule = (SiteRule)em.createNamedQuery("CollectionSiteRule.getSiteRuleOfOriginByIdAndSite")
                                .setParameter("origin", site.getSite())
                                .setParameter("collectionId", ancestorCollection.getId())
                                .setParameter("site", otherSite)
                                .getSingleResult();
                                return rule.getId();
                            } catch (NoResultException x1) { }
                        }
                        try {
                            rule = (SiteRule)em.createNamedQuery("CollectionSiteRule.getSiteRuleByIdAndSite")
                            .setParameter("collectionId", ancestorCollection.getId())
                            .setParameter("site", site)
                            .getSingleResult();
                            return rule.getId();
                        } catch (NoResultException x2) { }
                    }
                }
                
            } catch (NoResultException x1) { }
            
        }
        
        return null;
    }

    private SiteId hasLibrarySiteRule(Site site, SiteId id, String origin) {
        SiteRule rule = null;
        Site otherSite = null;
        try {
            otherSite = getSite(origin);
        } catch (RequestException ex) { }
        
        // Asterisks are removed from the site part of a library id before it is compared, so a
        // site part "AB*" matches site "AB".
        if (id.getSite().replaceAll("\\*", "").equals(site.getSite())) {
            try {
                rule = (SiteRule)em.createNamedQuery("LibrarySiteRule.getSiteRuleOfOriginByIdAndSite")
                        .setParameter("origin", site.getSite())
                        .setParameter("libraryId", id)
                        .setParameter("site", otherSite)
                        .getSingleResult();
                return rule.getId();
            } catch (NoResultException x) { }
        }

        try {
            // Look for local rules.
            rule = (SiteRule)em.createNamedQuery("LibrarySiteRule.getSiteRuleByIdAndSite")
                    .setParameter("libraryId", id)
                    .setParameter("site", site)
                    .getSingleResult();
            return rule.getId();
        } catch (NoResultException x) {
            // If rule is from current site, check generic site rule.
            if (id.getSite().replaceAll("\\*", "").equals(site.getSite())) {
                try {
                    rule = (SiteRule)em.createNamedQuery("LibrarySiteRule.getGenericSiteRuleOfOriginBySite")
                            .setParameter("origin", site.getSite())
                            .setParameter("site", otherSite)
                            .getSingleResult();
                    return rule.getId();
                } catch (NoResultException x1) { }
            } else
            // If rule is from origin, check rules from origin.
            if (id.getSite().replaceAll("\\*", "").equals(origin)) {
                try {
                    rule = (SiteRule)em.createNamedQuery("LibrarySiteRule.getGenericSiteRuleOfOriginBySite")
                            .setParameter("origin", origin)
                            .setParameter("site", site)
                            .getSingleResult();
                    return rule.getId();
                } catch (NoResultException x1) { }
            }
            
            // Library inheritance goes only through ancestor collections, and
            // hasCollectionSiteRule walks their own ancestors in turn.
            Library library = null;
            try {
            // Check inherited information.
                library = em.find(Library.class, id);
                if (library != null) {
                    Set<Collection> collections = library.getAncestorCollections();
                    for (Collection collection : collections) {
                        SiteId rid = hasCollectionSiteRule(site, collection.getId(), origin);
                        if (rid != null) {
                            return rid;
                        }
                    }
                }
                
            } catch (NoResultException x1) { }
            
        }
        return null;
    }

    /**
     * The username must have the form origin-name and is split at the first hyphen, so
     * "AB-john-doe" gives userOrigin "AB" and username "john-doe". A name with no hyphen makes
     * substring(0, -1) throw StringIndexOutOfBoundsException.
     */
    private SiteId hasUserSiteRule(Site site, String username, String origin) {
        SiteRule rule = null;
        Site otherSite = null;
        String userOrigin = username.substring(0, username.indexOf("-"));
        username = username.substring(username.indexOf("-") + 1);
        try {
            otherSite = getSite(origin);
        } catch (RequestException ex) {
        }
        // The user is looked up by the name without its origin prefix. If no user is found, the
        // group checks are skipped.
        User user = em.find(User.class, username);
        if (site.getSite().equals(userOrigin)) {
            try {
                rule = (SiteRule) em.createNamedQuery("UserSiteRule.getSiteRuleOfOriginByIdAndSite")
                        .setParameter("site", otherSite)
                        .setParameter("username", username)
                        .setParameter("origin", site.getSite())
                        .getSingleResult();
                return rule.getId();
            } catch (NoResultException x) {
            }
        }

        try {
            // Look for local rules.
            rule = (SiteRule) em.createNamedQuery("UserSiteRule.getSiteRuleByIdAndSite")
                    .setParameter("site", site)
                    .setParameter("username", username)
                    .getSingleResult();
            return rule.getId();
        } catch (NoResultException x) {
            if (user != null) {
                // Groups that are roles never carry user site rules. For each other group the
                // origin-side rule is tried first, then the local rule, and the first hit wins.
                for (Group g : user.getAncestorGroups()) {
                    if (g.isRole()) {
                        continue;
                    }
                    try {
                        // Look for rules of the user's groups.
                        if (site.getSite().equals(userOrigin)) {
                            try {
                                rule = (SiteRule) em.createNamedQuery("GroupSiteRule.getSiteRuleOfOriginByIdAndSite")
                                        .setParameter("site", otherSite)
                                        .setParameter("groupname", g.getGroupname())
                                        .setParameter("origin", site.getSite())
                                        .getSingleResult();
                                return rule.getId();
                            } catch (NoResultException x1) {
                            }
                        }

                        rule = (SiteRule) em.createNamedQuery("GroupSiteRule.getSiteRuleByIdAndSite")
                                .setParameter("site", site)
                                .setParameter("groupname", g.getGroupname())
                                .getSingleResult();
                        return rule.getId();
                    } catch (NoResultException x1) {
                    }
                }
            }

            // If rule is from current site, check generic site rule.
            if (site.getSite().equals(userOrigin)) {
                try {
                    rule = (SiteRule) em.createNamedQuery("UserSiteRule.getGenericSiteRuleOfOriginBySite")
                            .setParameter("site", otherSite)
                            .setParameter("origin", site.getSite())
                            .getSingleResult();
                    return rule.getId();
                } catch (NoResultException x1) {
                }
            }
            // Check generic user site rule.
            try {
                rule = (SiteRule) em.createNamedQuery("UserSiteRule.getGenericSiteRuleBySite")
                        .setParameter("site", site)
                        .getSingleResult();
                return rule.getId();
            } catch (NoResultException x1) {
            }
            VidiLogger.log(this, "Let's see if there are any generic group site rules.");
            // At most one of the two generic group lookups runs: the target site is checked first,
            // then the origin.
            if (site.getSite().equals(userOrigin)) {
                try {
                    rule = (SiteRule) em.createNamedQuery("GroupSiteRule.getGenericSiteRuleOfOriginBySite")
                            .setParameter("site", otherSite)
                            .setParameter("origin", site.getSite())
                            .getSingleResult();
                    VidiLogger.log(this, "We found one1!");
                    return rule.getId();
                } catch (NoResultException x1) {
                }
                VidiLogger.log(this, "No 1");

            } else if (origin.equals(userOrigin)) {
                try {
                    rule = (SiteRule) em.createNamedQuery("GroupSiteRule.getGenericSiteRuleOfOriginBySite")
                            .setParameter("site", site)
                            .setParameter("origin", origin)
                            .getSingleResult();
                    VidiLogger.log(this, "We found one!");
                    return rule.getId();
                } catch (NoResultException x1) {
                }
                VidiLogger.log(this, "No 2");
            }
        }

        return null;
    }

}
