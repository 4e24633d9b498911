/*
 * In-container contract for collection operations that pass entity objects or internal ids rather
 * than XML documents. It covers handling an item's deletion, collection lookup and creation,
 * placing an item into a collection, subfolder path lookup, list document generation and paged
 * retrieval of folder-mapped collections. Failures surface as RequestException or
 * InternalServerErrorException.
 */
package com.velsanix.beans;

import com.velsanix.db.Collection;
import com.velsanix.db.Item;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.CollectionListType;
import com.velsanix.types.CollectionContentPackage;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.Local;

@Local
public interface CollectionBeanLocal
{
    void handleItemDelete(Item item) throws RequestException;
    Collection getCollection(SiteId id) throws RequestException;
    Set<Collection> getAssociatedCollections(Item item) throws InternalServerErrorException;
    Collection createCollection(String name, String description, String path, Map<String, List<String>> metadata) throws RequestException;
    boolean putItemToCollection(SiteId collectionId, Item item, boolean move, boolean auth) throws RequestException;
    String getSubFolderPath(Item item, SiteId collectionId, String auth);
    CollectionListType generateCollectionListDocument(CollectionListType ret, CollectionContentPackage ccp) throws RequestException;
    /**
     * Returns a page of folder-mapped collections, selected by offset and page size.
     */
    List<Collection> getFolderMappedCollections(int offset,int size);
}
