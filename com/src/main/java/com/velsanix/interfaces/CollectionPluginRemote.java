package com.velsanix.interfaces;

import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;

import java.util.List;
import java.util.Map;

import javax.ejb.Remote;

/**
 * The interface to be implemented in an EJB remote plugin which wants to intercept some collection events.
 */
@Remote
public interface CollectionPluginRemote {
	/**
	 * Called when a collection is created.
	 * @param siteId The id of the site.
	 * @param collectionId The id of the collection.
	 * @param metadata Metadata of the new collection.
	 * @return A map with metadata to be set on the new collection as well.
	 */
	public Map<String, String> onCreate(SiteId siteId, String collectionId, Map<String, List<String>> metadata) throws RequestException;
	/**
	 * Called when a collection is deleted.
	 * @param collectionId The id of the collection.
	 */
	public void onDelete(String collectionId) throws RequestException;
	/**
	 * Called when an item is added to a collection.
	 * @param collectionId The id of the collection which is being added to.
	 * @param addedId The id which is being added to the collection.
	 */
	public void onItemAdd(String collectionId, String addedId) throws RequestException;
	/**
	 * Called when another collection is added to a collection.
	 * @param collectionId The id of the parent collection.
	 * @param addedId The id of the collection which is being added to the parent collection.
	 */
	public void onCollectionAdd(String collectionId, String addedId) throws RequestException;
	/**
	 * Called when an item is deleted from a collection.
	 * @param collectionId The id of the collection which is being deleted from.
	 * @param deletedId The id which is being deleted from the collection.
	 */
	public void onItemDelete(String collectionId, String deletedId) throws RequestException;
	/**
	 * Called when a collection is deleted from another collection.
	 * @param collectionId The id of the parent collection.
	 * @param deletedId The id of the child collection.
	 */
	public void onCollectionDelete(String collectionId, String deletedId) throws RequestException;
}
