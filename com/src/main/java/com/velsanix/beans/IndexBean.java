/*
 * Feeds a Solr search index with documents for items and collections, and keeps a separate
 * metadata field index in step with it. Each change becomes a MessageTriple (add or delete).
 * queueMessages drains a list of triples in batches; queueMessagesLimit turns each triple into a
 * serializable map and sends each batch as one JMS ObjectMessage on the index queue. IndexLogEntry
 * rows record which entities still need reindexing: the rebuild methods take up to maxCount
 * pending ids, queue their documents, then mark them processed. doIndex does one step of that
 * background work per call, first pending log entries and then stored ReindexRequest records.
 */
package com.velsanix.beans;

import com.velsanix.configuration.PropertyLookup;
import com.velsanix.db.Collection;
import com.velsanix.db.IndexLogEntry;
import com.velsanix.db.Item;
import com.velsanix.db.Metadata;
import com.velsanix.db.ReindexRequest;
import com.velsanix.db.SearchHistoryEntry;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.Identifiables;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.MetadataFieldValueType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.MetadataValueType;
import com.velsanix.generated.ReindexRequestType;
import com.velsanix.generated.SearchHistoryListType;
import com.velsanix.security.AccessControlBeanLocal;
import com.velsanix.security.AccessControlBeanRemote;
import com.velsanix.security.AccessGraph;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.JmsPackage;
import com.velsanix.tools.MetadataHelper;
import com.velsanix.tools.PessimisticLocker;
import com.velsanix.tools.PortConfigurationHelper;
import com.velsanix.tools.URIHelper;
import com.velsanix.tools.VidiLogger;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import javax.annotation.Resource;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.jms.JMSException;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueConnectionFactory;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.hibernate.Session;
import org.hibernate.jdbc.Work;

/**
 * Implements both the remote and local views; the indexBean field below is a container reference
 * to this same bean, so calls through it go through the container and get the declared transaction
 * attributes.
 */
@Stateless
public class IndexBean implements IndexBeanRemote, IndexBeanLocal {

    /**
     * Fallback for getDocumentCommitInterval when the property is unset, not positive, not a
     * number, or its lookup throws.
     */
    private static final int DEFAULT_COMMMIT_INTERVAL = 10000;

    /**
     * Used with indexQueue in queueMessagesLimit, which opens a JmsPackage on them for each batch
     * it sends.
     */
    @Resource(mappedName="QueueConnectionFactory")
    private QueueConnectionFactory connectionFactory;

    @Resource(mappedName="IndexQueue")
    private Queue indexQueue;

    @Resource
    private SessionContext sctx;

    @PersistenceContext
    private EntityManager em;

    @EJB
    private MetadataBeanLocal metadataBean;

    @EJB
    private ItemBeanLocal itemBean;

    @EJB
    private CollectionBeanLocal collectionBean;

    /**
     * Self-reference: calls made through it, unlike plain this-calls, let the container apply the
     * NOT_SUPPORTED attribute on queueMessages and queueMessagesLimit.
     */
    @EJB
    private IndexBeanLocal indexBean;

    /**
     * Updated by queueMessagesLimit for every add or delete it handles, before the batch is sent.
     */
    @EJB
    private MetadataFieldIndexBeanLocal fieldIndexBean;

    @EJB
    private AccessControlBeanLocal accessControlBean;

    /**
     * In this class it is used only by rebuildACLIndex.
     */
    @EJB
    private AccessControlBeanRemote accessControlBeanRemote;

    /**
     * The mode string of each constant is what queueMessagesLimit writes into a message's
     * "documentmode" entry.
     */
    private static enum DocumentType {
        ADD("add"),
        DELETE("delete");
        private String mode;

        private DocumentType(String mode) {
            this.mode = mode;
        }

    };

    /**
     * Item id used for delete-by-query messages that are not bound to a single entity.
     */
    private final String DELETE_ITEM_KEY = "phahth1aiyu6aiZ";

