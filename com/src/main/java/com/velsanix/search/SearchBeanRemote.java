package com.velsanix.search;

import com.velsanix.db.Library;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.AutocompleteRequestType;
import com.velsanix.generated.AutocompleteResponseType;
import com.velsanix.generated.CollectionListType;
import com.velsanix.generated.ItemListType;
import com.velsanix.generated.ItemSearchType;
import com.velsanix.generated.SearchResultType;
import com.velsanix.types.CollectionContentPackage;
import com.velsanix.types.ItemContentPackage;

import javax.ejb.Remote;

/**
 * Remote view: arguments and results are passed by value, so changes the bean makes to a content
 * package are not seen by the caller.
 */
@Remote
public interface SearchBeanRemote {

    /**
     * Runs a search on the given query and collects content
     * @param query the search document
     * @param entityType the entity type to search for
     * @param username the user requesting this search
     * @param start
     * @param rows
     * @param itemContent
     * @param collectionContent
     * @return a result of the search
     * @throws RequestException 
     */
    SearchResultType search(ItemSearchType query, SearchEntityType entityType, String username, int start, int rows, ItemContentPackage itemContent, CollectionContentPackage collectionContent) throws RequestException;

    /**
     * autoRefresh and updateFrequency are boxed, so callers may pass null.
     */
    ItemListType searchItems(ItemSearchType query, String username, String groupname, int start, int rows, ItemContentPackage itemContent, boolean returnLibrary, SiteId libraryId, Library.UpdateMode updateMode, Boolean autoRefresh, Integer updateFrequency, String target) throws RequestException;

    /**
     * Unlike searchItems, this takes no group name.
     */
    CollectionListType searchCollections(ItemSearchType query, String username, int start, int rows, CollectionContentPackage collectionContent) throws RequestException;

    AutocompleteResponseType autocomplete(AutocompleteRequestType request, String username) throws RequestException;

    /**
     * Takes no input; a failure is reported only as RequestException.
     */
    void updateSpellcheckIndex() throws RequestException;
}
