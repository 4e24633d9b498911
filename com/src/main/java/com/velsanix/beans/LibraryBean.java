/*
 * Manages libraries, which are collections of items, in two ways: stored membership kept on the
 * Library entity, or a TRANSIENT library whose contents are worked out on each request by running
 * its saved search document. Adding and removing items keeps both sides of the item–library
 * relation in step and logs each change through the site bean. Afterwards only the items that
 * really changed are passed to the storage-rule and access-cache updates. Search-backed libraries
 * are filled by refreshLibraryContent, which pages through the metadata search and then hands the
 * hits to parseSearchResult. Bad input during creation or adding marks the container transaction
 * rollback-only.
 */
package com.velsanix.beans;

import com.velsanix.db.Item;
import com.velsanix.db.Library;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.ForbiddenException;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ItemListType;
import com.velsanix.generated.ItemSearchType;
import com.velsanix.generated.ItemType;
import com.velsanix.generated.LibrarySettingsType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.URIListType;
import com.velsanix.security.AccessControl;
import com.velsanix.security.AccessControlBeanLocal;
import com.velsanix.security.User;
import com.velsanix.site.ChangeLoggable;
import com.velsanix.site.SiteBean;
import com.velsanix.site.SiteBeanRemote;
import com.velsanix.tools.TimeHelper;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.ItemContentPackage;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;
import javax.ejb.EJB;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stateless, so nothing is kept per caller between calls; all lasting state lives in the entities
 * reached through em.
 */
@Stateless
public class LibraryBean implements LibraryBeanRemote, LibraryBeanLocal {

    @PersistenceContext private EntityManager em;
    @EJB private ItemBeanLocal itemBean;
    @EJB private MetadataBeanRemote metadataBean;
    @EJB private AccessControlBeanLocal accessBean;
    @EJB private SecurityBeanLocal securityBean;
    @EJB private SiteBeanRemote siteBean;
    @EJB private StorageRuleBeanLocal storageRuleBean;
    /**
     * Used only to mark the current transaction rollback-only when item input is rejected.
     */
    @Resource private SessionContext sessionContext;

    /**
     * Items already in the library are skipped, so duplicates cause no log entry and no cache
     * work. Example: a library holding {A} given [A, B] changes, logs and passes on only B. An
     * empty collection returns before the library's item set is read. The index flag is passed
     * straight to accessBean.updateCache.
     */
    public void addItems(Library library, Collection<Item> items, boolean index) {
        if (items.isEmpty())
            return;

        Set<Item> modified = new HashSet<Item>();
        // Membership is changed by adding directly to the set returned by getItems(true).
        Set<Item> current = library.getItems(true);
        for (Item item: items) {
            if (!current.contains(item)) {
                current.add(item);
                modified.add(item);
                // Updates the inverse side too, so the item's view of its libraries matches the
                // library's item set in the same persistence context.
                item.getLibraries().add(library);
                siteBean.logRelationshipChange(null, library.getEntityId(), item.getEntityId(), ChangeLoggable.Type.LIB_TO_ITEM, ChangeLoggable.Action.CREATE);
            }
        }

        // Nothing really changed, so the storage rules and the access cache are left alone.
        if (modified.isEmpty()) {
            return;
        }
        storageRuleBean.markAsDirty(library, modified);
        accessBean.updateCache(library, modified, index);
    }

    /**
     * Mirror of addItems: only items that are currently members are removed and logged, and the
     * rest are ignored without error.
     */
    public void removeItems(Library library, Collection<Item> items, boolean index) {
        if (items.isEmpty())
            return;

        Set<Item> modified = new HashSet<Item>();
        Set<Item> current = library.getItems(true);
        for (Item item: items) {
            if (current.contains(item)) {
                current.remove(item);
                modified.add(item);
                item.getLibraries().remove(library);
                siteBean.logRelationshipChange(null, library.getEntityId(), item.getEntityId(), ChangeLoggable.Type.LIB_TO_ITEM, ChangeLoggable.Action.DELETE);
            }
        }

        if (modified.isEmpty()) {
            return;
        }
        storageRuleBean.markAsDirty(library, modified);
        accessBean.updateCache(library, modified, index);
    }

    /**
     * Convenience overload that always asks the access cache update to index.
     */
    public void addItems(Library library, Collection<Item> items) {
        addItems(library, items, true);
    }

    public void removeItems(Library library, Collection<Item> items) {
        removeItems(library, items, true);
    }