    /**
     * Refreshes the index log entry of one entity over the raw JDBC connection of the Hibernate
     * session that PessimisticLocker returns; the item flag picks Item or Collection as the entity
     * class.
     */
    public void updateBuffer(SiteId entityId, boolean item) {
        final Session session = new PessimisticLocker(em).getSession();
        // The anonymous Work class can capture only final or effectively final locals, hence this
        // copy.
        final SiteId id = entityId;
        session.doWork(new Work() {
            public void execute(Connection connection) throws SQLException {
                IndexLogEntry.refresh(connection, id, item ? Item.class : Collection.class);
            }
        });
    }

    /**
     * Takes up to maxCount item ids from the index log, loads those items and all their access
     * graphs in one call, and queues an ADD for each one that can be indexed. The return value
     * counts ids, not messages, so 0 means nothing was pending. doIndex relies on that to tell
     * when a request is finished.
     */
    public int rebuildItemIndex(final int maxCount, Timestamp limit) throws RequestException {
        List<MessageTriple> messages = new ArrayList();
        boolean includeTransient = true;
        Map<SiteId, IndexLogEntry> indexLog = IndexLogEntry.getIdsForReindex(em, Item.class, limit, maxCount);
        Set<SiteId> toReindex = indexLog.keySet();
        // Computed before the loop below adds any keys; when a limit is given and nothing was
        // pending, this triggers the timestamp range delete further down.
        boolean done = toReindex.isEmpty();
        List<Item> items = Item.getItems(em, toReindex, true, includeTransient, false, true, false);

        Map<Item, AccessGraph> access = accessControlBean.getAccessGraph(items);

        for (Item item : items) {
            // toReindex is the map's key-set view, so any id put here is also counted in the
            // return value and marked processed below.
            IndexLogEntry entry = indexLog.get(item.getId());
            if (entry == null) {
                entry = IndexLogEntry.create(em, item);
                entry.setProcessed();
                indexLog.put(item.getId(), entry);
            }
            // Deleted items and items without metadata get no document but are still marked
            // processed at the end.
            if (item.isDeleted() || item.getMetadata() == null) {
                continue;
            }
            MetadataType document = metadataBean.getMetadataDocumentFromItem(item, null, null, null, null, null, null, null, null, false, false, null, includeTransient);
            if (!canIndex(document)) {
                continue;
            }
            AccessGraph graph = access.get(item);
            String solrString = metadataBean.metadataToSolr(item, document, graph);
            MessageTriple triple = new MessageTriple(item.getId(), DocumentType.ADD, solrString, true, false, item.getMetadata(), document);
            // Only the last message of the list gets commit=true (set below), so Solr is asked to
            // commit once at the end rather than for every item.
            triple.commit = false;
            messages.add(triple);
        }
        if (limit != null && done) {
            // A triple with a null id becomes a delete-by-query in queueMessagesLimit: "type:Item
            // AND timestamp:[* TO <limit>]" removes every item document whose timestamp is at or
            // before the limit.
            messages.add(new MessageTriple(null, DocumentType.DELETE, "timestamp:[* TO " + ClassToXML.xmlDateToString(ClassToXML.timestampToDate(limit)) + "]", true, false, null, null));
        }
        if (!messages.isEmpty()) {
            MessageTriple triple = messages.get(messages.size() - 1);
            triple.commit = true;
            indexBean.queueMessages(messages);
        }
        // Every fetched id is marked processed, including skipped and opted-out ones, so the next
        // call moves on to new ids.
        IndexLogEntry.setProcessed(em, Item.class, indexLog.keySet());
        return toReindex.size();
    }

