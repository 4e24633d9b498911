/*
 * Manages quota rules: it turns an incoming rule document into a QuotaRule entity, measures
 * current usage against the rule, stores the result in the rule's Quota, and sends notifications
 * when a rule is created, deleted, or first exceeds a limit. Usage is measured by building JPQL
 * text in buildItemQueryString and binding the collected parameters in createQuery. An item limit
 * counts items, and a storage limit sums file sizes. Rules are evaluated on demand by id, or one
 * at a time through evaluateStaleRule, which a caller can repeat until it returns false.
 */
package com.velsanix.beans;

import com.velsanix.configuration.PropertyLookup;
import com.velsanix.datamodel.ShapeTag;
import com.velsanix.db.Collection;
import com.velsanix.db.Library;
import com.velsanix.db.Quota;
import com.velsanix.db.QuotaRule;
import com.velsanix.db.SiteId;
import com.velsanix.db.Storage;
import com.velsanix.db.StorageGroup;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.EntityFinder;
import com.velsanix.externalid.ExternalIdEntry;
import com.velsanix.externalid.ExternalIdentifierBeanLocal;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.QuotaResourceType;
import com.velsanix.generated.QuotaRuleListType;
import com.velsanix.generated.QuotaRuleType;
import com.velsanix.notifications.NotificationBeanLocal;
import com.velsanix.notifications.NotificationException;
import com.velsanix.notifications.QuotaNotification;
import com.velsanix.security.AccessControl;
import com.velsanix.security.Group;
import com.velsanix.security.User;
import com.velsanix.tools.SetMap;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.FileStateType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

/**
 * Bean for managing quota logic and REST interaction.
 */
@Stateless
public class QuotaBean implements QuotaBeanLocal, QuotaBeanRemote
{
    /**
     * Default quota update interval (ms). Set to 10 minutes.
     */
    private static final int DEFAULT_UPDATE_FREQUENCY = 600000;
    
    /**
     * The object factory to use for creating XML objects.
     */
    private ObjectFactory objectFactory = new ObjectFactory();
    
    /**
     * These beans resolve the references named in a rule document (user, group, collection,
     * library, tag, storage) and deliver notifications; idBean supplies external identifiers for
     * the returned documents.
     */
    @EJB private CollectionBeanLocal collectionBean;
    @EJB private ExternalIdentifierBeanLocal idBean;
    @EJB private LibraryBeanLocal libraryBean;
    @EJB private NotificationBeanLocal notificationBean;
    @EJB private SecurityBeanLocal securityBean;
    @EJB private ShapeTagBeanLocal shapeTagBean;
    @EJB private StorageBeanLocal storageBean;
    
    @PersistenceContext private EntityManager em;
    
    /**
     * The rule is validated and evaluated before it is persisted, so its Quota and next update are
     * already set at persist time; getQuota persists the new Quota during that evaluation.
     */
    @Override
    public QuotaRuleType addRule(QuotaRuleType document) throws RequestException
    {
        QuotaRule rule = createRule(document);
        evaluateRule(rule);
        
        try
        {
            notificationBean.notifyQuota(rule, QuotaNotification.QuotaTrigger.CREATE);
        }
        catch (NotificationException ex)
        {
            ex.toRequestException("quota-rule");
        }
        
        em.persist(rule);
        return rule.generateDocument();
    }
    
    @Override
    public QuotaRule getRule(Identifier ruleId) throws RequestException
    {
        // A null result from EntityFinder becomes a NotFoundException, so the callers below never
        // receive null.
        QuotaRule rule = EntityFinder.find(em, QuotaRule.class, ruleId);
        if (rule == null)
        {
            throw new NotFoundException("quota-rule", ruleId);
        }
        
        return rule;
    }
    
