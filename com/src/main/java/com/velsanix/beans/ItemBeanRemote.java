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

/**
 * Remote item operations for lookup, deletion, restore and file ownership.
 */
@Remote
public interface ItemBeanRemote 
{
	/**
	 * Delete any libraries that have expired.
	 */
	void deleteExpiredLibraries();
	void deleteItem(Identifier id, String reason, String recycleBin) throws RequestException;
	ItemType generateItemDocument(Identifier id, ItemContentPackage cp) throws RequestException;
	ItemListType generateItemListDocument(ItemListType itemList, ItemContentPackage cp) throws RequestException;
	/**
	 * Remote variant that returns only the new item id and may throw LicenseException.
	 */
	SiteId createPlaceholderItem(MetadataType metadata, String displayName, String rate, int width, int height, int duration, SiteId shape, SiteId library, String grandOwner) throws RequestException, LicenseException;
	SiteId getItemId(Identifier id) throws RequestException;
	String getItemTitle(SiteId itemId, String field);
	void restore(Identifier id) throws RequestException;
	Item getItem(Identifier id) throws RequestException;
	/**
	 * Finds the file of the given shape for the tag.
	 */
	SiteId getFileIdByShape(SiteId shapeId, String tag) throws RequestException;
	boolean removeDeletableItems();
	int purgeBigTexts();
	int getNumberOfItems();
	URIListType getItemCollections(Identifier id, boolean addLeaf) throws RequestException;
	URIListType getItemLibraries(Identifier id) throws RequestException;
	int getItemEssenceVersion(Identifier id) throws RequestException;
	void updateItemMetadataCache(SiteId field);
	/**
	 * adoptFile and abandonFile attach a file to an item and detach it again.
	 */
	void adoptFile(SiteId itemId, SiteId fileId) throws RequestException;
	void abandonFile(SiteId itemId, SiteId fileId) throws RequestException;
}