    /**
     * Same flow as rebuildItemIndex, for collections: the log gives pending ids, access graphs are
     * loaded in bulk, and one ADD is queued per indexable collection. The return value is the id
     * count.
     */
    public int rebuildCollectionIndex(final int maxCount, Timestamp limit) throws RequestException {
        List<MessageTriple> messages = new ArrayList();
        Map<SiteId, IndexLogEntry> indexLog = IndexLogEntry.getIdsForReindex(em, Collection.class, limit, maxCount);
        Set<SiteId> toReindex = indexLog.keySet();
        boolean done = toReindex.isEmpty();

        List<Collection> collections = Collection.getCollections(em, toReindex, true, true);
        Map<Collection, AccessGraph> access = accessControlBean.getAccessGraphForCollections(collections);

        for (Collection collection : collections) {
            IndexLogEntry entry = indexLog.get(collection.getId());
            if (entry == null) {
                entry = IndexLogEntry.create(em, collection);
                entry.setProcessed();
                indexLog.put(collection.getId(), entry);
            }
            if (collection.getMetadata() == null) {
                continue;
            }
            MetadataType metadata = metadataBean.getCollectionMetadata(collection, null, null, null, null, null, null, null, null, false, true, null, true);
            if (!canIndex(metadata)) {
                continue;
            }
            AccessGraph graph = access.get(collection);
            String solrDocument = metadataBean.metadataToSolr(collection, metadata, graph);
            messages.add(new MessageTriple(collection.getId(), DocumentType.ADD, solrDocument, false, false, collection.getMetadata(), metadata));
        }
        // On the final empty pass of a limited rebuild, collection documents with a timestamp at
        // or before the limit are deleted by query.
        if (limit != null && done) {
            messages.add(new MessageTriple(null, DocumentType.DELETE, "timestamp:[* TO " + ClassToXML.xmlDateToString(ClassToXML.timestampToDate(limit)) + "]", false, false, null, null));
        }
        if (!messages.isEmpty()) {
            MessageTriple triple = messages.get(messages.size() - 1);
            triple.commit = true;
            indexBean.queueMessages(messages);
        }
        IndexLogEntry.setProcessed(em, Collection.class, indexLog.keySet());
        return toReindex.size();
    }

    /**
     * Delegates to the access control bean. When a limit is given and the first call rebuilt
     * nothing, it calls again with -1 and the same limit; what -1 means is decided by
     * rebuildCache. Only the first count is returned, so 0 ends an ACL request in doIndex.
     */
    public int rebuildACLIndex(final int maxCount, Timestamp limit) throws RequestException {
        int rc = accessControlBeanRemote.rebuildCache(maxCount, limit);
        if (limit != null && rc == 0) {
            accessControlBeanRemote.rebuildCache(-1, limit);
        }
        return rc;
    }

    /**
     * A DELETE with no query text becomes "entityId:<id> AND type:Collection" in
     * queueMessagesLimit; the metadata is passed so the field index entry is removed too.
     */
    public void removeCollectionIndex(Collection collection) throws RequestException {
        List<MessageTriple> messages = new ArrayList();
        messages.add(new MessageTriple(collection.getId(), DocumentType.DELETE, null, false, false, collection.getMetadata(), null));
        queueMessages(messages);
    }

    /**
     * Static counter shared by all instances of this bean in one JVM, starting again from 0
     * whenever the class is loaded.
     */
    private static long sequenceNumber = 0;

    /**
     * Synchronized so concurrent callers never get the same number; the first call returns 1.
     */
    private synchronized static long getNextSequenceNumber() {
        sequenceNumber++;
        return sequenceNumber;
    }

    public void index(Identifier id) throws RequestException {
        Item item = itemBean.getItem(id);
        index(item, null);
    }

    /**
     * Throws NotFoundException when no Metadata row has this id.
     */
    public void reindexMetadataInstance(SiteId metadataId) throws RequestException {
        VidiLogger.log(this, Level.FINE, "DEBUG metadataindex of " + metadataId);
        Metadata metadata = em.find(Metadata.class, metadataId);
        if (metadata == null) {
            throw new NotFoundException("metadata", metadataId);
        }
        reindexMetadataInstance(metadata);
    }

