package com.velsanix.beans;

import com.velsanix.datamodel.MediaShape;
import com.velsanix.db.Item;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.ItemListType;
import com.velsanix.generated.MetadataType;
import com.velsanix.tools.ItemIterator;
import com.velsanix.tools.Pair;
import com.velsanix.types.ItemContentPackage;

import java.util.List;
import java.util.Set;

import javax.ejb.Local;

/**
 * Local item operations used by import and other beans.
 */
@Local
public interface ItemBeanLocal 
{
	/**
	 * Creates an item together with a placeholder shape of the given subtype and size, and returns
	 * both as a pair.
	 */
	Pair<Item, MediaShape> createPlaceholderItem(MetadataType metadata, String unusedImportId, MediaShape.SubType type, int width, int height, int duration, SiteId shapeId) throws RequestException;
	Item createItem(MetadataType metadata, String type, SiteId libraryId) throws RequestException;
	void deleteItem(Item item, String string, String deleteType) throws RequestException;
	ItemIterator getItemIterator();
	Item getItem(Identifier identifier) throws RequestException;
	List<SiteId> getItemIds(SiteId fileId);
	/**
	 * Builds the list document from a set of item ids, with content chosen by the package type.
	 */
	ItemListType generateItemListDocument(Set<SiteId> result, ItemContentPackage type);
	ItemListType generateItemListDocument(ItemListType itemList, ItemContentPackage type) throws RequestException;
}