    /**
     * Refreshes the library's age on every read, then picks the source by update mode. The
     * username is only used on the TRANSIENT path, where it chooses whose view the search runs as.
     */
    public ItemListType getItemList(SiteId libraryId,
                                    ItemContentPackage p,
                                    int start,
                                    int rows,
                                    String username) throws RequestException {

        Library library = getLibrary(libraryId);
        library.refreshAge();
        ItemListType result = null;

        // TRANSIENT libraries never get stored items (refreshLibraryContent and parseSearchResult
        // return early for them), so their contents must come from a live search.
        if (library.getUpdateMode().equals(Library.UpdateMode.TRANSIENT)) {
            result = getItemsFromSolr(library, p, start, rows, username);
        } else {
            result = getItemsFromLibrary(library, p, start, rows);
        }

        return result;
    }

    /**
     * Always runs the saved search filtered by group, whatever the library's update mode, then
     * rebuilds full item documents for the ids it returned.
     */
    public ItemListType getItemListByGroup(SiteId libraryId,
                                           ItemContentPackage p,
                                           String groupname,
                                           int start,
                                           int rows) throws RequestException {

        Library library = getLibrary(libraryId);
        ItemListType result = metadataBean.searchXmlByGroup(library.getSearchDocument(), start, rows, null, false, groupname, null, null, null, null);

        // A LinkedHashSet keeps the search's result order while collapsing any repeated ids.
        LinkedHashSet<SiteId> itemIds = new LinkedHashSet<SiteId>();
        for (ItemType item: result.getItem()) {
            try {
                itemIds.add(new SiteId(item.getId()));
            }
            catch (SiteId.SiteIdParseException ex) {
                // One unparseable id in the search result fails the whole request.
                throw ex.toRequestException();
            }
        }

        ItemListType itemListType = itemBean.generateItemListDocument(itemIds, p);
        // Hits is copied from the search, so callers see the total match count and not just the
        // size of this page.
        itemListType.setHits(result.getHits());

        return itemListType;
    }

    /**
     * Runs the saved search as the given user, or as the library's owner when username is null,
     * and keeps the search's total hit count.
     */
    private ItemListType getItemsFromSolr(Library library,
                                          ItemContentPackage p,
                                          int start,
                                          int rows,
                                          String username) throws RequestException {

        ItemListType result = metadataBean.searchXml(library.getSearchDocument(), start, rows, null, false, (username != null?username:library.getUsername()), null, null, null, null);

        LinkedHashSet<SiteId> itemIds = new LinkedHashSet<SiteId>();
        for (ItemType item: result.getItem()) {
            try {
                itemIds.add(new SiteId(item.getId()));
            }
            catch (SiteId.SiteIdParseException ex) {
                throw ex.toRequestException();
            }
        }

        ItemListType itemListType = itemBean.generateItemListDocument(itemIds, p);
        itemListType.setHits(result.getHits());

        return itemListType;
    }

    /**
     * Pages through stored membership. Hits is the library's total item count. Example: 250 stored
     * items with start 100 and rows 50 give 50 items and hits 250.
     */
    private ItemListType getItemsFromLibrary(Library library,
                                             ItemContentPackage p,
                                             int start,
                                             int rows) {

        LinkedHashSet<SiteId> itemIds = new LinkedHashSet<SiteId>();
        List<Item> items = library.getItems(start, rows);
        for (Item item: items)
            itemIds.add(item.getId());
        ItemListType result = itemBean.generateItemListDocument(itemIds, p);
        result.setHits(new BigInteger(""+library.getItemIds().size()));

        return result;
    }

    /**
     * Persists the library and grants the creator OWNER before linking the items. Adding aborts on
     * the first forbidden or malformed item, so either every listed item is added or the creation
     * is rolled back.
     */
    public SiteId createLibrary(ItemListType itemList,
                                String username) throws RequestException {

        Library library = new Library(em, username);
        em.persist(library);

        // Setup permission for this library
        User user = securityBean.findUser(username);
        accessBean.addGenericAccessControl(SiteBean.getCurrentSite(), null, library, user, AccessControl.Permission.OWNER, null);

        try {
            addItems(library, username, itemList, true);
        }
        catch (RequestException ex) {
            // Marks the transaction rollback-only so the library and owner permission created
            // above are not committed when adding items fails.
            sessionContext.setRollbackOnly();
            throw ex;
        }

        return library.getId();
    }

    public void deleteLibrary(SiteId libraryId) throws RequestException {
        Library library = getLibrary(libraryId);
        deleteLibrary(library);
    }

    /**
     * Marks storage rules dirty with a null item set before removal, then deletes every access
     * control attached to the library before removing the library entity.
     */
    public void deleteLibrary(Library library) {
        storageRuleBean.markAsDirty(library, null);
        library.prepareForRemoval(em);

        // Delete access controls
        for (AccessControl access: new ArrayList<AccessControl>(library.getAccessControls())) {
            accessBean.prepareForRemoval(access);
            em.remove(access);
        }

        // Delete actual library
        em.remove(library);
    }

