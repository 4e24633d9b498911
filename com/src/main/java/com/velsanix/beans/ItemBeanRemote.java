/*
 * Remote view of the item bean, addressing items by Identifier or SiteId. It covers deletion and
 * restore, document generation for one item or a list, and placeholder creation. It looks up an
 * item's id, title, collections, libraries, essence version, and file by shape tag. It also offers
 * housekeeping such as removing deletable items, purging big texts and expired libraries, counting
 * items, refreshing the metadata cache, and adopting or abandoning files.
 */
package com.velsanix.beans;

import com.velsanix.db.Item;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.LicenseException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.ItemListType;
import com.velsanix.generated.ItemType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.URIListType;
import com.velsanix.types.ItemContentPackage;

import javax.ejb.Remote;

@Remote
public interface ItemBeanRemote 
{
	/**
	 * Delete any libraries that have expired.
	 */
	void deleteExpiredLibraries();
	void deleteItem(Identifier itemId, String keepShapes, String keepShapeStorages) throws RequestException;
	ItemType generateItemDocument(Identifier itemId, ItemContentPackage contentPackage) throws RequestException;
	ItemListType generateItemListDocument(ItemListType items, ItemContentPackage contentPackage) throws RequestException;
	/**
	 * Unlike the local variant, this takes the subtype as a string, adds a settings id and a frame
	 * duration, returns only the new item id and may throw LicenseException; the audio and video
	 * counts come in the opposite order to ItemBeanLocal.
	 */
	SiteId createPlaceholderItem(MetadataType metadata, String username, String type, int containerCount, int audioCount, int videoCount, SiteId uuid, SiteId settingsId, String frameDuration) throws RequestException, LicenseException;
	SiteId getItemId(Identifier item) throws RequestException;
	String getItemTitle(SiteId id, String username);
	void restore(Identifier id) throws RequestException;
	Item getItem(Identifier id) throws RequestException;
	/**
	 * Finds the file of the item's shape that has the given tag.
	 */
	SiteId getFileIdByShape(SiteId id, String tagString) throws RequestException;
	boolean removeDeletableItems();
	int purgeBigTexts();
	int getNumberOfItems();
	URIListType getItemCollections(Identifier itemId, boolean allAncestors) throws RequestException;
	URIListType getItemLibraries(Identifier itemId) throws RequestException;
	int getItemEssenceVersion(Identifier id) throws RequestException;
	void updateItemMetadataCache(SiteId itemId);
	void adoptFile(SiteId itemId, SiteId fileId) throws RequestException;
	void abandonFile(SiteId itemId, SiteId fileId) throws RequestException;
}
