/*
 * Local view of the item bean for other beans. It creates items, either plain or paired with a
 * placeholder shape, and deletes an item while passing tag strings for shapes and shape storages
 * to keep. It also looks items up by identifier, gives an ItemIterator, returns id lists, and
 * builds item list documents from a set of ids or from an existing list.
 */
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

@Local
public interface ItemBeanLocal 
{
	/**
	 * Creates an item together with a placeholder shape of the given subtype and component counts, and returns
	 * both as a pair.
	 */
	Pair<Item, MediaShape> createPlaceholderItem(MetadataType metadata, String username, MediaShape.SubType subtype, int containerComponents, int videoComponents, int audioComponents, SiteId uuid) throws RequestException;
	Item createItem(MetadataType metadata, String username, SiteId uuid) throws RequestException;
	void deleteItem(Item item, String keepShapeTags, String keepShapeStorageTags) throws RequestException;
	ItemIterator getItemIterator();
	Item getItem(Identifier id) throws RequestException;
	List<SiteId> getItemIds(SiteId id);
	ItemListType generateItemListDocument(Set<SiteId> itemIds, ItemContentPackage contentPackage);
	ItemListType generateItemListDocument(ItemListType items, ItemContentPackage contentPackage) throws RequestException;
}