    /**
     * Rebuilds the Solr document from one metadata instance and queues a delete followed by an add
     * for its owning item or collection. Metadata attached to neither returns at once, and
     * opted-out documents return before anything is queued.
     */
    public void reindexMetadataInstance(Metadata metadata) throws RequestException {
        VidiLogger.log(this, Level.FINE, "DEBUG metadataindex2 of " + metadata.getId());
        if (metadata.getItem() == null && metadata.getCollection() == null) {
            return;
        }
        boolean isItem = metadata.getItem() != null;
        SiteId entityId = isItem ? metadata.getItem().getId() : metadata.getCollection().getId();
        String solrString;
        MetadataType metadataDocument = metadata.getDocument(em, null, null, true);
        if (!canIndex(metadataDocument)) {
            return;
        }
        // Conflicts are resolved on the document before it is turned into Solr XML.
        MetadataHelper.resolveConflicts(metadataDocument);
        if (isItem) {
            AccessGraph graph = accessControlBean.getAccessGraph(metadata.getItem());
            solrString = metadataBean.metadataToSolr(metadata.getItem(), metadataDocument, graph);
        } else {
            AccessGraph graph = accessControlBean.getAccessGraph(metadata.getCollection());
            solrString = metadataBean.metadataToSolr(metadata.getCollection(), metadataDocument, graph);
        }
        List<MessageTriple> messages = new ArrayList<MessageTriple>();
        // The delete comes first so the old document goes before the new one is added; within one
        // batch, sequence numbers follow this list order.
        messages.add(new MessageTriple(entityId, DocumentType.DELETE, null, isItem, false, metadata, null));
        messages.add(new MessageTriple(entityId, DocumentType.ADD, solrString, isItem, true, metadata, metadataDocument));
        queueMessages(messages);
    }

    /**
     * Builds the non-conflict document for the item and marks its log entry processed, creating
     * the entry if needed, so the background rebuild does not index it again. It then queues a
     * delete and an add; the add has checkLibraries set.
     */
    public void index(Item item, MetadataType metadata) throws RequestException {
        VidiLogger.log(this, Level.FINE, "DEBUG index2 of " + item.getEntityId());
        List<MessageTriple> messages = new ArrayList();
        MetadataType metadataDocument = metadataBean.getNonConflictMetadata(item.getMetadata());
        if (!canIndex(metadataDocument)) {
            return;
        }
        AccessGraph graph = accessControlBean.getAccessGraph(item);
        IndexLogEntry entry = IndexLogEntry.findOrCreate(em, Item.class, item.getId());

        entry.setProcessed();

        String solrString = metadataBean.metadataToSolr(item, metadataDocument, graph);
        messages.add(new MessageTriple(item.getId(), DocumentType.DELETE, null, true, false, item.getMetadata(), null));
        messages.add(new MessageTriple(item.getId(), DocumentType.ADD, solrString, true, true, item.getMetadata(), metadataDocument));
        indexBean.queueMessages(messages);
    }

    /**
     * Bypasses the queue, index log, canIndex check and field index, and posts straight to Solr's
     * update handler. The delete query removes the item's current document; the second post adds
     * the new one with commit=true, which also commits the delete, so both are visible when this
     * returns.
     */
    public void indexSynchronous(Item item) throws RequestException {
        MetadataType metadata = metadataBean.getNonConflictMetadata(item.getMetadata());
        AccessGraph graph = accessControlBean.getAccessGraph(item);
        String removeXml = "<delete><query>entityId:" + item.getId() + " AND type:" + Item.class.getSimpleName() + "</query></delete>";
        String addXml = metadataBean.metadataToSolr(item, metadata, graph);
        String path = PortConfigurationHelper.getSolrURI() + "/update";
        URIHelper.doHttpPost(path, removeXml);
        URIHelper.doHttpPost(path + "?commit=true", addXml);
    }

    /**
     * Collection counterpart of index(Item, MetadataType); here the add does not set
     * checkLibraries.
     */
    public void index(Collection collection, MetadataType metadata) throws RequestException {
        List<MessageTriple> messages = new ArrayList();
        MetadataType metadataDocument = metadataBean.getNonConflictMetadata(collection.getMetadata());
        if (!canIndex(metadataDocument)) {
            return;
        }
        AccessGraph graph = accessControlBean.getAccessGraph(collection);
        IndexLogEntry entry = IndexLogEntry.findOrCreate(em, Collection.class, collection.getId());

        entry.setProcessed();

        String solrString = metadataBean.metadataToSolr(collection, metadataDocument, graph);
        messages.add(new MessageTriple(collection.getId(), DocumentType.DELETE, null, false, false, collection.getMetadata(), null));
        messages.add(new MessageTriple(collection.getId(), DocumentType.ADD, solrString, false, false, collection.getMetadata(), metadataDocument));
        queueMessages(messages);
    }

    public SearchHistoryListType getSearchHistory(String username, Date start, int maxResults) {
        return SearchHistoryEntry.getSearchHistory(em, username, start, maxResults);
    }

    Date lastSent = null;

