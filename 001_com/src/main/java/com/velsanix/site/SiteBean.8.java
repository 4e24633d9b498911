package com.velsanix.site;
import com.velsanix.generated.ChangesetUUIDListType;
import com.velsanix.generated.ChangesetUUIDType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.site.exceptions.SiteNotConnectableException;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.VidiLogger;
import java.net.URI;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class SiteBean implements SiteBeanRemote, SiteBeanLocal {

    @PersistenceContext
    EntityManager em;
    @EJB
    SiteBeanLocal siteBean;
    ObjectFactory of = new ObjectFactory();

    /**
     * Runs in its own transaction, so the timestamp update for one site commits independently of
     * the caller and of other sites.
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
    @Override
    public boolean sendChangesetUUIDsToSite(String siteName, List<ChangeLog> subEntityChanges) throws SiteNotConnectableException {
        
        Site site = em.find(Site.class, siteName);
        
        List<SiteChangeset> changesets = SiteChangeset.getChangesetsFromTimestamp(em, site.getTimestamp(), getCurrentSite(), 0, 100);
        Date siteLastSynced = null;
        if (!changesets.isEmpty()) {
            // The sync mark is taken before filtering, so changesets dropped below (other origin,
            // no rule) still move the site's timestamp forward and are not looked at again. Using
            // the last element assumes the batch comes back ordered oldest to newest.
            siteLastSynced = changesets.get(changesets.size() - 1).getTimestamp();
        }

        // Returns false only when there was nothing new. When every changeset is filtered out,
        // nothing is pushed but the method still returns true and advances the timestamp.
        if (changesets.isEmpty()) {
            return false;
        }
        VidiLogger.log(this, "changesets.size(): " + changesets.size());
        ChangesetUUIDListType changes = getUUIDList(changesets);

        // Iterator.remove is used so entries can be dropped in place during the loop without a
        // ConcurrentModificationException.
        Iterator<ChangesetUUIDType> csIterator = changes.getChangeset().iterator();
        while (csIterator.hasNext()) {
            ChangesetUUIDType changeset = csIterator.next();

            VidiLogger.log(this, Level.FINE, "Processing UUID: "+ changeset.getUuid() );

            //if changeset wasn't actually created by this site, drop it
            if (!changeset.getOrigin().equals(SiteBean.getCurrentSite())) {
                csIterator.remove();
                continue;
            }
            // Keeps a changeset only if some rule for this site covers its entity id, type and
            // origin.
            SiteId rule = getSiteRule(site, changeset.getId(), changeset.getType(), changeset.getOrigin());
            if (rule == null) {
                csIterator.remove();
            } 
        }

        // The exception is thrown before the timestamp is updated, so a failed push leaves the old
        // sync mark and the same batch is read again next time.
        if (!changes.getChangeset().isEmpty()) {
            if (!SiteAPIHelper.pushChangesetUuidsToSite(changes, site)) {
                VidiLogger.log(this, "Failed to send changesets to site " + site.getSite());
                throw new SiteNotConnectableException(siteName);
            }
        }

        // The site is reloaded from the database before the new timestamp is set, so in-memory
        // changes to this entity are discarded and only the timestamp update is kept.
        em.refresh(site);
        if (siteLastSynced != null) {
            site.setTimestamp(siteLastSynced);
        }
        return true;
    }

    @TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
    @Override
    public void sendSubEntityChangeUUIDsToSite(List<ChangeLog> subEntityChanges, String siteName) throws SiteNotConnectableException {
        Site site = em.find(Site.class, siteName);

        // Caches hold only parent ids that have a rule. A parent with no rule is not cached, so it
        // is looked up again for every entry that has it as parent.
        List<String> libraryRuleCache = new ArrayList<String>();
        List<String> collectionRuleCache = new ArrayList<String>();
        List<String> groupRuleCache = new ArrayList<String>();


        // Removing through the iterator changes the caller's subEntityChanges list itself. The
        // list must therefore be modifiable, and afterwards it holds only entries that passed the
        // rule check. Entity types not handled below are kept without any rule check.
        Iterator<ChangeLog> subEntityIterator = subEntityChanges.iterator();
        ChangesetUUIDListType changes = of.createChangesetUUIDListType();
        while (subEntityIterator.hasNext()) {
            ChangeLog c = subEntityIterator.next();
            String parentId = c.getParentId();
            ChangeLoggable.Type type = c.getEntityType();
            //dont fetch changesets for rules already checked
            if (type.equals(ChangeLoggable.Type.LIB_TO_ITEM)) {
                if (!libraryRuleCache.contains(parentId)) {
                    if (getSiteRule(site, parentId, "library", getCurrentSite()) == null) {
                        subEntityIterator.remove();
                    } else {
                        libraryRuleCache.add(parentId);
                    }
                } //else no action required
            } else if (type.equals(ChangeLoggable.Type.COLL_TO_ITEM) ||
                    type.equals(ChangeLoggable.Type.COLL_TO_COLL) ||
                    type.equals(ChangeLoggable.Type.COLL_TO_LIB)) {

                if (!collectionRuleCache.contains(parentId)) {
                    if (getSiteRule(site, parentId, "collection", getCurrentSite()) == null) {
                        subEntityIterator.remove();
                    } else {
                        collectionRuleCache.add(parentId);
                    }
                }
            } else if (type.equals(ChangeLoggable.Type.GROUP_TO_GROUP) ||
                    type.equals(ChangeLoggable.Type.GROUP_TO_USER)) {

                if (!groupRuleCache.contains(parentId)) {
                    if (getSiteRule(site, parentId, "group", getCurrentSite()) == null) {
                        subEntityIterator.remove();
                    } else {
                        groupRuleCache.add(parentId);
                    }
                }
            }
        }

        //fetch the changesets of the remaining sub entities in batches of 100
        for(int i = 0; i <= subEntityChanges.size()/100; i++){
            // Example: 250 entries give i = 0, 1, 2, i.e. ranges 0-100, 100-200 and 200-250. At
            // exactly 200 entries the last pass is subList(200, 200), which is empty. With no
            // entries there is one empty call.
            VidiLogger.log(this,"Fetching library relationship sub entities " + (i*100) + " - " + Math.min(subEntityChanges.size(), ((i + 1) * 100)));
            // The call goes through the injected bean, not this, so the container applies the
            // transaction attributes of getChangesetsForSubEntities.
            changes.getChangeset().addAll(getUUIDList(siteBean.getChangesetsForSubEntities(
                    subEntityChanges.subList(
                        (i * 100),
                        Math.min(subEntityChanges.size(), ((i+1)*100)
                        )
                    )
            )).getChangeset()
            );
        }


        if (!changes.getChangeset().isEmpty()) {
            if (!SiteAPIHelper.pushChangesetUuidsToSite(changes, site)) {
                VidiLogger.log(this, "Failed to send changesets to site " + site.getSite());
                throw new SiteNotConnectableException(siteName);
            }
        }
    }

    /**
     * Origin is always set to the current site, whatever site the changeset came from.
     */
    public ChangesetUUIDListType getUUIDList(List<SiteChangeset> changesets) {
        ChangesetUUIDListType changes = of.createChangesetUUIDListType();

        for (SiteChangeset change : changesets) {
            ChangesetUUIDType uuid = of.createChangesetUUIDType();
            uuid.setId(change.getEntityId());
            uuid.setType(change.getType());
            uuid.setUuid(change.getUuid());
            uuid.setOrigin(SiteBean.getCurrentSite());
            uuid.setTimestamp(ClassToXML.xmlDate(change.getTimestamp()));
            changes.getChangeset().add(uuid);
        }
        return changes;
    }

    /**
     * Sends every stored changeset of the given entity, one call per changeset, with no site rule
     * check.
     */
    public void pushCompleteEntityToSite(String type, Site site, String id) {
        List<SiteChangeset> changes = em.createNamedQuery("SiteChangeset.getChangesByEntityId").setParameter("type", type).setParameter("id", id).getResultList();
        for (SiteChangeset change : changes) {
            SiteAPIHelper.pushChangesetToSite(change, site);
        }
    }

    @Override
    public void addSite(String sitename, URI uri, String username, String password, Site.SyncPolicy syncPolicy) {

        // syncPolicy must not be null, because name() is called before anything else.
        VidiLogger.log(this, Level.FINE, "Sync policy is " + syncPolicy.name());
        Site site = em.find(Site.class, sitename);
        if (site == null) {
            site = new Site(sitename, uri.toString(), username, password,
                    true, true, true, Site.State.ONLINE, Boolean.TRUE);
            // The Date year is counted from 1900, so 70, 0, 1 is the start of the Unix epoch in
            // local time. A new site's first sync therefore picks up all changesets.
            site.setTimestamp(new Date(70, 0, 1));
            em.persist(site);
        } else {
            site.setUri(uri.toString());
            site.setUsername(username);
            site.setPassword(password);
            site.setSyncPolicy(syncPolicy);
        }
    }

    /**
     * Builds a Graphviz DOT graph with one item node and, for each rule, a "descr" table node and
     * a "site" diamond node. Node names are the rule id with '-' removed, e.g. id "ab-cd" gives
     * "abcddescr" and "abcdsite".
     */
    public String getSiteRuleDOTgraph(String type, String id) {
        List<SiteRule> rules = getAllSiteRules(id, type);
        StringBuilder graph = new StringBuilder("graph siterules {\n");
        graph.append("item [label=<" + type.toUpperCase() + " <br/> " + id + ">, shape=doublecircle];\n");
        for (SiteRule rule : rules) {
            graph.append(getTableForRule(rule));
            graph.append(rule.getId().toString().replaceAll("-", "").replaceAll("\\*", "") + "site  [shape=diamond,label=\"Site " + rule.getSite().getSite() + "\"]\n");
            graph.append("item -- " + rule.getId().toString().replaceAll("-", "") + "descr [color=blue];\n");
            graph.append(rule.getId().toString().replaceAll("-", "").replaceAll("\\*", "") + "descr -- " + rule.getId().toString().replaceAll("-", "").replaceAll("\\*", "") + "site\n");

        }
        graph.append("}");
        return graph.toString();
    }

    private String getTableForRule(SiteRule rule) {
        // A rule with no entity id applies to all entities of its type and is labelled GENERIC.
        boolean generic = false;
        if (rule.getEntityId() == null) {
            generic = true;
        }

        if (rule instanceof ItemSiteRule) {
            ItemSiteRule itemRule = (ItemSiteRule) rule;
            return rule.getId().toString().replaceAll("-", "") + "descr [shape=box, label=<<table border=\"1\" cellspacing=\"0\">"
                    + "<tr><td>Applies to</td><td>" + (generic ? "GENERIC ITEM RULE" : "ITEM " + itemRule.getEntityId().replaceAll("-", "").replaceAll("\\*", "")) + "</td></tr>"
                    + "<tr><td>Metadata</td><td>" + itemRule.getMetadata() + "</td></tr>"
                    + "<tr><td>ACL</td><td>" + itemRule.isIncludeAccess() + "</td></tr>"
                    + "<tr><td>Shapes</td><td>" + new ArrayList(itemRule.getShapes(em)).toString() + "</td></tr>"
                    + "</table>>];\n";

        }
        if (rule instanceof CollectionSiteRule) {
            CollectionSiteRule collectionRule = (CollectionSiteRule) rule;
            return rule.getId().toString().replaceAll("-", "") + "descr [shape=box, label=<<table border=\"1\" cellspacing=\"0\">"
                    + "<tr><td>Applies to</td><td>" + (generic ? "GENERIC COLLECTION RULE" : "COLLECTION " + collectionRule.getEntityId().replaceAll("-", "")) + "</td></tr>"
                    + "<tr><td>Metadata</td><td>" + collectionRule.getMetadata() + "</td></tr>"
                    + "<tr><td>ACL</td><td>" + collectionRule.isIncludeAccess() + "</td></tr>"
                    + "<tr><td>Shapes</td><td>" + new ArrayList(collectionRule.getShapes(em)).toString() + "</td></tr>"
                    + "</table>>];\n";
        }

        if (rule instanceof LibrarySiteRule) {
            LibrarySiteRule libraryRule = (LibrarySiteRule) rule;
            return rule.getId().toString().replaceAll("-", "") + "descr [shape=box, label=<<table border=\"1\" cellspacing=\"0\">"
                    + "<tr><td>Applies to</td><td>" + (generic ? "GENERIC LIBRARY RULE" : "LIBRARY " + libraryRule.getEntityId().replaceAll("-", "")) + "</td></tr>"
                    + "<tr><td>Metadata</td><td>" + libraryRule.getMetadata() + "</td></tr>"
                    + "<tr><td>ACL</td><td>" + libraryRule.isAccess() + "</td></tr>"
                    + "<tr><td>Shapes</td><td>" + new ArrayList(libraryRule.getShapes(em)).toString() + "</td></tr>"
                    + "</table>>];\n";
        }

        if (rule instanceof UserSiteRule) {
            UserSiteRule userRule = (UserSiteRule) rule;
            return rule.getId().toString().replaceAll("-", "") + "descr [shape=box, label=<<table border=\"1\" cellspacing=\"0\">"
                    + "<tr><td>Applies to</td><td>" + (generic ? "GENERIC USER RULE" : "USER " + userRule.getEntityId().replaceAll("-", "")) + "</td></tr>"
                    + "<tr><td>Groups</td><td>" + userRule.isGroups() + "</td></tr>"
                    + "</table>>];\n";
        }

        if (rule instanceof GroupSiteRule) {
            GroupSiteRule groupRule = (GroupSiteRule) rule;
            return rule.getId().toString().replaceAll("-", "") + "descr [shape=box, label=<<table border=\"1\" cellspacing=\"0\">"
                    + "<tr><td>Applies to</td><td>" + (generic ? "GENERIC GROUP RULE" : "GROUP " + groupRule.getEntityId().replaceAll("-", "")) + "</td></tr>"
                    + "</table>>];\n";
        }
        // Rule types not matched above add no table node.
        return "";
    }

    /**
     * Holds the type and id of a parent and one child. The values are set only in the constructor.
     */
    class SubEntityDescription {

        private String parentType;
        private String parentId;
        private String childType;
        private String childId;

        public SubEntityDescription(String parentType, String parentId, String childType, String childId) {
            this.parentType = parentType;
            this.parentId = parentId;
            this.childType = childType;
            this.childId = childId;

        }

        public String getChildId() {
            return childId;
        }

        public String getChildType() {
            return childType;
        }

        public String getParentId() {
            return parentId;
        }

        public String getParentType() {
            return parentType;
        }
    }

    /**
     * Value object compared on all four fields. equals joins them with newlines, so a null
     * entityId compares as the text "null".
     */
    class RuleDescription {

        private String from;
        private String to;
        private String entityId;
        private String type;
        /**
         * Zero marks the hash as not yet computed. The fields never change after construction, so
         * the cached value stays valid. from, to and type must not be null.
         */
        private int hashCode = 0;

        public RuleDescription(String from, String to, String entityId, String type) {
            this.from = from;
            this.to = to;
            this.entityId = entityId;
            this.type = type;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == null) {
                return false;
            }
            if (!(obj instanceof RuleDescription)) {
                return false;
            }
            RuleDescription rd = (RuleDescription) obj;
            if (!((from + "\n" + to + "\n" + entityId + "\n" + type).equals(rd.from + "\n" + rd.to + "\n" + rd.entityId + "\n" + rd.type))) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (hashCode == 0) {
                int result = 17;
                result = 37 * result + from.hashCode();
                result = 37 * result + to.hashCode();
                if (entityId != null) {
                    result = 37 * result + entityId.hashCode();
                }
                result = 37 * result + type.hashCode();
                hashCode = result;
            }
            return hashCode;
        }
    }

    /**
     * Child ids from CREATE change logs grouped by parent id. LIB_TO_ITEM and COLL_TO_ITEM both
     * fill items, so a library and a collection with the same id share one entry. Duplicate
     * children are kept.
     */
    static class SubEntityList {

        private List<String> items;
        private List<String> collections;
        private List<String> libraries;
        private List<String> groups;
        private List<String> users;

        public SubEntityList() {
            items = new ArrayList<String>();
            collections = new ArrayList<String>();
            libraries = new ArrayList<String>();
            groups = new ArrayList<String>();
            users = new ArrayList<String>();
        }

        public static Map<String, SubEntityList> createFromChangeLogList(List<ChangeLog> changes) {
            Map<String, SubEntityList> list = new HashMap<String, SubEntityList>();

            for (ChangeLog c : changes) {
                // Only creations are grouped. Other actions and types outside the switch are
                // skipped.
                if (c.getEntityAction().equals(ChangeLoggable.Action.CREATE)) {
                    ChangeLoggable.Type type = c.getEntityType();
                    switch (type) {
                        case LIB_TO_ITEM:
                            if (list.containsKey(c.getParentId())) {
                                list.get(c.getParentId()).items.add(c.getChildId());
                            } else {
                                SubEntityList sl = new SubEntityList();
                                sl.items.add(c.getChildId());
                                list.put(c.getParentId(), sl);
                            }
                            break;
                        case COLL_TO_ITEM:
                            if (list.containsKey(c.getParentId())) {
                                list.get(c.getParentId()).items.add(c.getChildId());
                            } else {
                                SubEntityList sl = new SubEntityList();
                                sl.items.add(c.getChildId());
                                list.put(c.getParentId(), sl);
                            }
                            break;
                        case COLL_TO_LIB:
                            if (list.containsKey(c.getParentId())) {
                                list.get(c.getParentId()).libraries.add(c.getChildId());
                            } else {
                                SubEntityList sl = new SubEntityList();
                                sl.libraries.add(c.getChildId());
                                list.put(c.getParentId(), sl);
                            }
                            break;
                        case COLL_TO_COLL:
                            if (list.containsKey(c.getParentId())) {
                                list.get(c.getParentId()).collections.add(c.getChildId());
                            } else {
                                SubEntityList sl = new SubEntityList();
                                sl.collections.add(c.getChildId());
                                list.put(c.getParentId(), sl);
                            }
                            break;
                        case GROUP_TO_USER:
                            if (list.containsKey(c.getParentId())) {
                                list.get(c.getParentId()).users.add(c.getChildId());
                            } else {
                                SubEntityList sl = new SubEntityList();
                                sl.users.add(c.getChildId());
                                list.put(c.getParentId(), sl);
                            }
                            break;
                        case GROUP_TO_GROUP:
                            if (list.containsKey(c.getParentId())) {
                                list.get(c.getParentId()).groups.add(c.getChildId());
                            } else {
                                SubEntityList sl = new SubEntityList();
                                sl.groups.add(c.getChildId());
                                list.put(c.getParentId(), sl);
                            }
                            break;
                    }
                }
            }
            return list;
        }

        public List<String> getCollections() {
            return collections;
        }

        public List<String> getGroups() {
            return groups;
        }

        public List<String> getItems() {
            return items;
        }

        public List<String> getLibraries() {
            return libraries;
        }

        public List<String> getUsers() {
            return users;
        }
    }
}