    @Override
    public void deleteRule(Identifier ruleId) throws RequestException
    {
        QuotaRule rule = getRule(ruleId);
        // The entity's own removal preparation runs against the entity manager before the delete
        // notification is sent and the entity is removed.
        rule.prepareForRemoval(em);
        
        try
        {
            notificationBean.notifyQuota(rule, QuotaNotification.QuotaTrigger.DELETE);
        }
        catch (NotificationException ex)
        {
            ex.toRequestException("quota-rule");
        }
        
        em.remove(rule);
    }
    
    @Override
    public QuotaRuleType getRuleDocument(Identifier ruleId, boolean getExternalIds) throws RequestException
    {
        QuotaRule rule = getRule(ruleId);
        QuotaRuleType document = rule.generateDocument();
        
        if (getExternalIds)
        {
            // External identifiers are converted and appended only when requested.
            for (ExternalIdEntry entry : idBean.getExternalIdentifiers(QuotaRule.class, rule))
            {
                document.getExternalId().add(entry.generateDocument());
            }
        }
        
        return document;
    }
    
    @Override
    public QuotaRuleListType getRuleDocuments(boolean getExternalIds, boolean exceededOnly)
    {
        // Every rule is loaded with one named query, and external identifiers for all of them are
        // fetched in a single call rather than one call per rule.
        Query query = em.createNamedQuery("QuotaRule.getRulesFetchAll");
        List<QuotaRule> rules = query.getResultList();
        // This starts as an empty map so the loop below can look up identifiers the same way
        // whether or not they were requested.
        SetMap<QuotaRule, ExternalIdEntry> externalIds = new SetMap<QuotaRule, ExternalIdEntry>();
        
        if (getExternalIds)
        {
            externalIds = idBean.getExternalIdentifiers(QuotaRule.class, rules);
        }
        
        QuotaRuleListType document = objectFactory.createQuotaRuleListType();
        
        for (QuotaRule rule : rules)
        {
            // With exceededOnly set, any rule whose Quota has not exceeded a limit is left out
            // entirely, along with its external identifiers.
            if (exceededOnly && !rule.getQuota().hasExceededLimit())
            {
                continue;
            }
            QuotaRuleType ruleDocument = rule.generateDocument();
            document.getRule().add(ruleDocument);
            
            for (ExternalIdEntry entry : externalIds.get(rule))
            {
                ruleDocument.getExternalId().add(entry.generateDocument());
            }
        }
        
        return document;
    }
    
    @Override
    public void evaluateRule(Identifier ruleId) throws RequestException
    {
        QuotaRule rule = getRule(ruleId);
        evaluateRule(rule);
    }
    
    @Override
    public boolean evaluateStaleRule()
    {
        // The named query takes the current time and is capped at one result, so each call
        // evaluates at most one rule; true tells the caller that another rule may still be due.
        Query query = em.createNamedQuery("QuotaRule.getRulesForUpdate");
        query.setParameter("now", new Date());
        query.setMaxResults(1);
        List<QuotaRule> rules = query.getResultList();
        
        if (rules.isEmpty())
        {
            // No rules to be updated
            return false;
        }
        
        QuotaRule rule = rules.get(0);
        
        // Evaluation also calls setNextUpdate on this rule with the configured interval.
        evaluateRule(rule);
        
        return true;
    }
    