    /**
     * Drains the given list in place. Each round, queueMessagesLimit reports how many triples from
     * the front it consumed, and that many are removed from the head. For a non-empty list it
     * always returns at least 1, so the loop ends. The list must support removal and is empty on
     * return.
     */
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public void queueMessages(List<MessageTriple> messages) throws RequestException {
        while (!messages.isEmpty()) {
            int processed = indexBean.queueMessagesLimit(messages);
            while (processed-- > 0) {
                messages.remove(0);
            }
        }
    }

    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public int queueMessagesLimit(List<MessageTriple> messages) throws RequestException {
        int size = 0;
        int nummessages = 0;
        VidiLogger.log(this, "QUEUE MESSAGES "+ messages.size() + " " + PropertyLookup.getValue(Boolean.class, PropertyLookup.PropertyKey.DEBUG_IGNORE_INDEXING) + Boolean.TRUE.equals(PropertyLookup.getValue(Boolean.class, PropertyLookup.PropertyKey.DEBUG_IGNORE_INDEXING)) + PropertyLookup.getValue(PropertyLookup.PropertyKey.DEBUG_IGNORE_INDEXING));
        // With DEBUG_IGNORE_INDEXING on, every triple counts as consumed and nothing is sent or
        // written to the field index.
        if (Boolean.TRUE.equals(PropertyLookup.getValue(Boolean.class, PropertyLookup.PropertyKey.DEBUG_IGNORE_INDEXING))) {
            return messages.size();
        }
        if (messages.isEmpty()) {
            return messages.size();
        }
        // LinkedList and HashMap are serializable, as are the String, Long and Boolean values put
        // into them, which createObjectMessage needs.
        LinkedList<Map<String, Object>> msgs = new LinkedList();

        boolean groupsAddedToIndex = false;

        for (MessageTriple triple : messages) {
            DocumentType type = triple.type;
            String solrString = triple.solrString;
            SiteId itemId = triple.itemId;
            boolean isItem = triple.isItem;
            String t = triple.isItem ? Item.class.getSimpleName() : Collection.class.getSimpleName();
            final Map<String, Object> message = new HashMap<String, Object>();
            // Null id means delete-by-query, always narrowed to the triple's entity type. For
            // example, solrString "timestamp:[* TO X]" gives "<query>type:Item AND timestamp:[* TO
            // X]</query>"; a null solrString deletes every document of that type. The fixed key
            // stands in for the item id.
            if (itemId == null) {
                message.put("text", "<query>type:" + t + (solrString == null ? "" : " AND " + solrString) + "</query>");
                message.put("documentmode", DocumentType.DELETE.mode);
                message.put("itemId", DELETE_ITEM_KEY);
            } else if (type.equals(DocumentType.ADD) && solrString == null) {
                MetadataType metadata = null;
                String solrDocument = null;
                if (isItem) {
                    Item item = itemBean.getItem(itemId);
                    AccessGraph graph = accessControlBean.getAccessGraph(item);
                    metadata = metadataBean.getMetadataDocumentFromItem(item, null, null, null, null, null, null, null, null, false, false, null, true);
                    triple.metadata = item.getMetadata();
                    triple.metadataDocument = metadata;
                    solrDocument = metadataBean.metadataToSolr(item, metadata, graph);
                } else {
                    Collection collection = collectionBean.getCollection(itemId);
                    AccessGraph graph = accessControlBean.getAccessGraph(collection);
                    metadata = metadataBean.getCollectionMetadata(collection, null, null, null, null, null, null, null, null, false, false, null, true);
                    triple.metadata = collection.getMetadata();
                    triple.metadataDocument = metadata;
                    solrDocument = metadataBean.metadataToSolr(collection, metadata, graph);
                }
                message.put("text", solrDocument);
                message.put("itemId", itemId.toString());
                message.put("documentmode", type.mode);
            } else if (type.equals(DocumentType.DELETE) && solrString == null) {
                message.put("text", "<query>entityId:" + itemId + " AND type:" + t + "</query>");
                message.put("itemId", itemId.toString());
                message.put("documentmode", type.mode);
            } else {
                message.put("text", solrString);
                message.put("itemId", itemId.toString());
                message.put("documentmode", type.mode);
            }
            // Each message gets a fresh number, so numbers rise in list order and across batches.
            message.put("sequenceNumber", getNextSequenceNumber());
            message.put("checkLibraries", triple.checkLibraries);
            message.put("commit", triple.commit);

            msgs.add(message);

            // Keep the field index in sync with added/removed documents

            if (type.equals(DocumentType.ADD)) {

                VidiLogger.log(this, "##### Adding a single item to the index #####");

                // indexGroup reports whether any groups were added; a single true is enough to
                // trigger the commit post below.
                boolean didGroups = fieldIndexBean.indexGroup(triple.metadata, triple.metadataDocument, false);

                if (didGroups) {
                    groupsAddedToIndex = true;
                }

            } else if (type.equals(DocumentType.DELETE)) {

                // A delete without metadata, such as the timestamp range delete, clears the field
                // index through unIndexAll with the same query clause, which may be null.
                if (triple.metadata == null) {
                    VidiLogger.log(this, "##### Removing all groups from the index #####");
                    fieldIndexBean.unIndexAll(triple.solrString);
                } else {
                    VidiLogger.log(this, "##### Removing a specific item from the index #####");
                    fieldIndexBean.unIndex(triple.metadata);
                }
            }

            // The message that pushes the estimate past the limit is still included. Example: 300
            // triples of 3000 characters each add 4000 apiece; after 250 the size is exactly
            // 1,000,000, which is not over, so the 251st makes it 1,004,000 and ends the loop. 251
            // is returned and 49 remain for the next round.
            nummessages++;
            // XXX: This is rather simplistic approximation of length of XML
            size += message.get("text").toString().length() + 1000;
            if (size > 1000000) {
                break;
            }
        }

        // If we've added any groups whose fields we need to reindex, commit them now //
        if (groupsAddedToIndex) {
            // A bare commit is posted to Solr's update handler before the batch goes to the queue.
            final String path = PortConfigurationHelper.getSolrURI() + "/update";
            URIHelper.doHttpPost(path, "<commit/>");
        }

        JmsPackage jmsPackage = null;
        try {
            // A new JmsPackage is opened for each batch; the finally block closes it whether the
            // send succeeds or fails.
            jmsPackage = new JmsPackage(connectionFactory, indexQueue, true);
            lastSent = new Date();
            ObjectMessage m = jmsPackage.getSession().createObjectMessage(msgs);
            jmsPackage.getProducer().send(m);
            VidiLogger.log(this, "JMS sending to " + jmsPackage.getConnection().getClientID());
        } catch (JMSException ex) {
            lastSent = null;
            VidiLogger.log(this, ex);
            throw new EJBException(ex);
        } finally {
            if (jmsPackage != null) {

                VidiLogger.log(this, "##### closing jmsPackage #####");
                jmsPackage.close();
            }
            jmsPackage = null;
        }
        return nummessages;
    }