    /**
     * Remote entry point. Any item the user may not READ aborts the whole call with
     * ForbiddenException.
     */
    public void addItems(SiteId libraryId,
                         String username,
                         ItemListType itemList) throws RequestException {

        Library library = getLibrary(libraryId);
        library.refreshAge();
        addItems(library, username, itemList, true);
    }

    /**
     * Checks READ permission on all ids at once. With abortOnFailure it throws on the first
     * forbidden id. Otherwise it removes the forbidden ids from the caller's set and adds the
     * rest. Example: {A, B, C} with B forbidden and no abort adds only A and C.
     */
    private void addItems(Library library, String username, Set<SiteId> itemIds, boolean abortOnFailure) throws RequestException {
        Set<SiteId> forbiddenIds = accessBean.checkItemPermissions(username, itemIds, AccessControl.Permission.READ, AccessControl.Type.GENERIC, null);

        for (SiteId forbiddenId: forbiddenIds) {
            if (abortOnFailure) {
                throw new ForbiddenException("item", forbiddenId);
            }
            else {
                itemIds.remove(forbiddenId);
            }
        }

        List<Item> items = Item.getItems(em, itemIds, false, false, false, false, false);
        addItems(library, items);
    }

    /**
     * Every listed item must carry a parseable id. A missing or bad id marks rollback and fails
     * before any item is added. Repeated ids collapse into one.
     */
    private void addItems(Library library, String username, ItemListType itemList, boolean abortOnFailure) throws RequestException {
        try {

            // Gather and verify all items
            Set<SiteId> itemIds = new HashSet<SiteId>();
            for (ItemType item: itemList.getItem()) {
                if (!item.isSetId()) {
                    sessionContext.setRollbackOnly();
                    throw new InvalidInputException("library", library.getId().toString(), "No id specified for one of the items.", null);
                }

                SiteId itemId = new SiteId(item.getId());
                itemIds.add(itemId);
            }

            addItems(library, username, itemIds, abortOnFailure);
        }
        catch (SiteId.SiteIdParseException ex) {
            sessionContext.setRollbackOnly();
            throw ex.toRequestException();
        }
    }

    /**
     * Adding an item that is already a member is a silent no-op through addItems.
     */
    public void addItem(SiteId libraryId, SiteId itemId) throws RequestException {
        Library library = getLibrary(libraryId);
        Item item = itemBean.getItem(itemId);
        addItems(library, Collections.singleton(item));
    }

    public void removeItem(SiteId libraryId, SiteId itemId) throws RequestException {
        Library library = getLibrary(libraryId);
        Item item = itemBean.getItem(itemId);
        removeItem(library, item);
    }

    /**
     * Unlike adding, removing a non-member is an error: NotFoundException is thrown before
     * anything changes.
     */
    public void removeItem(Library library, Item item) throws RequestException {
        if (!library.getItems(true).contains(item))
            throw new NotFoundException("item", item.getId());
        removeItems(library, Collections.singleton(item));
    }

    /**
     * Rejects ids that are not library ids before the database lookup, then turns a missing row
     * into NotFoundException.
     */
    public Library getLibrary(SiteId libraryId) throws RequestException {
        if (!libraryId.identifiesLibrary())
            throw new InvalidInputException("library", libraryId, "The id does not identify a library", null);

        Library library = em.find(Library.class, libraryId);
        if (library == null)
            throw new NotFoundException("library", libraryId);

        return library;
    }

    /**
     * Returns the string form of the id of each library returned by Library.getLibraries.
     */
    public URIListType getLibraryList() {
        URIListType uriList = new ObjectFactory().createURIListType();
        List<Library> libraries = Library.getLibraries(em);
        for (Library library: libraries)
            uriList.getUri().add(library.getId().toString());
        return uriList;
    }


    public LibrarySettingsType getSettings(SiteId libraryId) throws RequestException {
        Library library = getLibrary(libraryId);
        return library.generateSettingsDocument();
    }

