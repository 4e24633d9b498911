/*
 * Local view of the library bean for callers in the same application. It works on Library and Item
 * entities directly. It offers the search-library update, batch refresh of periodic libraries,
 * lookup, deletion, and item add/remove with or without the index flag.
 */
package com.velsanix.beans;

import com.velsanix.db.Item;
import com.velsanix.db.Library;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ItemListType;
import com.velsanix.generated.ItemSearchType;

import java.util.Collection;

import javax.ejb.Local;

@Local
public interface LibraryBeanLocal {

    Library updateSearchLibrary(SiteId libraryId, ItemSearchType query, int start, int rows, String username, Library.UpdateMode updateMode, Boolean autoRefresh, ItemListType result, Integer updateFrequency) throws RequestException;

    /**
     * Returns false once a batch comes back shorter than count, which tells a caller looping over
     * batches to stop.
     */
    boolean refreshLibraries(int start, int count) throws RequestException;

    Library getLibrary(SiteId libraryId) throws RequestException;

    void deleteLibrary(Library library);

    void removeItem(Library library, Item item) throws RequestException;

    void removeItems(Library library, Collection<Item> items);

    void addItems(Library library, Collection<Item> items);

    void removeItems(Library library, Collection<Item> items, boolean index);

    /**
     * The overloads without index behave like these with index set to true.
     */
    void addItems(Library library, Collection<Item> items, boolean index);
}