    /**
     * Parses SOLR_COMMIT_INTERVAL. For example, "5000" gives 5000, while "0" or "-3" gives 10000,
     * and "abc" logs a warning and gives 10000.
     */
    public int getDocumentCommitInterval() {
        if (PropertyLookup.isSetValue(PropertyLookup.PropertyKey.SOLR_COMMIT_INTERVAL)) {
            try {
                Integer commitInterval = Integer.parseInt(PropertyLookup.getValue(PropertyLookup.PropertyKey.SOLR_COMMIT_INTERVAL));
                if (commitInterval == null || commitInterval <= 0) {
                    return DEFAULT_COMMMIT_INTERVAL;
                }
                return commitInterval;
            } catch (RequestException ex) {
                VidiLogger.log(this, ex);
                return DEFAULT_COMMMIT_INTERVAL;
            } catch (NumberFormatException ex) {
                VidiLogger.log(this, Level.WARNING, "Invalid commit interval specified in " + PropertyLookup.PropertyKey.SOLR_COMMIT_INTERVAL.name());
                return DEFAULT_COMMMIT_INTERVAL;
            }
        }
        return DEFAULT_COMMMIT_INTERVAL;
    }

    /**
     * Arrays.asList gives a fixed-size list, but remove(List) only reads it and builds its own
     * ArrayList for queueMessages to drain.
     */
    public void remove(Item item) throws RequestException {
        remove(Arrays.asList(item));
    }

