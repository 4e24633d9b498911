package com.velsanix.beans;

import com.velsanix.db.Collection;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.CollectionListType;
import com.velsanix.generated.CollectionReorderType;
import com.velsanix.generated.CollectionType;
import com.velsanix.generated.ItemListType;
import com.velsanix.generated.URIListType;
import com.velsanix.types.CollectionContentPackage;
import com.velsanix.types.ItemContentPackage;

import java.net.URI;
import java.util.List;
import java.util.Map;

import javax.ejb.Remote;

/**
 * Remote collection operations; collections may be nested, so several methods take a parent URI to
 * pick the context.
 */
@Remote
public interface CollectionBeanRemote
{
    /**
     * Gets list of collections
     *
     * @return list as an CollectionList xml type
     */
    CollectionListType getCollections();
    /**
     * The content package selects which collections and which parts of them are included.
     */
    public CollectionListType getCollections(CollectionContentPackage ccp) throws RequestException;

    /**
     * Generates CollectionList document based on DB query result
     *
     * @param ret resulting xml type
     * @param ccp  Given ContentPackage.
     * @return resulting xml type
     * @throws com.velsanix.exceptions.RequestException
     */    
    public CollectionListType generateCollectionListDocument(CollectionListType ret, CollectionContentPackage ccp) throws RequestException;
    
    /**
     * Create new collection
     *
     * @param name        name of collection
     * @param description description
     * @return CollectionType xml object of created collection
     * @throws com.velsanix.exceptions.RequestException
     */
    public CollectionType postCollection(String name, String description, SiteId userId, URI parent, String path, SiteId storageId, Map<String, List<String>> collection) throws RequestException;


    /**
     * Delete collection
     *
     * @param id collection id to delete
     * @throws com.velsanix.exceptions.RequestException
     */
    public boolean deleteCollection(SiteId id) throws RequestException;


    /**
     * Get collection
     *
     * @param collectionId collection id
     * @return CollectionType for given collection
     * @throws com.velsanix.exceptions.RequestException
     */
    public CollectionType getCollectionContents(SiteId collectionId, URI parent, CollectionContentPackage ccp) throws RequestException;

    /**
     * Put item to collection content
     *
     * @param collectionId collection id
     * @param itemId       item id
     * @throws com.velsanix.exceptions.RequestException
     */
    public boolean putCollectionContent(SiteId collectionId, Identifier itemId, String subFolder, boolean move, boolean authorize) throws RequestException;

    /**
     * Delete item from collection
     *
     * @param collectionId collection id
     * @param itemId       item id
     * @throws com.velsanix.exceptions.RequestException
     */
    public boolean deleteCollectionContent(SiteId collectionId, SiteId itemId, String auth) throws RequestException;

    /**
     * Get all ancestors of collection
     *
     * @param collectionId collection id
     * @throws com.velsanix.exceptions.RequestException
     */
    public URIListType getAncestorCollections(SiteId collectionId) throws RequestException;

    /**
     * Lookup by name, as an alternative to lookup by id.
     */
    public Collection getCollection(String collectionName) throws RequestException;
    
    public Collection getCollection(SiteId collectionId) throws RequestException;

    /**
     * Change collection order number
     *
     * @param collectionId collection id
     * @param colreorder   collection reorder-type to request
     * @return CollectionType collection
     * @throws com.velsanix.exceptions.RequestException
     */
    public CollectionType reorderCollection(SiteId collectionId, CollectionReorderType colreorder, URI parent) throws RequestException;

    /**
     * Start and end bound the range of items returned.
     */
    public ItemListType getItems(SiteId collectionId, int start, int end, ItemContentPackage icp) throws RequestException;

    void updateCollectionMetadataCache(SiteId id);
    
    void renameCollection(SiteId id, String name) throws RequestException;

    /**
     * Set flag whether collection is folder mapped or not
     * @throws RequestException
     */
    void setAsFolderMapped(SiteId id, boolean folderMapped) throws RequestException;

    /**
     * Update file paths of all items under given collection.
     *
     * @throws RequestException
     */
    void updateFilePaths(SiteId collectionId, String authorization) throws RequestException;
}