    /**
     * A null libraryId creates a new search library. Otherwise the existing library's mode, owner,
     * auto-refresh flag and saved query are overwritten. In both cases the update frequency is set
     * and the contents are refreshed at once.
     */
    public Library updateSearchLibrary(SiteId libraryId,
                                       ItemSearchType query,
                                       int start,
                                       int rows,
                                       String username,
                                       Library.UpdateMode updateMode,
                                       Boolean autoRefresh,
                                       ItemListType result,
                                       Integer updateFrequency) throws RequestException {

        // Null is allowed and leaves no frequency; 0 or any negative value is rejected before
        // anything is created or changed.
        if (updateFrequency != null && updateFrequency < 1) {
            throw new InvalidInputException("library", libraryId, "The update frequency must be a positive integer.", updateFrequency+"");
        }

        Library library = null;

        if (libraryId == null) {
            // Create a new library from the search query
            library = new Library(em, query, username, updateMode, autoRefresh);

            em.persist(library);

            // An owner with ALL permission is only granted when a username is given; with a null
            // username the library gets no generic access control here.
            if (username != null) {
                // Setup permission for this library
                User user = securityBean.findUser(username);
                accessBean.addGenericAccessControl(SiteBean.getCurrentSite(), null, library, user, AccessControl.Permission.ALL, null);
            }
        }
        else {
            // Change an existing library
            library = getLibrary(libraryId);

            library.setUpdateMode(updateMode);

            // Make sure library belongs to username
            library.setUsername(username);

            library.setAutoRefresh(autoRefresh);

            // Replace the old saved query with the new one
            library.setSearchDocument(query);
        }

        // Applied in both branches, so passing null clears any earlier frequency on an existing
        // library.
        library.setUpdateFrequency(updateFrequency);
        // Fills stored libraries immediately instead of waiting for the periodic refresh;
        // TRANSIENT libraries return early inside.
        refreshLibraryContent(library);
        return library;
    }

    /**
     * Turns a collected search result into stored membership. In REPLACE mode, members missing
     * from the result are removed first. In any non-TRANSIENT mode the result ids are then added
     * without aborting, so forbidden items are silently left out. Example: members {A, B} and
     * result {B, C} give {B, C} under REPLACE and {A, B, C} in the other stored modes.
     */
    private void parseSearchResult(Library library, String username, ItemListType result) throws RequestException {

        if (library.getUpdateMode().equals(Library.UpdateMode.TRANSIENT))
            return;

        Set<SiteId> itemIds = new HashSet<SiteId>();
        for (ItemType itemType: result.getItem()) {
            try {
                SiteId itemId = new SiteId(itemType.getId());
                itemIds.add(itemId);
            } catch (SiteId.SiteIdParseException ex) {
                throw ex.toRequestException();
            }
        }

        if (library.getUpdateMode().equals(Library.UpdateMode.REPLACE)) {

            Set<Item> remove = new HashSet<Item>();
            for (Item currentItem: library.getItems(false)) {
                if (!itemIds.contains(currentItem.getId())) {
                    remove.add(currentItem);
                }
            }

            removeItems(library, remove);
        }

        addItems(library, username, itemIds, false);
    }

    /**
     * Batch step over periodic libraries: loads up to count of them from offset start, refreshes
     * each one that is still periodic, and reports whether another batch may exist.
     */
    public boolean refreshLibraries(int start, int count) throws RequestException {

        List<Library> libraries = Library.getPeriodicLibraries(em, start, count);
        boolean moreLibraries = true;
        // Only a short batch ends the paging. Example: count 10 with 7 returned gives false, but
        // exactly 10 returned gives true, and the next call then finds whether any remain.
        if (libraries.size() < count)
            moreLibraries = false;
        for (Library library: libraries) {
            if (!library.isPeriodic())
                continue;
            // The next update time is set before the refresh runs.
            library.setNextUpdate();
            refreshLibraryContent(library);
        }

        return moreLibraries;
    }

    /**
     * Collects every hit of the saved search, run as the library's owner, in pages of 100 until an
     * empty page comes back, then applies the result. Example: 230 matches take four searches
     * returning 100, 100, 30 and 0 items.
     */
    private void refreshLibraryContent(Library library) throws RequestException {
        if (library.getUpdateMode().equals(Library.UpdateMode.TRANSIENT))
            return;

        ItemSearchType query = library.getSearchDocument();
        ObjectFactory objectFactory = new ObjectFactory();
        ItemListType result = objectFactory.createItemListType();

        TimeHelper.startEnable("Refreshing library");
        int start = 0;
        int rows = 100;

        // Page through the search results until an empty page is returned
        ItemListType subResult;
        do {
            subResult = metadataBean.searchXml(query, start, rows, null, false, library.getUsername(), null, null, null, null);
            VidiLogger.log(this, "Fetching ["+start+", "+(start+rows)+"]: "+subResult.getItem().size());
            // Each page overwrites hits, so the value kept is the one from the last, empty page.
            result.setHits(subResult.getHits());
            result.getItem().addAll(subResult.getItem());
            // The offset advances by the number of items actually returned, not by rows, so a
            // short page does not skip results.
            start += subResult.getItem().size();
        } while (subResult.getItem().size() != 0);

        // Update library
        parseSearchResult(library, library.getUsername(), result);
        TimeHelper.stop("Refreshing library");
    }

}