    /**
     * Null entries are skipped; an empty or all-null list leads to no send, because queueMessages
     * returns at once.
     */
    public void remove(List<Item> items) throws RequestException {
        List<MessageTriple> messages = new ArrayList();
        for (Item item : items) {
            if (item == null) {
                continue;
            }
            messages.add(new MessageTriple(item.getId(), DocumentType.DELETE, null, true, false, item.getMetadata(), null));
        }
        queueMessages(messages);
    }

    /**
     * One pending index change. A null itemId means delete-by-query, with solrString holding the
     * extra query clause. queueMessagesLimit may fill in metadata and metadataDocument for lazily
     * built adds.
     */
    static class MessageTriple {

        @Override
        public String toString() {
            return "MessageTriple{" + "itemId=" + itemId + ", type=" + type + ", solrString=" + solrString + ", isItem=" + isItem + ", checkLibraries=" + checkLibraries + ", commit=" + commit + ", metadata=" + metadata + ", metadataDocument=" + metadataDocument + '}';
        }
        SiteId itemId;
        DocumentType type;
        String solrString;
        boolean isItem; // else it is a collection
        boolean checkLibraries;
        /**
         * Rebuild methods clear this on all but the last message of a list so that Solr commits
         * once.
         */
        boolean commit = true;
        Metadata metadata = null;
        MetadataType metadataDocument = null;

        MessageTriple(SiteId itemId, DocumentType type, String solrString, boolean isItem, boolean checkLibraries, Metadata metadata, MetadataType metadataDocument) {
            this.itemId = itemId;
            this.type = type;
            this.solrString = solrString;
            this.isItem = isItem;
            this.checkLibraries = checkLibraries;
            this.metadata = metadata;
            this.metadataDocument = metadataDocument;
        }
    }

    /**
     * Looks up the request by its index name as key and throws NotFoundException when there is
     * none.
     */
    public ReindexRequestType getReindex(String index) throws NotFoundException {
        ReindexRequest request = em.find(ReindexRequest.class, index);
        if (request == null) {
            throw new NotFoundException("reindex", index);
        }
        return request.getDocument();
    }

    public ReindexRequestType putReindex(String index, int priority) {
        ReindexRequest request = ReindexRequest.makeReindexRequest(em, index, priority);
        return request.getDocument();
    }

    /**
     * Does one step of background work and returns whether anything was done. First it runs
     * incremental passes (no limit, 100 ids) for item, collection and acl in that order and stops
     * at the first that found work; a RequestException is logged and the next indexer is tried.
     * Only when all are idle does it advance a stored ReindexRequest.
     */
    public boolean doIndex() {
        List<Indexer> indexers = Arrays.asList(new Indexer() {

            public String getName() {
                return "item";
            }

            public int reindex(int maxCount, Timestamp limit) throws RequestException {
                return rebuildItemIndex(maxCount, limit);
            }
        }, new Indexer() {

            public String getName() {
                return "collection";
            }

            public int reindex(int maxCount, Timestamp limit) throws RequestException {
                return rebuildCollectionIndex(maxCount, limit);
            }
        }, new Indexer() {

            public String getName() {
                return "acl";
            }

            public int reindex(int maxCount, Timestamp limit) throws RequestException {
                return rebuildACLIndex(maxCount, limit);
            }
        });
        for (Indexer indexer : indexers) {
            try {
                if (indexer.reindex(100, null) > 0) {
                    return true;
                }
            } catch (RequestException ex) {
                VidiLogger.log(this, ex);
            }
        }
        // The loop below takes the leading run of results sharing the first result's priority as
        // the top group.
        List<ReindexRequest> requests = em.createNamedQuery("ReindexRequest.getRequest").getResultList();

        if (requests.isEmpty()) {
            return false;
        }
        // Pick a random request among those sharing the top priority
        int i = 0;
        // The loop always passes index 0, so i is at least 1. Example: priorities 5, 5, 3 give i =
        // 2, and Math.random() * 2 cast to int picks index 0 or 1.
        for (i = 0; i < requests.size(); i++) {
            if (requests.get(i).getPriority() != requests.get(0).getPriority()) {
                break;
            }
        }
        final ReindexRequest request = requests.get((int) (Math.random() * i));
        for (Indexer indexer : indexers) {
            if (request.getIndex().equals(indexer.getName())) {
                try {
                    // Passing the request's start time as the limit makes the rebuild issue its
                    // timestamp range delete on the pass that finds nothing left.
                    request.setStatus("IN PROGRESS");
                    int reindexed = indexer.reindex(100, request.getStarttime());
                    long indexesDone = request.getIndexesDone() == null ? 0 : request.getIndexesDone();
                    indexesDone += reindexed;
                    // The total is set only once, from the item count, whatever the request's
                    // index is.
                    if (request.getIndexesTotal() == null) {
                        request.setIndexesTotal(Item.countItems(em));
                    }
                    request.setIndexesDone(indexesDone);
                    // A pass with nothing left to reindex finishes the request; earlier passes
                    // leave it IN PROGRESS for the next doIndex call.
                    if (reindexed == 0) {
                        request.setStatus("FINISHED");
                        request.setFinishtime();
                    }
                    return true;
                } catch (RequestException ex) {
                    VidiLogger.log(this, ex);
                    return false;
                }
            }
        }
        // No indexer has this name, so the request is closed as UNKNOWN INDEX and true is still
        // returned.
        request.setFinishtime();
        request.setStatus("UNKNOWN INDEX");

        return true;
    }