    /**
     * Usage is recomputed only for the limits the rule defines. A usage whose limit is null stays
     * null after the reset below, so no figure from an earlier run survives.
     */
    private void evaluateRule(QuotaRule rule)
    {
        Long itemLimit = rule.getItemLimit();
        Long storageLimit = rule.getStorageLimit();
        Quota quota = getQuota(rule);
        // This is captured before usage is cleared, so a warning goes out only on the change from
        // within limits to exceeded, not on every evaluation while the rule is still over.
        boolean hadExceededLimit = quota.hasExceededLimit();
        quota.setItemUsage(null);
        quota.setStorageUsage(null);
        quota.updateTimestamp();
        // The interval comes from getUpdateFrequency, which is the configured default in
        // milliseconds, not the rule's own update frequency.
        rule.setNextUpdate(getUpdateFrequency());
        
        // The timing covers only the usage queries and feeds the INFO log line.
        long start = System.currentTimeMillis();
        
        if (itemLimit != null)
        {
            quota.setItemUsage(getItemUsage(rule));
        }
        
        if (storageLimit != null)
        {
            quota.setStorageUsage(getStorageUsage(rule));
        }
        
        long elapsed = System.currentTimeMillis() - start;
        
        VidiLogger.log(this, Level.INFO, "Evaluated quota rule " + rule.getId() + " in " + elapsed + " ms");
        
        // Notification failures here are logged rather than thrown, so the evaluation completes
        // with the usage figures already set.
        if (quota.hasExceededLimit() && !hadExceededLimit)
        {
            try
            {
                notificationBean.notifyQuota(rule, QuotaNotification.QuotaTrigger.WARNING);
            }
            catch (NotificationException ex)
            {
                VidiLogger.log(this, ex);
            }
        }
    }
    
    /**
     * Matching items are counted with the shared item filter; COUNT yields a Long, and a null
     * result is treated as zero.
     */
    private long getItemUsage(QuotaRule rule)
    {
        Map<String, Object> params = new HashMap<String, Object>();
        String queryString = buildItemQueryString("SELECT COUNT(*) FROM Item i ", rule, params);
        Query query = createQuery(queryString, params);
        Long usage = (Long) query.getSingleResult();
        return usage != null ? usage : 0;
    }

    /**
     * File sizes are summed for files with a positive size that are not MISSING or LOST,
     * restricted to the rule's storages if it has any. Only files reachable from a matching item
     * through a shape, component and file chain are kept.
     */
    private long getStorageUsage(QuotaRule rule)
    {
        Map<String, Object> params = new HashMap<String, Object>();
        String queryString = "SELECT SUM(f.size) FROM File f " +
                "WHERE f.size > 0 AND " +
                "f.state NOT IN (:missingStates) ";
        params.put("missingStates", Arrays.asList(FileStateType.MISSING, FileStateType.LOST));
        
        Set<Storage> storages = rule.getStorages();
        
        if (!storages.isEmpty())
        {
            queryString += "AND f.storage IN :fileStorages ";
            params.put("fileStorages", storages);
        }
        
        // Example: a rule with a library and a tag yields EXISTS (SELECT 1 FROM Item i,
        // IN(i.shapes) ss, IN(ss.components) sc, IN(sc.files) cf , IN(i.libraries) l WHERE l =
        // :library AND EXISTS (... :tag MEMBER OF s.tags ) AND :tag MEMBER OF ss.tags  AND cf =
        // f).
        String itemQueryString = buildItemQueryString("SELECT 1 " +
                "FROM Item i, IN(i.shapes) ss, IN(ss.components) sc, IN(sc.files) cf ",
                rule, params);
        
        ShapeTag tag = rule.getTag();
        
        if (tag != null)
        {
            // Here the tag must be on the same shape that holds the file, while
            // buildItemQueryString only requires some shape of the item to carry it; both clauses
            // share one tag parameter.
            itemQueryString += "AND :tag MEMBER OF ss.tags ";
            params.put("tag", tag);
        }
        
        // The closing cf = f ties the subquery to the outer file f; buildItemQueryString always
        // emits a WHERE, so the leading AND is valid.
        queryString += "AND EXISTS (" + itemQueryString + " AND cf = f" + ")";
        Query query = createQuery(queryString, params);
        Long usage = (Long) query.getSingleResult();
        return usage != null ? usage : 0;
    }
    
