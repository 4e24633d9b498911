/*
 * Runs searches against a Solr server over HTTP POST and turns the results into item lists,
 * collection lists or generic search results, filtered by read permission and deletion. The public
 * entry points convert a search document into Solr parameters through SolrQueryParser, and the
 * private paged search then calls the low-level search in batches. The low-level search posts one
 * batch, parses it and strips forbidden or deleted entries. The paged loop removes duplicate ids,
 * merges entries with equal keys and stops one entry past the requested page, caching the Solr
 * offset it reached so the next page can resume there. Optional content packages let the item and
 * collection beans rebuild the entries in place afterwards.
 */
package com.velsanix.search;

import com.velsanix.beans.CollectionBeanLocal;
import com.velsanix.beans.ItemBeanLocal;
import com.velsanix.beans.LibraryBeanLocal;
import com.velsanix.db.CachedSearch;
import com.velsanix.db.Collection;
import com.velsanix.db.Item;
import com.velsanix.db.Library;
import com.velsanix.db.SearchHistoryEntry;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.AutocompleteRequestType;
import com.velsanix.generated.AutocompleteResponseType;
import com.velsanix.generated.CollectionListType;
import com.velsanix.generated.CollectionType;
import com.velsanix.generated.FacetCountType;
import com.velsanix.generated.FacetType;
import com.velsanix.generated.ItemListType;
import com.velsanix.generated.ItemSearchType;
import com.velsanix.generated.ItemType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.SearchOperationType;
import com.velsanix.generated.SearchOperatorType;
import com.velsanix.generated.SearchResultEntryTimespanType;
import com.velsanix.generated.SearchResultEntryType;
import com.velsanix.generated.SearchResultType;
import com.velsanix.security.AccessControl;
import com.velsanix.security.AccessControlBeanLocal;
import com.velsanix.security.UserGroupCache;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.IndexHelper;
import com.velsanix.tools.Pair;
import com.velsanix.tools.PortConfigurationHelper;
import com.velsanix.tools.RequestParameterMap;
import com.velsanix.tools.SetMap;
import com.velsanix.tools.SolrQueryParser;
import com.velsanix.tools.SolrResponseParser;
import com.velsanix.tools.URIHelper;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.CollectionContentPackage;
import com.velsanix.types.ItemContentPackage;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class SearchBean implements SearchBeanLocal, SearchBeanRemote {

    /**
     * Solr field that autocomplete facets on; its values are the suggestion texts.
     */
    public static final String FIELD_SUGGESTION = "suggestion";
    // <editor-fold defaultstate="collapsed" desc="Beans and constructors">
    @PersistenceContext
    private EntityManager em;
    @EJB
    private LibraryBeanLocal libraryBean;
    @EJB
    private ItemBeanLocal itemBean;
    @EJB
    private CollectionBeanLocal collectionBean;
    @EJB
    private AccessControlBeanLocal accessControlBean;
    /**
     * Built once in the constructor and used to create the generated result, response and operator
     * objects.
     */
    private ObjectFactory objectFactory;

    public SearchBean() {
        objectFactory = new ObjectFactory();
    }
    // </editor-fold>

    public SearchResultType search(ItemSearchType query, SearchEntityType entityType, String username, int start, int rows, ItemContentPackage itemContent, CollectionContentPackage collectionContent) throws RequestException {
        // Runs with no group name and no target list, so only the user's own permissions and the
        // query itself limit the result.
        SearchResultType result = search(query, start, rows, username, null, null, entityType);
        retrieveItemContent(result, itemContent);
        retrieveCollectionContent(result, collectionContent);
        return result;
    }

    public ItemListType searchItems(ItemSearchType query, String username, String groupname, int start, int rows, ItemContentPackage itemContent, boolean returnLibrary, SiteId libraryId, Library.UpdateMode updateMode, Boolean autoRefresh, Integer updateFrequency, String target) throws RequestException {

        // Must run before the search, because for a transient library target it merges the
        // library's stored query into this query object.
        List<String> targetIds = parseTarget(query, target);

        SearchResultType result = search(query, start, rows, username, groupname, targetIds, SearchEntityType.ITEM);


        // Runs before parseItems below, so the content documents are built from items that do not
        // yet carry copied timespans.
        retrieveItemContent(result, itemContent);

        // Passing true appends each entry's timespans to its item; the items are the same objects
        // the result entries hold.
        ItemListType items = parseItems(result, true);

        if (returnLibrary) {

            // Stores or updates a library describing this query and page, and its id is written
            // into the returned list.
            Library library = libraryBean.updateSearchLibrary(libraryId, query, start, rows, username, updateMode, autoRefresh, items, updateFrequency);
            items.setLibrary(library.getId().toString());

            // Pushes the pending persistence changes to the database inside this call, so a write
            // failure surfaces here rather than at commit.
            em.flush();

        }

        return items;

    }

    public CollectionListType searchCollections(ItemSearchType query, String username, int start, int rows, CollectionContentPackage collectionContent) throws RequestException {
        SearchResultType result = search(query, start, rows, username, null, null, SearchEntityType.COLLECTION);
        retrieveCollectionContent(result, collectionContent);
        CollectionListType collections = parseCollections(result);
        return collections;
    }

    public AutocompleteResponseType autocomplete(AutocompleteRequestType request, String username) throws RequestException {
        AutocompleteResponseType response = objectFactory.createAutocompleteResponseType();

        // Without an explicit maximum, at most five suggestions are returned.
        int maximum = request.isSetMaximumSuggestions() ? request.getMaximumSuggestions().intValue() : 5;

        // Only the word after the last space is completed. For "red ca", index is 3, the prefix is
        // "red " and the text is "ca", so a facet value such as "car" yields "red car". For text
        // with no space the prefix is empty. For text ending in a space there is nothing to
        // complete, and the text itself comes back as the only suggestion without a Solr call.
        int index = request.getText().lastIndexOf(" ");
        String prefix;
        String text;
        if (index < 0) {
            prefix = "";
            text = request.getText();
        } else if (index + 1 < request.getText().length()) {
            prefix = request.getText().substring(0, index + 1);
            text = request.getText().substring(index + 1);
        } else {
            response.getSuggestion().add(request.getText());
            return response;
        }

        RequestParameterMap parameters = new RequestParameterMap();
        // Matches every document, because only the facet counts of the suggestion field are used.
        parameters.add("q", "*:*");
        
        parameters.add("facet", "true");

        parameters.add("facet.field", FIELD_SUGGESTION);
        parameters.add("facet.mincount", "1");
        // Keeps only facet values that start with the quoted word, with at least one matching
        // document each, up to the maximum.
        parameters.add("facet.prefix", SolrQueryParser.quote(text));
        parameters.add("facet.limit", maximum+"");

        // With zero rows no entries come back, so the low-level search skips its access check and
        // only the facets matter.
        SearchResultType searchResult = search(parameters, null, null, 0, 0).getFirst();
        
        for(FacetType facet : searchResult.getFacet()) {
            // Only the first facet for the suggestion field is used; the break after its counts
            // ends the scan.
            if (!facet.getField().equals(FIELD_SUGGESTION)) {
                continue;
            }
            for(FacetCountType count : facet.getCount()) {
                response.getSuggestion().add(prefix+count.getFieldValue());
            }
            break;
        }
        
        return response;
    }

    /**
     * Sends a spellcheck build request to Solr and discards the result; it returns normally unless
     * the request fails.
     */
    public void updateSpellcheckIndex() throws RequestException {

        RequestParameterMap parameters = new RequestParameterMap();
        parameters.add("spellcheck", "true");
        parameters.add("spellcheck.build", "true");
        search(parameters, null, null, 0, 0);

    }

    /**
     * Turns the target string into a list of id strings for the query parser. A null target or "*"
     * yields an empty list. A library target whose update mode is TRANSIENT merges the library's
     * stored query into the document and also yields an empty list. Any other target yields the
     * item ids from the item bean. A target that does not parse as a SiteId raises
     * InvalidInputException.
     */
    private List<String> parseTarget(ItemSearchType document, String target) throws RequestException {

        List<SiteId> ids = null;
        
        VidiLogger.log(this, Level.FINE, "Target: " + target);
        if (target != null && !target.equals("*")) {
            try {
                SiteId targetId = new SiteId(target);

                if (targetId.identifiesLibrary()) {

                    Library library = em.find(Library.class, targetId);

                    if (library != null && library.getUpdateMode().equals(Library.UpdateMode.TRANSIENT)) {
                        updateQueryWithTransientLibrary(library, document);
                        ids = new ArrayList<>();
                    } else {
                        ids = itemBean.getItemIds(targetId);
                    }


                } else {
                    ids = itemBean.getItemIds(targetId);
                }


                if (ids.isEmpty()) {

                    Library library = em.find(Library.class, targetId);

                    if (library != null && library.getUpdateMode().equals(Library.UpdateMode.TRANSIENT)) {
                    }
                }
            } catch (SiteId.SiteIdParseException ex) {
                throw new InvalidInputException("metadata", (String) null, "The given target id is syntactically incorrect", target);
            }
        } else {
            ids = new ArrayList<>();
        }

        List<String> result = new ArrayList<>();
        for (SiteId id : ids) {
            result.add(id.toString());
        }

        return result;
    }

    /**
     * Combines the stored query of the library with the incoming document, changing the document
     * in place. When both have an operator, the document gets a new AND over the two. When only
     * the library has one, it is taken as is. When only the document has one, it stays. Fields,
     * text terms and references of the library are appended to the document's own.
     */
    private void updateQueryWithTransientLibrary(Library library, ItemSearchType document) {

        ItemSearchType libraryQuery = library.getSearchDocument();

        if (libraryQuery.isSetOperator() && document.isSetOperator()) {
            SearchOperatorType operator = objectFactory.createSearchOperatorType();
            operator.setOperation(SearchOperationType.AND);
            operator.getOperator().add(libraryQuery.getOperator());
            operator.getOperator().add(document.getOperator());

            document.setOperator(operator);
        } else if (libraryQuery.isSetOperator()) {
            document.setOperator(libraryQuery.getOperator());
        }

        document.getField().addAll(libraryQuery.getField());
        document.getText().addAll(libraryQuery.getText());
        document.getReference().addAll(libraryQuery.getReference());

        VidiLogger.log(this, "MODIFIED search document: " + ClassToXML.classToXml(objectFactory.createItemSearchDocument(document)));

    }

    /**
     * Copies hits, facets and suggestions, and keeps only entries that hold a collection, in
     * result order; hits goes through its decimal string into a BigInteger.
     */
    private CollectionListType parseCollections(SearchResultType result) {

        CollectionListType collections = new CollectionListType();
        collections.setHits(new BigInteger(result.getHits() + ""));
        collections.getFacet().addAll(result.getFacet());
        collections.getSuggestion().addAll(result.getSuggestion());

        for (SearchResultEntryType entry : result.getEntry()) {
            if (!entry.isSetCollection()) {
                continue;
            }

            collections.getCollection().add(entry.getCollection());

        }

        return collections;
    }

    /**
     * Copies the entry's start and end onto the item object the entry itself holds, so the result
     * entries see these changes too. With copyTimespans set, each call appends the entry's
     * timespans to the item again.
     */
    private ItemListType parseItems(SearchResultType result, boolean copyTimespans) {
        ItemListType items = new ItemListType();
        items.setHits(new BigInteger(result.getHits() + ""));
        items.getFacet().addAll(result.getFacet());
        items.getSuggestion().addAll(result.getSuggestion());

        for (SearchResultEntryType entry : result.getEntry()) {
            if (!entry.isSetItem()) {
                continue;
            }

            ItemType item = entry.getItem();
            item.setStart(entry.getStart());
            item.setEnd(entry.getEnd());
            items.getItem().add(item);

            if (copyTimespans) {
                copyTimespans(entry, item);
            }

        }

        return items;

    }

    /**
     * Puts the rebuilt collections back into the result by id. Entries whose id is absent from the
     * list keep their original collection. If two entries share an id, only the later one is
     * indexed and replaced.
     */
    private void updateEntries(SearchResultType searchResult, CollectionListType collectionList) {

        Map<String, SearchResultEntryType> entryMap = new HashMap<>();

        for (SearchResultEntryType entry : searchResult.getEntry()) {
            if (!entry.isSetCollection()) {
                continue;
            }

            entryMap.put(entry.getCollection().getId(), entry);
        }

        for (CollectionType collection : collectionList.getCollection()) {

            if (!entryMap.containsKey(collection.getId())) {
                continue;
            }

            SearchResultEntryType entry = entryMap.get(collection.getId());

            entry.setCollection(collection);

        }

    }

    /**
     * Puts the rebuilt items back into the result by id; entries with no match in the list keep
     * their original item.
     */
    private void updateEntries(SearchResultType searchResult, ItemListType itemList) {

        Map<String, SearchResultEntryType> entryMap = new HashMap<>();

        for (SearchResultEntryType entry : searchResult.getEntry()) {
            if (!entry.isSetItem()) {
                continue;
            }

            entryMap.put(entry.getItem().getId(), entry);
        }

        for (ItemType item : itemList.getItem()) {

            if (!entryMap.containsKey(item.getId())) {
                continue;
            }

            SearchResultEntryType entry = entryMap.get(item.getId());

            entry.setItem(item);

        }

    }

    private void retrieveItemContent(SearchResultType searchResult, ItemContentPackage itemContent) throws RequestException {
        // A null package leaves the entries unchanged; otherwise the item bean builds the
        // requested content for the page and updateEntries swaps it in.
        if (itemContent == null) {
            return;
        }

        ItemListType itemList = itemBean.generateItemListDocument(parseItems(searchResult, false), itemContent);

        updateEntries(searchResult, itemList);

    }

    private void retrieveCollectionContent(SearchResultType searchResult, CollectionContentPackage collectionContent) throws RequestException {
        if (collectionContent == null) {
            return;
        }

        CollectionListType collectionList = collectionBean.generateCollectionListDocument(parseCollections(searchResult), collectionContent);

        updateEntries(searchResult, collectionList);

    }

    /**
     * Fetches Solr batches until one entry more than rows is collected or Solr returns nothing.
     * Ids already seen count once, and entries with equal keys are merged. When nativeStart > 0
     * the cache may supply the Solr position and counters reached for that page; otherwise the
     * first nativeStart distinct ids are read and skipped. Hits is either the exact count on a
     * short first page or Solr's count scaled by the share of distinct rows.
     */
    private SearchResultType search(ItemSearchType q, int nativeStart, int rows, String username, String groupname, List<String> target, SearchEntityType entityType) throws RequestException {
        // <editor-fold defaultstate="collapsed" desc="Initial values">

        SearchResultType searchResult = objectFactory.createSearchResultType();

        SolrQueryParser parser = new SolrQueryParser(q, target, entityType);
        // Group memberships go into the Solr parameters, and the parameter string becomes the
        // cache key below, so users with different groups get different keys.
        List<String> groupnames = UserGroupCache.findGroupsByUser(em, username);
        parser.setUsername(username);
        parser.setGroupnames(groupnames);
        RequestParameterMap parameters = parser.generateParameters();

        LinkedHashMap<SearchEntryKey, SearchResultEntryType> entries = new LinkedHashMap<>();

        HashSet<String> retrieved = new HashSet<>();

        // Records every call in the user's search history, including requests for later pages.
        SearchHistoryEntry.addHistory(em, username, q);

        int solrStart = 0;
        // For rows = 10 the first batch asks Solr for 15 rows.
        int n = rows + rows / 2; // fetch half again as many rows as requested
        // Starts above zero so the loop is entered; afterwards it holds the raw entry count of the
        // last batch.
        int lastFound = n + 1;

        int offset = 0;

        int requested = 0;
        int received = 0;

        int hits = 0;

        // The cache is keyed by the parameter string, user and native start. On a hit, offset is
        // the native position the cached Solr position corresponds to, and the counters carry the
        // rows seen and distinct ids found so far.
        if (nativeStart > 0) {
            CachedSearch cached = CachedSearch.getCached(em, parameters.toString(), username, nativeStart);

            if (cached != null) {
                solrStart = cached.getSolrStart();
                offset = cached.getNativeStart();
                requested = cached.getRequested();
                received = cached.getReceived();
            }

        }

        int lastSolrStart = -1;



        // </editor-fold>

        // One entry more than requested is collected to tell whether further results exist
        while (entries.size() < rows + 1 && lastFound > 0) {

            // requested counts every row looked at and received counts distinct ids, so k is the
            // Solr rows needed per new entry. For requested 20, received 10, rows 10 and 4 entries
            // collected, m = 2 × 7 = 14, so the next batch asks for 14 rows, capped at 10000.
            if (requested != 0 && received != 0) {
                double k = (double) requested / (double) received;
                int m = (int) k * (rows + 1 - entries.size());

                if (m > 0) {
                    n = Math.min(10000, m);
                }
            }

            Pair<SearchResultType, Integer> pair = search(parameters, username, groupname, solrStart, n);
            SearchResultType result = pair.getFirst();


            if (result != null && result.isSetHits()) {
                hits = result.getHits();
            }

            // Facets and suggestions come from the first batch that has any; later batches do not
            // add to them.
            if (searchResult.getFacet().isEmpty() && !result.getFacet().isEmpty()) {
                searchResult.getFacet().addAll(result.getFacet());
            }

            if (searchResult.getSuggestion().isEmpty() && !result.getSuggestion().isEmpty()) {
                searchResult.getSuggestion().addAll(result.getSuggestion());
            }

            // The second value counts entries before access control, so a batch that access
            // control empties still continues the loop; only an empty Solr batch ends it.
            if (result == null || pair.getSecond() == 0) {
                break;
            }

            int i = 0;
            for (SearchResultEntryType entry : result.getEntry()) {

                // A repeated id does not raise received, but it still counts in requested, which
                // lowers the quota used for hits.
                boolean added = retrieved.add(entry.getId());
                if (added) {
                    received++;
                }

                requested++;

                // Skips the first nativeStart distinct ids past offset. Without a cache, for
                // nativeStart 20 the 21st distinct id is the first kept. With a cached offset of
                // 20 the first new id already passes, because 1 + 20 > 20.
                if (retrieved.size() + offset > nativeStart) {
                    // <editor-fold defaultstate="collapsed" desc="Fill map">
                    SearchEntryKey key = new SearchEntryKey(entry);
                    // Entries with an equal key are folded into the first one, whose timespan list
                    // grows.
                    if (entries.containsKey(key)) {
                        entries.get(key).getTimespan().addAll(entry.getTimespan());
                    } else {
                        entries.put(key, entry);
                    }
                    // </editor-fold>
                }

                // The extra entry only shows that more results exist; its position, the batch
                // start plus its index in the filtered batch, becomes the resume point for the
                // next page.
                if (entries.size() >= rows + 1) {
                    lastSolrStart = solrStart + i;
                    break;
                }

                i++;

            }

            lastFound = pair.getSecond();

            // Advances by the batch size asked for, not by the number of entries kept after access
            // control.
            solrStart += n;

            VidiLogger.log(this, Level.FINE, "items.size() < rows + 1: " + (entries.size() < rows + 1) + "lastFound >= n: " + (lastFound >= n));

        }

        // Stores where the next page begins: native start nativeStart + rows maps to the Solr
        // position of the extra entry, so that entry opens the next page.
        if (lastSolrStart > 0 && entries.size() == rows + 1) {
            CachedSearch.updateCache(em, parameters.toString(), username, lastSolrStart, nativeStart + rows, requested, received);
        }

        Iterator<SearchEntryKey> iterator = entries.keySet().iterator();

        while (iterator.hasNext()) {
            SearchResultEntryType value = entries.get(iterator.next());
            // When the extra entry was collected, lastSolrStart is set and the last map entry is
            // left out; otherwise every collected entry is returned.
            if (iterator.hasNext() || lastSolrStart < 0) {
                searchResult.getEntry().add(value);
            }
        }

        // A first page shorter than rows holds every accessible match, so its size is exact.
        // Otherwise Solr's total is scaled by received/requested: hits 1000 with 24 distinct of 30
        // rows gives 800.
        if (searchResult.getEntry().size() < rows && nativeStart == 0) {
            hits = searchResult.getEntry().size();
        } else if (requested != 0) {
            VidiLogger.log(this, Level.FINE, "received: " + received + " requested: " + requested);
            double quota = (double) received / (double) requested;
            hits = (int) (quota * hits);
        }

        searchResult.setHits(hits);

        searchResult = IndexHelper.merge(searchResult);


        return searchResult;
    }

    /**
     * Runs one Solr select with the given start and rows and returns the access-filtered result
     * with the entry count before filtering. Errors from Solr become request exceptions.
     */
    public Pair<SearchResultType, Integer> search(RequestParameterMap parameters, String username, String groupname, int start, int rows) throws RequestException {

        // <editor-fold defaultstate="collapsed" desc="Basic setup">
        int found = 0;

        // start and rows go into a fresh map p, not into the caller's parameters, so the same
        // parameters can be reused for each batch.
        RequestParameterMap p = new RequestParameterMap();
        p.addAll(parameters);
        p.add("rows", (rows + ""));
        p.add("start", (start + ""));

        String parameterString = p.toString();

        // The POST body is the parameter string without its first character.
        String postString = parameterString.substring(1);

        String solrPath = PortConfigurationHelper.getSolrURI() + "/select/";

        VidiLogger.log(this, Level.FINE, "Running Solr query: POST -d \"" + postString + "\"" + solrPath);
        // </editor-fold>


        // <editor-fold defaultstate="collapsed" desc="Call Solr">
        Pair<Integer, String> result = URIHelper.doHttpPostEx(solrPath, postString);

       // <editor-fold defaultstate="collapsed" desc="Check for failure">
        if (result.getFirst() / 100 != 2) {
            String response = result.getSecond();

            // Solr's message about a leading wildcard is turned into an input error for the query;
            // any other failure becomes an internal server error.
            if (response != null && response.contains("not allowed as first character in WildcardQuery")) {
                throw new InvalidInputException("query", "Query cannot start with wildcard");
            }

            throw new InternalServerErrorException("Search failed for unknown reasons.");
        }
        // </editor-fold>

        SearchResultType searchResult = SolrResponseParser.parse(new SearchResultBuilder(), result.getSecond());
        // </editor-fold>

        // <editor-fold defaultstate="collapsed" desc="Low order access control">
        found = searchResult.getEntry().size();
        
        // An empty batch returns 0 so the paged loop stops; this also skips the permission
        // lookups.
        if (searchResult.getEntry().isEmpty()) {
            return new Pair<>(searchResult, 0);
        }
        checkAccess(searchResult, username, groupname);

        VidiLogger.log(this, Level.FINE, "Returning " + searchResult.getEntry().size() + " entries");
        // </editor-fold>


        return new Pair<>(searchResult, found);
    }

    /**
     * Groups entry ids by entry type, such as "Item" and "Collection". An id that fails to convert
     * is logged and left out of the map, but its entry stays in the result.
     */
    private SetMap<String, SiteId> parseIds(SearchResultType searchResult) {

        SetMap<String, SiteId> setMap = new SetMap<>();

        for (SearchResultEntryType entry : searchResult.getEntry()) {
            try {

                setMap.put(entry.getType(), SiteId.generateId(entry.getId()));

            } catch (RequestException ex) {
                VidiLogger.log(this, ex);
            }

        }

        VidiLogger.log(this, Level.FINE, "Number of returned items: " + searchResult.getEntry().size() + " # of ids:" + setMap.get("Item").size() + " " + setMap.get("Collection").size());

        return setMap;
    }

    /**
     * Read permission is checked by user when a username is given, otherwise by group. With
     * neither, only deleted items are returned as forbidden. A null answer from the access bean is
     * treated as no forbidden ids. Deleted item ids are added in every case.
     */
    private Set<SiteId> findForbiddenItems(Set<SiteId> itemIds, String username, String groupname) {
        Set<SiteId> forbiddenIds = new HashSet<>();

        if (username != null) {
            forbiddenIds = accessControlBean.checkItemPermissions(username, itemIds, AccessControl.Permission.READ, AccessControl.Type.GENERIC, null);
        } else if (groupname != null) {
            forbiddenIds = accessControlBean.checkItemPermissionsByGroup(groupname, itemIds, AccessControl.Permission.READ, AccessControl.Type.GENERIC, null);
        }

        if (forbiddenIds == null) {
            VidiLogger.log(this, Level.WARNING, "This should not happen: [IJ24642]");
            forbiddenIds = new HashSet<>();
        }

        //Add deleted items
        forbiddenIds.addAll(Item.getDeletedItemIds(em, itemIds));

        VidiLogger.log(this, Level.FINE, "Forbidden ids (" + forbiddenIds.size() + ") are " + forbiddenIds);

        return forbiddenIds;
    }

    /**
     * Removes item entries whose id is forbidden or deleted; entries whose id does not parse are
     * logged and kept, and collection entries are left alone.
     */
    private void removeForbiddenItems(SearchResultType searchResult, SetMap<String, SiteId> ids, String username, String groupname) {

        Set<SiteId> itemIds = ids.get("Item");
        Set<SiteId> forbiddenIds = findForbiddenItems(itemIds, username, groupname);
        
        Iterator<SearchResultEntryType> iterator = searchResult.getEntry().iterator();
        while (iterator.hasNext()) {
            SearchResultEntryType entry = iterator.next();

            if (!entry.isSetItem()) {
                continue;
            }

            SiteId itemId = null;
            try {
                itemId = new SiteId(entry.getId());
            } catch (SiteId.SiteIdParseException ex) {
                VidiLogger.log(this, ex);
                continue;
            }
            if (forbiddenIds.contains(itemId)) {
                    iterator.remove();
                }
        }

    }

    /**
     * Same rules as for items, except that a group-only check throws
     * UnsupportedOperationException. An item-only search by group never reaches this method,
     * because removeForbiddenCollections returns first when no collection ids exist.
     */
    private Set<SiteId> findForbiddenCollections(Set<SiteId> collectionIds, String username, String groupname) {
        Set<SiteId> forbiddenIds = new HashSet<>();

        if (username != null) {
            forbiddenIds = accessControlBean.checkCollectionPermissions(username, collectionIds, AccessControl.Permission.READ, AccessControl.Type.GENERIC, null);
        } else if (groupname != null) {
            //not supported
            throw new UnsupportedOperationException("Not supported yet.");
        }

        if (forbiddenIds == null) {
            VidiLogger.log(this, Level.WARNING, "This should not happen: [IJ24642]");
            forbiddenIds = new HashSet<>();
        }

        //Add deleted collections
        forbiddenIds.addAll(Collection.getDeletedCollectionIds(em, collectionIds));

        VidiLogger.log(this, Level.FINE, "Forbidden ids (" + forbiddenIds.size() + ") are " + forbiddenIds);

        return forbiddenIds;
    }
    private void removeForbiddenCollections(SearchResultType searchResult, SetMap<String, SiteId> ids, String username, String groupname) throws RequestException {

        Set<SiteId> collectionIds = ids.get("Collection");
        // No collection entries means there is nothing to check, which also avoids the group-only
        // exception.
        if (collectionIds.isEmpty()) {
            return;
        }
        Set<SiteId> forbiddenIds = findForbiddenCollections(collectionIds, username, groupname);
        
        Iterator<SearchResultEntryType> iterator = searchResult.getEntry().iterator();
        while (iterator.hasNext()) {

            SearchResultEntryType entry = iterator.next();

            if (!entry.isSetCollection()) {
                continue;
            }

            SiteId collectionId = null;
            try {
                collectionId = new SiteId(entry.getId());
            } catch (SiteId.SiteIdParseException ex) {
                VidiLogger.log(this, ex);
                continue;
            }
            
            if (forbiddenIds.contains(collectionId)) {
                    iterator.remove();
                }
        }

    }

    /**
     * Both removal steps use the id map built once from the unfiltered batch, items first, then
     * collections.
     */
    private void checkAccess(SearchResultType searchResult, String username, String groupname) throws RequestException {

        SetMap<String, SiteId> ids = parseIds(searchResult);

        removeForbiddenItems(searchResult, ids, username, groupname);

        removeForbiddenCollections(searchResult, ids, username, groupname);
    }

    /**
     * Converts each entry timespan into a new item timespan with its start, end and named field
     * values, appended after any the item already has.
     */
    private void copyTimespans(SearchResultEntryType source, ItemType destination) {

        for (SearchResultEntryTimespanType timespan : source.getTimespan()) {
            ItemType.Timespan t = new ItemType.Timespan();
            t.setStart(timespan.getStart());
            t.setEnd(timespan.getEnd());

            destination.getTimespan().add(t);

            for (SearchResultEntryTimespanType.Field field : timespan.getField()) {
                ItemType.Timespan.Field f = new ItemType.Timespan.Field();
                f.setName(field.getName());
                f.getValue().addAll(field.getValue());

                t.getField().add(f);
            }
        }

    }
}