    public void markCollectionsForReindex(java.util.Collection<Collection> collections) {
        if (collections.isEmpty()) {
            return;
        }
        // Flushing first writes pending entity changes before the index log entries are refreshed;
        // an empty input returns before any flush.
        em.flush();
        IndexLogEntry.refresh(em, Collection.class, Identifiables.getIdSet(collections));
    }

    public void markItemsForReindex(java.util.Collection<Item> items) {
        if (items.isEmpty()) {
            return;
        }
        em.flush();
        IndexLogEntry.refresh(em, Item.class, Identifiables.getIdSet(items));
    }

    /**
     * Returns false only when some timespan has a field named "solr-index" with a value exactly
     * "false". Any other value, a missing field, or no timespans gives true. The document must not
     * be null.
     */
    private Boolean canIndex(MetadataType metadataDocument) {
        List<MetadataType.Timespan> timespans = metadataDocument.getTimespan();
        for (MetadataType.Timespan timespan : timespans) {
            List<MetadataFieldValueType> valueTypeList = timespan.getField();
            for (MetadataFieldValueType valueType : valueTypeList) {
                if (!("solr-index").equals(valueType.getName())) {
                    continue;
                }
                List<MetadataValueType> values = valueType.getValue();
                for (MetadataValueType value : values) {
                    if ("false".equals(value.getValue())) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Adds the collection itself to its child set, which therefore has to be mutable. It then
     * flags all of those collections and their items for reindexing.
     */
    public void markChildrenForReindex(Collection collection) {
        Set<Collection> collections = collection.getAllChildCollections();
        collections.add(collection);
        final Set<SiteId> collectionIds = Identifiables.getIdSet(collections);
        IndexLogEntry.refresh(em, Collection.class, collectionIds);
        IndexLogEntry.refreshCollectionItems(em, collectionIds);
    }

    public void markChildrenForReindex(java.util.Collection<SiteId> childCollectionIds) {
        IndexLogEntry.refresh(em, Collection.class, childCollectionIds);
        IndexLogEntry.refreshCollectionItems(em, childCollectionIds);
    }

    /**
     * Either argument may be null, in which case that kind of entity is skipped.
     */
    public void markForReindex(java.util.Collection<SiteId> itemIds, java.util.Collection<SiteId> collectionIds) {
        if (itemIds != null) {
            IndexLogEntry.refresh(em, Item.class, itemIds);
        }
        if (collectionIds != null) {
            IndexLogEntry.refresh(em, Collection.class, collectionIds);
        }
    }

    /**
     * getName must equal a ReindexRequest's index value ("item", "collection" or "acl") for
     * doIndex to run it; reindex returns how many ids it handled.
     */
    static interface Indexer {

        String getName();

        int reindex(int maxCount, Timestamp limit) throws RequestException;
    }
}