    /**
     * Filter clauses are appended to a prefix that must end in a FROM clause over Item i, because
     * the library branch adds a join before WHERE. Collection scope wins over library, and user
     * wins over group. Parameters go into params under fixed names, which callers must not reuse
     * for other values.
     */
    private String buildItemQueryString(String queryString, QuotaRule rule, Map<String, Object> params)
    {
        // This subquery is correlated on s.item = i and is attached only when a tag or storage
        // restriction needs it.
        String fileQuery = "SELECT 1 " +
                "FROM Shape s, IN(s.components) c, IN(c.files) f " +
                "WHERE s.item = i ";
        boolean addFileQuery = false;

        Collection collection = rule.getCollection();
        Library library = rule.getLibrary();
        
        if (collection != null)
        {
            // The scope is the rule's collection plus those returned by getChildCollections; an
            // item in any of them counts.
            List<Collection> collections = new ArrayList<Collection>();
            collections.add(collection);
            collections.addAll(collection.getChildCollections());
            queryString += "WHERE EXISTS (SELECT 1 FROM CollectionToItem r " +
                    "WHERE r.item = i " +
                    "AND r.collection IN (:collections)) ";
            params.put("collections", collections);
        }
        else if (library != null)
        {
            queryString += ", IN(i.libraries) l WHERE l = :library ";
            params.put("library", library);
        }
        else
        {
            // An always-true condition opens the WHERE clause so the user, group and file clauses
            // can be appended with AND.
            queryString += "WHERE i.id IS NOT NULL ";
        }
        
        User user = rule.getUser();
        Group group = rule.getGroup();
        
        // Only items on which the user holds the OWNER permission are counted.
        if (user != null)
        {
            queryString += "AND EXISTS (SELECT 1 FROM AccessControl ac " +
                    "WHERE ac.item = i " +
                    "AND ac.user = :user " +
                    "AND ac.permission = :permission) ";
            params.put("user", user);
            params.put("permission", AccessControl.Permission.OWNER);
        }
        else if (group != null)
        {
            // For a group, an item counts when the user of one of its OWNER entries appears with
            // the group name in UserGroupCache.
            queryString += "AND EXISTS (SELECT 1 FROM AccessControl ac " +
                    "WHERE ac.item = i " +
                    "AND ac.permission = :permission " +
                    "AND EXISTS (" +
                    "  SELECT 1 FROM UserGroupCache gc " +
                    "WHERE gc.id.a = ac.user.username " +
                    "AND gc.id.b = :group)) ";
            params.put("group", group.getGroupname());
            params.put("permission", AccessControl.Permission.OWNER);
        }
        
        ShapeTag tag = rule.getTag();
        
        if (tag != null)
        {
            fileQuery += "AND :tag MEMBER OF s.tags ";
            addFileQuery = true;
            params.put("tag", tag);
        }
        
        Set<Storage> storages = rule.getStorages();
        
        if (!storages.isEmpty())
        {
            fileQuery += "AND f.storage IN :storages";
            addFileQuery = true;
            params.put("storages", storages);
        }
        
        if (addFileQuery)
        {
            queryString += "AND EXISTS (" + fileQuery + ") ";
        }
        
        return queryString;
    }
    
    /**
     * Every collected parameter is bound by name, so the query text must reference exactly the
     * names in the map.
     */
    private Query createQuery(String queryString, Map<String, Object> params)
    {
        Query query = em.createQuery(queryString);
        
        for (Map.Entry<String, Object> entry : params.entrySet())
        {
            query.setParameter(entry.getKey(), entry.getValue());
        }
        
        return query;
    }
    
    /**
     * The document is validated and each referenced entity is resolved through the other beans; a
     * failing lookup propagates its RequestException, and the rule is never persisted.
     */
    private QuotaRule createRule(QuotaRuleType document) throws RequestException
    {
        QuotaRule rule = new QuotaRule(em);
        rule.setDescription(document.getDescription());
        
        if (document.isSetUpdateFrequency())
        {
            int updateFrequency = document.getUpdateFrequency();
            
            // Zero or negative values are rejected, and the message treats the value as seconds.
            if (updateFrequency <= 0)
            {
                throw new InvalidInputException("quota", "The update frequency must be a positive number of seconds");
            }
            
            rule.setUpdateFrequency(updateFrequency);
        }
        
        // The user takes precedence: when both a user and a group are given, the group is ignored.
        if (document.isSetUser())
        {
            rule.setUser(securityBean.findUser(document.getUser()));
        }
        else if (document.isSetGroup())
        {
            rule.setGroup(securityBean.findGroup(document.getGroup()));
        }
        
        // Both a collection and a library may be stored, but the usage queries apply the library
        // only when no collection is set.
        if (document.isSetCollection())
        {
            SiteId collectionId = SiteId.generateId(document.getCollection());
            Collection collection = collectionBean.getCollection(collectionId);
            rule.setCollection(collection);
        }
        
        if (document.isSetLibrary())
        {
            SiteId libraryId = SiteId.generateId(document.getLibrary());
            Library library = libraryBean.getLibrary(libraryId);
            rule.setLibrary(library);
        }
        
        if (document.isSetTag())
        {
            ShapeTag tag = shapeTagBean.getTag(document.getTag());
            rule.setTag(tag);
        }
        
        // A single storage takes precedence over a storage group.
        if (document.isSetStorage())
        {
            Identifier storageId = Identifier.valueOf(document.getStorage());
            Storage storage = storageBean.getStorage(storageId);
            rule.setStorage(storage);
        }
        else if (document.isSetStorageGroup())
        {
            StorageGroup storageGroup = storageBean.getStorageGroup(document.getStorageGroup());
            rule.setStorageGroup(storageGroup);
        }
        
        Long itemLimit = null;
        Long storageLimit = null;
        
        // If a resource name appears more than once, the last limit wins; other resource names are
        // ignored.
        for (QuotaRuleType.Resource resource : document.getResource())
        {
            if (QuotaResourceType.ITEM.equals(resource.getName()))
            {
                itemLimit = resource.getLimit();
            }
            else if (QuotaResourceType.STORAGE.equals(resource.getName()))
            {
                storageLimit = resource.getLimit();
            }
        }
        
        // At least one of the two limits must be present, or evaluation would measure nothing.
        if (itemLimit == null && storageLimit == null)
        {
            throw new InvalidInputException("quota", "One or more resource limits are required");
        }
        
        rule.setItemLimit(itemLimit);
        rule.setStorageLimit(storageLimit);
        
        return rule;
    }
    
    /**
     * The Quota is created and persisted on first evaluation and linked to the rule; later calls
     * reuse it.
     */
    private Quota getQuota(QuotaRule rule)
    {
        Quota quota = rule.getQuota();
        
        if (quota == null)
        {
            quota = new Quota(em, rule);
            em.persist(quota);
            rule.setQuota(quota);
        }
        
        return quota;
    }
    
    /**
     * The default interval is read from configuration, with a fallback to 600000 ms when the value
     * is unset, non-numeric, zero or negative. For example, "0" and "abc" both give 600000, while
     * "300000" is used as given.
     */
    private int getUpdateFrequency()
    {
        if (!PropertyLookup.isSetValue(PropertyLookup.PropertyKey.DEFAULT_QUOTA_UPDATE_FREQUENCY))
        {
            return DEFAULT_UPDATE_FREQUENCY;
        }
        
        try
        {
            int updateFrequency = Integer.parseInt(
                    PropertyLookup.getValue(PropertyLookup.PropertyKey.DEFAULT_QUOTA_UPDATE_FREQUENCY));
            
            if (updateFrequency <= 0)
            {
                return DEFAULT_UPDATE_FREQUENCY;
            }
            
            return updateFrequency;
        }
        catch (RequestException ex)
        {
            // A failing property lookup is logged and also falls back to the default.
            VidiLogger.log(this, ex);
            return DEFAULT_UPDATE_FREQUENCY;
        }
        catch (NumberFormatException ex)
        {
            VidiLogger.log(this, Level.WARNING,
                    "Invalid update frequency specified in " + PropertyLookup.PropertyKey.DEFAULT_QUOTA_UPDATE_FREQUENCY.name());
            return DEFAULT_UPDATE_FREQUENCY;
        }
        
    }
}
